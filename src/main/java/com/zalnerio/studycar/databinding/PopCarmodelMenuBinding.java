/*
 * Binds the pop_carmodel_menu layout: a RecyclerView, four TextViews and a LinearLayout root.
 * inflate creates the views and always goes through bind, which resolves each ID in a fixed order
 * and either builds the holder or throws with the first missing ID. Because the fields are final
 * and public, callers such as adapters or click handlers reach the list and the texts directly
 * from the returned binding.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class PopCarmodelMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with ID im_chongzhi in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView imChongzhi;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvRecyclerview2;

  @NonNull
  public final TextView tvGuanbi;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvTitle;

  private PopCarmodelMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView imChongzhi,
      @NonNull RecyclerView rvRecyclerview2, @NonNull TextView tvGuanbi, @NonNull TextView tvQueding,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imChongzhi = imChongzhi;
    this.rvRecyclerview2 = rvRecyclerview2;
    this.tvGuanbi = tvGuanbi;
    this.tvQueding = tvQueding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCarmodelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarmodelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a requested attach follows through
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.pop_carmodel_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCarmodelMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If several IDs are absent, only the first in this order is reported; for example, with
    // rv_recyclerview2 and tv_title both missing, the message names rv_recyclerview2.
    missingId: {
      id = R.id.im_chongzhi;
      TextView imChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (imChongzhi == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview2;
      RecyclerView rvRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.tv_guanbi;
      TextView tvGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanbi == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five views exist; the root must be a LinearLayout or this cast throws.
      return new PopCarmodelMenuBinding((LinearLayout) rootView, imChongzhi, rvRecyclerview2,
          tvGuanbi, tvQueding, tvTitle);
    }
    // Converts the failing numeric ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
