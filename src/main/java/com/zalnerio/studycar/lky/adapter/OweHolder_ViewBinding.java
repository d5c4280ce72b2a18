/*
 * Finds OweHolder's five text views by id in the row view and assigns them to its fields, then on
 * unbind nulls each field so the holder drops its view references; OweHolder's ButterKnife.bind
 * call creates it.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class OweHolder_ViewBinding implements Unbinder {
  private OweHolder target;

  public OweHolder_ViewBinding(OweHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not in the layout or the view is not a
    // TextView.
    target.tv_jiaxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_jiaxiaoName, "field 'tv_jiaxiaoName'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    OweHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jiaxiaoName = null;
    target.tv_zhifu = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_num = null;
  }
}
