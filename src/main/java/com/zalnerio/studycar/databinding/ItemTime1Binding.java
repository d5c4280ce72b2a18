/*
 * Wraps the item_time1 layout, a LinearLayout root holding the required children lay_item and
 * tv_text1. Both inflate overloads end in bind, which checks the two ids in order and either
 * builds the binding or throws a NullPointerException naming the missing one.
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

public final class ItemTime1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final TextView tvText1;

    private ItemTime1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
            @NonNull TextView tvText1) {
        this.rootView = rootView;
        this.layItem = layItem;
        this.tvText1 = tvText1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTime1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTime1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater returns the new root rather than
        // parent. parent only supplies layout params, and attaching, which needs a non-null
        // parent, happens below.
        View root = inflater.inflate(R.layout.item_time1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTime1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id being looked up, so a break reports that one. If lay_item is
        // present but tv_text1 is not, the message names the tv_text1 resource in package:id/entry
        // form.
        missingId: {
            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTime1Binding((LinearLayout) rootView, layItem, tvText1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
