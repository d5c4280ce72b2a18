/*
 * Wraps the pop_shezhi_menu layout so callers reach its one text view through a typed field
 * instead of searching for it. Either inflate overload inflates the layout and hands the root to
 * bind, which finds the child and builds the instance. bind can also be called directly on a view
 * tree that was inflated elsewhere.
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

public final class PopShezhiMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQueding;

  private PopShezhiMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShezhiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShezhiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters; attaching
    // happens on the next line, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_shezhi_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShezhiMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout fails here with ClassCastException rather
      // than with the missing-view error below.
      return new PopShezhiMenuBinding((LinearLayout) rootView, tvQueding);
    }
    // Reached only through the break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
