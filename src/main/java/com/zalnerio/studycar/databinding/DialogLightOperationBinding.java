/*
 * Holds typed references to the views of the dialog_light_operation layout, so callers reach them
 * without repeated findViewById calls. A caller gets an instance from either inflate method, both
 * of which end in bind, or passes an already inflated view straight to bind. bind looks up
 * twenty-one child views by id in a fixed order, stops at the first one that is absent and throws,
 * and otherwise passes every reference to the private constructor. All fields are final and set
 * once, and getRoot returns the same ConstraintLayout that was given to bind.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class DialogLightOperationBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout, so a
     * root of another type fails in bind with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * iv1 to iv5 are five separate ImageViews found under the ids iv1 to iv5, and nothing in this
     * class distinguishes them beyond their lookup order.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFogLight;

    @NonNull
    public final ImageView ivHighLight;

    @NonNull
    public final ImageView ivLedLight;

    @NonNull
    public final ImageView ivLeftLight;

    @NonNull
    public final ImageView ivLightResult;

    @NonNull
    public final ImageView ivLightResultIcon;

    @NonNull
    public final ImageView ivLowLight;

    @NonNull
    public final ImageView ivRightLight;

    @NonNull
    public final ImageView ivWarnLight;

    /**
     * Unlike its neighbours this field is a LinearLayout, so callers get ViewGroup methods on it,
     * while the other fields give only ImageView or TextView access.
     */
    @NonNull
    public final LinearLayout layoutLight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLightResult;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, where every argument has already been checked for
     * null. Many parameters share the type ImageView, so the parameter order must match bind's
     * final call: a swapped pair would still compile and bind the wrong views.
     */
    private DialogLightOperationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
            @NonNull ImageView ivClose, @NonNull ImageView ivFogLight, @NonNull ImageView ivHighLight,
            @NonNull ImageView ivLedLight, @NonNull ImageView ivLeftLight, @NonNull ImageView ivLightResult,
            @NonNull ImageView ivLightResultIcon, @NonNull ImageView ivLowLight, @NonNull ImageView ivRightLight,
            @NonNull ImageView ivWarnLight, @NonNull LinearLayout layoutLight, @NonNull TextView tvContent,
            @NonNull TextView tvLightResult, @NonNull TextView tvResult, @NonNull TextView tvSkip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivClose = ivClose;
        this.ivFogLight = ivFogLight;
        this.ivHighLight = ivHighLight;
        this.ivLedLight = ivLedLight;
        this.ivLeftLight = ivLeftLight;
        this.ivLightResult = ivLightResult;
        this.ivLightResultIcon = ivLightResultIcon;
        this.ivLowLight = ivLowLight;
        this.ivRightLight = ivRightLight;
        this.ivWarnLight = ivWarnLight;
        this.layoutLight = layoutLight;
        this.tvContent = tvContent;
        this.tvLightResult = tvLightResult;
        this.tvResult = tvResult;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    /**
     * The return type narrows the interface's View to ConstraintLayout, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater builds no layout parameters for the root from a
     * container.
     */
    @NonNull
    public static DialogLightOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLightOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build fitting LayoutParams. Attachment
        // is always false here and done by hand below, so bind receives the layout's own root
        // rather than the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.dialog_light_operation, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLightOperationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves this block with id holding the id that just failed, so each lookup must
        // assign id before searching. For example, if iv1 to iv5 are found but iv_close is absent,
        // id is R.id.iv_close at the break, and the later ids are never searched.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_fog_light;
            ImageView ivFogLight = ViewBindings.findChildViewById(rootView, id);
            if (ivFogLight == null) {
                break missingId;
            }

            id = R.id.iv_high_light;
            ImageView ivHighLight = ViewBindings.findChildViewById(rootView, id);
            if (ivHighLight == null) {
                break missingId;
            }

            id = R.id.iv_led_light;
            ImageView ivLedLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLedLight == null) {
                break missingId;
            }

            id = R.id.iv_left_light;
            ImageView ivLeftLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftLight == null) {
                break missingId;
            }

            id = R.id.iv_light_result;
            ImageView ivLightResult = ViewBindings.findChildViewById(rootView, id);
            if (ivLightResult == null) {
                break missingId;
            }

            id = R.id.iv_light_result_icon;
            ImageView ivLightResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLightResultIcon == null) {
                break missingId;
            }

            id = R.id.iv_low_light;
            ImageView ivLowLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLowLight == null) {
                break missingId;
            }

            id = R.id.iv_right_light;
            ImageView ivRightLight = ViewBindings.findChildViewById(rootView, id);
            if (ivRightLight == null) {
                break missingId;
            }

            id = R.id.iv_warn_light;
            ImageView ivWarnLight = ViewBindings.findChildViewById(rootView, id);
            if (ivWarnLight == null) {
                break missingId;
            }

            id = R.id.layout_light;
            LinearLayout layoutLight = ViewBindings.findChildViewById(rootView, id);
            if (layoutLight == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_light_result;
            TextView tvLightResult = ViewBindings.findChildViewById(rootView, id);
            if (tvLightResult == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, only after all
            // twenty-one lookups have succeeded.
            return new DialogLightOperationBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, iv5, ivClose,
                    ivFogLight, ivHighLight, ivLedLight, ivLeftLight, ivLightResult, ivLightResultIcon, ivLowLight,
                    ivRightLight, ivWarnLight, layoutLight, tvContent, tvLightResult, tvResult, tvSkip, tvTitle);
        }
        // This line is reached only through a break, and every break follows an assignment to id.
        // getResourceName turns the int into a readable package:type/entry name, and only the
        // first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
