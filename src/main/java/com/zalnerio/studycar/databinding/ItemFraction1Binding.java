/*
 * Binds the item_fraction1 layout, giving typed access to a LinearLayout and two TextViews under a
 * LinearLayout root. Either inflate overload inflates without attaching, optionally adds the root
 * to a parent, then calls bind. bind resolves the three ids in order and fails on the first
 * missing one.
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

/**
 * @noinspection ALL
 */
public final class ItemFraction1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only place an instance is built, and only after all three lookups
   * succeed.
   */
  private ItemFraction1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvFen, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvFen = tvFen;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFraction1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFraction1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fraction1, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFraction1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // If tv_fen is absent, lay_item was found first, id holds R.id.tv_fen at the break, and the
    // error below names tv_fen.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemFraction1Binding((LinearLayout) rootView, layItem, tvFen, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
