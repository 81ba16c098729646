/*
 * Loads the tests of one timetable from the school API and lists them. onCreate reads the
 * timetable id from the intent and calls getTimeTable. getTimeTable builds the query from saved
 * preferences and sends it through Volley, showing a blocking dialog meanwhile. When the first
 * element reports "No Data Found" a toast is shown; otherwise getTimeTableTask parses every
 * element into timeModels off the main thread and then binds them to the RecyclerView. Subclasses
 * change only the endpoint, through getDetailsUrl.
 */
package renvalor.in.android_01.accurate.heraschool.TimeTable;

import renvalor.in.android_01.accurate.heraschool.Adpters.TimeTableAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.TimeModel;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.Services;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeActivity extends AppCompatActivity {

    RecyclerView timeRecyclerView;
    /**
     * Filled by getTimeTableTask and handed as a whole to the adapter in onPostExecute.
     */
    public ArrayList<TimeModel> timeModels = new ArrayList<>();
    TimeTableAdpter timeTableAdpter;

    private ProgressDialog progressDialog;
    /**
     * Shared scratch value: the response listener reads element 0 into it, and the background task
     * then reuses it for each element it parses.
     */
    JSONObject jsonObject;

    int ID;

    String Url;
    int AY,BranchId,BoardId, ClassID,Divid,GroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Read before getTimeTable, since the query ends with ID. It is 0 when the intent carries
        // no "TimetableId".
        ID = getIntent().getIntExtra("TimetableId",0);

        // Must be found before any answer arrives, because onPostExecute sets the adapter on it.
        timeRecyclerView = findViewById(R.id.recycler_view_time);

        getTimeTable();
    }

    private void getTimeTable() {
        // The last two arguments make the dialog determinate and not cancelable by the user. Only
        // the success and error listeners below dismiss it.
        progressDialog = ProgressDialog.show(TimeActivity.this, "Loading Data", "Please wait", false, false);

        AY= SharedPreferenceManager.getYear(TimeActivity.this);
        BranchId=SharedPreferenceManager.getBrnch(TimeActivity.this);
        BoardId= SharedPreferenceManager.getBoardId(TimeActivity.this);
        ClassID = SharedPreferenceManager.getClassID(TimeActivity.this);
        Divid = SharedPreferenceManager.getDiviID(TimeActivity.this);
        GroupId = SharedPreferenceManager.getGroupId(TimeActivity.this);

        // The prefix must end in "?", since the parameters are appended directly. For example,
        // AY=3 and ID=7 give "...GetTimeTable?AY=3&BRANCH=...&REPORT=DETAILED&GROUP=...&ID=7".
        Url = getDetailsUrl() + "AY=" + AY + "&BRANCH=" + BranchId + "&BOARDID=" + BoardId + "&CLASSID=" + ClassID + "&DIV=" + Divid + "&REPORT=DETAILED&GROUP=" + GroupId + "&ID=" + ID;

        JsonArrayRequest request= new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Dismissed before parsing, so the dialog closes even if the JSON below
                    // throws.
                    progressDialog.dismiss();
                    // An empty array or a first element without "Message" throws JSONException.
                    // That exception is only printed, so the screen stays empty with no message.
                    jsonObject= response.getJSONObject(0);
                    if (jsonObject.getString("Message").equalsIgnoreCase("No Data Found")){
                        Toast.makeText(TimeActivity.this,"No Data Found",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // The whole array is passed on, so the first element is parsed as a row
                        // too.
                        new getTimeTableTask(response).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only closes the dialog; the user sees no message.
                progressDialog.dismiss();
            }
        });

        AppController.getInstance().addToRequestQueue(request,"JSON");
    }

    /** The address of the details up to the query; the class-test details ask another method. */
    String getDetailsUrl() {
        // The base endpoint for regular timetables; the query from getTimeTable is appended after
        // the "?".
        return Services.Api + "GetTimeTable?";
    }

    /**
     * doInBackground runs on a worker thread, while onPostExecute runs on the main thread, where
     * touching views is allowed.
     */
    public class getTimeTableTask extends AsyncTask<String,String,String> {
        JSONArray jsonArray;

        public getTimeTableTask(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // If any element lacks "Subject", "Date_" or "Timing", the loop stops with
                // "catch". Rows added before that element stay in timeModels.
                for (int i=0; i<jsonArray.length(); i++){
                    jsonObject= jsonArray.getJSONObject(i);
                    TimeModel timeModel = new TimeModel();
                    timeModel.setSubject(jsonObject.getString("Subject"));
                    timeModel.setExamDate(jsonObject.getString("Date_"));
                    timeModel.setTiming(jsonObject.getString("Timing"));
                    timeModels.add(timeModel);
                }
                return "true";
            } catch (JSONException e) {
                e.printStackTrace();
                return "catch";
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Only "catch" is treated as failure; "true" falls through to binding the list.
            if (s.equalsIgnoreCase("catch")){
                Toast.makeText(TimeActivity.this,"Something went wrong",Toast.LENGTH_SHORT).show();
            }
            else
            {
                timeTableAdpter= new TimeTableAdpter(timeModels,TimeActivity.this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(TimeActivity.this);
                timeRecyclerView.setLayoutManager(mLayoutManager);
                // Each successful run adds another divider decoration to the same RecyclerView.
                timeRecyclerView.addItemDecoration(new DividerItemDecoration(TimeActivity.this, LinearLayoutManager.VERTICAL));
                timeRecyclerView.setItemAnimator(new DefaultItemAnimator());
                timeRecyclerView.setAdapter(timeTableAdpter);
            }
        }
    }
}
