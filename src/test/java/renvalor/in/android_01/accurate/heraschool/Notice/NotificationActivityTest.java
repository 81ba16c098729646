package renvalor.in.android_01.accurate.heraschool.Notice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.MoreActivity;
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
    public void theStudentPickedOnHomeSeesHisOwnNotifications() {
        login("ravi", "ravi123", "2018-2019");
        HomeActivity home = login("meera", "meera123", "2019-2020");
        Spinner students = home.findViewById(R.id.fullnameSpinner);
        assertEquals("Meera Shah", students.getItemAtPosition(1));
        students.setSelection(1);
        NotificationActivity screen = fromMore(home, R.id.cv_MoreNotification, NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_noticfication);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList(
                "Library VIII-B", "06/07/2019", "Meera's library book is due on 12/07/2019", "Librarian",
                "Quiz VIII-B", "11/07/2019", "Meera is selected for the quiz team", "Class teacher VIII-B"), texts(list));
    }

    /** Picks More in Home's bottom bar and taps the More card. */
    private static <T extends Activity> T fromMore(HomeActivity home, int card, Class<T> screen) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more);
        MoreActivity more = open(home, MoreActivity.class);
        more.findViewById(card).performClick();
        return open(more, screen);
    }
}
