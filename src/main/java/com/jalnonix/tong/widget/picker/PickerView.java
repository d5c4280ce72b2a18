/*
 * A wheel column of plain strings: setDataList passes the strings straight to the wheel, and each
 * settled drag is reported to one OnSelectListener with this view and the row's text.
 */
package com.jalnonix.tong.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Scrolling picker column of strings (date units, plain lists).
 */
public class PickerView extends WheelPicker {

    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setDataList(List<String> dataList) {
        setItems(dataList);
    }

    @Override
    void onPicked(int position, String text) {
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(this, text);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is dropped after the animators stop, so a destroyed column reports nothing
        // more.
        super.onDestroy();
        mOnSelectListener = null;
    }
}
