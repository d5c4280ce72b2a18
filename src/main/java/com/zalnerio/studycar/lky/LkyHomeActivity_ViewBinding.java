/*
 * Connects the activity's clickable rows to LkyHomeActivity.onClick. For each of eight ids it
 * looks the view up under a root view and, if the view exists, keeps it and installs a debouncing
 * listener. unbind later removes every listener it installed and releases both the views and the
 * target.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class LkyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private LkyHomeActivity target;

  /**
   * One field per bound id, each holding the view found for that id or null when the layout lacks
   * it. They are kept only so unbind can detach the listeners.
   */
  private View view7f0a0442;

  private View view7f0a0440;

  private View view7f0a028b;

  private View view7f0a0290;

  private View view7f0a0295;

  private View view7f0a0294;

  private View view7f0a02d4;

  private View view7f0a02f5;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public LkyHomeActivity_ViewBinding(LkyHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LkyHomeActivity_ViewBinding(final LkyHomeActivity target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the layout lacks the id. That view is then skipped here
    // and in unbind, matching @Optional on onClick.
    view = source.findViewById(R.id.rl_income);
    if (view != null) {
      view7f0a0442 = view;
      // DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not open a
      // screen twice. Each listener passes the tapped view on, and onClick then tells the rows
      // apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_arrears);
    if (view != null) {
      view7f0a0440 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_carRecord);
    if (view != null) {
      view7f0a028b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_cheliang);
    if (view != null) {
      view7f0a0290 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_contract);
    if (view != null) {
      view7f0a0295 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_coachPW);
    if (view != null) {
      view7f0a0294 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_login);
    if (view != null) {
      view7f0a02d4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_shouru);
    if (view != null) {
      view7f0a02f5 = view;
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
    LkyHomeActivity target = this.target;
    // Detaching twice is treated as a misuse and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view was stored only when found, so the null checks here match the optional lookups in
    // the constructor.
    if (view7f0a0442 != null) {
      view7f0a0442.setOnClickListener(null);
      view7f0a0442 = null;
    }
    if (view7f0a0440 != null) {
      view7f0a0440.setOnClickListener(null);
      view7f0a0440 = null;
    }
    if (view7f0a028b != null) {
      view7f0a028b.setOnClickListener(null);
      view7f0a028b = null;
    }
    if (view7f0a0290 != null) {
      view7f0a0290.setOnClickListener(null);
      view7f0a0290 = null;
    }
    if (view7f0a0295 != null) {
      view7f0a0295.setOnClickListener(null);
      view7f0a0295 = null;
    }
    if (view7f0a0294 != null) {
      view7f0a0294.setOnClickListener(null);
      view7f0a0294 = null;
    }
    if (view7f0a02d4 != null) {
      view7f0a02d4.setOnClickListener(null);
      view7f0a02d4 = null;
    }
    if (view7f0a02f5 != null) {
      view7f0a02f5.setOnClickListener(null);
      view7f0a02f5 = null;
    }
  }
}
