/*
 * Wraps the view tree of the activity_ren_zheng2 layout and exposes each of its id-bearing
 * children as a typed, final field. Callers go through inflate, which inflates the layout and
 * hands the root to bind; callers that already have an inflated root call bind directly. bind
 * looks up every child by id and calls the private constructor only after all lookups succeed, so
 * no half-filled instance is ever created. The title area is held as a nested TitleWhiteBinding
 * rather than a plain view. A missing child ends the lookup with a NullPointerException that names
 * the resource id of the first view not found.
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
 * Holds references only and keeps no other state; every field is final and set once in the
 * constructor, so an instance stays tied to the single view tree it was bound from.
 */
public final class ActivityRenZheng2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null in practice because bind reaches the constructor only when
   * every lookup has returned a view.
   */
  @NonNull
  public final EditText edFarendizhi;

  @NonNull
  public final EditText edFarenxingming;

  @NonNull
  public final EditText edJiesuanZhanghao;

  @NonNull
  public final EditText edJiesuanZhanghuMing;

  @NonNull
  public final EditText edShanghuName;

  @NonNull
  public final EditText edXinyongdaima;

  @NonNull
  public final EditText edZhengjianhao;

  @NonNull
  public final EditText edZhucedizhi;

  @NonNull
  public final ImageView imShenfenzheng1;

  @NonNull
  public final ImageView imShenfenzheng2;

  @NonNull
  public final ImageView imYinhangka;

  @NonNull
  public final ImageView imYinyezhizhao;

  @NonNull
  public final ImageView imZhengming;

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
  public final LinearLayout layDuigongzhanghu;

  @NonNull
  public final LinearLayout layFarenzhengjian;

  @NonNull
  public final LinearLayout layGong;

  @NonNull
  public final LinearLayout layTongmingjiesuan;

  @NonNull
  public final LinearLayout layYingyezhizhao;

  @NonNull
  public final LinearLayout layZhengming;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A nested binding, not a View: bind finds the view with id mTitle and passes it to
   * TitleWhiteBinding.bind, so the title's own children are reached through this object's fields.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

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

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFarenEndTime;

  @NonNull
  public final TextView tvFarenStartTime;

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
  public final TextView tvShenfenzheng1;

  @NonNull
  public final TextView tvShenfenzheng2;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvXiayibu;

  @NonNull
  public final TextView tvYinyezhizhao;

  @NonNull
  public final TextView tvZhengming;

  @NonNull
  public final TextView tvZjTip1;

  @NonNull
  public final TextView tvZjTitle;

  /**
   * Private, so bind is the only way to get an instance. Many neighbouring parameters share a type
   * (eight EditTexts, then the ImageViews, then a long run of TextViews), so the compiler cannot
   * catch two arguments swapped in the call in bind; that mistake would silently wire a field to
   * the wrong view.
   */
  private ActivityRenZheng2Binding(@NonNull LinearLayout rootView, @NonNull EditText edFarendizhi,
      @NonNull EditText edFarenxingming, @NonNull EditText edJiesuanZhanghao,
      @NonNull EditText edJiesuanZhanghuMing, @NonNull EditText edShanghuName,
      @NonNull EditText edXinyongdaima, @NonNull EditText edZhengjianhao,
      @NonNull EditText edZhucedizhi, @NonNull ImageView imShenfenzheng1,
      @NonNull ImageView imShenfenzheng2, @NonNull ImageView imYinhangka,
      @NonNull ImageView imYinyezhizhao, @NonNull ImageView imZhengming, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull LinearLayout layCaogao, @NonNull LinearLayout layDuigongzhanghu,
      @NonNull LinearLayout layFarenzhengjian, @NonNull LinearLayout layGong,
      @NonNull LinearLayout layTongmingjiesuan, @NonNull LinearLayout layYingyezhizhao,
      @NonNull LinearLayout layZhengming, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView tvEndTime, @NonNull TextView tvFarenEndTime,
      @NonNull TextView tvFarenStartTime, @NonNull TextView tvKaTip, @NonNull TextView tvKaTitle,
      @NonNull TextView tvKaihudiqu, @NonNull TextView tvKaihuhang,
      @NonNull TextView tvKaihuzhihang, @NonNull TextView tvRb1, @NonNull TextView tvRb2,
      @NonNull TextView tvShangyibu, @NonNull TextView tvShenfenzheng1,
      @NonNull TextView tvShenfenzheng2, @NonNull TextView tvStartTime, @NonNull TextView tvXiayibu,
      @NonNull TextView tvYinyezhizhao, @NonNull TextView tvZhengming, @NonNull TextView tvZjTip1,
      @NonNull TextView tvZjTitle) {
    // Only stores the references; the @NonNull marks are annotations and nothing here checks them,
    // since bind has already ruled out null.
    this.rootView = rootView;
    this.edFarendizhi = edFarendizhi;
    this.edFarenxingming = edFarenxingming;
    this.edJiesuanZhanghao = edJiesuanZhanghao;
    this.edJiesuanZhanghuMing = edJiesuanZhanghuMing;
    this.edShanghuName = edShanghuName;
    this.edXinyongdaima = edXinyongdaima;
    this.edZhengjianhao = edZhengjianhao;
    this.edZhucedizhi = edZhucedizhi;
    this.imShenfenzheng1 = imShenfenzheng1;
    this.imShenfenzheng2 = imShenfenzheng2;
    this.imYinhangka = imYinhangka;
    this.imYinyezhizhao = imYinyezhizhao;
    this.imZhengming = imZhengming;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.layCaogao = layCaogao;
    this.layDuigongzhanghu = layDuigongzhanghu;
    this.layFarenzhengjian = layFarenzhengjian;
    this.layGong = layGong;
    this.layTongmingjiesuan = layTongmingjiesuan;
    this.layYingyezhizhao = layYingyezhizhao;
    this.layZhengming = layZhengming;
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
    this.tvEndTime = tvEndTime;
    this.tvFarenEndTime = tvFarenEndTime;
    this.tvFarenStartTime = tvFarenStartTime;
    this.tvKaTip = tvKaTip;
    this.tvKaTitle = tvKaTitle;
    this.tvKaihudiqu = tvKaihudiqu;
    this.tvKaihuhang = tvKaihuhang;
    this.tvKaihuzhihang = tvKaihuzhihang;
    this.tvRb1 = tvRb1;
    this.tvRb2 = tvRb2;
    this.tvShangyibu = tvShangyibu;
    this.tvShenfenzheng1 = tvShenfenzheng1;
    this.tvShenfenzheng2 = tvShenfenzheng2;
    this.tvStartTime = tvStartTime;
    this.tvXiayibu = tvXiayibu;
    this.tvYinyezhizhao = tvYinyezhizhao;
    this.tvZhengming = tvZhengming;
    this.tvZjTip1 = tvZjTip1;
    this.tvZjTitle = tvZjTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere and its layout
   * params are not resolved against any parent.
   */
  @NonNull
  public static ActivityRenZheng2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced on the
   * addView line; with false the parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityRenZheng2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches by hand afterwards.
    // LayoutInflater.inflate with attachToRoot true would return the parent rather than the
    // inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_ren_zheng2, parent, false);
    if (attachToParent) {
      // The parent is still handed to the inflater above, so the root gets layout params generated
      // for that parent's type before it is added.
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check runs for freshly inflated views too.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_ren_zheng2. Each lookup searches the children of
   * rootView by id, and the method either returns a complete binding or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityRenZheng2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // Labeled block: the success path returns from inside it, so the code after the block runs
    // only when some lookup hits break missingId.
    missingId: {
      // The id is written to the shared variable before each lookup; the error message after the
      // block reads it, so a lookup added without this assignment would report the wrong id.
      id = R.id.ed_farendizhi;
      EditText edFarendizhi = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists under rootView. Breaking out skips all later
      // lookups, so with img2 and tv_zj_title both missing, only img2 is named.
      if (edFarendizhi == null) {
        break missingId;
      }

      id = R.id.ed_farenxingming;
      EditText edFarenxingming = ViewBindings.findChildViewById(rootView, id);
      if (edFarenxingming == null) {
        break missingId;
      }

      id = R.id.ed_jiesuanZhanghao;
      EditText edJiesuanZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (edJiesuanZhanghao == null) {
        break missingId;
      }

      id = R.id.ed_jiesuanZhanghuMing;
      EditText edJiesuanZhanghuMing = ViewBindings.findChildViewById(rootView, id);
      if (edJiesuanZhanghuMing == null) {
        break missingId;
      }

      id = R.id.ed_shanghuName;
      EditText edShanghuName = ViewBindings.findChildViewById(rootView, id);
      if (edShanghuName == null) {
        break missingId;
      }

      id = R.id.ed_xinyongdaima;
      EditText edXinyongdaima = ViewBindings.findChildViewById(rootView, id);
      if (edXinyongdaima == null) {
        break missingId;
      }

      id = R.id.ed_zhengjianhao;
      EditText edZhengjianhao = ViewBindings.findChildViewById(rootView, id);
      if (edZhengjianhao == null) {
        break missingId;
      }

      id = R.id.ed_zhucedizhi;
      EditText edZhucedizhi = ViewBindings.findChildViewById(rootView, id);
      if (edZhucedizhi == null) {
        break missingId;
      }

      // Here the lookups switch to ImageView. findChildViewById is generic and its result is cast
      // on assignment, so a view that has this id but another class throws ClassCastException here
      // instead of taking the missing-id path.
      id = R.id.im_shenfenzheng1;
      ImageView imShenfenzheng1 = ViewBindings.findChildViewById(rootView, id);
      if (imShenfenzheng1 == null) {
        break missingId;
      }

      id = R.id.im_shenfenzheng2;
      ImageView imShenfenzheng2 = ViewBindings.findChildViewById(rootView, id);
      if (imShenfenzheng2 == null) {
        break missingId;
      }

      id = R.id.im_yinhangka;
      ImageView imYinhangka = ViewBindings.findChildViewById(rootView, id);
      if (imYinhangka == null) {
        break missingId;
      }

      id = R.id.im_yinyezhizhao;
      ImageView imYinyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (imYinyezhizhao == null) {
        break missingId;
      }

      id = R.id.im_zhengming;
      ImageView imZhengming = ViewBindings.findChildViewById(rootView, id);
      if (imZhengming == null) {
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

      // The LinearLayout lookups follow, in the same order as the fields and constructor
      // parameters; keeping that order keeps "first missing" predictable.
      id = R.id.lay_caogao;
      LinearLayout layCaogao = ViewBindings.findChildViewById(rootView, id);
      if (layCaogao == null) {
        break missingId;
      }

      id = R.id.lay_duigongzhanghu;
      LinearLayout layDuigongzhanghu = ViewBindings.findChildViewById(rootView, id);
      if (layDuigongzhanghu == null) {
        break missingId;
      }

      id = R.id.lay_farenzhengjian;
      LinearLayout layFarenzhengjian = ViewBindings.findChildViewById(rootView, id);
      if (layFarenzhengjian == null) {
        break missingId;
      }

      id = R.id.lay_gong;
      LinearLayout layGong = ViewBindings.findChildViewById(rootView, id);
      if (layGong == null) {
        break missingId;
      }

      id = R.id.lay_tongmingjiesuan;
      LinearLayout layTongmingjiesuan = ViewBindings.findChildViewById(rootView, id);
      if (layTongmingjiesuan == null) {
        break missingId;
      }

      id = R.id.lay_yingyezhizhao;
      LinearLayout layYingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (layYingyezhizhao == null) {
        break missingId;
      }

      id = R.id.lay_zhengming;
      LinearLayout layZhengming = ViewBindings.findChildViewById(rootView, id);
      if (layZhengming == null) {
        break missingId;
      }

      // line1 to line3 are bound as TextView, so the layout must declare these ids on TextView
      // elements or the assignment fails with ClassCastException.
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

      // mLnMineTop is a LinearLayout that is looked up the same way; it is not the root, which
      // comes from rootView itself.
      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View because only the nested binding is kept; the raw view goes no
      // further than the TitleWhiteBinding.bind call below.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs as soon as the title view is found, before the remaining lookups. Anything
      // TitleWhiteBinding.bind throws is not caught, so it leaves this method directly rather than
      // through the missingId message.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      // The radio buttons are bound separately, and their grouping is not visible here. tv_rb1 and
      // tv_rb2 further down are distinct TextViews with their own ids.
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

      // The TextView lookups from here on follow alphabetical order of their ids, matching the
      // field order.
      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_farenEndTime;
      TextView tvFarenEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFarenEndTime == null) {
        break missingId;
      }

      id = R.id.tv_farenStartTime;
      TextView tvFarenStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFarenStartTime == null) {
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

      // tv_rb1 is a separate id from rb_1; the two resolve to different views and fields.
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

      id = R.id.tv_shenfenzheng1;
      TextView tvShenfenzheng1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShenfenzheng1 == null) {
        break missingId;
      }

      id = R.id.tv_shenfenzheng2;
      TextView tvShenfenzheng2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShenfenzheng2 == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // tv_shangyibu and tv_xiayibu are both plain TextViews here; any click handling is attached
      // by the code that uses this binding.
      id = R.id.tv_xiayibu;
      TextView tvXiayibu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayibu == null) {
        break missingId;
      }

      id = R.id.tv_yinyezhizhao;
      TextView tvYinyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (tvYinyezhizhao == null) {
        break missingId;
      }

      id = R.id.tv_zhengming;
      TextView tvZhengming = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengming == null) {
        break missingId;
      }

      id = R.id.tv_zj_tip1;
      TextView tvZjTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZjTip1 == null) {
        break missingId;
      }

      // This is the last lookup. If it alone fails, id keeps R.id.tv_zj_title and the message ends
      // in "id/tv_zj_title".
      id = R.id.tv_zj_title;
      TextView tvZjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZjTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast of rootView to LinearLayout is unchecked
      // until runtime, so binding a root of any other class throws ClassCastException here, after
      // all the lookups have passed.
      return new ActivityRenZheng2Binding((LinearLayout) rootView, edFarendizhi, edFarenxingming,
          edJiesuanZhanghao, edJiesuanZhanghuMing, edShanghuName, edXinyongdaima, edZhengjianhao,
          edZhucedizhi, imShenfenzheng1, imShenfenzheng2, imYinhangka, imYinyezhizhao, imZhengming,
          img1, img2, img3, img4, layCaogao, layDuigongzhanghu, layFarenzhengjian, layGong,
          layTongmingjiesuan, layYingyezhizhao, layZhengming, line1, line2, line3, mLnMineTop,
          binding_mTitle, rb1, rb2, text1, text2, text3, text4, tvEndTime, tvFarenEndTime,
          tvFarenStartTime, tvKaTip, tvKaTitle, tvKaihudiqu, tvKaihuhang, tvKaihuzhihang, tvRb1,
          tvRb2, tvShangyibu, tvShenfenzheng1, tvShenfenzheng2, tvStartTime, tvXiayibu,
          tvYinyezhizhao, tvZhengming, tvZjTip1, tvZjTitle);
    }
    // id holds the last value assigned before the break. getResourceName returns the full form
    // "package:type/entry". If ed_farendizhi were missing, the text would be
    // "com.zalnerio.studycar:id/ed_farendizhi".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial object keeps the non-null contract on every field.
    // Only one id is ever reported, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
