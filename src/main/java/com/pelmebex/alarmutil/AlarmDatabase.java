package com.pelmebex.alarmutil;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Process-wide wrapper around the alarm SQLite table. Call init once, then get(), then open()
 * before any query.
 */
public class AlarmDatabase {
	
	
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "alarm.db";

	private static final String ALARM_TABLE = "tbl_alarm";
	
	
	public static final String ALARM_ID = "alarm_id";
	public static final String ALARM_MESSAGE = "alarm_message";
	public static final String ALARM_ENABLED = "alarm_en";
	public static final String ALARM_HOUR = "alarm_hour";
	public static final String ALARM_MINUTE = "alarm_min";
	public static final String ALARM_INTERVAL = "alarm_int";
	public static final String ALARM_NEXT_TIME = "alarm_ntime";
	public static final String ALARM_START_TIME = "alarm_sttime";
	public static final String ALARM_END_TIME = "alarm_ettime";
	public static final String ALARM_DAYS_OF_WEEK = "alarm_days";
	public static final String ALARM_TIMESTAMP = "alarm_ts";
	public static final String[] ALARM_INFO_COLUMNS = {ALARM_ID, 
		ALARM_MESSAGE,
		ALARM_ENABLED,
		ALARM_HOUR,
		ALARM_MINUTE,
		ALARM_INTERVAL,
		ALARM_NEXT_TIME,
		ALARM_START_TIME,
		ALARM_END_TIME,
		ALARM_DAYS_OF_WEEK, 
		ALARM_TIMESTAMP};
	
	
	/**
	 * With ON CONFLICT REPLACE, inserting a row whose alarm_id already exists replaces that row
	 * instead of failing.
	 */
	private static final String ALARM_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + ALARM_TABLE + " ("
		    + ALARM_ID 	+ " INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, " 
		    + ALARM_MESSAGE 	+ " TEXT, "
		    + ALARM_ENABLED 	+ " INTEGER, "
		    + ALARM_HOUR		+ " INTEGER , "
		    + ALARM_MINUTE		+ " INTEGER , "
		    + ALARM_INTERVAL 	+ " INTEGER,  "
		    +ALARM_START_TIME 			+ " INTEGER,  "
		    +ALARM_NEXT_TIME 				+ " INTEGER,  "
		    +ALARM_END_TIME 				+ " INTEGER,  "
		    +ALARM_DAYS_OF_WEEK 				+ " INTEGER,  "
		    +ALARM_TIMESTAMP 			+ " INTEGER "
		    + " )" ;
	
	private DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private final Context mContext;
	
	private static class DatabaseHelper extends SQLiteOpenHelper {
		  
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		  
		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL(ALARM_TABLE_CREATE);
		}
		  
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			db.execSQL("DROP TABLE IF EXISTS "+ALARM_TABLE);
			onCreate(db);
		}
	}
	
	/**
	 * Create a new alarm with the provided values
	 * 
	 * @param initialValues the values for the data already known
	 * @return the row id of the new alarm
	 */
	public long insert(ContentValues initialValues) 
	{
		// Throws SQLException on failure instead of returning -1.
		return mDb.insertOrThrow(ALARM_TABLE, null, initialValues);
	}
	
	/**
	 * Delete an alarm entry with the given _id
	 * 
	 * @param rowId _id of the alarm to delete
	 * @return true if the alarm was successfully deleted
	 */
	public boolean deleteAlarm(long rowId) 
	{ 
		// The id is placed directly into the where clause; it is a long, so only digits can end up
		// there.
		return mDb.delete(ALARM_TABLE, ALARM_ID + " = " + rowId, null) > 0;
	}
	
	/**
	 * Update the info for the alarm of the given rowId
	 * 
	 * @param rowId the id of the alarm to be updated
	 * @param values the new values to update the data to
	 * @return the number of rows updated
	 */
	public long update(long rowId, ContentValues values)
	{
	 return mDb.update(ALARM_TABLE, values, ALARM_ID + " = ?", new String[]{String.valueOf(rowId)});
	}
	
	public Cursor query(String selection, String[] selectionArgs, String groupBy, String having, String orderBy)
	{
	 return mDb.query(ALARM_TABLE, ALARM_INFO_COLUMNS, selection, selectionArgs, groupBy, having, orderBy);
	}
	
	public Cursor query(String strQuery, String[] selectionArgs)
	{
	 // strQuery is appended after "SELECT * FROM tbl_alarm", so it must start with a clause such
	 // as WHERE or ORDER BY.
	 return mDb.rawQuery("SELECT * FROM " + ALARM_TABLE +" "+ strQuery, selectionArgs);
	}
	
	/**
	 * Closes the database.
	 */
	public void close() 
	{
		// dbStatus is static, so it tracks the open state for the whole process rather than for
		// this instance.
		dbStatus = false;
		mDbHelper.close();
	}
	
	/**
	 * Initializes database. Create a new instance of DatabaseHelper with
	 * DATABASE_NAME and DATABASE_VERSION
	 */
	public AlarmDatabase open() throws SQLException 
	{
	   mDbHelper = new DatabaseHelper(mContext);
		mDb = mDbHelper.getWritableDatabase();
		dbStatus = true;
		return this;
	}
	
	public boolean isOpen() 
	{
		return dbStatus;
	}
	/**
	 * Constructor - takes the context to allow the database to be
	 * opened/created
	 * 
	 * @param context the Context within which to work
	 */
	private AlarmDatabase(Context context) 
	{
	    this.mContext = context;
	}
	
	public static AlarmDatabase mdatabase;
	/**
	 * Only the first call creates the instance; the context passed in any later call is ignored.
	 */
	public static void init(Context context) 
	{
		synchronized (AlarmDatabase.class) 
		{
			if (mdatabase == null) 
			{
				mdatabase = new AlarmDatabase(context);
			}
		}
	}
	
	public static AlarmDatabase get() 
	{
		// Returns null until init has been called.
		return mdatabase;
	}
	
	public static boolean dbStatus = false;

}
