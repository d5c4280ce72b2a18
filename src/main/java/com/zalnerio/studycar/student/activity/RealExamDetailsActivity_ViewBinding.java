/*
 * Connects the tv_shangyiti, tv_xiayiti and tv_jiaojuan views of a RealExamDetailsActivity window
 * to the activity's onClick, and removes those listeners on unbind. Each lookup is optional, so a
 * missing id leaves its field null and is skipped both when binding and when unbinding. unbind may
 * run only once per instance.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class RealExamDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Receives the clicks; null after unbind, which marks the bindings as cleared.
   */
  private RealExamDetailsActivity target;

  private View view7f0a0617;

  private View view7f0a066d;

  private View view7f0a0592;

  public RealExamDetailsActivity_ViewBinding(RealExamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealExamDetailsActivity_ViewBinding(final RealExamDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findOptionalViewAsType(source, R.id.tv_shangyiti, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a0617 = view;
      // Debounced, so a rapid double tap is delivered once; the shared onClick tells the three
      // views apart by the view it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_xiayiti, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a066d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_jiaojuan, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a0592 = view;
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a0617 != null) {
      // Clearing the listener drops its captured reference to the activity, so the view no longer
      // keeps the activity alive.
      view7f0a0617.setOnClickListener(null);
      view7f0a0617 = null;
    }
    if (view7f0a066d != null) {
      view7f0a066d.setOnClickListener(null);
      view7f0a066d = null;
    }
    if (view7f0a0592 != null) {
      view7f0a0592.setOnClickListener(null);
      view7f0a0592 = null;
    }
  }
}
