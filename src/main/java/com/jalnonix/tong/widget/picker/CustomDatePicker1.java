/*
 * Shows a bottom dialog for picking a date range with five PickerView wheels (year, month, day,
 * hour, minute), bounded by the begin and end timestamps given to the constructor. Every wheel
 * change writes into the shared Calendar mSelectedTime. It then runs a chain through
 * linkageMonthUnit, linkageDayUnit, linkageHourUnit and linkageMinuteUnit, posted with small
 * delays, so each lower wheel's range and selection are recomputed from the wheels above it. Two
 * modes share the dialog: month mode (index 0), where confirm reports the month holding the
 * selection, and a start/end mode, where wheel changes fill two text fields that confirm compares.
 * Every public setter returns early unless construction succeeded and the dialog still exists.
 */
package com.jalnonix.tong.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnonix.tong.R;
import com.jalnonix.tong.util.DateFormatUtils;
import com.jalnonix.tong.util.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择器
 */
public class CustomDatePicker1 implements View.OnClickListener, PickerView.OnSelectListener {

    /**
     * Inclusive upper bounds used by the range loops: months run to 12, hours to 23 and minutes to
     * 59.
     */
    private static final int MAX_MONTH_UNIT = 12; // 月份最大值
    private static final int MAX_HOUR_UNIT = 23; // 小时最大值
    private static final int MAX_MINUTE_UNIT = 59; // 分钟最大值
    /**
     * Delay in milliseconds between chained wheel updates for user scrolls; setSelectedTime uses 0
     * unless it is called as a time action.
     */
    private static final long LINKAGE_DELAY_DEFAULT = 100L;
    /**
     * Bit flags combined in mScrollUnits; the hour and minute wheels rebuild their ranges and can
     * scroll only while their bit is set.
     */
    private static final int SCROLL_UNIT_HOUR = 0x1;
    private static final int SCROLL_UNIT_MINUTE = 0X2;  // 滚动多个时间单位需要使用|运算符连接

    // UI组件
    private Dialog mPickerDialog;
    private TextView mTvHourUnit;
    private TextView mTvMinuteUnit;
    private PickerView mDpvYear;
    private PickerView mDpvMonth;
    private PickerView mDpvDay;
    private PickerView mDpvHour;
    private PickerView mDpvMinute;

    private TextView tv_startTime;  //开始时间
    private TextView tv_endTime; //结束时间
    private TextView tv_yuefen; //月份
    private TextView tv_zidingyi; //自定义
    private TextView tv_1yue; //一个月
    private TextView tv_3yue; //三个月
    private TextView tv_6yue; //六个月
    private TextView tv_nian; //年
    private TextView tv_yue; //月
    private TextView tv_ri; //日
    private LinearLayout lay_xuanze; //存放月份和日选择器的布局
    private LinearLayout lay_zidingyi; //自定义的布局


    // 数据
    private int mBeginYear;
    private int mBeginMonth;
    private int mBeginDay;
    private int mBeginHour;
    private int mBeginMinute;
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    private int mEndHour;
    private int mEndMinute;

    /**
     * Inclusive bounds of the range; setSelectedTime clamps every requested time to them.
     */
    private Calendar mBeginTime;
    private Calendar mEndTime;
    /**
     * The single selection state: all wheels read and write it, month-mode confirm reads it, and
     * TransformationText copies it into a text field.
     */
    private Calendar mSelectedTime;
    /**
     * Items shown by each wheel; the selected index is always the value minus the first value of
     * the list.
     */
    private List<String> mYearUnits = new ArrayList<>();
    private List<String> mMonthUnits = new ArrayList<>();
    private List<String> mDayUnits = new ArrayList<>();
    private List<String> mHourUnits = new ArrayList<>();
    private List<String> mMinuteUnits = new ArrayList<>();
    /**
     * Pads to two digits, for example 5 becomes "05"; onSelect turns the text back into a number
     * with Integer.parseInt.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("00");//格式化器

    /**
     * Only 0 makes confirm use mSelectedTime; any other value makes it read the two text fields.
     * TransformationText writes the start field only for 1.
     */
    private int index = 0; //0月份   1是根据开始时间    2是根据结束时间   -1自定义
    /**
     * Passed unchanged as the third argument of Callback.onTimeSelected.
     */
    private int type = 1;//1月份  2一个月或自定义  3三个月  4六个月   5开始/结束时间

    /**
     * False when the constructor got a null context or callback; canShow also requires the dialog,
     * which onDestroy clears.
     */
    private boolean mCanDialogShow;
    /**
     * Passed as the second argument of DateFormatUtils.str2Long when a string time is given to
     * setSelectedTime or show.
     */
    private boolean mCanShowPreciseTime;

    /**
     * Starts at 3, both bits set; initScrollUnit changes it.
     */
    private int mScrollUnits = SCROLL_UNIT_HOUR | SCROLL_UNIT_MINUTE;    // 设置显示的日期时间单位，年月日作为基本单位


