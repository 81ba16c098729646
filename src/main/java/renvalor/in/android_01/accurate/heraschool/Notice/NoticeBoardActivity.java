/*
 * Loads notices for the stored academic year, branch and group and lists them in a RecyclerView.
 * The Volley response listener checks the first row for the "No Data Found" marker. Otherwise it
 * hands the whole array to the getNoticeBoard AsyncTask, which turns each row into a NoticeBoard
 * on a background thread and then, back on the main thread, builds the adapter. The progress
 * dialog opened before the request closes as soon as a response or error arrives, before parsing
 * begins.
 */
package renvalor.in.android_01.accurate.heraschool.Notice;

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

public class NoticeBoardActivity extends AppCompatActivity {
    RecyclerView noticeboardRecyclerView;
    NoticeBoardAdpter noticeBoardAdpter;
    String Url;
    JSONObject jsonObject;
    /**
     * Read from shared preferences on each getNotice call; AY, BranchId and GroupId become the AY,
     * BRANCH and GROUP query values.
     */
    int BranchId, BoardId, GroupId, AY;
    /**
     * Appended to by the background parser and then handed to the adapter built in onPostExecute;
     * it is never cleared.
     */
    public ArrayList<NoticeBoard> noticeBoardArrayList = new ArrayList<>();
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_board);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noticeboardRecyclerView = findViewById(R.id.recycler_view_noticeboard);
        getNotice();
    }

    private void getNotice() {
        // Created non-cancelable, so the user cannot close it while waiting; it stays up until one
        // of the two listeners runs.
        progressDialog = ProgressDialog.show(NoticeBoardActivity.this, "Loading Data", "Please wait", false, false);
        BranchId = SharedPreferenceManager.getBrnch(NoticeBoardActivity.this);
        BoardId = SharedPreferenceManager.getBoardId(NoticeBoardActivity.this);
        GroupId = SharedPreferenceManager.getGroupId(NoticeBoardActivity.this);
        AY = SharedPreferenceManager.getYear(NoticeBoardActivity.this);
        Url = "http://203.0.113.7:4444/SMHeraApi/api/Work/GetNoticeBoard?AY=" + AY + "&BRANCH=" + BranchId + "&GROUP=" + GroupId;
        JsonArrayRequest arrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    jsonObject = response.getJSONObject(0);
                    // The marker text is compared exactly here, while the holiday screen ignores
                    // case. An empty array makes getJSONObject(0) throw, and the catch only logs
                    // it.
                    if (jsonObject.get("Message").equals("No Data Found")) {
                        Toast.makeText(NoticeBoardActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    } else {
                        // Parsing moves off the main thread; the task walks the whole response
                        // again, including row 0.
                        new getNoticeBoard(response).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure only closes the dialog and shows no message, so the list stays empty.
                progressDialog.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(arrayRequest, "JSON");
    }

    /**
     * Inner, non-static task, so it can reach the activity's list, its jsonObject field and the
     * RecyclerView.
     */
    public class getNoticeBoard extends AsyncTask<String,String,String>{
        JSONArray jsonArray;

        public getNoticeBoard(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                // Each row must carry Date, Notice, Head and CreatedBy, which are passed to the
                // constructor in that order. A missing key throws, stops the loop and makes the
                // task return "catch".
                for(int i=0;i<jsonArray.length();i++){
                    jsonObject = jsonArray.getJSONObject(i);
                    NoticeBoard noticeBoard = new NoticeBoard(jsonObject.getString("Date"), jsonObject.getString("Notice"), jsonObject.getString("Head"), jsonObject.getString("CreatedBy"));
                    noticeBoardArrayList.add(noticeBoard);
                }
                // The returned string is only a flag for onPostExecute: "catch" means parsing
                // failed, and any other value means success.
                return "true";
            } catch (JSONException e) {
                e.printStackTrace();
                return "catch";
            }
        }

        @Override
        protected void onPostExecute(String value) {
            super.onPostExecute(value);
            if (value.equalsIgnoreCase("catch")){
                Toast.makeText(NoticeBoardActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                // onPostExecute runs on the main thread, so the RecyclerView may be touched here.
                // Rows added before a failure are never shown, because this branch is skipped.
                noticeBoardAdpter = new NoticeBoardAdpter(noticeBoardArrayList, NoticeBoardActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(NoticeBoardActivity.this);
                noticeboardRecyclerView.setLayoutManager(mLayoutManager);
                noticeboardRecyclerView.setItemAnimator(new DefaultItemAnimator());
                noticeboardRecyclerView.setAdapter(noticeBoardAdpter);
            }
        }
    }

    private void preparedata() {
        // Appends three fixed sample notices to the list without building or refreshing an
        // adapter.
        NoticeBoard noticeBoard = new NoticeBoard("30/03/2019","Today is Holiday","Holiday","Ravi Kumar");
        noticeBoardArrayList.add(noticeBoard);
        noticeBoard = new NoticeBoard("30/03/2019","12/04/2019 Has be declared Final Exam","TimeTable","Ravi Kumar");
        noticeBoardArrayList.add(noticeBoard);
        noticeBoard = new NoticeBoard("30/03/2019","12/05/2019 Has be declared Final Exam","Result","Admin");
        noticeBoardArrayList.add(noticeBoard);
    }
}
