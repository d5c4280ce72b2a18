/*
 * Connects the four row views of TiItemHolder's sibling, TiHaoItemHolder. The constructor finds
 * each view by id in the source view and stores it in the holder's matching field, and unbind
 * drops those references again.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class TiHaoItemHolder_ViewBinding implements Unbinder {
  private TiHaoItemHolder target;

  public TiHaoItemHolder_ViewBinding(TiHaoItemHolder target, View source) {
    this.target = target;

    // A lookup that finds no view, or a view of another class, fails with an exception that names
    // the field.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TiHaoItemHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
    target.tv_text = null;
    target.im_img = null;
  }
}
