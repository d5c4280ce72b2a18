/*
 * Collects the activity_ti_xian_cheng_gong layout into one object with a LinearLayout root. It
 * holds a nested TitleWhiteBinding for the view with id mTitle and a TextView. inflate loads the
 * layout and hands its root to bind. bind checks mTitle first, then tv_queding, and throws with
 * the name of whichever is missing first.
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

public final class ActivityTiXianChengGongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvQueding;

  /**
   * Only bind calls this, so both fields are non-null.
   */
  private ActivityTiXianChengGongBinding(@NonNull LinearLayout rootView,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.mTitle = mTitle;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiXianChengGongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes only the layout params, and attaching is done here. Passing true with a null
   * parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityTiXianChengGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ti_xian_cheng_gong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiXianChengGongBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The title view is wrapped before tv_queding is checked, so a missing tv_queding discards
      // this nested binding.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element, or it throws a ClassCastException.
      return new ActivityTiXianChengGongBinding((LinearLayout) rootView, binding_mTitle, tvQueding);
    }
    // Turns the failing id into its resource name, which is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
