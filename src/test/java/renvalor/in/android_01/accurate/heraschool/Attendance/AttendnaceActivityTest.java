/*
 * Covers the attendance screen for a student with three months of records and for one with none.
 * It checks the pie slices, totals, average and monthly rows, and that the empty case hides the
 * chart and the list.
 */
package renvalor.in.android_01.accurate.heraschool.Attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.R;

/**
 * The tall screen lets all three month rows be laid out as children of the RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AttendnaceActivityTest extends ApiTest {

    @Test
    public void showsThePieOfPresentAndAbsentDaysAndTheMonths() throws Exception {
        AttendnaceActivity screen = fromMore(login("ravi", "ravi123", "2018-2019"), R.id.cv_MoreAttendanceAction, AttendnaceActivity.class);
        RecyclerView months = screen.findViewById(R.id.recycler_view_attendance);
        // The chart and totals are checked only after the months list has filled, since all of
        // them come from the same answer.
        waitFor(() -> months.getChildCount() == 3);
        PieChart chart = screen.findViewById(R.id.markschart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // Ravi was present 20 + 23 + 21 = 64 of 22 + 25 + 24 = 71 days: 7 absences.
        assertEquals(Arrays.asList(64f, 7f), slices(chart));
        assertEquals("71", ((TextView) screen.findViewById(R.id.attendanceTotaldays)).getText().toString());
        // 64 present of 71 days is 0.90140, shown as 90.14.
        assertEquals("90.14", ((TextView) screen.findViewById(R.id.attendanceAvg)).getText().toString());
        // Each month gives its name, present days and percentage: 20/22 is 90.91, 23/25 is 92.00
        // and 21/24 is 87.50.
        assertEquals(Arrays.asList("June", "20", "90.91", "July", "23", "92.00", "August", "21", "87.50"), texts(months));
    }

    @Test
    public void aStudentWithNoAttendanceGetsNoDataFoundAndNoChart() {
        AttendnaceActivity screen = fromMore(login("meera", "meera123", "2019-2020"), R.id.cv_MoreAttendanceAction, AttendnaceActivity.class);
        // The toast is the only sign that the empty answer has been handled.
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.markschart).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view_attendance).getVisibility());
        // A null adapter shows the list was never bound.
        assertNull(((RecyclerView) screen.findViewById(R.id.recycler_view_attendance)).getAdapter());
    }

    /** The values of the slices the chart was given (the stand-in chart keeps them in its data). */
    private static List<Float> slices(PieChart chart) throws Exception {
        // PieChart exposes no getter for the data here, so the private "data" field is read by
        // reflection. A renamed field makes this throw NoSuchFieldException.
        Field data = PieChart.class.getDeclaredField("data");
        data.setAccessible(true);
        List<Float> values = new ArrayList<>();
        for (PieEntry entry : ((PieData) data.get(chart)).getDataSet().getValues()) {
            values.add(entry.getValue());
        }
        return values;
    }
}
