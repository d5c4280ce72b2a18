/*
 * Connects the two buttons of ModifyPhoneActivity to its onClick through debouncing listeners, and
 * removes the listeners on unbind. Each view is found with findOptionalViewAsType, so if the
 * layout lacks an id, that binding is skipped and nothing fails.
 */
package com.zalnerio.studycar.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View tvYanzhengmaView;

  private View tvDengluView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Searches the activity's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findOptionalViewAsType(source, R.id.tv_yanzhengma, null, View.class);
    if (view != null) {
      tvYanzhengmaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.tv_denglu, null, View.class);
    if (view != null) {
      tvDengluView = view;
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
    ModifyPhoneActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These null checks match the optional lookup: a view that was never found has no listener to
    // clear.
    if (tvYanzhengmaView != null) {
      tvYanzhengmaView.setOnClickListener(null);
      tvYanzhengmaView = null;
    }
    if (tvDengluView != null) {
      tvDengluView.setOnClickListener(null);
      tvDengluView = null;
    }
  }
}
