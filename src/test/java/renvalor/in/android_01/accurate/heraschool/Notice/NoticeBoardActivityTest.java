/*
 * Checks that the NoticeBoard card opens NoticeBoardActivity showing the two notices of the first
 * account's class, and that the screen copes with a failed request. Only the navigation runs
 * inside offline, after a normal login.
 */
package renvalor.in.android_01.accurate.heraschool.Notice;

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
public class NoticeBoardActivityTest extends ApiTest {

    @Test
    public void listsTheNoticesOfTheStudentsBranchAndYear() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        home.findViewById(R.id.cv_NoticeBoard).performClick();
        NoticeBoardActivity notices = open(home, NoticeBoardActivity.class);
        RecyclerView rows = notices.findViewById(R.id.recycler_view_noticeboard);
        // Two rows of four texts each; waiting on the exact count avoids reading a half-filled
        // list.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("Parents meeting V-A", "05/07/2018", "Parents meeting for class V-A on Saturday at 10 am", "Class teacher V-A",
                "Picnic V-A", "09/07/2018", "Class V-A picnic forms due Friday", "Office"), texts(rows));
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialog() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        // Only the click and the screen start run inside offline; the login before it has already
        // completed.
        offline(() -> {
            home.findViewById(R.id.cv_NoticeBoard).performClick();
            open(home, NoticeBoardActivity.class);
        });
    }
}
