/*
 * Attaches debounced click listeners from tv_xiazai and tv_kecheng to
 * D3ExaminationListActivity.onClick, but only for views present in the layout, and removes them in
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class D3ExaminationListActivity_ViewBinding implements Unbinder {
  private D3ExaminationListActivity target;

  private View view7f0a066f;

  private View view7f0a05b9;

  @UiThread
  public D3ExaminationListActivity_ViewBinding(D3ExaminationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D3ExaminationListActivity_ViewBinding(final D3ExaminationListActivity target,
      View source) {
    this.target = target;

    View view;
    // Returns null when the id is absent, so that binding is skipped instead of throwing.
    view = Utils.findOptionalViewAsType(source, R.id.tv_xiazai, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a066f = view;
      // Debounced, so repeat taps are ignored until the main thread has handled the first.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_kecheng, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a05b9 = view;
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
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The null checks match the optional lookup: a view missing at bind time has no listener to
    // clear.
    if (view7f0a066f != null) {
      view7f0a066f.setOnClickListener(null);
      view7f0a066f = null;
    }
    if (view7f0a05b9 != null) {
      view7f0a05b9.setOnClickListener(null);
      view7f0a05b9 = null;
    }
  }
}
