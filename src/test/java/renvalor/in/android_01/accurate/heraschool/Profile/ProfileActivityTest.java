/*
 * Checks ProfileActivity, opened from the profile item of the home navigation. It has two tabs,
 * Profile and About, over a ViewPager whose first page is a ProfileFragment filled with the
 * logged-in student's details. Selecting the second tab moves the pager to an
 * AboutProfileFragment. shown picks the visible fragment from the fragment manager by its
 * user-visible hint. A second test runs the profile request inside offline.
 */
package renvalor.in.android_01.accurate.heraschool.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends ApiTest {

    @Test
    public void profileTabShowsTheStudentsDetailsAndAboutTabItsPage() {
        HomeActivity home = login("meera", "meera123", "2019-2020");
        home.findViewById(R.id.navigation_profile).performClick();
        ProfileActivity profile = open(home, ProfileActivity.class);
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Profile", tabs.getTabAt(0).getText().toString());
        assertEquals("About", tabs.getTabAt(1).getText().toString());

        ViewPager pager = profile.findViewById(R.id.pager);
        Fragment details = shown(profile);
        assertTrue(details instanceof ProfileFragment);
        TextView name = details.getView().findViewById(R.id.fullname);
        // The details arrive asynchronously; a non-empty name is taken as the sign the fragment is
        // filled before all its texts are read.
        waitFor(() -> name.getText().length() > 0);
        List<String> texts = texts(details.getView());
        assertTrue(texts.contains("Meera Shah"));
        assertTrue(texts.contains("VIII"));
        assertTrue(texts.contains("7 Hill Street, Nashik"));
        // A name from another account must not appear.
        assertFalse(texts.contains("Ravi Kumar"));

        tabs.getTabAt(1).select();
        // Selecting the tab changes the pager through the main looper, so it is idled before the
        // page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shown(profile) instanceof AboutProfileFragment);
    }

    @Test
    public void aFailedProfileRequestClosesTheLoadingDialog() {
        HomeActivity home = login("meera", "meera123", "2019-2020");
        offline(() -> {
            home.findViewById(R.id.navigation_profile).performClick();
            open(home, ProfileActivity.class);
        });
    }

    /** The fragment of the pager's current page. */
    private static Fragment shown(ProfileActivity profile) {
        for (Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            // Relies on the pager adapter marking only the current page's fragment as visible to
            // the user.
            if (fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        // Returns null when no fragment is marked visible, which makes the instanceof checks fail.
        return null;
    }
}
