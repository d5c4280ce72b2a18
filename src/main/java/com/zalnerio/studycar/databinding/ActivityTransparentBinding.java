/*
 * Binds the activity_transparent layout, whose only exposed view is its root LinearLayout. bind
 * does no child lookups and uses the root for both fields.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnerio.studycar.R;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBg;

  /**
   * rootView and layBg refer to the same object, so changes made through either affect the one
   * view.
   */
  private ActivityTransparentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layBg) {
    this.rootView = rootView;
    this.layBg = layBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path: there is no child id to
    // report, so the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout layBg = (LinearLayout) rootView;

    return new ActivityTransparentBinding((LinearLayout) rootView, layBg);
  }
}
