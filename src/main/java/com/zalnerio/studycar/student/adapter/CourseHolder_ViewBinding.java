/*
 * Binds the eleven view fields that CourseHolder declares to its row layout by id, and unbind
 * releases them all. A missing id or a wrong view type makes the constructor fail, naming the
 * field in question.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class CourseHolder_ViewBinding implements Unbinder {
  private CourseHolder target;

  public CourseHolder_ViewBinding(CourseHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_qian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tv_qian'", TextView.class);
    target.tv_xiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tv_xiangqing'", TextView.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    // lay_name, tv_jiaxiaoName and tv_city are looked up as required too, so the row layout must
    // contain all three ids even while lay_name is hidden.
    target.lay_name = Utils.findRequiredViewAsType(source, R.id.lay_name, "field 'lay_name'", LinearLayout.class);
    target.tv_jiaxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_jiaxiaoName, "field 'tv_jiaxiaoName'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'", TextView.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    // im_dengji must be an ImageView, because onBind swaps its drawable by course level.
    target.im_dengji = Utils.findRequiredViewAsType(source, R.id.im_dengji, "field 'im_dengji'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the holder no longer refers to the row's views.
    target.lay_item = null;
    target.tv_name = null;
    target.tv_qian = null;
    target.tv_xiangqing = null;
    target.tv_leixing = null;
    target.lay_name = null;
    target.tv_jiaxiaoName = null;
    target.tv_city = null;
    target.tv_zhuangtai = null;
    target.im_img = null;
    target.im_dengji = null;
  }
}
