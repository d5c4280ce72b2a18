/*
 * Connects LogOffActivity's four clickable views to its onClick method, and disconnects them again
 * later. The constructor looks up each id in the given root view. When a view is found, it keeps
 * the view and sets a debouncing listener that forwards the click. unbind removes those listeners
 * and drops every reference.
 */
package com.zalnerio.studycar.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  private View rlZhuxiaoView;
  private View rbXuanzeView;
  private View tvTongyiView;
  private View tvYonghuxieyiView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public LogOffActivity_ViewBinding(LogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.rl_zhuxiao);
    // A missing view is skipped instead of failing, matching @Optional on the target method; its
    // field stays null and unbind passes over it.
    if (view != null) {
      rlZhuxiaoView = view;
      // DebouncingOnClickListener drops further clicks posted in the same frame, so a quick double
      // tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.rb_xuanze);
    if (view != null) {
      rbXuanzeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_tongyi);
    if (view != null) {
      tvTongyiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_yonghuxieyi);
    if (view != null) {
      tvYonghuxieyiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (rlZhuxiaoView != null) {
      rlZhuxiaoView.setOnClickListener(null);
      rlZhuxiaoView = null;
    }
    if (rbXuanzeView != null) {
      rbXuanzeView.setOnClickListener(null);
      rbXuanzeView = null;
    }
    if (tvTongyiView != null) {
      tvTongyiView.setOnClickListener(null);
      tvTongyiView = null;
    }
    if (tvYonghuxieyiView != null) {
      tvYonghuxieyiView.setOnClickListener(null);
      tvYonghuxieyiView = null;
    }
  }
}
