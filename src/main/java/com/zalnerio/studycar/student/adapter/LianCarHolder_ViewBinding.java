/*
 * Fills the tv_guiji field of a LianCarHolder from its item view, throwing if the id is absent. It
 * nulls the field on unbind, which may be called only once.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class LianCarHolder_ViewBinding implements Unbinder {
  private LianCarHolder target;

  public LianCarHolder_ViewBinding(LianCarHolder target, View source) {
    this.target = target;

    target.tv_guiji = Utils.findRequiredViewAsType(source, R.id.tv_guiji, "field 'tv_guiji'", TextView.class);
  }

  @Override
  public void unbind() {
    LianCarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guiji = null;
  }
}
