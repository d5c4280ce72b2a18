/*
 * Binds HomeActivity's click targets for ButterKnife. The constructor looks up six views in the
 * given root and gives each a DebouncingOnClickListener that forwards to HomeActivity.onClick. A
 * view missing from the layout is skipped, as @Optional allows. unbind removes the listeners and
 * drops the references, and it may be called only once.
 */
package com.zalnerio.studycar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private HomeActivity target;

  private View mLnmain01View;
  private View mLnmain02View;
  private View mLnmain03View;
  private View mIvtitleBackView;
  private View layShehziView;
  private View layQiehuanView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.mLnmain_01);
    if (view != null) {
      mLnmain01View = view;
      // ButterKnife's debouncing listener drops a click that arrives before the previous one has
      // been handed on, so a double tap does not open two screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.mLnmain_02);
    if (view != null) {
      mLnmain02View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.mLnmain_03);
    if (view != null) {
      mLnmain03View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.mIvtitle_back);
    if (view != null) {
      mIvtitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_shehzi);
    if (view != null) {
      layShehziView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_qiehuan);
    if (view != null) {
      layQiehuanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  /**
   * A second call throws IllegalStateException. Removing the listeners stops the views from
   * holding onto the activity through their callbacks.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (mLnmain01View != null) {
      mLnmain01View.setOnClickListener(null);
      mLnmain01View = null;
    }
    if (mLnmain02View != null) {
      mLnmain02View.setOnClickListener(null);
      mLnmain02View = null;
    }
    if (mLnmain03View != null) {
      mLnmain03View.setOnClickListener(null);
      mLnmain03View = null;
    }
    if (mIvtitleBackView != null) {
      mIvtitleBackView.setOnClickListener(null);
      mIvtitleBackView = null;
    }
    if (layShehziView != null) {
      layShehziView.setOnClickListener(null);
      layShehziView = null;
    }
    if (layQiehuanView != null) {
      layQiehuanView.setOnClickListener(null);
      layQiehuanView = null;
    }
  }
}
