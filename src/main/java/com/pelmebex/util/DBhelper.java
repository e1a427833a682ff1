/*
 * Stores voice memos and remedy alarms in two tables of one SQLite database, with insert, update,
 * delete and query methods for each. Callers must call open() first: it builds the nested
 * SQLiteOpenHelper and keeps a writable handle in mDb, which every data method uses. close()
 * releases the helper and clears the static dbStatus flag that isOpen() reports. The tables are
 * created by the helper the first time the database file is opened. Query methods hand back raw
 * cursors that the caller must close.
 */
package com.pelmebex.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pelmebex.data.Data_MyRemediesRecord;
import com.pelmebex.data.Data_VoicememoRecord;

public class DBhelper {
	public static final String VOICEMEMO_ID 					= "id";
	public static final String VOICEMEMO_NAME 					= "voicememoname";
	public static final String MYREMEDIES_ALARMID 				= "alarmid";
	public static final String MYREMEDIES_REMEDYNAME 			= "remedyname";
	public static final String MYREMEDIES_DISEASENAME 			= "diseasename";
	public static final String MYREMEDIES_DESCRIPTION 			= "description";
	public static final String MYREMEDIES_NOTETEXT 				= "note";
	public static final String MYREMEDIES_TIME 					= "time";
	private static final String DATABASE_NAME 					= "homeremedies.db";
	private static final String VOICEMEMO_TABLE 				= "tbl_voicememo";
	private static final String MYREMEDIES_TABLE 				= "tbl_myremedy";
	private static final int DATABASE_VERSION                   = 1;
	/**
	 * Static, so it is shared by every DBhelper instance; closing any one instance makes isOpen()
	 * return false for all of them.
	 */
	public static boolean dbStatus 								= false;
	private DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private final Context mContext;

	/**
	 * ON CONFLICT REPLACE on the primary key means inserting a row whose id already exists
	 * replaces the old row rather than making insertOrThrow fail.
	 */
	private static final String VOICEMEMO_TABLE_CREATE 				= "CREATE TABLE IF NOT EXISTS " + VOICEMEMO_TABLE + " ("
																		+ VOICEMEMO_ID + " INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, " 
																		+ VOICEMEMO_NAME + " TEXT    )";
	private static final String MYREMEDIES_TABLE_CREATE 		= "CREATE TABLE IF NOT EXISTS " + MYREMEDIES_TABLE + " ("
																		+ MYREMEDIES_ALARMID 		+ " INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, " 
																		+ MYREMEDIES_REMEDYNAME 	+ " Text ,"
																		+ MYREMEDIES_DISEASENAME 	+ " Text ,"
																		+ MYREMEDIES_DESCRIPTION 	+ " Text ,"
																		+ MYREMEDIES_NOTETEXT 		+ " Text ,"
																		+ MYREMEDIES_TIME 			+ " Text   )";
	public DBhelper(Context ctx) {
		  this.mContext = ctx;
	}
	public long insertMyRemedies(Data_MyRemediesRecord record)
	{
		ContentValues initialValues = new ContentValues();
		
		// The alarm id from the record is written explicitly as the row key, so the stored row id
		// is the caller's alarm id.
		initialValues.put(MYREMEDIES_ALARMID, 		record.alarmId);
		initialValues.put(MYREMEDIES_REMEDYNAME, 	record.remedyName);
		initialValues.put(MYREMEDIES_DISEASENAME, 	record.diseaseName);
		initialValues.put(MYREMEDIES_NOTETEXT, 		record.noteText);
		initialValues.put(MYREMEDIES_TIME, 			record.alarmTime);
		initialValues.put(MYREMEDIES_DESCRIPTION, 	record.description);

		// insertOrThrow throws SQLException on failure rather than returning -1; on success it
		// returns the new row id.
		return mDb.insertOrThrow(MYREMEDIES_TABLE, null, initialValues);
	}

	public boolean deleteMyRemedies(long remedyId) {
		// Returns true when at least one row with that alarm id was removed, and false when none
		// matched.
		return mDb.delete(MYREMEDIES_TABLE, MYREMEDIES_ALARMID + " = " + remedyId, null) > 0;
	}
	
