/*
 * Attaches debounced click listeners for lay_renzheng, tv_tixian and tv_jilu that forward to
 * WithdrawalAuthenticationActivity.onClick, and removes them in unbind.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class WithdrawalAuthenticationActivity_ViewBinding implements Unbinder {
    private WithdrawalAuthenticationActivity target;

    private View view7f0a02e8;
    private View view7f0a064a;
    private View view7f0a059e;

    /**
     * Uses the activity's decor view as the root, so every view in its window can be looked up.
     */
    public WithdrawalAuthenticationActivity_ViewBinding(WithdrawalAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalAuthenticationActivity_ViewBinding(final WithdrawalAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.lay_renzheng);
        // A missing id is skipped without error, which matches @Optional on onClick. The view is
        // stored only so unbind can later clear its listener.
        if (view != null) {
            view7f0a02e8 = view;
            // Each listener passes the clicked view itself, so onClick can branch on its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_tixian);
        if (view != null) {
            view7f0a064a = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_jilu);
        if (view != null) {
            view7f0a059e = view;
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
        // A second unbind throws. After the target is nulled, each stored view has its listener
        // removed, so no view keeps a reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (view7f0a02e8 != null) {
            view7f0a02e8.setOnClickListener(null);
            view7f0a02e8 = null;
        }
        if (view7f0a064a != null) {
            view7f0a064a.setOnClickListener(null);
            view7f0a064a = null;
        }
        if (view7f0a059e != null) {
            view7f0a059e.setOnClickListener(null);
            view7f0a059e = null;
        }
    }
}
