/*
 * Connects six optional setting rows of a StudentSettingActivity to its onClick method. The
 * two-argument constructor looks up each row id under a root view, stores every view it finds in a
 * field and gives it a DebouncingOnClickListener that forwards to target.onClick. unbind later
 * removes those listeners and drops the references. The one-argument constructor uses the activity
 * window's decor view as the root. unbind works once per instance, because it clears target and a
 * second call then throws.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class StudentSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null target marks the bindings as already
   * cleared.
   */
  private StudentSettingActivity target;

  /**
   * Holds the lay_touxiang view found at bind time, or stays null if the layout lacks that id;
   * each view field below follows the same rule for its own id.
   */
  private View view7f0a0302;

  private View view7f0a02db;

  private View view7f0a030f;

  private View view7f0a02b9;

  private View view7f0a0316;

  private View view7f0a02f3;

  public StudentSettingActivity_ViewBinding(StudentSettingActivity target) {
    // Uses the decor view as the root so the lookup covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public StudentSettingActivity_ViewBinding(final StudentSettingActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.lay_touxiang);
    // A row missing from the layout is skipped rather than failing, and its field stays null.
    if (view != null) {
      view7f0a0302 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_nicheng);
    if (view != null) {
      view7f0a02db = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_xingbie);
    if (view != null) {
      view7f0a030f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaxiao);
    if (view != null) {
      view7f0a02b9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_xunlianchexing);
    if (view != null) {
      view7f0a0316 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_shimingrenzheng);
    if (view != null) {
      view7f0a02f3 = view;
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
    // Clearing target first makes any repeated unbind fail fast instead of touching views whose
    // references were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only views that were found at bind time are non-null here, so each null check matches the
    // optional lookup in the constructor.
    if (view7f0a0302 != null) {
      view7f0a0302.setOnClickListener(null);
      view7f0a0302 = null;
    }
    if (view7f0a02db != null) {
      view7f0a02db.setOnClickListener(null);
      view7f0a02db = null;
    }
    if (view7f0a030f != null) {
      view7f0a030f.setOnClickListener(null);
      view7f0a030f = null;
    }
    if (view7f0a02b9 != null) {
      view7f0a02b9.setOnClickListener(null);
      view7f0a02b9 = null;
    }
    if (view7f0a0316 != null) {
      view7f0a0316.setOnClickListener(null);
      view7f0a0316 = null;
    }
    if (view7f0a02f3 != null) {
      view7f0a02f3.setOnClickListener(null);
      view7f0a02f3 = null;
    }
  }
}
