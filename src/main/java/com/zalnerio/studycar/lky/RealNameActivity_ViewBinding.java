/*
 * Connects RealNameActivity's next button and two ID image views to its onClick method through
 * debouncing click listeners. Each view found is kept in a field so that unbind can detach its
 * listener. Views missing from the layout are skipped, and unbind clears everything once and
 * throws if it is called again.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View tvXiayibuView;

  private View imImg1View;

  private View imImg2View;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // This constructor searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_xiayibu);
    // findViewById returns null when the layout lacks the id, so that click target is left
    // unbound.
    if (view != null) {
      tvXiayibuView = view;
      // The debouncing listener ignores rapid repeat clicks before forwarding one to
      // target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_img1);
    if (view != null) {
      imImg1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_img2);
    if (view != null) {
      imImg2View = view;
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
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvXiayibuView != null) {
      tvXiayibuView.setOnClickListener(null);
      tvXiayibuView = null;
    }
    if (imImg1View != null) {
      imImg1View.setOnClickListener(null);
      imImg1View = null;
    }
    if (imImg2View != null) {
      imImg2View.setOnClickListener(null);
      imImg2View = null;
    }
  }
}
