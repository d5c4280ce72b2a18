/*
 * Wraps the fragment_lu_kao_yi layout in one object that holds its root LinearLayout, one
 * ImageView, four inner LinearLayouts and four TextViews. The one-argument inflate delegates to
 * the three-argument form with no parent. The three-argument form creates the view tree and passes
 * its root to bind. bind resolves each of the nine ids under that root in a fixed order. It
 * returns a binding only when all nine are present. Otherwise it throws at the first missing id,
 * so a half-filled binding is never handed out.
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
 * Typed references to the views of R.layout.fragment_lu_kao_yi that the code uses; bind fills every
 * field or throws.
 */
public final class FragmentLuKaoYiBinding implements ViewBinding {
  /**
   * The inflated top view, not a child lookup; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final LinearLayout layChe;

  /**
   * layCoachPW and tvCarNumber keep the mixed-case ids lay_coachPW and tv_CarNumber, which must
   * match the layout exactly.
   */
  @NonNull
  public final LinearLayout layCoachPW;

  @NonNull
  public final LinearLayout layInformation;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText5;

  /**
   * Private and called only from bind, so every field of an instance is non-null.
   */
  private FragmentLuKaoYiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imHeader,
      @NonNull LinearLayout layChe, @NonNull LinearLayout layCoachPW,
      @NonNull LinearLayout layInformation, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCoachName, @NonNull TextView tvText1,
      @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.layChe = layChe;
    this.layCoachPW = layCoachPW;
    this.layInformation = layInformation;
    this.mLnMineTop = mLnMineTop;
    this.tvCarNumber = tvCarNumber;
    this.tvCoachName = tvCoachName;
    this.tvText1 = tvText1;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuKaoYiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentLuKaoYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which bind needs, while
    // parent still supplies layout params; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_lu_kao_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static FragmentLuKaoYiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The return inside this block is the only success path; a break skips it to the error code,
    // with id holding the id that failed.
    missingId: {
      id = R.id.im_header;
      // A view of an unrelated class under this id makes the typed assignment throw
      // ClassCastException rather than the missing-id error.
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.lay_che;
      LinearLayout layChe = ViewBindings.findChildViewById(rootView, id);
      if (layChe == null) {
        break missingId;
      }

      id = R.id.lay_coachPW;
      LinearLayout layCoachPW = ViewBindings.findChildViewById(rootView, id);
      if (layCoachPW == null) {
        break missingId;
      }

      id = R.id.lay_information;
      LinearLayout layInformation = ViewBindings.findChildViewById(rootView, id);
      if (layInformation == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_CarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_coachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The last lookup; passing it means all nine ids resolved and the binding can be built.
      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLuKaoYiBinding((LinearLayout) rootView, imHeader, layChe, layCoachPW,
          layInformation, mLnMineTop, tvCarNumber, tvCoachName, tvText1, tvText5);
    }
    // For example, with lay_information absent the first three lookups pass, id holds
    // R.id.lay_information, and the message ends with package:id/lay_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
