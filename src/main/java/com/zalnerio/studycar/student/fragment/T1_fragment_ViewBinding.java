/*
 * Wires the tv_tijiao view, if present in source, to T1_fragment.onClick through a debouncing
 * listener and removes that listener on unbind. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class T1_fragment_ViewBinding implements Unbinder {
  private T1_fragment target;

  private View view7f0a0641;

  public T1_fragment_ViewBinding(final T1_fragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_tijiao);
    // A missing view is skipped, leaving the field null so unbind has nothing to clear.
    if (view != null) {
      view7f0a0641 = view;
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
    T1_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view7f0a0641 != null) {
      view7f0a0641.setOnClickListener(null);
      view7f0a0641 = null;
    }
  }
}
