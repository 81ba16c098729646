/*
 * Covers the account dialog opened by the logout card of MoreActivity. Its add-user image starts
 * LoginActivity. Its manage entry closes the dialog and opens MangeActivity, which lists every
 * saved student with a cross. Pressing the cross of the student not currently stored in
 * SharedPreferenceManager removes that student from DataBase and starts LoginActivity.
 * accountDialog clicks the logout card anew and returns the latest dialog, so each step works on a
 * freshly shown one.
 */
package renvalor.in.android_01.accurate.heraschool.Mange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.Login.LoginActivity;
import renvalor.in.android_01.accurate.heraschool.MoreActivity;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;
import renvalor.in.android_01.accurate.heraschool.Shared.DataBase;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends ApiTest {

    @Test
    public void addUserLogsInManageListsAndTheCrossRemovesThatRowsStudent() {
        // Two logins leave two saved students for the manage list.
        login("ravi", "ravi123", "2018-2019");
        HomeActivity home = login("meera", "meera123", "2019-2020");
        home.findViewById(R.id.navigation_more).performClick();
        MoreActivity more = open(home, MoreActivity.class);

        accountDialog(more).findViewById(R.id.alert_img_adduser_dialog).performClick();
        open(more, LoginActivity.class);

        Dialog dialog = accountDialog(more);
        dialog.findViewById(R.id.alert_manage_dialog).performClick();
        assertFalse(dialog.isShowing());
        MangeActivity manage = open(more, MangeActivity.class);
        RecyclerView rows = manage.findViewById(R.id.manage_recylerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Each row yields the student's name followed by its cross text X, in saved order.
        assertEquals(Arrays.asList("Ravi Kumar", "X", "Meera Shah", "X"), texts(rows));

        String stored = String.valueOf(SharedPreferenceManager.getSDID(manage));
        // Picks the row of the saved student that is not the stored one. If the first saved id
        // equals the stored id, row 1 is the other; otherwise row 0 is. This relies on the list
        // rows following DataBase order.
        int other = new DataBase(manage).getAllSDID().get(0).equals(stored) ? 1 : 0;
        rows.getChildAt(other).findViewById(R.id.cross).performClick();
        // Only the stored student remains afterwards.
        assertEquals(Arrays.asList(stored), new DataBase(manage).getAllSDID());
        Intent restart = shadowOf(manage).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
    }

    private static Dialog accountDialog(MoreActivity more) {
        more.findViewById(R.id.cv_logout).performClick();
        // Idling lets the click's work run, so the dialog is the latest one ShadowDialog recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
