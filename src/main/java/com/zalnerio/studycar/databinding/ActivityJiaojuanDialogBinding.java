/*
 * Gives typed handles to the activity_jiaojuan_dialog layout: two ImageViews, an item LinearLayout
 * and three TextViews under a LinearLayout root. inflate creates the tree, optionally adds it to a
 * parent, then calls bind. bind looks up all six children and builds the binding only if every one
 * is present.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityJiaojuanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imChongzhi;

  @NonNull
  public final ImageView imQueding;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private ActivityJiaojuanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imChongzhi, @NonNull ImageView imQueding, @NonNull LinearLayout layItem,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imChongzhi = imChongzhi;
    this.imQueding = imQueding;
    this.layItem = layItem;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaojuanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaojuanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout params, and a
    // true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_jiaojuan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaojuanDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first null sends control to the error code with id set to that view's id. If im_chongzhi
    // exists but im_queding does not, the message names im_queding and lay_item is never looked
    // up.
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

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityJiaojuanDialogBinding((LinearLayout) rootView, imChongzhi, imQueding,
          layItem, tvText1, tvText2, tvTitle);
    }
    // Turns the numeric id into a resource name, which throws Resources.NotFoundException if the
    // id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps any caller from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
