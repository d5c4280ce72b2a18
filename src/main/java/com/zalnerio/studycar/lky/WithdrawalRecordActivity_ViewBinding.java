/*
 * Routes clicks on four views, tv_tiku, tv_shipin, tv_lukaoyi and lay_time, to
 * WithdrawalRecordActivity.onClick, each through a DebouncingOnClickListener, and detaches them in
 * unbind.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
    private WithdrawalRecordActivity target;

    private View view7f0a0642;
    private View view7f0a061f;
    private View view7f0a05cf;
    private View view7f0a02fe;

    /**
     * Binds against the activity's decor view, so any view in the window can be found by id.
     */
    public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.tv_tiku);
        // Absent ids are skipped rather than reported, and the field stays null. unbind relies on
        // that null to know there is no listener to remove.
        if (view != null) {
            view7f0a0642 = view;
            // The debounced listener ignores clicks that repeat within a short window, then
            // forwards the clicked view, whose id onClick branches on.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_shipin);
        if (view != null) {
            view7f0a061f = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_lukaoyi);
        if (view != null) {
            view7f0a05cf = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_time);
        if (view != null) {
            view7f0a02fe = view;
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
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each view that was found has its listener set to null, which drops the anonymous
        // listener and its captured reference to the activity.
        if (view7f0a0642 != null) {
            view7f0a0642.setOnClickListener(null);
            view7f0a0642 = null;
        }
        if (view7f0a061f != null) {
            view7f0a061f.setOnClickListener(null);
            view7f0a061f = null;
        }
        if (view7f0a05cf != null) {
            view7f0a05cf.setOnClickListener(null);
            view7f0a05cf = null;
        }
        if (view7f0a02fe != null) {
            view7f0a02fe.setOnClickListener(null);
            view7f0a02fe = null;
        }
    }
}
