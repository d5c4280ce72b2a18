/*
 * Connects the clickable views of SubjectFourFragment's layout to its onClick method, and later
 * disconnects them. The constructor looks up fifteen ids in the source view. Each view it finds
 * gets a debouncing listener that forwards the view to target.onClick and is kept in a field.
 * unbind clears each kept view's listener and nulls the fields and the target. It may run once per
 * instance, and a second call throws IllegalStateException. An id absent from the layout leaves
 * its field null, and both the constructor and unbind skip it.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SubjectFourFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the clicks. unbind sets it to null, which is also how unbind detects a
   * repeated call.
   */
  private SubjectFourFragment target;

  /**
   * One field per bound id, holding the view only if it was found, so that unbind knows which
   * listeners to remove.
   */
  private View rlShunxuView;
  private View rlKaoshiView;
  private View layVipView;
  private View layLianxiView;
  private View layTubiaojiqiaoView;
  private View layMijuanView;
  private View layCuotiView;
  private View layZhenshikaoshiView;
  private View layJingjian500View;
  private View layZhiboView;
  private View imTubiaojiangjieView;
  private View imDatijiqiaoView;
  private View imShipingjiangjieView;
  private View imTubiaosujiView;
  private View imZhenshikaoshiView;

  /**
   * source is the root view that is searched. The listeners capture the final target parameter
   * rather than the field, so they keep calling the fragment until unbind removes them from the
   * views.
   */
  public SubjectFourFragment_ViewBinding(final SubjectFourFragment target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null instead of throwing when the id is not in source. The
    // description string only names this binding in ButterKnife's error text.
    view = Utils.findOptionalViewAsType(source, R.id.rl_shunxu, "method 'onClick'", View.class);
    if (view != null) {
      rlShunxuView = view;
      // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
      // still being handled, so a fast double tap does not start a screen twice. doClick receives
      // the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passing p0 through lets onClick tell the tiles apart by getId().
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.rl_kaoshi, "method 'onClick'", View.class);
    if (view != null) {
      rlKaoshiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_vip, "method 'onClick'", View.class);
    if (view != null) {
      layVipView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_lianxi, "method 'onClick'", View.class);
    if (view != null) {
      layLianxiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_tubiaojiqiao, "method 'onClick'", View.class);
    if (view != null) {
      layTubiaojiqiaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // lay_mijuan is wired the same way; its click ends in onClick's request for a random question
    // list.
    view = Utils.findOptionalViewAsType(source, R.id.lay_mijuan, "method 'onClick'", View.class);
    if (view != null) {
      layMijuanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_cuoti, "method 'onClick'", View.class);
    if (view != null) {
      layCuotiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_zhenshikaoshi, "method 'onClick'", View.class);
    if (view != null) {
      layZhenshikaoshiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.lay_jingjian500, "method 'onClick'", View.class);
    if (view != null) {
      layJingjian500View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Each block repeats one pattern. Adding a clickable id needs a field, a block here, a
    // matching block in unbind, and the id in the fragment's @OnClick list.
    view = Utils.findOptionalViewAsType(source, R.id.lay_zhibo, "method 'onClick'", View.class);
    if (view != null) {
      layZhiboView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.im_tubiaojiangjie, "method 'onClick'", View.class);
    if (view != null) {
      imTubiaojiangjieView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.im_datijiqiao, "method 'onClick'", View.class);
    if (view != null) {
      imDatijiqiaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.im_shipingjiangjie, "method 'onClick'", View.class);
    if (view != null) {
      imShipingjiangjieView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.im_tubiaosuji, "method 'onClick'", View.class);
    if (view != null) {
      imTubiaosujiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // im_zhenshikaoshi is the last lookup; it reaches the same real-exam case in onClick as
    // lay_zhenshikaoshi.
    view = Utils.findOptionalViewAsType(source, R.id.im_zhenshikaoshi, "method 'onClick'", View.class);
    if (view != null) {
      imZhenshikaoshiView = view;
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
    // Reads the target into a local first, so the null check and the clearing act on one value.
    SubjectFourFragment target = this.target;
    if (target == null) {
      // A second unbind fails here, because the first call already nulled the target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the views, so this binding counts as finished even while its
    // listeners are still being removed below.
    this.target = null;

    // Setting the listener to null drops the debouncing wrapper and its reference to the fragment.
    // Nulling the field stops this binding from holding the view.
    if (rlShunxuView != null) {
      rlShunxuView.setOnClickListener(null);
      rlShunxuView = null;
    }
    if (rlKaoshiView != null) {
      rlKaoshiView.setOnClickListener(null);
      rlKaoshiView = null;
    }
    if (layVipView != null) {
      layVipView.setOnClickListener(null);
      layVipView = null;
    }
    if (layLianxiView != null) {
      layLianxiView.setOnClickListener(null);
      layLianxiView = null;
    }
    if (layTubiaojiqiaoView != null) {
      layTubiaojiqiaoView.setOnClickListener(null);
      layTubiaojiqiaoView = null;
    }
    if (layMijuanView != null) {
      layMijuanView.setOnClickListener(null);
      layMijuanView = null;
    }
    if (layCuotiView != null) {
      layCuotiView.setOnClickListener(null);
      layCuotiView = null;
    }
    if (layZhenshikaoshiView != null) {
      layZhenshikaoshiView.setOnClickListener(null);
      layZhenshikaoshiView = null;
    }
    if (layJingjian500View != null) {
      layJingjian500View.setOnClickListener(null);
      layJingjian500View = null;
    }
    if (layZhiboView != null) {
      layZhiboView.setOnClickListener(null);
      layZhiboView = null;
    }
    if (imTubiaojiangjieView != null) {
      imTubiaojiangjieView.setOnClickListener(null);
      imTubiaojiangjieView = null;
    }
    if (imDatijiqiaoView != null) {
      imDatijiqiaoView.setOnClickListener(null);
      imDatijiqiaoView = null;
    }
    if (imShipingjiangjieView != null) {
      imShipingjiangjieView.setOnClickListener(null);
      imShipingjiangjieView = null;
    }
    if (imTubiaosujiView != null) {
      imTubiaosujiView.setOnClickListener(null);
      imTubiaosujiView = null;
    }
    // The last kept view. Ids that were never found stayed null in the constructor and are skipped
    // by these checks.
    if (imZhenshikaoshiView != null) {
      imZhenshikaoshiView.setOnClickListener(null);
      imZhenshikaoshiView = null;
    }
  }
}