    // 属性
    private Callback mCallback;
    private Context mContext;

    /**
     * Parses both strings with DateFormatUtils.str2Long(…, true) and delegates to the timestamp
     * constructor.
     */
    public CustomDatePicker1(Context context, Callback callback, String startDate, String endDate) {
        this(context, callback, DateFormatUtils.str2Long(startDate, true), DateFormatUtils.str2Long(endDate, true));
    }

    public CustomDatePicker1(Context context, Callback callback, long startTimestamp, long endTimestamp) {
        // With a null context or callback no dialog is built, so every guarded method returns
        // early and setSelectedTime returns false.
        if (context == null || callback == null) {
            mCanDialogShow = false;
            return;
        } else {
            this.mContext = context;
            this.mCallback = callback;
            mBeginTime = Calendar.getInstance();
            mBeginTime.setTimeInMillis(startTimestamp);
            mEndTime = Calendar.getInstance();
            mEndTime.setTimeInMillis(endTimestamp);
            mSelectedTime = Calendar.getInstance();
            // initView must run before initData, because initData fills text fields and wheels
            // that initView looks up.
            initView();
            initData();
            mCanDialogShow = true;
        }
    }




    /**
     * 初始化UI组件
     */

    private void initView() {
        // Builds a dialog with no title, anchored to the bottom at full width and content height.
        // It looks up the views by id and registers this object as the click listener for the
        // buttons and the select listener for the five wheels.
        mPickerDialog = new Dialog(mContext, R.style.loadingDialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_date_picker2);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        tv_yuefen = mPickerDialog.findViewById(R.id.tv_yuefen);
        tv_zidingyi = mPickerDialog.findViewById(R.id.tv_zidingyi);
        lay_xuanze = mPickerDialog.findViewById(R.id.lay_xuanze);
        lay_zidingyi = mPickerDialog.findViewById(R.id.lay_zidingyi);
        tv_1yue = mPickerDialog.findViewById(R.id.tv_1yue);
        tv_3yue = mPickerDialog.findViewById(R.id.tv_3yue);
        tv_6yue = mPickerDialog.findViewById(R.id.tv_6yue);
        tv_startTime = mPickerDialog.findViewById(R.id.tv_startTime);
        tv_endTime = mPickerDialog.findViewById(R.id.tv_endTime);
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_zidingyi).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_yuefen).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_1yue).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_3yue).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_6yue).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_startTime).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_endTime).setOnClickListener(this);
        mTvHourUnit = mPickerDialog.findViewById(R.id.tv_hour_unit);
        tv_nian = mPickerDialog.findViewById(R.id.tv_nian);
        tv_yue = mPickerDialog.findViewById(R.id.tv_yue);
        tv_ri = mPickerDialog.findViewById(R.id.tv_ri);
        mTvMinuteUnit = mPickerDialog.findViewById(R.id.tv_minute_unit);

        mDpvYear = mPickerDialog.findViewById(R.id.dpv_year);
        mDpvYear.setOnSelectListener(this);
        mDpvMonth = mPickerDialog.findViewById(R.id.dpv_month);
        mDpvMonth.setOnSelectListener(this);
        mDpvDay = mPickerDialog.findViewById(R.id.dpv_day);
        mDpvDay.setOnSelectListener(this);
        mDpvHour = mPickerDialog.findViewById(R.id.dpv_hour);
        mDpvHour.setOnSelectListener(this);
        mDpvMinute = mPickerDialog.findViewById(R.id.dpv_minute);
        mDpvMinute.setOnSelectListener(this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_confirm) {  // 点击确定按钮
            if (mCallback != null) {
                // Month mode: the range is derived from the selected time, not from the text
                // fields.
                if (index == 0) {
                    String monthToDay = TimeUtil.getMonthToDay(mSelectedTime.getTimeInMillis());
                    // getMonthToDay's result is split on a comma. With fewer than two parts both
                    // stay empty and the callback receives only " 00:00:00" and " 23:59:59".
                    String[] split = monthToDay.split(",");
                    String stattime = "";
                    String endtime = "";
                    if (split.length > 1) {
                        stattime = split[0];
                        endtime = split[1];
                    }
                    mCallback.onTimeSelected(stattime + " 00:00:00", endtime + " 23:59:59",type);
                } else {     //点击开始时间和结束时间的时候
                    // When CompareTime returns false, a toast is shown and the method returns
                    // before the callback and dismissal, so the dialog stays open for correction.
                    if (TimeUtil.CompareTime(tv_startTime.getText().toString(), tv_endTime.getText().toString())) {
                    } else {
                        Toast.makeText(mContext, "开始时间必须早于结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mCallback.onTimeSelected(tv_startTime.getText().toString() + " 00:00:00", tv_endTime.getText().toString() + " 23:59:59",type);
                }

                // The dialog is built only with a non-null callback, so it is dismissed after
                // every successful confirm.
                if (mPickerDialog != null && mPickerDialog.isShowing()) {
                    mPickerDialog.dismiss();
                }
            }
        } else if (i == R.id.tv_cancel) {  //点击取消按钮
            if (mPickerDialog != null && mPickerDialog.isShowing()) {
                mPickerDialog.dismiss();
            }
        } else if (i == R.id.tv_zidingyi) { //点击自定义按钮
            // Switches to custom mode: highlights this tab, hides the wheel layout, shows the
            // custom layout and prefills start with the date one month back and end with today.
            tv_zidingyi.setTextColor(mContext.getResources().getColor(R.color.app_blue));
            tv_yuefen.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            mDpvDay.setVisibility(View.GONE);
            tv_ri.setVisibility(View.GONE);
            lay_xuanze.setVisibility(View.GONE);
            lay_zidingyi.setVisibility(View.VISIBLE);
            // These later VISIBLE calls set the final state, so the day wheel and its label end up
            // shown.
            mDpvDay.setVisibility(View.VISIBLE);
            tv_ri.setVisibility(View.VISIBLE);
            // Index -1 sends confirm to the text-field path. Wheel changes then write into the end
            // field until a field is tapped.
            index = -1;
            type = 2;
            tv_startTime.setText(TimeUtil.get_Time(TimeUtil.getStartDateOfPastMonths(1).getTime()));
            tv_endTime.setText(TimeUtil.get_Time(new Date().getTime()));
        } else if (i == R.id.tv_yuefen) { //点击月份按钮
            // Month mode hides the day wheel and its label, so only year and month are picked, and
            // greys both date fields.
            type = 1;
            tv_zidingyi.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            tv_yuefen.setTextColor(mContext.getResources().getColor(R.color.app_blue));
            mDpvDay.setVisibility(View.GONE);
            tv_ri.setVisibility(View.GONE);
            lay_xuanze.setVisibility(View.VISIBLE);
            lay_zidingyi.setVisibility(View.GONE);
            index = 0;
            tv_startTime.setTextColor(mContext.getResources().getColor(R.color.c65000000));
            tv_endTime.setTextColor(mContext.getResources().getColor(R.color.c65000000));
        } else if (i == R.id.tv_startTime) { //点击开始时间
            // Index 1 makes TransformationText send later wheel changes into the start field; the
            // wheel layout is shown again for editing.
            type = 5;
            tv_startTime.setTextColor(mContext.getResources().getColor(R.color.app_blue));
            tv_endTime.setTextColor(mContext.getResources().getColor(R.color.c65000000));
            lay_xuanze.setVisibility(View.VISIBLE);

            index = 1;
        } else if (i == R.id.tv_endTime) { //点击结束时间
            // Index 2 makes wheel changes go to the end field, which TransformationText also uses
            // for every index other than 1.
            type = 5;
            tv_endTime.setTextColor(mContext.getResources().getColor(R.color.app_blue));
            tv_startTime.setTextColor(mContext.getResources().getColor(R.color.c65000000));
            lay_xuanze.setVisibility(View.VISIBLE);

            index = 2;
        } else if (i == R.id.tv_1yue) { //点击一个月
            // zhengli first resets all three preset buttons, so only the tapped one looks
            // selected; type 2 matches the custom tab's default.
            zhengli();
            type = 2;
            tv_startTime.setText(TimeUtil.get_Time(TimeUtil.getStartDateOfPastMonths(1).getTime()));
            tv_endTime.setText(TimeUtil.get_Time(new Date().getTime()));
            tv_1yue.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_1yue.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_3));
        } else if (i == R.id.tv_3yue) {//点击3个月
            // Same pattern as the one-month preset, with a start three months back and type 3.
            zhengli();
            type = 3;
            tv_startTime.setText(TimeUtil.get_Time(TimeUtil.getStartDateOfPastMonths(3).getTime()));
            tv_endTime.setText(TimeUtil.get_Time(new Date().getTime()));
            tv_3yue.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_3yue.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_3));
        } else if (i == R.id.tv_6yue) {//点击六个月
            // Same pattern with a start six months back and type 4.
            zhengli();
            type = 4;
            tv_startTime.setText(TimeUtil.get_Time(TimeUtil.getStartDateOfPastMonths(6).getTime()));
            tv_endTime.setText(TimeUtil.get_Time(new Date().getTime()));
            tv_6yue.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_6yue.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_3));
        }
    }

    public void zhengli() {
        // Returns all three preset buttons to the unselected text colour and background.
        tv_1yue.setTextColor(mContext.getResources().getColor(R.color.c65000000));
        tv_3yue.setTextColor(mContext.getResources().getColor(R.color.c65000000));
        tv_6yue.setTextColor(mContext.getResources().getColor(R.color.c65000000));
        tv_1yue.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_3_1));
        tv_3yue.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_3_1));
        tv_6yue.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_3_1));

    }


    @Override
    public void onSelect(View dateSelector, String selectedItem) {
        // Ignores a null view, an empty item or text that does not parse as a number, so the
        // selection is left unchanged.
        if (dateSelector == null || TextUtils.isEmpty(selectedItem)) {
            return;
        }

        int value;
        try {
            value = Integer.parseInt(selectedItem);
        } catch (Throwable e) {
            return;
        }
        int i = dateSelector.getId();
        if (i == R.id.dpv_year) {
            // After setting the year, the chain rebuilds month, then day, hour and minute, so each
            // stays inside the bounds.
            mSelectedTime.set(Calendar.YEAR, value);
            linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
        } else if (i == R.id.dpv_month) {
            int oldValue = mSelectedTime.get(Calendar.MONTH) + 1;
            // Uses add with the difference instead of set, because Calendar.add clamps the day to
            // the new month's length. For example, Jan 31 plus 1 month gives Feb 28 or 29, not a
            // date in March.
            mSelectedTime.add(Calendar.MONTH, value - oldValue);
            linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
        } else if (i == R.id.dpv_day) {
            mSelectedTime.set(Calendar.DAY_OF_MONTH, value);
            // A day change starts the chain at the hour, which also refreshes the text field.
            linkageHourUnit(true, LINKAGE_DELAY_DEFAULT);
        } else if (i == R.id.dpv_hour) {
            mSelectedTime.set(Calendar.HOUR_OF_DAY, value);
            linkageMinuteUnit(true);
        } else if (i == R.id.dpv_minute) {
            // A minute change starts no chain and does not call TransformationText.
            mSelectedTime.set(Calendar.MINUTE, value);
        }
    }

    private void initData() {
        // The selection starts at the begin time; month fields below are stored 1-based.
        mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis()); // mSelectedTime本来就指向开始时间点

        // 获取时间单位的取值区间(开始时间与结束时间所处的值,例如2018-11-28,其中28就是具体某一个时间单位的具体值)
        mBeginYear = mBeginTime.get(Calendar.YEAR);
        mBeginMonth = mBeginTime.get(Calendar.MONTH) + 1;
        mBeginDay = mBeginTime.get(Calendar.DAY_OF_MONTH);
        mBeginHour = mBeginTime.get(Calendar.HOUR_OF_DAY);
        mBeginMinute = mBeginTime.get(Calendar.MINUTE);
        mEndYear = mEndTime.get(Calendar.YEAR);
        mEndMonth = mEndTime.get(Calendar.MONTH) + 1;
        mEndDay = mEndTime.get(Calendar.DAY_OF_MONTH);
        mEndHour = mEndTime.get(Calendar.HOUR_OF_DAY);
        mEndMinute = mEndTime.get(Calendar.MINUTE);
        // Both fields start at the end date, zero-padded, for example an end of 2021-3-7 gives
        // "2021-03-07".
        String endMonthText = mEndMonth < 10 ? "0" + mEndMonth : mEndMonth + "";
        String endDayText = mEndDay < 10 ? "0" + mEndDay : mEndDay + "";
        tv_startTime.setText(mEndYear + "-" + endMonthText + "-" + endDayText);
        tv_endTime.setText(mEndYear + "-" + endMonthText + "-" + endDayText);

        // 判断时间取值滚动规则,避免使同一个时间与同一个时间比较的情况(如2018-7-24 12:00与2018-7-24 12:30(即时间部分相同)),
        // 时间选择器默认滚动到2018-7-24 12:00(若未设置滚动单位,默认滚动同一个时间)
        boolean isYearRule = (mBeginYear != mEndYear); // 年份选择器 是否滚动需要的预判条件
        // Each rule is tested only when the rule above is false, and the else-if chain takes the
        // first true one, so the highest differing unit decides the ranges.
        boolean isMonthRule = (!isYearRule && (mBeginMonth != mEndMonth)); // 月份滚动需要的预判条件
        boolean isDayRule = (!isMonthRule && (mBeginDay != mEndDay)); // 日期滚动需要的预判条件
        boolean isHourRule = (!isDayRule && (mBeginHour != mEndHour)); // 小时滚动需要的预判条件
        boolean isMinuteRule = (!isHourRule && (mBeginMinute != mEndMinute)); // 分钟滚动需要的预判条件

        // Example: begin 2018-03-15 08:30 and end 2020-06-10 17:00 give months 03–12, days 15–31
        // (March's maximum), hours 08–23 and minutes 30–59.
        if (isYearRule) {
            initDateUnits(MAX_MONTH_UNIT, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        } else if (isMonthRule) {
            initDateUnits(mEndMonth, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        } else if (isDayRule) {
            initDateUnits(mEndMonth, mEndDay, MAX_HOUR_UNIT, MAX_MINUTE_UNIT);
        } else if (isHourRule) {
            initDateUnits(mEndMonth, mEndDay, mEndHour, MAX_MINUTE_UNIT);
        } else if (isMinuteRule) {
            // When begin and end match to the minute no branch runs, and the lists stay empty
            // until setSelectedTime starts the chain.
            initDateUnits(mEndMonth, mEndDay, mEndHour, mEndMinute);
        }

    }

    /**
     * endMonth、endDay、endHour、endMinute: 结束时间的月、日、时、分值
     */
    private void initDateUnits(int endMonth, int endDay, int endHour, int endMinute) {
        // Appends without clearing, so it expects empty lists; every range starts at the begin
        // value and ends at the given argument.
        for (int i = mBeginYear; i <= mEndYear; i++) {
            mYearUnits.add(String.valueOf(i));
        }
        for (int i = mBeginMonth; i <= endMonth; i++) {
            mMonthUnits.add(mDecimalFormat.format(i));
        }
        for (int i = mBeginDay; i <= endDay; i++) {
            mDayUnits.add(mDecimalFormat.format(i));
        }
        // With the hour bit cleared, the list holds only the begin hour; the minute list below
        // works the same way.
        if ((mScrollUnits & SCROLL_UNIT_HOUR) != SCROLL_UNIT_HOUR) {
            // 若不包含小时，则小时选择器只显示开始时间的小时
            mHourUnits.add(mDecimalFormat.format(mBeginHour));
        } else {
            for (int i = mBeginHour; i <= endHour; i++) {
                mHourUnits.add(mDecimalFormat.format(i));
            }
        }
        if ((mScrollUnits & SCROLL_UNIT_MINUTE) != SCROLL_UNIT_MINUTE) {
            // 若不包含分钟，则分钟选择器只显示开始时间的分钟
            mMinuteUnits.add(mDecimalFormat.format(mBeginMinute));
        } else {
            for (int i = mBeginMinute; i <= endMinute; i++) {
                mMinuteUnits.add(mDecimalFormat.format(i));
            }
        }

        // Each wheel selects index 0, that is, the begin value.
        mDpvYear.setDataList(mYearUnits);
        mDpvYear.setSelected(0);
        mDpvMonth.setDataList(mMonthUnits);
        mDpvMonth.setSelected(0);
        mDpvDay.setDataList(mDayUnits);
        mDpvDay.setSelected(0);
        mDpvHour.setDataList(mHourUnits);
        mDpvHour.setSelected(0);
        mDpvMinute.setDataList(mMinuteUnits);
        mDpvMinute.setSelected(0);

        setCanScroll();
    }

    // 每项item都要大于1才能设置可滚动
    private void setCanScroll() {
        // The hour and minute wheels also need their bit; this runs after the first fill and at
        // the end of every chain.
        mDpvYear.setCanScroll(mYearUnits.size() > 1);
        mDpvMonth.setCanScroll(mMonthUnits.size() > 1);
        mDpvDay.setCanScroll(mDayUnits.size() > 1);
        mDpvHour.setCanScroll(mHourUnits.size() > 1 && (mScrollUnits & SCROLL_UNIT_HOUR) == SCROLL_UNIT_HOUR);
        mDpvMinute.setCanScroll(mMinuteUnits.size() > 1 && (mScrollUnits & SCROLL_UNIT_MINUTE) == SCROLL_UNIT_MINUTE);
    }

    /**
     * 联动显示设置月份滚动
     */
    private void linkageMonthUnit(boolean isShowAnim, long delayMillis) {
        int selectedYear = mSelectedTime.get(Calendar.YEAR);
        // Range rule: within one year, begin month to end month; in the begin year, begin month to
        // 12; in the end year, 1 to end month; otherwise 1 to 12. Example: begin 2018-03, end
        // 2020-06, year 2019 gives 1–12.
        int startValue = 1;
        int endValue = MAX_MONTH_UNIT;

        if (mBeginYear == mEndYear) {
            startValue = mBeginMonth;
            endValue = mEndMonth;
        } else if (selectedYear == mBeginYear) {
            startValue = mBeginMonth;
        } else if (selectedYear == mEndYear) {
            endValue = mEndMonth;
        }

        mMonthUnits.clear();
        for (int i = startValue; i <= endValue; i++) {
            mMonthUnits.add(mDecimalFormat.format(i));
        }

        mDpvMonth.setDataList(mMonthUnits);
        int selectedMonth = mSelectedTime.get(Calendar.MONTH) + 1;
        // Clamps the month and writes it back so the day range below is computed from a month
        // inside the list.
        selectedMonth = getValueInRange(selectedMonth, startValue, endValue);
        mSelectedTime.set(Calendar.MONTH, selectedMonth - 1);

        // Index is month minus first value, for example month 5 with start 3 gives index 2.
        mDpvMonth.setSelected(selectedMonth - startValue);

        if (isShowAnim) {
            mDpvMonth.startAnim();
        }
        // Posted so the month wheel updates before the day wheel; the chain goes on to hour and
        // minute.
        mDpvMonth.postDelayed(() -> linkageDayUnit(isShowAnim, delayMillis), delayMillis);
    }

    /**
     * 联动显示设置日期滚动
     */
    private void linkageDayUnit(boolean isShowAnim, long delayMillis) {
        int selectedYear = mSelectedTime.get(Calendar.YEAR);
        int selectedMonth = mSelectedTime.get(Calendar.MONTH) + 1;

        int startValue = 1;
        int endValue = 31;

        // Every branch replaces the default 31. With begin 2018-03-15 and end 2020-06-10, 2018-03
        // gives 15–31, 2020-06 gives 1–10 and 2019-02 gives 1–28.
        if (mBeginYear == mEndYear && mBeginMonth == mEndMonth) {
            startValue = mBeginDay;
            endValue = mEndDay;
        } else if (selectedYear == mBeginYear && selectedMonth == mBeginMonth) {
            startValue = mBeginDay;
            endValue = mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (selectedYear == mEndYear && selectedMonth == mEndMonth) {
            endValue = mEndDay;
        } else {
            endValue = mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        mDayUnits.clear();
        for (int i = startValue; i <= endValue; i++) {
            mDayUnits.add(mDecimalFormat.format(i));
        }

        mDpvDay.setDataList(mDayUnits);
        int selectedDay = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        // Clamping keeps a day such as 31 valid after moving into a shorter range.
        selectedDay = getValueInRange(selectedDay, startValue, endValue);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, selectedDay);

        mDpvDay.setSelected(selectedDay - startValue);

        if (isShowAnim) {
            mDpvDay.startAnim();
        }
        mDpvDay.postDelayed(() -> {
            linkageHourUnit(isShowAnim, delayMillis);
        }, delayMillis);
    }

    /**
     * 联动显示设置小时滚动
     */
    private void linkageHourUnit(boolean isShowAnim, long delayMillis) {
        // With the hour bit cleared, the list is left as it is, but the minute step is still
        // posted and the text still refreshed.
        if ((mScrollUnits & SCROLL_UNIT_HOUR) == SCROLL_UNIT_HOUR) {
            int selectedYear = mSelectedTime.get(Calendar.YEAR);
            int selectedMonth = mSelectedTime.get(Calendar.MONTH) + 1;
            int selectedDay = mSelectedTime.get(Calendar.DAY_OF_MONTH);

            int startValue = 0;
            int endValue = MAX_HOUR_UNIT;

            // Same range rule one level down: a begin day starts at the begin hour, an end day
            // stops at the end hour, and any other day runs 0–23.
            if (mBeginYear == mEndYear && mBeginMonth == mEndMonth && mBeginDay == mEndDay) {
                startValue = mBeginHour;
                endValue = mEndHour;
            } else if (selectedYear == mBeginYear && selectedMonth == mBeginMonth && selectedDay == mBeginDay) {
                startValue = mBeginHour;
            } else if (selectedYear == mEndYear&& selectedMonth == mEndMonth && selectedDay == mEndDay) {
                endValue = mEndHour;
            }

            mHourUnits.clear();
            for (int i = startValue; i <= endValue; i++) {
                mHourUnits.add(mDecimalFormat.format(i));
            }

            mDpvHour.setDataList(mHourUnits);
            int selectedHour = mSelectedTime.get(Calendar.HOUR_OF_DAY);
            selectedHour = getValueInRange(selectedHour, startValue, endValue);
            mSelectedTime.set(Calendar.HOUR_OF_DAY, selectedHour);

            mDpvHour.setSelected(selectedHour - startValue);

            if (isShowAnim) {
                mDpvHour.startAnim();
            }
        }
        mDpvHour.postDelayed(() -> linkageMinuteUnit(isShowAnim), delayMillis);
        // Runs right away, before the posted minute step, so the text comes from the selection as
        // it stands after the hour clamp.
        TransformationText();
    }

    /**
     * 联动显示设置分钟滚动
     */
    private void linkageMinuteUnit(boolean isShowAnim) {
        // Skipped when the minute bit is cleared; setCanScroll still runs at the end.
        if ((mScrollUnits & SCROLL_UNIT_MINUTE) == SCROLL_UNIT_MINUTE) {
            int selectedYear = mSelectedTime.get(Calendar.YEAR);
            int selectedMonth = mSelectedTime.get(Calendar.MONTH) + 1;
            int selectedDay = mSelectedTime.get(Calendar.DAY_OF_MONTH);
            int selectedHour = mSelectedTime.get(Calendar.HOUR_OF_DAY);

            int startValue = 0;
            int endValue = MAX_MINUTE_UNIT;

            // Minutes are limited only when the selected hour equals the begin or end hour;
            // otherwise they run 0–59.
            if (mBeginYear == mEndYear && mBeginMonth == mEndMonth && mBeginDay == mEndDay
                && mBeginHour == mEndHour) {
                startValue = mBeginMinute;
                endValue = mEndMinute;
            } else if (selectedYear == mBeginYear && selectedMonth == mBeginMonth
                && selectedDay == mBeginDay && selectedHour == mBeginHour) {
                startValue = mBeginMinute;
            } else if (selectedYear == mEndYear && selectedMonth == mEndMonth && selectedDay == mEndDay
                && selectedHour == mEndHour) {
                endValue = mEndMinute;
            }

            mMinuteUnits.clear();
            for (int i = startValue; i <= endValue; i++) {
                mMinuteUnits.add(mDecimalFormat.format(i));
            }

            mDpvMinute.setDataList(mMinuteUnits);
            int selectedMinute = mSelectedTime.get(Calendar.MINUTE);
            selectedMinute = getValueInRange(selectedMinute, startValue, endValue);
            mSelectedTime.set(Calendar.MINUTE, selectedMinute);

            mDpvMinute.setSelected(selectedMinute - startValue);

            if (isShowAnim) {
                mDpvMinute.startAnim();
            }
        }

        setCanScroll();
    }

    public void TransformationText() {
        // Index 1 writes the start field; every other index (0, -1, 2) writes the end field.
        if (index == 1) {
            tv_startTime.setText(TimeUtil.get_Time(mSelectedTime.getTimeInMillis()));
        } else {
            tv_endTime.setText(TimeUtil.get_Time(mSelectedTime.getTimeInMillis()));
        }
    }


    public void show(String curTime) {
        // Empty strings are ignored; the dialog opens only when setSelectedTime succeeds, which
        // also requires canShow.
        if (TextUtils.isEmpty(curTime)) {
            return;
        }

        // False means no animation and no delay, so the wheels take their positions before the
        // dialog appears.
        if (setSelectedTime(curTime, false)) {
            mPickerDialog.show();
        }
    }

    private boolean canShow() {
        return mCanDialogShow && mPickerDialog != null;
    }

    public boolean setSelectedTime(String curTime, boolean isFromTimeAction) {
        // Parses with the current mCanShowPreciseTime, so the precision setter must be called
        // before this to affect parsing.
        return canShow() && !TextUtils.isEmpty(curTime) && setSelectedTime(
            DateFormatUtils.str2Long(curTime, mCanShowPreciseTime), isFromTimeAction);

    }

    public void show(long curTime) {
        if (!canShow()) {
            return;
        }

        if (setSelectedTime(curTime, false)) {
            mPickerDialog.show();
        }
    }

    public boolean setSelectedTime(long curTimestamp, boolean isFromTimeAction) {
        if (!canShow()) {
            return false;
        }
        // Out-of-range times are clamped, so a time before begin selects begin and one after end
        // selects end.
        if (curTimestamp < mBeginTime.getTimeInMillis()) {
            curTimestamp = mBeginTime.getTimeInMillis();
        } else if (curTimestamp > mEndTime.getTimeInMillis()) {
            curTimestamp = mEndTime.getTimeInMillis();
        }

        mSelectedTime.setTimeInMillis(curTimestamp);

        mYearUnits.clear();
        for (int i = mBeginYear; i <= mEndYear; i++) {
            mYearUnits.add(String.valueOf(i));
        }
        mDpvYear.setDataList(mYearUnits);
        int selectedYear = mSelectedTime.get(Calendar.YEAR);
        // The year index is offset from the begin year, for example 2020 with begin 2018 gives
        // index 2.
        selectedYear = selectedYear - mBeginYear;
        mDpvYear.setSelected(selectedYear);

        // User-driven calls animate and pause between wheels; programmatic ones update at once.
        long delay = isFromTimeAction ? LINKAGE_DELAY_DEFAULT : 0;
        linkageMonthUnit(isFromTimeAction, delay);
        return true;
    }

    public void setCancelable(boolean canCancel) {
        if (!canShow()) {
            return;
        }
        // Forwards to Dialog.setCancelable, which decides whether back or an outside tap can close
        // the dialog.
        mPickerDialog.setCancelable(canCancel);
    }

    public void setCanShowPreciseTime(Boolean isShowSpecific) {
        if (!canShow()) {
            return;
        }
        // True restores both scroll bits and shows the hour and minute wheels; false flips both
        // bits through initScrollUnit and hides them. Lists are not rebuilt here; the new mask
        // applies at the next chain.
        if (isShowSpecific) {
            initScrollUnit();
            mDpvHour.setVisibility(View.VISIBLE);
            mTvHourUnit.setVisibility(View.VISIBLE);
            mDpvMinute.setVisibility(View.VISIBLE);
            mTvMinuteUnit.setVisibility(View.VISIBLE);
        } else {
            initScrollUnit(SCROLL_UNIT_HOUR, SCROLL_UNIT_MINUTE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
        }
        mCanShowPreciseTime = isShowSpecific;
    }

    public void setCanShowPreciseTime2(Boolean isShowSpecific) {
        if (!canShow()) {
            return;
        }
        // Same as setCanShowPreciseTime, except that false also hides the day wheel and its label,
        // leaving year and month.
        if (isShowSpecific) {
            initScrollUnit();
            mDpvHour.setVisibility(View.VISIBLE);
            mTvHourUnit.setVisibility(View.VISIBLE);
            mDpvMinute.setVisibility(View.VISIBLE);
            mTvMinuteUnit.setVisibility(View.VISIBLE);
        } else {
            initScrollUnit(SCROLL_UNIT_HOUR, SCROLL_UNIT_MINUTE);
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
            mDpvDay.setVisibility(View.GONE);
            mDpvDay.setVisibility(View.GONE);
            tv_ri.setVisibility(View.GONE);
        }
        mCanShowPreciseTime = isShowSpecific;
    }

    /**
     * 开始时间和结束时间选择器
     */
    public void setCanShowPreciseTime1(Boolean isShowSpecific) {
        if (!canShow()) {
            return;
        }
        // Acts only on true, leaving hour and minute as the only wheels; false changes nothing but
        // the stored flag.
        if (isShowSpecific) {
            initScrollUnit();
            mDpvHour.setVisibility(View.VISIBLE);
            mTvHourUnit.setVisibility(View.VISIBLE);
            mDpvMinute.setVisibility(View.VISIBLE);
            mTvMinuteUnit.setVisibility(View.VISIBLE);
            mDpvYear.setVisibility(View.GONE);
            mDpvDay.setVisibility(View.GONE);
            mDpvMonth.setVisibility(View.GONE);
            tv_nian.setVisibility(View.GONE);
            tv_yue.setVisibility(View.GONE);
            tv_ri.setVisibility(View.GONE);
        }
        mCanShowPreciseTime = isShowSpecific;
    }

    /**
     * 只显示年份选择器
     */
    public void setCanShowPreciseTimeYear(Boolean isShowSpecific) {
        if (!canShow()) {
            return;
        }
        // On true only the year wheel and its label remain; false changes only the stored flag.
        if (isShowSpecific) {
            initScrollUnit();
            mDpvHour.setVisibility(View.GONE);
            mTvHourUnit.setVisibility(View.GONE);
            mDpvMinute.setVisibility(View.GONE);
            mTvMinuteUnit.setVisibility(View.GONE);
            mDpvYear.setVisibility(View.VISIBLE);
            mDpvDay.setVisibility(View.GONE);
            mDpvMonth.setVisibility(View.GONE);
            tv_nian.setVisibility(View.VISIBLE);
            tv_yue.setVisibility(View.GONE);
            tv_ri.setVisibility(View.GONE);
        }
        mCanShowPreciseTime = isShowSpecific;
    }

    /**
     * 设置选择单位,不设置默认一直显示 年月日时分
     */
    private void initScrollUnit(Integer... scrollUnits) {
        // With no arguments, both bits are set again. Otherwise each unit flips its bit, so the
        // result depends on the current mask: from 3, passing hour and minute gives 3^1=2, then
        // 2^2=0, while from 0 the same call gives 3.
        if (scrollUnits == null || scrollUnits.length == 0) { // 恢复默认,滚动小时和分钟
            mScrollUnits = SCROLL_UNIT_HOUR | SCROLL_UNIT_MINUTE;
        } else {
            for (int unit : scrollUnits) {
                mScrollUnits = mScrollUnits ^ unit; // 异或( ^ )运算,0异或0和1异或1为0,0异或1和1异或0为1
            }
        }
    }

    public void setScrollLoop(boolean canLoop) {
        if (!canShow()) {
            return;
        }
        // Forwards the looping setting to all five wheels; setScrollLoop and setCanShowAnim apply
        // to every wheel, shown or hidden.
        mDpvYear.setCanScrollLoop(canLoop);
        mDpvMonth.setCanScrollLoop(canLoop);
        mDpvDay.setCanScrollLoop(canLoop);
        mDpvHour.setCanScrollLoop(canLoop);
        mDpvMinute.setCanScrollLoop(canLoop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!canShow()) {
            return;
        }
        // Applies to all five wheels alike; the isShowAnim flags in the chain only decide whether
        // startAnim is called.
        mDpvYear.setCanShowAnim(canShowAnim);
        mDpvMonth.setCanShowAnim(canShowAnim);
        mDpvDay.setCanShowAnim(canShowAnim);
        mDpvHour.setCanShowAnim(canShowAnim);
        mDpvMinute.setCanShowAnim(canShowAnim);
    }

    public void onDestroy() {
        // Dismisses the dialog and clears it, so canShow is false afterwards and later show or
        // setter calls do nothing; a second call is skipped by this check.
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
            mDpvYear.onDestroy();
            mDpvMonth.onDestroy();
            mDpvDay.onDestroy();
            mDpvHour.onDestroy();
            mDpvMinute.onDestroy();
        }
    }

    /**
     * Clamps to the inclusive range, for example (0, 1, 12) gives 1 and (14, 1, 12) gives 12.
     */
    private int getValueInRange(int value, int leftUnit, int rightUnit) {
        if (value < leftUnit) {
            return leftUnit;
        } else if (value > rightUnit) {
            return rightUnit;
        } else {
            return value;
        }
    }

    public interface Callback {
        /**
         * Called on confirm with start and end dates suffixed " 00:00:00" and " 23:59:59" and the
         * current type code.
         */
        void onTimeSelected(String startTime,String endTime,int type);

        void onTimeSelected(long timestamp);
    }

    boolean isShiFen;
}
