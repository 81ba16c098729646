/*
 * Drives LoginActivity: its fields, and the year spinner filled from the server. It covers the
 * toasts for empty and rejected input, and a successful login that saves the student in DataBase
 * and SharedPreferenceManager and posts a token that server.tokens() records. It also checks that
 * the dialog shown while the token is sent is dismissed when the screen is torn down. submit is
 * handed the user, the password and the label of the year to pick. After a refusal the screen must
 * not be finishing, which tells a refusal apart from a login that moved on.
 */
package renvalor.in.android_01.accurate.heraschool.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;
import renvalor.in.android_01.accurate.heraschool.Shared.DataBase;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ApiTest {

    @Test
    public void showsItsFieldsAndTheYearsFromTheServer() {
        LoginActivity login = startLogin();
        assertNotNull(login.findViewById(R.id.userEditText));
        assertNotNull(login.findViewById(R.id.passwordEditText));
        Spinner years = login.findViewById(R.id.AcademicYearrole);
        // Three entries: the placeholder at index 0, then the two years from the server, with the
        // later year last.
        assertEquals(3, years.getAdapter().getCount());
        assertEquals("Select Year", years.getAdapter().getItem(0));
        assertEquals("2019-2020", years.getAdapter().getItem(2));
    }

    @Test
    public void emptyFieldsAskForCredentials() {
        LoginActivity login = startLogin();
        // Empty strings plus the placeholder year form the empty case. The toast text is matched
        // exactly, trailing space included.
        submit(login, "", "", "Select Year");
        assertEquals("Please Enter Your credentials ", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordOrYearIsRefused() {
        // Two refusals: a wrong password, and the right password with a year that does not belong
        // to the account. Each gets a fresh screen.
        for (String[] tried : new String[][]{{"ravi", "wrong", "2018-2019"}, {"ravi", "ravi123", "2019-2020"}}) {
            LoginActivity login = startLogin();
            submit(login, tried[0], tried[1], tried[2]);
            waitFor(() -> "Invalid your credentials".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());
            // Clearing the toast record stops the next pass from matching the toast left by this
            // one.
            ShadowToast.reset();
        }
    }

    @Test
    public void rightCredentialsSaveTheStudentPostTheTokenAndOpenHome() {
        HomeActivity home = login("meera", "meera123", "2019-2020");
        DataBase dataBase = new DataBase(home);
        // The database holds exactly this one student, with ids stored as text.
        assertEquals(Arrays.asList("202"), dataBase.getAllSDID());
        assertEquals(Arrays.asList("Meera Shah"), dataBase.getAllFullName());
        assertEquals(202, SharedPreferenceManager.getSDID(home));
        assertEquals(8, SharedPreferenceManager.getClassID(home));
        assertEquals(2, SharedPreferenceManager.getYear(home));
        assertEquals("2019-2020", SharedPreferenceManager.getStudentYear(home));
        // The token reaches the server asynchronously, so the test waits for its key to be
        // recorded.
        waitFor(() -> server.tokens().containsKey(202));
        assertTrue(server.tokens().containsKey(202));
    }

    @Test
    public void theTokenDialogClosesWithTheScreenThatLoginFinishes() throws InterruptedException {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        Spinner years = screen.get().findViewById(R.id.AcademicYearrole);
        // submit needs the server's years in the spinner, and a count above one means they arrived
        // alongside the placeholder.
        waitFor(() -> years.getAdapter() != null && years.getAdapter().getCount() > 1);
        submit(screen.get(), "ravi", "ravi123", "2018-2019");
        // one task at a time, so that the screen closes before the token's answer is handled
        for (long end = System.currentTimeMillis() + 15000; !screen.get().isFinishing() && System.currentTimeMillis() < end; Thread.sleep(2)) {
            // Each pass runs a single queued main-thread task, then sleeps 2 ms so background work
            // can post back. The 15 s limit ends the loop if the screen never starts finishing.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Taken while the screen is finishing but before it is destroyed, so this is the dialog
        // opened during the login.
        Dialog saving = ShadowDialog.getLatestDialog();
        // Runs the rest of the lifecycle; the dialog must be closed by the end, even if the
        // token's answer is still pending.
        screen.pause().stop().destroy();
        assertFalse(saving.isShowing());
    }
}
