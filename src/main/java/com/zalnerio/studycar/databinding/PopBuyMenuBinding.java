/*
 * Binds the pop_buy_menu layout, holding a close image and a nested RelativeLayout under a
 * LinearLayout root. inflate builds the tree and passes the root to bind, which resolves both IDs
 * or throws naming the first one not found.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class PopBuyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGuanbi;

  @NonNull
  public final RelativeLayout rlView;

  private PopBuyMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGuanbi,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.imGuanbi = imGuanbi;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned View is the layout root; attaching is done by
    // addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_buy_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.im_guanbi;
      ImageView imGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (imGuanbi == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so if the view with this ID is not a
      // RelativeLayout the assignment fails with a ClassCastException instead of a null.
      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      return new PopBuyMenuBinding((LinearLayout) rootView, imGuanbi, rlView);
    }
    // Reached only when one of the lookups returned null; id holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
