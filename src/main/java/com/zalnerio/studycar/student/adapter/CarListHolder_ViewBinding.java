/*
 * Binds CarListHolder's eight view fields to the row layout by id and clears them again on unbind.
 * A lookup fails, quoting the field name, when an id is missing or the view has another type.
 */
package com.zalnerio.studycar.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class CarListHolder_ViewBinding implements Unbinder {
  private CarListHolder target;

  public CarListHolder_ViewBinding(CarListHolder target, View source) {
    this.target = target;

    // lay_item must resolve to a LinearLayout, because onBind attaches the row click listener to
    // it.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", ImageView.class);
    target.im_type = Utils.findRequiredViewAsType(source, R.id.im_type, "field 'im_type'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_CarNumber = Utils.findRequiredViewAsType(source, R.id.tv_CarNumber, "field 'tv_CarNumber'", TextView.class);
    target.tv_km2 = Utils.findRequiredViewAsType(source, R.id.tv_km2, "field 'tv_km2'", TextView.class);
    target.tv_km3 = Utils.findRequiredViewAsType(source, R.id.tv_km3, "field 'tv_km3'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CarListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of nulling the fields
    // twice.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.lay_item = null;
    target.im_header = null;
    target.im_type = null;
    target.tv_name = null;
    target.tv_CarNumber = null;
    target.tv_km2 = null;
    target.tv_km3 = null;
    target.tv_time = null;
  }
}
