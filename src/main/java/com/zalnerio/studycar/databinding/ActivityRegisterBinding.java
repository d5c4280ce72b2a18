/*
 * Holds typed references to the views of the register layout, rooted at a RelativeLayout. inflate
 * builds the layout and hands its root to bind, or bind can be called directly on an existing
 * view. bind checks eleven required views in a fixed order. It returns an immutable binding only
 * if every one is present; otherwise it throws, naming the first missing id.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final RelativeLayout rlWxLogin;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDl;

  /**
   * Declared as a LinearLayout, so the view found under tv_phoneLogin must be a LinearLayout
   * container, not a TextView, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, after each view has been found; fields are
   * final and set once here.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lay1, @NonNull LinearLayout layTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull ImageView rbSelect,
      @NonNull RelativeLayout rlWxLogin, @NonNull TextView tvAgree, @NonNull TextView tvAgreement,
      @NonNull TextView tvDl, @NonNull LinearLayout tvPhoneLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lay1 = lay1;
    this.layTitle = layTitle;
    this.mLnMineTop = mLnMineTop;
    this.rbSelect = rbSelect;
    this.rlWxLogin = rlWxLogin;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvDl = tvDl;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, cast there to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done by addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached before bind runs, so if a required view is missing, the
    // exception leaves it in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in this order and stop at the first miss, with id naming the failing view; e.g.
    // if lay_1 is found but lay_title is not, id is R.id.lay_title and the other nine lookups are
    // skipped.
    missingId: {
      id = R.id.lay_1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rb_select;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.rl_wxLogin;
      RelativeLayout rlWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = ViewBindings.findChildViewById(rootView, id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_phoneLogin;
      LinearLayout tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, lay1, layTitle, mLnMineTop,
          rbSelect, rlWxLogin, tvAgree, tvAgreement, tvDl, tvPhoneLogin, tvPrivacy, tvVersion);
    }
    // Converts the failing id to its package:type/entry resource name, so a missing rb_select is
    // reported by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
