package com.pelmebex.alarmutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmBootUpReceiver extends BroadcastReceiver 
{
	/**
	 * The tag uses the AlarmReceiver class name, so these log lines show up under the same tag as
	 * that receiver.
	 */
	private static final String TAG = AlarmReceiver.class.toString();
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// This method is called when the BroadcastReceiver is receiving an Intent broadcast.
		Log.i(TAG, "Setting up alarms");
		
		// Re-arms enabled alarms when the device has rebooted.
		MAlarmManager.get(context).setEnabledAlarm();
	}
}
