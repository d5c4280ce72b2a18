/*
 * Binds the item_stu_xing layout to its LinearLayout root and the ImageView im_xing. Callers
 * either go through inflate, which then calls bind, or hand an existing tree to bind. bind fails
 * with a NullPointerException carrying the resource name when im_xing cannot be found under the
 * root.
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

public final class ItemStuXingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imXing;

  private ItemStuXingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imXing) {
    this.rootView = rootView;
    this.imXing = imXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuXingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stu_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStuXingBinding bind(@NonNull View rootView) {
    ImageView imXing = ViewBindings.findChildViewById(rootView, R.id.im_xing);
    if (imXing == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.im_xing);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a LinearLayout; a root of another type throws
    // ClassCastException here.
    return new ItemStuXingBinding((LinearLayout) rootView, imXing);
  }
}
