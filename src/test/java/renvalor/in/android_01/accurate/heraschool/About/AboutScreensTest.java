/*
 * Logs in, opens both About screens through the More screen, and taps each contact view on them.
 * Each tap must start an activity with the expected action and data: dial intents carry tel:
 * numbers, the enquiry view sends a mail with the address in EXTRA_EMAIL, and the website view
 * opens its address.
 */
package renvalor.in.android_01.accurate.heraschool.About;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.MoreActivity;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest extends ApiTest {

    @Test
    public void numbersDialEmailWritesAndWebsiteBrowses() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        home.findViewById(R.id.navigation_more).performClick();
        // The More screen is started by hand from the intent that Home recorded, since Robolectric
        // does not launch it.
        MoreActivity more = open(home, MoreActivity.class);

        more.findViewById(R.id.cv_MoreAbout).performClick();
        AboutSchoolActivity school = open(more, AboutSchoolActivity.class);
        // Both school numbers are checked on the same screen; each tap consumes one recorded
        // intent.
        assertEquals("tel:02024567890", tap(school, R.id.MandaiNo, Intent.ACTION_DIAL).getDataString());
        assertEquals("tel:02512345678", tap(school, R.id.KalaynaNo, Intent.ACTION_DIAL).getDataString());

        more.findViewById(R.id.cv_MoreAboutApp).performClick();
        AboutsActivity app = open(more, AboutsActivity.class);
        assertEquals("tel:02024567890", tap(app, R.id.LandlineNo, Intent.ACTION_DIAL).getDataString());
        Intent mail = tap(app, R.id.Enquiry, Intent.ACTION_SEND);
        // EXTRA_EMAIL is read as a String array, as ACTION_SEND mail intents carry it.
        assertArrayEquals(new String[]{"enquiry@school.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("http://vendor.example/", tap(app, R.id.Website, Intent.ACTION_VIEW).getDataString());
    }

    /** Taps the view and returns the intent it started, after checking its action. */
    private static Intent tap(Activity screen, int id, String action) {
        screen.findViewById(id).performClick();
        // Takes the oldest intent not yet read. If the tap started nothing, it is null and the
        // next line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }
}
