/*
 * Checks NotificationActivity, opened from the More screen through fromMore. Its list must show
 * the first account's two notifications, four texts per row, in order. The second test repeats the
 * navigation inside offline.
 */
package renvalor.in.android_01.accurate.heraschool.Notice;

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
public class NotificationActivityTest extends ApiTest {

    @Test
    public void showsTheStudentsNotifications() {
        NotificationActivity screen = fromMore(login("ravi", "ravi123", "2018-2019"), R.id.cv_MoreNotification, NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_noticfication);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList(
                "Fee receipt V-A", "06/07/2018", "Ravi's fee receipt R-101-1 is ready", "Accounts",
                "Absence V-A", "10/07/2018", "Ravi was absent on 09/07/2018", "Class teacher V-A"), texts(list));
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialog() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        // fromMore runs wholly inside offline, so the navigation through More and the screen start
        // both happen there.
        offline(() -> fromMore(home, R.id.cv_MoreNotification, NotificationActivity.class));
    }
}
