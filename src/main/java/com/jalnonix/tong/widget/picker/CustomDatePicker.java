/*
 * Runs a bottom dialog of five wheel columns (year, month, day, hour, minute) that edit one shared
 * Calendar, mSelectedTime, kept between mBeginTime and mEndTime. The constructor builds the
 * dialog, the setters adjust the columns, and show sets the starting time and fills every column.
 * Each pick goes to onSelect, which writes one field and then calls refreshUnits to clamp the time
 * and rebuild all columns. Confirm hands the timestamp to the Callback, and either button
 * dismisses the dialog.
 */
package com.jalnonix.tong.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnonix.tong.R;
import com.jalnonix.tong.util.DateFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择器: picks one date (optionally with hour and minute) between a begin and an end time.
 */
public class CustomDatePicker implements View.OnClickListener, PickerView.OnSelectListener {

    private Dialog mPickerDialog;
    private PickerView mDpvYear;
    private PickerView mDpvMonth;
    private PickerView mDpvDay;
    private PickerView mDpvHour;
    private PickerView mDpvMinute;
    private TextView mTvHourUnit;
    private TextView mTvMinuteUnit;
    private TextView tv_ri;

    /**
     * Begin, end and current choice; after refreshUnits the choice always lies between begin and
     * end.
     */
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    private final Calendar mSelectedTime = Calendar.getInstance();
    /**
     * Pads every unit but the year to two digits, e.g. 5 becomes "05".
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat("00");

    /** Whether the hour and minute columns take part. */
    private boolean mCanShowPreciseTime;
    /**
     * True only once initView has run; each public method checks it before touching a view.
     */
    private boolean mCanDialogShow;

    private Callback mCallback;
    private Context mContext;

    /**
     * Bounds are read with minutes, or as midnight of a bare date; an unreadable string becomes
     * timestamp 0.
     */
    public CustomDatePicker(Context context, Callback callback, String startDate, String endDate) {
        this(context, callback, DateFormatUtils.str2Long(startDate, true), DateFormatUtils.str2Long(endDate, true));
    }

    public CustomDatePicker(Context context, Callback callback, long startTimestamp, long endTimestamp) {
        // Without a context or a callback no dialog is built and every method does nothing.
        if (context == null || callback == null || startTimestamp > endTimestamp) {
            // A begin after the end is refused the same way, leaving mCanDialogShow false.
            return;
        }
        mContext = context;
        mCallback = callback;
        mBeginTime.setTimeInMillis(startTimestamp);
        mEndTime.setTimeInMillis(endTimestamp);
        // The choice starts at the begin time until show replaces it.
        mSelectedTime.setTimeInMillis(startTimestamp);
        initView();
        mCanDialogShow = true;
    }

