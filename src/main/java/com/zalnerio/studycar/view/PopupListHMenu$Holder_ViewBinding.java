/*
 * Looks up the tv_name and lay_bg views in an item's root view and stores them in a
 * PopupListHMenu.Holder; unbind clears both fields and the stored target.
 */
package com.zalnerio.studycar.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class PopupListHMenu$Holder_ViewBinding implements Unbinder {
  private PopupListHMenu.Holder target;

  public PopupListHMenu$Holder_ViewBinding(PopupListHMenu.Holder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopupListHMenu.Holder target = this.target;
    // A second call to unbind finds target already null and throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
  }
}
