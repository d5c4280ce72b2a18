/*
 * Gives typed access to the two named views of the activity_cartype_dialog layout, a LinearLayout
 * and a RecyclerView. Both inflate overloads inflate the layout and then call bind. bind looks up
 * the two views in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityCartypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  private ActivityCartypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layItem, @NonNull RecyclerView rvRecyclerview1) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.rvRecyclerview1 = rvRecyclerview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, not by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cartype_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id still names the lookup that failed; if lay_item is absent,
    // rv_recyclerview1 is never searched.
    missingId: {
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

      // The cast requires the root passed in to be a LinearLayout; it runs only after both lookups
      // succeed.
      return new ActivityCartypeDialogBinding((LinearLayout) rootView, layItem, rvRecyclerview1);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
