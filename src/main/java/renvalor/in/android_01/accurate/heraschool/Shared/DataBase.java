/*
 * Stores each logged-in student's ids and names in one SQLite table and reads them back one column
 * at a time. addRegister upserts by SDID, each getAll* method runs one query over a single column
 * sorted by row ID, and deleteSDID removes a student's row. Callers line the lists up by index, so
 * a delete shifts the index of every later student.
 */
package renvalor.in.android_01.accurate.heraschool.Shared;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The students who logged in on this device, one row per SDID. Every getAll* list comes back in
 * row order, so index i of each list describes the same student.
 */
public class DataBase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "HeraSchool.db";
    /**
     * Raising this runs onUpgrade, which drops the table and every stored student with it.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_REGISTER = "Register";

    private static final String KEY_ID = "ID";
    private static final String KEY_GNO = "GNO";
    private static final String KEY_SECID = "SecID";
    private static final String KEY_AY = "AY";
    private static final String KEY_SDID = "SDID";
    private static final String KEY_CLASSID = "ClassID";
    private static final String KEY_FULLNAME = "FullName";
    private static final String KEY_DIVID = "DivID";
    private static final String KEY_BRANCHID = "BranchID";
    private static final String KEY_ACADEMICYEAR = "AcademicYear";
    private static final String KEY_GROUPID = "GroupID";
    private static final String KEY_BOARDID = "BoardID";

    public DataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is AUTOINCREMENT, so row IDs only grow and are never reused after a delete, and
        // sorting by ID gives insertion order. AY (INTEGER) and AcademicYear (TEXT) are separate
        // columns.
        db.execSQL("CREATE TABLE " + TABLE_REGISTER + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_GNO + " INTEGER," + KEY_SECID + " INTEGER," + KEY_AY + " INTEGER," + KEY_SDID + " INTEGER,"
                + KEY_CLASSID + " INTEGER," + KEY_FULLNAME + " TEXT," + KEY_DIVID + " INTEGER," + KEY_BRANCHID + " INTEGER,"
                + KEY_ACADEMICYEAR + " TEXT," + KEY_GROUPID + " INTEGER," + KEY_BOARDID + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration: every saved row is discarded and the table is rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REGISTER);
        onCreate(db);
    }

    /**
     * A student who logs in again has the row updated in place (keeping its spinner position),
     * so the same student is never listed twice.
     */
    public void addRegister(int GNO, int SecID, int AY, int SDID, int ClassID, String FullName, int DivID, int BranchID, String AcademicYear, int GroupID, int BoardID) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_GNO, GNO);
        values.put(KEY_SECID, SecID);
        values.put(KEY_AY, AY);
        values.put(KEY_SDID, SDID);
        values.put(KEY_CLASSID, ClassID);
        values.put(KEY_FULLNAME, FullName);
        values.put(KEY_DIVID, DivID);
        values.put(KEY_BRANCHID, BranchID);
        values.put(KEY_ACADEMICYEAR, AcademicYear);
        values.put(KEY_GROUPID, GroupID);
        values.put(KEY_BOARDID, BoardID);
        // update returns the number of rows changed, and only 0 (no row with this SDID yet) leads
        // to an insert; saving SDID 42 twice rewrites the same row, so the table still holds one
        // row for it.
        if (db.update(TABLE_REGISTER, values, KEY_SDID + "=?", new String[]{String.valueOf(SDID)}) == 0) {
            db.insert(TABLE_REGISTER, null, values);
        }
    }

    public List<String> getAllSecID() {
        return getAllString(KEY_SECID);
    }

    public List<String> getAllAY() {
        return getAllString(KEY_AY);
    }

    public List<String> getAllSDID() {
        return getAllString(KEY_SDID);
    }

    public List<String> getAllFullName() {
        return getAllString(KEY_FULLNAME);
    }

    public List<String> getAllClassID() {
        return getAllString(KEY_CLASSID);
    }

    public List<String> getAllDIVID() {
        return getAllString(KEY_DIVID);
    }

    public List<String> getAllYear() {
        return getAllString(KEY_ACADEMICYEAR);
    }

    public List<String> getAllBrancID() {
        return getAllString(KEY_BRANCHID);
    }

    /**
     * Unlike the other getters, group and board come back as Integer values rather than text.
     */
    public List<Integer> getAllGroup() {
        return getAllInt(KEY_GROUPID);
    }

    public List<Integer> getAllBoard() {
        return getAllInt(KEY_BOARDID);
    }

    /**
     * With rows for SDIDs 11, 22 and 33, deleting 22 leaves 11 and 33, and 33 moves from index 2
     * to index 1 in every list; an unknown SDID changes nothing.
     */
    public void deleteSDID(int SDID) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_REGISTER, KEY_SDID + "=?", new String[]{String.valueOf(SDID)});
    }

    private List<String> getAllString(String column) {
        List<String> list = new ArrayList<String>();
        // Selecting one column ordered by ID keeps every list in the same row order, which lets
        // callers pair index i across lists; an empty table gives an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE_REGISTER, new String[]{column}, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            // On an INTEGER column this yields the text form, so SecID 7 comes back as "7".
            list.add(cursor.getString(0));
        }
        // Closed after the loop so each call releases its cursor.
        cursor.close();
        return list;
    }

    private List<Integer> getAllInt(String column) {
        List<Integer> list = new ArrayList<Integer>();
        Cursor cursor = getReadableDatabase().query(TABLE_REGISTER, new String[]{column}, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            list.add(cursor.getInt(0));
        }
        cursor.close();
        return list;
    }
}
