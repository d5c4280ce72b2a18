/*
 * Gives typed access to the pop_slogan_menu layout: one EditText and two ImageViews are held as
 * final fields next to the root LinearLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up the three children in a fixed order and returns a binding only when all are
 * found. Otherwise it throws, naming the first id that was not found.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class PopSloganMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMima;

  @NonNull
  public final ImageView imQueding;

  @NonNull
  public final ImageView imQuxiao;

  private PopSloganMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText edMima,
      @NonNull ImageView imQueding, @NonNull ImageView imQuxiao) {
    this.rootView = rootView;
    this.edMima = edMima;
    this.imQueding = imQueding;
    this.imQuxiao = imQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSloganMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSloganMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that parent's layout parameters still apply while the view is
    // added only when attachToParent is true; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_slogan_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSloganMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run as ed_mima, im_queding, im_quxiao. If ed_mima exists but im_queding does not,
      // id still holds im_queding when the break fires, so the message names it and im_quxiao is
      // never searched.
      id = R.id.ed_mima;
      EditText edMima = ViewBindings.findChildViewById(rootView, id);
      if (edMima == null) {
        break missingId;
      }

      id = R.id.im_queding;
      ImageView imQueding = ViewBindings.findChildViewById(rootView, id);
      if (imQueding == null) {
        break missingId;
      }

      id = R.id.im_quxiao;
      ImageView imQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (imQuxiao == null) {
        break missingId;
      }

      // All three children were found; the root passed to bind must itself be a LinearLayout for
      // this cast to succeed.
      return new PopSloganMenuBinding((LinearLayout) rootView, edMima, imQueding, imQuxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
