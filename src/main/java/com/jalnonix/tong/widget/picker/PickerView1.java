/*
 * A wheel column of areas: setDataList shows each City's name, and a settled drag reports the
 * row's name with its position to one OnSelectListener, so callers can index back into the list
 * they passed.
 */
package com.jalnonix.tong.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalnonix.tong.widget.picker.area.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling picker column of areas; shows their names and reports the name with its position.
 */
public class PickerView1 extends WheelPicker {

    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelect(View view, String text, int position);
    }

    public PickerView1(Context context) {
        this(context, null);
    }

    public PickerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * Names keep the list's order, so a reported position n points back to the n-th City of
     * dataList.
     */
    public void setDataList(List<City> dataList) {
        List<String> names = new ArrayList<>();
        for (City city : dataList) {
            names.add(city.getName());
        }
        setItems(names);
    }

    @Override
    void onPicked(int position, String text) {
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(this, text, position);
        }
    }
}
