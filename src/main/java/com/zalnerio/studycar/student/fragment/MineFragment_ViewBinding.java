/*
 * Connects fourteen views of MineFragment's layout to its onClick. The constructor looks each id
 * up in source, stores the view in its own field, and attaches a debouncing listener that forwards
 * the tapped view. unbind later detaches every listener and drops the references. The constructor
 * must run before any tap can be delivered, and unbind may be called only once. Binding order does
 * not affect dispatch, because MineFragment.onClick switches on the view id.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.studycar.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * cleared.
   */
  private MineFragment target;

  /**
   * Each of the fourteen view fields exists only so unbind can reach the view again and remove its
   * listener.
   */
  private View view1ea2;

  private View view1ec3;

  private View view1eae;

  private View view1eaf;

  private View view1ef4;

  private View view1edc;

  private View view1ea6;

  private View view1f44;

  private View view1f12;

  private View view1eb7;

  private View view1ead;

  private View view1f68;

  private View view1eb1;

  private View view1eb2;

  /**
   * Inside the listeners, target is the constructor parameter, not the field. Clearing the field
   * in unbind therefore does not by itself stop forwarding; removing the listeners does.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, naming the target method in the
    // message. Views bound before the failure keep their listeners.
    view = Utils.findRequiredView(source, R.id.lay_lianxiwomen, "method 'onClick'");
    view1ea2 = view;
    // DebouncingOnClickListener drops a click that arrives while a click on any debounced view is
    // still being handled, and re-enables clicks on the next main-thread pass, so a rapid double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yinsiguanli, "method 'onClick'");
    view1ec3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_huancun, "method 'onClick'");
    view1eae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_zhuxiao, "method 'onClick'");
    view1eaf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuichu, "method 'onClick'");
    view1ef4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_jindu, "method 'onClick'");
    view1edc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_guanli, "method 'onClick'");
    view1ea6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yuyue, "method 'onClick'");
    view1f44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_img1, "method 'onClick'");
    view1f12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jilu, "method 'onClick'");
    view1eb7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_gerenxinxi, "method 'onClick'");
    view1ead = view;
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
    view = Utils.findRequiredView(source, R.id.lay_guiji, "method 'onClick'");
    view1eb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_h5, "method 'onClick'");
    view1eb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails at once instead of calling setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is already marked as cleared before any listener below is
    // detached.
    target = null;

    // Passing null removes the forwarding listener, so the view no longer holds a reference back
    // to the fragment through it.
    view1ea2.setOnClickListener(null);
    view1ea2 = null;
    view1ec3.setOnClickListener(null);
    view1ec3 = null;
    view1eae.setOnClickListener(null);
    view1eae = null;
    view1eaf.setOnClickListener(null);
    view1eaf = null;
    view1ef4.setOnClickListener(null);
    view1ef4 = null;
    view1edc.setOnClickListener(null);
    view1edc = null;
    view1ea6.setOnClickListener(null);
    view1ea6 = null;
    view1f44.setOnClickListener(null);
    view1f44 = null;
    view1f12.setOnClickListener(null);
    view1f12 = null;
    view1eb7.setOnClickListener(null);
    view1eb7 = null;
    view1ead.setOnClickListener(null);
    view1ead = null;
    view1f68.setOnClickListener(null);
    view1f68 = null;
    view1eb1.setOnClickListener(null);
    view1eb1 = null;
    // Last of the fourteen views; after this the binding holds no references and cannot be unbound
    // again.
    view1eb2.setOnClickListener(null);
    view1eb2 = null;
  }
}
