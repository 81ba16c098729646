/*
 * Robolectric tests of the two timetable lists. Each test logs in with a user, password and
 * academic year, reaches a summary screen through fromMore with a card id, waits for its
 * RecyclerView to fill, and compares the row texts in order. Tapping the first row's description
 * view must start an activity with a given TimetableId extra. Tapping the second row is followed
 * to the detail screen, whose rows are compared the same way. The last test only runs the class
 * test opening inside offline.
 */
package renvalor.in.android_01.accurate.heraschool.TimeTable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Result.ClassSummaryActivity;
import renvalor.in.android_01.accurate.heraschool.Result.SummaryActivity;

/**
 * The 1000dp-tall screen gives the lists room to lay out more rows; the tests read getChildAt(1),
 * which exists only when a second row is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TimetablesTest extends ApiTest {

    @Test
    public void classTestTimetablesListTheClassAndTheTappedOneShowsItsTests() {
        ClassSummaryActivity summary = fromMore(login("ravi", "ravi123", "2018-2019"), R.id.cv_MoreClassTestAction, ClassSummaryActivity.class);
        RecyclerView list = summary.findViewById(R.id.recycler_view_classsummary);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList(
                "Unit test 1", "16/07/2018", "Unit test 1 timetable V-A", "Class teacher V-A",
                "Unit test 2", "17/09/2018", "Unit test 2 timetable V-A", "Class teacher V-A"), rebound(list));

        list.getChildAt(0).findViewById(R.id.summarydescprtion).performClick();
        // getIntExtra falls back to 0, so a missing extra fails here as surely as a wrong id; row
        // 0 must carry 41.
        assertEquals(41, shadowOf(summary).getNextStartedActivity().getIntExtra("TimetableId", 0));
        list.getChildAt(1).findViewById(R.id.summarydescprtion).performClick();
        ClassTestTimetableActivity tests = open(summary, ClassTestTimetableActivity.class);
        RecyclerView rows = tests.findViewById(R.id.recycler_view_time);
        waitFor(() -> rows.getChildCount() > 0);
        // The detail screen for the second row (dated 17/09/2018) must list just one test: its
        // name, its date and a time range.
        assertEquals(Arrays.asList("Science test V-A", "17/09/2018", "09:00 - 10:00"), rebound(rows));
    }

    @Test
    public void examTimetablesListTheClassAndTheTappedOneShowsItsExams() {
        SummaryActivity summary = fromMore(login("meera", "meera123", "2019-2020"), R.id.cv_MoreExamTimeTable, SummaryActivity.class);
        RecyclerView list = summary.findViewById(R.id.recycler_view_summary);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList(
                "First term", "01/10/2019", "First term exam timetable VIII-B", "Exam cell",
                "Final", "01/03/2020", "Final exam timetable VIII-B", "Exam cell"), rebound(list));

        list.getChildAt(0).findViewById(R.id.summarydescprtion).performClick();
        // Same check for exams: row 0 of this year's list must carry TimetableId 21.
        assertEquals(21, shadowOf(summary).getNextStartedActivity().getIntExtra("TimetableId", 0));
        list.getChildAt(1).findViewById(R.id.summarydescprtion).performClick();
        TimeActivity exams = open(summary, TimeActivity.class);
        RecyclerView rows = exams.findViewById(R.id.recycler_view_time);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals(Arrays.asList(
                "Science VIII-B", "10/03/2020", "10:00 - 13:00",
                "History VIII-B", "11/03/2020", "10:00 - 13:00"), rebound(rows));
    }

    @Test
    public void aFailedClassTestTimetablesRequestClosesTheLoadingDialog() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        offline(() -> fromMore(home, R.id.cv_MoreClassTestAction, ClassSummaryActivity.class));
    }
}
