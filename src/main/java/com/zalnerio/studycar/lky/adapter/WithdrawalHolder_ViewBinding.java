/*
 * Attaches a WithdrawalHolder to its row views and detaches it again. The constructor resolves ten
 * views by id in the source view into the holder's fields, and unbind nulls the same ten. One
 * instance allows only one unbind.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class WithdrawalHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it becomes null once unbind has run.
   */
  private WithdrawalHolder target;

  public WithdrawalHolder_ViewBinding(WithdrawalHolder target, View source) {
    this.target = target;

    // Each typed lookup fails with the quoted field name when the id is absent or names a view of
    // another class.
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.im_bg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'im_bg'", ImageView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.lay_view = Utils.findRequiredViewAsType(source, R.id.lay_view, "field 'lay_view'", LinearLayout.class);
    target.lay_yue = Utils.findRequiredViewAsType(source, R.id.lay_yue, "field 'lay_yue'", LinearLayout.class);
    target.tv_nian = Utils.findRequiredViewAsType(source, R.id.tv_nian, "field 'tv_nian'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    // line is fetched with findRequiredView and no cast, because the field is a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    WithdrawalHolder target = this.target;
    // The first unbind clears target before releasing any view, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is nulled so the holder stops pointing at its layout's views.
    target.tv_text1 = null;
    target.tv_num = null;
    target.tv_time = null;
    target.im_bg = null;
    target.lay_item = null;
    target.lay_view = null;
    target.lay_yue = null;
    target.tv_nian = null;
    target.tv_yue = null;
    target.line = null;
  }
}
