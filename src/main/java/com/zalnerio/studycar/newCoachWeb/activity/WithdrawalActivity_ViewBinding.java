/*
 * Connects four clickable views of the withdrawal screen to WithdrawalActivity.onClick and later
 * detaches them. The constructor looks up each id under the given root, keeps every view it finds
 * in a field and gives it a debouncing listener. unbind removes those listeners, drops the
 * references and may be called only once.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View view7f0a0528;

  private View view7f0a043f;

  private View view7f0a0446;

  private View view7f0a0533;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // With no explicit root, the whole window is searched through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_all);
    // A missing view is skipped rather than treated as an error, matching @Optional on onClick.
    // All four listeners forward to the same method, which dispatches on the view id.
    if (view != null) {
      view7f0a0528 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_Withdrawal);
    if (view != null) {
      view7f0a043f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_record);
    if (view != null) {
      view7f0a0446 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_bindingText);
    if (view != null) {
      view7f0a0533 = view;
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
    WithdrawalActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each null check covers an id that was not found while binding.
    if (view7f0a0528 != null) {
      view7f0a0528.setOnClickListener(null);
      view7f0a0528 = null;
    }
    if (view7f0a043f != null) {
      view7f0a043f.setOnClickListener(null);
      view7f0a043f = null;
    }
    if (view7f0a0446 != null) {
      view7f0a0446.setOnClickListener(null);
      view7f0a0446 = null;
    }
    if (view7f0a0533 != null) {
      view7f0a0533.setOnClickListener(null);
      view7f0a0533 = null;
    }
  }
}
