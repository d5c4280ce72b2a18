/*
 * Connects MyIncomeActivity's click handler to its views. The constructor looks up the
 * tv_tuiguang, tv_lukaoyi and lay_time views under a root view and attaches to each a listener
 * that forwards the click to target.onClick. unbind detaches those listeners and drops every
 * reference.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  private View view7f0a064e;

  private View view7f0a05cf;

  private View view7f0a02fe;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_tuiguang);
    // A view missing from the layout is skipped and its field stays null, so unbind leaves it
    // alone.
    if (view != null) {
      view7f0a064e = view;
      // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after one it
      // has just passed on, so a fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_lukaoyi);
    if (view != null) {
      view7f0a05cf = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_time);
    if (view != null) {
      view7f0a02fe = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind fails at once, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a064e != null) {
      view7f0a064e.setOnClickListener(null);
      view7f0a064e = null;
    }
    if (view7f0a05cf != null) {
      view7f0a05cf.setOnClickListener(null);
      view7f0a05cf = null;
    }
    if (view7f0a02fe != null) {
      view7f0a02fe.setOnClickListener(null);
      view7f0a02fe = null;
    }
  }
}
