package com.pelmebex.alarmutil;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Parcel;
import android.util.Log;

import java.util.Calendar;

/**
 * Singleton that keeps the alarm table and the system AlarmManager in step; each alarm's database
 * id is also its PendingIntent request code.
 */
public class MAlarmManager {
	public static final String ALARM_ALERT = "com.diwali.alarm";
	public static final String ALARM_RAW_DATA = "intent.extra.alarm_raw";
	private static final String TAG = MAlarmManager.class.toString();
	public AlarmDatabase m_alarmDatabase;
	private static MAlarmManager m_AlarmManager = null;
	private  final Context m_context;

	/**
	 * AlarmDatabase.init must run before openDatabase, which takes the instance from
	 * AlarmDatabase.get().
	 */
	private MAlarmManager(Context ctx) {
		m_context = ctx;
		AlarmDatabase.init(m_context);
		openDatabase();
	}

	/**
	 * Double-checked lazy init. The field is not volatile, and the first caller's Context is kept
	 * for the life of the process.
	 */
	public static MAlarmManager get(Context ctx) {
		if (m_AlarmManager == null) {
			synchronized (MAlarmManager.class) {
				if (m_AlarmManager == null) {
					m_AlarmManager = new MAlarmManager(ctx);
				}
			}
		}
		return m_AlarmManager;
	}

	/**
	 * Returns true if the database was already open or opened now; on SQLException it logs and
	 * returns false, leaving the field set but closed.
	 */
	private boolean openDatabase() {
		boolean l_isOpenSuccessful = false;
		if (m_alarmDatabase == null) {
			m_alarmDatabase = AlarmDatabase.get();
		}
		if (!m_alarmDatabase.isOpen()) {
			try {
				m_alarmDatabase.open();
				l_isOpenSuccessful = true;
			} catch (SQLException se) {
				Log.e(TAG, "SQLException in openDatabase" + se.toString());
			}
		} else {
			l_isOpenSuccessful = true;
		}
		return l_isOpenSuccessful;
	}

	/**
	 * Add Alarm
	 * 
	 * @param hour
	 *            Hour of alarm in 24 hrs.
	 * @param minute
	 *            Minute of alarm
	 * @param interval
	 *            Interval of Alarm in Days
	 * @param sttime
	 *            Start time of Alarm
	 * @param endtime
	 *            Ending Date of Activity
	 * @param message
	 *            Message to be displayed in Alarm
	 * @param enabled
	 *            Enable or disable Alarm
	 * @return id of the alarm
	 */
	public long addAlarm(int hour, int minute, int interval, Calendar sttime, Calendar endtime, String message,
			boolean enabled) {
		ContentValues values = new ContentValues();
		values.put("alarm_message", message);
		values.put("alarm_en", enabled ? 1 : 0);
		values.put("alarm_hour", hour);
		values.put("alarm_min", minute);
		values.put("alarm_int", interval);
		
		values.put("alarm_sttime", sttime.getTimeInMillis());
		values.put("alarm_ettime", endtime.getTimeInMillis());

		values.put("alarm_ts", Calendar.getInstance().getTimeInMillis());

		// setAlarm reads the row back by id, so the insert must happen first.
		long id = m_alarmDatabase.insert(values);
		setAlarm(id);
		return id;
	}

	/**
	 * add Alarm
	 * 
	 * @param hour
	 *            Hour of alarm in 24 hrs.
	 * @param minute
	 *            Minute of alarm
	 * @param interval
	 *            Interval of aLarm in Days
	 * @param sttime
	 *            Start time of Alarm
	 * @param duration
	 *            Duration of total alarm
	 * @param message
	 *            Message in alarm
	 * @param enabled
	 *            enable or disable alarm
	 * @return id of the alarm
	 */
	public long addAlarm(int hour, int minute, int interval, Calendar sttime, int duration, String message,
			boolean enabled) {
		// Only year, month and day come from sttime; the hour, minute and second of "now" remain.
		// Example: start 10 Mar with duration 5 gives 15 Mar at the current clock time.
		Calendar endtime = Calendar.getInstance();
		endtime.set(sttime.get(Calendar.YEAR), sttime.get(Calendar.MONTH), sttime.get(Calendar.DAY_OF_MONTH));
		endtime.add(Calendar.DATE, duration);
		return addAlarm(hour, minute, interval, sttime, endtime, message, enabled);
	}

