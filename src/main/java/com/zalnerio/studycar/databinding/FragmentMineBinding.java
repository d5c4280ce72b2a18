/*
 * Wraps the fragment_mine layout in one object that holds its root LinearLayout, an ImageView,
 * three LinearLayouts, a RelativeLayout and two TextViews. inflate creates the views and passes
 * the root to bind. bind looks up seven ids under the root in a fixed order. It returns a binding
 * only when every id is found; otherwise it throws and names the first absent one.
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

/**
 * Typed references to the views of R.layout.fragment_mine that the code uses; bind fills every
 * field or throws.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated top view, never looked up by id; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imHeader;

  /**
   * lay_setting and lay_settings are two distinct ids, each looked up and required on its own.
   */
  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final LinearLayout laySettings;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Typed RelativeLayout, unlike the LinearLayout rows, so the view under rl_exc must be a
   * RelativeLayout or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlExc;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private and called only from bind, so every field of an instance is non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imHeader, @NonNull LinearLayout laySetting, @NonNull LinearLayout laySettings, @NonNull LinearLayout mLnMineTop, @NonNull RelativeLayout rlExc, @NonNull TextView tvCoachName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.laySetting = laySetting;
    this.laySettings = laySettings;
    this.mLnMineTop = mLnMineTop;
    this.rlExc = rlExc;
    this.tvCoachName = tvCoachName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params; attaching follows only on request.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The return inside this block is the only success path; any break skips it to the error code,
    // with id still naming the failed lookup.
    missingId: {
      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.lay_setting;
      LinearLayout laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.lay_settings;
      LinearLayout laySettings = ViewBindings.findChildViewById(rootView, id);
      if (laySettings == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_exc;
      RelativeLayout rlExc = ViewBindings.findChildViewById(rootView, id);
      if (rlExc == null) {
        break missingId;
      }

      id = R.id.tv_coachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, even
      // when all seven ids were found.
      return new FragmentMineBinding((LinearLayout) rootView, imHeader, laySetting, laySettings, mLnMineTop, rlExc, tvCoachName, tvPhone);
    }
    // For example, with lay_settings absent the first two lookups pass, id holds
    // R.id.lay_settings, and the message ends with package:id/lay_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
