/*
 * Displays one student's details in a fragment. onCreateView inflates the layout, binds the text
 * views to fields, then calls getprofile. getprofile reads the stored SDID, shows a blocking
 * progress dialog and queues a Volley GET for a JSON array. The success listener fills the text
 * views from the first object of that array, and both listeners dismiss the dialog, so it stays up
 * until the request ends. View binding must finish before getprofile runs, because the callback
 * writes straight into these fields.
 */
package renvalor.in.android_01.accurate.heraschool.Profile;

import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProfileFragment extends Fragment {

     /**
      * Filled only by the response callback; until it arrives they show whatever text the layout
      * defines.
      */
     TextView fullnameTextView, sectionTextView, classTextView, divisionTextView, grnoTextView, DOBTextView, addresTextView, emergencynameTextView, busTextView, emrgencyNumberTextView;
     TextView ALternateTextView,AadharTextView,AreaTextView,OutDoorTextView,ArtsTextView,RTETextView,InDoorTextView;
     private ProgressDialog progressDialog;
     /**
      * Student ID read from shared preferences just before each request and appended as the SDID
      * query value.
      */
     int SDID;
     public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        fullnameTextView = view.findViewById(R.id.fullname);
        sectionTextView = view.findViewById(R.id.section);
        classTextView = view.findViewById(R.id.classid);
        divisionTextView = view.findViewById(R.id.division);
        grnoTextView = view.findViewById(R.id.grno);
        DOBTextView = view.findViewById(R.id.dob);
        addresTextView = view.findViewById(R.id.address);
        emergencynameTextView = view.findViewById(R.id.emergencyname);
        emrgencyNumberTextView = view.findViewById(R.id.emergencyContact);
        ALternateTextView = view.findViewById(R.id.alternatenumber);
        AadharTextView = view.findViewById(R.id.aadhaarcard);
        busTextView = view.findViewById(R.id.busfacilty);
        AreaTextView = view.findViewById(R.id.area);
        InDoorTextView = view.findViewById(R.id.indoor);
        OutDoorTextView = view.findViewById(R.id.outdoor);
        ArtsTextView = view.findViewById(R.id.arts);
 // Called last so every text view reference is set before the response can use it.
 getprofile();
        return view;
    }

    private void getprofile() {

        // Neither indeterminate nor cancelable, so the user cannot dismiss it; only the two Volley
        // listeners close it.
        progressDialog = ProgressDialog.show(getContext(), "Loading Data", "Please wait", false, false);
        SDID = SharedPreferenceManager.getSDID(getActivity());
        String Url ="http://203.0.113.10:4444/SMSchoolApi/api/Work/GetStudentDetails?SDID="+SDID;

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Dismissed first so the dialog closes even when parsing below throws.
                    progressDialog.dismiss();
                    if (response != null) {
                        // Only the first array element is read; an empty array makes
                        // getJSONObject(0) throw JSONException, which is caught below, so no view
                        // changes.
                        JSONObject jsonObject = response.getJSONObject(0);

                        // getString throws when a key is absent, which aborts the remaining
                        // setText calls while keeping the fields already filled.
                        fullnameTextView.setText(jsonObject.getString("Name"));
                        sectionTextView.setText(jsonObject.getString("Section"));
                        classTextView.setText(jsonObject.getString("Class"));
                        divisionTextView.setText(jsonObject.getString("Division"));
                        grnoTextView.setText(jsonObject.getString("GNO"));
                        DOBTextView.setText(jsonObject.getString("DOB"));
                        addresTextView.setText(jsonObject.getString("Address"));
                        emergencynameTextView.setText(jsonObject.getString("Name"));
                        emrgencyNumberTextView.setText(jsonObject.getString("MobileNo"));
                        ALternateTextView.setText(jsonObject.getString("Alternate"));
                        AadharTextView.setText(jsonObject.getString("AadharCard"));
                        busTextView.setText(jsonObject.getString("BusFacility"));
                        AreaTextView.setText(jsonObject.getString("Area"));
                        InDoorTextView.setText(jsonObject.getString("InDoor"));
                        OutDoorTextView.setText(jsonObject.getString("OutDoor"));
                        ArtsTextView.setText(jsonObject.getString("Arts"));

                    } else {
                        Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure only closes the dialog; no message is shown and the views keep their
                // layout text.
                progressDialog.dismiss();
            }
        });
        // Volley runs the request off the main thread and delivers both callbacks on it, which is
        // what lets them touch views directly.
        AppController.getInstance().addToRequestQueue(jsonArrayRequest, "");


    }
}
