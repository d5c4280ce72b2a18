/*
 * Connects the six view fields of a ReservationHolder to views found by id in its item view, and
 * releases them on unbind. Each lookup throws if the id is missing or the view has another type,
 * so the layout must provide all six views.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ReservationHolder_ViewBinding implements Unbinder {
  private ReservationHolder target;

  public ReservationHolder_ViewBinding(ReservationHolder target, View source) {
    this.target = target;

    target.tv_chepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tv_chepai'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_timedian = Utils.findRequiredViewAsType(source, R.id.tv_timedian, "field 'tv_timedian'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.im_zhuangtai = Utils.findRequiredViewAsType(source, R.id.im_zhuangtai, "field 'im_zhuangtai'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The saved target is cleared before the fields, so any unbind call after the first throws
    // IllegalStateException. After unbind the holder's fields are null, so a later onBind would
    // fail on its first view access.
    ReservationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chepai = null;
    target.tv_time = null;
    target.tv_timedian = null;
    target.tv_address = null;
    target.lay_item = null;
    target.im_zhuangtai = null;
  }
}
