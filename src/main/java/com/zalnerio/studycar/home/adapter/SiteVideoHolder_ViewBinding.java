/*
 * Fills SiteVideoHolder's seven view fields from the row by id, each checked against its expected
 * view type, and clears them on unbind. All lookups happen in the constructor, so every field is
 * set before the holder's onBind runs.
 */
package com.zalnerio.studycar.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SiteVideoHolder_ViewBinding implements Unbinder {
  private SiteVideoHolder target;

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType throw, naming the quoted field.
   */
  public SiteVideoHolder_ViewBinding(SiteVideoHolder target, View source) {
    this.target = target;

    target.tvtext1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvtext1'", TextView.class);
    target.tvtext2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvtext2'", TextView.class);
    target.tvtext3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvtext3'", TextView.class);
    target.tvchakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvchakan'", TextView.class);
    target.tvtuiguang = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang, "field 'tvtuiguang'", TextView.class);
    target.tvfenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvfenxiang'", TextView.class);
    target.layitem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layitem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SiteVideoHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvtext1 = null;
    target.tvtext2 = null;
    target.tvtext3 = null;
    target.tvchakan = null;
    target.tvtuiguang = null;
    target.tvfenxiang = null;
    target.layitem = null;
  }
}
