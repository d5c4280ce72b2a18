/*
 * Holds fourteen public view references from the dialog_up_app_progress1 layout, whose root is a
 * RelativeLayout. Among them are a ProgressBar, five LinearLayouts, six TextViews and an
 * ImageView. bind looks up thirteen ids in order and takes rlItem directly from the root instead
 * of by lookup, so rlItem and getRoot return the same object. A missing id stops binding and
 * throws with that id's resource name; otherwise the private constructor stores every reference in
 * final fields.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class DialogUpAppProgress1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cdview;

    @NonNull
    public final ImageView imXin;

    @NonNull
    public final LinearLayout layAnniu;

    @NonNull
    public final LinearLayout layGuanbi;

    @NonNull
    public final LinearLayout layJindu;

    @NonNull
    public final LinearLayout layNum;

    @NonNull
    public final TextView mWbUpdateRemark;

    /**
     * This is the same object as the private root, because bind assigns it from the root view
     * itself. Changes made through rlItem and through getRoot therefore affect one view.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvGengxin;

    @NonNull
    public final TextView tvJindu;

    @NonNull
    public final TextView tvLiulanqi;

    @NonNull
    public final TextView tvTitle;

    /**
     * Callers drive the bar through this reference; this class itself keeps no progress value.
     */
    @NonNull
    public final ProgressBar upAppProgress;

    /**
     * rlItem and rootView receive the same view, passed twice from bind. The constructor stores
     * both without comparing them.
     */
    private DialogUpAppProgress1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cdview,
            @NonNull ImageView imXin, @NonNull LinearLayout layAnniu, @NonNull LinearLayout layGuanbi,
            @NonNull LinearLayout layJindu, @NonNull LinearLayout layNum, @NonNull TextView mWbUpdateRemark,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvContext, @NonNull TextView tvGengxin,
            @NonNull TextView tvJindu, @NonNull TextView tvLiulanqi, @NonNull TextView tvTitle,
            @NonNull ProgressBar upAppProgress) {
        this.rootView = rootView;
        this.cdview = cdview;
        this.imXin = imXin;
        this.layAnniu = layAnniu;
        this.layGuanbi = layGuanbi;
        this.layJindu = layJindu;
        this.layNum = layNum;
        this.mWbUpdateRemark = mWbUpdateRemark;
        this.rlItem = rlItem;
        this.tvContext = tvContext;
        this.tvGengxin = tvGengxin;
        this.tvJindu = tvJindu;
        this.tvLiulanqi = tvLiulanqi;
        this.tvTitle = tvTitle;
        this.upAppProgress = upAppProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpAppProgress1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpAppProgress1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done after inflation by addView, so bind sees the layout's own root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_up_app_progress1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpAppProgress1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the listed order, and rlItem is set between mWbUpdate_remark and
        // tv_context without touching id. If tv_context is missing, id is R.id.tv_context when the
        // block is left.
        missingId: {
            id = R.id.cdview;
            LinearLayout cdview = ViewBindings.findChildViewById(rootView, id);
            if (cdview == null) {
                break missingId;
            }

            id = R.id.im_xin;
            ImageView imXin = ViewBindings.findChildViewById(rootView, id);
            if (imXin == null) {
                break missingId;
            }

            id = R.id.lay_anniu;
            LinearLayout layAnniu = ViewBindings.findChildViewById(rootView, id);
            if (layAnniu == null) {
                break missingId;
            }

            id = R.id.lay_guanbi;
            LinearLayout layGuanbi = ViewBindings.findChildViewById(rootView, id);
            if (layGuanbi == null) {
                break missingId;
            }

            id = R.id.lay_jindu;
            LinearLayout layJindu = ViewBindings.findChildViewById(rootView, id);
            if (layJindu == null) {
                break missingId;
            }

            id = R.id.lay_num;
            LinearLayout layNum = ViewBindings.findChildViewById(rootView, id);
            if (layNum == null) {
                break missingId;
            }

            id = R.id.mWbUpdate_remark;
            TextView mWbUpdateRemark = ViewBindings.findChildViewById(rootView, id);
            if (mWbUpdateRemark == null) {
                break missingId;
            }

            // No lookup is made here: the root itself is cast and used. A root that is not a
            // RelativeLayout therefore throws ClassCastException at this point, before tv_context
            // or any later id is searched.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_gengxin;
            TextView tvGengxin = ViewBindings.findChildViewById(rootView, id);
            if (tvGengxin == null) {
                break missingId;
            }

            id = R.id.tv_jindu;
            TextView tvJindu = ViewBindings.findChildViewById(rootView, id);
            if (tvJindu == null) {
                break missingId;
            }

            id = R.id.tv_liulanqi;
            TextView tvLiulanqi = ViewBindings.findChildViewById(rootView, id);
            if (tvLiulanqi == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.upApp_progress;
            ProgressBar upAppProgress = ViewBindings.findChildViewById(rootView, id);
            if (upAppProgress == null) {
                break missingId;
            }

            // The root is cast a second time for the constructor's root parameter; the earlier
            // cast for rlItem has already succeeded by now.
            return new DialogUpAppProgress1Binding((RelativeLayout) rootView, cdview, imXin, layAnniu, layGuanbi,
                    layJindu, layNum, mWbUpdateRemark, rlItem, tvContext, tvGengxin, tvJindu, tvLiulanqi, tvTitle,
                    upAppProgress);
        }
        // id holds the last id assigned before the break. That is never the rlItem step, since
        // that step assigns no id and cannot break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
