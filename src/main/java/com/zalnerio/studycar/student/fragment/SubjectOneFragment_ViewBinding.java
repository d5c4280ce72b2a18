/*
 * Binds fifteen clickable views of SubjectOneFragment's layout to its single onClick method and
 * detaches them again. The constructor looks up each id in the source view, stores any view it
 * finds in a field and gives it a debouncing listener that forwards to target.onClick. unbind
 * clears the target first, then removes those listeners and nulls the fields in the same order.
 * The ids are the same fifteen listed in the fragment's @OnClick, and any id absent from the
 * layout is skipped, which matches that method's @Optional.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class SubjectOneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker for bindings already
   * cleared.
   */
  private SubjectOneFragment target;

  /**
   * Each view field stays null unless its lookup succeeded, and unbind only touches the non-null
   * ones.
   */
  private View rlShunxu;

  private View rlKaoshi;

  private View layVip;

  private View layLianxi;

  private View layTubiaojiqiao;

  private View layMijuan;

  private View layCuoti;

  private View layZhenshikaoshi;

  private View layJingjian500;

  private View layZhibo;

  private View imTubiaojiangjie;

  private View imDatijiqiao;

  private View imShipingjiangjie;

  private View imTubiaosuji;

  private View imZhenshikaoshi;

  /**
   * Ids are searched only within source, so it must be the inflated view that holds these ids.
   */
  public SubjectOneFragment_ViewBinding(final SubjectOneFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.rl_shunxu);
    // A missing view is skipped rather than raising an error, so a layout without rl_shunxu still
    // binds the rest.
    if (view != null) {
      this.rlShunxu = view;
      // The debouncing listener collapses rapid repeated taps into one onClick call and captures
      // target, which keeps the fragment referenced until unbind.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_kaoshi);
    if (view != null) {
      this.rlKaoshi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // lay_vip gets a listener even though the fragment's switch has no case for it, so its clicks
    // stop after the login check; the same holds for several views below.
    view = source.findViewById(R.id.lay_vip);
    if (view != null) {
      this.layVip = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_lianxi);
    if (view != null) {
      this.layLianxi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_tubiaojiqiao);
    if (view != null) {
      this.layTubiaojiqiao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_mijuan);
    if (view != null) {
      this.layMijuan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_cuoti);
    if (view != null) {
      this.layCuoti = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_zhenshikaoshi);
    if (view != null) {
      this.layZhenshikaoshi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // lay_jingjian500 and rl_shunxu reach the same onClick, and there they produce the same
    // PracticeActivity call; the switch on getId tells them apart, not this binding.
    view = source.findViewById(R.id.lay_jingjian500);
    if (view != null) {
      this.layJingjian500 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_zhibo);
    if (view != null) {
      this.layZhibo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_tubiaojiangjie);
    if (view != null) {
      this.imTubiaojiangjie = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_datijiqiao);
    if (view != null) {
      this.imDatijiqiao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_shipingjiangjie);
    if (view != null) {
      this.imShipingjiangjie = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_tubiaosuji);
    if (view != null) {
      this.imTubiaosuji = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Last lookup; the fragment handles im_zhenshikaoshi in the same branch as lay_zhenshikaoshi.
    view = source.findViewById(R.id.im_zhenshikaoshi);
    if (view != null) {
      this.imZhenshikaoshi = view;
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
    // A second call fails here with IllegalStateException, since the first call nulled the field
    // on the next line.
    SubjectOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // holds; nulling the field then releases the view itself.
    if (this.rlShunxu != null) {
      this.rlShunxu.setOnClickListener(null);
      this.rlShunxu = null;
    }
    if (this.rlKaoshi != null) {
      this.rlKaoshi.setOnClickListener(null);
      this.rlKaoshi = null;
    }
    if (this.layVip != null) {
      this.layVip.setOnClickListener(null);
      this.layVip = null;
    }
    if (this.layLianxi != null) {
      this.layLianxi.setOnClickListener(null);
      this.layLianxi = null;
    }
    if (this.layTubiaojiqiao != null) {
      this.layTubiaojiqiao.setOnClickListener(null);
      this.layTubiaojiqiao = null;
    }
    if (this.layMijuan != null) {
      this.layMijuan.setOnClickListener(null);
      this.layMijuan = null;
    }
    if (this.layCuoti != null) {
      this.layCuoti.setOnClickListener(null);
      this.layCuoti = null;
    }
    if (this.layZhenshikaoshi != null) {
      this.layZhenshikaoshi.setOnClickListener(null);
      this.layZhenshikaoshi = null;
    }
    if (this.layJingjian500 != null) {
      this.layJingjian500.setOnClickListener(null);
      this.layJingjian500 = null;
    }
    if (this.layZhibo != null) {
      this.layZhibo.setOnClickListener(null);
      this.layZhibo = null;
    }
    if (this.imTubiaojiangjie != null) {
      this.imTubiaojiangjie.setOnClickListener(null);
      this.imTubiaojiangjie = null;
    }
    if (this.imDatijiqiao != null) {
      this.imDatijiqiao.setOnClickListener(null);
      this.imDatijiqiao = null;
    }
    if (this.imShipingjiangjie != null) {
      this.imShipingjiangjie.setOnClickListener(null);
      this.imShipingjiangjie = null;
    }
    if (this.imTubiaosuji != null) {
      this.imTubiaosuji.setOnClickListener(null);
      this.imTubiaosuji = null;
    }
    // After this block every field is null, so the binding holds no views and no fragment.
    if (this.imZhenshikaoshi != null) {
      this.imZhenshikaoshi.setOnClickListener(null);
      this.imZhenshikaoshi = null;
    }
  }
}
