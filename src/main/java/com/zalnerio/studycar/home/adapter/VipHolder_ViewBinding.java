/*
 * Looks up VipHolder's six views by id inside the row and assigns them to its fields, each checked
 * against its expected type. unbind nulls them. Lookup is done in the constructor, so the fields
 * are ready once this object exists.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class VipHolder_ViewBinding implements Unbinder {
  private VipHolder target;

  public VipHolder_ViewBinding(VipHolder target, View source) {
    // A missing id or a wrong view type makes the lookup throw, naming the quoted field.
    this.target = target;

    target.rlview = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlview'", RelativeLayout.class);
    target.layyue = Utils.findRequiredViewAsType(source, R.id.lay_yue, "field 'layyue'", LinearLayout.class);
    target.tvtext1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvtext1'", TextView.class);
    target.tvtext2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvtext2'", TextView.class);
    target.tvtext3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvtext3'", TextView.class);
    target.tvtext4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvtext4'", TextView.class);
  }

  @Override
  public void unbind() {
    VipHolder target = this.target;
    // unbind can succeed only once, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlview = null;
    target.layyue = null;
    target.tvtext1 = null;
    target.tvtext2 = null;
    target.tvtext3 = null;
    target.tvtext4 = null;
  }
}
