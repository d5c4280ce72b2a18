/*
 * Connects this screen's nine clickable views to Authentication3Activity.onClick and removes those
 * connections on unbind. The constructor looks up each id under the given root view, which by
 * default is the window's decor view. Each view found gets a debounced listener that passes the
 * view to onClick, and onClick tells the views apart by id. Ids missing from the layout are
 * skipped, which matches the activity's @Optional. unbind clears the target and every stored
 * listener, and a second call throws.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class Authentication3Activity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private Authentication3Activity target;

  /**
   * Each field keeps the view found for one id so unbind can remove its listener. It stays null
   * when the id was not found.
   */
  private View imCheWaibuView;
  private View tvWaibuView;
  private View imCheNeibuView;
  private View tvNeibuView;
  private View imCheAnzhuangView;
  private View tvAnzhuangView;
  private View tvXiayibuView;
  private View layCaogaoView;
  private View tvShangyibuView;

  /**
   * Uses the activity's decor view as the root, so ids anywhere in its window are found.
   */
  public Authentication3Activity_ViewBinding(Authentication3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Authentication3Activity_ViewBinding(final Authentication3Activity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.im_che_waibu);
    // A missing view is skipped silently instead of failing the whole bind.
    if (view != null) {
      imCheWaibuView = view;
      // ButterKnife's DebouncingOnClickListener ignores a click that follows too closely after the
      // previous one. That keeps a quick double tap from running onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_waibu);
    if (view != null) {
      tvWaibuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_che_neibu);
    if (view != null) {
      imCheNeibuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_neibu);
    if (view != null) {
      tvNeibuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_che_anzhuang);
    if (view != null) {
      imCheAnzhuangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_anzhuang);
    if (view != null) {
      tvAnzhuangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayibu);
    if (view != null) {
      tvXiayibuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_caogao);
    if (view != null) {
      layCaogaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_shangyibu);
    if (view != null) {
      tvShangyibuView = view;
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
    Authentication3Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners means these views no longer call back into the activity after unbind.
    if (imCheWaibuView != null) {
      imCheWaibuView.setOnClickListener(null);
      imCheWaibuView = null;
    }
    if (tvWaibuView != null) {
      tvWaibuView.setOnClickListener(null);
      tvWaibuView = null;
    }
    if (imCheNeibuView != null) {
      imCheNeibuView.setOnClickListener(null);
      imCheNeibuView = null;
    }
    if (tvNeibuView != null) {
      tvNeibuView.setOnClickListener(null);
      tvNeibuView = null;
    }
    if (imCheAnzhuangView != null) {
      imCheAnzhuangView.setOnClickListener(null);
      imCheAnzhuangView = null;
    }
    if (tvAnzhuangView != null) {
      tvAnzhuangView.setOnClickListener(null);
      tvAnzhuangView = null;
    }
    if (tvXiayibuView != null) {
      tvXiayibuView.setOnClickListener(null);
      tvXiayibuView = null;
    }
    if (layCaogaoView != null) {
      layCaogaoView.setOnClickListener(null);
      layCaogaoView = null;
    }
    if (tvShangyibuView != null) {
      tvShangyibuView.setOnClickListener(null);
      tvShangyibuView = null;
    }
  }
}
