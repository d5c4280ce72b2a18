package com.zalnerio.studycar.util;

import com.zalnerio.studycar.home.bean.SelectBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date helpers.
 */
public class TimeUtils {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    // Number of days TimeList shows from the given day on.
    private static final int DAYS = 14;

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss", the form the server takes. */
    public static String get_Time(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** "yyyy-MM-dd", the form shown in labels. */
    public static String get_Time2(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** Now as "yyyy-MM-dd HH:mm" (date pickers). */
    public static String getTodayDateTime() {
        return format("yyyy-MM-dd HH:mm", System.currentTimeMillis());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayDateTime1() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** "yyyy-MM-dd" to milliseconds; 0 if it does not parse. */
    public static long stringzhuanLong(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** True when the first time is after the second. */
    public static boolean getDateTime(long time1, long time2) {
        return time1 > time2;
    }

    /** "yyyy-MM-dd..." to "yyyy,MM"; "" if it does not parse. */
    public static String StringYearAndMoon(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(date);
            return format("yyyy,MM", d.getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** Year and month from the first two numbers of any date text, as "yyyy,MM"; "" if none. */
    public static String StringYearAndMoon1(String date) {
        if (date == null) {
            return "";
        }
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(date);
        if (!m.find()) {
            return "";
        }
        return m.group(1) + "," + String.format(Locale.CHINA, "%02d", Integer.parseInt(m.group(2)));
    }

    /** DAYS days from the given "yyyy-MM-dd" day on; that day is selected. */
    public static List<SelectBean> TimeList(String date) {
        List<SelectBean> list = new ArrayList<>();
        long start = stringzhuanLong(date);
        for (int i = 0; i < DAYS; i++) {
            SelectBean bean = day(start, i);
            bean.setSel(i == 0);
            list.add(bean);
        }
        return list;
    }

    /** The day before the given "yyyy-MM-dd" day. */
    public static List<SelectBean> qianyitian(String date) {
        List<SelectBean> list = new ArrayList<>();
        list.add(day(stringzhuanLong(date), -1));
        return list;
    }

    /** The day after the given "yyyy-MM-dd" day. */
    public static List<SelectBean> houyitian(String date) {
        List<SelectBean> list = new ArrayList<>();
        list.add(day(stringzhuanLong(date), 1));
        return list;
    }

    // title = weekday, context = "MM-dd", str1 = "yyyy-MM-dd"
    private static SelectBean day(long start, int offset) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(start);
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        long time = calendar.getTimeInMillis();
        SelectBean bean = new SelectBean();
        bean.setTitle(WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        bean.setContext(format("MM-dd", time));
        bean.setStr1(get_Time2(time));
        return bean;
    }
}
