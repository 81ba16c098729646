/*
 * Shows a student's attendance summary as totals, a present/absent pie chart and a per-month list.
 * onCreate hides every result view and calls data(). data() reads the student id from
 * SharedPreferenceManager and queues a Volley GET whose JSON object holds two arrays: Table with
 * one row per month and Table1 with the overall totals. If Message on Table's first row is the
 * string null, a toast is shown; otherwise the totals fill the text views, P and A become the two
 * pie slices, and Table goes to getAttendaceTask. That task parses the rows into Attendance
 * objects on a background thread, then binds an AttendanceAdapter on the main thread.
 */
package renvalor.in.android_01.accurate.heraschool.Attendance;

import renvalor.in.android_01.accurate.heraschool.Adpters.AttendanceAdapter;
import renvalor.in.android_01.accurate.heraschool.Model.Attendance;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendnaceActivity extends AppCompatActivity {
    RecyclerView attendanceRecyclerView;
    String Url;
    int SDID;
    JSONObject jsonObject;
    AttendanceAdapter attendanceAdapter;
    private ProgressDialog progressDialog;
    /**
     * Filled by getAttendaceTask in doInBackground and read by the adapter that onPostExecute
     * creates afterwards.
     */
    public ArrayList<Attendance> attendanceArrayList =new ArrayList<>();
    ImageView nodatafound;
    TextView nodataattendance;
    PieChart mChart;
    CardView attendaceCardView;
    PieDataSet dataset;
    PieData data;
    private String[] SubjectArray;
    /**
     * Pie slices; data() appends the present count and then the absent count.
     */
    ArrayList<PieEntry> entries = new ArrayList<>();
    TextView totalAttendance;
    ArrayList NoOfEmp = new ArrayList();
    TextView percentagetext;
    TextView totalText;
    LinearLayout headerlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendnace);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        attendanceRecyclerView=findViewById(R.id.recycler_view_attendance);
        attendaceCardView=findViewById(R.id.attendancecard);
        mChart=findViewById(R.id.markschart);
        nodatafound=findViewById(R.id.nodataattendance);
        nodataattendance=findViewById(R.id.nodataTextattendance);
        headerlayout=findViewById(R.id.headerlayout);

        totalAttendance=findViewById(R.id.attendanceTotaldays);
         percentagetext=findViewById(R.id.attendanceAvg);
         totalText=findViewById(R.id.attendanceTotal);

        // Every result view starts hidden, and only the success branch of data() makes them
        // visible.
        nodataattendance.setVisibility(View.GONE);
        nodatafound.setVisibility(View.GONE);
        attendanceRecyclerView.setVisibility(View.GONE);
        mChart.setVisibility(View.GONE);
        headerlayout.setVisibility(View.GONE);
        totalAttendance.setVisibility(View.GONE);
        percentagetext.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);


        data();
    }

    private void getPieChartData() {
        for(int i =0;i<2;i++) {
            SubjectArray = new String[]{String.valueOf(attendanceArrayList.get(i).getPresent())};
            entries.add(new PieEntry((attendanceArrayList.get(i).getAbsent()/1), SubjectArray[i% SubjectArray.length],getResources().getDrawable(R.drawable.ic_launcher_background)));


        }



         dataset = new PieDataSet(entries, "Subject");

        dataset.setDrawIcons(false);
        dataset.setSliceSpace(3f);
        dataset.setIconsOffset(new MPPointF(0, 40));
        dataset.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.COLORFUL_COLORS){
            colors.add(c);
        }
        dataset.setColors(colors);
         data = new PieData(dataset);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);
        mChart.invalidate();

    }

    private void data() {
        this.progressDialog = ProgressDialog.show(this, "Loading Data", "Please wait", false, false);
        // SDID identifies the student, while the report type, month and year are fixed in the
        // query, e.g. SDID=42 ends the URL with &SDID=42.
        SDID= SharedPreferenceManager.getSDID(this);
        Url="http://203.0.113.10:4444/SMHeraApi/api/Work/GetStudentAttendance?REPORT=SUMMERY&MONTH=0&YEAR=0&SDID="+SDID;
        // This screen expects a JSON object rather than an array; getJSONArray throws if Table or
        // Table1 is missing, which lands in the catch and shows the Server toast.
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, Url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    progressDialog.dismiss();
                    JSONArray Jarray = response.getJSONArray("Table");
                    JSONArray Jarray1 = response.getJSONArray("Table1");

                    // The empty case is the text null in Message on Table's first row, compared
                    // ignoring case; a missing Message key or an empty Table throws into the catch
                    // instead.
                    if(Jarray.getJSONObject(0).getString("Message").equalsIgnoreCase("null")) {
                        Toast.makeText(AttendnaceActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                        attendanceRecyclerView.setVisibility(View.GONE);
                        mChart.setVisibility(View.GONE);
                        headerlayout.setVisibility(View.GONE);
                        totalAttendance.setVisibility(View.GONE);
                        percentagetext.setVisibility(View.GONE);
                        totalText.setVisibility(View.GONE);
                    }else if(Jarray != null && Jarray1 !=null) {


                        nodataattendance.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.GONE);
                        attendanceRecyclerView.setVisibility(View.VISIBLE);
                        mChart.setVisibility(View.VISIBLE);
                        headerlayout.setVisibility(View.VISIBLE);
                        totalAttendance.setVisibility(View.VISIBLE);
                        percentagetext.setVisibility(View.VISIBLE);
                        totalText.setVisibility(View.VISIBLE);
                        // Table1's first row carries the overall figures: TOTAL and Percentage are
                        // shown as text, while P and A are read as ints and widened to float for
                        // the chart.
                        jsonObject=Jarray1.getJSONObject(0);
                        totalAttendance.setText(jsonObject.getString("TOTAL"));
                        percentagetext.setText(jsonObject.getString("Percentage"));
                        float present=jsonObject.getInt("P");
                        float absent=jsonObject.getInt("A");
                        // The second PieEntry argument is attached as the entry's data object, not
                        // as a label; present is added first, so it takes the first
                        // COLORFUL_COLORS colour and absent takes the second.
                        entries.add(new PieEntry(present,0));
                        entries.add(new PieEntry(absent,1));

                        dataset = new PieDataSet(entries, "Attendance");

                        dataset.setDrawIcons(false);
                        // Slice spacing and selection shift are in dp; the icon offset has no
                        // visible effect because icon drawing is switched off above.
                        dataset.setSliceSpace(3f);
                        dataset.setIconsOffset(new MPPointF(0, 40));
                        dataset.setSelectionShift(5f);
                        // Copies the library's int palette into a list for setColors; if there are
                        // more slices than colours, the colours repeat in order.
                        ArrayList<Integer> colors = new ArrayList<Integer>();
                        for (int c : ColorTemplate.COLORFUL_COLORS){
                            colors.add(c);
                        }
                        dataset.setColors(colors);
                        data = new PieData(dataset);
                        data.setValueTextSize(11f);
                        data.setValueTextColor(Color.WHITE);
                        mChart.setData(data);
                        // undo all highlights
                        mChart.highlightValues(null);
                        // Forces the chart to redraw with the new data.
                        mChart.invalidate();

                        // Month rows are parsed off the main thread, so the list appears only when
                        // the task's onPostExecute runs, after this listener has returned.
                        new getAttendaceTask(Jarray).execute();
                    }



                    else {

                        System.out.println("No product to add");

                    }

                }catch (JSONException e) {
                    e.printStackTrace();
                    // A missing key or a wrong type anywhere in the response ends here, after the
                    // dialog was already dismissed.
                    Toast.makeText(AttendnaceActivity.this, "Server", Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // the dialog is not cancelable, so close it on failure
                progressDialog.dismiss();
            }
        });
        // Queued on the app-wide AppController queue; data() returns before the response arrives.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest,"data");
    }

    private void getAttendance() {
         this.progressDialog = ProgressDialog.show(this, "Loading Data", "Please wait", false, false);
        SDID= SharedPreferenceManager.getSDID(this);
        Url ="http://203.0.113.10:4444/SMHeraApi/api/Work/GetStudentAttendance?REPORT=SUMMERY&MONTH=0&YEAR=0&SDID="+SDID;
        JsonArrayRequest jsonArrayRequest=new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    jsonObject=response.getJSONObject(0);
                    if (jsonObject.get("Message").equals("No data found")){
                        nodataattendance.setVisibility(View.VISIBLE);
                        nodatafound.setVisibility(View.VISIBLE);
                        attendanceRecyclerView.setVisibility(View.GONE);
                    }else {

                        nodatafound.setVisibility(View.GONE);
                        nodataattendance.setVisibility(View.GONE);
                        attendanceRecyclerView.setVisibility(View.VISIBLE);
                        new getAttendaceTask(response).execute();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // the dialog is not cancelable, so close it on failure
                progressDialog.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"JSON");


    }
    /**
     * Turns a JSON array of month rows into Attendance objects and then binds them to the list; it
     * takes no execute arguments and returns the status text true or catch.
     */
    public class getAttendaceTask extends AsyncTask<String,String,String> {
        JSONArray jsonArray;
        /**
         * The array to parse is passed here because execute() is called with no arguments.
         */
        public getAttendaceTask(JSONArray jsonArray) {
            this.jsonArray=jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Head becomes the month name, M and Y become ints, and Present and Percentage
                // stay strings; a missing or non-numeric field stops the loop, keeps the rows
                // already added and returns catch.
                for (int i=0;i<jsonArray.length();i++){
                    jsonObject =jsonArray.getJSONObject(i);
                    Attendance attendance=new Attendance();
                    attendance.setMonth(jsonObject.getString("Head"));
                    attendance.setMonthId(jsonObject.getInt("M"));
                    attendance.setYearid(jsonObject.getInt("Y"));
                    attendance.setPresent(jsonObject.getString("Present"));
                    attendance.setPercentage(jsonObject.getString("Percentage"));
                    attendanceArrayList.add(attendance);
                }
                return "true";
            } catch (JSONException e) {
                e.printStackTrace();
                return "catch";
            }        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so the toast and RecyclerView calls are
            // allowed here; the status text picks between an error toast and binding the list.
            if (aVoid.equalsIgnoreCase("catch")){
                Toast.makeText(AttendnaceActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }else {
                 // The adapter wraps the same list the background loop filled, so it shows every
                 // row parsed before any failure.
                 attendanceAdapter =new AttendanceAdapter(attendanceArrayList,AttendnaceActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AttendnaceActivity.this);
                attendanceRecyclerView.setLayoutManager(mLayoutManager);
                // Draws a divider line between the rows of the vertical list.
                attendanceRecyclerView.addItemDecoration(new DividerItemDecoration(AttendnaceActivity.this, DividerItemDecoration.VERTICAL));
                attendanceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                attendanceRecyclerView.setAdapter(attendanceAdapter);
            }
        }
    }


}
