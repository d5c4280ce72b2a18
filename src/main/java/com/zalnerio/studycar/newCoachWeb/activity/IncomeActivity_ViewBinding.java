/*
 * Connects IncomeActivity's onClick to four views found under a root view. Each lookup is
 * optional, and each view that is found is kept so unbind can remove its listener. Views absent
 * from the layout are skipped and their fields stay null.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  private View tvSubject;

  private View tvVideo;

  private View tvLkyIncome;

  private View tvRealName;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findOptionalViewAsType(source, R.id.tv_subject, "method 'onClick'", View.class);
    if (view != null) {
      tvSubject = view;
      // Debounced listener, so a second tap arriving before the first is handled does not call
      // onClick again.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_video, "method 'onClick'", View.class);
    if (view != null) {
      tvVideo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_lkyincome, "method 'onClick'", View.class);
    if (view != null) {
      tvLkyIncome = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_realName, "method 'onClick'", View.class);
    if (view != null) {
      tvRealName = view;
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
    IncomeActivity target = this.target;
    // A second unbind fails here, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views found at bind time hold a listener to remove; null fields were never wired.
    if (tvSubject != null) {
      tvSubject.setOnClickListener(null);
      tvSubject = null;
    }
    if (tvVideo != null) {
      tvVideo.setOnClickListener(null);
      tvVideo = null;
    }
    if (tvLkyIncome != null) {
      tvLkyIncome.setOnClickListener(null);
      tvLkyIncome = null;
    }
    if (tvRealName != null) {
      tvRealName.setOnClickListener(null);
      tvRealName = null;
    }
  }
}
