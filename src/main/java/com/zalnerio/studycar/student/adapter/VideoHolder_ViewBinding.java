/*
 * Fills VideoHolder's three labels and its lay_anniu container from the item view and nulls them
 * on unbind. A missing or wrongly typed id throws while the binding is being created, and calling
 * unbind a second time throws IllegalStateException.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class VideoHolder_ViewBinding implements Unbinder {
  private VideoHolder target;

  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    this.target = target;

    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.lay_anniu = Utils.findRequiredViewAsType(source, R.id.lay_anniu, "field 'lay_anniu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before its fields are released.
    this.target = null;

    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.lay_anniu = null;
  }
}
