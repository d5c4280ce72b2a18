/*
 * Binds the one required FrameLayout with id unityView from the activity_simulated_driving layout,
 * whose root must be a ConstraintLayout, through the same inflate-then-bind path with a single
 * lookup.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivitySimulatedDrivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout unityView;

  private ActivitySimulatedDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout unityView) {
    this.rootView = rootView;
    this.unityView = unityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulatedDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulatedDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies layout params but the returned
    // view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_simulated_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulatedDrivingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, this block is left by break only when unityView is absent, and the
    // exception message then ends with id/unityView.
    missingId: {
      id = R.id.unityView;
      FrameLayout unityView = ViewBindings.findChildViewById(rootView, id);
      if (unityView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySimulatedDrivingBinding((ConstraintLayout) rootView, unityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
