/*
 * Checks that the Holiday card on the home screen opens HolidayActivity. For the second account's
 * year, its list must show exactly two holidays, with four texts each, in order. Waiting on two
 * rows covers the asynchronous fill before the texts are read.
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
public class HolidayActivityTest extends ApiTest {

    @Test
    public void listsTheHolidaysOfTheStudentsYear() {
        HomeActivity home = login("meera", "meera123", "2019-2020");
        home.findViewById(R.id.cv_Holiday).performClick();
        HolidayActivity holidays = open(home, HolidayActivity.class);
        RecyclerView rows = holidays.findViewById(R.id.holidayrecylerview);
        waitFor(() -> rows.getChildCount() == 2);
        // Each row gives four texts, the description carrying the year, so two rows make eight
        // strings; holidays of another year would change this list.
        assertEquals(Arrays.asList("Gandhi Jayanti", "02/10/2019", "Gandhi Jayanti, school closed (2019-2020)", "Principal",
                "Diwali", "28/10/2019", "Diwali break (2019-2020)", "Principal"), texts(rows));
    }
}
