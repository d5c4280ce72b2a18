package com.jalnonix.tong.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day and month helpers of the date range picker; dates are "yyyy-MM-dd".
 */
public class TimeUtil {

    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /**
     * The day of a timestamp, e.g. "2024-03-05".
     */
    public static String get_Time(long time) {
        return dayFormat().format(new Date(time));
    }

    /**
     * The start (00:00) of the day that lies the given number of months before today.
     */
    public static Date getStartDateOfPastMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The first and the last day of the month of a timestamp, joined by a comma:
     * "2024-02-01,2024-02-29".
     */
    public static String getMonthToDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String first = get_Time(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return first + "," + get_Time(calendar.getTimeInMillis());
    }

    /**
     * Whether the start day is not after the end day; false if either cannot be read.
     */
    public static boolean CompareTime(String startTime, String endTime) {
        try {
            return !dayFormat().parse(startTime).after(dayFormat().parse(endTime));
        } catch (ParseException e) {
            return false;
        }
    }
}
