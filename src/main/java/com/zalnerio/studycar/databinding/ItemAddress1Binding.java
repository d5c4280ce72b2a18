/*
 * Binds the item_address1 layout's inner LinearLayout and two TextViews to final fields. inflate
 * inflates the layout without attaching it, optionally adds it to the given parent, and calls
 * bind. bind verifies lay_item, tv_context and tv_title in that order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns an instance whose fields
 * never change.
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
 * Created only via bind, so every public field is guaranteed non-null.
 */
public final class ItemAddress1Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layItem;

    public final TextView tvContext;

    public final TextView tvTitle;

    private ItemAddress1Binding(LinearLayout rootView, LinearLayout layItem, TextView tvContext,
            TextView tvTitle) {
        this.rootView = rootView;
        this.layItem = layItem;
        this.tvContext = tvContext;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddress1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView after inflation, so the returned root stays the layout's own. A
     * true attachToParent needs a non-null parent.
     */
    public static ItemAddress1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddress1Binding bind(View rootView) {
        // On the first missing view, break out and report its ID.
        int id;
        // Lookups search only the children of rootView, so lay_item must be a descendant. An ID
        // placed on the root itself would be reported as missing. For example, if lay_item and
        // tv_title are both absent, lay_item is reported.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout.
            return new ItemAddress1Binding((LinearLayout) rootView, layItem, tvContext, tvTitle);
        }
        // Turns the int ID left by the failed check into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
