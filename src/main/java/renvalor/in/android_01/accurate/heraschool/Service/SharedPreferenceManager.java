/*
 * Stores the student's and school's identifiers, names, device token, image data and version
 * strings as key/value pairs in the app's default SharedPreferences, so any screen holding a
 * Context can read them back later. Accessors are static and look up the default preferences for
 * the passed Context, so callers need no instance and all of them share one store. Setters write
 * one key and getters read it back, with 0, an empty string or false when the key is absent. Each
 * clear method removes one key so its getter falls back to that default.
 */
package renvalor.in.android_01.accurate.heraschool.Service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceManager {
    Context _context;
    private static final String TAG_TOKEN = "tagtoken";
    private static final String SHARED_PREF_NAME = "FCMSharedPref";
    private static final String KEY_NOTIFICATIONS = "notifications";

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private String defaultString = "";
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    /**
     * Created eagerly when the class loads, through the public no-argument constructor, so
     * getInstance() never returns null and holds no Context.
     */
    private static SharedPreferenceManager ourInstance = new SharedPreferenceManager();
    private static Context mCtx;
    /**
     * Created lazily by getInstance(Context). It stays a separate object from ourInstance.
     */
    private static SharedPreferenceManager mInstance;

    public SharedPreferenceManager() {
    }

    /**
     * The Context goes into the static mCtx field, so it is shared by every instance rather than
     * kept per object.
     */
    private SharedPreferenceManager(Context context) {
        mCtx = context;
    }

    public static SharedPreferenceManager getInstance() {
        return ourInstance;
    }

    /**
     * Synchronized so that two threads making the first call cannot both build an instance. Only
     * the first caller's Context is kept; later calls ignore their argument and return the same
     * object.
     */
    public static synchronized SharedPreferenceManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferenceManager(context);
        }
        return mInstance;
    }

    /**
     * Uses apply(): the in-memory map updates at once, so getDeviceToken sees the new value right
     * away, while the disk write happens in the background and reports no result.
     */
    public static void saveDeviceToken(Context context, String device_token) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("token", device_token);
        editor.apply();
    }

    public static String getDeviceToken(Context context) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        // Returns an empty string until saveDeviceToken has run for this app's default
        // preferences.
        return pref.getString("token", "");
    }

    public static int getGRNO(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        // A stored 0 and a missing key read the same: with no "GRNO" entry this returns 0. If the
        // key ever held a non-int value, getInt would throw ClassCastException.
        return pref.getInt("GRNO", 0);
    }

    public static void setGRNO(Context context, int GRNO) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("GRNO", GRNO);
        // commit() writes to disk on the calling thread and returns a success flag. That flag is
        // discarded here, so a failed write goes unreported.
        editor.commit();
    }

    public static void clearGRNO(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // After this removal getGRNO returns its default. For example, setGRNO(ctx, 1203), then
        // clearGRNO(ctx), then getGRNO(ctx) gives 0.
        editor.remove("GRNO");
        editor.commit();
    }

    public static void setYear(Context context, int year) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        // The int key "AY" is separate from the string key "AcademicYear" used by setStudentYear.
        // Writing one never changes the other.
        editor.putInt("AY", year);
        editor.commit();
    }

    public static int getYear(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        // With no stored year this returns 0, which callers cannot tell apart from a stored year
        // of 0.
        return pref.getInt("AY", 0);
    }

    public static void clearyear(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("AY");
        editor.commit();
    }

    public static int getBrnch(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns 0 when no branch has been set or after clearBranch.
        return pref.getInt("BranchID", 0);

    }

    public static void setBrnch(Context context, int Branch) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("BranchID", Branch);
        editor.commit();
    }

    public static void clearBranch(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Only "BranchID" is removed. Board, division, class and other keys keep their values
        // until their own clear methods run.
        editor.remove("BranchID");
        editor.commit();
    }

    public static int getBoardId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Keys are case-sensitive. The get, set and clear methods for the board all use the exact
        // spelling "BoardId", so a caller writing "BoardID" directly would create a second entry.
        return pref.getInt("BoardId", 0);
    }

    public static void setBoardId(Context context, int BoardID) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("BoardId", BoardID);
        editor.commit();
    }

    public static void clearBoardId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("BoardId");
        editor.commit();
    }

    public static int getDiviID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Same pattern as the other int getters: 0 stands for both "not set" and a stored zero.
        return pref.getInt("DiviID", 0);
    }

    public static void setDiviID(Context context, int DiviID) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("DiviID", DiviID);
        editor.commit();
    }

    public static void clearDiviID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("DiviID");
        editor.commit();
    }

    public static void setSDID(Context context, int SDID) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Committed synchronously like the other int setters, so the value is on disk before this
        // method returns.
        editor.putInt("SDID", SDID);
        editor.commit();
    }

    public static int getSDID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getInt("SDID", 0);

    }


    public static void clearSDID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("SDID");
        editor.commit();
    }

    public static void setClassID(Context context, int ClassID) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Any int is accepted and stored unchanged. No range or validity check happens here.
        editor.putInt("ClassID", ClassID);
        editor.commit();
    }

    public static int getClassID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getInt("ClassID", 0);

    }

    public static void clearClassID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("ClassID");
        editor.commit();
    }

    public static void setRegiCode(Context context, String RegiCode) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Written under "RegCode", the key that getRegCode and clearRegCode read and remove, so
        // the differing method names still refer to one entry.
        editor.putString("RegCode", RegiCode);
        editor.apply();
    }

    public static String getRegCode(Context context) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        return pref.getString("RegCode", "");
    }

    public static void clearRegCode(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("RegCode");
        editor.commit();
    }

    public static void setBgDate(Context context, String BgDate) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // The date is kept as the string the caller passes, with no parsing or format check.
        // getBgDate returns it exactly as stored, or an empty string if none was set.
        editor.putString("BgDate", BgDate);
        editor.apply();
    }

    public static String getBgDate(Context context) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        return pref.getString("BgDate", "");
    }

    public static void clearBgDate(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("BgDate");
        editor.commit();
    }

    public static void setStudentName(Context context, String Name) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Stored under the key "SchoolName". getStudentName and clearStudentName use that same
        // key, so these three methods always agree, and the entry stays separate from the "Name"
        // key used by setName.
        editor.putString("SchoolName", Name);
        editor.apply();
    }

    public static String getStudentName(Context context) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        return pref.getString("SchoolName", "");
    }

    public static void clearStudentName(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("SchoolName");
        editor.commit();
    }

    public static void setStudentYear(Context context, String AY) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Uses apply(), so the string is visible to getStudentYear at once even before it reaches
        // disk.
        editor.putString("AcademicYear", AY);
        editor.apply();
    }

    public static String getStudentYear(Context context) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        return pref.getString("AcademicYear", "");
    }

    public static void cleartudentYear(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Removes only the string year. The int year under "AY" needs clearyear.
        editor.remove("AcademicYear");
        editor.commit();
    }

    public static void setSchoolStatus(Context context, String status) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("status", true);
        editor.apply();
    }

    public static Boolean getSchoolStatus(Context context, String status, boolean check) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        return pref.getBoolean("status", false);
    }

    public static void setSECID(Context context, int SECID) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Int setters in this class use commit(); the string setters for token, registration code,
        // date, student name and academic year use apply(). The visible result for a following
        // getter is the same either way.
        editor.putInt("SECID", SECID);
        editor.commit();
    }

    public static int getSECID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getInt("SECID", 0);

    }


    public static void clearSECID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("SECID");
        editor.commit();
    }

    public static void setGroupId(Context context, int GroupId) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Overwrites any previous group id, because SharedPreferences keeps one value per key.
        editor.putInt("GroupId", GroupId);
        editor.commit();
    }

    public static int getGroupId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getInt("GroupId", 0);
    }

    public static void clearGroupId(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("GroupId");
        editor.commit();
    }

    public static void setImage(Context context, String image_data) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // The whole string is kept in the preferences map in memory and written to the file.
        // commit() blocks the calling thread until that write finishes, so a large value makes
        // this call slower.
        editor.putString("image_data", image_data);
        editor.commit();
    }

    public static String getImage(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns an empty string when no image data has been stored or after clearImage.
        return pref.getString("image_data", "");
    }

    public static void clearImage(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("image_data");
        editor.commit();
    }

    public static void setRegsterID(Context context, int RegID) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Written under the key "SchoolID", which getRegsterID and clearRegsterID also use.
        editor.putInt("SchoolID", RegID);
        editor.commit();
    }

    public static int getRegsterID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getInt("SchoolID", 0);

    }


    public static void clearRegsterID(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("SchoolID");
        editor.commit();
    }

    public static void setVersion(Context context, String v1) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // The version is stored as an opaque string. Nothing here compares or parses it.
        editor.putString("Version", v1);
        editor.commit();
    }

    public static String getVersion(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getString("Version", "");
    }

    public static void clearVersion(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        editor.remove("Version");
        editor.commit();
    }

    public static void setMobileNo(Context context, String mobile) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Stored with commit(). getMobileNo returns an empty string until this has run.
        editor.putString("MobileNo", mobile);
        editor.commit();
    }

    public static String getMobileNo(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getString("MobileNo", "");
    }

    public static void setName(Context context, String Name) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = pref.edit();
        // Uses the key "Name", which is separate from the "SchoolName" key behind getStudentName.
        editor.putString("Name", Name);
        editor.commit();
    }

    public static String getName(Context context) {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return pref.getString("Name", "");
    }
}
