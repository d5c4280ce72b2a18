/*
 * Wires six optional clickable views of SubjectTwoFragment to its onClick and can undo that
 * wiring. The constructor looks up each id in source, keeps each found view in its own field and
 * gives it a debouncing listener that calls target.onClick; ids absent from the layout are
 * skipped. unbind may run only once: it clears target, then strips the listener from each stored
 * view and releases it.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class SubjectTwoFragment_ViewBinding implements Unbinder {
  private SubjectTwoFragment target;

  private View view7f0a030d;

  private View view7f0a02e5;

  private View view7f0a01d5;

  private View view7f0a05b8;

  private View view7f0a066a;

  private View view7f0a01f5;

  public SubjectTwoFragment_ViewBinding(final SubjectTwoFragment target, View source) {
    this.target = target;

    // One local is reused across all six lookups; only the fields keep references.
    View view;
    view = source.findViewById(R.id.lay_wodeshipin);
    // A null lookup means the layout lacks that id, so nothing is stored and unbind later skips
    // that field too.
    if (view != null) {
      view7f0a030d = view;
      // The listener reaches target through the final constructor parameter, which is why unbind
      // must remove it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_quanbu);
    if (view != null) {
      view7f0a02e5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_3d);
    if (view != null) {
      view7f0a01d5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_kc_video);
    if (view != null) {
      view7f0a05b8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_xc_video);
    if (view != null) {
      view7f0a066a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_kaochang);
    if (view != null) {
      view7f0a01f5 = view;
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
    SubjectTwoFragment target = this.target;
    // Calling unbind twice throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each block removes one listener and nulls its field, in the same order the constructor bound
    // them.
    if (view7f0a030d != null) {
      view7f0a030d.setOnClickListener(null);
      view7f0a030d = null;
    }
    if (view7f0a02e5 != null) {
      view7f0a02e5.setOnClickListener(null);
      view7f0a02e5 = null;
    }
    if (view7f0a01d5 != null) {
      view7f0a01d5.setOnClickListener(null);
      view7f0a01d5 = null;
    }
    if (view7f0a05b8 != null) {
      view7f0a05b8.setOnClickListener(null);
      view7f0a05b8 = null;
    }
    if (view7f0a066a != null) {
      view7f0a066a.setOnClickListener(null);
      view7f0a066a = null;
    }
    if (view7f0a01f5 != null) {
      view7f0a01f5.setOnClickListener(null);
      view7f0a01f5 = null;
    }
  }
}
