/*
 * Finds the tv_text view of an ItemChangdiHolder by id when constructed, failing if the layout
 * lacks it. A single allowed unbind call sets that field back to null.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ItemChangdiHolder_ViewBinding implements Unbinder {
  private ItemChangdiHolder target;

  public ItemChangdiHolder_ViewBinding(ItemChangdiHolder target, View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemChangdiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
  }
}
