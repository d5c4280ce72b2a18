/*
 * Wires the two clickable views of BindingPhoneActivity to its onClick. The constructor looks up
 * tv_login and tv_verifyNum in the source view and skips any that is absent. Each view found gets
 * a DebouncingOnClickListener that forwards it to onClick. unbind removes those listeners and may
 * be called only once.
 */
package com.zalnerio.studycar.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View loginView;

  private View verifyNumView;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // With only an activity given, the window's decor view is the source searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findOptionalViewAsType(source, R.id.tv_login, null, View.class);
    if (view != null) {
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_verifyNum, null, View.class);
    if (view != null) {
      verifyNumView = view;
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
    BindingPhoneActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (loginView != null) {
      loginView.setOnClickListener(null);
      loginView = null;
    }
    if (verifyNumView != null) {
      verifyNumView.setOnClickListener(null);
      verifyNumView = null;
    }
  }
}
