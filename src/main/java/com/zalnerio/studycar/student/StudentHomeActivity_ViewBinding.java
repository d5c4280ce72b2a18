/*
 * Wires the four bottom-tab views of StudentHomeActivity to its onClick method. The constructor
 * looks up each id in the given root view (the window's decor view by default), skips ids that are
 * absent and wraps the call in a DebouncingOnClickListener. It keeps the views it finds so that
 * unbind can remove their listeners.
 */
package com.zalnerio.studycar.student;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class StudentHomeActivity_ViewBinding implements Unbinder {
  private StudentHomeActivity target;

  private View item01View;
  private View item02View;
  private View item03View;
  private View item04View;

  public StudentHomeActivity_ViewBinding(StudentHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentHomeActivity_ViewBinding(final StudentHomeActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.mLnmain_01);
    // Absent views are allowed, matching @Optional on onClick; their field stays null and unbind
    // skips them.
    if (view != null) {
      item01View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.mLnmain_02);
    if (view != null) {
      item02View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.mLnmain_03);
    if (view != null) {
      item03View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.mLnmain_04);
    if (view != null) {
      item04View = view;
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
    StudentHomeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (item01View != null) {
      item01View.setOnClickListener(null);
      item01View = null;
    }
    if (item02View != null) {
      item02View.setOnClickListener(null);
      item02View = null;
    }
    if (item03View != null) {
      item03View.setOnClickListener(null);
      item03View = null;
    }
    if (item04View != null) {
      item04View.setOnClickListener(null);
      item04View = null;
    }
  }
}
