/*
 * Binds the activity_pb_webview layout, whose LinearLayout root exposes a CMBTitleBar and a
 * CMBWebview from the cmbapi package. The inflate overloads inflate the layout detached,
 * optionally add it to the given parent, and pass the root to bind. bind resolves titleBar and
 * then webview by id. It returns a binding holding both, or throws a NullPointerException naming
 * the first id not found.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cmbapi.CMBTitleBar;
import cmbapi.CMBWebview;

import com.zalnerio.studycar.R;

public final class ActivityPbWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CMBTitleBar titleBar;

  @NonNull
  public final CMBWebview webview;

  private ActivityPbWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CMBTitleBar titleBar, @NonNull CMBWebview webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pb_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.titleBar;
      // The result takes its type from the assignment, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-id path.
      CMBTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      CMBWebview webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and it requires the layout's root to
      // be a LinearLayout.
      return new ActivityPbWebviewBinding((LinearLayout) rootView, titleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
