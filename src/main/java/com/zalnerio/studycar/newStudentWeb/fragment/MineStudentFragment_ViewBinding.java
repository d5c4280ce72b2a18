/*
 * Wires each clickable view of `MineStudentFragment` to its single `onClick` method, and removes
 * that wiring again. The constructor looks up eleven views by id in the given root, sets a
 * debouncing listener on each that forwards to `target.onClick`, and keeps the view so it can be
 * cleared later. `unbind` detaches every listener and drops all references, and may be called only
 * once.
 */
package com.zalnerio.studycar.newStudentWeb.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class MineStudentFragment_ViewBinding implements Unbinder {
    /**
     * Serves both as the click receiver and as a flag; `unbind` sets it to null, which marks the
     * bindings as cleared.
     */
    private MineStudentFragment target;
    /**
     * Each view field is kept only so that `unbind` can remove its listener.
     */
    private View laySettings;
    private View rlExc;
    private View layOrder;
    private View laySetting;
    private View layH5;
    private View tvK1;
    private View tvK2;
    private View tvK3;
    private View tvK4;
    private View tvScan;
    private View layVip;

    public MineStudentFragment_ViewBinding(final MineStudentFragment target, View source) {
        this.target = target;
        View view;

        // `findRequiredView` throws if the id is missing from `source`; the description names the
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.lay_settings, "method 'onClick'");
        // Every listener forwards to the same `onClick`, which tells the views apart by id.
        // Debouncing drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        laySettings = view;
        view = Utils.findRequiredView(source, R.id.rl_exc, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        rlExc = view;
        view = Utils.findRequiredView(source, R.id.lay_order, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        layOrder = view;
        view = Utils.findRequiredView(source, R.id.lay_setting, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        laySetting = view;
        view = Utils.findRequiredView(source, R.id.lay_h5, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        layH5 = view;
        view = Utils.findRequiredView(source, R.id.tv_k1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvK1 = view;
        view = Utils.findRequiredView(source, R.id.tv_k2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvK2 = view;
        view = Utils.findRequiredView(source, R.id.tv_k3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvK3 = view;
        view = Utils.findRequiredView(source, R.id.tv_k4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvK4 = view;
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvScan = view;
        view = Utils.findRequiredView(source, R.id.lay_vip, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        layVip = view;
    }

    @Override
    public void unbind() {
        // A second call finds `target` already null and throws, so the bindings are cleared
        // exactly once.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so that no further click can reach the fragment.
        this.target = null;
        // Removing each listener stops the views from holding a reference to the fragment through
        // the listener. The field is then nulled so the view can be released.
        laySettings.setOnClickListener(null);
        laySettings = null;
        rlExc.setOnClickListener(null);
        rlExc = null;
        layOrder.setOnClickListener(null);
        layOrder = null;
        laySetting.setOnClickListener(null);
        laySetting = null;
        layH5.setOnClickListener(null);
        layH5 = null;
        tvK1.setOnClickListener(null);
        tvK1 = null;
        tvK2.setOnClickListener(null);
        tvK2 = null;
        tvK3.setOnClickListener(null);
        tvK3 = null;
        tvK4.setOnClickListener(null);
        tvK4 = null;
        tvScan.setOnClickListener(null);
        tvScan = null;
        layVip.setOnClickListener(null);
        layVip = null;
    }
}
