/*
 * Connects six clickable views of HomeStudentWebActivity to its onClick method, and undoes that on
 * unbind. The constructor looks up each id in the source view. For each view it finds, it keeps a
 * reference in a field and installs a listener that forwards the clicked view, so onClick must
 * tell the views apart by id. unbind first clears the target, then detaches and drops each stored
 * listener, and it may be called only once.
 */
package com.zalnerio.studycar.newStudentWeb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

/**
 * Routes clicks of the four tabs, the role switch and the city to target.onClick (@Optional: absent
 * views are skipped).
 */
public class HomeStudentWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state as the already-unbound
   * flag.
   */
  private HomeStudentWebActivity target;

  private View mLnmain01View;
  private View mLnmain02View;
  private View mLnmain03View;
  private View mLnmain04View;
  private View imConvertView;
  private View tvCityView;

  /**
   * Searches the activity's decor view, so the content view must be set before this runs;
   * otherwise every lookup returns null and no click is wired.
   */
  public HomeStudentWebActivity_ViewBinding(HomeStudentWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeStudentWebActivity_ViewBinding(final HomeStudentWebActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.mLnmain_01);
    // A missing view is not an error: it is skipped, its field stays null, and unbind checks for
    // that.
    if (view != null) {
      mLnmain01View = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has run once after
      // the first, so a quick double tap on a tab reaches onClick once.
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
    view = source.findViewById(R.id.mLnmain_04);
    if (view != null) {
      mLnmain04View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_convert);
    if (view != null) {
      imConvertView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_city);
    if (view != null) {
      tvCityView = view;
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
    HomeStudentWebActivity target = this.target;
    // A second unbind finds target null and throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds the activity, so removing it keeps the views from keeping the
    // activity reachable after unbind.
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
    if (mLnmain04View != null) {
      mLnmain04View.setOnClickListener(null);
      mLnmain04View = null;
    }
    if (imConvertView != null) {
      imConvertView.setOnClickListener(null);
      imConvertView = null;
    }
    if (tvCityView != null) {
      tvCityView.setOnClickListener(null);
      tvCityView = null;
    }
  }
}
