/*
 * Binds the activity_web_h5 layout to its LinearLayout root, a WebProgress, a LinearLayout and a
 * WebView. The inflate overloads inflate the layout and hand its root to bind. bind looks up the
 * three children in order and throws, naming the first absent id, or else builds the instance
 * through the private constructor.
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

public final class ActivityWebH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its type's simple name. In an expression inside this class, a bare
   * WebProgress means the variable (this field, or the local in bind), because Java prefers
   * variables over types. Static members of the type therefore need its qualified name here.
   */
  @NonNull
  public final WebProgress WebProgress;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final WebView mWvJieyou;

  private ActivityWebH5Binding(@NonNull LinearLayout rootView,
      @NonNull WebProgress WebProgress, @NonNull LinearLayout mLnMineTop,
      @NonNull WebView mWvJieyou) {
    this.rootView = rootView;
    this.WebProgress = WebProgress;
    this.mLnMineTop = mLnMineTop;
    this.mWvJieyou = mWvJieyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_web_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.WebProgress;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException rather than giving null.
      WebProgress WebProgress = ViewBindings.findChildViewById(rootView, id);
      if (WebProgress == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mWv_jieyou;
      WebView mWvJieyou = ViewBindings.findChildViewById(rootView, id);
      if (mWvJieyou == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new ActivityWebH5Binding((LinearLayout) rootView, WebProgress, mLnMineTop, mWvJieyou);
    }
    // id holds the lookup that failed. For example, if WebProgress and mLn_mineTop are found but
    // mWv_jieyou is not, the message names mWv_jieyou's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
