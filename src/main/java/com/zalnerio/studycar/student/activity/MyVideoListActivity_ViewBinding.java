/*
 * Connects four clickable views to MyVideoListActivity.onClick: the constructor looks up each ID
 * in the source view and, when the view exists, stores it and attaches a debouncing listener that
 * forwards the click. unbind must be called at most once; it detaches every stored listener and
 * drops the references.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class MyVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MyVideoListActivity target;

  private View viewLayDati;

  private View viewLayBeiti;

  private View viewLayXuanzechengshi;

  private View viewTvChaxun;

  @UiThread
  public MyVideoListActivity_ViewBinding(MyVideoListActivity target) {
    // The activity's decor view serves as the root for all ID lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoListActivity_ViewBinding(final MyVideoListActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.lay_dati);
    // The null check matches @Optional on the target method; a missing view leaves its field null
    // and gets no listener.
    if (view != null) {
      viewLayDati = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_beiti);
    if (view != null) {
      viewLayBeiti = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_xuanzechengshi);
    if (view != null) {
      viewLayXuanzechengshi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_chaxun);
    if (view != null) {
      viewTvChaxun = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing the field; a null target means unbind already ran and an
    // IllegalStateException is thrown.
    MyVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (viewLayDati != null) {
      viewLayDati.setOnClickListener(null);
      viewLayDati = null;
    }
    if (viewLayBeiti != null) {
      viewLayBeiti.setOnClickListener(null);
      viewLayBeiti = null;
    }
    if (viewLayXuanzechengshi != null) {
      viewLayXuanzechengshi.setOnClickListener(null);
      viewLayXuanzechengshi = null;
    }
    if (viewTvChaxun != null) {
      viewTvChaxun.setOnClickListener(null);
      viewTvChaxun = null;
    }
  }
}
