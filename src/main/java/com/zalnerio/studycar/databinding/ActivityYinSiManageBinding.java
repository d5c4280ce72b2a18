/*
 * Binds the activity_yin_si_manage layout to eight typed references under its LinearLayout root:
 * four LinearLayouts, a nested TitleWhiteBinding and three TextViews. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up the children in a fixed order and
 * throws on the first absent id. Otherwise it builds the instance through the private constructor,
 * so every field of an instance is set.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityYinSiManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLianxiwomen;

  @NonNull
  public final LinearLayout layYinsiguanli;

  @NonNull
  public final LinearLayout layZhuxiao;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * This is the title's own binding rather than a View, and the views inside the title are reached
   * through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvJiaxiao;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvXingbie;

  /**
   * Private, so only bind creates instances, and every argument has already passed bind's null
   * check.
   */
  private ActivityYinSiManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLianxiwomen, @NonNull LinearLayout layYinsiguanli,
      @NonNull LinearLayout layZhuxiao, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvJiaxiao, @NonNull TextView tvNicheng,
      @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.layLianxiwomen = layLianxiwomen;
    this.layYinsiguanli = layYinsiguanli;
    this.layZhuxiao = layZhuxiao;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvJiaxiao = tvJiaxiao;
    this.tvNicheng = tvNicheng;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinSiManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinSiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind, with the parent used only for
    // layout params. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_yin_si_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinSiManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_lianxiwomen;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException rather than giving null.
      LinearLayout layLianxiwomen = ViewBindings.findChildViewById(rootView, id);
      if (layLianxiwomen == null) {
        break missingId;
      }

      id = R.id.lay_yinsiguanli;
      LinearLayout layYinsiguanli = ViewBindings.findChildViewById(rootView, id);
      if (layYinsiguanli == null) {
        break missingId;
      }

      id = R.id.lay_zhuxiao;
      LinearLayout layZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (layZhuxiao == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View since it is only handed to the nested binding.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_jiaxiao;
      TextView tvJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiao == null) {
        break missingId;
      }

      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new ActivityYinSiManageBinding((LinearLayout) rootView, layLianxiwomen, layYinsiguanli,
          layZhuxiao, mLnMineTop, binding_mTitle, tvJiaxiao, tvNicheng, tvXingbie);
    }
    // id still holds the failed lookup. For example, if tv_nicheng is missing, the six views
    // before it were found, the message names tv_nicheng's id and tv_xingbie is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