    private void initView() {
        // Reuses the loadingDialog style, then pins the window to the bottom at full width and
        // content height.
        mPickerDialog = new Dialog(mContext, R.style.loadingDialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_date_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        mTvHourUnit = mPickerDialog.findViewById(R.id.tv_hour_unit);
        mTvMinuteUnit = mPickerDialog.findViewById(R.id.tv_minute_unit);
        tv_ri = mPickerDialog.findViewById(R.id.tv_ri);

        mDpvYear = mPickerDialog.findViewById(R.id.dpv_year);
        mDpvMonth = mPickerDialog.findViewById(R.id.dpv_month);
        mDpvDay = mPickerDialog.findViewById(R.id.dpv_day);
        mDpvHour = mPickerDialog.findViewById(R.id.dpv_hour);
        mDpvMinute = mPickerDialog.findViewById(R.id.dpv_minute);
        for (PickerView view : new PickerView[]{mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute}) {
            view.setOnSelectListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses; confirm passes on mSelectedTime, already clamped by refreshUnits.
        if (v.getId() == R.id.tv_confirm && mCallback != null) {
            mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
        }
        mPickerDialog.dismiss();
    }

    @Override
    public void onSelect(View view, String selected) {
        int value;
        // Column texts are digits; text that does not parse changes nothing.
        try {
            value = Integer.parseInt(selected);
        } catch (Throwable e) {
            return;
        }
        int field;
        if (view == mDpvYear) {
            field = Calendar.YEAR;
        } else if (view == mDpvMonth) {
            field = Calendar.MONTH;
            // Rows list months 1 to 12 while Calendar counts from 0, so "03" becomes 2.
            value -= 1;
        } else if (view == mDpvDay) {
            field = Calendar.DAY_OF_MONTH;
        } else if (view == mDpvHour) {
            field = Calendar.HOUR_OF_DAY;
        } else {
            field = Calendar.MINUTE;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps day 31 from spilling into the next month: the day is cut to the new month.
            int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
            // Example: Mar 31, 2024 with month "02" picked: day 1 gives Mar 1, month 1 gives Feb
            // 1, and min(31, 29) gives Feb 29.
            mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
            mSelectedTime.set(field, value);
            mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mSelectedTime.set(field, value);
        }
        // Animated, since a change in one column can rebuild the lists of the others.
        refreshUnits(true);
    }

    /**
     * Keeps the selected time inside [begin, end] and gives every column the values allowed for
     * the units above it: months of the begin year start at the begin month, days of the end
     * month stop at the end day, and so on.
     */
    private void refreshUnits(boolean showAnim) {
        if (!mCanShowPreciseTime) {
            // The hidden hour and minute follow the begin time, so they hold no leftover value
            // from show.
            mSelectedTime.set(Calendar.HOUR_OF_DAY, mBeginTime.get(Calendar.HOUR_OF_DAY));
            mSelectedTime.set(Calendar.MINUTE, mBeginTime.get(Calendar.MINUTE));
        }
        // Clamping first means the selected value is inside every list built below.
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        PickerView[] views = {mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute};
        // These stay true while every column above equals the bound; only then is the bound's own
        // field the limit of the next column.
        boolean atBegin = true;
        boolean atEnd = true;
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            // Years always span the begin year to the end year; other fields start from the
            // calendar's range for the current choice, e.g. days 1 to 30 in April.
            int min = field == Calendar.YEAR ? mBeginTime.get(field) : mSelectedTime.getActualMinimum(field);
            int max = field == Calendar.YEAR ? mEndTime.get(field) : mSelectedTime.getActualMaximum(field);
            // Example: begin 2023-11-15, end 2024-02-10, choice 2024-02-05: years run 2023 to
            // 2024; the year matches only the end, so months run January to February and days 1 to
            // 10.
            if (atBegin) {
                min = mBeginTime.get(field);
            }
            if (atEnd) {
                max = mEndTime.get(field);
            }
            int value = mSelectedTime.get(field);
            List<String> units = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                units.add(field == Calendar.YEAR ? String.valueOf(v)
                        : mDecimalFormat.format(field == Calendar.MONTH ? v + 1 : v));
            }
            views[i].setDataList(units);
            // The row is the value's distance from the first entry, e.g. day 5 with min 1 is row
            // 4.
            views[i].setSelected(value - min);
            views[i].setCanScroll(units.size() > 1);
            if (showAnim) {
                views[i].startAnim();
            }
            atBegin = atBegin && value == min;
            atEnd = atEnd && value == max;
        }
    }

    public void show(String dateStr) {
        // An empty string leaves the dialog closed; the string is read with or without minutes
        // according to the current precision flag, so that flag is set before this call.
        if (!mCanDialogShow || TextUtils.isEmpty(dateStr)) {
            return;
        }
        show(DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime));
    }

    public void show(long timestamp) {
        if (!mCanDialogShow) {
            return;
        }
        // refreshUnits clamps the given time, so a value outside the bounds opens at the nearest
        // bound.
        mSelectedTime.setTimeInMillis(timestamp);
        refreshUnits(false);
        mPickerDialog.show();
    }

    public void setCancelable(boolean canCancel) {
        if (mCanDialogShow) {
            mPickerDialog.setCancelable(canCancel);
        }
    }

    /**
     * Shows or hides the hour and minute columns.
     */
    public void setCanShowPreciseTime(boolean isShowSpecific) {
        if (!mCanDialogShow) {
            return;
        }
        int visibility = isShowSpecific ? View.VISIBLE : View.GONE;
        // Only visibility and the flag change here; the columns are rebuilt on the next show or
        // pick.
        mDpvHour.setVisibility(visibility);
        mTvHourUnit.setVisibility(visibility);
        mDpvMinute.setVisibility(visibility);
        mTvMinuteUnit.setVisibility(visibility);
        // Restores the day column and its label after a hide by setCanShowPreciseTime2.
        mDpvDay.setVisibility(View.VISIBLE);
        tv_ri.setVisibility(View.VISIBLE);
        mCanShowPreciseTime = isShowSpecific;
    }

    /**
     * As setCanShowPreciseTime; without the precise time the day column is hidden too, so only a
     * year and a month are picked.
     */
    public void setCanShowPreciseTime2(boolean isShowSpecific) {
        setCanShowPreciseTime(isShowSpecific);
        if (mCanDialogShow && !isShowSpecific) {
            // The day is hidden but still kept and clamped in mSelectedTime.
            mDpvDay.setVisibility(View.GONE);
            tv_ri.setVisibility(View.GONE);
        }
    }

    public void setScrollLoop(boolean canLoop) {
        if (!mCanDialogShow) {
            return;
        }
        for (PickerView view : new PickerView[]{mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute}) {
            view.setCanScrollLoop(canLoop);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!mCanDialogShow) {
            return;
        }
        for (PickerView view : new PickerView[]{mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute}) {
            view.setCanShowAnim(canShowAnim);
        }
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
