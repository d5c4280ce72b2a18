/*
 * Binds the dialog_calendar layout: a FrameLayout root holding two ImageViews, two LinearLayouts
 * and two TextViews. inflate builds the tree and passes its root to bind, which can also wrap a
 * tree inflated elsewhere. bind resolves the six children in declaration order and returns a
 * binding only when all of them are found; otherwise it throws with the first missing id, so every
 * public field is non-null on any binding that exists.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class DialogCalendarBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imDown;

  @NonNull
  public final ImageView imUp;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvQuxiao;

  private DialogCalendarBinding(@NonNull FrameLayout rootView, @NonNull ImageView imDown,
      @NonNull ImageView imUp, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull TextView title, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.imDown = imDown;
    this.imUp = imUp;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.title = title;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done by addView below;
    // attachToParent true with a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.im_down;
      ImageView imDown = ViewBindings.findChildViewById(rootView, id);
      if (imDown == null) {
        break missingId;
      }

      id = R.id.im_up;
      ImageView imUp = ViewBindings.findChildViewById(rootView, id);
      if (imUp == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout; it runs only after
      // all six lookups succeed.
      return new DialogCalendarBinding((FrameLayout) rootView, imDown, imUp, lay1, lay2, title,
          tvQuxiao);
    }
    // Example: with im_down and im_up present but lay_1 missing, id holds R.id.lay_1, the message
    // ends with a name of the form package:id/lay_1, and lay_2, title and tv_quxiao are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
