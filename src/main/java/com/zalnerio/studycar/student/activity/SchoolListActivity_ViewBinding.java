/*
 * Hooks the lay_leixing and lay_city views of a SchoolListActivity to its onClick through
 * debouncing listeners. unbind removes those listeners and drops the references.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SchoolListActivity_ViewBinding implements Unbinder {
  private SchoolListActivity target;

  private View layLeixingView;

  private View layCityView;

  @UiThread
  public SchoolListActivity_ViewBinding(SchoolListActivity target) {
    // Looks up the views in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolListActivity_ViewBinding(final SchoolListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_leixing, "method 'onClick'");
    layLeixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_city, "method 'onClick'");
    layCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layLeixingView.setOnClickListener(null);
    layLeixingView = null;
    layCityView.setOnClickListener(null);
    layCityView = null;
  }
}
