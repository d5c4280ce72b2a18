/*
 * Connects the tv_name field of a SchoolDialog.ItemHolder to the TextView with id tv_name inside
 * the row view. unbind later sets that field back to null.
 */
package com.zalnerio.studycar.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SchoolDialog$ItemHolder_ViewBinding implements Unbinder {
  private SchoolDialog.ItemHolder target;

  public SchoolDialog$ItemHolder_ViewBinding(SchoolDialog.ItemHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolDialog.ItemHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
