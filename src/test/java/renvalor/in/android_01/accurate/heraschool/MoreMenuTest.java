/*
 * Checks the More screen's navigation: each card in cards must start its own activity, and the
 * logout card must show a dialog holding the add-user and manage views. Each click is followed at
 * once by reading the next started intent from Robolectric's shadow, so every pair checks exactly
 * one start. The screen is reached by logging in and pressing More in the home navigation.
 */
package renvalor.in.android_01.accurate.heraschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import renvalor.in.android_01.accurate.heraschool.About.AboutSchoolActivity;
import renvalor.in.android_01.accurate.heraschool.About.AboutsActivity;
import renvalor.in.android_01.accurate.heraschool.Attendance.AttendnaceActivity;
import renvalor.in.android_01.accurate.heraschool.Document.DocumentsActivity;
import renvalor.in.android_01.accurate.heraschool.Fee.FeeStrucutreActivity;
import renvalor.in.android_01.accurate.heraschool.Gallery.GalleryActivity;
import renvalor.in.android_01.accurate.heraschool.Notice.NotificationActivity;
import renvalor.in.android_01.accurate.heraschool.Result.ClassResultActivity;
import renvalor.in.android_01.accurate.heraschool.Result.ClassSummaryActivity;
import renvalor.in.android_01.accurate.heraschool.Result.ResultActivity;
import renvalor.in.android_01.accurate.heraschool.Result.SummaryActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest extends ApiTest {

    @Test
    public void eachCardOpensItsScreenAndLogoutOpensTheAccountDialog() {
        HomeActivity home = login("ravi", "ravi123", "2018-2019");
        home.findViewById(R.id.navigation_more).performClick();
        MoreActivity more = open(home, MoreActivity.class);
        // Eleven pairs, each a view id with the activity class it must start. Several card ids and
        // classes differ in name; for example, the exam timetable card opens SummaryActivity and
        // the class test action opens ClassSummaryActivity.
        Object[][] cards = {
                {R.id.cv_MoreAttendanceAction, AttendnaceActivity.class},
                {R.id.cv_MoreNotification, NotificationActivity.class},
                {R.id.cv_MoreClassTestAction, ClassSummaryActivity.class},
                {R.id.cv_MoreClassTestResult, ClassResultActivity.class},
                {R.id.cv_MoreFeeDetails, FeeStrucutreActivity.class},
                {R.id.cv_MoreExamTimeTable, SummaryActivity.class},
                {R.id.cv_MoreExamResult, ResultActivity.class},
                {R.id.cv_MoreDocument, DocumentsActivity.class},
                {R.id.cv_MoreGallery, GalleryActivity.class},
                {R.id.cv_MoreAbout, AboutSchoolActivity.class},
                {R.id.cv_MoreAboutApp, AboutsActivity.class}};
        for (Object[] card : cards) {
            // The id is stored boxed in the Object array, hence the Integer cast.
            more.findViewById((Integer) card[0]).performClick();
            // getNextStartedActivity takes the intent off the queue, so a card that starts nothing
            // fails here instead of matching the previous card's intent.
            assertEquals(((Class<?>) card[1]).getName(),
                    shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        }

        more.findViewById(R.id.cv_logout).performClick();
        // The dialog is read only after the main looper runs the click's work.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.alert_img_adduser_dialog));
        assertNotNull(dialog.findViewById(R.id.alert_manage_dialog));
    }
}
