/*
 * Posts a JSON body to the SaveToken endpoint behind a non-cancelable progress dialog. The caller
 * supplies the context and the body at construction, and saveTokenMaster sends it and only logs
 * the outcome.
 */
package renvalor.in.android_01.accurate.heraschool.Login;

import renvalor.in.android_01.accurate.heraschool.Service.AppController;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class LoginServices {
    public ProgressDialog progressDialog;
    String url;
    JSONObject jsonObject;
    Context context;

    public LoginServices(Context context, JSONObject jsonObject) {

        this.context = context;
        this.jsonObject = jsonObject;

    }


    public void saveTokenMaster() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Only the two Volley callbacks below can close this dialog, since the user cannot dismiss
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        url = "http://203.0.113.10:4444/SchoolApi/api/Work/SaveToken";
        Log.d("Url", url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();
                // Success means ErrorMessage equals "Record Inserted Master", ignoring case; a
                // missing key gives an empty string and logs Failed.
                if (response.optString("ErrorMessage").equalsIgnoreCase("Record Inserted Master")) {
                    Log.d("token", "success");
                } else {
                    Log.d("token", "Failed");
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                VolleyLog.e("Error: ", error.getMessage());
            }
        }

        );
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

}
