/*
 * Builds the home screen: a spinner of students stored in the local DataBase, cards that each open
 * a feature screen, an auto-scrolling image banner and a bottom navigation bar. onCreate binds the
 * views and shows the saved student year. It then calls loadSpinnerData, which fills parallel
 * lists from DataBase and hands the name list to the spinner. When the spinner selects a position,
 * its listener reads that index from every list and writes each value through
 * SharedPreferenceManager. Those values persist after this activity closes. The lists must share
 * length and order for one index to describe one student.
 */
package renvalor.in.android_01.accurate.heraschool;

import renvalor.in.android_01.accurate.heraschool.Adpters.ImageSliderPageAdpter;
import renvalor.in.android_01.accurate.heraschool.Assginment.AssginementActivity;
import renvalor.in.android_01.accurate.heraschool.Event.UpComingEventActivity;
import renvalor.in.android_01.accurate.heraschool.Fee.BusActivity;
import renvalor.in.android_01.accurate.heraschool.Feedback.ComplaintsActivity;
import renvalor.in.android_01.accurate.heraschool.Lecture.ClassSheduleActivity;
import renvalor.in.android_01.accurate.heraschool.Notice.HolidayActivity;
import renvalor.in.android_01.accurate.heraschool.Notice.NoticeBoardActivity;
import renvalor.in.android_01.accurate.heraschool.Profile.ProfileActivity;
import renvalor.in.android_01.accurate.heraschool.Service.Services;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;
import renvalor.in.android_01.accurate.heraschool.Shared.DataBase;
import renvalor.in.android_01.accurate.heraschool.WorkClass.ClassWorkActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds views, parallel per-student lists and the values of the last spinner selection; the intent
 * field is reused by every click handler below.
 */
public class HomeActivity extends AppCompatActivity {
    CardView cardViewclasswork, cardViewHomeWork, cardViewclassShedule, cardViewNoticeBoard, cardViewUpComingEvent, cardViewFeedBack, cardviewBus, cardViewHoliday, CardViewMore;
    Intent intent;
ProgressDialog progressDialog;

    AutoScrollViewPager imagesliderpage;
    ArrayList<String> imageIdList;

    Spinner fullnameSpinner;
    TextView studentYearTextView;
    List<String> labels = new ArrayList<>();
    /**
     * Parallel lists, one entry per stored student and indexed by spinner position;
     * loadSpinnerData replaces each with the list DataBase returns.
     */
    private List<String> arraySecID = new ArrayList<>();
    private List<String> arrayAY = new ArrayList<>();
    private List<String> arraySDID = new ArrayList<>();
    private List<String> arrayFullName = new ArrayList<>();
    private List<String> arrayClassID = new ArrayList<>();
    private List<String> arrayDIviID = new ArrayList<>();
    private List<String> arrayACYear = new ArrayList<>();
    private List<String> arrayBranchID = new ArrayList<>();
    /**
     * Group and board ids arrive as Integer and are stored directly, while the String ids above
     * are parsed with Integer.parseInt when a student is selected.
     */
    private List<Integer> arrayGroupId = new ArrayList<>();
    private List<Integer> arrayBoardId = new ArrayList<>();
    String StudentYear;
    String Descrption;
    String StudentName;
    DataBase dataBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        getSupportActionBar().hide();

