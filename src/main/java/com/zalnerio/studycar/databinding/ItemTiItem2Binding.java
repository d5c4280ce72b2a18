/*
 * Binds the item_ti_item2 layout: a LinearLayout root, an inner LinearLayout lay_item and the
 * TextView tv_zimu. inflate builds the tree and passes it on to bind. bind finds both children
 * under the root and either returns a fully set binding or throws a NullPointerException naming
 * the missing one.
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

public final class ItemTiItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvZimu;

  private ItemTiItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvZimu) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvZimu = tvZimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ti_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiItem2Binding bind(@NonNull View rootView) {
    int id;
    // Two checks share one error path, and id holds the ID of the last lookup tried; if lay_item
    // exists but tv_zimu does not, id is R.id.tv_zimu when the block is left.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_zimu;
      TextView tvZimu = ViewBindings.findChildViewById(rootView, id);
      if (tvZimu == null) {
        break missingId;
      }

      return new ItemTiItem2Binding((LinearLayout) rootView, layItem, tvZimu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
