/*
 * Finds RecordDetailsHolder's three text views by id and stores them in its fields, and sets them
 * back to null on unbind; RecordDetailsHolder's ButterKnife.bind call creates it.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class RecordDetailsHolder_ViewBinding implements Unbinder {
  private RecordDetailsHolder target;

  public RecordDetailsHolder_ViewBinding(RecordDetailsHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw IllegalStateException.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordDetailsHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_fen = null;
    target.tv_text = null;
  }
}
