/*
 * Connects three views of RevenueRecordsActivity to its onClick through ButterKnife's
 * DebouncingOnClickListener, and undoes that in unbind.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class RevenueRecordsActivity_ViewBinding implements Unbinder {
    private RevenueRecordsActivity target;

    private View view7f0a02c4;
    private View view7f0a02be;
    private View view7f0a053b;

    /**
     * Searches the activity's decor view, so ids anywhere in its window are found.
     */
    public RevenueRecordsActivity_ViewBinding(RevenueRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RevenueRecordsActivity_ViewBinding(final RevenueRecordsActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.lay_kaishiTime);
        // A missing id is skipped rather than failing, which matches @Optional on onClick. The
        // view is kept only so unbind can detach its listener.
        if (view != null) {
            view7f0a02c4 = view;
            // DebouncingOnClickListener ignores clicks that repeat within a short window, so a
            // quick double tap opens a single picker.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_jieshuTime);
        if (view != null) {
            view7f0a02be = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_chaxun);
        if (view != null) {
            view7f0a053b = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws. Clearing the listeners and dropping the
        // references stops these views from holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (view7f0a02c4 != null) {
            view7f0a02c4.setOnClickListener(null);
            view7f0a02c4 = null;
        }
        if (view7f0a02be != null) {
            view7f0a02be.setOnClickListener(null);
            view7f0a02be = null;
        }
        if (view7f0a053b != null) {
            view7f0a053b.setOnClickListener(null);
            view7f0a053b = null;
        }
    }
}
