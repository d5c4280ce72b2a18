/*
 * Connects a SignUpHolder to its nine views. The constructor looks up each view by id in the row
 * and stores it in the holder field, including the nested RecyclerView that nanduXing fills.
 * unbind drops the holder and nulls every field.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SignUpHolder_ViewBinding implements Unbinder {
    private SignUpHolder target;

    public SignUpHolder_ViewBinding(SignUpHolder target, View source) {
        this.target = target;

        // These are required, typed lookups: if the row lacks an id or the view has another class,
        // Utils throws, so a renamed id fails at bind time rather than later in onBind.
        target.mGvredy_xing = Utils.findRequiredViewAsType(source, R.id.mGvredy_xing, "field 'mGvredy_xing'", RecyclerView.class);
        target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
        target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
        target.tv_shi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tv_shi'", TextView.class);
        target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
        target.tv_kechengName = Utils.findRequiredViewAsType(source, R.id.tv_kechengName, "field 'tv_kechengName'", TextView.class);
        target.tv_xuefei = Utils.findRequiredViewAsType(source, R.id.tv_xuefei, "field 'tv_xuefei'", TextView.class);
        target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
        target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);

    }

    @Override
    public void unbind() {
        SignUpHolder target = this.target;
        // Guards against a repeat call, which finds the target already nulled by the line below
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGvredy_xing = null;
        target.lay_item = null;
        target.tv_text1 = null;
        target.tv_shi = null;
        target.tv_fen = null;
        target.tv_kechengName = null;
        target.tv_xuefei = null;
        target.tv_leixing = null;
        target.im_img = null;
    }
}
