/*
 * Butter Knife binding for the popup's list row holder: the constructor finds the name text,
 * background layout and divider views in the row by id and stores them in the holder's fields, and
 * unbind clears them.
 */
package com.zalnerio.studycar.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class WholeDialog$ItemHolder_ViewBinding implements Unbinder {
  private WholeDialog.ItemHolder target;

  public WholeDialog$ItemHolder_ViewBinding(WholeDialog.ItemHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    WholeDialog.ItemHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
    target.line = null;
  }
}
