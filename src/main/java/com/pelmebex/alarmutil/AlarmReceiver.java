/*
 * Turns an alarm broadcast into a status bar notification. The alarm arrives as marshalled Parcel
 * bytes under MAlarmManager.ALARM_RAW_DATA and is rebuilt through Alarm.CREATOR. Its id is then
 * looked up through DBhelper. When a matching row exists, a notification is posted that opens
 * SplashActivity with the alarm and flags attached, and the alarm id serves as both the
 * PendingIntent request code and the notification id.
 */
package com.pelmebex.alarmutil;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Parcel;
import android.util.Log;

import com.pelmebex.homeremedies.R;
import com.pelmebex.homeremedies.SplashActivity;
import com.pelmebex.util.DBhelper;

public class AlarmReceiver extends BroadcastReceiver 
{
	private static final String TAG = AlarmReceiver.class.toString();
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		Log.e(TAG, "Received alarm");
		
		// Without this extra the broadcast is ignored.
		byte[] alarmRaw = intent.getByteArrayExtra(MAlarmManager.ALARM_RAW_DATA);
		if (alarmRaw != null)
		{
			Parcel in = Parcel.obtain();
			in.unmarshall(alarmRaw, 0, alarmRaw.length);
			// unmarshall leaves the read position at the end, so it is reset to 0 before
			// createFromParcel reads the fields.
			in.setDataPosition(0);
			final Alarm alarm = Alarm.CREATOR.createFromParcel(in);
			// The Parcel goes back to the pool once the alarm is rebuilt and must not be read
			// after this.
			in.recycle();
			if (alarm.equals(null))
			{
				Log.e(TAG, "AlarmReceiver failed to parse the alarm from the intent");
			}
			else
			{
				DBhelper dbHandler = new DBhelper(context);
				try
				{
					dbHandler.open();
				}
		    	catch (SQLException e1)
		    	{
		    		Log.d("", e1.getMessage());
		    	}
				
				// Only notify if the remedy for this alarm still exists
				Cursor c = dbHandler.getMyRemedy(alarm.getId());
				// Both branches close the cursor and the database before any notification work
				// starts.
				if (c.getCount()==0)
				{
					c.close();
					dbHandler.close();
				}
				else
				{
					c.close();
					dbHandler.close();
					
					
					MAlarmManager.get(context);
					// An id of -1 is replaced with 2 before it is used in the extras and ids
					// below.
					if(alarm.getId()==-1){
						alarm.setId(2);
					}
					Intent nintent = new Intent(context, SplashActivity.class);
					nintent.putExtra("ISNOTIFICATION", true);
					nintent.putExtra("ISFROMALARM", true);
					nintent.putExtra("ALARMID", alarm.getId());
					nintent.putExtra(AlarmAlert.ALARM_INTENT_EXTRA, alarm);
					// The alarm id is the request code, so alarms with different ids get separate
					// PendingIntents.
					PendingIntent pendingIntentNotification = PendingIntent.getActivity( context, (int) alarm.getId(), nintent,0);
					
					String msg = alarm.getMessage();
					
					Notification notification = new Notification(R.drawable.ic_launcher,msg, System.currentTimeMillis());
					notification.setLatestEventInfo(context,"Home Remedies", msg, pendingIntentNotification);
					// Auto cancel removes the notification once the user taps it.
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					
					NotificationManager mnm = getNotificationManager(context);
					// Posting with the alarm id replaces any notification still showing for the
					// same alarm.
					mnm.notify((int)alarm.getId(), notification);
					
				}
				
				
			}
		}
	}
	private NotificationManager getNotificationManager(Context context){
		return (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);	
	}
	
}
