/*
 * Connects the five role-selection views of AuthenticationActivity to its onClick method,
 * following ButterKnife's Unbinder contract. The constructor finds each id under a root view and
 * attaches a debouncing listener that forwards the click. unbind detaches those listeners and
 * clears the stored references. It may run only once, because a repeated call throws.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the forwarded clicks; nulled on unbind, which marks the binding as
   * cleared.
   */
  private AuthenticationActivity target;

  /**
   * Searches the whole window content via the decor view; the activity's layout must be set before
   * this is called.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids missing from the layout are skipped, so both the radio buttons and their surrounding
   * layouts are optional.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.rb_xuesheng);
    if (view != null) {
      this.rbXuesheng = view;
      // Debouncing keeps a burst of taps from toggling the selection or opening the next screen
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener calls the same onClick, which switches on the clicked view's id.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_jiaolian);
    if (view != null) {
      this.rbJiaolian = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayibu);
    if (view != null) {
      this.tvXiayibu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_xuesheng);
    if (view != null) {
      this.layXuesheng = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaolian);
    if (view != null) {
      this.layJiaolian = view;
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
    AuthenticationActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null checks skip views that were not found when binding.
    if (this.rbXuesheng != null) {
      this.rbXuesheng.setOnClickListener(null);
      this.rbXuesheng = null;
    }
    if (this.rbJiaolian != null) {
      this.rbJiaolian.setOnClickListener(null);
      this.rbJiaolian = null;
    }
    if (this.tvXiayibu != null) {
      this.tvXiayibu.setOnClickListener(null);
      this.tvXiayibu = null;
    }
    if (this.layXuesheng != null) {
      this.layXuesheng.setOnClickListener(null);
      this.layXuesheng = null;
    }
    if (this.layJiaolian != null) {
      this.layJiaolian.setOnClickListener(null);
      this.layJiaolian = null;
    }
  }

  /**
   * Held only so unbind can clear the listeners.
   */
  private View rbXuesheng;

  private View rbJiaolian;

  private View tvXiayibu;

  private View layXuesheng;

  private View layJiaolian;
}
