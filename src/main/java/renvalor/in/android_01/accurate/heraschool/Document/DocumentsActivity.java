/*
 * Shows the document list for the student's academic year, branch, class and division. onCreate
 * wires the toolbar and list view, then getDocument reads those four ids from shared preferences
 * and sends one GET through the app-wide Volley queue. A progress dialog blocks the screen until a
 * reply or error arrives. A first element whose Message is "No Data Found" ends in a toast; any
 * other Message value hands the whole array to getDocumentTask. That task turns each element into
 * a DocuementModel on a background thread and, back on the UI thread, attaches a vertical list
 * adapter over the collected models.
 */
package renvalor.in.android_01.accurate.heraschool.Document;

import renvalor.in.android_01.accurate.heraschool.Adpters.DocumentAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.DocuementModel;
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

public class DocumentsActivity extends AppCompatActivity {
    RecyclerView documentRecyclerView;
    DocumentAdpter documentAdpter;
    String Url;
    /**
     * Scratch slot for whichever element is being read, used first by onResponse and then by
     * getDocumentTask.
     */
    JSONObject jsonObject;
    int AY, BranchId, ClassID, Divid;
    /**
     * Only getDocumentTask appends to it, and it is never cleared, so it holds the rows of the
     * single load that onCreate starts.
     */
    public ArrayList<DocuementModel> docuementModelArrayList = new ArrayList<>();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Looked up before getDocument runs, because onPostExecute later sets the layout manager
        // and adapter on this view.
        documentRecyclerView = findViewById(R.id.recycler_view_document);
        getDocument();
    }

    private void getDocument() {
        // The last argument makes the dialog non-cancelable, so both the response and error
        // callbacks must dismiss it or the screen stays covered.
        progressDialog = ProgressDialog.show(DocumentsActivity.this, "Loading Data", "Please wait", false, false);
        AY = SharedPreferenceManager.getYear(DocumentsActivity.this);
        BranchId = SharedPreferenceManager.getBrnch(DocumentsActivity.this);
        ClassID = SharedPreferenceManager.getClassID(DocumentsActivity.this);
        Divid = SharedPreferenceManager.getDiviID(DocumentsActivity.this);
        // The ids go into the query as plain integers; with AY 2023, branch 1, class 5 and
        // division 2 the query reads AY=2023&BRANCH=1&CLASSID=5&DIV=2.
        Url = "http://203.0.113.10:4444/SMHeraApi/api/Work/GetDocument?AY=" + AY + "&BRANCH=" + BranchId + "&CLASSID=" + ClassID + "&DIV=" + Divid;
        JsonArrayRequest arrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Dismissed before any parsing, so it closes even when reading element 0
                    // throws, as with an empty array, where the exception is only printed and no
                    // list or toast appears.
                    progressDialog.dismiss();
                    jsonObject = response.getJSONObject(0);
                    // An empty result is expected as a first element whose Message equals "No Data
                    // Found" exactly; the comparison is case-sensitive.
                    if (jsonObject.get("Message").equals("No Data Found")) {
                        Toast.makeText(DocumentsActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    } else {
                        // Parsing moves off the UI thread; the task takes the whole array, element
                        // 0 included.
                        new getDocumentTask(response).execute();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only closes the dialog, leaving the list unset and showing no
                // message.
                progressDialog.dismiss();
            }
        });
        // The "JSON" tag marks this request in the shared queue so it can be cancelled by tag.
        AppController.getInstance().addToRequestQueue(arrayRequest, "JSON");
    }

    /**
     * Converts the fetched array into DocuementModel rows off the UI thread, then binds them; the
     * String result is only a flag, with "catch" meaning parsing failed.
     */
    public class getDocumentTask extends AsyncTask<String,String,String>{
        JSONArray jsonArray;

        public getDocumentTask(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                // All five keys must be present in every element: getString throws JSONException
                // for a missing key, which ends the loop and returns "catch".
                for(int i=0;i<jsonArray.length();i++){
                    jsonObject = jsonArray.getJSONObject(i);
                    DocuementModel docuementModel = new DocuementModel();
                    docuementModel.setDate(jsonObject.getString("Date"));
                    docuementModel.setDocHead(jsonObject.getString("DocHead"));
                    docuementModel.setDocumentDesc(jsonObject.getString("DocumentDesc"));
                    docuementModel.setFileName(jsonObject.getString("FileName"));
                    docuementModel.setFilePath(jsonObject.getString("FilePath"));
                    docuementModelArrayList.add(docuementModel);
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
            // Runs on the UI thread, so the toast and view calls are allowed; any result other
            // than "catch" counts as success.
            if (value.equalsIgnoreCase("catch")){
                Toast.makeText(DocumentsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                // A fresh adapter over the shared list, laid out as a vertical list by the linear
                // manager.
                documentAdpter = new DocumentAdpter(docuementModelArrayList, DocumentsActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DocumentsActivity.this);
                documentRecyclerView.setLayoutManager(mLayoutManager);
                documentRecyclerView.setItemAnimator(new DefaultItemAnimator());
                documentRecyclerView.setAdapter(documentAdpter);
            }
        }
    }
}
