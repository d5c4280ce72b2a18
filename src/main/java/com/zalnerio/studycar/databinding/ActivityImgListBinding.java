/*
 * Binds the activity_img_list layout to typed fields: five required children plus the LinearLayout
 * root. Inflating goes through the same path as binding an existing view. bind checks lay_tese,
 * mLn_mineTop, mTitle, rv_img and tv_submit in that order, stops at the first one absent, and
 * reports it by resource name.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layTese;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Built by TitleWhiteBinding.bind from the mTitle view, so this binding's validity also depends
   * on that layout's children.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSubmit;

  private ActivityImgListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layTese,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvImg, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layTese = layTese;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvImg = rvImg;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. A true
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labelled block
    // therefore reports exactly the view that failed, and later IDs are not checked.
    missingId: {
      id = R.id.lay_tese;
      LinearLayout layTese = ViewBindings.findChildViewById(rootView, id);
      if (layTese == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, so it does not
      // produce the missing-ID message below.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast without a check. It must be a LinearLayout, or a ClassCastException
      // occurs here, only after all five lookups succeed.
      return new ActivityImgListBinding((LinearLayout) rootView, layTese, mLnMineTop,
          binding_mTitle, rvImg, tvSubmit);
    }
    // Runs only when a break left the labelled block. id still names the failed lookup, and it is
    // turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
