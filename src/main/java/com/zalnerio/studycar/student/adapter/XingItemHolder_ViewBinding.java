/*
 * Binds XingItemHolder's single star ImageView and clears it on unbind. A missing im_xing id
 * throws while binding, and a second unbind throws.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class XingItemHolder_ViewBinding implements Unbinder {
  private XingItemHolder target;

  public XingItemHolder_ViewBinding(XingItemHolder target, View source) {
    this.target = target;

    target.im_xing = Utils.findRequiredViewAsType(source, R.id.im_xing, "field 'im_xing'", ImageView.class);
  }

  @Override
  public void unbind() {
    XingItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_xing = null;
  }
}
