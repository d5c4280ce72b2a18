/*
 * Connects the eight clickable views of a HomeFragment layout to HomeFragment.onClick and later
 * disconnects them. The constructor looks up each id in the source view. Only views that are found
 * are stored in a field and given a debouncing listener that passes the tapped view to the
 * fragment, so ids missing from the layout are skipped without error. unbind may run only once: it
 * clears the target, then removes each stored listener and drops the view references.
 */
package com.zalnerio.studycar.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * cleared.
   */
  private HomeFragment target;

  private View duanziView;

  private View haibaoView;

  private View zhilingView;

  private View saomaView;

  private View cheliangView;

  private View zhiboView;

  private View vipkechengView;

  private View luokaoyiView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each found view is copied into its own
    // field so unbind can reach it later.
    View view;
    view = source.findViewById(R.id.im_duanzi);
    if (view != null) {
      duanziView = view;
      // Every listener here passes the tapped view to onClick unchanged, so onClick picks the
      // action from the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_haibao);
    if (view != null) {
      haibaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_zhiling);
    if (view != null) {
      zhilingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_saoma);
    if (view != null) {
      saomaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_cheliang);
    if (view != null) {
      cheliangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_zhibo);
    if (view != null) {
      zhiboView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_vipkecheng);
    if (view != null) {
      vipkechengView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_luokaoyi);
    if (view != null) {
      luokaoyiView = view;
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
    HomeFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views that were not found are still null and are skipped. The others lose their listener, so
    // a tap after unbind no longer reaches the fragment.
    if (duanziView != null) {
      duanziView.setOnClickListener(null);
      duanziView = null;
    }
    if (haibaoView != null) {
      haibaoView.setOnClickListener(null);
      haibaoView = null;
    }
    if (zhilingView != null) {
      zhilingView.setOnClickListener(null);
      zhilingView = null;
    }
    if (saomaView != null) {
      saomaView.setOnClickListener(null);
      saomaView = null;
    }
    if (cheliangView != null) {
      cheliangView.setOnClickListener(null);
      cheliangView = null;
    }
    if (zhiboView != null) {
      zhiboView.setOnClickListener(null);
      zhiboView = null;
    }
    if (vipkechengView != null) {
      vipkechengView.setOnClickListener(null);
      vipkechengView = null;
    }
    if (luokaoyiView != null) {
      luokaoyiView.setOnClickListener(null);
      luokaoyiView = null;
    }
  }
}
