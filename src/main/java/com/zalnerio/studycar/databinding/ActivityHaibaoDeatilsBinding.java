/*
 * Gives typed access to thirteen required views of the activity_haibao_deatils layout: four
 * EditText inputs, a WebView with a WebProgress bar, three TextViews, three LinearLayouts and the
 * included title bar. The inflate overloads build the tree and delegate to bind. bind looks up
 * each id in order and throws a NullPointerException naming the first one missing, so all thirteen
 * must exist in the layout for the constructor to run. The resulting fields are final and keep the
 * same views for the life of the instance.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

import me.jingbin.progress.WebProgress;

public final class ActivityHaibaoDeatilsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the type fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its type's simple name. In an expression, Java reads WebProgress as this
   * field (or the local in bind), not the class, so static members of the class must be written
   * with the qualified name.
   */
  @NonNull
  public final WebProgress WebProgress;

  @NonNull
  public final EditText edBiaoti;

  @NonNull
  public final EditText edJiaolian;

  @NonNull
  public final EditText edJiaxiao;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout layFx;

  @NonNull
  public final LinearLayout layView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Included title layout, wrapped in its own binding rather than stored as a plain View.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final WebView mWvJieyou;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvFenxiang;

  @NonNull
  public final TextView tvShengchenghaibao;

  /**
   * Private, so an instance exists only after bind has checked all thirteen references.
   */
  private ActivityHaibaoDeatilsBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgress WebProgress, @NonNull EditText edBiaoti, @NonNull EditText edJiaolian,
      @NonNull EditText edJiaxiao, @NonNull EditText edPhone, @NonNull LinearLayout layFx,
      @NonNull LinearLayout layView, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull WebView mWvJieyou, @NonNull TextView tvBaocun,
      @NonNull TextView tvFenxiang, @NonNull TextView tvShengchenghaibao) {
    this.rootView = rootView;
    this.WebProgress = WebProgress;
    this.edBiaoti = edBiaoti;
    this.edJiaolian = edJiaolian;
    this.edJiaxiao = edJiaxiao;
    this.edPhone = edPhone;
    this.layFx = layFx;
    this.layView = layView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.mWvJieyou = mWvJieyou;
    this.tvBaocun = tvBaocun;
    this.tvFenxiang = tvFenxiang;
    this.tvShengchenghaibao = tvShengchenghaibao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaibaoDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot to a hierarchy, and root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaibaoDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps parent-based layout params while
    // still handing bind the layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_haibao_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaibaoDeatilsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after an early break it identifies the view that was
    // missing.
    int id;
    // Breaking out of this labeled block bypasses the constructor. Lookups run top to bottom, so
    // if ed_phone and tv_baocun were both absent, ed_phone would be named.
    missingId: {
      id = R.id.WebProgress;
      // Local of the same name as its type; the declaration position reads it as the class and
      // later uses as the variable.
      WebProgress WebProgress = ViewBindings.findChildViewById(rootView, R.id.WebProgress);
      if (WebProgress == null) {
        break missingId;
      }

      id = R.id.ed_biaoti;
      EditText edBiaoti = ViewBindings.findChildViewById(rootView, R.id.ed_biaoti);
      if (edBiaoti == null) {
        break missingId;
      }

      id = R.id.ed_jiaolian;
      EditText edJiaolian = ViewBindings.findChildViewById(rootView, R.id.ed_jiaolian);
      if (edJiaolian == null) {
        break missingId;
      }

      id = R.id.ed_jiaxiao;
      EditText edJiaxiao = ViewBindings.findChildViewById(rootView, R.id.ed_jiaxiao);
      if (edJiaxiao == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, R.id.ed_phone);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.lay_fx;
      LinearLayout layFx = ViewBindings.findChildViewById(rootView, R.id.lay_fx);
      if (layFx == null) {
        break missingId;
      }

      id = R.id.lay_view;
      LinearLayout layView = ViewBindings.findChildViewById(rootView, R.id.lay_view);
      if (layView == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, R.id.mLn_mineTop);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, R.id.mTitle);
      if (mTitle == null) {
        break missingId;
      }
      // Binds the included title layout so its children are typed fields of the nested binding.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.mWv_jieyou;
      WebView mWvJieyou = ViewBindings.findChildViewById(rootView, R.id.mWv_jieyou);
      if (mWvJieyou == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = ViewBindings.findChildViewById(rootView, R.id.tv_baocun);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = ViewBindings.findChildViewById(rootView, R.id.tv_fenxiang);
      if (tvFenxiang == null) {
        break missingId;
      }

      id = R.id.tv_shengchenghaibao;
      TextView tvShengchenghaibao = ViewBindings.findChildViewById(rootView, R.id.tv_shengchenghaibao);
      if (tvShengchenghaibao == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root element type throws ClassCastException
      // here rather than the missing-id error.
      return new ActivityHaibaoDeatilsBinding((LinearLayout) rootView, WebProgress, edBiaoti,
          edJiaolian, edJiaxiao, edPhone, layFx, layView, mLnMineTop, binding_mTitle, mWvJieyou,
          tvBaocun, tvFenxiang, tvShengchenghaibao);
    }
    // Turns the integer id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