	/**
	 * Delete Alarm from Database and Alarm Manager
	 * 
	 * @param id
	 *            Alarm ID
	 * @return result of the database delete
	 */
	public boolean deleteAlarm(long id) {
		// The row is deleted first; cancelling afterwards needs only the id, not the row.
		boolean deleted = m_alarmDatabase.deleteAlarm(id);
		cancelAlarmInManager(id);
		return deleted;
	}

	/**
	 * Update Alarm
	 * 
	 * @param id
	 *            Alarm Id
	 * @param hour
	 *            hour of the alarm
	 * @param minute
	 *            minute of the alarm
	 * @param interval
	 *            Interval
	 * @param sttime
	 *            start time of the alarm
	 * @param duration
	 *            duration of the alarm
	 * @param message
	 *            AlarmMessage
	 * @param enabled
	 *            Enable or disable alarm
	 * @return Number of row Affected
	 */
	public long updateAlarmTime(long id, int hour, int minute, int interval, Calendar sttime, int duration,
			String message, boolean enabled) {
		Calendar endtime = Calendar.getInstance();
		endtime.set(sttime.get(Calendar.YEAR), sttime.get(Calendar.MONTH), sttime.get(Calendar.DAY_OF_MONTH));
		endtime.add(Calendar.DATE, duration);

		ContentValues values = new ContentValues();
		values.put("alarm_message", message);
		values.put("alarm_en", enabled ? 1 : 0);
		values.put("alarm_hour", hour);
		values.put("alarm_min", minute);
		values.put("alarm_int", interval);
		values.put("alarm_sttime", sttime.getTimeInMillis());
		values.put("alarm_ettime", endtime.getTimeInMillis());
		values.put("alarm_ts", Calendar.getInstance().getTimeInMillis());
		// Every column is rewritten but alarm_ntime, which setAlarm then stores anew.
		long rows = m_alarmDatabase.update(id, values);
		setAlarm(id);
		return rows;
	}

	/**
	 * This Method is used to update alarm Time
	 * 
	 * @param id
	 *            Alarm ID
	 * @param hour
	 *            Hours
	 * @param minute
	 *            minutes
	 * @return number of row affected
	 */
	public long updateAlarmTime(long id, int hour, int minute) {
		ContentValues values = new ContentValues();
		values.put("alarm_hour", hour);
		values.put("alarm_min", minute);
		long rows = m_alarmDatabase.update(id, values);
		setAlarm(id);
		return rows;
	}

	/**
	 * This Method is used to update Alarm Message
	 * 
	 * @param id
	 *            AlarmId
	 * @param message
	 *            New Message
	 * @return number of Alarm affected
	 */
	public long updateAlarmMessage(long id, String message) {
		ContentValues values = new ContentValues();
		values.put("alarm_message", message);
		long rows = m_alarmDatabase.update(id, values);
		setAlarm(id);
		return rows;
	}

	/**
	 * this method is used to update the interval of alarm
	 * 
	 * @param id
	 *            alarm ID
	 * @param interval
	 *            interval in days
	 * @return number of row Affected
	 */
	public long updateAlarmInterval(long id, int interval) {
		ContentValues values = new ContentValues();
		values.put("alarm_int", interval);
		long rows = m_alarmDatabase.update(id, values);
		setAlarm(id);
		return rows;
	}

	
	/**
	 * Stores the next fire time in millis in alarm_ntime; it touches only the database, not the
	 * AlarmManager.
	 */
	private long updateNextTime(long id, long time){
		ContentValues values = new ContentValues();
		values.put("alarm_ntime", time);
		return m_alarmDatabase.update(id, values);
	}
	/**
	 * Use this method to enable and Disable alarm
	 * 
	 * @param id
	 *            AlarmID
	 * @param enable
	 *            true means enable and vice versa
	 */
	public long enableAlarm(long id, boolean enable) {
		ContentValues values = new ContentValues();
		// Stored as a boolean here, while the other writers store 1 or 0; getAllEnabledAlarm
		// matches on alarm_en = 1.
		values.put("alarm_en", enable);
		long rows = m_alarmDatabase.update(id, values);
		if (enable) {
			setAlarm(id);
		} else {
			cancelAlarmInManager(id);
		}
		return rows;
	}

