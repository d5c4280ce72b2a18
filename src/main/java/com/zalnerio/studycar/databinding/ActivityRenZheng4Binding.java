/*
 * Gives typed access to the views of the activity_ren_zheng4 layout, including its EditText and
 * RadioButton children and a nested title binding. Either inflate overload inflates that layout
 * and passes the root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind checks each required id in turn, building the TitleWhiteBinding for mTitle along the way.
 * It constructs the binding only after the last lookup succeeds. If any id cannot be found, bind
 * stops at the first one and throws a NullPointerException that carries its resource name.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Holds nothing but final view references fixed at construction, so the tree is never queried
 * again after bind returns.
 */
public final class ActivityRenZheng4Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * edPhone, edYanzhengma and edYouxiang are typed as EditText, so callers can read and edit their
   * text without casting.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYanzhengma;

  @NonNull
  public final EditText edYouxiang;

  @NonNull
  public final ImageView imYinhangka;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout layCaogao;

  @NonNull
  public final LinearLayout layGong;

  @NonNull
  public final LinearLayout layYinhang;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A child binding rather than a view; TitleWhiteBinding.bind has already resolved its children
   * when this is set.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * Bound from id rb_1, while tvRb1 further down is bound from tv_rb1. Field names drop the
   * underscores, so search the layout by the id strings in bind, not by field name.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Typed as EditText despite the tv prefix, as is tvJiesuanZhanghuMing. Changing either to
   * TextView here without changing bind's local variable would not compile.
   */
  @NonNull
  public final EditText tvJiesuanZhanghao;

  @NonNull
  public final EditText tvJiesuanZhanghuMing;

  @NonNull
  public final TextView tvKaTip;

  @NonNull
  public final TextView tvKaTitle;

  @NonNull
  public final TextView tvKaihudiqu;

  @NonNull
  public final TextView tvKaihuhang;

  @NonNull
  public final TextView tvKaihuzhihang;

  @NonNull
  public final TextView tvRb1;

  @NonNull
  public final TextView tvRb2;

  @NonNull
  public final TextView tvShangyibu;

  @NonNull
  public final TextView tvXiayibu;

  @NonNull
  public final TextView tvYanzhengma;

  /**
   * Only bind calls this, after all lookups have succeeded. The argument order must match the call
   * in bind exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityRenZheng4Binding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull EditText edYanzhengma, @NonNull EditText edYouxiang, @NonNull ImageView imYinhangka,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull LinearLayout layCaogao, @NonNull LinearLayout layGong,
      @NonNull LinearLayout layYinhang, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull EditText tvJiesuanZhanghao, @NonNull EditText tvJiesuanZhanghuMing,
      @NonNull TextView tvKaTip, @NonNull TextView tvKaTitle, @NonNull TextView tvKaihudiqu,
      @NonNull TextView tvKaihuhang, @NonNull TextView tvKaihuzhihang, @NonNull TextView tvRb1,
      @NonNull TextView tvRb2, @NonNull TextView tvShangyibu, @NonNull TextView tvXiayibu,
      @NonNull TextView tvYanzhengma) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.edYanzhengma = edYanzhengma;
    this.edYouxiang = edYouxiang;
    this.imYinhangka = imYinhangka;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.layCaogao = layCaogao;
    this.layGong = layGong;
    this.layYinhang = layYinhang;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvJiesuanZhanghao = tvJiesuanZhanghao;
    this.tvJiesuanZhanghuMing = tvJiesuanZhanghuMing;
    this.tvKaTip = tvKaTip;
    this.tvKaTitle = tvKaTitle;
    this.tvKaihudiqu = tvKaihudiqu;
    this.tvKaihuhang = tvKaihuhang;
    this.tvKaihuzhihang = tvKaihuzhihang;
    this.tvRb1 = tvRb1;
    this.tvRb2 = tvRb2;
    this.tvShangyibu = tvShangyibu;
    this.tvXiayibu = tvXiayibu;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenZheng4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenZheng4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ren_zheng4, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, using the layout params built from parent. A null
      // parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenZheng4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Any missing view exits this block with id set to that view's id, skipping every later
    // lookup. For example, if ed_youxiang and tv_yanzhengma are both absent, only ed_youxiang is
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.ed_phone;
      // Generic lookup among rootView's descendants. It returns null for an unknown id, and a view
      // whose class doesn't fit the variable fails here with ClassCastException rather than the
      // missing-view message.
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yanzhengma;
      EditText edYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (edYanzhengma == null) {
        break missingId;
      }

      id = R.id.ed_youxiang;
      EditText edYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (edYouxiang == null) {
        break missingId;
      }

      id = R.id.im_yinhangka;
      ImageView imYinhangka = ViewBindings.findChildViewById(rootView, id);
      if (imYinhangka == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lay_caogao;
      LinearLayout layCaogao = ViewBindings.findChildViewById(rootView, id);
      if (layCaogao == null) {
        break missingId;
      }

      id = R.id.lay_gong;
      LinearLayout layGong = ViewBindings.findChildViewById(rootView, id);
      if (layGong == null) {
        break missingId;
      }

      id = R.id.lay_yinhang;
      LinearLayout layYinhang = ViewBindings.findChildViewById(rootView, id);
      if (layYinhang == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Kept as a plain View so the whole included title subtree can be handed to
      // TitleWhiteBinding.bind.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs before rb_1 and the lookups after it, so an exception from the nested bind surfaces
      // before those ids are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_jiesuanZhanghao;
      EditText tvJiesuanZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanZhanghao == null) {
        break missingId;
      }

      id = R.id.tv_jiesuanZhanghuMing;
      EditText tvJiesuanZhanghuMing = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanZhanghuMing == null) {
        break missingId;
      }

      id = R.id.tv_ka_tip;
      TextView tvKaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKaTip == null) {
        break missingId;
      }

      id = R.id.tv_ka_title;
      TextView tvKaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKaTitle == null) {
        break missingId;
      }

      id = R.id.tv_kaihudiqu;
      TextView tvKaihudiqu = ViewBindings.findChildViewById(rootView, id);
      if (tvKaihudiqu == null) {
        break missingId;
      }

      id = R.id.tv_kaihuhang;
      TextView tvKaihuhang = ViewBindings.findChildViewById(rootView, id);
      if (tvKaihuhang == null) {
        break missingId;
      }

      id = R.id.tv_kaihuzhihang;
      TextView tvKaihuzhihang = ViewBindings.findChildViewById(rootView, id);
      if (tvKaihuzhihang == null) {
        break missingId;
      }

      id = R.id.tv_rb1;
      TextView tvRb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRb1 == null) {
        break missingId;
      }

      id = R.id.tv_rb2;
      TextView tvRb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRb2 == null) {
        break missingId;
      }

      id = R.id.tv_shangyibu;
      TextView tvShangyibu = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyibu == null) {
        break missingId;
      }

      id = R.id.tv_xiayibu;
      TextView tvXiayibu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayibu == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The cast assumes the layout's root element is a
      // LinearLayout.
      return new ActivityRenZheng4Binding((LinearLayout) rootView, edPhone, edYanzhengma,
          edYouxiang, imYinhangka, img1, img2, img3, img4, layCaogao, layGong, layYinhang, line1,
          line2, line3, mLnMineTop, binding_mTitle, rb1, rb2, text1, text2, text3, text4,
          tvJiesuanZhanghao, tvJiesuanZhanghuMing, tvKaTip, tvKaTitle, tvKaihudiqu, tvKaihuhang,
          tvKaihuzhihang, tvRb1, tvRb2, tvShangyibu, tvXiayibu, tvYanzhengma);
    }
    // Reached only through a break, so id is the first failing lookup's id. getResourceName turns
    // it into the package:type/entry form; an absent rb_1, for example, gives "Missing required
    // view with ID: com.zalnerio.studycar:id/rb_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
