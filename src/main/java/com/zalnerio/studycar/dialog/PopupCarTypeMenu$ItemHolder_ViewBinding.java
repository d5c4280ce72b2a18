/*
 * Connects a car-type list row's views to a PopupCarTypeMenu.ItemHolder and releases them again.
 * The constructor looks up tv_name, lay_bg and line by id in the row view and stores the holder;
 * unbind clears those same three fields.
 */
package com.zalnerio.studycar.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class PopupCarTypeMenu$ItemHolder_ViewBinding implements Unbinder {
  private PopupCarTypeMenu.ItemHolder target;

  public PopupCarTypeMenu$ItemHolder_ViewBinding(PopupCarTypeMenu.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    PopupCarTypeMenu.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
    target.line = null;
  }
}
