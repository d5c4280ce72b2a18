/*
 * Wraps the item_tijishangpin layout, whose root is a LinearLayout, and exposes its seven required
 * child views as typed fields. Both inflate overloads build the view tree and hand its root to
 * bind, and a caller that already holds an inflated view can call bind directly. bind is the only
 * place an instance is made. It throws a NullPointerException naming the first child id it cannot
 * find, so a returned binding never has a null field.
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

public final class ItemTijishangpinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final TextView tvChakan;

    @NonNull
    public final TextView tvFenxiang;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvTuiguang;

    /**
     * Reached only from bind, after each view has passed its null check.
     */
    private ItemTijishangpinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
            @NonNull TextView tvChakan, @NonNull TextView tvFenxiang, @NonNull TextView tvText1,
            @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTuiguang) {
        this.rootView = rootView;
        this.layItem = layItem;
        this.tvChakan = tvChakan;
        this.tvFenxiang = tvFenxiang;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvTuiguang = tvTuiguang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTijishangpinBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and it is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTijishangpinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching there would make it return
        // parent instead of the new root. parent is still passed so the root's layout params suit
        // that container.
        View root = inflater.inflate(R.layout.item_tijishangpin, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTijishangpinBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so breaking out of this block leaves it at the id that
        // was not found and skips every later lookup. If lay_item and tv_chakan exist but
        // tv_fenxiang does not, id ends as R.id.tv_fenxiang.
        missingId: {
            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tv_chakan;
            TextView tvChakan = ViewBindings.findChildViewById(rootView, id);
            if (tvChakan == null) {
                break missingId;
            }

            id = R.id.tv_fenxiang;
            TextView tvFenxiang = ViewBindings.findChildViewById(rootView, id);
            if (tvFenxiang == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text3;
            TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tv_tuiguang;
            TextView tvTuiguang = ViewBindings.findChildViewById(rootView, id);
            if (tvTuiguang == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // seven children were found.
            return new ItemTijishangpinBinding((LinearLayout) rootView, layItem, tvChakan,
                    tvFenxiang, tvText1, tvText2, tvText3, tvTuiguang);
        }
        // getResourceName gives the package:id/entry form, so the message ends in a name such as
        // com.zalnerio.studycar:id/tv_fenxiang rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
