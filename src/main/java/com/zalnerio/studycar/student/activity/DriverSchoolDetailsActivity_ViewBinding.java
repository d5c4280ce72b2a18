/*
 * Connects clicks on lay_phone and tv_bangding to DriverSchoolDetailsActivity.onClick, and undoes
 * that in unbind. Each view is looked up as optional, so a layout without it is skipped and its
 * field stays null. Each view that is found gets a DebouncingOnClickListener and is kept so unbind
 * can clear its listener.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class DriverSchoolDetailsActivity_ViewBinding implements Unbinder {
  private DriverSchoolDetailsActivity target;

  private View view7f0a02e0;

  private View view7f0a052f;

  @UiThread
  public DriverSchoolDetailsActivity_ViewBinding(DriverSchoolDetailsActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverSchoolDetailsActivity_ViewBinding(DriverSchoolDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null instead of failing when the layout lacks the view.
    view = Utils.findOptionalViewAsType(source, R.id.lay_phone, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a02e0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_bangding, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a052f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only views found at bind time are non-null, so only their listeners are removed.
    if (view7f0a02e0 != null) {
      view7f0a02e0.setOnClickListener(null);
      view7f0a02e0 = null;
    }
    if (view7f0a052f != null) {
      view7f0a052f.setOnClickListener(null);
      view7f0a052f = null;
    }
  }
}
