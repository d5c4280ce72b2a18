/*
 * Routes clicks on a PromotionFragment's tv_xiazai, tv_kecheng and tv_shipin views to the
 * fragment's onClick through debouncing listeners, and keeps each view found so unbind can detach
 * its listener. unbind may run only once: it clears the fragment reference, then removes each
 * stored listener.
 */
package com.zalnerio.studycar.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class PromotionFragment_ViewBinding implements Unbinder {
  private PromotionFragment target;

  /**
   * Stays null when the layout has no tv_xiazai, and unbind then skips it.
   */
  private View xiazaiView;

  private View kechengView;

  private View shipinView;

  public PromotionFragment_ViewBinding(final PromotionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_xiazai);
    // A view missing from the layout is skipped instead of failing, so the binding still works on
    // layouts that lack it.
    if (view != null) {
      xiazaiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_kecheng);
    if (view != null) {
      kechengView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_shipin);
    if (view != null) {
      shipinView = view;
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
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (xiazaiView != null) {
      xiazaiView.setOnClickListener(null);
      xiazaiView = null;
    }
    if (kechengView != null) {
      kechengView.setOnClickListener(null);
      kechengView = null;
    }
    if (shipinView != null) {
      shipinView.setOnClickListener(null);
      shipinView = null;
    }
  }
}
