/*
 * Binds the item_stu_xing1 layout, whose LinearLayout root holds one required ImageView, im_xing.
 * inflate builds the tree and calls bind. bind looks up that single view, throws a
 * NullPointerException with its resource name if it is absent, and otherwise wraps both views.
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

public final class ItemStuXing1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imXing;

  private ItemStuXing1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imXing) {
    this.rootView = rootView;
    this.imXing = imXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuXing1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuXing1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root, which bind needs, and not
    // the parent.
    View root = inflater.inflate(R.layout.item_stu_xing1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStuXing1Binding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the ID is fixed, so the error path
    // names R.id.im_xing directly.
    ImageView imXing = ViewBindings.findChildViewById(rootView, R.id.im_xing);
    if (imXing == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.im_xing);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemStuXing1Binding((LinearLayout) rootView, imXing);
  }
}
