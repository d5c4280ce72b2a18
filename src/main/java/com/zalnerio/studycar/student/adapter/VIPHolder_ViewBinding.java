/*
 * Binds VIPHolder's eight row views, a LinearLayout, four TextViews and three ImageViews, from the
 * item view into its package-private fields, and clears them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so a layout that lacks one of these ids or declares it with
 * another view type fails as soon as the binding is created, not later in onBind.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class VIPHolder_ViewBinding implements Unbinder {
  private VIPHolder target;

  /**
   * The assignments must finish before VIPHolder.onBind runs, because onBind reads these fields
   * without null checks.
   */
  public VIPHolder_ViewBinding(VIPHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    target.im_img1 = Utils.findRequiredViewAsType(source, R.id.im_img1, "field 'im_img1'", ImageView.class);
    target.im_img2 = Utils.findRequiredViewAsType(source, R.id.im_img2, "field 'im_img2'", ImageView.class);
    target.im_img3 = Utils.findRequiredViewAsType(source, R.id.im_img3, "field 'im_img3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the views lets a repeated unbind throw IllegalStateException instead
    // of clearing the views twice.
    VIPHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_text4 = null;
    target.im_img1 = null;
    target.im_img2 = null;
    target.im_img3 = null;
  }
}
