/*
 * Binds the pop_vip_menu layout, giving typed fields for one ImageView and one RecyclerView inside
 * the root LinearLayout. inflate builds the view tree and passes the root to bind; bind finds
 * im_fenxiang and then item_recyclerview. It builds the binding only if both are present and
 * throws a NullPointerException naming whichever id failed first.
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

public final class PopVipMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imFenxiang;

  @NonNull
  public final RecyclerView itemRecyclerview;

  private PopVipMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imFenxiang,
      @NonNull RecyclerView itemRecyclerview) {
    this.rootView = rootView;
    this.imFenxiang = imFenxiang;
    this.itemRecyclerview = itemRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.pop_vip_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_fenxiang;
      // If this lookup fails, item_recyclerview is never searched and the error names im_fenxiang.
      ImageView imFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (imFenxiang == null) {
        break missingId;
      }

      id = R.id.item_recyclerview;
      // The result is assigned to a RecyclerView, so a view with this id of another class raises
      // ClassCastException instead of the missing-view error.
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      // Both children were found; the root itself must be a LinearLayout for the cast.
      return new PopVipMenuBinding((LinearLayout) rootView, imFenxiang, itemRecyclerview);
    }
    // id names the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