	public long updateMyRemedies(long alarmId, Data_MyRemediesRecord record) {
		ContentValues values = new ContentValues();
		values.put(MYREMEDIES_DISEASENAME, 			record.diseaseName);
		values.put(MYREMEDIES_REMEDYNAME, 			record.remedyName);
		values.put(MYREMEDIES_NOTETEXT, 			record.noteText);
		values.put(MYREMEDIES_TIME, 				record.alarmTime);
		values.put(MYREMEDIES_DESCRIPTION, 			record.description);


		// The key column is not in values, so the row keeps its alarm id; the result is the number
		// of rows changed, 0 when no row has that id.
		return mDb.update(MYREMEDIES_TABLE, values, MYREMEDIES_ALARMID + " = ?", new String[] {String.valueOf(alarmId)});
	}
	
	public long insertVoiceMemo(Data_VoicememoRecord record)
	{
		ContentValues initialValues = new ContentValues();
		
		initialValues.put(VOICEMEMO_ID, 	record.id);
		initialValues.put(VOICEMEMO_NAME, 	record.name);

		return mDb.insertOrThrow(VOICEMEMO_TABLE, null, initialValues);
	}
	
	public boolean deleteVoiceMemo(long id) {
		return mDb.delete(VOICEMEMO_TABLE, VOICEMEMO_ID + " = " + id, null) > 0;
	}
	
	public long updateVoiceMemo(long id, Data_VoicememoRecord record) {
		ContentValues values = new ContentValues();
		values.put(VOICEMEMO_NAME, 			record.name);


		return mDb.update(VOICEMEMO_TABLE, values, VOICEMEMO_ID + " = ?", new String[] {String.valueOf(id)});
	}
	
	/**
	 * Returns the largest stored memo id, for example 7 when the rows have ids 3 and 7; any
	 * exception is logged and the initial 0 is returned.
	 */
	public int fetchMaxVoiceMemoId() {
		int id = 0;
		try {
			Cursor mCursor = mDb.rawQuery( "SELECT MAX("+VOICEMEMO_ID+") FROM "+VOICEMEMO_TABLE, null);
			if (mCursor != null) {
				mCursor.moveToFirst();
				id = mCursor.getInt(0);
				mCursor.close();
			}
		} catch (Exception e) {
			Log.e("error",e.getMessage());
		}
		return id;
	}
	
	/**
	 * The cursor covers every memo row, and the caller is responsible for closing it.
	 */
	public Cursor getVoiceMemo() throws SQLException {
		return mDb.rawQuery("SELECT * FROM " + VOICEMEMO_TABLE, null);
	}
	
	public Cursor getMyRemedy(Long remedyId) throws SQLException {
		return mDb.rawQuery("SELECT * FROM " + MYREMEDIES_TABLE + " WHERE " + MYREMEDIES_ALARMID + " = " + remedyId, null);
	}

	public Cursor getMyRemedies() throws SQLException {
		return mDb.rawQuery("SELECT * FROM " + MYREMEDIES_TABLE, null);
	}
	
	/**
	 * Clears the shared flag before releasing the helper, which also closes the database handle it
	 * gave out.
	 */
	public void close() {
		dbStatus = false;
	    mDbHelper.close();
	}
	
	/**
	 * Each call builds a new helper, and getWritableDatabase runs onCreate on first use of the
	 * file; the method returns this so that calls can be chained after construction.
	 */
	public DBhelper open() throws SQLException {
	    mDbHelper = new DatabaseHelper (mContext);
	    mDb = mDbHelper.getWritableDatabase();
		dbStatus = true;
	    return this;
	}
	public boolean isOpen()
	{
		return dbStatus;
	}
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
	        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(VOICEMEMO_TABLE_CREATE);
			db.execSQL(MYREMEDIES_TABLE_CREATE);
		}

		/**
		 * Called when DATABASE_VERSION is raised above the stored version; it drops both tables
		 * and recreates them empty, so all stored rows are lost.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + VOICEMEMO_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + MYREMEDIES_TABLE);
			onCreate(db);
		}

	}

}
