/*
 * Loads the assignment list for the student's class and shows it in a RecyclerView, or shows a
 * no-data image and text when the server reports none. onCreate wires the toolbar's back arrow,
 * hides both no-data views and calls getAssignment. getAssignment reads five ids from
 * SharedPreferenceManager, builds a GET query from them and queues a Volley JsonArrayRequest
 * through AppController. The response listener either switches to the no-data views or turns each
 * array element into an Assginment, appends it to assginmentModelList and attaches a
 * ClassWorkAdpters adapter over that list. A blocking progress dialog covers the request, and each
 * listener dismisses it.
 */
package renvalor.in.android_01.accurate.heraschool.Assginment;

import renvalor.in.android_01.accurate.heraschool.Adpters.ClassWorkAdpters;
import renvalor.in.android_01.accurate.heraschool.Model.Assginment;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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

public class AssginementActivity extends AppCompatActivity {
    RecyclerView assginmentRecyclerView;
    String Url;
    JSONObject jsonObject;
    private ProgressDialog progressDialog;
    ClassWorkAdpters classWorkAdpters;
    int AY;
    int BranchId;
    int BoardId;
    int ClassID;
    int Divid;
    /**
     * Backing list handed to the adapter; only the response listener writes to it, and it only
     * ever appends.
     */
    public ArrayList<Assginment> assginmentModelList =new ArrayList<>();
    ImageView nodatafound;
    TextView nodataassginmet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assginement);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });



        assginmentRecyclerView=findViewById(R.id.recycler_view_assginment);
        nodatafound=findViewById(R.id.nodataasginment);
        nodataassginmet=findViewById(R.id.nodataTextassginment);

        // Both no-data views start hidden, and the response listener decides whether they or the
        // list are shown.
        nodataassginmet.setVisibility(View.GONE);
        nodatafound.setVisibility(View.GONE);



        getAssignment();

    }

    private void getAssignment() {
        // The dialog is shown before the request is built and stays up until one of the two
        // listeners below dismisses it.
        this.progressDialog = ProgressDialog.show(this, "Loading Data", "Please wait", false, false);
        // Each id is read from stored preferences on every call and concatenated unchanged into
        // the query, e.g. AY=5, BRANCH=2, BOARDID=1, CLASSID=7, DIV=3 gives
        // ?AY=5&BRANCH=2&BOARDID=1&CLASSID=7&DIV=3.
        AY = SharedPreferenceManager.getYear(this);
        BranchId=SharedPreferenceManager.getBrnch(this);
        BoardId=SharedPreferenceManager.getBoardId(this);
        ClassID=SharedPreferenceManager.getClassID(this);
        Divid=SharedPreferenceManager.getDiviID(this);

        Url ="http://203.0.113.10:4444/SMHeraApi/api/Work/GetAssignement?AY="+AY+"&BRANCH="+BranchId+"&BOARDID="+BoardId+"&CLASSID="+ClassID+"&DIV="+Divid;
        // This constructor issues a GET and expects a JSON array body; Volley delivers both
        // callbacks on the main thread, so they can touch views directly.
        JsonArrayRequest jsonArrayRequest=new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    // The server reports an empty result through a Message field on the first
                    // element, so that element is checked before parsing; an empty array makes
                    // getJSONObject(0) throw into the catch.
                    jsonObject=response.getJSONObject(0);
                    if (jsonObject.get("Message").equals("No Data Found")){
                        Toast.makeText(AssginementActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                        assginmentRecyclerView.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.VISIBLE);
                        nodataassginmet.setVisibility(View.VISIBLE);
                    }else {

                        nodatafound.setVisibility(View.GONE);
                        nodataassginmet.setVisibility(View.GONE);
                        assginmentRecyclerView.setVisibility(View.VISIBLE);

                        // Every element, including the first one already checked, becomes one
                        // Assginment, with CreatedBy stored as the staff name and Image as the
                        // logo; getString throws on a missing field, ending the loop before the
                        // adapter is set.
                        for (int i=0;i<response.length();i++){
                            jsonObject =response.getJSONObject(i);
                            Assginment assginment=new Assginment();
                                assginment.setDate(jsonObject.getString("Date_"));
                                assginment.setDescription(jsonObject.getString("Description"));
                                assginment.setStaffName(jsonObject.getString("CreatedBy"));
                                assginment.setSubject(jsonObject.getString("Subject"));
                                assginment.setImagelogo(jsonObject.getString("Image"));
                                assginmentModelList.add(assginment);
                        }

                        // A new adapter and a new layout manager are built on each successful
                        // response, both over the same shared list.
                        classWorkAdpters =new ClassWorkAdpters(AssginementActivity.this,assginmentModelList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AssginementActivity.this);
                        assginmentRecyclerView.setLayoutManager(mLayoutManager);
                        assginmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        assginmentRecyclerView.setAdapter(classWorkAdpters);
                    }

                } catch (JSONException e) {
                    // Parse failures are only logged; the dialog was already dismissed at the top
                    // of the try block.
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // the dialog is not cancelable, so close it on failure
                progressDialog.dismiss();
            }
        });
        // The request runs asynchronously, so getAssignment returns before any view changes.
        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"JSON");
    }
}
