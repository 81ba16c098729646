/*
 * Fetches and lists the class-work entries for the year, branch, board, class and division stored
 * in SharedPreferenceManager. onCreate sets up the toolbar and calls getClassWork, which builds a
 * GET query from those values and queues a Volley JsonArrayRequest through AppController. If the
 * first element of the reply has no "No Data Found" message, the whole array is passed to
 * getClassWorkTsk. That task turns each element into an Assginment in assginmentModelList, then
 * binds the list to the RecyclerView through ClassWorkAdpters. The progress dialog opened before
 * the request is dismissed by both the response and the error listener.
 */
package renvalor.in.android_01.accurate.heraschool.WorkClass;

import renvalor.in.android_01.accurate.heraschool.Adpters.ClassWorkAdpters;
import renvalor.in.android_01.accurate.heraschool.Model.Assginment;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;
import renvalor.in.android_01.accurate.heraschool.Shared.DataBase;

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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassWorkActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    JSONObject jsonObject;
    int AY;
    int Divid;
    RecyclerView assginmentRecyclerView;

    /**
     * Only getClassWorkTsk.doInBackground adds to this list, and it appends without clearing, so
     * entries from an earlier run would stay ahead of new ones.
     */
    public ArrayList<Assginment> assginmentModelList = new ArrayList<>();

    ClassWorkAdpters classWorkAdpters;

    DataBase dataBase;
    String Url;
    private List<String> arraySecID = new ArrayList<String>();
    private List<String> arrayAY = new ArrayList<String>();
    private List<String> arraySDID = new ArrayList<String>();
    private List<String> arrayFullName = new ArrayList<String>();
    private List<String> arrayClassID = new ArrayList<String>();
    private List<String> arrayDIviID = new ArrayList<String>();
    private List<String> arrayACYear = new ArrayList<String>();
    private List<String> arrayBranchID = new ArrayList<String>();
    private List<Integer> arrayGroupId = new ArrayList<Integer>();
    private List<Integer> arrayBoardId = new ArrayList<Integer>();
    int ClassID, BoardId, BranchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_work);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routes the toolbar's up arrow to onBackPressed, so it acts like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        assginmentRecyclerView = findViewById(R.id.recycler_view_classwork);
        getClassWork();


    }

    private void getClassWork() {
        // The last argument (false) makes the dialog non-cancelable, so it stays up until one of
        // the Volley listeners dismisses it.
        progressDialog = ProgressDialog.show(this, "Loading Data", "Please wait", false, false);
        AY = SharedPreferenceManager.getYear(this);
        BranchId = SharedPreferenceManager.getBrnch(this);
        BoardId = SharedPreferenceManager.getBoardId(this);
        ClassID = SharedPreferenceManager.getClassID(this);
        Divid = SharedPreferenceManager.getDiviID(this);
        // The five stored values are appended as decimal ints in a fixed order; for example AY=2,
        // BranchId=1, BoardId=4, ClassID=7, Divid=9 gives the query
        // "?AY=2&BRANCH=1&BOARDID=4&CLASSID=7&DIV=9".
        Url = "http://203.0.113.10:4444/SchoolApi/api/Work/GetClassWork?AY=" + AY + "&BRANCH=" + BranchId + "&BOARDID=" + BoardId + "&CLASSID=" + ClassID + "&DIV=" + Divid;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    // The server reports an empty result through a "Message" field on the first
                    // element. If the array is empty or that element has no "Message" key, a
                    // JSONException is thrown; the catch only prints it, so no task starts and the
                    // list stays empty.
                    jsonObject = response.getJSONObject(0);
                    if (jsonObject.get("Message").equals("No Data Found")) {
                        Toast.makeText(ClassWorkActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full response array, first element included, goes to the background
                        // task for parsing.
                        new getClassWorkTsk(response).execute();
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
        AppController.getInstance().addToRequestQueue(jsonArrayRequest, "JSON");

    }

    /**
     * Parses the response in doInBackground and builds the adapter in onPostExecute; the String it
     * returns is only a status flag, "true" or "catch".
     */
    public class getClassWorkTsk extends AsyncTask<String, String, String> {
        JSONArray jsonArray;

        public getClassWorkTsk(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                // Every element must hold all five keys, since getString throws on a missing one.
                // That ends the loop early, and the entries added before the failure stay in
                // assginmentModelList.
                for (int i = 0; i < jsonArray.length(); i++) {

                    jsonObject = jsonArray.getJSONObject(i);
                    Assginment assginmentModel = new Assginment();
                    assginmentModel.setDate(jsonObject.getString("Date"));
                    assginmentModel.setDescription(jsonObject.getString("Description"));
                    assginmentModel.setStaffName(jsonObject.getString("CreatedBy"));
                    assginmentModel.setSubject(jsonObject.getString("Subject"));
                    assginmentModel.setImagelogo(jsonObject.getString("Imagepath"));

                    assginmentModelList.add(assginmentModel);

                }

                return "true";
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "catch";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // "catch" marks a parse failure. Any other result builds a fresh adapter over the
            // shared list and attaches a vertical LinearLayoutManager before setting it on the
            // RecyclerView.
            if (s.equalsIgnoreCase("catch")){
                Toast.makeText(ClassWorkActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }else {
                classWorkAdpters = new ClassWorkAdpters(ClassWorkActivity.this, assginmentModelList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ClassWorkActivity.this);
                assginmentRecyclerView.setLayoutManager(mLayoutManager);
                assginmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
                assginmentRecyclerView.setAdapter(classWorkAdpters);
            }

        }
    }
}
