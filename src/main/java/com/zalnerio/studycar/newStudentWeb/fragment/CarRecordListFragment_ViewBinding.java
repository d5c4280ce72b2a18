/*
 * Butter Knife binding for CarRecordListFragment. The constructor looks up the required lay_km
 * view in the source layout and gives it a debouncing click listener that calls target.onClick.
 * unbind removes that listener and clears both references, and calling it a second time throws
 * IllegalStateException.
 */
package com.zalnerio.studycar.newStudentWeb.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

/**
 * 练车记录
 */
public class CarRecordListFragment_ViewBinding implements Unbinder {
  private CarRecordListFragment target;

  private View lay_km;

  public CarRecordListFragment_ViewBinding(final CarRecordListFragment target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.lay_km, "method 'onClick'");
    lay_km = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    lay_km.setOnClickListener(null);
    lay_km = null;
  }
}
