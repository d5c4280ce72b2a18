/*
 * Binds the item_haibao layout to typed fields for an ImageView, a LinearLayout and a TextView
 * inside a LinearLayout root. Both inflate overloads hand the inflated root to bind, which looks
 * the three ids up in turn. bind constructs an instance only when all are present, otherwise
 * throwing a NullPointerException that names the first absent id.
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

/**
 * @noinspection ALL
 */
public final class ItemHaibaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvContext;

  private ItemHaibaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImg,
      @NonNull LinearLayout layItem, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.layItem = layItem;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haibao, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaibaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // For example, a layout lacking tv_context passes the im_img and lay_item checks, breaks with
    // id set to R.id.tv_context, and reaches the throw.
    missingId: {
      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      return new ItemHaibaoBinding((LinearLayout) rootView, imImg, layItem, tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
