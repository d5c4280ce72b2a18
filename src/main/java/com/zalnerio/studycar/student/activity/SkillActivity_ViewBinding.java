/*
 * Connects the eleven clickable views of a SkillActivity, found under a given root view, to the
 * activity's onClick, and undoes that on unbind. The constructor looks up each id, remembers each
 * view it finds and gives it a debouncing click listener that forwards the clicked view; ids
 * missing from the layout are left null and skipped. unbind may run only once. It drops the
 * target, clears every listener and forgets every view, so nothing here keeps the activity
 * reachable.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class SkillActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to detect a second call.
   */
  private SkillActivity target;

  /**
   * One field per bound view, kept only so unbind can detach its listener; null means the id was
   * not found.
   */
  private View layGuanjiancijiyi;

  private View layShuzijiyi;

  private View layKoujuesuji;

  private View layXinhaodeng;

  private View layJiaotongbiaozhi;

  private View layZhishideng;

  private View layLukuang;

  private View layJiaotongchangshi;

  private View layDimianbiaoxian;

  private View layQita;

  private View tvVip;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content hierarchy can
   * be found.
   */
  public SkillActivity_ViewBinding(SkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillActivity_ViewBinding(final SkillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup follows the same pattern. A missing view is tolerated, matching the @Optional on
    // SkillActivity.onClick, and the listener hands over the clicked view itself so onClick can
    // switch on its id.
    view = source.findViewById(R.id.lay_guanjiancijiyi);
    if (view != null) {
      layGuanjiancijiyi = view;
      // The debouncing listener ignores a follow-up click that arrives before the previous one has
      // been handled, so a double tap doesn't start two requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_shuzijiyi);
    if (view != null) {
      layShuzijiyi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_koujuesuji);
    if (view != null) {
      layKoujuesuji = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_xinhaodeng);
    if (view != null) {
      layXinhaodeng = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaotongbiaozhi);
    if (view != null) {
      layJiaotongbiaozhi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_zhishideng);
    if (view != null) {
      layZhishideng = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_lukuang);
    if (view != null) {
      layLukuang = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaotongchangshi);
    if (view != null) {
      layJiaotongchangshi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_dimianbiaoxian);
    if (view != null) {
      layDimianbiaoxian = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_qita);
    if (view != null) {
      layQita = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    // The VIP text goes to the same onClick, which tells it apart from the categories by its id.
    view = source.findViewById(R.id.tv_vip);
    if (view != null) {
      tvVip = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SkillActivity target = this.target;
    // A second call to unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call is rejected by the check above.
    this.target = null;

    // Each listener captures target, so removing the listener and dropping the view reference lets
    // the activity be released once the screen is gone.
    if (layGuanjiancijiyi != null) {
      layGuanjiancijiyi.setOnClickListener(null);
      layGuanjiancijiyi = null;
    }
    if (layShuzijiyi != null) {
      layShuzijiyi.setOnClickListener(null);
      layShuzijiyi = null;
    }
    if (layKoujuesuji != null) {
      layKoujuesuji.setOnClickListener(null);
      layKoujuesuji = null;
    }
    if (layXinhaodeng != null) {
      layXinhaodeng.setOnClickListener(null);
      layXinhaodeng = null;
    }
    if (layJiaotongbiaozhi != null) {
      layJiaotongbiaozhi.setOnClickListener(null);
      layJiaotongbiaozhi = null;
    }
    if (layZhishideng != null) {
      layZhishideng.setOnClickListener(null);
      layZhishideng = null;
    }
    if (layLukuang != null) {
      layLukuang.setOnClickListener(null);
      layLukuang = null;
    }
    if (layJiaotongchangshi != null) {
      layJiaotongchangshi.setOnClickListener(null);
      layJiaotongchangshi = null;
    }
    if (layDimianbiaoxian != null) {
      layDimianbiaoxian.setOnClickListener(null);
      layDimianbiaoxian = null;
    }
    if (layQita != null) {
      layQita.setOnClickListener(null);
      layQita = null;
    }
    if (tvVip != null) {
      tvVip.setOnClickListener(null);
      tvVip = null;
    }
  }
}
