/*
 * Gives typed access to the activity_tuition_manage layout. inflate builds the tree from that
 * layout and hands the root to bind. bind resolves sixteen required children by id, one of them a
 * CircleImageView from the app's view package, and passes them to the private constructor in
 * declaration order. No included layout is wrapped here; every field is a plain view. A missing id
 * stops binding and raises an exception naming that id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityTuitionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImg;

  /**
   * Typed as CircleImageView, so the view under im_touxiang must be that class. The generic result
   * of findChildViewById is cast on assignment, and a different class fails there with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout layKeer;

  @NonNull
  public final LinearLayout layKesan;

  @NonNull
  public final LinearLayout layKesi;

  @NonNull
  public final LinearLayout layKeyi;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout layTouxiang;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvMingcheng;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText5;

  /**
   * Private; its seventeen parameters must stay in the same order as the call at the end of bind.
   */
  private ActivityTuitionManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImg,
      @NonNull CircleImageView imTouxiang, @NonNull LinearLayout layKeer,
      @NonNull LinearLayout layKesan, @NonNull LinearLayout layKesi, @NonNull LinearLayout layKeyi,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout layTouxiang,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull RelativeLayout rl1, @NonNull TextView tvMingcheng, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.imTouxiang = imTouxiang;
    this.layKeer = layKeer;
    this.layKesan = layKesan;
    this.layKesi = layKesi;
    this.layKeyi = layKeyi;
    this.layTitle = layTitle;
    this.layTouxiang = layTouxiang;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.rl1 = rl1;
    this.tvMingcheng = tvMingcheng;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
   * container.
   */
  @NonNull
  public static ActivityTuitionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent only when attachToParent is
   * true, and then parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityTuitionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuition_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, from im_img to tv_text5. If im_img exists but im_touxiang and
   * tv_text3 do not, the break after im_touxiang leaves id set to R.id.im_touxiang, and the
   * exception names that view.
   */
  @NonNull
  public static ActivityTuitionManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the value survives a break.
      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      CircleImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_keer;
      LinearLayout layKeer = ViewBindings.findChildViewById(rootView, id);
      if (layKeer == null) {
        break missingId;
      }

      id = R.id.lay_kesan;
      LinearLayout layKesan = ViewBindings.findChildViewById(rootView, id);
      if (layKesan == null) {
        break missingId;
      }

      id = R.id.lay_kesi;
      LinearLayout layKesi = ViewBindings.findChildViewById(rootView, id);
      if (layKesi == null) {
        break missingId;
      }

      id = R.id.lay_keyi;
      LinearLayout layKeyi = ViewBindings.findChildViewById(rootView, id);
      if (layKeyi == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_touxiang;
      LinearLayout layTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (layTouxiang == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_mingcheng;
      TextView tvMingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvMingcheng == null) {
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

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The root cast requires the layout root to
      // be a LinearLayout.
      return new ActivityTuitionManageBinding((LinearLayout) rootView, imImg, imTouxiang, layKeer,
          layKesan, layKesi, layKeyi, layTitle, layTouxiang, mIvtitleBack, mLnMineTop, rl1,
          tvMingcheng, tvText1, tvText2, tvText3, tvText5);
    }
    // getResourceName turns the integer id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
