/*
 * Gives typed access to the views of the dialog_straight_line layout: a FrameLayout, three
 * ImageViews, two TextViews and a nested ConstraintLayout, all under a ConstraintLayout root.
 * Callers get an instance from inflate, which inflates and then binds, or from bind on an existing
 * view. bind checks the seven ids in declaration order and throws for the first one missing. The
 * private constructor sets every reference once in a final field.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class DialogStraightLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flayoutLuopan;

    @NonNull
    public final ImageView imgLuopan;

    @NonNull
    public final ImageView imgZhizhen;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvPianyi;

    /**
     * This field is separate from the private root even though both are ConstraintLayouts. It
     * comes from looking up view_straight_line, while getRoot returns the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout viewStraightLine;

    /**
     * The three ImageView parameters sit side by side, so their order here must match the call at
     * the end of bind; a swap would compile and bind the wrong views.
     */
    private DialogStraightLineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flayoutLuopan,
            @NonNull ImageView imgLuopan, @NonNull ImageView imgZhizhen, @NonNull ImageView ivClose,
            @NonNull TextView tvDistance, @NonNull TextView tvPianyi, @NonNull ConstraintLayout viewStraightLine) {
        this.rootView = rootView;
        this.flayoutLuopan = flayoutLuopan;
        this.imgLuopan = imgLuopan;
        this.imgZhizhen = imgZhizhen;
        this.ivClose = ivClose;
        this.tvDistance = tvDistance;
        this.tvPianyi = tvPianyi;
        this.viewStraightLine = viewStraightLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStraightLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStraightLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false in the inflater call and done by addView instead, so bind gets the
        // layout's root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_straight_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStraightLineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves id at the lookup that failed. For instance, if img_luopan is absent, id
        // is R.id.img_luopan, and img_zhizhen through view_straight_line are never searched.
        missingId: {
            id = R.id.flayout_luopan;
            FrameLayout flayoutLuopan = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLuopan == null) {
                break missingId;
            }

            id = R.id.img_luopan;
            ImageView imgLuopan = ViewBindings.findChildViewById(rootView, id);
            if (imgLuopan == null) {
                break missingId;
            }

            id = R.id.img_zhizhen;
            ImageView imgZhizhen = ViewBindings.findChildViewById(rootView, id);
            if (imgZhizhen == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_pianyi;
            TextView tvPianyi = ViewBindings.findChildViewById(rootView, id);
            if (tvPianyi == null) {
                break missingId;
            }

            id = R.id.view_straight_line;
            ConstraintLayout viewStraightLine = ViewBindings.findChildViewById(rootView, id);
            if (viewStraightLine == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a root of the wrong type
            // throws ClassCastException here, not a missing-view error.
            return new DialogStraightLineBinding((ConstraintLayout) rootView, flayoutLuopan, imgLuopan, imgZhizhen,
                    ivClose, tvDistance, tvPianyi, viewStraightLine);
        }
        // Reached only by a break, so id names a real lookup; getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
