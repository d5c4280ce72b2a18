/*
 * Wires click handling for five views of a SettingActivity layout and removes it again on request.
 * The constructor looks up each id under a source view, and for each view it finds, keeps the view
 * in a field and attaches a debouncing listener that passes the clicked View to target.onClick.
 * unbind() must follow construction and may run only once: it drops the target, then detaches
 * every stored listener.
 */
package com.zalnerio.studycar.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

/**
 * As an Unbinder it gives the owner one call that undoes the constructor's work; the listeners
 * created here hold the target, so skipping that call leaves the activity reachable from any view
 * that outlives it.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    private View view7f0a02d2;
    private View view7f0a0319;
    private View view7f0a02ae;
    private View view7f0a0323;
    private View view7f0a0448;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view holds the activity's content only after its layout is set; if bound
        // earlier, every lookup below returns null and no click is wired.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.lay_lianxiwomen);
        // A missing id raises no error: the field stays null, no listener is set, and unbind()
        // later skips it.
        if (view != null) {
            view7f0a02d2 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // All five views share this one handler, and the View passed as v is the only
                    // thing that tells them apart.
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.lay_yinsiguanli);
        if (view != null) {
            view7f0a0319 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.lay_huancun);
        if (view != null) {
            view7f0a02ae = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.lay_zhuxiao);
        if (view != null) {
            view7f0a0323 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.rl_tuichu);
        if (view != null) {
            view7f0a0448 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind() throws here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (view7f0a02d2 != null) {
            // Removing the listener breaks the reference from this view back to the activity that
            // the anonymous listener carries.
            view7f0a02d2.setOnClickListener(null);
            view7f0a02d2 = null;
        }
        if (view7f0a0319 != null) {
            view7f0a0319.setOnClickListener(null);
            view7f0a0319 = null;
        }
        if (view7f0a02ae != null) {
            view7f0a02ae.setOnClickListener(null);
            view7f0a02ae = null;
        }
        if (view7f0a0323 != null) {
            view7f0a0323.setOnClickListener(null);
            view7f0a0323 = null;
        }
        if (view7f0a0448 != null) {
            view7f0a0448.setOnClickListener(null);
            view7f0a0448 = null;
        }
    }
}
