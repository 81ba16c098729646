/*
 * Walks from the fee heads to the receipts of a tapped head, and also opens the fee details screen
 * directly. Both paths must list the same two receipts for the student's year. Texts are read
 * after binding the rows again, so the assertions see the values a scroll back would show.
 */
package renvalor.in.android_01.accurate.heraschool.Fee;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.R;

/**
 * The tall screen keeps every row laid out, so rebound finds a view holder at each position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FeesTest extends ApiTest {

    @Test
    public void feeHeadsOfTheStudentAndATappedHeadOpensHisReceipts() {
        FeeStrucutreActivity fees = fromMore(login("ravi", "ravi123", "2018-2019"), R.id.cv_MoreFeeDetails, FeeStrucutreActivity.class);
        RecyclerView heads = fees.findViewById(R.id.recycler_view_feestrucutre);
        waitFor(() -> heads.getChildCount() > 0);
        // description, amount, received, balance
        assertEquals(Arrays.asList(
                "Tuition fee V-A 2018-2019", "12000.0", "8000.0", "4000.0",
                "Bus fee V-A 2018-2019", "6000.0", "6000.0", "0.0"), rebound(heads));

        // The tapped view is inside the second row; the receipts screen opens from the intent that
        // the tap records.
        heads.getChildAt(1).findViewById(R.id.feestructureTutionFee).performClick();
        RecipetsActivity receipts = open(fees, RecipetsActivity.class);
        RecyclerView rows = receipts.findViewById(R.id.recycler_view_recipetsfeedetails);
        waitFor(() -> rows.getChildCount() > 0);
        // the student's receipts of the year: number, date, mode, amount, bank, cheque, cleared, balance, by
        assertEquals(Arrays.asList(
                "Receipt", "Receipt No : R-101-1", "05/07/2018", "Cash", "8000.0", "-", "-", "-", "4000.0", "Accounts",
                "Receipt", "Receipt No : R-101-2", "10/07/2018", "Cheque", "6000.0", "State Bank", "104512", "12/07/2018", "0.0", "Accounts"),
                rebound(rows));
    }

    @Test
    public void feeDetailsScreenListsTheStudentsReceipts() {
        // The login only saves the student's session; the returned Home screen is not needed.
        login("ravi", "ravi123", "2018-2019");
        // Built without an intent, so the screen can rely only on what the login saved.
        FeeDetailsActivity details = Robolectric.buildActivity(FeeDetailsActivity.class).setup().get();
        RecyclerView rows = details.findViewById(R.id.recycler_view_feedetails);
        waitFor(() -> rows.getChildCount() > 0);
        // the student's receipts of the year, as on the receipts screen
        assertEquals(Arrays.asList(
                "Receipt", "Receipt No : R-101-1", "05/07/2018", "Cash", "8000.0", "-", "-", "-", "4000.0", "Accounts",
                "Receipt", "Receipt No : R-101-2", "10/07/2018", "Cheque", "6000.0", "State Bank", "104512", "12/07/2018", "0.0", "Accounts"),
                rebound(rows));
    }
}
