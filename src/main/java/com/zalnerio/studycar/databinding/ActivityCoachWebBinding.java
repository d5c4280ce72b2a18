/*
 * Binds the activity_coach_web layout, a LinearLayout root holding a WebProgress, the LinearLayout
 * mLnMineTop and a WebView. The inflate methods build the tree and hand it to bind, which looks up
 * the three ids in a fixed order, throws for the first one it cannot find, and otherwise passes
 * all three to the private constructor.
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

public final class ActivityCoachWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type, WebProgress, and bind's local variable does the same.
   */
  @NonNull
  public final WebProgress WebProgress;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final WebView webView;

  private ActivityCoachWebBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgress WebProgress, @NonNull LinearLayout mLnMineTop,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.WebProgress = WebProgress;
    this.mLnMineTop = mLnMineTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root; attaching to
    // parent happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_coach_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it holds the id that was not found
    // and the message below can name it.
    missingId: {
      id = R.id.WebProgress;
      WebProgress WebProgress = ViewBindings.findChildViewById(rootView, id);
      if (WebProgress == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCoachWebBinding((LinearLayout) rootView, WebProgress, mLnMineTop, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
