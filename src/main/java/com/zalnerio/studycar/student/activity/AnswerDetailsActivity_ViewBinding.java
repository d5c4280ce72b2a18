/*
 * Wires click handling for nine views in AnswerDetailsActivity's layout and releases it again. The
 * constructor looks up each id in the source view and keeps each view it finds in a field. It
 * routes that view's clicks through a ButterKnife DebouncingOnClickListener to the activity's
 * single onClick, so that one handler must tell the views apart by the view it receives. unbind is
 * meant to run once after binding: it detaches every stored listener and drops the references, and
 * a second call throws.
 */
package com.zalnerio.studycar.student.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives every click; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AnswerDetailsActivity target;

  /**
   * Each view field is kept only so unbind can detach its listener, and it stays null when its id
   * is absent from the source view.
   */
  private View layDati;

  private View layBeiti;

  private View tvShangyiye;

  private View tvXiayiye;

  private View layTihao;

  private View layJiaojuan;

  private View layShoucang;

  private View layKandaan;

  private View layTihaolist;

  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set,
    // otherwise every lookup returns null and no click is wired.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is optional: a missing id is skipped rather than failing, so a layout that omits
    // some of these views still binds the rest.
    view = source.findViewById(R.id.lay_dati);
    if (view != null) {
      this.layDati = view;
      // The debouncing listener ignores rapid repeat taps, so a double tap does not reach onClick
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All nine listeners forward to the same target.onClick with the clicked view, so the
          // activity distinguishes them by the view's id.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_beiti);
    if (view != null) {
      this.layBeiti = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_shangyiye);
    if (view != null) {
      this.tvShangyiye = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayiye);
    if (view != null) {
      this.tvXiayiye = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihao);
    if (view != null) {
      this.layTihao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaojuan);
    if (view != null) {
      this.layJiaojuan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_shoucang);
    if (view != null) {
      this.layShoucang = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_kandaan);
    if (view != null) {
      this.layKandaan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihaolist);
    if (view != null) {
      this.layTihaolist = view;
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
    // Reading the target into a local before clearing it lets the null check catch a second unbind
    // and throw instead of silently doing nothing.
    AnswerDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first marks the binding as released before the views are touched.
    this.target = null;

    // For each view, the null check skips views that were missing at bind time, and the listener
    // is removed before the reference is dropped.
    if (this.layDati != null) {
      this.layDati.setOnClickListener(null);
      this.layDati = null;
    }
    if (this.layBeiti != null) {
      this.layBeiti.setOnClickListener(null);
      this.layBeiti = null;
    }
    if (this.tvShangyiye != null) {
      this.tvShangyiye.setOnClickListener(null);
      this.tvShangyiye = null;
    }
    if (this.tvXiayiye != null) {
      this.tvXiayiye.setOnClickListener(null);
      this.tvXiayiye = null;
    }
    if (this.layTihao != null) {
      this.layTihao.setOnClickListener(null);
      this.layTihao = null;
    }
    if (this.layJiaojuan != null) {
      this.layJiaojuan.setOnClickListener(null);
      this.layJiaojuan = null;
    }
    if (this.layShoucang != null) {
      this.layShoucang.setOnClickListener(null);
      this.layShoucang = null;
    }
    if (this.layKandaan != null) {
      this.layKandaan.setOnClickListener(null);
      this.layKandaan = null;
    }
    if (this.layTihaolist != null) {
      this.layTihaolist.setOnClickListener(null);
      this.layTihaolist = null;
    }
  }
}
