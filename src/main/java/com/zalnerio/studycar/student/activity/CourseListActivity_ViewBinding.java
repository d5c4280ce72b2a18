/*
 * Connects taps on lay_leixing and lay_city to CourseListActivity.onClick through debounced
 * listeners, and detaches them in unbind. The one-argument constructor looks the views up from the
 * activity window's decor view.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  /**
   * Kept so unbind can remove its listener.
   */
  private View view7f0a02d0;

  private View view7f0a0291;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.lay_leixing, "method 'onClick'");
    view7f0a02d0 = view;
    // The debounced listener ignores repeat taps until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_city, "method 'onClick'");
    view7f0a0291 = view;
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
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a02d0.setOnClickListener(null);
    view7f0a02d0 = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
  }
}
