/*
 * Connects three optional views of a SubmitActivity to its onClick method. The constructor looks
 * up each id under a root view, which defaults to the window's decor view, and gives every view it
 * finds a debouncing listener that forwards to target.onClick. unbind removes the listeners once
 * and throws if called again.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  private View view7f0a05a1;

  private View view7f0a0296;

  private View view7f0a02c7;

  public SubmitActivity_ViewBinding(SubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    // A missing id leaves its field null, which matches the @Optional mark on
    // SubmitActivity.onClick.
    view = source.findViewById(R.id.tv_jiqiao);
    if (view != null) {
      view7f0a05a1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_cuoti);
    if (view != null) {
      view7f0a0296 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_kaoshi);
    if (view != null) {
      view7f0a02c7 = view;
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
    // target doubles as the bound flag, so a second unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only views found in the constructor need their listener removed, which is why each field is
    // checked first.
    if (view7f0a05a1 != null) {
      view7f0a05a1.setOnClickListener(null);
      view7f0a05a1 = null;
    }
    if (view7f0a0296 != null) {
      view7f0a0296.setOnClickListener(null);
      view7f0a0296 = null;
    }
    if (view7f0a02c7 != null) {
      view7f0a02c7.setOnClickListener(null);
      view7f0a02c7 = null;
    }
  }
}
