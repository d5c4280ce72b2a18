/*
 * Connects TimeHolder's layout and text views from the source view on construction, and clears
 * both fields on unbind.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class TimeHolder_ViewBinding implements Unbinder {
  private TimeHolder target;

  public TimeHolder_ViewBinding(TimeHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_text1 = null;
  }
}
