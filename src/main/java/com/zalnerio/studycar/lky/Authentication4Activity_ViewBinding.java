/*
 * Wires click handling for thirteen views of the Authentication4 screen to the activity's single
 * onClick method, following ButterKnife's Unbinder contract. The constructor looks up each id
 * under a root view. Each view it finds gets a DebouncingOnClickListener that forwards to
 * target.onClick, and is kept in a field. unbind later uses those fields to detach the listeners
 * and drop the references. It must be called at most once per binding, because a second call
 * throws.
 */
package com.zalnerio.studycar.lky;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class Authentication4Activity_ViewBinding implements Unbinder {
  /**
   * The activity that receives every forwarded click; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private Authentication4Activity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout; the activity's content must already be set when this runs.
   */
  public Authentication4Activity_ViewBinding(Authentication4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up independently and a missing view is skipped rather than treated as an
   * error, so a layout lacking some of these ids still binds the rest.
   */
  public Authentication4Activity_ViewBinding(Authentication4Activity target, View source) {
    this.target = target;

    // Scratch variable reused for each lookup; the field assignment inside each branch is what
    // keeps the reference for unbind.
    View view;
    view = source.findViewById(R.id.tv_yanzhengma);
    if (view != null) {
      this.tvYanzhengma = view;
      // The debouncing listener collapses rapid repeated taps, so a double tap on this view does
      // not reach onClick twice in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All thirteen listeners call the same method, so onClick has to tell the views apart by
          // the id of p0.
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
    view = source.findViewById(R.id.tv_rb1);
    if (view != null) {
      this.tvRb1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_1);
    if (view != null) {
      this.rb1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_rb2);
    if (view != null) {
      this.tvRb2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_2);
    if (view != null) {
      this.rb2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_caogao);
    if (view != null) {
      this.layCaogao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_shangyibu);
    if (view != null) {
      this.tvShangyibu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_yinhangka);
    if (view != null) {
      this.imYinhangka = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_ka_tip);
    if (view != null) {
      this.tvKaTip = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_kaihudiqu);
    if (view != null) {
      this.tvKaihudiqu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_kaihuhang);
    if (view != null) {
      this.tvKaihuhang = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_kaihuzhihang);
    if (view != null) {
      this.tvKaihuzhihang = view;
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
    Authentication4Activity target = this.target;
    // Guards against a second unbind: the first call nulls target, so calling again throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means nothing held here keeps the activity alive after
    // unbinding.
    this.target = null;

    // Only views found during binding are non-null, so views absent from the layout are skipped
    // here as well.
    if (this.tvYanzhengma != null) {
      this.tvYanzhengma.setOnClickListener(null);
      this.tvYanzhengma = null;
    }
    if (this.tvXiayibu != null) {
      this.tvXiayibu.setOnClickListener(null);
      this.tvXiayibu = null;
    }
    if (this.tvRb1 != null) {
      this.tvRb1.setOnClickListener(null);
      this.tvRb1 = null;
    }
    if (this.rb1 != null) {
      this.rb1.setOnClickListener(null);
      this.rb1 = null;
    }
    if (this.tvRb2 != null) {
      this.tvRb2.setOnClickListener(null);
      this.tvRb2 = null;
    }
    if (this.rb2 != null) {
      this.rb2.setOnClickListener(null);
      this.rb2 = null;
    }
    if (this.layCaogao != null) {
      this.layCaogao.setOnClickListener(null);
      this.layCaogao = null;
    }
    if (this.tvShangyibu != null) {
      this.tvShangyibu.setOnClickListener(null);
      this.tvShangyibu = null;
    }
    if (this.imYinhangka != null) {
      this.imYinhangka.setOnClickListener(null);
      this.imYinhangka = null;
    }
    if (this.tvKaTip != null) {
      this.tvKaTip.setOnClickListener(null);
      this.tvKaTip = null;
    }
    if (this.tvKaihudiqu != null) {
      this.tvKaihudiqu.setOnClickListener(null);
      this.tvKaihudiqu = null;
    }
    if (this.tvKaihuhang != null) {
      this.tvKaihuhang.setOnClickListener(null);
      this.tvKaihuhang = null;
    }
    if (this.tvKaihuzhihang != null) {
      this.tvKaihuzhihang.setOnClickListener(null);
      this.tvKaihuzhihang = null;
    }
  }

  /**
   * These fields exist only so unbind can remove the listeners; the activity never reads them.
   */
  private View tvYanzhengma;

  private View tvXiayibu;

  private View tvRb1;

  private View rb1;

  private View tvRb2;

  private View rb2;

  private View layCaogao;

  private View tvShangyibu;

  private View imYinhangka;

  private View tvKaTip;

  private View tvKaihudiqu;

  private View tvKaihuhang;

  private View tvKaihuzhihang;
}
