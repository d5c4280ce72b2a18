/*
 * Wires eight optional views of a PracticeActivity window to the activity's one onClick handler,
 * and detaches them again on unbind. The constructor looks up each id under the given root. Only
 * views it finds get a listener and are kept in a field, so unbind clears exactly those. unbind
 * may run once after construction, and a second call throws.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every click listener through one
 * unbind call.
 */
public class PracticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; it is set to null on unbind, which is how a repeated unbind
   * is detected.
   */
  private PracticeActivity target;

  /**
   * Each view field is filled only when its lookup succeeds and stays null otherwise, letting
   * unbind skip views that were never bound.
   */
  private View view7f0a0640;

  private View view7f0a030c;

  private View view7f0a031a;

  private View view7f0a0296;

  private View view7f0a030b;

  private View view7f0a02c1;

  private View view7f0a02c7;

  private View view7f0a02bf;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null instead of failing when the id is absent, so a layout
    // without this view is accepted; the description string is only used when reporting a type
    // mismatch.
    view = Utils.findOptionalViewAsType(source, R.id.tv_tifen, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a0640 = view;
      // DebouncingOnClickListener drops clicks that follow an accepted one too quickly, so a fast
      // double tap reaches target.onClick once. All eight views share that handler, which must
      // tell them apart by the view it is given.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_weizuoti, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a030c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_yizuoti, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a031a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_cuoti, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a0296 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_wancheng, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a030b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_jingjian, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a02c1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_kaoshi, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a02c7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_jilu, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a02bf = view;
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
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a0640 != null) {
      // Removing the listener releases the anonymous listener, which holds its own reference to
      // the activity, so the view no longer keeps the activity reachable.
      view7f0a0640.setOnClickListener(null);
      view7f0a0640 = null;
    }
    if (view7f0a030c != null) {
      view7f0a030c.setOnClickListener(null);
      view7f0a030c = null;
    }
    if (view7f0a031a != null) {
      view7f0a031a.setOnClickListener(null);
      view7f0a031a = null;
    }
    if (view7f0a0296 != null) {
      view7f0a0296.setOnClickListener(null);
      view7f0a0296 = null;
    }
    if (view7f0a030b != null) {
      view7f0a030b.setOnClickListener(null);
      view7f0a030b = null;
    }
    if (view7f0a02c1 != null) {
      view7f0a02c1.setOnClickListener(null);
      view7f0a02c1 = null;
    }
    if (view7f0a02c7 != null) {
      view7f0a02c7.setOnClickListener(null);
      view7f0a02c7 = null;
    }
    if (view7f0a02bf != null) {
      view7f0a02bf.setOnClickListener(null);
      view7f0a02bf = null;
    }
  }
}
