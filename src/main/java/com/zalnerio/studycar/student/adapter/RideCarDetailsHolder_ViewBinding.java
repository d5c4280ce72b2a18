/*
 * Connects a RideCarDetailsHolder to its views. The constructor finds each of the six views by id
 * in the row and stores it in the matching holder field, and unbind later drops the holder and
 * clears those fields.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class RideCarDetailsHolder_ViewBinding implements Unbinder {
    private RideCarDetailsHolder target;

    public RideCarDetailsHolder_ViewBinding(RideCarDetailsHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed: a missing id, or a view of another class, makes Utils
        // throw rather than leave the field null.
        target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
        target.im_add = Utils.findRequiredViewAsType(source, R.id.im_add, "field 'im_add'", TextView.class);
        target.tv_chepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tv_chepai'", TextView.class);
        target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
        target.tv_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
        target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);

    }

    @Override
    public void unbind() {
        RideCarDetailsHolder target = this.target;
        // unbind works only once, because the target is cleared right after this check and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_item = null;
        target.im_add = null;
        target.tv_chepai = null;
        target.tv_leixing = null;
        target.tv_pinpai = null;
        target.im_img = null;
    }
}
