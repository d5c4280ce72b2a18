/*
 * Resolves tv_name and lay_bg of an ItemHolder by id, which the holder's constructor triggers
 * through ButterKnife.bind. On unbind it nulls both fields, and it throws if unbind has already
 * run.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ItemHolder_ViewBinding implements Unbinder {
  private ItemHolder target;

  public ItemHolder_ViewBinding(ItemHolder target, View source) {
    this.target = target;

    // Both lookups must succeed before onBind can set the text and style the row.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
  }
}
