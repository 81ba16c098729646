/*
 * Runs either as a plain program or as a Robolectric test. main hands StartApp to JUnitCore, whose
 * run executes start, and start walks the login screen's view tree through print. print goes depth
 * first: text views print with their hints, spinners print all their adapter items, and anything
 * not visible is skipped along with its children.
 */
package renvalor.in.android_01.accurate.heraschool;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renvalor.in.android_01.accurate.heraschool.Login.LoginActivity;

/**
 * The start: runs the stub API server, opens the launcher (LoginActivity) under Robolectric and
 * prints what its screen shows once the year spinner is filled.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ApiTest {

    public static void main(String[] args) {
        // Exits with 0 when every test passed and 1 otherwise, so a calling script can tell the
        // outcome.
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        LoginActivity login = startLogin();
        System.out.println("== " + login.getClass().getSimpleName() + " ==");
        print(login.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view returns early, so none of its descendants are printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id prints no name; otherwise its resource entry name follows a #.
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The hint appears in parentheses only when set; a null hint adds nothing.
            System.out.println(indent + view.getClass().getSimpleName() + id + ": " + text.getText()
                    + (text.getHint() == null ? "" : " (" + text.getHint() + ")"));
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            StringBuilder items = new StringBuilder();
            // The adapter check in the condition ends the loop at once when no adapter is set,
            // giving an empty item list.
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                // Items are joined by " | " with no separator before the first; for example, items
                // a, b and c print as [a | b | c].
                items.append(i == 0 ? "" : " | ").append(spinner.getAdapter().getItem(i));
            }
            System.out.println(indent + "Spinner" + id + ": [" + items + "] selected " + spinner.getSelectedItem());
            // Returns before the ViewGroup branch, so a spinner's child views are never printed,
            // only its items.
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces to the indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
