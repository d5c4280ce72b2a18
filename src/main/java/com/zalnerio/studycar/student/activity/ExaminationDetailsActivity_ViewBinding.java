/*
 * Connects clicks on lay_dati, lay_beiti and im_xuanze to ExaminationDetailsActivity.onClick, and
 * undoes that in unbind. Each view is looked up as optional, so a layout lacking one is skipped
 * and its field stays null. Each view that is found gets a DebouncingOnClickListener and is kept
 * in a field so unbind can clear it. The one-argument constructor searches the window's decor
 * view.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ExaminationDetailsActivity_ViewBinding implements Unbinder {
  private ExaminationDetailsActivity target;

  private View view7f0a0298;

  private View view7f0a0285;

  private View view7f0a0214;

  @UiThread
  public ExaminationDetailsActivity_ViewBinding(ExaminationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationDetailsActivity_ViewBinding(ExaminationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null instead of failing when the view is absent, so the matching
    // click case in onClick simply never fires.
    view = Utils.findOptionalViewAsType(source, R.id.lay_dati, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a0298 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_beiti, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a0285 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.im_xuanze, "method 'onClick'", View.class);
    if (view != null) {
      view7f0a0214 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Only views found at bind time hold listeners; each is cleared and released so the views no
    // longer point back into the activity.
    if (view7f0a0298 != null) {
      view7f0a0298.setOnClickListener(null);
      view7f0a0298 = null;
    }
    if (view7f0a0285 != null) {
      view7f0a0285.setOnClickListener(null);
      view7f0a0285 = null;
    }
    if (view7f0a0214 != null) {
      view7f0a0214.setOnClickListener(null);
      view7f0a0214 = null;
    }
  }
}
