/*
 * Binds the activity_yu_yue_details layout: fifteen child views, plus the included layout found
 * under mTitle, become final fields. Both inflate overloads inflate the layout and funnel into
 * bind. bind looks up ids in the same order as the fields are declared and builds the instance
 * only after all sixteen are found. The first missing id ends the lookups and becomes a
 * NullPointerException whose message carries that id's resource name.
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

public final class ActivityYuYueDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imZhuangtai;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a binding for an included layout, not a view; the views inside that layout are reached
   * through this object.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChepai;

  @NonNull
  public final TextView tvJialianname;

  @NonNull
  public final TextView tvJiaxiaoName;

  @NonNull
  public final TextView tvJiaxiaoName1;

  @NonNull
  public final TextView tvJlPhone;

  @NonNull
  public final TextView tvJxPhone;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matches the field order and the argument order in bind. Most parameters are
   * TextViews, so swapping two of them would still compile yet wire the wrong views.
   */
  private ActivityYuYueDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imZhuangtai, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvAddress, @NonNull TextView tvChepai,
      @NonNull TextView tvJialianname, @NonNull TextView tvJiaxiaoName,
      @NonNull TextView tvJiaxiaoName1, @NonNull TextView tvJlPhone, @NonNull TextView tvJxPhone,
      @NonNull TextView tvLeixing, @NonNull TextView tvQuxiao, @NonNull TextView tvRiqi,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imZhuangtai = imZhuangtai;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvAddress = tvAddress;
    this.tvChepai = tvChepai;
    this.tvJialianname = tvJialianname;
    this.tvJiaxiaoName = tvJiaxiaoName;
    this.tvJiaxiaoName1 = tvJiaxiaoName1;
    this.tvJlPhone = tvJlPhone;
    this.tvJxPhone = tvJxPhone;
    this.tvLeixing = tvLeixing;
    this.tvQuxiao = tvQuxiao;
    this.tvRiqi = tvRiqi;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuYueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuYueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied below instead of by the inflater, so bind always receives the inflated
    // root itself; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_yu_yue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuYueDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before calling findChildViewById, so after a break id identifies
    // exactly the view that came back null.
    missingId: {
      id = R.id.im_zhuangtai;
      ImageView imZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (imZhuangtai == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The included layout is fetched as a plain View and only then wrapped, so a missing mTitle
      // is caught here before TitleWhiteBinding.bind runs.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chepai;
      TextView tvChepai = ViewBindings.findChildViewById(rootView, id);
      if (tvChepai == null) {
        break missingId;
      }

      id = R.id.tv_jialianname;
      TextView tvJialianname = ViewBindings.findChildViewById(rootView, id);
      if (tvJialianname == null) {
        break missingId;
      }

      id = R.id.tv_jiaxiaoName;
      TextView tvJiaxiaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiaoName == null) {
        break missingId;
      }

      id = R.id.tv_jiaxiaoName1;
      TextView tvJiaxiaoName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiaoName1 == null) {
        break missingId;
      }

      id = R.id.tv_jl_phone;
      TextView tvJlPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJlPhone == null) {
        break missingId;
      }

      id = R.id.tv_jx_phone;
      TextView tvJxPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJxPhone == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_riqi;
      TextView tvRiqi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All sixteen references are known to be non-null here, matching the @NonNull fields; the
      // cast to LinearLayout is the last step that can fail.
      return new ActivityYuYueDetailsBinding((LinearLayout) rootView, imZhuangtai, mLnMineTop,
          binding_mTitle, tvAddress, tvChepai, tvJialianname, tvJiaxiaoName, tvJiaxiaoName1,
          tvJlPhone, tvJxPhone, tvLeixing, tvQuxiao, tvRiqi, tvText2, tvText3, tvTime);
    }
    // The name has the form package:type/entry, e.g. com.zalnerio.studycar:id/tv_time when the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never hands back a partly built binding; a caller
    // that must tolerate a missing view has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
