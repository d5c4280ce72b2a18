/*
 * Connects four clickable views of an IncomeListActivity to its onClick handler and later releases
 * them. The constructor looks up each view by id under a root view, stores it in a field, and
 * attaches a debouncing listener that passes the clicked view to target.onClick. unbind drops the
 * target and detaches every listener, and it may run only once.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class IncomeListActivity_ViewBinding implements Unbinder {
    private IncomeListActivity target;

    private View view7f0a0637;
    private View view7f0a063a;
    private View view7f0a063b;
    private View view7f0a02fe;

    public IncomeListActivity_ViewBinding(IncomeListActivity target) {
        // Searches the activity's window decor view, so the layout must already be inflated when
        // binding happens.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeListActivity_ViewBinding(final IncomeListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names the method in that error, so binding fails fast rather than leaving a dead button.
        view = Utils.findRequiredView(source, R.id.tv_text1, "method 'onClick'");
        view7f0a0637 = view;
        // The debouncing listener ignores a repeat click that arrives before the first one is
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text2, "method 'onClick'");
        view7f0a063a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text3, "method 'onClick'");
        view7f0a063b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_time, "method 'onClick'");
        view7f0a02fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target marks the binding as cleared, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // No null checks are needed because findRequiredView never returns null. Detaching the
        // listener removes the anonymous class's reference to the activity.
        view7f0a0637.setOnClickListener(null);
        view7f0a0637 = null;
        view7f0a063a.setOnClickListener(null);
        view7f0a063a = null;
        view7f0a063b.setOnClickListener(null);
        view7f0a063b = null;
        view7f0a02fe.setOnClickListener(null);
        view7f0a02fe = null;
    }
}
