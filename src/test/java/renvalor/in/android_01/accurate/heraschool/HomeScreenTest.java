/*
 * Covers the home screen after two logins in a row. The student spinner lists both saved students.
 * Picking one copies its ids into SharedPreferenceManager for later screens such as the notice
 * board. The Bus card starts BusActivity, and the image slider advances on its own. The slider
 * check advances the main looper's clock and real time together through picturesUntilItMovesOn,
 * recording whether every attached page had a drawable before the page changed. Each login leaves
 * its student saved, so the order of the login calls decides the spinner order.
 */
package renvalor.in.android_01.accurate.heraschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.Fee.BusActivity;
import renvalor.in.android_01.accurate.heraschool.Notice.NoticeBoardActivity;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ApiTest {

    @Test
    public void showsTheYearTheSavedStudentsAndASliderThatMovesOnByItself() {
        // This first login only leaves its student saved; the home screen of the second login is
        // the one inspected.
        login("ravi", "ravi123", "2018-2019");
        HomeActivity home = login("meera", "meera123", "2019-2020");
        Spinner students = home.findViewById(R.id.fullnameSpinner);
        assertEquals(2, students.getAdapter().getCount());
        assertEquals(Arrays.asList("Ravi Kumar", "Meera Shah"),
                Arrays.asList(students.getAdapter().getItem(0), students.getAdapter().getItem(1)));
        // the header shows the year of the student that the spinner shows
        assertEquals("Ravi Kumar", students.getSelectedItem());
        assertEquals("2018-2019", ((TextView) home.findViewById(R.id.studentYear)).getText().toString());
        ViewPager slider = home.findViewById(R.id.imagesliderviewPager);
        // Five automatic moves from page 0 are checked, so the slider needs at least six pages.
        // Each move must happen within the step limit, and only after its pages showed pictures.
        for (int page = 0; page < 5; page++) {
            assertEquals(page, slider.getCurrentItem());
            assertTrue(picturesUntilItMovesOn(slider));
        }
        assertEquals(5, slider.getCurrentItem());
    }

    @Test
    public void pickingTheSecondStudentStoresItsIdsForTheNextScreen() {
        login("ravi", "ravi123", "2018-2019");
        HomeActivity home = login("meera", "meera123", "2019-2020");
        ((Spinner) home.findViewById(R.id.fullnameSpinner)).setSelection(1);
        // The spinner's selection listener runs through the main looper, hence the idle before the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the student of the later login, while the spinner started on index 0, so
        // these values come from the selection.
        assertEquals(202, SharedPreferenceManager.getSDID(home));
        assertEquals(2, SharedPreferenceManager.getSECID(home));
        assertEquals(2, SharedPreferenceManager.getYear(home));
        assertEquals(8, SharedPreferenceManager.getClassID(home));
        assertEquals(2, SharedPreferenceManager.getDiviID(home));
        assertEquals(2, SharedPreferenceManager.getBrnch(home));
        assertEquals(2, SharedPreferenceManager.getGroupId(home));
        assertEquals(2, SharedPreferenceManager.getBoardId(home));
        assertEquals("Meera Shah", SharedPreferenceManager.getStudentName(home));
        assertEquals("2019-2020", SharedPreferenceManager.getStudentYear(home));

        home.findViewById(R.id.cv_NoticeBoard).performClick();
        NoticeBoardActivity notices = open(home, NoticeBoardActivity.class);
        RecyclerView rows = notices.findViewById(R.id.recycler_view_noticeboard);
        // The notice list is requested with the stored ids. It must contain the second student's
        // class notice and nothing tagged with the first student's class.
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(texts(rows).contains("Parents meeting VIII-B"));
        assertFalse(texts(rows).toString().contains("V-A"));
    }

    @Test
    public void busCardOpensTheBusScreen() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        home.findViewById(R.id.cv_Bus).performClick();
        open(home, BusActivity.class);
    }

    /**
     * Lets the slider's time pass in steps (the pictures' loader thread needs real time, its delivery
     * the looper's clock) until the slider moves on; whether every page had its picture by then.
     */
    private static boolean picturesUntilItMovesOn(ViewPager slider) {
        int page = slider.getCurrentItem();
        boolean pictures = false;
        // Runs at most 60 steps, each advancing the looper clock by 50 ms and sleeping 20 ms. A
        // slider that never moves therefore stops after 3 s of looper time, and the method returns
        // whatever the last check found.
        for (int step = 0; step < 60 && slider.getCurrentItem() == page; step++) {
            // Sampled before each advance, so the result describes the pages just before the
            // slide, not after it.
            pictures = pagesHavePictures(slider);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return pictures;
    }

    private static boolean pagesHavePictures(ViewPager slider) {
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (((ImageView) slider.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        // An empty pager counts as having no pictures, so the check cannot pass before any page is
        // attached.
        return slider.getChildCount() > 0;
    }
}
