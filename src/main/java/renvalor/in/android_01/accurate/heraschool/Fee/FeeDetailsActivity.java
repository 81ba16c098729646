/*
 * Fetches receipt rows from a fee web API and lists them in a RecyclerView. onCreate binds the
 * views, hides the empty-state image and text, and calls getfeeDetails. getfeeDetails shows a
 * blocking progress dialog, builds the URL from the SDID and year stored in
 * SharedPreferenceManager, and queues a Volley JsonArrayRequest. The success callback runs on the
 * main thread. It looks at the first element for a "No Data Found" message to choose between the
 * empty state and the list. Otherwise it turns every element into a FeeDetailsResp and hands the
 * list to FeeDetailsAdpter.
 */
package renvalor.in.android_01.accurate.heraschool.Fee;

import renvalor.in.android_01.accurate.heraschool.Adpters.FeeDetailsAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.FeeDetailsResp;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class FeeDetailsActivity extends AppCompatActivity {

    /**
     * Holds the element read last. It is set to index 0 for the no-data check and then overwritten
     * for each index in the loop.
     */
    JSONObject jsonObject;
    String Url;
    /**
     * SDID and AY are reread from SharedPreferenceManager on every getfeeDetails call and sent as
     * the SDID and AY query parameters.
     */
    int SDID;
    int AY;
    ImageView nodatafound;
    TextView nodatafee;
    /**
     * Filled by the response callback and passed to the adapter. Nothing in this class empties it,
     * so each successful response adds its rows after any already present.
     */
    public ArrayList<FeeDetailsResp> feeDetailsList=new ArrayList<>();
    JsonArrayRequest jsonArrayRequest;
    FeeDetailsAdpter feeDetailsAdpter;
    RecyclerView feesdetailsRecyclerView;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        feesdetailsRecyclerView=findViewById(R.id.recycler_view_feedetails);
        nodatafound=findViewById(R.id.nodatafeestructure);
        nodatafee=findViewById(R.id.nodataTextfeestructure);
        // Both empty-state views start hidden and become visible only when the server answers with
        // the no-data message.
        nodatafee.setVisibility(View.GONE);
        nodatafound.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs once per onCreate, so recreating the activity, for example on rotation, sends the
        // request again.
        getfeeDetails();
    }
    public void getfeeDetails(){

        // Both boolean flags are false, so the dialog is not indeterminate and the user cannot
        // cancel it. It stays up until one of the two Volley callbacks dismisses it.
        progressDialog = ProgressDialog.show(this, "Loading Data","Please wait",false,false);
        SDID = SharedPreferenceManager.getSDID(this);
        AY = SharedPreferenceManager.getYear(this);
        // The integers are concatenated in decimal. For example, AY 3 and SDID 57 give a query
        // ending in ?AY=3&REPORT=RECEIPT&SDID=57.
        Url="http://203.0.113.10:4444/SMHeraApi/api/Work/GetFeeDetails?AY="+AY+"&REPORT=RECEIPT&SDID="+SDID;

        jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    progressDialog.dismiss();
                    // If the array is empty, getJSONObject(0) throws JSONException. The catch
                    // below handles it, and the views stay as onCreate left them.
                    jsonObject = response.getJSONObject(0);
                    // optString returns an empty string instead of throwing when Message is
                    // absent, so ordinary receipt rows fall through to the else branch. The match
                    // ignores case.
                    if (jsonObject.optString("Message").equalsIgnoreCase("No Data Found")) {
                        nodatafee.setVisibility(View.VISIBLE);
                        nodatafound.setVisibility(View.VISIBLE);
                        feesdetailsRecyclerView.setVisibility(View.GONE);

                    } else {


                        nodatafee.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.GONE);
                        feesdetailsRecyclerView.setVisibility(View.VISIBLE);
                        // Every element, index 0 included, becomes one row. If a key is missing or
                        // Amount or Balance is not numeric, getString or getDouble throws. That
                        // ends the loop with the earlier rows already in the list but no adapter
                        // attached.
                        for (int i = 0; i < response.length(); i++) {

                            jsonObject = response.getJSONObject(i);
                            FeeDetailsResp feeDetailsResp = new FeeDetailsResp();

                            feeDetailsResp.setReceiptNo(jsonObject.getString("ReceiptNo"));
                            // The keys "Cheque No" and "ChequeDate Cleared" contain spaces and
                            // must match the server's field names character for character.
                            feeDetailsResp.setChequeNo(jsonObject.getString("Cheque No"));
                            feeDetailsResp.setMOP(jsonObject.getString("MOP"));
                            feeDetailsResp.setChequeDateCleared(jsonObject.getString("ChequeDate Cleared"));
                            feeDetailsResp.setBank(jsonObject.getString("Bank"));
                            feeDetailsResp.setDate(jsonObject.getString("Date"));
                            feeDetailsResp.setCreatedBy(jsonObject.getString("CreatedBy"));
                            feeDetailsResp.setAmount(jsonObject.getDouble("Amount"));
                            feeDetailsResp.setBalance(jsonObject.getDouble("Balance"));
                            feeDetailsList.add(feeDetailsResp);
                        }

                        feeDetailsAdpter=new FeeDetailsAdpter(feeDetailsList,FeeDetailsActivity.this);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FeeDetailsActivity.this);
                        feesdetailsRecyclerView.setLayoutManager(mLayoutManager);
                        // Each time this branch runs on the same RecyclerView, one more divider
                        // decoration is added.
                        feesdetailsRecyclerView.addItemDecoration(new DividerItemDecoration(FeeDetailsActivity.this, LinearLayoutManager.VERTICAL));
                        feesdetailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        // Tells the RecyclerView that adapter changes never alter its own size, so
                        // it can skip a full relayout on updates.
                        feesdetailsRecyclerView.setHasFixedSize(true);
                        feesdetailsRecyclerView.setAdapter(feeDetailsAdpter);
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed. The dialog was already dismissed at the top
                    // of the try, so the screen shows neither rows nor the empty state.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors only close the dialog. No message, retry or empty state
                // is shown.
                progressDialog.dismiss();
            }
        });

        // AppController's singleton queue sends the request asynchronously under the tag
        // "feestructure", which the other two fee screens also use.
        AppController.getInstance().addToRequestQueue(jsonArrayRequest,"feestructure");
    }
}
