/*
 * Lists the complaints filed under the current student's SDID, the only id read from shared
 * preferences. The flow matches the other list screens. A non-cancelable progress dialog covers
 * the fetch through the shared Volley queue. A first element whose Message is "No Data Found" ends
 * in a toast. Any other Message value sends the array to getComplaintsTask, which builds
 * NoticeBoard rows off the UI thread and binds them through ComplaintsAdpter.
 */
package renvalor.in.android_01.accurate.heraschool.Feedback;

import renvalor.in.android_01.accurate.heraschool.Adpters.ComplaintsAdpter;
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

public class ComplaintsActivity extends AppCompatActivity {
    RecyclerView complaintsRecyclerView;
    ComplaintsAdpter complaintsAdpter;
    String Url;
    /**
     * Scratch slot reused, first by onResponse and then by the task, for each element read.
     */
    JSONObject jsonObject;
    int SDID;
    /**
     * Reuses the NoticeBoard shape, with the complaint text as its description; it is filled only
     * by the task and never cleared.
     */
    public ArrayList<NoticeBoard> noticeBoardArrayList = new ArrayList<>();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must be found before getComplaints, because onPostExecute configures this view.
        complaintsRecyclerView = findViewById(R.id.recycler_view_complaints);
        getComplaints();
    }

    private void getComplaints() {
        // Non-cancelable, so the success and error paths both have to dismiss it.
        progressDialog = ProgressDialog.show(ComplaintsActivity.this, "Loading Data", "Please wait", false, false);
        SDID = SharedPreferenceManager.getSDID(ComplaintsActivity.this);
        // SDID 305 gives the query SDID=305.
        Url = "http://203.0.113.10:4444/SMHeraApi/api/Work/GetComplaints?SDID=" + SDID;
        JsonArrayRequest arrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Dismissed first so that an empty array, where getJSONObject(0) throws, still
                    // clears the dialog; that case only prints the exception.
                    progressDialog.dismiss();
                    jsonObject = response.getJSONObject(0);
                    // Exact, case-sensitive comparison on the first element only.
                    if (jsonObject.get("Message").equals("No Data Found")) {
                        Toast.makeText(ComplaintsActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    } else {
                        new getComplaintsTask(response).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only closes the dialog, with no message and an empty list.
                progressDialog.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(arrayRequest, "JSON");
    }

    public class getComplaintsTask extends AsyncTask<String,String,String>{
        JSONArray jsonArray;

        public getComplaintsTask(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                for(int i=0;i<jsonArray.length();i++){
                    jsonObject = jsonArray.getJSONObject(i);
                    // Complaint becomes the description, Head the name and CreatedBy the staff
                    // name; any missing key makes the whole task return "catch".
                    NoticeBoard noticeBoard = new NoticeBoard(jsonObject.getString("Date"), jsonObject.getString("Complaint"), jsonObject.getString("Head"), jsonObject.getString("CreatedBy"));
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
            // Runs on the UI thread; any value other than "catch" builds the list.
            if (value.equalsIgnoreCase("catch")){
                Toast.makeText(ComplaintsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                complaintsAdpter = new ComplaintsAdpter(noticeBoardArrayList, ComplaintsActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ComplaintsActivity.this);
                complaintsRecyclerView.setLayoutManager(mLayoutManager);
                complaintsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                complaintsRecyclerView.setAdapter(complaintsAdpter);
            }
        }
    }
}
