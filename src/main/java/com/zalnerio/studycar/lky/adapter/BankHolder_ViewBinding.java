/*
 * Looks up BankHolder's three views by id in the row view, stores them in its fields, and clears
 * them again on unbind; ButterKnife.bind in BankHolder creates it.
 */
package com.zalnerio.studycar.lky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class BankHolder_ViewBinding implements Unbinder {
  private BankHolder target;

  public BankHolder_ViewBinding(BankHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BankHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_code = null;
    target.lay_bg = null;
  }
}
