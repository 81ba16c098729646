/*
 * Shows the class test timetable summary for the stored academic year, branch, board, class,
 * division and group. classSummary reads those six IDs from shared preferences, builds the query
 * string and queues a Volley request behind a non-cancelable progress dialog. When the first
 * element does not report no data, the whole array goes to ClassTimetableSummaryTask. That task
 * converts the array into Summary rows on a background thread, then binds the adapter on the main
 * thread. The task and the activity share the jsonObject field and summaryList.
 */
package renvalor.in.android_01.accurate.heraschool.Result;

import renvalor.in.android_01.accurate.heraschool.Adpters.SummaryAdpters;
import renvalor.in.android_01.accurate.heraschool.Model.Summary;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassSummaryActivity extends AppCompatActivity {
    RecyclerView summaryRecyclerView;
    List<Summary> summaryList=new ArrayList<>();
    SummaryAdpters summaryAdpters;
    JsonArrayRequest jsonArrayRequest;
    String Url;
    JSONObject jsonObject;

    /**
     * Filled on each classSummary call and used only to build the request query.
     */
    int AY,BranchId,BoardId,ClassID,Divid,GroupId;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_summary);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        summaryRecyclerView=findViewById(R.id.recycler_view_classsummary);

        classSummary();

    }

    private void classSummary() {
        progressDialog = ProgressDialog.show(this, "Loading Data", "Please wait", false, false);


        AY=SharedPreferenceManager.getYear(this);
        BranchId=SharedPreferenceManager.getBrnch(this);
        BoardId=SharedPreferenceManager.getBoardId(this);
        ClassID=SharedPreferenceManager.getClassID(this);
        Divid=SharedPreferenceManager.getDiviID(this);
        GroupId=SharedPreferenceManager.getGroupId(this);
        // REPORT and ID are fixed, and only the six IDs vary; with every ID equal to 1 the query
        // reads AY=1&BRANCH=1&BOARDID=1&CLASSID=1&DIV=1&REPORT=SUMMERY&GROUP=1&ID=1.
        Url="http://203.0.113.10:4444/SMSchoolApi/api/Work/GetClassTestTimeTable?AY="+AY+"&BRANCH="+BranchId+"&BOARDID="+BoardId+"&CLASSID="+ClassID+"&DIV="+Divid+"&REPORT=SUMMERY&GROUP="+GroupId+"&ID=1";
        jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    jsonObject=response.getJSONObject(0);
                    // getString throws if the first element lacks Message, which is caught below
                    // and shows nothing; the comparison ignores case, so "No Data Found" and "no
                    // data found" both match.
                    if (jsonObject.getString("Message").equalsIgnoreCase("No data found")){
                        Toast.makeText(ClassSummaryActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    else {
                      // Parsing moves off the main thread; a new task is created per response
                      // because an AsyncTask instance can execute only once.
                      new ClassTimetableSummaryTask(response).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"summary");


    }
    private class ClassTimetableSummaryTask extends AsyncTask<String,String,String> {


        /**
         * The response array handed in by the listener, read only in doInBackground.
         */
        JSONArray jsonArray;


        public ClassTimetableSummaryTask(JSONArray response) {
            this.jsonArray = response;

        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                for(int i=0; i<jsonArray.length(); i++)
                {
                    // Writes the activity's jsonObject field from the worker thread and starts at
                    // index 0, so the first element becomes a row too.
                    jsonObject=jsonArray.getJSONObject(i);
                    Summary summary=new Summary(jsonObject.getString("StartDate"),jsonObject.getString("Message"),jsonObject.getString("Exam"),jsonObject.getString("User"),jsonObject.getInt("ID"));
                    summaryList.add(summary);
                }

                // Returns the sentinel strings true or catch, which onPostExecute compares to
                // choose between the toast and binding.
                return "true";
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "catch";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // On catch, rows added before the failing element stay in summaryList but are not
            // shown.
            if (s.equalsIgnoreCase("catch")){
                Toast.makeText(ClassSummaryActivity.this, "Worng", Toast.LENGTH_SHORT).show();
            }else {


                summaryAdpters = new SummaryAdpters(summaryList, ClassSummaryActivity.this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClassSummaryActivity.this);
                summaryRecyclerView.setLayoutManager(linearLayoutManager);
                // addItemDecoration adds a new divider on every call, so binding again would stack
                // dividers.
                summaryRecyclerView.addItemDecoration(new DividerItemDecoration(ClassSummaryActivity.this, LinearLayoutManager.VERTICAL));
                summaryRecyclerView.setItemAnimator(new DefaultItemAnimator());
                summaryRecyclerView.setAdapter(summaryAdpters);
            }
        }
    }
}
