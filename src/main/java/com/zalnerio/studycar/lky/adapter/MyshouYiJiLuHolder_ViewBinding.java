/*
 * Finds the single tv_jiaxiaoName view by id for MyshouYiJiLuHolder and clears it on unbind; a
 * missing id or a view that is not a TextView throws IllegalStateException, and so does a second
 * unbind.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class MyshouYiJiLuHolder_ViewBinding implements Unbinder {
  private MyshouYiJiLuHolder target;

  public MyshouYiJiLuHolder_ViewBinding(MyshouYiJiLuHolder target, View source) {
    this.target = target;

    target.tv_jiaxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_jiaxiaoName, "field 'tv_jiaxiaoName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyshouYiJiLuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jiaxiaoName = null;
  }
}
