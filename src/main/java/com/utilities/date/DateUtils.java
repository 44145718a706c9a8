package com.utilities.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Compares dates by calendar day (year and day of year) in the default time zone; the time of day
 * is ignored.
 */
public class DateUtils {

	public static boolean isSameDay(Date date1, Date date2) {
		Calendar calendar1 = toCalendar(date1);
		Calendar calendar2 = toCalendar(date2);
		return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
				&& calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * True when the day of date1 comes before the day of date2.
	 */
	public static boolean isBeforeDay(Date date1, Date date2) {
		Calendar calendar1 = toCalendar(date1);
		Calendar calendar2 = toCalendar(date2);
		if (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
			return calendar1.get(Calendar.YEAR) < calendar2.get(Calendar.YEAR);
		}
		return calendar1.get(Calendar.DAY_OF_YEAR) < calendar2.get(Calendar.DAY_OF_YEAR);
	}

	private static Calendar toCalendar(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}
}
