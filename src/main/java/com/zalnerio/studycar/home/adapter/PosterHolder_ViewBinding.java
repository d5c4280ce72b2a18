/*
 * Fills PosterHolder's three view fields from the row by id, each checked against its expected
 * type, and nulls them again on unbind.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class PosterHolder_ViewBinding implements Unbinder {
  private PosterHolder target;

  public PosterHolder_ViewBinding(PosterHolder target, View source) {
    this.target = target;

    target.layitem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layitem'", LinearLayout.class);
    target.imimg = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'imimg'", ImageView.class);
    target.tvcontext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvcontext'", TextView.class);
  }

  @Override
  public void unbind() {
    PosterHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layitem = null;
    target.imimg = null;
    target.tvcontext = null;
  }
}
