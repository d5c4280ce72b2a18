package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

/**
 * Binds img; construction throws when the id is missing or the view is not an ImageView.
 */
public class IcoExplainImgHolder_ViewBinding implements Unbinder {
  private IcoExplainImgHolder target;

  public IcoExplainImgHolder_ViewBinding(IcoExplainImgHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    IcoExplainImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
