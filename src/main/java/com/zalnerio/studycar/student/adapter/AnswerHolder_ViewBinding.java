/*
 * Connects AnswerHolder's three text fields to views in the row layout and later releases them.
 * The constructor looks each view up by id, and unbind clears the fields so the holder no longer
 * refers to those views.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class AnswerHolder_ViewBinding implements Unbinder {
  private AnswerHolder target;

  public AnswerHolder_ViewBinding(AnswerHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
    target.tv_chengji = Utils.findRequiredViewAsType(source, R.id.tv_chengji, "field 'tv_chengji'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_defen = null;
    target.tv_chengji = null;
  }
}
