/*
 * Connects five buttons in SwitchPhoneActivity's layout to its onClick method, and later
 * disconnects them. The constructor looks up each id under the given root view and skips any that
 * are absent. For each view found, it keeps a reference and attaches a debouncing listener that
 * forwards the click. unbind clears every listener and reference, and it may be called only once.
 */
package com.zalnerio.studycar.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class SwitchPhoneActivity_ViewBinding implements Unbinder {
  private SwitchPhoneActivity target;

  private View view7f0a0549;

  private View view7f0a05cc;

  private View view7f0a0665;

  private View view7f0a0688;

  private View view7f0a0689;

  public SwitchPhoneActivity_ViewBinding(SwitchPhoneActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchPhoneActivity_ViewBinding(final SwitchPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_code);
    // The null check pairs with @Optional on the target method, so a layout without this id still
    // binds the remaining buttons.
    if (view != null) {
      view7f0a0549 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_login);
    if (view != null) {
      view7f0a05cc = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_vx);
    if (view != null) {
      view7f0a0665 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_yzm);
    if (view != null) {
      view7f0a0688 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_zhdl);
    if (view != null) {
      view7f0a0689 = view;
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
    SwitchPhoneActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class's reference to the target activity.
    if (view7f0a0549 != null) {
      view7f0a0549.setOnClickListener(null);
      view7f0a0549 = null;
    }
    if (view7f0a05cc != null) {
      view7f0a05cc.setOnClickListener(null);
      view7f0a05cc = null;
    }
    if (view7f0a0665 != null) {
      view7f0a0665.setOnClickListener(null);
      view7f0a0665 = null;
    }
    if (view7f0a0688 != null) {
      view7f0a0688.setOnClickListener(null);
      view7f0a0688 = null;
    }
    if (view7f0a0689 != null) {
      view7f0a0689.setOnClickListener(null);
      view7f0a0689 = null;
    }
  }
}
