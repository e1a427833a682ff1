/*
 * Turns calendar times into text: both date formatters give day-month-year strings, and the
 * date-and-time form, used in the alarm-set log lines, gives year-first text in the default zone.
 */
package com.pelmebex.alarmutil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Util {
	/**
	 * Pinning GMT means a local midnight in a zone ahead of GMT prints as the previous day.
	 */
	public static String formatDate(Calendar c) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		return formatter.format(c.getTime());
	}

	public static String formatDate(long alarm) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(alarm);
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		// setCalendar swaps in c, whose zone is the default one, so the output follows that zone
		// instead of the GMT set above.
		formatter.setCalendar(c);
		return formatter.format(c.getTime());
	}
	
	public static String formatDateAndTime(Calendar c){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		return formatter.format(c.getTime());
	}
}
