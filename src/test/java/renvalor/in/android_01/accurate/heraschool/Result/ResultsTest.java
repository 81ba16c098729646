/*
 * Checks two result screens reached from More via fromMore: the class test results for the first
 * account and the exam results for the second, each compared text by text. A failed class test
 * request is also run inside offline. The tall screen qualifier lets all rows lay out at once.
 */
package renvalor.in.android_01.accurate.heraschool.Result;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ResultsTest extends ApiTest {

    @Test
    public void classTestResultListsTheStudentsTests() {
        ClassResultActivity screen = fromMore(login("ravi", "ravi123", "2018-2019"), R.id.cv_MoreClassTestResult, ClassResultActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_class_result);
        // Waits for the first row; the whole list is then compared at once.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList(
                "Unit test 1 Maths", "20/07/2018", "Unit test 1 Maths V-A: 42/50", "Mrs. Joshi",
                "Unit test 1 English", "21/07/2018", "Unit test 1 English V-A: 37/50", "Mr. Das"), texts(list));
    }

    @Test
    public void examResultShowsTheMarksPerSubjectOfTheLoggedInStudent() {
        ResultActivity screen = fromMore(login("meera", "meera123", "2019-2020"), R.id.cv_MoreExamResult, ResultActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_result);
        waitFor(() -> list.getChildCount() > 0);
        // subject, marks, minimum, obtained
        assertEquals(Arrays.asList(
                "Science", "100", "35", "88",
                "History", "100", "35", "64",
                "Maths", "100", "35", "91"), rebound(list));
    }

    @Test
    public void aFailedClassTestResultRequestClosesTheLoadingDialog() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        offline(() -> fromMore(home, R.id.cv_MoreClassTestResult, ClassResultActivity.class));
    }
}
