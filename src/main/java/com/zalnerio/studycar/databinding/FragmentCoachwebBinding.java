/*
 * Gives typed access to the WebView and the WebProgress view of the fragment_coachweb layout.
 * inflate builds the tree and passes it to bind, which either returns the binding or throws,
 * naming the first missing id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

import me.jingbin.progress.WebProgress;

public final class FragmentCoachwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and local share the name of their type. In expressions after its declaration in bind,
   * the name WebProgress refers to the variable, not the class.
   */
  @NonNull
  public final WebProgress WebProgress;

  @NonNull
  public final WebView webView;

  private FragmentCoachwebBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgress WebProgress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.WebProgress = WebProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coachweb, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachwebBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // WebProgress is checked before webView, so if both are missing the message names
      // WebProgress.
      id = R.id.WebProgress;
      WebProgress WebProgress = ViewBindings.findChildViewById(rootView, id);
      if (WebProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Built only when both lookups succeeded. Throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentCoachwebBinding((LinearLayout) rootView, WebProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
