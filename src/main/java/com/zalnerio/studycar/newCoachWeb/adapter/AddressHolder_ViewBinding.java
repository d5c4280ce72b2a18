/*
 * Connects an AddressHolder's view fields to the views in its row layout and clears them again on
 * unbind. The constructor looks up each id inside the given source view and assigns the result
 * straight into the holder's package-visible fields. Unbind drops the holder reference first and
 * then nulls every field.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class AddressHolder_ViewBinding implements Unbinder {
  private AddressHolder target;

  public AddressHolder_ViewBinding(AddressHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_title = null;
    target.tv_context = null;
    target.tv_del = null;
    target.tv_edit = null;
  }
}
