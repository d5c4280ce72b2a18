/*
 * Finds each of IncomeListHolder's twelve views by id in the row view and stores it in the
 * matching field, and on unbind sets every field back to null so the holder no longer references
 * the views. ButterKnife.bind in IncomeListHolder's constructor creates it, after the type
 * supplier is stored.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public class IncomeListHolder_ViewBinding implements Unbinder {
  private IncomeListHolder target;

  public IncomeListHolder_ViewBinding(IncomeListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, so the layout must contain all these ids.
    target.tv_jiaolianame = Utils.findRequiredViewAsType(source, R.id.tv_jiaolianame, "field 'tv_jiaolianame'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.im_touxiang = Utils.findRequiredViewAsType(source, R.id.im_touxiang, "field 'im_touxiang'", CircleImageView.class);
    target.lay_yue = Utils.findRequiredViewAsType(source, R.id.lay_yue, "field 'lay_yue'", LinearLayout.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.lay_view = Utils.findRequiredViewAsType(source, R.id.lay_view, "field 'lay_view'", LinearLayout.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_nian = Utils.findRequiredViewAsType(source, R.id.tv_nian, "field 'tv_nian'", TextView.class);
    target.tv_videoName = Utils.findRequiredViewAsType(source, R.id.tv_videoName, "field 'tv_videoName'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_tujing = Utils.findRequiredViewAsType(source, R.id.tv_tujing, "field 'tv_tujing'", TextView.class);
    // line is kept as a plain View, so only its presence is checked, not its class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    IncomeListHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jiaolianame = null;
    target.tv_shijian = null;
    target.im_touxiang = null;
    target.lay_yue = null;
    target.lay_item = null;
    target.lay_view = null;
    target.tv_yue = null;
    target.tv_nian = null;
    target.tv_videoName = null;
    target.tv_num = null;
    target.tv_tujing = null;
    target.line = null;
  }
}
