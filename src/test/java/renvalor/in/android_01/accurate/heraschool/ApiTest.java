package renvalor.in.android_01.accurate.heraschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import renvalor.in.android_01.accurate.heraschool.Login.LoginActivity;
import stubserver.SchoolApiServer;

/**
 * Runs the stub API server on a free local port and points the app's fixed addresses at it
 * through the JVM's proxy setting; helpers drive the app the way a user does.
 */
public abstract class ApiTest {
    /**
     * One server per test class, started before its tests and stopped after them.
     */
    protected static SchoolApiServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the system pick a free port, read back through server.port().
        server = SchoolApiServer.start(0);
        // Plain HTTP requests go through the proxy, so the app's fixed host and port reach the
        // stub server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes in the same JVM do not aim at a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper until done holds, as the app's answers arrive on it. */
    public static void waitFor(BooleanSupplier done) {
        // Gives up after 15000 ms, so a missing answer fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Leaves time for network threads to post their answers between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle runs work posted by the last answer before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs opening with the app's requests failing, as without a network, and waits until its loading dialog is closed. */
    public static void offline(Runnable opening) {
        // Nothing is expected on port 1, so connections fail, as without a network.
        System.setProperty("http.proxyPort", "1");
        try {
            opening.run();
            // opening must show a dialog; with none, getLatestDialog is null and this throws.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restored even if opening or the wait fails, so later requests reach the server
            // again.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    /** Starts the login screen and waits for its year spinner to be filled from GetAy. */
    public static LoginActivity startLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final Spinner years = login.findViewById(R.id.AcademicYearrole);
        // Waits for more than one entry, a single entry counting as not yet filled.
        waitFor(() -> years.getAdapter() != null && years.getAdapter().getCount() > 1);
        return login;
    }

    /** Fills in the login form, picks the year by its label and presses the button. */
    public static void submit(LoginActivity login, String user, String password, String year) {
        Spinner years = login.findViewById(R.id.AcademicYearrole);
        // No match leaves the selection as it is; if a label repeats, the last match wins.
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            if (years.getAdapter().getItem(i).equals(year)) {
                years.setSelection(i);
            }
        }
        // Lets the selection callback run before the button reads the spinner.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.userEditText)).setText(user);
        ((TextView) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    /** Logs in through the login screen and opens the Home screen it starts. */
    public static HomeActivity login(String user, String password, String year) {
        LoginActivity login = startLogin();
        submit(login, user, password, year);
        // The login screen finishes after starting Home, so that start is queued by then.
        waitFor(login::isFinishing);
        return open(login, HomeActivity.class);
    }

    /** Starts the activity that from has just asked for, after checking that it is the expected one. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Idles first so a start posted to the looper is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of every TextView under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView subclass such as a Button is counted as one text and not descended into.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Binds each shown row of list again, the last first, as scrolling back does, and returns the texts then. */
    @SuppressWarnings("unchecked")
    public static List<String> rebound(RecyclerView list) {
        // Shown rows must be laid out at adapter positions 0 to childCount - 1, as with the list
        // at its top; otherwise the holder is null.
        for (int position = list.getChildCount() - 1; position >= 0; position--) {
            ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.findViewHolderForAdapterPosition(position), position);
        }
        return texts(list);
    }

    /** Picks More in Home's bottom bar and taps the More card. */
    public static <T extends Activity> T fromMore(HomeActivity home, int card, Class<T> screen) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more);
        MoreActivity more = open(home, MoreActivity.class);
        more.findViewById(card).performClick();
        return open(more, screen);
    }
}
