/*
 * Checks under Robolectric that, after a login, the Feedback card on the home screen opens the
 * complaints list, and that its rows show the logged-in student's complaints in order. The
 * complaints helper drives this path: it clicks the card, takes the started ComplaintsActivity
 * through open, waits until the RecyclerView holds the expected number of rows, and then flattens
 * their texts.
 */
package renvalor.in.android_01.accurate.heraschool.Feedback;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest extends ApiTest {

    /** Taps the Feedback card and returns the texts of the complaints shown. */
    private static List<String> complaints(HomeActivity home, int count) {
        home.findViewById(R.id.cv_Feedback).performClick();
        ComplaintsActivity complaints = open(home, ComplaintsActivity.class);
        RecyclerView rows = complaints.findViewById(R.id.recycler_view_complaints);
        // The rows are filled by an asynchronous request, so reading the texts before the child
        // count reaches count would see an empty or partial list.
        waitFor(() -> rows.getChildCount() == count);
        return texts(rows);
    }

    @Test
    public void listsTheStudentsComplaints() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        // Each row gives four texts in a fixed order, so two rows give eight strings, and count is
        // 2 to match.
        assertEquals(Arrays.asList("Homework", "04/07/2018", "Ravi's homework notebook incomplete (V-A)", "Mrs. Joshi",
                "Appreciation", "12/07/2018", "Ravi helped a classmate, well done (V-A)", "Mr. Das"), complaints(home, 2));
    }
}
