/*
 * Schedules and cancels a repeating alarm that starts a service through a PendingIntent.
 */
package com.utilities.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmHelper {

	public static void startServiceAlarm(Context context, Calendar calendar,
			Intent intent, int requestCode, int pendingType, long jumpTime) {
		PendingIntent pendingintent = PendingIntent.getService(context,
				requestCode, intent, pendingType);

		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires at the calendar's wall-clock time and wakes the device, then repeats
		// every jumpTime milliseconds.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				jumpTime, pendingintent);
	}

	public static void stopServiceAlarm(Context context, Intent intent,
			int requestCode, int pendingType) {
		PendingIntent pendingintent = PendingIntent.getService(context,
				requestCode, intent, pendingType);

		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// Cancelling works only if the intent and requestCode match those used to start the alarm,
		// since PendingIntent matching compares them.
		alarmManager.cancel(pendingintent);
	}
}
