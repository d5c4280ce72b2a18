/*
 * Wires the four clickable views of CollectActivity to its onClick and undoes that in unbind. Each
 * id is looked up under the given root; an absent view is skipped and its field stays null, which
 * matches the @Optional on onClick. unbind then clears every listener and view reference that was
 * set.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class CollectActivity_ViewBinding implements Unbinder {
    private CollectActivity target;

    private View view7f0a0298;

    private View view7f0a0285;

    private View view7f0a05b3;

    private View view7f0a05f6;

    /**
     * Uses the window's decor view as the root, so ids anywhere in the activity's layout are
     * found.
     */
    public CollectActivity_ViewBinding(CollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.lay_dati);
        if (view != null) {
            view7f0a0298 = view;
            // DebouncingOnClickListener drops a click that arrives before the previous one has
            // been handled, so a quick double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_beiti);
        if (view != null) {
            view7f0a0285 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_kaishi);
        if (view != null) {
            view7f0a05b3 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_qingkong);
        if (view != null) {
            view7f0a05f6 = view;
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
        // A second unbind fails fast; nulling target and removing the listeners stops these views
        // from holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (view7f0a0298 != null) {
            view7f0a0298.setOnClickListener(null);
            view7f0a0298 = null;
        }
        if (view7f0a0285 != null) {
            view7f0a0285.setOnClickListener(null);
            view7f0a0285 = null;
        }
        if (view7f0a05b3 != null) {
            view7f0a05b3.setOnClickListener(null);
            view7f0a05b3 = null;
        }
        if (view7f0a05f6 != null) {
            view7f0a05f6.setOnClickListener(null);
            view7f0a05f6 = null;
        }
    }
}
