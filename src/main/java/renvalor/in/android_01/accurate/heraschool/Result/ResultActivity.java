/*
 * Shows a student's subject-wise test marks. onCreate wires the toolbar back button and calls
 * getResult, which reads the stored SDID, shows a non-cancelable progress dialog and queues a
 * Volley request for a JSON array. Unless the first element reports no data, each element becomes
 * an ExamModule with subject, total, passing and obtained marks. These are collected in
 * examModules and shown through ResultAdpter in a divided vertical list. Both listeners close the
 * dialog first; a failure only closes it or prints the parse exception.
 */
package renvalor.in.android_01.accurate.heraschool.Result;

import renvalor.in.android_01.accurate.heraschool.Adpters.ResultAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.ExamModule;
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

public class ResultActivity extends AppCompatActivity {
    RecyclerView resultRecyclerView;
    /**
     * Accumulates rows across responses; nothing in this class clears it.
     */
    public List<ExamModule> examModules=new ArrayList<>();
    JsonArrayRequest jsonArrayRequest;
    String Url;
    JSONObject jsonObject;
    /**
     * Student ID read from shared preferences at request time and sent as the SDID query value.
     */
    int SDID;
    ResultAdpter resultAdpter;


    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Bound before getResult so the response callback can attach the adapter to it.
        resultRecyclerView = findViewById(R.id.recycler_view_result);
        getResult();
    }

    private void prepare() {
        ExamModule examModule=new ExamModule("Maths",60,35,100);
        examModules.add(examModule);
        ExamModule examModule1=new ExamModule("Science",60,35,100);
        examModules.add(examModule1);
        ExamModule examModule2=new ExamModule("English",60,35,100);
        examModules.add(examModule2);
        ExamModule examModule3=new ExamModule("Hindi",60,35,100);
        examModules.add(examModule3);

    }
    private void getResult() {
        // Not cancelable, so it stays up until one of the two listeners dismisses it.
        progressDialog = ProgressDialog.show(this, "Loading Data", "Please wait", false, false);
        SDID = SharedPreferenceManager.getSDID(this);

        Url = "http://203.0.113.10:4444/SMSchoolApi/api/Work/GetTestResult?SDID="+SDID;


        jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                try {
                    progressDialog.dismiss();
                    // An empty array throws here and lands in the catch, leaving the list empty.
                    jsonObject = response.getJSONObject(0);
                    // get throws when Message is absent; otherwise equals compares
                    // case-sensitively, so only exactly "No data found" takes the no-data path.
                    if (jsonObject.get("Message").equals("No data found")) {

                        Toast.makeText(ResultActivity.this, "No data ", Toast.LENGTH_SHORT).show();
                    } else {

                        // Index 0 is read again, so the element that was checked for Message also
                        // becomes a row.
                        for(int i=0; i<response.length();i++) {
                            jsonObject=response.getJSONObject(i);
                            ExamModule examModule=new ExamModule();

                            examModule.setSubject(jsonObject.getString("Subject"));
                            // Keys map onto setters by meaning: Marks is the total, Min the
                            // passing mark and Obtained the score, so {Subject: Maths, Marks: 100,
                            // Min: 35, Obtained: 60} gives a Maths row with total 100, passing 35
                            // and obtained 60.
                            examModule.setTotalmarks(jsonObject.getInt("Marks"));
                            examModule.setPassingmarks(jsonObject.getInt("Min"));
                            examModule.setObtainedmarks(jsonObject.getInt("Obtained"));
                            examModules.add(examModule);
                        }
                        // Guards the adapter setup, so if no row was parsed the recycler is left
                        // without an adapter.
                        if(examModules.size()!=0) {

                            resultAdpter = new ResultAdpter(examModules, ResultActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(ResultActivity.this);
                            resultRecyclerView.setLayoutManager(layoutManager);
                            // A new divider decoration is added each time this block runs.
                            resultRecyclerView.addItemDecoration(new DividerItemDecoration(ResultActivity.this, DividerItemDecoration.VERTICAL));
                            resultRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            resultRecyclerView.setAdapter(resultAdpter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors show nothing to the user; only the dialog closes.
                progressDialog.dismiss();
            }
        });

        // The request is passed to AppController's queue under the tag TestResult.
        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"TestResult");

    }
    private class ResultTask extends AsyncTask<String,String,String>
    {
        JSONArray jsonArray;

        public ResultTask(JSONArray response ) {
            this.jsonArray=response;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
               for(int i=0; i<jsonArray.length(); i++)
               {
                   jsonObject=jsonArray.getJSONObject(i);
                   ExamModule examModule=new ExamModule(jsonObject.getString("Subject"),jsonObject.getInt("Obtained"),jsonObject.getInt("Min"),jsonObject.getInt("Marks"));
                   examModules.add(examModule);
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
            if (s.equalsIgnoreCase("catch")){
                Toast.makeText(ResultActivity.this, "Wrong", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
