/*
 * Binds the three rows of PrivacyManageActivity to its onClick through debouncing listeners, and
 * clears them on unbind.
 */
package com.zalnerio.studycar.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class PrivacyManageActivity_ViewBinding implements Unbinder {
  private PrivacyManageActivity target;

  private View layLianxiwomenView;

  private View layYinsiguanliView;

  private View layZhuxiaoView;

  public PrivacyManageActivity_ViewBinding(PrivacyManageActivity target) {
    // Searches the activity's decor view, so setContentView must come before this binding.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyManageActivity_ViewBinding(final PrivacyManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the onClick method. Every
    // row must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.lay_lianxiwomen, "method 'onClick'");
    layLianxiwomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yinsiguanli, "method 'onClick'");
    layYinsiguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_zhuxiao, "method 'onClick'");
    layZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyManageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no null checks here: the constructor either stored all three views or threw, so
    // each field is set when unbind runs.
    layLianxiwomenView.setOnClickListener(null);
    layLianxiwomenView = null;
    layYinsiguanliView.setOnClickListener(null);
    layYinsiguanliView = null;
    layZhuxiaoView.setOnClickListener(null);
    layZhuxiaoView = null;
  }
}
