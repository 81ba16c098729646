/*
 * Shows a menu of cards that each open one feature screen, plus a logout card that opens a dialog
 * for adding or managing accounts. onCreate binds the twelve cards and registers the activity
 * itself as their single click listener. onClick then picks the target screen by the clicked
 * view's id. The toolbar's navigation icon acts as back. A private helper removes the stored
 * student selection values from SharedPreferenceManager.
 */
package renvalor.in.android_01.accurate.heraschool;

import renvalor.in.android_01.accurate.heraschool.About.AboutSchoolActivity;
import renvalor.in.android_01.accurate.heraschool.About.AboutsActivity;
import renvalor.in.android_01.accurate.heraschool.Attendance.AttendnaceActivity;
import renvalor.in.android_01.accurate.heraschool.Document.DocumentsActivity;
import renvalor.in.android_01.accurate.heraschool.Fee.FeeStrucutreActivity;
import renvalor.in.android_01.accurate.heraschool.Gallery.GalleryActivity;
import renvalor.in.android_01.accurate.heraschool.Login.LoginActivity;
import renvalor.in.android_01.accurate.heraschool.Mange.MangeActivity;
import renvalor.in.android_01.accurate.heraschool.Notice.NotificationActivity;
import renvalor.in.android_01.accurate.heraschool.Result.ClassResultActivity;
import renvalor.in.android_01.accurate.heraschool.Result.ClassSummaryActivity;
import renvalor.in.android_01.accurate.heraschool.Result.ResultActivity;
import renvalor.in.android_01.accurate.heraschool.Result.SummaryActivity;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * Implements View.OnClickListener so one onClick method serves every card, switching on view id
 * instead of using one anonymous listener per card.
 */
public class MoreActivity extends AppCompatActivity implements View.OnClickListener {

    Intent intent;
    CardView cv_Attendance, cv_Noticfication, cv_ClassTest, cv_ClassTestResult, cv_FeeDetails, cv_ExamTimeTable, cv_Result, cv_Documnets, cv_Gallery, cv_About, cv_Aboutappliction, cv_logoutCardView;
    /**
     * Rebuilt on every logout-card click, so each tap creates a new dialog from a fresh builder.
     */
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is shown, and its click calls onBackPressed, so it returns to whatever
        // screen started this one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cv_Attendance = findViewById(R.id.cv_MoreAttendanceAction);
        cv_Noticfication = findViewById(R.id.cv_MoreNotification);
        cv_ClassTest = findViewById(R.id.cv_MoreClassTestAction);
        cv_ClassTestResult = findViewById(R.id.cv_MoreClassTestResult);
        cv_FeeDetails = findViewById(R.id.cv_MoreFeeDetails);
        cv_ExamTimeTable = findViewById(R.id.cv_MoreExamTimeTable);
        cv_Result = findViewById(R.id.cv_MoreExamResult);
        cv_Documnets = findViewById(R.id.cv_MoreDocument);
        cv_Gallery = findViewById(R.id.cv_MoreGallery);
        cv_About = findViewById(R.id.cv_MoreAbout);
        cv_Aboutappliction = findViewById(R.id.cv_MoreAboutApp);
        cv_logoutCardView = findViewById(R.id.cv_logout);


        // Passing this routes all twelve cards to the onClick below; a card added to the layout
        // needs both a line here and a case there.
        cv_Attendance.setOnClickListener(this);
        cv_Noticfication.setOnClickListener(this);
        cv_ClassTest.setOnClickListener(this);
        cv_ClassTestResult.setOnClickListener(this);
        cv_FeeDetails.setOnClickListener(this);
        cv_ExamTimeTable.setOnClickListener(this);
        cv_Result.setOnClickListener(this);
        cv_Documnets.setOnClickListener(this);
        cv_Gallery.setOnClickListener(this);
        cv_About.setOnClickListener(this);
        cv_Aboutappliction.setOnClickListener(this);
        cv_logoutCardView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked card's id; an id with no case does nothing. The class-test
        // card opens ClassSummaryActivity and the exam-timetable card opens SummaryActivity.
        switch (v.getId()) {

            case R.id.cv_MoreAbout:
                intent = new Intent(MoreActivity.this, AboutSchoolActivity.class);
                startActivity(intent);
                break;

            case R.id.cv_MoreAboutApp:
                intent = new Intent(MoreActivity.this, AboutsActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreAttendanceAction:
                intent = new Intent(MoreActivity.this, AttendnaceActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreClassTestAction:
                intent = new Intent(MoreActivity.this, ClassSummaryActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreClassTestResult:
                intent = new Intent(MoreActivity.this, ClassResultActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreDocument:
                intent = new Intent(MoreActivity.this, DocumentsActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreExamResult:
                intent = new Intent(MoreActivity.this, ResultActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreExamTimeTable:
                intent = new Intent(MoreActivity.this, SummaryActivity.class);
                startActivity(intent);
                break;
                case R.id.cv_MoreFeeDetails:
                intent = new Intent(MoreActivity.this, FeeStrucutreActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreGallery:
                intent = new Intent(MoreActivity.this, GalleryActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_MoreNotification:
                intent = new Intent(MoreActivity.this, NotificationActivity.class);
                startActivity(intent);
                break;
            // Shows a dialog built from alert_manage_account with two icons instead of signing out
            // directly; nothing stored is cleared on this path.
            case R.id.cv_logout:
                  builder = new AlertDialog.Builder(this);
                LayoutInflater li = getLayoutInflater();
                final View dialogView = li.inflate(R.layout.alert_manage_account, null);
                builder.setView(dialogView);

                ImageView addusericon = dialogView.findViewById(R.id.alert_img_adduser_dialog);
                ImageView manageaccounticon = dialogView.findViewById(R.id.alert_manage_dialog);
                // The dialog is created before the icon listeners so they can capture it as a
                // final local and cancel it when tapped.
                final AlertDialog dialog = builder.create();


                // Cancels the dialog, then opens LoginActivity; this activity is not finished, so
                // back returns to it.
                addusericon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Cancel dialog
                        dialog.cancel();
                        intent = new Intent(MoreActivity.this, LoginActivity.class);
                        startActivity(intent);


                    }
                });
                // Same order as the add-user icon: close the dialog first, then start
                // MangeActivity on top of this screen.
                manageaccounticon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        intent = new Intent(MoreActivity.this, MangeActivity.class);
                        startActivity(intent);

                    }
                });

                dialog.show();
                break;


        }
    }

    /**
     * Removes the per-student values that HomeActivity writes on spinner selection: class, board,
     * branch, division, year, name, SDID, SECID and group id. The student-year string is not among
     * them.
     */
    private void getClearLocalData() {
        SharedPreferenceManager.clearClassID(this);
        SharedPreferenceManager.clearBoardId(this);
        SharedPreferenceManager.clearBranch(this);
        SharedPreferenceManager.clearDiviID(this);
        SharedPreferenceManager.clearyear(this);
        SharedPreferenceManager.clearStudentName(this);
        SharedPreferenceManager.clearSDID(this);
        SharedPreferenceManager.clearSECID(this);
        SharedPreferenceManager.clearGroupId(this);

    }

}
