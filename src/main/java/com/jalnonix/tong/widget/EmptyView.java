/*
 * Swaps a set of content views with an inflated placeholder made of an icon and a hint text:
 * setView registers and hides the content, error shows the placeholder with a message, and ok
 * brings the content back. The placeholder starts hidden, and error and ok always give the
 * registered views and the placeholder opposite visibility.
 */
package com.jalnonix.tong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnonix.tong.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmptyView extends LinearLayout {
    ImageView im_hint;
    TextView tv_hint;
    /**
     * Fallback icon, replaced in init when the XML sets emptyIcon.
     */
    private int defaultIcon = R.mipmap.jj_kong1;
    private String defaultHint;
    private List<View> list;

    public EmptyView(Context context) {
        super(context);
        init(context, null);
    }


    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_empty, this);
        defaultHint = "暂无数据";
        // Attributes exist only for XML inflation; a blank emptyHint keeps the built-in hint, and
        // recycle runs once both values are read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
            defaultIcon = ta.getResourceId(R.styleable.EmptyView_emptyIcon, defaultIcon);
            String temp = ta.getString(R.styleable.EmptyView_emptyHint);
            if (!TextUtils.isEmpty(temp))
                defaultHint = temp;
            ta.recycle();
        }
        im_hint = (ImageView) findViewById(R.id.im_hint);
        im_hint.setImageResource(defaultIcon);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        tv_hint.setText(defaultHint);
        this.setVisibility(GONE);
    }

    public void setView(View... ts) {

        // A fresh list replaces any earlier registration, so only the views from the latest call
        // are toggled; this must run before error or ok, which read list without a null check.
        list = new ArrayList<>();
        list.addAll(Arrays.asList(ts));
        for (View t : ts
        ) {
            t.setVisibility(GONE);
        }
    }

    public void error(String errorTips) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVisibility(GONE);
        }
        this.setVisibility(VISIBLE);
        // Null or empty text falls back to defaultHint, so a custom message from an earlier call
        // does not stick; the icon stays as set in init.
        if (!TextUtils.isEmpty(errorTips)) {
            tv_hint.setText(errorTips);
        } else {
            tv_hint.setText(defaultHint);
        }
    }

    public void error() {
        error(null);
    }

    public void ok() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVisibility(VISIBLE);
        }
        this.setVisibility(GONE);
    }
}
