/*
 * Assigns ImgListHolder's image and remove views from the layout by id and clears both on unbind.
 * The first unbind nulls target, so calling it again throws IllegalStateException.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ImgListHolder_ViewBinding implements Unbinder {
  private ImgListHolder target;

  public ImgListHolder_ViewBinding(ImgListHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is not an
    // ImageView.
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.im_remove = Utils.findRequiredViewAsType(source, R.id.im_remove, "field 'im_remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_img = null;
    target.im_remove = null;
  }
}
