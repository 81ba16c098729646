/*
 * Checks the lecture schedule. The LectureSchedule card on home opens ClassSheduleActivity, whose
 * list must hold two day rows for the logged-in student's class. Tapping a day's date opens
 * LectureActivity with that day's lectures. openSchedule waits for exactly two rows before
 * returning, so each test starts from a filled list. The last test starts LectureActivity directly
 * with a ClassID extra of 0 to reach the empty case.
 */
package renvalor.in.android_01.accurate.heraschool.Lecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
public class ClassSheduleActivityTest extends ApiTest {

    private static ClassSheduleActivity openSchedule(HomeActivity home) {
        home.findViewById(R.id.cv_LectureSchedule).performClick();
        ClassSheduleActivity schedule = open(home, ClassSheduleActivity.class);
        RecyclerView days = schedule.findViewById(R.id.classschedulerecylerview);
        // Waits for exactly two rows; any other count keeps the wait going.
        waitFor(() -> days.getChildCount() == 2);
        return schedule;
    }

    @Test
    public void listsTheDaysOfTheStudentsClass() {
        ClassSheduleActivity schedule = openSchedule(login("meera", "meera123", "2019-2020"));
        List<String> texts = rebound(schedule.findViewById(R.id.classschedulerecylerview));
        // containsAll ignores order and extra texts. The rendered list is passed as the failure
        // message, so a mismatch shows what the screen held. The dates, weekdays and counts belong
        // to the second student's class.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("02/07/2019", "Monday", "3", "03/07/2019", "Tuesday", "2", "Class teacher VIII-B")));
        // Ensures no row of the other student's class appears.
        assertFalse(texts.contains("Class teacher V-A"));
    }

    @Test
    public void tappingTheFirstDateOpensThatDaysLectures() {
        ClassSheduleActivity schedule = openSchedule(login("ravi", "ravi123", "2018-2019"));
        RecyclerView days = schedule.findViewById(R.id.classschedulerecylerview);
        // The click goes to the date view inside the first row, found through its view holder at
        // adapter position 0.
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.classsheduleMondayDate).performClick();
        LectureActivity lectures = open(schedule, LectureActivity.class);
        RecyclerView rows = lectures.findViewById(R.id.lectureRecylerview);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals(Arrays.asList("Maths V-A", "Mrs. Joshi", "08:00 - 08:40", "English V-A", "Mr. Das", "08:40 - 09:20",
                "Science V-A", "Ms. Rao", "09:20 - 10:00"), rebound(rows));
    }

    @Test
    public void detailsOfADayWithoutLecturesSayNoDataFound() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        LectureActivity lectures = Robolectric.buildActivity(LectureActivity.class,
                new Intent(home, LectureActivity.class).putExtra("ClassID", 0)).setup().get();
        // The empty case shows only as a toast, so the wait is on its text; afterwards the list
        // must hold no rows.
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) lectures.findViewById(R.id.lectureRecylerview)).getChildCount());
    }
}
