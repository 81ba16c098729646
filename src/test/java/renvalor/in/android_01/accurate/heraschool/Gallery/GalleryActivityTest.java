/*
 * Exercises the gallery. The grid must hold one cell per entry of Services.IMAGE_URL_FILE_PATH. A
 * tapped cell must open FullImageActivity, whose ViewPager has the same page count and starts at
 * the tapped position. The shown page must end up with a loaded drawable. The first test reaches
 * the gallery through login, home and the More screen, while the second builds GalleryActivity
 * directly. shownPicture finds the page aligned with the pager's scroll and reads its image.
 */
package renvalor.in.android_01.accurate.heraschool.Gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.MoreActivity;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.Services;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest extends ApiTest {

    @Test
    public void gridShowsEveryPictureFromTheServerAndOpensASwipeableViewer() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        home.findViewById(R.id.navigation_more).performClick();
        MoreActivity more = open(home, MoreActivity.class);
        more.findViewById(R.id.cv_MoreGallery).performClick();
        GalleryActivity gallery = open(more, GalleryActivity.class);

        GridView grid = gallery.findViewById(R.id.grid_view);
        assertEquals(Services.IMAGE_URL_FILE_PATH.length, grid.getAdapter().getCount());
        // Pictures load asynchronously, so waiting for the first cell's drawable confirms loading
        // works before the viewer is opened.
        waitFor(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null);

        grid.getChildAt(0).performClick();
        ViewPager pager = open(gallery, FullImageActivity.class).findViewById(R.id.pager);
        assertEquals(Services.IMAGE_URL_FILE_PATH.length, pager.getAdapter().getCount());
        // Passing false moves the pager without animation. Idling the main looper then lets the
        // pager lay out the new page before its position and picture are checked.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> shownPicture(pager) != null);
    }

    @Test
    public void tappedPictureOpensTheViewerAtThatPicture() {
        // Built directly without a login, so this case exercises only the grid and the viewer.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.grid_view);
        // Position 7 needs at least eight cells attached to the grid, and the viewer must open at
        // that same index.
        grid.getChildAt(7).performClick();
        ViewPager pager = open(gallery, FullImageActivity.class).findViewById(R.id.pager);
        assertEquals(7, pager.getCurrentItem());
        waitFor(() -> shownPicture(pager) != null);
    }

    /** The picture of the page the pager shows. */
    private static Object shownPicture(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The current page is the child whose left edge equals the pager's horizontal scroll.
            // Neighbouring pages can also be attached, so taking child 0 could return a
            // neighbour's picture. Example: with page width w and item 1 shown, scrollX is w, and
            // the child whose left is w is picked.
            if (page.getLeft() == pager.getScrollX()) {
                return ((ImageView) page.findViewById(R.id.imgDisplay)).getDrawable();
            }
        }
        // Returns null when no child is aligned, for instance before layout, which keeps the
        // waitFor condition false.
        return null;
    }
}
