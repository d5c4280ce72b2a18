/*
 * Turns a count of seconds into a 天/时/分/秒 string that starts at the largest non-zero unit.
 */
package com.zalnerio.studycar.util;

import android.text.TextUtils;

public class TimeUtil {

    /**
     * 将秒数格式化为“天时分秒”形式的字符串
     *
     * @param s 秒数
     * @return 格式化后的字符串
     */
    public static String getString(int s) {
        // A value of zero or less returns "0秒".
        if (s > 0) {
            String value = "";
            int day = s / (60 * 60 * 24);
            if (day > 0) {
                value += day + "天";
            }
            int hour = s % (60 * 60 * 24) / (60 * 60);
            // Once a larger unit is written, every smaller unit is written even if it is zero, so
            // 86400 gives "1天0时0分0秒", 3661 gives "1时1分1秒", and 59 gives "59秒".
            if (!TextUtils.isEmpty(value)) {
                value += hour + "时";
            } else {
                if (hour > 0) {
                    value += hour + "时";
                }

            }
            int minute = s % (60 * 60) / (60);
            if (!TextUtils.isEmpty(value)) {
                value += minute + "分";

            } else {
                if (minute > 0) {
                    value += minute + "分";
                }

            }
            int second = s % (60);
            if (!TextUtils.isEmpty(value)) {
                value += second + "秒";

            } else {
                value += second + "秒";
            }
            return value;
        } else {
            return "0秒";
        }
    }

}
