/*
 * Activity holding only the extra key for passing an alarm.
 */
package com.pelmebex.alarmutil;

import android.app.Activity;

public class AlarmAlert extends Activity
{
	protected static final String	ALARM_INTENT_EXTRA	= "alarm_data";
}
