/*
 * Shows a summary class schedule, fetched from the school server, in a vertical list. onCreate
 * sets up the toolbar and calls getClassShedule. That method reads the year, branch, board, class,
 * division and group ids from SharedPreferenceManager, builds a SUMMERY report query with ID fixed
 * at 1, and queues a Volley JSON array request through AppController. If the first element of the
 * response is not a no-data message, SheduleTask turns each element into a ClassShedule in the
 * background and then binds the filled classShedules list to a ClassSheduleAdpter on the main
 * thread.
 */
package renvalor.in.android_01.accurate.heraschool.Lecture;

import renvalor.in.android_01.accurate.heraschool.Adpters.ClassSheduleAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.ClassShedule;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassSheduleActivity extends AppCompatActivity {

    RecyclerView classSheduleRecylerView;
    /**
     * Rows accumulate here: the shown code only appends to this list and never clears it, and the
     * adapter is given this same instance.
     */
    public ArrayList<ClassShedule> classShedules = new ArrayList<>();
    ClassSheduleAdpter classSheduleAdpter;

    private ProgressDialog progressDialog;
    JSONObject jsonObject;
    JsonArrayRequest jsonArrayRequest;

    String Url;
    /**
     * Reloaded from preferences on each getClassShedule call and used only to build Url.
     */
    int AY,BranchId,BoardId, ClassID,Divid,GroupId;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_shedule);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Works only because setSupportActionBar ran just above; without it getSupportActionBar
        // may return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        classSheduleRecylerView = findViewById(R.id.classschedulerecylerview);

        // The list stays empty until the request and SheduleTask both finish.
        getClassShedule();
    }


    private void prepare(){
        ClassShedule classShedule = new ClassShedule("10/01/2019","Monday","6","11/01/2019","TuesDay","6","12/01/2019","WednesDay","6","13/01/2019","ThursDay","6","14/01/2019","Friday","6","15/01/2019","SaturDay","6");
        classShedules.add(classShedule);


        ClassShedule classShedule1 = new ClassShedule("10/01/2019","Monday","6","11/01/2019","TuesDay","6","12/01/2019","WednesDay","6","13/01/2019","ThursDay","6","14/01/2019","Friday","6","15/01/2019","SaturDay","6");
        classShedules.add(classShedule1);
    }

    private void getClassShedule() {

        // The dialog is not cancelable (last argument false), so only the success or error
        // callback can dismiss it.
        progressDialog = ProgressDialog.show(ClassSheduleActivity.this, "Loading Data", "Please wait", false, false);

        AY= SharedPreferenceManager.getYear(ClassSheduleActivity.this);
        BranchId=SharedPreferenceManager.getBrnch(ClassSheduleActivity.this);
        BoardId= SharedPreferenceManager.getBoardId(ClassSheduleActivity.this);
        ClassID = SharedPreferenceManager.getClassID(ClassSheduleActivity.this);
        Divid = SharedPreferenceManager.getDiviID(ClassSheduleActivity.this);
        GroupId = SharedPreferenceManager.getGroupId(ClassSheduleActivity.this);


        // The ints are concatenated as they are; for example AY=5 and BranchId=2 give
        // "?AY=5&BRANCH=2&...".
        Url = "http://203.0.113.10:4444/SMHeraApi/api/Work/GetClassShedule?AY="+AY+"&BRANCH="+BranchId+"&BOARDID="+BoardId+"&CLASSID="+ClassID+"&DIV="+Divid+"&REPORT=SUMMERY&GROUP="+GroupId+"&ID="+1;



        jsonArrayRequest= new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                try  {
                    progressDialog.dismiss();
                    // An empty array makes getJSONObject(0) throw JSONException, which lands in
                    // the catch below with no toast, so the list stays empty.
                    jsonObject = response.getJSONObject(0);
                    // The first element must carry a Message key, because get throws JSONException
                    // when the key is missing and that skips the task. The comparison is exact and
                    // case-sensitive.
                    if (jsonObject.get("Message").equals("No Data Found")) {
                        Toast.makeText(ClassSheduleActivity.this,"No Data Found",Toast.LENGTH_SHORT).show();
                    }
                    else{

                        // The whole array, first element included, is parsed off the main thread.
                        new SheduleTask(response).execute();

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the dialog; the user sees no message.
                progressDialog.dismiss();
            }
        });


        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"JSON");


    }





    /**
     * Reports the outcome as the string "true" or "catch" so that onPostExecute can choose between
     * showing the list and showing a toast.
     */
    private class SheduleTask extends AsyncTask<String,String,String> {
        JSONArray jsonArray;

        public SheduleTask(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {
            String result = "true";

            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Writes the activity's shared jsonObject field rather than a local variable.
                    jsonObject = jsonArray.getJSONObject(i);

                    // getString and getInt throw on a missing key or a non-numeric value. That
                    // stops the loop, and rows added before the failure stay in the list but are
                    // never shown, because onPostExecute then takes the "catch" branch.
                    ClassShedule classShedule = new ClassShedule(jsonObject.getString("Date"), jsonObject.getString("Day_"), jsonObject.getInt("Lectures"),jsonObject.getInt("ID"), jsonObject.getString("CreatedBy"), jsonObject.getString("CreatedDate"));

                    classShedules.add(classShedule);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                result = "catch";
            }
            return result;

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Matches the marker set in doInBackground.
            if (s.equalsIgnoreCase("catch")){
                Toast.makeText(ClassSheduleActivity.this,"Wrong",Toast.LENGTH_SHORT).show();

            }else {

                // The adapter wraps the same list that the task filled; the list is not copied
                // here.
                classSheduleAdpter= new ClassSheduleAdpter(classShedules,ClassSheduleActivity.this);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(ClassSheduleActivity.this);
                classSheduleRecylerView.setLayoutManager(mLayoutManager);
                // Each completed load adds another divider decoration to the RecyclerView.
                classSheduleRecylerView.addItemDecoration(new DividerItemDecoration(ClassSheduleActivity.this, LinearLayoutManager.VERTICAL));
                classSheduleRecylerView.setItemAnimator(new DefaultItemAnimator());
                classSheduleRecylerView.setAdapter(classSheduleAdpter);


            }
        }
    }
}
