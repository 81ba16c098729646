/*
 * Fetches a per-item fee summary from the same API as the receipt screens, using REPORT=SUMMERY,
 * and lists it in a RecyclerView. onCreate sets up the toolbar and back navigation and calls
 * getfeeStructure. getfeeStructure shows a blocking progress dialog and queues a Volley
 * JsonArrayRequest built from the stored SDID and year. On success, a "No Data Found" message in
 * the first element produces a short Toast. Otherwise each element is converted into a
 * FeeStructrueResp holding a description and three amounts, and the list is bound through
 * FeetrucutreAdpter.
 */
package renvalor.in.android_01.accurate.heraschool.Fee;

import renvalor.in.android_01.accurate.heraschool.Adpters.FeetrucutreAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.FeeStructrueResp;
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

public class FeeStrucutreActivity extends AppCompatActivity {

    /**
     * Reused as a cursor: it holds index 0 for the no-data check and then each element in turn
     * inside the loop.
     */
    JSONObject jsonObject;
    String Url;
    int SDID;
    int AY;

    /**
     * Rows accumulate here across responses, because nothing in this class clears the list before
     * the loop adds to it.
     */
    public ArrayList<FeeStructrueResp> feeModelsList=new ArrayList<>();
    JsonArrayRequest jsonArrayRequest;
    FeetrucutreAdpter feetrucutreAdpter;
    RecyclerView feestructureRecyclerView;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_strucutre);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        feestructureRecyclerView=findViewById(R.id.recycler_view_feestrucutre);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Called once per onCreate, so each recreation of the activity repeats the request.
        getfeeStructure();
    }
    public void getfeeStructure(){

        // Both flags are false: the dialog is determinate and cannot be cancelled by the user.
        // Only the success or error callback closes it.
        progressDialog = ProgressDialog.show(this, "Loading Data","Please wait",false,false);
        SDID = SharedPreferenceManager.getSDID(this);
        AY = SharedPreferenceManager.getYear(this);
        // The query differs from the receipt screens only in REPORT=SUMMERY. For example, AY 3 and
        // SDID 57 end in ?AY=3&REPORT=SUMMERY&SDID=57.
        Url="http://203.0.113.10:4444/SMHeraApi/api/Work/GetFeeDetails?AY="+AY+"&REPORT=SUMMERY&SDID="+SDID;

        jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    // An empty array makes getJSONObject(0) throw JSONException. The catch below
                    // handles it after the dialog is gone, leaving an empty list with no Toast.
                    jsonObject = response.getJSONObject(0);
                    if (jsonObject.optString("Message").equalsIgnoreCase("No Data Found")) {
                        // This screen has no empty-state views. The Toast is the only sign, and
                        // the RecyclerView keeps whatever it showed before.
                        Toast.makeText(FeeStrucutreActivity.this,"No Data Found",Toast.LENGTH_SHORT).show();

                    } else {

                        // Index 0 is parsed again here as an ordinary row. The check above only
                        // decides whether the loop runs at all.
                        for (int i = 0; i < response.length(); i++) {

                            jsonObject = response.getJSONObject(i);
                            FeeStructrueResp feeModel = new FeeStructrueResp();
                            // Each key must be present, and Amount, Balance and Received must be
                            // readable as numbers. Otherwise getString or getDouble throws, and
                            // the adapter is never set.
                            feeModel.setDescription(jsonObject.getString("Description"));
                            feeModel.setAmount(jsonObject.getDouble("Amount"));
                            feeModel.setBalance(jsonObject.getDouble("Balance"));
                            feeModel.setReceived(jsonObject.getDouble("Received"));
                            feeModelsList.add(feeModel);
                        }
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FeeStrucutreActivity.this);
                        feestructureRecyclerView.setLayoutManager(mLayoutManager);
                        // Each successful response adds one more divider decoration to the same
                        // RecyclerView.
                        feestructureRecyclerView.addItemDecoration(new DividerItemDecoration(FeeStrucutreActivity.this, LinearLayoutManager.VERTICAL));
                        feestructureRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        // The adapter gets the shared list itself. Unlike the receipt screens,
                        // setHasFixedSize is not called here.
                        feetrucutreAdpter=new FeetrucutreAdpter(feeModelsList, FeeStrucutreActivity.this);
                        feestructureRecyclerView.setAdapter(feetrucutreAdpter);
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed, so the user sees an empty screen with the
                    // dialog already closed.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures close the dialog and show nothing else.
                progressDialog.dismiss();
            }
        });

        // Queued on AppController's singleton Volley queue under the tag "feestructure".
        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"feestructure");
    }
}
