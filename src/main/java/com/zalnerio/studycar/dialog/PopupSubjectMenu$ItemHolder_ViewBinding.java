/*
 * Connects the item holder's tv_name and lay_bg fields to views inside an item layout, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by its name,
 * so renaming the holder or its fields means changing this class too.
 */
package com.zalnerio.studycar.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class PopupSubjectMenu$ItemHolder_ViewBinding implements Unbinder {
  private PopupSubjectMenu.ItemHolder target;

  public PopupSubjectMenu$ItemHolder_ViewBinding(PopupSubjectMenu.ItemHolder target, View source) {
    this.target = target;

    // Throws if R.id.tv_name is missing from source or is not a TextView. The quoted string only
    // labels the error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopupSubjectMenu.ItemHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
  }
}
