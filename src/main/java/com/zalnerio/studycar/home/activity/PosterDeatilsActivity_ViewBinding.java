/*
 * Connects the activity's click handler to three views: tv_shengchenghaibao, tv_fenxiang and
 * tv_baocun. Each is looked up under the given root and gets a debouncing listener that forwards
 * to target.onClick. Views not found are skipped, matching @Optional. The fields keep the found
 * views so that unbind can detach their listeners and release the activity.
 */
package com.zalnerio.studycar.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class PosterDeatilsActivity_ViewBinding implements Unbinder {
  private PosterDeatilsActivity target;

  private View view7f0a061b;

  private View view7f0a057c;

  private View view7f0a0530;

  public PosterDeatilsActivity_ViewBinding(PosterDeatilsActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public PosterDeatilsActivity_ViewBinding(final PosterDeatilsActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_shengchenghaibao);
    if (view != null) {
      view7f0a061b = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks before passing the view to
      // target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_fenxiang);
    if (view != null) {
      view7f0a057c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_baocun);
    if (view != null) {
      view7f0a0530 = view;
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
    PosterDeatilsActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views bound in the constructor are non-null here, so skipped optional views need no
    // cleanup.
    if (view7f0a061b != null) {
      view7f0a061b.setOnClickListener(null);
      view7f0a061b = null;
    }
    if (view7f0a057c != null) {
      view7f0a057c.setOnClickListener(null);
      view7f0a057c = null;
    }
    if (view7f0a0530 != null) {
      view7f0a0530.setOnClickListener(null);
      view7f0a0530 = null;
    }
  }
}
