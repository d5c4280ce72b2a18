package com.jalnonix.tong.widget.picker;

import android.content.Context;
import android.text.TextUtils;

/**
 * Opens the date range picker (a month, the last 1/3/6 months or a custom range) between two
 * dates ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm").
 */
public class CustomDatePickerUtil2 {

    /**
     * @param isSpecifyDay also pick hours and minutes
     * @param nowTime      the date shown first; empty for now (kept inside the range)
     * @param type         "1" starts without the day column (month mode), otherwise with it
     */
    public static void initDatePicker(boolean isSpecifyDay, Context context, String beginTime, String endTime,
                                      String nowTime, String type, CustomDatePicker1.Callback callback) {
        CustomDatePicker1 picker = new CustomDatePicker1(context, callback, beginTime, endTime);
        picker.setCancelable(true);
        if ("1".equals(type)) {
            picker.setCanShowPreciseTime2(isSpecifyDay);
        } else {
            picker.setCanShowPreciseTime(isSpecifyDay);
        }
        picker.setScrollLoop(false);
        picker.setCanShowAnim(false);
        if (TextUtils.isEmpty(nowTime)) {
            picker.show(System.currentTimeMillis());
        } else {
            picker.show(nowTime);
        }
    }
}
