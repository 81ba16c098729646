/*
 * Logs in, opens the events screen from Home's card, and waits for two rows. It then checks their
 * texts, four per row in layout order, against the stub server's events for that student's branch
 * and year.
 */
package renvalor.in.android_01.accurate.heraschool.Event;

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
public class UpComingEventActivityTest extends ApiTest {

    @Test
    public void listsTheEventsOfTheStudentsBranchAndYear() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        home.findViewById(R.id.cv_Event).performClick();
        UpComingEventActivity events = open(home, UpComingEventActivity.class);
        RecyclerView rows = events.findViewById(R.id.recycler_view_event);
        // The list fills only after the network answer is handled on the main looper.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("Sports day 2018", "20/07/2018", "Annual sports day; class V-A runs the relay", "Sports teacher",
                "Science fair 2018", "14/08/2018", "Science fair; class V-A shows models", "Ms. Rao"), texts(rows));
    }
}
