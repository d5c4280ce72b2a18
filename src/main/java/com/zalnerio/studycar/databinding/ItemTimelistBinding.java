/*
 * Wraps the item_timelist layout, a LinearLayout root with three required children: lay_item,
 * tv_riqi and tv_zhou. inflate builds the tree and passes its root to bind. bind can also wrap a
 * tree inflated elsewhere, and it is the only path to an instance.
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

public final class ItemTimelistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final TextView tvRiqi;

    @NonNull
    public final TextView tvZhou;

    private ItemTimelistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
            @NonNull TextView tvRiqi, @NonNull TextView tvZhou) {
        this.rootView = rootView;
        this.layItem = layItem;
        this.tvRiqi = tvRiqi;
        this.tvZhou = tvZhou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView rather than by the inflater, so the value handed to bind
        // is the new root even when parent is given. A null parent with attachToParent true throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.item_timelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run lay_item, tv_riqi, tv_zhou. The first one that returns null ends the block
        // with id still set to it. With tv_riqi missing, the exception names tv_riqi and tv_zhou
        // is never checked.
        missingId: {
            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tv_riqi;
            TextView tvRiqi = ViewBindings.findChildViewById(rootView, id);
            if (tvRiqi == null) {
                break missingId;
            }

            id = R.id.tv_zhou;
            TextView tvZhou = ViewBindings.findChildViewById(rootView, id);
            if (tvZhou == null) {
                break missingId;
            }

            // Reached only when all three children exist; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ItemTimelistBinding((LinearLayout) rootView, layItem, tvRiqi, tvZhou);
        }
        // getResourceName turns the numeric id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
