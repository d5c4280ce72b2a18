/*
 * Binds the dialog_yinsi layout, rooted at a LinearLayout, to five typed references: two
 * LinearLayouts and three TextViews. bind finds cdview, mTv_agreeDia, mTv_context and mTv_disDia
 * by id in that order, and uses the root view itself as layItem, so layItem and getRoot refer to
 * one object. The first missing id ends binding with a NullPointerException naming that id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class DialogYinsiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cdview;

    /**
     * This is the same view as rootView, set in bind from the root without a lookup.
     */
    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final TextView mTvAgreeDia;

    @NonNull
    public final TextView mTvContext;

    @NonNull
    public final TextView mTvDisDia;

    private DialogYinsiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cdview,
            @NonNull LinearLayout layItem, @NonNull TextView mTvAgreeDia, @NonNull TextView mTvContext,
            @NonNull TextView mTvDisDia) {
        this.rootView = rootView;
        this.cdview = cdview;
        this.layItem = layItem;
        this.mTvAgreeDia = mTvAgreeDia;
        this.mTvContext = mTvContext;
        this.mTvDisDia = mTvDisDia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is handled after inflation by addView, so bind works on the layout's root;
        // with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_yinsi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYinsiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cdview;
            LinearLayout cdview = ViewBindings.findChildViewById(rootView, id);
            if (cdview == null) {
                break missingId;
            }

            // The root is cast here, before the three TextView lookups. A root that is not a
            // LinearLayout throws ClassCastException even if those ids are present.
            LinearLayout layItem = (LinearLayout) rootView;

            id = R.id.mTv_agreeDia;
            TextView mTvAgreeDia = ViewBindings.findChildViewById(rootView, id);
            if (mTvAgreeDia == null) {
                break missingId;
            }

            id = R.id.mTv_context;
            TextView mTvContext = ViewBindings.findChildViewById(rootView, id);
            if (mTvContext == null) {
                break missingId;
            }

            id = R.id.mTv_disDia;
            TextView mTvDisDia = ViewBindings.findChildViewById(rootView, id);
            if (mTvDisDia == null) {
                break missingId;
            }

            // The root is cast again for the constructor, after the earlier cast for layItem has
            // already passed.
            return new DialogYinsiBinding((LinearLayout) rootView, cdview, layItem, mTvAgreeDia, mTvContext,
                    mTvDisDia);
        }
        // Only reached by a break, so id is one of the four looked-up ids and never concerns
        // layItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
