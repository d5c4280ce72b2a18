/*
 * Binds the views of R.layout.activity_ke_cheng_details to typed public fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required view by ID
 * in a fixed order and fails on the first one it cannot find. The constructor is private, so every
 * instance comes out of bind with all fields filled. The title view is wrapped in its own
 * TitleWhiteBinding rather than stored as a view.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityKeChengDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDengji;

  @NonNull
  public final ImageView imImg1;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay5;

  @NonNull
  public final LinearLayout lay6;

  @NonNull
  public final LinearLayout lay7;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the nested binding created from the view with ID mTitle, not the view itself; the
   * title's own views are reached through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaoming;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvJiaxiaoName;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTian;

  @NonNull
  public final TextView tvXingqi;

  private ActivityKeChengDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDengji,
      @NonNull ImageView imImg1, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay5, @NonNull LinearLayout lay6, @NonNull LinearLayout lay7,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvBaoming, @NonNull TextView tvContext,
      @NonNull TextView tvJiaxiaoName, @NonNull TextView tvLeixing, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvQian, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTian,
      @NonNull TextView tvXingqi) {
    this.rootView = rootView;
    this.imDengji = imDengji;
    this.imImg1 = imImg1;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay5 = lay5;
    this.lay6 = lay6;
    this.lay7 = lay7;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvAddress = tvAddress;
    this.tvBaoming = tvBaoming;
    this.tvContext = tvContext;
    this.tvJiaxiaoName = tvJiaxiaoName;
    this.tvLeixing = tvLeixing;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvQian = tvQian;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTian = tvTian;
    this.tvXingqi = tvXingqi;
  }

  /**
   * Returns the same view bind received, so this is the view to place on screen or add to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the layout attributes on the root
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityKeChengDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeChengDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching, when asked for, is done by the explicit addView below, and bind always runs on
    // the inflated root rather than on parent.
    View root = inflater.inflate(R.layout.activity_ke_cheng_details, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated, not only one from inflate. Every ID is looked up
   * beneath rootView and must be found there, and rootView itself must be a LinearLayout for the
   * cast at the end.
   */
  @NonNull
  public static ActivityKeChengDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if im_img1 is absent, id holds R.id.im_img1 when the block is left.
      id = R.id.im_dengji;
      ImageView imDengji = ViewBindings.findChildViewById(rootView, id);
      if (imDengji == null) {
        break missingId;
      }

      id = R.id.im_img1;
      ImageView imImg1 = ViewBindings.findChildViewById(rootView, id);
      if (imImg1 == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_5;
      LinearLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.lay_6;
      LinearLayout lay6 = ViewBindings.findChildViewById(rootView, id);
      if (lay6 == null) {
        break missingId;
      }

      id = R.id.lay_7;
      LinearLayout lay7 = ViewBindings.findChildViewById(rootView, id);
      if (lay7 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View because only the nested binding needs its type.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleWhiteBinding.bind never receives null.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_baoming;
      TextView tvBaoming = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoming == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_jiaxiaoName;
      TextView tvJiaxiaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiaoName == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qian;
      TextView tvQian = ViewBindings.findChildViewById(rootView, id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_tian;
      TextView tvTian = ViewBindings.findChildViewById(rootView, id);
      if (tvTian == null) {
        break missingId;
      }

      id = R.id.tv_xingqi;
      TextView tvXingqi = ViewBindings.findChildViewById(rootView, id);
      if (tvXingqi == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityKeChengDetailsBinding((LinearLayout) rootView, imDengji, imImg1, lay1,
          lay2, lay5, lay6, lay7, mLnMineTop, binding_mTitle, tvAddress, tvBaoming, tvContext,
          tvJiaxiaoName, tvLeixing, tvName, tvNum, tvQian, tvText1, tvText2, tvText3, tvTian,
          tvXingqi);
    }
    // Turns the numeric ID left in id into its resource name, so the error names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