	/**
	 * Cancels first; an enabled alarm is then scheduled as a daily repeat at the stored hour and
	 * minute on the start date, and that first time is stored as its next time.
	 */
	private void setAlarm(Alarm alarm) {
		cancelAlarmInManager(alarm.getId());
		if (!alarm.isEnabled()) {
			return;
		}
		AlarmManager alarmManager = (AlarmManager) m_context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(m_context, AlarmReceiver.class);

		Calendar sttime = alarm.getSttime();
		Calendar nexttime = Calendar.getInstance();
		Calendar ctime = Calendar.getInstance();
		nexttime.set(sttime.get(Calendar.YEAR), sttime.get(Calendar.MONTH), sttime.get(Calendar.DAY_OF_MONTH),
				alarm.getHour(), alarm.getMinute(),0);
		
		// Putting Data to Intent From Alarm
		Parcel output = Parcel.obtain();
		// The alarm is flattened to bytes so the receiver can rebuild it from ALARM_RAW_DATA; the
		// position is rewound before marshall.
		alarm.writeToParcel(output, 0);
		output.setDataPosition(0);
		intent.putExtra(ALARM_RAW_DATA, output.marshall());
		output.recycle();

		// Create intent for Pending Intent
		PendingIntent sender = PendingIntent.getBroadcast(m_context, (int) alarm.getId(), intent,
				PendingIntent.FLAG_CANCEL_CURRENT);

		// Check time Now
		while (ctime.compareTo(nexttime) > 0) {
			// While that time has already passed, it moves one day forward, so a start date many
			// days back still gives the next time to come.
			nexttime.add(Calendar.DATE, 1);
		}
		updateNextTime(alarm.getId(), nexttime.getTimeInMillis());

		// Set Alarm
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nexttime.getTimeInMillis(),AlarmManager.INTERVAL_DAY, sender);
		Log.e(TAG, "Alarm is set on time " + Util.formatDateAndTime(nexttime) + " for " + alarm.getId());
	}

	/**
	 * This method is used to set alarm using alarmmanager
	 * 
	 * @param id
	 *            Alarm ID
	 */
	public void setAlarm(long id) {
		// getAlarm returns null for an unknown id, which then fails inside setAlarm(Alarm).
		setAlarm(getAlarm(id));
	}

	/**
	 * This method is used to set next Alarm
	 * @param id Alarm Id
	 */
	public void setNextAlarm(long id) {
		Alarm al = getAlarm(id);
		if(al.isEnabled()){
			Calendar nexttime = al.getNextTime();
			// Adds interval + 1 days to the stored next time. Example: interval 0 fires daily,
			// interval 2 every third day.
			nexttime.add(Calendar.DATE, al.getInterval() + 1);
			// If date is less than end date then subscribe alarm 
			if(compareDate(nexttime, al.getEndtime()) <= 0){
				al.setNextTime(nexttime);
				setAlarmInManager(al, nexttime.getTimeInMillis());
			} else {
				// disable the alarm
				enableAlarm(id, false);
			}
		}
		
	}
	
	/**
	 * Gives a year difference, or a day-of-year difference within the same year; only the sign is
	 * used. Example: 5 Jan versus 20 Jan gives -15.
	 */
	private int compareDate(Calendar first, Calendar second){
		int year = first.get(Calendar.YEAR) - second.get(Calendar.YEAR);
		if(year == 0){
			year = first.get(Calendar.DAY_OF_YEAR) - second.get(Calendar.DAY_OF_YEAR);
		} 
		return year;
	}

	public Alarm getAlarm(long id) {
		Cursor c = m_alarmDatabase.query("WHERE alarm_id = ? ", new String[] { String.valueOf(id) });
		return getAlarmFromCursor(c);
	}

	public Alarm[] getAlarmAll() {
		Cursor c = m_alarmDatabase.query(null, null, null, null, "alarm_id ASC");
		return getAlarmListFromCursor(c);
	}

	private Alarm getAlarmFromCursor(Cursor c) {
		Alarm al = null;
		// With no rows it returns null. The cursor is always closed.
		if (c.getCount() != 0) {
			if (c.isBeforeFirst()) {
				c.moveToFirst();
			}
			al = new Alarm();
			al.setMessage(c.getString(c.getColumnIndex("alarm_message")));
			al.setId(c.getLong(c.getColumnIndex("alarm_id")));
			al.setEnabled(c.getInt(c.getColumnIndex("alarm_en")) != 0);
			al.setEndtime(c.getLong(c.getColumnIndex("alarm_ettime")));
			al.setStarttime(c.getLong(c.getColumnIndex("alarm_sttime")));
			al.setHour(c.getInt(c.getColumnIndex("alarm_hour")));
			al.setMinute(c.getInt(c.getColumnIndex("alarm_min")));
			al.setInterval(c.getInt(c.getColumnIndex("alarm_int")));
			al.setNextTime(c.getLong(c.getColumnIndex("alarm_ntime")));
		}
		c.close();
		return al;
	}

	/**
	 * The array length matches the row count, and each slot is filled as the cursor moves forward.
	 */
	private Alarm[] getAlarmListFromCursor(Cursor c) {
		int rowCount = c.getCount();
		Alarm[] list = new Alarm[rowCount];
		if (rowCount != 0) {
			if (c.isBeforeFirst()) {
				c.moveToFirst();
			}
			int i = 0;
			while (!c.isAfterLast()) {
				Alarm al = new Alarm();
				al.setMessage(c.getString(c.getColumnIndex("alarm_message")));
				al.setId(c.getLong(c.getColumnIndex("alarm_id")));
				al.setEnabled(c.getInt(c.getColumnIndex("alarm_en")) != 0);
				al.setEndtime(c.getLong(c.getColumnIndex("alarm_ettime")));
				al.setStarttime(c.getLong(c.getColumnIndex("alarm_sttime")));
				al.setHour(c.getInt(c.getColumnIndex("alarm_hour")));
				al.setMinute(c.getInt(c.getColumnIndex("alarm_min")));
				al.setInterval(c.getInt(c.getColumnIndex("alarm_int")));
				al.setNextTime(c.getLong(c.getColumnIndex("alarm_ntime")));
				list[i] = al;
				i++;
				c.moveToNext();
			}
		}
		c.close();
		return list;
	}

	/* Sets a one-shot alarm at the given time and stores it as the next time */
	private void setAlarmInManager(Alarm alarm, long time) {
		cancelAlarmInManager(alarm.getId());
		AlarmManager alarmManager = (AlarmManager) m_context.getSystemService(Context.ALARM_SERVICE);

		Intent intent = new Intent(m_context, AlarmReceiver.class);
		Parcel out = Parcel.obtain();
		alarm.writeToParcel(out, 0);
		out.setDataPosition(0);
		intent.putExtra(ALARM_RAW_DATA, out.marshall());
		out.recycle();
		PendingIntent sender = PendingIntent.getBroadcast(m_context, (int) alarm.getId(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
		alarmManager.set(AlarmManager.RTC_WAKEUP, time, sender);
		alarm.setNextTime(time);
		Calendar next = alarm.getNextTime();
		Log.e(TAG, "Alarm is set on time " + Util.formatDateAndTime(next) + " for " + alarm.getId());
		updateNextTime(alarm.getId(), time);
	}

	private void cancelAlarmInManager(long id) {
		AlarmManager am = (AlarmManager) m_context.getSystemService(Context.ALARM_SERVICE);
		// Must match the intent used when the alarm was set
		PendingIntent sender = PendingIntent.getBroadcast(m_context, (int) id, new Intent(m_context, AlarmReceiver.class),
				PendingIntent.FLAG_CANCEL_CURRENT);
		am.cancel(sender);
	}

	/* Wrapper to set to All enabled Alarm */
	public void setEnabledAlarm() {
		// Reschedules every enabled alarm off the main thread.
		new EnablingAllAlarm().execute();
	}

	private class EnablingAllAlarm extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			Alarm[] enabledalarm = getAllEnabledAlarm();
			for (Alarm alarm : enabledalarm) {
				setAlarm(alarm);
			}
			return null;
		}
	}

	public Alarm[] getAllEnabledAlarm() {
		// The fragment is passed straight to query; the COLLATE on the numeric id does not change
		// the order.
		Cursor c = m_alarmDatabase.query("Where alarm_en = 1 ORDER BY alarm_id COLLATE NOCASE", null);
		return getAlarmListFromCursor(c);
	}
}
