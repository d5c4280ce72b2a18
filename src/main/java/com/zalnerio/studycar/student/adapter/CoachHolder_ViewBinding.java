/*
 * Binds CoachHolder's eight view fields to the row layout by id and releases them on unbind. These
 * include the circular avatar and the nested star RecyclerView.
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
import com.zalnerio.studycar.view.CircleImageView;

public class CoachHolder_ViewBinding implements Unbinder {
  private CoachHolder target;

  public CoachHolder_ViewBinding(CoachHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, if the id is absent from the row layout or
    // the view cannot be cast to the listed class.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_jiaolian = Utils.findRequiredViewAsType(source, R.id.tv_jiaolian, "field 'tv_jiaolian'", TextView.class);
    target.im_touxiang = Utils.findRequiredViewAsType(source, R.id.im_touxiang, "field 'im_touxiang'", CircleImageView.class);
    target.tv_bangding = Utils.findRequiredViewAsType(source, R.id.tv_bangding, "field 'tv_bangding'", TextView.class);
    target.tv_jiaoling = Utils.findRequiredViewAsType(source, R.id.tv_jiaoling, "field 'tv_jiaoling'", TextView.class);
    target.tv_xueyuan = Utils.findRequiredViewAsType(source, R.id.tv_xueyuan, "field 'tv_xueyuan'", TextView.class);
    target.im_shiming = Utils.findRequiredViewAsType(source, R.id.im_shiming, "field 'im_shiming'", ImageView.class);
    // mGvredy_xing must resolve to a RecyclerView, because nanduXing sets its adapter on every
    // bind.
    target.mGvredy_xing = Utils.findRequiredViewAsType(source, R.id.mGvredy_xing, "field 'mGvredy_xing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoachHolder target = this.target;
    // target is null after the first unbind, so a second call throws rather than quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_jiaolian = null;
    target.im_touxiang = null;
    target.tv_bangding = null;
    target.tv_jiaoling = null;
    target.tv_xueyuan = null;
    target.im_shiming = null;
    target.mGvredy_xing = null;
  }
}
