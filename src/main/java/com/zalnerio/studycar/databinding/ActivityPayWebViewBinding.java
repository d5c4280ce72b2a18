/*
 * Holds typed references to the views of the activity_pay_web_view layout: a LinearLayout root, a
 * WebProgress view and a WebView. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each child by id and calls the private constructor only when both are found;
 * otherwise it throws with the missing id's resource name.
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

public final class ActivityPayWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its type's simple name; Java tells them apart by context, so WebProgress in a
   * type position still means the class.
   */
  @NonNull
  public final WebProgress WebProgress;

  @NonNull
  public final WebView mWvJieyou;

  private ActivityPayWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgress WebProgress, @NonNull WebView mWvJieyou) {
    this.rootView = rootView;
    this.WebProgress = WebProgress;
    this.mWvJieyou = mWvJieyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params here; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_pay_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.WebProgress;
      // This is checked before mWv_jieyou, so if both are missing the message names WebProgress.
      WebProgress WebProgress = ViewBindings.findChildViewById(rootView, id);
      if (WebProgress == null) {
        break missingId;
      }

      id = R.id.mWv_jieyou;
      WebView mWvJieyou = ViewBindings.findChildViewById(rootView, id);
      if (mWvJieyou == null) {
        break missingId;
      }

      return new ActivityPayWebViewBinding((LinearLayout) rootView, WebProgress, mWvJieyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
