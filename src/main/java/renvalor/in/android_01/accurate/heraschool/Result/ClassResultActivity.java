/*
 * Lists entries for the stored student in a RecyclerView. onCreate sets up the toolbar with back
 * navigation, then calls getTestModule. getTestModule reads the SDID, shows a non-cancelable
 * progress dialog and queues a Volley request for a JSON array. The success listener turns each
 * element's Date, Description, Head and CreatedBy fields into NoticeBoard rows, then builds the
 * adapter and attaches it. The error listener only closes the dialog.
 */
package renvalor.in.android_01.accurate.heraschool.Result;

import renvalor.in.android_01.accurate.heraschool.Adpters.NoticeBoardAdpter;
import renvalor.in.android_01.accurate.heraschool.Adpters.ResultAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.ExamModule;
import renvalor.in.android_01.accurate.heraschool.Model.NoticeBoard;
import renvalor.in.android_01.accurate.heraschool.Model.TestResult;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.app.ProgressDialog;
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

public class ClassResultActivity extends AppCompatActivity {
    RecyclerView resultRecyclerView;
    public List<ExamModule> examModules = new ArrayList<>();
    public List<TestResult> testResults = new ArrayList<>();
    /**
     * Rows appended by the response callback; nothing in this class clears the list, so a second
     * response would append after the first.
     */
    public ArrayList<NoticeBoard> noticeBoardArrayList = new ArrayList<>();
    JsonArrayRequest jsonArrayRequest;
    String Url;
    JSONObject jsonObject;
    int SDID;
    NoticeBoardAdpter noticeBoardAdpter;
    ResultAdpter resultAdpter;


    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's action bar here because setSupportActionBar
        // was just called with it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the up arrow behaves like the back button, leaving this screen rather
                // than navigating to a parent.
                onBackPressed();
            }
        });
        resultRecyclerView = findViewById(R.id.recycler_view_class_result);

        getTestModule();

    }

    private void getTestModule() {

        SDID = SharedPreferenceManager.getSDID(this);
        progressDialog = ProgressDialog.show(this,"Loading Data","Please wait",false,false);
        Url="http://203.0.113.10:4444/SMSchoolApi/api/Work/GetTestResult?SDID="+SDID;

        JsonArrayRequest jsonArrayRequest = new  JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    jsonObject=response.getJSONObject(0);
                    // optString does not throw when Message is missing, so rows without it fall
                    // through to the else branch; the match is exact and case-sensitive.
                    if (jsonObject.optString("Message").equals("No Data Found")){
                        Toast.makeText(ClassResultActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Starts at index 0, so the first element, already read above, becomes a
                        // row too; any missing key throws and skips the adapter setup below.
                        for(int i=0; i<response.length(); i++)
                        {
                            jsonObject=response.getJSONObject(i);
                            NoticeBoard noticeBoard=new NoticeBoard(jsonObject.getString("Date"),jsonObject.getString("Description"),jsonObject.getString("Head"),jsonObject.getString("CreatedBy"));
                            noticeBoardArrayList.add(noticeBoard);
                        }

                    }
                    // Runs for both branches, so on the no-data path the recycler still gets an
                    // adapter, over an empty list.
                    noticeBoardAdpter=new NoticeBoardAdpter(noticeBoardArrayList,ClassResultActivity.this);
                    LinearLayoutManager layoutManager=new LinearLayoutManager(ClassResultActivity.this);
                    resultRecyclerView.setLayoutManager(layoutManager);
                    resultRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    resultRecyclerView.setAdapter(noticeBoardAdpter);
                } catch (JSONException e) {
                    // A parse failure leaves the recycler without an adapter; the dialog was
                    // already dismissed above.
                    e.printStackTrace();
                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        });

        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"JSON");

    }


}
