/*
 * Wires five click targets in the editor layout to OfficialEditorActivity.onClick through
 * debouncing listeners, which filter rapid repeat taps. Each view found is kept in a field so that
 * unbind can remove its listener. A view absent from the layout is skipped, matching the @Optional
 * annotation on onClick. unbind may run only once per instance.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class OfficialEditorActivity_ViewBinding implements Unbinder {
  private OfficialEditorActivity target;

  private View view7f0a02fa;

  private View view7f0a0292;

  private View view7f0a0280;

  private View view7f0a0281;

  private View view7f0a02af;

  public OfficialEditorActivity_ViewBinding(OfficialEditorActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OfficialEditorActivity_ViewBinding(final OfficialEditorActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.lay_tese);
    // A null lookup leaves the field null, which unbind checks before clearing a listener.
    if (view != null) {
      view7f0a02fa = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_class);
    if (view != null) {
      view7f0a0292 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_address1);
    if (view != null) {
      view7f0a0280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_address2);
    if (view != null) {
      view7f0a0281 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_img);
    if (view != null) {
      view7f0a02af = view;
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
    OfficialEditorActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view7f0a02fa != null) {
      // Removing the listener drops the anonymous class's reference to the activity, so a view
      // that outlives the binding does not keep the screen alive.
      view7f0a02fa.setOnClickListener(null);
      view7f0a02fa = null;
    }
    if (view7f0a0292 != null) {
      view7f0a0292.setOnClickListener(null);
      view7f0a0292 = null;
    }
    if (view7f0a0280 != null) {
      view7f0a0280.setOnClickListener(null);
      view7f0a0280 = null;
    }
    if (view7f0a0281 != null) {
      view7f0a0281.setOnClickListener(null);
      view7f0a0281 = null;
    }
    if (view7f0a02af != null) {
      view7f0a02af.setOnClickListener(null);
      view7f0a02af = null;
    }
  }
}
