/*
 * Fills AddressListHolder's three view fields from the row layout by id and empties them on
 * unbind. Each lookup fails with an error naming the field when the id is absent or the view has
 * another type.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class AddressListHolder_ViewBinding implements Unbinder {
  private AddressListHolder target;

  public AddressListHolder_ViewBinding(AddressListHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.lay_item = null;
    target.tv_title = null;
    target.tv_context = null;
  }
}
