/*
 * Loads a timetable summary from the server and lists it. onCreate calls timeSummary, which shows
 * a blocking progress dialog and reads six ids from SharedPreferenceManager. It builds a
 * GetTimeTable URL from them and queues a Volley JsonArrayRequest. If the first element's Message
 * is not "No data found", TimetableSummaryTask turns every element into a Summary off the main
 * thread. When that succeeds, it attaches the adapter to the RecyclerView. The jsonObject field is
 * shared, and both the response callback and the background loop overwrite it.
 */
package renvalor.in.android_01.accurate.heraschool.Result;

import renvalor.in.android_01.accurate.heraschool.Adpters.TimeSummaryAdpters;
import renvalor.in.android_01.accurate.heraschool.Model.Summary;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SummaryActivity extends AppCompatActivity {
    /**
     * Holds whichever element was read last, so its value changes as the response is checked and
     * as each row is parsed.
     */
    JSONObject jsonObject;
    List <Summary> summaryList = new ArrayList<>();
    private ProgressDialog progressDialog;
    RecyclerView summaryRecyclerView;
    String  Url;
    TimeSummaryAdpters timeSummaryAdpters;
    /**
     * Filled in timeSummary and spliced into the request URL as query parameters.
     */
    int AY, BranchId, BoardId, ClassID, Divid, GroupId;

    JsonArrayRequest jsonArrayRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        summaryRecyclerView = findViewById(R.id.recycler_view_summary);
        timeSummary();
    }

    private void prepare()
    {
        Summary home = new Summary("30/03/2019","Unit-I","10:00:AM");
        summaryList.add(home);

        home = new Summary("30/03/2019","Sem-1","10:00:AM");
        summaryList.add(home);

        home = new Summary("30/03/2019","Unit-II","10:00:AM");
        summaryList.add(home);

        home = new Summary("30/03/2019","Sem-II","10:00:AM");
        summaryList.add(home);

    }

    private void timeSummary() {
        // The last argument is false, so the user cannot cancel the dialog; both the success and
        // error callbacks dismiss it first thing.
        progressDialog = ProgressDialog.show(this, "Loading Data", "Please wait", false, false);

        AY = SharedPreferenceManager.getYear(SummaryActivity.this);
        BranchId = SharedPreferenceManager.getBrnch(SummaryActivity.this);
        BoardId = SharedPreferenceManager.getBoardId(SummaryActivity.this);
        ClassID = SharedPreferenceManager.getClassID(SummaryActivity.this);
        Divid = SharedPreferenceManager.getDiviID(SummaryActivity.this);
        GroupId = SharedPreferenceManager.getGroupId(SummaryActivity.this);

        // With AY=2019 and every other id 1, the URL ends
        // "GetTimeTable?AY=2019&BRANCH=1&BOARDID=1&CLASSID=1&DIV=1&REPORT=SUMMERY&GROUP=1&ID=1";
        // REPORT and ID are fixed.
        Url = Services.Api + "GetTimeTable?AY=" + AY + "&BRANCH=" + BranchId + "&BOARDID=" + BoardId + "&CLASSID=" + ClassID + "&DIV=" + Divid + "&REPORT=SUMMERY&GROUP=" + GroupId + "&ID=1";
        jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    // Only element 0 is checked for the no-data marker. An empty array makes this
                    // throw a JSONException, which is caught and printed, so no toast appears.
                    jsonObject = response.getJSONObject(0);
                    // The match ignores case. Any other Message sends the whole array, element 0
                    // included, on to parsing.
                    if(jsonObject.getString("Message").equalsIgnoreCase("No data found"))
                    {
                        Toast.makeText(SummaryActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    else
                        {
                            // The adapter is built only after this background parse finishes, in
                            // onPostExecute.
                            new TimetableSummaryTask(response).execute();
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only closes the dialog; no message is shown and the list stays
                // empty.
                progressDialog.dismiss();
            }
        });

        AppController.getInstance().addToRequestQueue(jsonArrayRequest, "summary");
    }

    /**
     * doInBackground returns "true" or "catch", and onPostExecute branches on that string.
     */
    private class TimetableSummaryTask extends AsyncTask<String, String, String> {
        JSONArray jsonArray;

        public TimetableSummaryTask(JSONArray a) {
            this.jsonArray = a;

        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Each element must have string keys Date_, Message, Exam and User and an int ID.
                // A missing key stops the loop with "catch", but rows added before it stay in
                // summaryList.
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    Summary summary = new Summary(jsonObject.getString("Date_"), jsonObject.getString("Message"),jsonObject.getString("Exam"),jsonObject.getString("User"),jsonObject.getInt("ID"));

                    // The list is filled on the background thread and only read in onPostExecute,
                    // which runs on the main thread after doInBackground returns.
                    summaryList.add(summary);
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
            // On "catch", no adapter is set, so rows parsed before the failure are never shown.
            if (s.equalsIgnoreCase("catch")) {
                Toast.makeText(SummaryActivity.this, "Worng", Toast.LENGTH_SHORT).show();

            } else {
                // The layout manager, decoration and adapter are set here rather than in onCreate,
                // so the RecyclerView has no adapter until a parse succeeds.
                timeSummaryAdpters=new TimeSummaryAdpters(summaryList,SummaryActivity.this);
                final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(SummaryActivity.this);
                summaryRecyclerView.setLayoutManager(mLayoutManager);
                summaryRecyclerView.addItemDecoration(new DividerItemDecoration(SummaryActivity.this, LinearLayoutManager.VERTICAL));
                summaryRecyclerView.setItemAnimator(new DefaultItemAnimator());

                summaryRecyclerView.setAdapter(timeSummaryAdpters);
            }

        }
    }
}
