/*
 * Connects a ProjectHolder row holder to its views and releases them later: the constructor finds
 * tv_name, tv_fen and lay_item by id in the row view, casting each to its type, and unbind() nulls
 * those three fields.
 */
package com.zalnerio.studycar.exam3d.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ProjectHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so calling unbind() a second time throws instead of clearing again.
   */
  private ProjectHolder.ViewHolder target;

  public ProjectHolder$ViewHolder_ViewBinding(ProjectHolder.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_fen = null;
    target.lay_item = null;
  }
}
