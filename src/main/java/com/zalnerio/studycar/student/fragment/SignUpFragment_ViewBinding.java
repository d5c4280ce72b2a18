/*
 * Connects ten views of SignUpFragment's layout to its onClick in the same way as
 * MineFragment_ViewBinding. Each id is looked up in source, kept in a field, and given a
 * debouncing listener that forwards the tapped view. unbind detaches all ten listeners and refuses
 * a second call.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which uses it to detect a repeated call.
   */
  private SignUpFragment target;

  /**
   * Each view field is held only so unbind can remove its listener again.
   */
  private View view1eb8;

  private View view1ea9;

  private View view1eb3;

  private View view1eb6;

  private View view1ebd;

  private View view1f42;

  private View view1ea3;

  private View view1f12;

  private View view1f68;

  private View view1eb0;

  /**
   * Inside the listeners, target is this parameter, so the listeners, not the field, keep the
   * fragment reachable until unbind removes them.
   */
  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks the id; views bound before the throw keep their listeners, and the
    // rest stay unbound.
    view = Utils.findRequiredView(source, R.id.lay_jiaolianpaihang, "method 'onClick'");
    view1eb8 = view;
    // The debounce state is shared by every DebouncingOnClickListener, so a tap here is also
    // dropped if it follows a tap on a MineFragment view within the same main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chaxuechejia, "method 'onClick'");
    view1ea9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dituxueche, "method 'onClick'");
    view1eb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jiaxiaotousu, "method 'onClick'");
    view1eb6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_monikaoshi, "method 'onClick'");
    view1ebd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xiangxueche, "method 'onClick'");
    view1f42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_carlist, "method 'onClick'");
    view1ea3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_jingjian, "method 'onClick'");
    view1f12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangding, "method 'onClick'");
    view1f68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last view bound; once every lookup succeeds, all ten @OnClick ids are wired.
    view = Utils.findRequiredView(source, R.id.lay_jiaxiaoxiangqing, "method 'onClick'");
    view1eb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Fails on a second call before touching any field, since the view fields are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the view's path back to the fragment; each field is then nulled
    // so the binding keeps no views.
    view1eb8.setOnClickListener(null);
    view1eb8 = null;
    view1ea9.setOnClickListener(null);
    view1ea9 = null;
    view1eb3.setOnClickListener(null);
    view1eb3 = null;
    view1eb6.setOnClickListener(null);
    view1eb6 = null;
    view1ebd.setOnClickListener(null);
    view1ebd = null;
    view1f42.setOnClickListener(null);
    view1f42 = null;
    view1ea3.setOnClickListener(null);
    view1ea3 = null;
    view1f12.setOnClickListener(null);
    view1f12 = null;
    view1f68.setOnClickListener(null);
    view1f68 = null;
    view1eb0.setOnClickListener(null);
    view1eb0 = null;
  }
}
