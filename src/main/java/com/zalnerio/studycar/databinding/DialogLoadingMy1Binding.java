/*
 * Binds the dialog_loading_my1 layout, whose root is a LinearLayout, to two typed references:
 * image and tv_load_dialog. Both inflate methods end in bind, which looks up image first and
 * tv_load_dialog second and throws for the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class DialogLoadingMy1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvLoadDialog;

    private DialogLoadingMy1Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView tvLoadDialog) {
        this.rootView = rootView;
        this.image = image;
        this.tvLoadDialog = tvLoadDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout parameters from
     * a container.
     */
    @NonNull
    public static DialogLoadingMy1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is passed as false and done by addView below, so bind receives this layout's
        // own root. Setting attachToParent to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_loading_my1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingMy1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_load_dialog;
            TextView tvLoadDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadDialog == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other type throws
            // ClassCastException here, after both lookups have succeeded.
            return new DialogLoadingMy1Binding((LinearLayout) rootView, image, tvLoadDialog);
        }
        // If image is missing, id is still R.id.image here and tv_load_dialog was never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
