/*
 * Connects CharacteristicHolder's row container and text view to the layout by id and releases
 * them on unbind. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.zalnerio.studycar.newCoachWeb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class CharacteristicHolder_ViewBinding implements Unbinder {
  private CharacteristicHolder target;

  public CharacteristicHolder_ViewBinding(CharacteristicHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or the view has
    // another type.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
  }

  @Override
  public void unbind() {
    CharacteristicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_text1 = null;
  }
}
