/*
 * Assigns the two view fields of ExaminationItemHolder from its item view, which the holder's
 * ButterKnife.bind call in its constructor depends on, and nulls both fields on unbind.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ExaminationItemHolder_ViewBinding implements Unbinder {
  private ExaminationItemHolder target;

  public ExaminationItemHolder_ViewBinding(ExaminationItemHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationItemHolder target = this.target;
    // unbind works once: the target reference is dropped before the fields are cleared, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
  }
}
