/*
 * Wires LampListActivity's onClick to five views by id. For each id found under the source view,
 * it keeps the view and sets a DebouncingOnClickListener that forwards the clicked view to
 * target.onClick. Ids missing from the layout are skipped. unbind reverses this by dropping the
 * target, clearing each stored view's listener and nulling the reference, and it may run only
 * once.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class LampListActivity_ViewBinding implements Unbinder {
  private LampListActivity target;

  private View layDatiView;

  private View layBeitiView;

  private View layXuanzechengshiView;

  private View tvChaxunView;

  private View tvKaoshiView;

  public LampListActivity_ViewBinding(LampListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LampListActivity_ViewBinding(final LampListActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup. Each hit is copied into its own field so
    // unbind can reach it later.
    View view;
    view = source.findViewById(R.id.lay_dati);
    if (view != null) {
      layDatiView = view;
      // The debouncing listener suppresses clicks that arrive in quick succession before calling
      // doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_beiti);
    if (view != null) {
      layBeitiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_xuanzechengshi);
    if (view != null) {
      layXuanzechengshiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_chaxun);
    if (view != null) {
      tvChaxunView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_kaoshi);
    if (view != null) {
      tvKaoshiView = view;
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
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listeners, which capture target, so the views no
    // longer keep the activity reachable.
    if (layDatiView != null) {
      layDatiView.setOnClickListener(null);
      layDatiView = null;
    }
    if (layBeitiView != null) {
      layBeitiView.setOnClickListener(null);
      layBeitiView = null;
    }
    if (layXuanzechengshiView != null) {
      layXuanzechengshiView.setOnClickListener(null);
      layXuanzechengshiView = null;
    }
    if (tvChaxunView != null) {
      tvChaxunView.setOnClickListener(null);
      tvChaxunView = null;
    }
    if (tvKaoshiView != null) {
      tvKaoshiView.setOnClickListener(null);
      tvKaoshiView = null;
    }
  }
}
