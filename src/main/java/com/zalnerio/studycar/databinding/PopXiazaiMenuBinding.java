/*
 * Binds the pop_xiazai_menu layout, exposing four ImageViews and three TextViews below a root
 * LinearLayout as final public fields. Callers use either inflate overload, which inflates the
 * layout and passes the root on, or call bind directly on an existing view. bind checks seven
 * children in a fixed order and builds the binding only when each is found. The first absent child
 * ends the search and is reported by resource name in a NullPointerException.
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

public final class PopXiazaiMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGuanbi;

  @NonNull
  public final ImageView imLianjie;

  @NonNull
  public final ImageView imPengyouquan;

  @NonNull
  public final ImageView imVx;

  @NonNull
  public final TextView tvGuanbi;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvTitle;

  private PopXiazaiMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGuanbi,
      @NonNull ImageView imLianjie, @NonNull ImageView imPengyouquan, @NonNull ImageView imVx,
      @NonNull TextView tvGuanbi, @NonNull TextView tvQueding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imGuanbi = imGuanbi;
    this.imLianjie = imLianjie;
    this.imPengyouquan = imPengyouquan;
    this.imVx = imVx;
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
  public static PopXiazaiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: null parent and no attachment, the one case where a null parent is fine.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopXiazaiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout parameters;
    // addView below attaches when attachToParent is true and needs parent non-null.
    View root = inflater.inflate(R.layout.pop_xiazai_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopXiazaiMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Children are searched as im_guanbi, im_lianjie, im_pengyouquan, im_vx, tv_guanbi,
      // tv_queding, tv_title. Because id is assigned just before each lookup, a layout lacking
      // im_vx makes the error name im_vx and leaves the three text views unsearched.
      id = R.id.im_guanbi;
      ImageView imGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (imGuanbi == null) {
        break missingId;
      }

      id = R.id.im_lianjie;
      ImageView imLianjie = ViewBindings.findChildViewById(rootView, id);
      if (imLianjie == null) {
        break missingId;
      }

      id = R.id.im_pengyouquan;
      ImageView imPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (imPengyouquan == null) {
        break missingId;
      }

      id = R.id.im_vx;
      ImageView imVx = ViewBindings.findChildViewById(rootView, id);
      if (imVx == null) {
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

      // Reached only when all seven children exist; a root of a type other than LinearLayout fails
      // at this cast with ClassCastException.
      return new PopXiazaiMenuBinding((LinearLayout) rootView, imGuanbi, imLianjie, imPengyouquan,
          imVx, tvGuanbi, tvQueding, tvTitle);
    }
    // Only the break leads here, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
