package com.jalnonix.tong.widget.picker;

import android.content.Context;
import android.text.TextUtils;

/**
 * Opens a single-date picker between two dates ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm").
 */
public class CustomDatePickerUtil {

    /**
     * @param isSpecifyDay also pick hours and minutes
     * @param nowTime      the date shown first; empty for now (kept inside the range)
     * @param type         "2" picks a year and a month only, otherwise a whole date
     */
    public static void initDatePicker(boolean isSpecifyDay, Context context, String beginTime, String endTime,
                                      String nowTime, String type, CustomDatePicker.Callback callback) {
        CustomDatePicker picker = new CustomDatePicker(context, callback, beginTime, endTime);
        picker.setCancelable(true);
        if ("2".equals(type)) {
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
