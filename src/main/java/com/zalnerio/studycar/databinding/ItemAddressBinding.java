/*
 * Binds the item_address layout's inner LinearLayout and four TextViews to final fields. inflate
 * inflates the layout without attaching it, adds the root to the parent only when attachToParent
 * is true, and calls bind. bind checks lay_item, tv_context, tv_del, tv_edit and tv_title in that
 * order. It throws a NullPointerException naming the first one missing, and otherwise builds an
 * immutable instance. The binding only exposes the views, so any listeners on them are set by the
 * caller.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * It has one more view per row than ItemAddress1Binding, tv_del and tv_edit, and bind requires
 * both of them.
 */
public final class ItemAddressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layItem;

    public final TextView tvContext;

    public final TextView tvDel;

    public final TextView tvEdit;

    public final TextView tvTitle;

    /**
     * The constructor assigns without validation. The private access keeps bind, with its null
     * checks, as the only way in.
     */
    private ItemAddressBinding(LinearLayout rootView, LinearLayout layItem, TextView tvContext,
            TextView tvDel, TextView tvEdit, TextView tvTitle) {
        this.rootView = rootView;
        this.layItem = layItem;
        this.tvContext = tvContext;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is not asked to attach, so it returns the layout root. If attachToParent is
     * true, parent must be non-null, because addView is called on it.
     */
    public static ItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddressBinding bind(View rootView) {
        // On the first missing view, break out and report its ID.
        int id;
        // id is set before each lookup, so after a break it still identifies the missing view. If
        // tv_del and tv_edit are both absent, tv_del is reported, because its check comes first.
        // Lookups search only the children of rootView.
        missingId: {
            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast still fails with a
            // ClassCastException on a root that is not a LinearLayout.
            return new ItemAddressBinding((LinearLayout) rootView, layItem, tvContext, tvDel,
                    tvEdit, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
