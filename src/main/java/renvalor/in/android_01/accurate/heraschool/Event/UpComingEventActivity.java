/*
 * Shows the upcoming events for the student's academic year, branch and group. onCreate wires the
 * toolbar and list, then getEvent reads the three ids from shared preferences and sends one GET
 * through the app-wide Volley queue. A non-cancelable progress dialog stays up until the reply or
 * error arrives. A first element whose Message is "No Data Found" ends in a toast; any other
 * Message value passes the array to getEventTask, which builds NoticeBoard rows in the background
 * and then binds them to a vertical list through NoticeBoardAdpter.
 */
package renvalor.in.android_01.accurate.heraschool.Event;

import renvalor.in.android_01.accurate.heraschool.Adpters.NoticeBoardAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.NoticeBoard;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpComingEventActivity extends AppCompatActivity {
    RecyclerView eventRecyclerView;
    NoticeBoardAdpter noticeBoardAdpter;
    String Url;
    /**
     * Scratch slot for the element being read, used first by onResponse and then by getEventTask.
     */
    JSONObject jsonObject;
    int BranchId, GroupId, AY;
    /**
     * Only getEventTask appends to it, and it is never cleared, so it holds the rows of the one
     * load onCreate starts.
     */
    public ArrayList<NoticeBoard> noticeBoardArrayList = new ArrayList<>();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_coming_event);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Found before getEvent so that onPostExecute has a view to attach the adapter to.
        eventRecyclerView = findViewById(R.id.recycler_view_event);
        getEvent();
    }

    private void getEvent() {
        // The final false makes the dialog non-cancelable, which is why both callbacks below
        // dismiss it.
        progressDialog = ProgressDialog.show(UpComingEventActivity.this, "Loading Data", "Please wait", false, false);
        BranchId = SharedPreferenceManager.getBrnch(UpComingEventActivity.this);
        GroupId = SharedPreferenceManager.getGroupId(UpComingEventActivity.this);
        AY = SharedPreferenceManager.getYear(UpComingEventActivity.this);
        // With AY 2023, branch 1 and group 4 the query reads AY=2023&BRANCH=1&GROUP=4.
        Url = "http://203.0.113.10:4444/SMHeraApi/api/Work/GetEvent?AY=" + AY + "&BRANCH=" + BranchId + "&GROUP=" + GroupId;
        JsonArrayRequest arrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Closed before parsing, so it goes away even when element 0 cannot be read,
                    // as with an empty array; in that case the exception is only printed.
                    progressDialog.dismiss();
                    jsonObject = response.getJSONObject(0);
                    // Exact, case-sensitive match, checked on the first element only.
                    if (jsonObject.get("Message").equals("No Data Found")) {
                        Toast.makeText(UpComingEventActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    } else {
                        new getEventTask(response).execute();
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
        // Tagged "JSON" in the shared queue, which allows cancelling by tag.
        AppController.getInstance().addToRequestQueue(arrayRequest, "JSON");
    }

    /**
     * Parses the event array off the UI thread; its String result is only a flag, with "catch"
     * meaning parsing failed.
     */
    public class getEventTask extends AsyncTask<String,String,String>{
        JSONArray jsonArray;

        public getEventTask(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                for(int i=0;i<jsonArray.length();i++){
                    jsonObject = jsonArray.getJSONObject(i);
                    // Event becomes the description, Head the name and CreatedBy the staff name; a
                    // missing key throws, so the task returns "catch".
                    NoticeBoard noticeBoard = new NoticeBoard(jsonObject.getString("Date"), jsonObject.getString("Event"), jsonObject.getString("Head"), jsonObject.getString("CreatedBy"));
                    noticeBoardArrayList.add(noticeBoard);
                }
                return "true";
            } catch (JSONException e) {
                e.printStackTrace();
                return "catch";
            }
        }

        @Override
        protected void onPostExecute(String value) {
            super.onPostExecute(value);
            // Runs on the UI thread; every value except "catch" counts as success.
            if (value.equalsIgnoreCase("catch")){
                Toast.makeText(UpComingEventActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                noticeBoardAdpter = new NoticeBoardAdpter(noticeBoardArrayList, UpComingEventActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(UpComingEventActivity.this);
                eventRecyclerView.setLayoutManager(mLayoutManager);
                eventRecyclerView.setItemAnimator(new DefaultItemAnimator());
                eventRecyclerView.setAdapter(noticeBoardAdpter);
            }
        }
    }
}
