/*
 * Resolves lay_item, tv_title and im_img of an ImgHolder from its item view by id. On unbind it
 * drops its target and then nulls the same three fields.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ImgHolder_ViewBinding implements Unbinder {
  private ImgHolder target;

  public ImgHolder_ViewBinding(ImgHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgHolder target = this.target;
    // Clearing this.target first makes unbind one-shot: a second call sees null and throws
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_title = null;
    target.im_img = null;
  }
}
