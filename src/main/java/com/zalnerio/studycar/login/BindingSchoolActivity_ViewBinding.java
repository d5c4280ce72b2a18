/*
 * Wires four views of BindingSchoolActivity to its onClick. The constructor searches the source
 * view for tv_switch, tv_school, tv_submit and lay_school with findViewById and skips any that is
 * not found. Each view found gets a DebouncingOnClickListener that passes the clicked view to
 * onClick. unbind drops target and each stored listener, and throws if it is called again.
 */
package com.zalnerio.studycar.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class BindingSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binder as already
   * unbound.
   */
  private BindingSchoolActivity target;

  private View switchView;

  private View schoolView;

  private View submitView;

  private View laySchoolView;

  public BindingSchoolActivity_ViewBinding(BindingSchoolActivity target) {
    // Without an explicit source, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BindingSchoolActivity_ViewBinding(final BindingSchoolActivity target, View source) {
    this.target = target;

    View view;
    // A missing view is skipped rather than treated as an error, which matches the @Optional on
    // onClick.
    view = source.findViewById(R.id.tv_switch);
    if (view != null) {
      switchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_school);
    if (view != null) {
      schoolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_submit);
    if (view != null) {
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_school);
    if (view != null) {
      laySchoolView = view;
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
    BindingSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views found in the constructor have a listener to remove.
    if (switchView != null) {
      switchView.setOnClickListener(null);
      switchView = null;
    }
    if (schoolView != null) {
      schoolView.setOnClickListener(null);
      schoolView = null;
    }
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
    if (laySchoolView != null) {
      laySchoolView.setOnClickListener(null);
      laySchoolView = null;
    }
  }
}
