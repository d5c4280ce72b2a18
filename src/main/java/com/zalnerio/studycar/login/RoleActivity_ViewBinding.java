/*
 * Sends taps on RoleActivity's three role radio buttons, their three rows and the next button to
 * RoleActivity.onClick, each through a listener that filters out rapid repeated taps. Each id is
 * searched for under a root view, and one that is missing is skipped. A field keeps each view that
 * was found, so unbind can clear its listener. After one call to unbind, the binding counts as
 * cleared and a second call throws.
 */
package com.zalnerio.studycar.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class RoleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private RoleActivity target;

  /**
   * Seven view fields, one per id; each stays null when its id was not found.
   */
  private View rbStudentView;

  private View rbCoachView;

  private View rbSchoolView;

  private View tvNextView;

  private View layStudentView;

  private View layCoachView;

  private View laySchoolView;

  public RoleActivity_ViewBinding(RoleActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RoleActivity_ViewBinding(final RoleActivity target, View source) {
    // The listeners call the constructor's final target parameter, not this field.
    this.target = target;

    View view;
    // Radio buttons and rows get the same handler; onClick tells them apart with getId.
    view = source.findViewById(R.id.rb_student);
    if (view != null) {
      rbStudentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_coach);
    if (view != null) {
      rbCoachView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_school);
    if (view != null) {
      rbSchoolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // The next button is bound like the others; onClick decides whether it does anything.
    view = source.findViewById(R.id.tv_next);
    if (view != null) {
      tvNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_student);
    if (view != null) {
      layStudentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_coach);
    if (view != null) {
      layCoachView = view;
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
    // Throws instead of ignoring a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only views that were found had a listener set, so only those are cleared, and the references
    // are dropped.
    if (rbStudentView != null) {
      rbStudentView.setOnClickListener(null);
      rbStudentView = null;
    }
    if (rbCoachView != null) {
      rbCoachView.setOnClickListener(null);
      rbCoachView = null;
    }
    if (rbSchoolView != null) {
      rbSchoolView.setOnClickListener(null);
      rbSchoolView = null;
    }
    if (tvNextView != null) {
      tvNextView.setOnClickListener(null);
      tvNextView = null;
    }
    if (layStudentView != null) {
      layStudentView.setOnClickListener(null);
      layStudentView = null;
    }
    if (layCoachView != null) {
      layCoachView.setOnClickListener(null);
      layCoachView = null;
    }
    // The last of the seven; after this the binding holds no views.
    if (laySchoolView != null) {
      laySchoolView.setOnClickListener(null);
      laySchoolView = null;
    }
  }
}
