/*
 * Binds the two rows of SecureActivity to its onClick through debouncing listeners, and removes
 * the listeners on unbind. Both views are looked up as optional, so a missing id skips that row
 * and nothing fails.
 */
package com.zalnerio.studycar.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SecureActivity_ViewBinding implements Unbinder {
  private SecureActivity target;

  private View layGenghuanView;

  private View layJiebangView;

  public SecureActivity_ViewBinding(SecureActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SecureActivity_ViewBinding(final SecureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findOptionalViewAsType(source, R.id.lay_genghuan, null, View.class);
    if (view != null) {
      layGenghuanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_jiebang, null, View.class);
    if (view != null) {
      layJiebangView = view;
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
    SecureActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field stays null if its view was not found, so it is cleared only when set.
    if (layGenghuanView != null) {
      layGenghuanView.setOnClickListener(null);
      layGenghuanView = null;
    }
    if (layJiebangView != null) {
      layJiebangView.setOnClickListener(null);
      layJiebangView = null;
    }
  }
}
