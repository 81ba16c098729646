/*
 * Shows the detailed lectures for one schedule entry, whose id arrives as the "ClassID" intent
 * extra. onCreate stores that extra in ID and calls getlectureschedule, which builds a DETAILED
 * report query from the preference ids plus ID and queues it through AppController. If the first
 * element of the response is not a no-data message, getlecturescheduleTsk maps each element to a
 * ClassShedule holding the subject, teacher and timing. onPostExecute then binds classShedules to
 * a LectureAdpter.
 */
package renvalor.in.android_01.accurate.heraschool.Lecture;

import renvalor.in.android_01.accurate.heraschool.Adpters.LectureAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.ClassShedule;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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

public class LectureActivity extends AppCompatActivity {

    RecyclerView lectureRecylerView;
    public ArrayList<ClassShedule> classShedules = new ArrayList<>();
    LectureAdpter lectureAdpter;


    private ProgressDialog progressDialog;
    JSONObject jsonObject;
    JsonArrayRequest jsonArrayRequest;

    /**
     * Holds the "ClassID" intent extra, or 0 when the extra is absent. It is separate from the
     * preference-backed ClassID field below and fills the URL's ID parameter.
     */
    int ID;

    String Url;
    int AY,BranchId,BoardId, ClassID,Divid,GroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Get ID
        ID = getIntent().getIntExtra("ClassID",0);
        // Logs the received id under the tag "PassdataId".
        Log.d("PassdataId",String.valueOf(ID));

        lectureRecylerView = findViewById(R.id.lectureRecylerview);

        getlectureschedule();
    }

    private void getlectureschedule() {
        progressDialog = ProgressDialog.show(LectureActivity.this, "Loading Data", "Please wait", false, false);


        // These values come from stored preferences and do not depend on the intent.
        AY= SharedPreferenceManager.getYear(LectureActivity.this);
        BranchId=SharedPreferenceManager.getBrnch(LectureActivity.this);
        BoardId= SharedPreferenceManager.getBoardId(LectureActivity.this);
        ClassID = SharedPreferenceManager.getClassID(LectureActivity.this);
        Divid = SharedPreferenceManager.getDiviID(LectureActivity.this);
        GroupId = SharedPreferenceManager.getGroupId(LectureActivity.this);

        // For example, an extra of 7 ends the query with "&REPORT=DETAILED&GROUP=<GroupId>&ID=7".
        Url = "http://203.0.113.10:4444/SMHeraApi/api/Work/GetClassShedule?AY="+AY+"&BRANCH="+BranchId+"&BOARDID="+BoardId+"&CLASSID="+ClassID+"&DIV="+Divid+"&REPORT=DETAILED&GROUP="+GroupId+"&ID="+ID;

        JsonArrayRequest request= new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                try {
                    // The dialog is closed before any parsing, so it also goes away when parsing
                    // fails.
                    progressDialog.dismiss();
                    // This local variable shadows the jsonObject field; only the task writes the
                    // field.
                    JSONObject jsonObject= response.getJSONObject(0);
                    // Matches the exact text "No data found", with lowercase "data". A missing
                    // Message key or an empty array throws JSONException instead, which skips both
                    // the toast and the task.
                    if (jsonObject.get("Message").equals("No data found")){
                        Toast.makeText(LectureActivity.this,"No Data Found",Toast.LENGTH_SHORT).show();
                    }
                    else {

                        new getlecturescheduleTsk(response).execute();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only dismisses the dialog; nothing is shown to the user.
                progressDialog.dismiss();
            }
        });

        // Tagged "JSON" in AppController's shared queue.
        AppController.getInstance().addToRequestQueue(request,"JSON");

    }


    /**
     * Runs the same parse-then-display cycle as the summary screen, with "true" or "catch" as its
     * result.
     */
    public class getlecturescheduleTsk extends AsyncTask<String,String,String> {
        JSONArray jsonArray;

        public getlecturescheduleTsk(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {

            String result ="true";

            try {
                for (int i=0; i<jsonArray.length(); i++){
                    jsonObject= jsonArray.getJSONObject(i);

                    // This uses the constructor that takes five strings and an int; the int is
                    // always the constant 6 here. Any missing key throws and ends the loop.
                    ClassShedule classShedule= new ClassShedule(jsonObject.getString("Date"),jsonObject.getString("Day_"),jsonObject.getString("Subject"),jsonObject.getString("Teacher"),jsonObject.getString("Timing"),6);

                    classShedules.add(classShedule);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                result= "catch";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);


            // On failure, rows parsed before the error remain in classShedules but are never bound
            // to the list.
            if (s.equalsIgnoreCase("catch")){
                Toast.makeText(LectureActivity.this,"Something went wrong",Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The adapter is built over the shared list once parsing has completed.
                lectureAdpter= new LectureAdpter(classShedules,LectureActivity.this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(LectureActivity.this);
                lectureRecylerView.setLayoutManager(mLayoutManager);
                lectureRecylerView.addItemDecoration(new DividerItemDecoration(LectureActivity.this, LinearLayoutManager.VERTICAL));
                lectureRecylerView.setItemAnimator(new DefaultItemAnimator());
                lectureRecylerView.setAdapter(lectureAdpter);
            }

        }
    }


}
