/*
 * Fetches the holiday list for the academic year kept in shared preferences and shows it in a
 * vertical RecyclerView. onCreate wires the toolbar back arrow, binds the list view and starts the
 * request. The Volley response listener parses every JSON row into a Holiday, appends it to
 * holidayArrayList and only then builds the adapter over that list. A progress dialog covers the
 * request and is dismissed on both the success and the error path.
 */
package renvalor.in.android_01.accurate.heraschool.Notice;

import renvalor.in.android_01.accurate.heraschool.Adpters.HolidayAdpter;
import renvalor.in.android_01.accurate.heraschool.Model.Holiday;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HolidayActivity extends AppCompatActivity {
    RecyclerView holidayRecyclerView;
    HolidayAdpter holidayAdpter;
    JSONObject jsonObject;
    /**
     * Filled only by the response listener, which appends to it and never clears it.
     */
    public ArrayList<Holiday> holidayArrayList = new ArrayList<>();
    String Url;
    int AY;
    ProgressDialog progressDoalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        holidayRecyclerView = findViewById(R.id.holidayrecylerview);
        getServiceData();
    }

    /**
     * Shows the dialog, builds a GET URL with the stored year as the AY query value, and queues a
     * JsonArrayRequest. Results arrive later in one of the two listeners below.
     */
    private void getServiceData() {
        progressDoalog = new ProgressDialog(HolidayActivity.this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();
        AY = SharedPreferenceManager.getYear(HolidayActivity.this);
        Url = "http://203.0.113.7:4444/SMHeraApi/api/Work/GetHoliday?AY=" + AY;
        JsonArrayRequest arrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Dismissed before any parsing, so a JSONException thrown below still leaves
                    // the dialog closed.
                    progressDoalog.dismiss();
                    // The server marks an empty result with a first row whose Message is "No Data
                    // Found". optString gives an empty string when a row has no Message key, so
                    // ordinary holiday rows fall through to the else branch. An empty array makes
                    // getJSONObject(0) throw, and the catch only logs it.
                    if (response.getJSONObject(0).optString("Message").equalsIgnoreCase("No Data Found")) {
                        Toast.makeText(HolidayActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    } else {
                        for(int i=0;i<response.length();i++){
                            jsonObject = response.getJSONObject(i);
                            Holiday holiday = new Holiday();
                            // getString throws if any of these four keys is missing, which ends
                            // the loop. Rows already added stay in the list, but no adapter is
                            // built, so nothing is shown.
                            holiday.setDate(jsonObject.getString("Date_"));
                            holiday.setDescription(jsonObject.getString("Descrption"));
                            holiday.setFullName(jsonObject.getString("FullName"));
                            holiday.setHead(jsonObject.getString("Holiday"));
                            holidayArrayList.add(holiday);
                        }
                        // The layout manager, animator and adapter are attached only after every
                        // row is parsed, so the list appears in one step.
                        holidayAdpter = new HolidayAdpter(holidayArrayList, HolidayActivity.this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(HolidayActivity.this);
                        holidayRecyclerView.setLayoutManager(mLayoutManager);
                        holidayRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        holidayRecyclerView.setAdapter(holidayAdpter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDoalog.dismiss();
                Toast.makeText(HolidayActivity.this, "Server Time Out", Toast.LENGTH_SHORT).show();
            }
        });
        AppController.getInstance().addToRequestQueue(arrayRequest, "");

    }
}
