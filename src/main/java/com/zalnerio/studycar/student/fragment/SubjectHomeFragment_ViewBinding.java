/*
 * Wires seven views of SubjectHomeFragment's layout to its one onClick method and detaches them
 * again. The constructor looks up each id in the source view, keeps any view it finds and gives it
 * a debouncing listener that forwards to target.onClick. unbind clears the target, removes those
 * listeners and nulls the fields, so it must come after the constructor and may run only once.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.studycar.R;

public class SubjectHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value is how a second unbind call is
   * detected.
   */
  private SubjectHomeFragment target;

  /**
   * Each view field is stored only when findViewById found the view, so unbind detaches exactly
   * the listeners that were attached.
   */
  private View tvText1;

  private View tvText2;

  private View tvText3;

  private View tvText4;

  private View tvText5;

  private View layJiaolianduan;

  private View tvYueche;

  public SubjectHomeFragment_ViewBinding(final SubjectHomeFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each block overwrites it before testing it.
    View view;
    view = source.findViewById(R.id.tv_text1);
    // A missing id leaves the field null and attaches nothing, so layouts without this view still
    // bind without error.
    if (view != null) {
      this.tvText1 = view;
      // The listener calls the constructor's target parameter, not the field, so the view keeps
      // the fragment reachable until unbind removes the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_text2);
    if (view != null) {
      this.tvText2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_text3);
    if (view != null) {
      this.tvText3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_text4);
    if (view != null) {
      this.tvText4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_text5);
    if (view != null) {
      this.tvText5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // All seven views, including lay_jiaolianduan and tv_yueche, reach the same onClick, which has
    // to tell them apart by view id.
    view = source.findViewById(R.id.lay_jiaolianduan);
    if (view != null) {
      this.layJiaolianduan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_yueche);
    if (view != null) {
      this.tvYueche = view;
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
    // Calling unbind a second time throws here, because the first call already set the field to
    // null.
    SubjectHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the listener to null drops the view's hold on the fragment that the anonymous
    // listener captured; nulling the field then releases the view.
    if (this.tvText1 != null) {
      this.tvText1.setOnClickListener(null);
      this.tvText1 = null;
    }
    if (this.tvText2 != null) {
      this.tvText2.setOnClickListener(null);
      this.tvText2 = null;
    }
    if (this.tvText3 != null) {
      this.tvText3.setOnClickListener(null);
      this.tvText3 = null;
    }
    if (this.tvText4 != null) {
      this.tvText4.setOnClickListener(null);
      this.tvText4 = null;
    }
    if (this.tvText5 != null) {
      this.tvText5.setOnClickListener(null);
      this.tvText5 = null;
    }
    if (this.layJiaolianduan != null) {
      this.layJiaolianduan.setOnClickListener(null);
      this.layJiaolianduan = null;
    }
    if (this.tvYueche != null) {
      this.tvYueche.setOnClickListener(null);
      this.tvYueche = null;
    }
  }
}
