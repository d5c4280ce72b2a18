/*
 * Gives typed handles to the activity_jiaxiao_dialog layout: two ImageViews, an item LinearLayout
 * and a RecyclerView under a LinearLayout root. inflate builds the tree and hands its root to
 * bind. bind checks the four ids in order and either returns a full binding or throws naming the
 * first missing one.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityJiaxiaoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imChongzhi;

  @NonNull
  public final ImageView imQueding;

  @NonNull
  public final LinearLayout layItem;

  /**
   * Only the view is bound here; its adapter and layout manager must be set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvRecyclerview1;

  private ActivityJiaxiaoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imChongzhi, @NonNull ImageView imQueding, @NonNull LinearLayout layItem,
      @NonNull RecyclerView rvRecyclerview1) {
    this.rootView = rootView;
    this.imChongzhi = imChongzhi;
    this.imQueding = imQueding;
    this.layItem = layItem;
    this.rvRecyclerview1 = rvRecyclerview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaxiaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaxiaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens through addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jiaxiao_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaxiaoDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If only rv_recyclerview1 is missing, all three earlier lookups pass, and id ends as
    // R.id.rv_recyclerview1 when the break happens.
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

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityJiaxiaoDialogBinding((LinearLayout) rootView, imChongzhi, imQueding,
          layItem, rvRecyclerview1);
    }
    // The id is resolved to its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
