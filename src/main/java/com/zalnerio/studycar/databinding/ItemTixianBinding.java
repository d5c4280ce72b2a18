/*
 * Wraps the item_tixian layout: a LinearLayout root and ten required children, namely an
 * ImageView, three LinearLayouts, a plain View and five TextViews. Every instance comes from bind,
 * called either directly on an inflated tree or from inflate. bind checks the ten ids in a fixed
 * order and throws a NullPointerException for the first one absent, so every public field of a
 * returned binding is non-null.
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

public final class ItemTixianBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imBg;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final LinearLayout layView;

    @NonNull
    public final LinearLayout layYue;

    /**
     * Declared as View, so whatever view type carries the line id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvNian;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvYue;

    /**
     * Private; only bind calls it, once every argument has passed its null check.
     */
    private ItemTixianBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBg,
            @NonNull LinearLayout layItem, @NonNull LinearLayout layView,
            @NonNull LinearLayout layYue, @NonNull View line, @NonNull TextView tvNian,
            @NonNull TextView tvNum, @NonNull TextView tvText1, @NonNull TextView tvTime,
            @NonNull TextView tvYue) {
        this.rootView = rootView;
        this.imBg = imBg;
        this.layItem = layItem;
        this.layView = layView;
        this.layYue = layYue;
        this.line = line;
        this.tvNian = tvNian;
        this.tvNum = tvNum;
        this.tvText1 = tvText1;
        this.tvTime = tvTime;
        this.tvYue = tvYue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false whatever attachToParent says, so the call returns the new
        // root, not parent. If parent is given, it only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_tixian, parent, false);
        // Needs a non-null parent; passing attachToParent as true with no parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTixianBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching. When a lookup returns null, the break leaves
        // that id behind for the error message, and no later id is tried.
        missingId: {
            id = R.id.im_bg;
            // findChildViewById returns the match cast to the declared type, so a view with this
            // id that is not an ImageView fails with ClassCastException rather than a null check.
            ImageView imBg = ViewBindings.findChildViewById(rootView, id);
            if (imBg == null) {
                break missingId;
            }

            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.lay_view;
            LinearLayout layView = ViewBindings.findChildViewById(rootView, id);
            if (layView == null) {
                break missingId;
            }

            id = R.id.lay_yue;
            LinearLayout layYue = ViewBindings.findChildViewById(rootView, id);
            if (layYue == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_nian;
            TextView tvNian = ViewBindings.findChildViewById(rootView, id);
            if (tvNian == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_yue;
            TextView tvYue = ViewBindings.findChildViewById(rootView, id);
            if (tvYue == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all ten lookups succeed, so a wrong root
            // type shows up as ClassCastException, not as a missing-id error.
            return new ItemTixianBinding((LinearLayout) rootView, imBg, layItem, layView, layYue,
                    line, tvNian, tvNum, tvText1, tvTime, tvYue);
        }
        // If, say, tv_time is absent, id is R.id.tv_time and the message carries its full name in
        // package:id/entry form, such as com.zalnerio.studycar:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
