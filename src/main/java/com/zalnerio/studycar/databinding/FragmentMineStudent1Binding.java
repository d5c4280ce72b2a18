/*
 * Wraps the fragment_mine_student1 layout in one object that holds its root LinearLayout, one
 * ImageView, two inner LinearLayouts and ten TextViews. inflate creates the view tree and passes
 * the root to bind. bind looks up thirteen ids under the root in a fixed order. It stops at the
 * first id that is missing and throws, so no partial binding is ever built. Because of this,
 * callers can read any field right after inflate without a null check.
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

/**
 * Typed references to the views of R.layout.fragment_mine_student1 that the code uses; bind fills every
 * field or throws.
 */
public final class FragmentMineStudent1Binding implements ViewBinding {
  /**
   * The layout's top view itself; getRoot returns it and bind never looks it up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final LinearLayout layJindu;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvCoachName;

  /**
   * tvK1 to tvK4 come from four separate ids, tv_k1 to tv_k4, and each one must be present.
   */
  @NonNull
  public final TextView tvK1;

  @NonNull
  public final TextView tvK2;

  @NonNull
  public final TextView tvK3;

  @NonNull
  public final TextView tvK4;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and called only from bind, so every field of an instance is non-null.
   */
  private FragmentMineStudent1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imHeader,
      @NonNull LinearLayout layJindu, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvCoachName, @NonNull TextView tvK1, @NonNull TextView tvK2,
      @NonNull TextView tvK3, @NonNull TextView tvK4, @NonNull TextView tvPhone,
      @NonNull TextView tvProgress, @NonNull TextView tvScore, @NonNull TextView tvText1,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.layJindu = layJindu;
    this.mLnMineTop = mLnMineTop;
    this.tvCoachName = tvCoachName;
    this.tvK1 = tvK1;
    this.tvK2 = tvK2;
    this.tvK3 = tvK3;
    this.tvK4 = tvK4;
    this.tvPhone = tvPhone;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.tvText1 = tvText1;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineStudent1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentMineStudent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_mine_student1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static FragmentMineStudent1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Leaving this block by break is the failure path, and id always holds the id whose lookup
    // just failed; the return inside is the only way out with a binding.
    missingId: {
      id = R.id.im_header;
      // A view of an unrelated class under a typed id, such as this ImageView, throws
      // ClassCastException instead of the missing-id error.
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.lay_jindu;
      LinearLayout layJindu = ViewBindings.findChildViewById(rootView, id);
      if (layJindu == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_coachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_k1;
      TextView tvK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvK1 == null) {
        break missingId;
      }

      id = R.id.tv_k2;
      TextView tvK2 = ViewBindings.findChildViewById(rootView, id);
      if (tvK2 == null) {
        break missingId;
      }

      id = R.id.tv_k3;
      TextView tvK3 = ViewBindings.findChildViewById(rootView, id);
      if (tvK3 == null) {
        break missingId;
      }

      id = R.id.tv_k4;
      TextView tvK4 = ViewBindings.findChildViewById(rootView, id);
      if (tvK4 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The last lookup; passing it means all thirteen ids resolved.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMineStudent1Binding((LinearLayout) rootView, imHeader, layJindu,
          mLnMineTop, tvCoachName, tvK1, tvK2, tvK3, tvK4, tvPhone, tvProgress, tvScore, tvText1,
          tvTip);
    }
    // For example, with tv_k3 absent the first six lookups pass, id holds R.id.tv_k3, and the
    // message ends with package:id/tv_k3; a later absent id such as tv_tip goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
