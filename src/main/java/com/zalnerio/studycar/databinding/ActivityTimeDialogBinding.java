/*
 * Binds the activity_time_dialog layout. inflate produces a tree rooted at a LinearLayout, and
 * bind fetches two ImageViews and one LinearLayout by id. It returns a binding only when all three
 * exist, and otherwise throws with the name of the first missing id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imChongzhi;

  @NonNull
  public final ImageView imQueding;

  @NonNull
  public final LinearLayout layItem;

  /**
   * Private; bind supplies views it has already checked for null.
   */
  private ActivityTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imChongzhi,
      @NonNull ImageView imQueding, @NonNull LinearLayout layItem) {
    this.rootView = rootView;
    this.imChongzhi = imChongzhi;
    this.imQueding = imQueding;
    this.layItem = layItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks im_chongzhi, then im_queding, then lay_item. If only lay_item is missing, id is
   * R.id.lay_item when the block exits, and the message names it.
   */
  @NonNull
  public static ActivityTimeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.im_chongzhi;
      ImageView imChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (imChongzhi == null) {
        break missingId;
      }

      id = R.id.im_queding;
      ImageView imQueding = ViewBindings.findChildViewById(rootView, id);
      if (imQueding == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityTimeDialogBinding((LinearLayout) rootView, imChongzhi, imQueding, layItem);
    }
    // id here is the last one assigned, which is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
