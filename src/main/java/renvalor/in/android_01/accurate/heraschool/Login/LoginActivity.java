/*
 * Runs the student sign-in screen: on creation it asks Firebase for a device token, wires the
 * login button, and fetches the academic-year list into a spinner. The year list comes from a
 * Volley GET and is parsed on an AsyncTask into two parallel lists. Those lists are bound to the
 * spinner on the UI thread, so a spinner position maps straight to an AY id. A login tap sends the
 * credentials and the selected AY; a matching record is stored in the local database and in shared
 * preferences, the token is posted for that SDID, and HomeActivity replaces this screen. The
 * jsonObject field is scratch space reused by the year parser and the login callback.
 */
package renvalor.in.android_01.accurate.heraschool.Login;

import renvalor.in.android_01.accurate.heraschool.HomeActivity;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.AppController;
import renvalor.in.android_01.accurate.heraschool.Service.SharedPreferenceManager;
import renvalor.in.android_01.accurate.heraschool.Shared.DataBase;
import renvalor.in.android_01.accurate.heraschool.Shared.Utility;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginActivity";
    Button RegisterBtn;
    String UserName, Password;
    EditText editTextUserName, editTextPassword;
    DataBase dataBase;
    SQLiteDatabase db;
    Spinner acadmiceYearSpinner;
    /**
     * Year ids in spinner order, kept the same length as arrayacademicyear; index 0 holds 0 for
     * the "Select Year" placeholder.
     */
    ArrayList<Integer> arrayAY = new ArrayList<>();
    ArrayList<String> arrayacademicyear = new ArrayList<String>();
    /**
     * Stays 0, the placeholder's id, until the user picks a year, so a login before choosing sends
     * AY=0.
     */
    private int AcdamicYearID = 0;
    String token;
    JsonArrayRequest jsonArrayRequest;
    JSONObject jsonObject;
    JSONArray jsonarray;
    JSONObject jsonobject;
    String Url;
    LoginServices loginServices;
    /**
     * Shared by login and SaveToken, so the later dialog replaces the reference to the earlier
     * one.
     */
    private ProgressDialog progressDialog;
    Utility utility;
    int SDID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        acadmiceYearSpinner = findViewById(R.id.AcademicYearrole);
        RegisterBtn = findViewById(R.id.loginButton);
        editTextUserName = findViewById(R.id.userEditText);
        editTextPassword = findViewById(R.id.passwordEditText);
        dataBase = new DataBase(LoginActivity.this);

        // Runs alongside the year request below; the token reaches the field and preferences only
        // when Firebase answers.
        getFirebasetoken();

        RegisterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                UserName = editTextUserName.getText().toString();
                Password = editTextPassword.getText().toString();

                // Only truly empty input is rejected here; whitespace-only text still goes on to
                // login.
                if (UserName.equalsIgnoreCase("") || Password.equalsIgnoreCase("")) {
                    Toast.makeText(LoginActivity.this, "Please Enter Your credentials ", Toast.LENGTH_SHORT).show();

                } else {
                    login(UserName, Password);
                }

            }
        });

        //get academic years
        getAcadmicYearData();
        acadmiceYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder, so choosing it resets the id to 0; position n
                // reads the nth year from the response.
                AcdamicYearID = arrayAY.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });


    }

    private void getAcadmicYearData() {
        try {

            Url = "http://203.0.113.10:4444/SchoolApi/api/Work/GetAy?";

            Log.d("url", Url);
            // The GET returns a JSON array, which is handed to an AsyncTask instead of being
            // parsed inline.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Url, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.d("year", response.toString());

                    new setAcadmicYearToAsync(response).execute();
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(LoginActivity.this, "The server is temporarily unable to service your request.Please try again later ..!", Toast.LENGTH_SHORT).show();
                }
            }
            );
            AppController.getInstance().addToRequestQueue(jsonArrayRequest, "test");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("LoginActivityYear", e.getMessage());
        }

    }

    private class setAcadmicYearToAsync extends AsyncTask<String, String, String> {
        JSONArray jsonArray;

        setAcadmicYearToAsync(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }


        @Override
        protected String doInBackground(String... params) {
            try {
                // Clearing first keeps a repeated fetch from appending duplicates; the placeholder
                // is then re-added at index 0 of both lists.
                arrayAY.clear();
                arrayacademicyear.clear();
                arrayAY.add(0);
                arrayacademicyear.add("Select Year");


                // For a response of two objects, both lists end with three entries: placeholder,
                // first year, second year. optInt and optString give 0 and an empty string for a
                // missing key instead of throwing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    arrayAY.add(jsonObject.optInt("AY"));
                    arrayacademicyear.add(jsonObject.optString("AcademicYear"));
                }

            } catch (Exception e) {
                // A non-object element stops the loop here, leaving the lists with the entries
                // parsed so far, which onPostExecute still shows.
                e.printStackTrace();
                Log.d("LoginActivityYearTask", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Built in onPostExecute because the spinner may only be touched on the UI thread;
                // the adapter shows the label list while arrayAY supplies the ids.
                ArrayAdapter adapter = new ArrayAdapter(LoginActivity.this, R.layout.spinner_item, arrayacademicyear);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                acadmiceYearSpinner.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("LoginActivityYeartask1", e.getMessage());
            }
        }
    }

    private String getFirebasetoken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // On failure nothing is stored and the token field keeps its previous
                        // value, which is null until a first success.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        token = task.getResult().getToken();
                        SharedPreferenceManager.saveDeviceToken(LoginActivity.this, token);

                        Log.d(TAG, "Device token received");

                    }
                });
        return token;
    }


    private void login(String Username, String password) {
        // Each response path below dismisses this dialog before doing anything else.
        progressDialog = ProgressDialog.show(LoginActivity.this, "Loading Data", "Please wait");

        // Uri.encode percent-encodes the user name and password so characters such as & or =
        // cannot split the query string.
        Url = "http://203.0.113.10:4444/SchoolApi/api/Work/GetCrediatial?UID=" + Uri.encode(Username) + "&PWD=" + Uri.encode(password) + "&AY=" + AcdamicYearID;

        jsonArrayRequest = new JsonArrayRequest
                (Url, new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {


                            progressDialog.dismiss();
                            // Only the first element is read. An empty array or a missing Message
                            // key throws JSONException, which the catch only prints, so the user
                            // sees no message.
                            jsonObject = response.getJSONObject(0);

                            // The server signals bad credentials with the literal Message "No Data
                            // Found"; any other value is treated as success.
                            if (jsonObject.get("Message").equals("No Data Found")) {
                                Toast.makeText(LoginActivity.this, "Invalid your credentials", Toast.LENGTH_SHORT).show();

                            } else {
                                Utility.shortMessage(LoginActivity.this, "Login Sucess");

                                // Each getInt or getString here throws if its key is missing,
                                // which skips everything after it on the success path.
                                dataBase.addRegister(jsonObject.getInt("GNO"), jsonObject.getInt("SecID"), jsonObject.getInt("AY"), jsonObject.getInt("SDID"), jsonObject.getInt("ClassID"), jsonObject.getString("FullName"), jsonObject.getInt("DivID"), jsonObject.getInt("BranchID"), jsonObject.getString("AcademicYear"), jsonObject.getInt("GroupID"), jsonObject.getInt("BoardID"));

                                SharedPreferenceManager.setGRNO(LoginActivity.this, jsonObject.getInt("GNO"));
                                SharedPreferenceManager.setSECID(LoginActivity.this, jsonObject.getInt("SecID"));
                                SharedPreferenceManager.setStudentYear(LoginActivity.this, jsonObject.getString("AcademicYear"));
                                SharedPreferenceManager.setClassID(LoginActivity.this, jsonObject.getInt("ClassID"));
                                SharedPreferenceManager.setYear(LoginActivity.this, jsonObject.getInt("AY"));
                                SharedPreferenceManager.setDiviID(LoginActivity.this, jsonObject.getInt("DivID"));
                                SharedPreferenceManager.setBrnch(LoginActivity.this, jsonObject.getInt("BranchID"));
                                SharedPreferenceManager.setBoardId(LoginActivity.this, jsonObject.getInt("BoardID"));
                                SharedPreferenceManager.setSDID(LoginActivity.this, jsonObject.getInt("SDID"));
                                SharedPreferenceManager.setGroupId(LoginActivity.this, jsonObject.getInt("GroupID"));
                                SharedPreferenceManager.setStudentName(LoginActivity.this, jsonObject.getString("FullName"));

                                // SDID is read back from the preference just written.
                                // getFirebasetoken starts a new Firebase request and passes the
                                // token field as it stands at this moment.
                                SaveToken(SharedPreferenceManager.getSDID(LoginActivity.this), getFirebasetoken());
                                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                startActivity(intent);
                                // finish removes this screen, so Back from HomeActivity does not
                                // return to login.
                                finish();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // Network and HTTP errors land here; closing the dialog lets the user try
                        // again.
                        Toast.makeText(LoginActivity.this, "The server is temporarily unable to service your request.Please try again later ..!", Toast.LENGTH_SHORT).show();
                    }
                });
        AppController.getInstance().addToRequestQueue(jsonArrayRequest, "login");
    }

    private void SaveToken(int sdid, String token) {
        Url = "http://203.0.113.10:4444/SchoolApi/api/Work/SaveToken";
        progressDialog = ProgressDialog.show(LoginActivity.this, "Loading Data", "Please wait");
        // With a non-null body, this Volley constructor sends a POST.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Url, jsonObject(sdid, token), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();

                // optBoolean returns false when IsError is absent, so a reply without that key
                // logs success.
                if (!response.optBoolean("IsError")) {
                    Log.d("token", "success");
                } else {
                    Log.d("token", "Failed");
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "The server is temporarily unable to service your request.Please try again later ..!", Toast.LENGTH_SHORT).show();

            }
        }

        );
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds the SaveToken body with SDID and Token. If token is null, org.json's put removes the
     * key, so the body carries only SDID.
     */
    public JSONObject jsonObject(int sdid, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("SDID", sdid);
            object.put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected void onDestroy() {
        // SaveToken's dialog may still show when login finishes this screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
