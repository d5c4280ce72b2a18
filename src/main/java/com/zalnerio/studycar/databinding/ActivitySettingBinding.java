/*
 * Wraps the activity_setting layout in one object that holds its root LinearLayout, the
 * mLn_mineTop row, the mTitle binding and two TextViews. inflate builds the view tree and passes
 * it to bind. bind looks up each id under the root in a fixed order and either returns a binding
 * with every field filled or throws before any binding exists.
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

/**
 * Typed references to the views of R.layout.activity_setting that the code uses; bind fills every
 * field or throws.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view itself, never looked up by id; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A nested binding built from the view with id mTitle, not the raw view.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvBanben;

  @NonNull
  public final TextView tvHuancun;

  /**
   * Private, and only bind calls it, so every instance has all fields non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvBanben, @NonNull TextView tvHuancun) {
    this.rootView = rootView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvBanben = tvBanben;
    this.tvHuancun = tvHuancun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent
    // still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The return inside this block is the only success path; each break skips it and lands on the
    // error code below, with id still holding the id that failed.
    missingId: {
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
      // The title is wrapped as soon as it is found, so a failure inside this nested bind comes
      // before tv_banben and tv_huancun are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_banben;
      TextView tvBanben = ViewBindings.findChildViewById(rootView, id);
      if (tvBanben == null) {
        break missingId;
      }

      id = R.id.tv_huancun;
      TextView tvHuancun = ViewBindings.findChildViewById(rootView, id);
      if (tvHuancun == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, mLnMineTop, binding_mTitle,
          tvBanben, tvHuancun);
    }
    // For example, with tv_huancun absent the first three lookups pass and id holds
    // R.id.tv_huancun, so the message ends with its full name in package:id/tv_huancun form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
