/*
 * Connects the home fragment's click handler to its layout. The constructor looks up eight view
 * ids in the source view. For each one found, it stores the view in a field and sets a debouncing
 * listener that forwards the click to target.onClick. unbind may run once: it clears the target,
 * removes every listener it set and drops the stored views.
 */
package com.zalnerio.studycar.newCoachWeb.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class LkyHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it to detect a second call.
     */
    private LkyHomeFragment target;

    /**
     * Each view field is set only when its id was found, so unbind touches only views that
     * received a listener.
     */
    private View view7f0a0442;

    private View view7f0a0440;

    private View view7f0a02e7;

    private View view7f0a028a;

    private View view7f0a02f7;

    private View view7f0a0294;

    private View view7f0a02b0;

    private View view7f0a02ee;

    public LkyHomeFragment_ViewBinding(final LkyHomeFragment target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.rl_income);
        // A missing id is skipped without error, which matches @Optional on the fragment's
        // onClick.
        if (view != null) {
            view7f0a0442 = view;
            // DebouncingOnClickListener ignores further clicks until it re-enables on the next
            // main-thread post, so a double tap cannot open two screens or send two requests.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Passes the clicked view on, so the fragment's switch can pick the action by
                    // its id.
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.rl_arrears);
        if (view != null) {
            view7f0a0440 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_record);
        if (view != null) {
            view7f0a02e7 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_carList);
        if (view != null) {
            view7f0a028a = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_slogan);
        if (view != null) {
            view7f0a02f7 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_coachPW);
        if (view != null) {
            view7f0a0294 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_income);
        if (view != null) {
            view7f0a02b0 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_setting);
        if (view != null) {
            view7f0a02ee = view;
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
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (view7f0a0442 != null) {
            // Each removed listener captured target, so clearing them lets the fragment be
            // collected even if the views outlive it.
            view7f0a0442.setOnClickListener(null);
            view7f0a0442 = null;
        }
        if (view7f0a0440 != null) {
            view7f0a0440.setOnClickListener(null);
            view7f0a0440 = null;
        }
        if (view7f0a02e7 != null) {
            view7f0a02e7.setOnClickListener(null);
            view7f0a02e7 = null;
        }
        if (view7f0a028a != null) {
            view7f0a028a.setOnClickListener(null);
            view7f0a028a = null;
        }
        if (view7f0a02f7 != null) {
            view7f0a02f7.setOnClickListener(null);
            view7f0a02f7 = null;
        }
        if (view7f0a0294 != null) {
            view7f0a0294.setOnClickListener(null);
            view7f0a0294 = null;
        }
        if (view7f0a02b0 != null) {
            view7f0a02b0.setOnClickListener(null);
            view7f0a02b0 = null;
        }
        if (view7f0a02ee != null) {
            view7f0a02ee.setOnClickListener(null);
            view7f0a02ee = null;
        }
    }
}
