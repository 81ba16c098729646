/*
 * Robolectric tests of the class work list. openClassWork logs in, clicks the class work card on
 * the home screen, gets the ClassWorkActivity through open and waits for exactly two rows. One
 * test compares the rows' texts and waits until both row pictures are no longer the noimage
 * placeholder. The other clicks the second row's picture and waits for a loaded image in the
 * dialog that appears.
 */
package renvalor.in.android_01.accurate.heraschool.WorkClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
public class ClassWorkActivityTest extends ApiTest {

    /** Opens Class work from Home and waits for its two rows. */
    private static RecyclerView openClassWork(String user, String password, String year) {
        HomeActivity home = login(user, password, year);
        home.findViewById(R.id.cv_classWork).performClick();
        ClassWorkActivity work = open(home, ClassWorkActivity.class);
        RecyclerView rows = work.findViewById(R.id.recycler_view_classwork);
        // Both logins used here have two class work entries, so the wait is for exactly two;
        // getChildAt(1) in the tests relies on it.
        waitFor(() -> rows.getChildCount() == 2);
        return rows;
    }

    /** True once Glide has put a picture from the server in place of the noimage placeholder. */
    private static boolean pictureShown(ImageView view) {
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.noimage;
    }

    @Test
    public void listsTheStudentsClassWorkWithEachPicture() {
        RecyclerView rows = openClassWork("ravi", "ravi123", "2018-2019");
        assertEquals(Arrays.asList("Maths", "02/07/2018", "Class work V-A: fractions on the board", "Mrs. Joshi",
                "Science", "03/07/2018", "Class work V-A: parts of a plant", "Ms. Rao"), texts(rows));
        waitFor(() -> pictureShown(rows.getChildAt(0).findViewById(R.id.classicon))
                && pictureShown(rows.getChildAt(1).findViewById(R.id.classicon)));
    }

    @Test
    public void tappingAPictureShowsItInTheFullScreenDialog() {
        RecyclerView rows = openClassWork("meera", "meera123", "2019-2020");
        // Only checks that the text is somewhere in the list; the click below still assumes it is
        // the second row's picture.
        assertTrue(texts(rows).contains("Class work VIII-B: parts of a plant"));
        rows.getChildAt(1).findViewById(R.id.classicon).performClick();
        // getLatestDialog gives the dialog created last, taken here to be the one the click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> pictureShown(dialog.findViewById(R.id.iv_preview_image)));
    }
}
