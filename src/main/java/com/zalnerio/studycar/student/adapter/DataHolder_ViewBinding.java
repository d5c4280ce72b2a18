/*
 * Binds DataHolder's lay_item and tv_text1 to the row layout by id and clears both on unbind. A
 * lookup fails, naming the field, if the id is missing or the view type differs.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class DataHolder_ViewBinding implements Unbinder {
  private DataHolder target;

  public DataHolder_ViewBinding(DataHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
  }

  @Override
  public void unbind() {
    DataHolder target = this.target;
    // This guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_text1 = null;
  }
}
