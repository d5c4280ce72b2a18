/*
 * Binds ClassTypeHolder's eight view fields (the container, the image and six text views) to the
 * matching ids in the row layout, and nulls them all on unbind. The holder is kept in target so
 * unbind knows which fields to clear. Once they are cleared, target is set to null.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ClassTypeHolder_ViewBinding implements Unbinder {
  private ClassTypeHolder target;

  public ClassTypeHolder_ViewBinding(ClassTypeHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is missing or not of the
    // stated class, so the layout must provide all eight ids.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_delect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tv_delect'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassTypeHolder target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.im_img = null;
    target.tv_title = null;
    target.tv_type = null;
    target.tv_context = null;
    target.tv_delect = null;
    target.tv_edit = null;
    target.tv_num = null;
  }
}
