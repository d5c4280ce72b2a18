/*
 * Gives typed access to the views of the activity_binding_school layout. Each inflate overload
 * inflates that layout and then calls bind. bind resolves seven child views and the title include
 * in a fixed order, wrapping the include in TitleWhiteBinding. It returns a binding only when
 * every view is present; otherwise it throws a NullPointerException naming the first id it could
 * not find.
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

public final class ActivityBindingSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laySchool;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * tvSchool is an ImageView and tvSubmit a LinearLayout, whatever their prefix suggests, so
   * neither accepts setText.
   */
  @NonNull
  public final ImageView tvSchool;

  @NonNull
  public final LinearLayout tvSubmit;

  @NonNull
  public final TextView tvSwitch;

  private ActivityBindingSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout laySchool, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull ImageView tvSchool, @NonNull LinearLayout tvSubmit, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.laySchool = laySchool;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSubmit = tvSubmit;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root's layout params are then
    // left for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this block skips the return and falls through to the exception; id keeps the
    // value of the failed lookup, so lookups later in the order are never attempted.
    missingId: {
      id = R.id.lay_school;
      LinearLayout laySchool = ViewBindings.findChildViewById(rootView, id);
      if (laySchool == null) {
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
      // The title include is located as a plain View, and TitleWhiteBinding.bind resolves the
      // views inside it.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      ImageView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      LinearLayout tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBindingSchoolBinding((LinearLayout) rootView, laySchool, mLnMineTop,
          binding_mTitle, tvCity, tvName, tvSchool, tvSubmit, tvSwitch);
    }
    // Converts the id of the failed lookup into its resource name so the exception text shows, for
    // example, the name of tv_city rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
