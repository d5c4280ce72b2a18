/*
 * Binds the fragment_xiazai layout's ImageView and TextView to final fields. inflate inflates
 * without attaching, adds the root to the parent only when asked, and then calls bind. bind
 * requires both IDs, checks im_bg1 before tv_tijiao, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class FragmentXiazaiBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imBg1;

    public final TextView tvTijiao;

    /**
     * The constructor stores the references without checks, relying on bind to have confirmed that
     * both are non-null.
     */
    private FragmentXiazaiBinding(LinearLayout rootView, ImageView imBg1, TextView tvTijiao) {
        this.rootView = rootView;
        this.imBg1 = imBg1;
        this.tvTijiao = tvTijiao;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentXiazaiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. Attaching after inflation keeps the
     * layout root, not the parent, as the view handed to bind.
     */
    public static FragmentXiazaiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_xiazai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentXiazaiBinding bind(View rootView) {
        // On the first missing view, break out and report its ID.
        int id;
        // When both views are absent, im_bg1 is reported, because it is checked first. A rootView
        // that is not a ViewGroup also ends at im_bg1, since lookups only search its children.
        missingId: {
            id = R.id.im_bg1;
            ImageView imBg1 = ViewBindings.findChildViewById(rootView, id);
            if (imBg1 == null) {
                break missingId;
            }

            id = R.id.tv_tijiao;
            TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
            if (tvTijiao == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException if the layout root has another
            // type.
            return new FragmentXiazaiBinding((LinearLayout) rootView, imBg1, tvTijiao);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
