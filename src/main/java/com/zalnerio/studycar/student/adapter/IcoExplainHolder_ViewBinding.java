/*
 * Looks up the lay_item, tv_num and rv_recyclerview views of an IcoExplainHolder by id and stores
 * them in its fields, then nulls the same three fields on unbind.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class IcoExplainHolder_ViewBinding implements Unbinder {
  private IcoExplainHolder target;

  /**
   * If the layout lacks any of the three ids, or a view has another type, construction fails here
   * with an exception, before onBind or adapter() can touch them.
   */
  public IcoExplainHolder_ViewBinding(IcoExplainHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IcoExplainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_num = null;
    target.rv_recyclerview = null;
  }
}
