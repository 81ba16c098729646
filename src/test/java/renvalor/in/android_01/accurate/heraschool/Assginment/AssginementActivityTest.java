/*
 * Logs in as a second test user, opens the homework screen from Home, and waits for its list. The
 * test expects exactly two rows, each giving four texts in layout order, taken from the stub
 * server's answer.
 */
package renvalor.in.android_01.accurate.heraschool.Assginment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
public class AssginementActivityTest extends ApiTest {

    @Test
    public void listsTheHomeworkOfTheStudentsClass() {
        HomeActivity home = login("meera", "meera123", "2019-2020");
        home.findViewById(R.id.cv_HomeWork).performClick();
        AssginementActivity homework = open(home, AssginementActivity.class);
        RecyclerView rows = homework.findViewById(R.id.recycler_view_assginment);
        // The rows appear only after the network answer is handled on the main looper, hence the
        // wait for exactly two.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("Maths", "02/07/2019", "Homework VIII-B: exercise 3.1, questions 1-10", "Mrs. Joshi",
                "English", "03/07/2019", "Homework VIII-B: essay on monsoon", "Mr. Das"), texts(rows));
    }
}
