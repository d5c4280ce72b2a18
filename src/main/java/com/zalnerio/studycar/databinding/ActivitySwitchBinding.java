/*
 * Collects the two child views of the activity_switch layout, a ProgressBar and a TextView, into
 * one object under a RelativeLayout root. inflate loads the layout and passes its root to bind.
 * bind looks up both ids and throws, naming the id, if either is missing.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivitySwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final TextView tvContext;

  /**
   * Reached only from bind, so both fields are known to be non-null.
   */
  private ActivitySwitchBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbView,
      @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.pbView = pbView;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, and attaching is done here manually.
   * Attaching to a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up pb_view and then tv_context; if both are missing, only pb_view is reported.
   */
  @NonNull
  public static ActivitySwitchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_view;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivitySwitchBinding((RelativeLayout) rootView, pbView, tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