        imagesliderpage = findViewById(R.id.imagesliderviewPager);
        dataBase = new DataBase(this);
        cardViewclasswork = findViewById(R.id.cv_classWork);
        cardViewHomeWork = findViewById(R.id.cv_HomeWork);
        cardViewclassShedule = findViewById(R.id.cv_LectureSchedule);
        cardViewFeedBack = findViewById(R.id.cv_Feedback);
        cardViewNoticeBoard = findViewById(R.id.cv_NoticeBoard);
        cardViewUpComingEvent = findViewById(R.id.cv_Event);
        cardviewBus = findViewById(R.id.cv_Bus);
        cardViewHoliday = findViewById(R.id.cv_Holiday);
        fullnameSpinner = findViewById(R.id.fullnameSpinner);
        studentYearTextView = findViewById(R.id.studentYear);
        // The header shows the year saved by the last selection, before the spinner fires. Once
        // the spinner picks a student, setStudentYear is called and the header shows that year.
        String studentYear = SharedPreferenceManager.getStudentYear(HomeActivity.this);
        studentYearTextView.setText(studentYear);
        // Fills the lists and attaches the name adapter; the selection listener registered further
        // down reads these lists by the position the spinner reports.
        loadSpinnerData();
         // Each card starts one screen with a fresh Intent stored in the shared intent field; no
         // extras are passed, so the opened screen gets student context only from what
         // SharedPreferenceManager holds.
         cardViewclasswork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, ClassWorkActivity.class);
                startActivity(intent);
            }
        });

        cardViewHomeWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, AssginementActivity.class);
                startActivity(intent);
            }
        });

        cardViewclassShedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, ClassSheduleActivity.class);
                startActivity(intent);
            }
        });

        cardViewNoticeBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, NoticeBoardActivity.class);
                startActivity(intent);
            }
        });

        cardViewUpComingEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, UpComingEventActivity.class);
                startActivity(intent);
            }
        });
        cardViewFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, ComplaintsActivity.class);
                startActivity(intent);
            }
        });

        cardviewBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, BusActivity.class);
                startActivity(intent);
            }
        });

        cardViewHoliday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HomeActivity.this, HolidayActivity.class);
                startActivity(intent);
            }
        });
        fullnameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes every list: picking the second name (position 1) reads
                // entry 1 of the year, branch, section, class and other lists. A stored id that is
                // not an integer string makes Integer.parseInt throw NumberFormatException here.
                StudentYear = arrayACYear.get(position);
                StudentName = arrayFullName.get(position);

                // Each value goes through SharedPreferenceManager rather than a field, so it is
                // still there after this activity is gone.
                SharedPreferenceManager.setBrnch(HomeActivity.this, Integer.parseInt(arrayBranchID.get(position)));
                SharedPreferenceManager.setSECID(HomeActivity.this, Integer.parseInt(arraySecID.get(position)));
                SharedPreferenceManager.setYear(HomeActivity.this, Integer.parseInt(arrayAY.get(position)));
                SharedPreferenceManager.setSDID(HomeActivity.this, Integer.parseInt(arraySDID.get(position)));
                SharedPreferenceManager.setStudentName(HomeActivity.this, StudentName);
                SharedPreferenceManager.setClassID(HomeActivity.this, Integer.parseInt(arrayClassID.get(position)));
                SharedPreferenceManager.setDiviID(HomeActivity.this, Integer.parseInt(arrayDIviID.get(position)));
                // The year string saved here is the one onCreate reads back into the header on the
                // next launch, before the spinner fires.
                SharedPreferenceManager.setStudentYear(HomeActivity.this, arrayACYear.get(position));
                studentYearTextView.setText(StudentYear);
                SharedPreferenceManager.setBrnch(HomeActivity.this, Integer.parseInt(arrayBranchID.get(position)));
                SharedPreferenceManager.setGroupId(HomeActivity.this, arrayGroupId.get(position));
                SharedPreferenceManager.setBoardId(HomeActivity.this, arrayBoardId.get(position));


            }

            // With nothing selected, the values saved by the previous selection stay in
            // SharedPreferenceManager unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Banner sources are full URLs built by appending a file name to Services.IMAGE_URL; the
        // pager shows them in this list order, five images in all.
        imageIdList = new ArrayList<String>();
        imageIdList.add(Services.IMAGE_URL + "h1.jpg");
        imageIdList.add(Services.IMAGE_URL + "h14.jpg");
        imageIdList.add(Services.IMAGE_URL + "h12.jpg");
        imageIdList.add(Services.IMAGE_URL + "h11.jpg");
        imageIdList.add(Services.IMAGE_URL + "h9.jpg");

        ImageSliderPageAdpter viewPagerAdapter = new ImageSliderPageAdpter(HomeActivity.this, imageIdList);
        // setInfiniteLoop(true) returns the adapter itself, which becomes the pager's adapter;
        // setInterval gives 2000 ms between automatic page changes.
        imagesliderpage.setAdapter(viewPagerAdapter.setInfiniteLoop(true));
        imagesliderpage.startAutoScroll();
        imagesliderpage.setInterval(2000);
        imagesliderpage.getAdapter().notifyDataSetChanged();
        imagesliderpage.setCycle(false);


        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    /**
     * Returning true marks the tapped item as selected and false leaves the selection as it was.
     * Home starts nothing because this screen is already showing. Profile and more each start
     * their own activity, and any other id falls through to false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:


                    return true;
                case R.id.navigation_profile:
                    intent = new Intent(HomeActivity.this, ProfileActivity.class);
                    startActivity(intent);
                    return true;
                case R.id.navigation_more:
                    intent = new Intent(HomeActivity.this, MoreActivity.class);
                    startActivity(intent);


                    return true;
            }
            return false;
        }
    };


    /**
     * Each DataBase getAll call returns one column for all stored students. The spinner shows
     * arrayFullName, so index i in every other list describes the student at spinner position i
     * only while DataBase returns rows in the same order for each call.
     */
    private void loadSpinnerData() {
        arraySecID.clear();
        arrayAY.clear();
        arraySDID.clear();
        arrayFullName.clear();
        arrayClassID.clear();
        arrayDIviID.clear();
        arrayACYear.clear();
        arrayBranchID.clear();
        arrayGroupId.clear();
        arrayBoardId.clear();

        arraySecID = dataBase.getAllSecID();
        arrayAY = dataBase.getAllAY();
        arraySDID = dataBase.getAllSDID();
        arrayFullName = dataBase.getAllFullName();
        arrayClassID = dataBase.getAllClassID();
        arrayDIviID = dataBase.getAllDIVID();
        arrayACYear = dataBase.getAllYear();
        arrayBranchID = dataBase.getAllBrancID();
        arrayGroupId = dataBase.getAllGroup();
        arrayBoardId = dataBase.getAllBoard();


        // The adapter shows arrayFullName using the custom item and drop-down layouts; an empty
        // list from DataBase leaves the spinner with no entries to select.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(HomeActivity.this, R.layout.nav_simple_spinner_item, arrayFullName);
        dataAdapter.setDropDownViewResource(R.layout.nav_simple_spinner_dropdown_item);
        dataAdapter.notifyDataSetChanged();
        // attaching data adapter to spinner
        fullnameSpinner.setAdapter(dataAdapter);

    }
}
