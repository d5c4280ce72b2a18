/*
 * Binds the activity_photoutils layout, whose only exposed view is its LinearLayout root. inflate
 * builds the layout and passes it to bind, which does no child lookups and so has no missing-id
 * error path.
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

public final class ActivityPhotoutilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBg;

  private ActivityPhotoutilsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layBg) {
    this.rootView = rootView;
    this.layBg = layBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoutilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoutilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photoutils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoutilsBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the id lookups other bindings use to fail early, and
    // its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layBg is the root itself, so layBg and getRoot() return the same object; a root that is not
    // a LinearLayout throws ClassCastException here.
    LinearLayout layBg = (LinearLayout)rootView;

    return new ActivityPhotoutilsBinding((LinearLayout) rootView, layBg);
  }
}
