/*
 * Connects four required subject rows of a TuitionManageActivity to its onClick method. Unlike the
 * optional bindings, every id must exist under the root view or binding fails at once. unbind then
 * removes the four listeners with no null checks and throws if it runs a second time.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class TuitionManageActivity_ViewBinding implements Unbinder {
  private TuitionManageActivity target;

  private View view7f0a02cc;

  private View view7f0a02c8;

  private View view7f0a02ca;

  private View view7f0a02cb;

  public TuitionManageActivity_ViewBinding(TuitionManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuitionManageActivity_ViewBinding(final TuitionManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the string "method 'onClick'" used in
    // the error, so a layout without this row fails at bind time.
    view = Utils.findRequiredView(source, R.id.lay_keyi, "method 'onClick'");
    // Keeping the view lets unbind remove its listener later.
    view7f0a02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_keer, "method 'onClick'");
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_kesan, "method 'onClick'");
    view7f0a02ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_kesi, "method 'onClick'");
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // No null checks are needed, because the constructor either set all four fields or threw.
    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
    view7f0a02ca.setOnClickListener(null);
    view7f0a02ca = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
  }
}
