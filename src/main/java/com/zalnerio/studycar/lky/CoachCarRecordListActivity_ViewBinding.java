/*
 * Connects the activity's onClick to the lay_km, tv_chaxun and lay_time views through debouncing
 * click listeners. Each view is kept in a field so unbind can detach its listener. unbind may run
 * only once, and later calls throw.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class CoachCarRecordListActivity_ViewBinding implements Unbinder {
  private CoachCarRecordListActivity target;

  private View view7f0a02cd;

  private View view7f0a053b;

  private View view7f0a02fe;

  @UiThread
  public CoachCarRecordListActivity_ViewBinding(CoachCarRecordListActivity target) {
    // With only the activity given, the window's decor view is used as the root for finding the
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachCarRecordListActivity_ViewBinding(final CoachCarRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.lay_km, "method 'onClick'");
    view7f0a02cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "method 'onClick'");
    view7f0a053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_time, "method 'onClick'");
    view7f0a02fe = view;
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
    // A second unbind finds target already null and throws, which stops listeners from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a02cd.setOnClickListener(null);
    view7f0a02cd = null;
    view7f0a053b.setOnClickListener(null);
    view7f0a053b = null;
    view7f0a02fe.setOnClickListener(null);
    view7f0a02fe = null;
  }
}
