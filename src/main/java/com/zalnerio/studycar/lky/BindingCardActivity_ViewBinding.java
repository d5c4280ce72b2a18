/*
 * Connects the four clickable views of BindingCardActivity to its onClick and removes those
 * listeners on unbind. Each view is looked up by id and skipped when absent, which matches
 * @Optional on the handler. DebouncingOnClickListener passes each click to target.onClick.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class BindingCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private BindingCardActivity target;

    private View view7f0a0641;

    private View view7f0a0539;

    private View view7f0a067c;

    private View view7f0a01f0;

    /**
     * Uses the window's decor view as the root so the lookups search the whole activity layout.
     */
    public BindingCardActivity_ViewBinding(BindingCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindingCardActivity_ViewBinding(final BindingCardActivity target, View source) {
        this.target = target;

        View view;
        // Each found view is kept in its field so unbind can clear its listener later.
        view = source.findViewById(R.id.tv_tijiao);
        if (view != null) {
            view7f0a0641 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_cartype);
        if (view != null) {
            view7f0a0539 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_yanzhengma);
        if (view != null) {
            view7f0a067c = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.im_img1);
        if (view != null) {
            view7f0a01f0 = view;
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
        BindingCardActivity target = this.target;
        // Unbind may run once; a second call throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing listeners and fields drops the references to the activity and its views.
        if (view7f0a0641 != null) {
            view7f0a0641.setOnClickListener(null);
            view7f0a0641 = null;
        }
        if (view7f0a0539 != null) {
            view7f0a0539.setOnClickListener(null);
            view7f0a0539 = null;
        }
        if (view7f0a067c != null) {
            view7f0a067c.setOnClickListener(null);
            view7f0a067c = null;
        }
        if (view7f0a01f0 != null) {
            view7f0a01f0.setOnClickListener(null);
            view7f0a01f0 = null;
        }
    }
}
