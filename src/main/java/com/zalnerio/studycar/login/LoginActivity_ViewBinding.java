/*
 * Connects six views in LoginActivity's layout to LoginActivity.onClick, each through a listener
 * that filters out rapid repeated taps. Views are looked up by id under a root view. An id that is
 * not found is skipped, so that view gets no listener and no field. unbind removes every listener
 * that was set and marks the binding as cleared, and it may be called only once.
 */
package com.zalnerio.studycar.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it then also marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * Each view field is non-null only if its id was found, which tells unbind which listeners to
   * remove.
   */
  private View rlWxLoginView;

  private View tvPhoneLoginView;

  private View tvAgreementView;

  private View tvPrivacyView;

  private View rbSelectView;

  private View tvAgreeView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.rl_wxLogin);
    if (view != null) {
      rlWxLoginView = view;
      // DebouncingOnClickListener drops a click that arrives before the last one has been
      // released, so a double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_phoneLogin);
    if (view != null) {
      tvPhoneLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_agreement);
    if (view != null) {
      tvAgreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_privacy);
    if (view != null) {
      tvPrivacyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_select);
    if (view != null) {
      rbSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_agree);
    if (view != null) {
      tvAgreeView = view;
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
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The null checks skip views whose ids were absent when the binding was built.
    if (rlWxLoginView != null) {
      rlWxLoginView.setOnClickListener(null);
      rlWxLoginView = null;
    }
    if (tvPhoneLoginView != null) {
      tvPhoneLoginView.setOnClickListener(null);
      tvPhoneLoginView = null;
    }
    if (tvAgreementView != null) {
      tvAgreementView.setOnClickListener(null);
      tvAgreementView = null;
    }
    if (tvPrivacyView != null) {
      tvPrivacyView.setOnClickListener(null);
      tvPrivacyView = null;
    }
    if (rbSelectView != null) {
      rbSelectView.setOnClickListener(null);
      rbSelectView = null;
    }
    if (tvAgreeView != null) {
      tvAgreeView.setOnClickListener(null);
      tvAgreeView = null;
    }
  }
}
