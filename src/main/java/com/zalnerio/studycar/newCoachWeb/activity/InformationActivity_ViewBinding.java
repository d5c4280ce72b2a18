/*
 * Connects up to five clickable views of InformationActivity to its onClick and detaches them on
 * unbind. Each id is looked up with findViewById and bound only if present, so a layout lacking
 * some of these ids still binds without error. Every listener forwards the clicked view, and
 * onClick switches on that view's id. unbind clears the target and only the listeners that were
 * actually attached.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class InformationActivity_ViewBinding implements Unbinder {
    private InformationActivity target;

    private View view7f0a02ac;
    private View view7f0a02dc;
    private View view7f0a02f0;
    private View view7f0a02e6;
    private View view7f0a0533;

    public InformationActivity_ViewBinding(InformationActivity target) {
        // Uses the window decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InformationActivity_ViewBinding(final InformationActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.lay_header);
        // A missing view is skipped and its field stays null, matching @Optional on the handler.
        if (view != null) {
            view7f0a02ac = view;
            // The debouncing listener keeps a fast double tap from opening the same screen twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
        view = source.findViewById(R.id.lay_nickname);
        if (view != null) {
            view7f0a02dc = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
        view = source.findViewById(R.id.lay_sex);
        if (view != null) {
            view7f0a02f0 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
        view = source.findViewById(R.id.lay_realname);
        if (view != null) {
            view7f0a02e6 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
        view = source.findViewById(R.id.tv_bindingText);
        if (view != null) {
            view7f0a0533 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The null checks are required here, since views absent from the layout were never stored.
        if (view7f0a02ac != null) {
            view7f0a02ac.setOnClickListener(null);
            view7f0a02ac = null;
        }
        if (view7f0a02dc != null) {
            view7f0a02dc.setOnClickListener(null);
            view7f0a02dc = null;
        }
        if (view7f0a02f0 != null) {
            view7f0a02f0.setOnClickListener(null);
            view7f0a02f0 = null;
        }
        if (view7f0a02e6 != null) {
            view7f0a02e6.setOnClickListener(null);
            view7f0a02e6 = null;
        }
        if (view7f0a0533 != null) {
            view7f0a0533.setOnClickListener(null);
            view7f0a0533 = null;
        }
    }
}
