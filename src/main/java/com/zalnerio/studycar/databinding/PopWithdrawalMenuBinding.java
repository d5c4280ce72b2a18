/*
 * Gives typed access to the pop_withdrawal_menu layout: two ImageViews and four TextViews under a
 * root LinearLayout. inflate produces the views and passes the root to bind, which searches for
 * the six children in a set order. bind returns an instance holding final references only when all
 * six are present. Otherwise it stops at the first absent child and throws a NullPointerException
 * with that child's resource name.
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

public final class PopWithdrawalMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGuanbi;

  @NonNull
  public final ImageView imTou;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTijiao;

  private PopWithdrawalMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGuanbi,
      @NonNull ImageView imTou, @NonNull TextView tvQuxiao, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTijiao) {
    this.rootView = rootView;
    this.imGuanbi = imGuanbi;
    this.imTou = imTou;
    this.tvQuxiao = tvQuxiao;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTijiao = tvTijiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that attaching happens only through the addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_withdrawal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawalMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Search order: im_guanbi, im_tou, tv_quxiao, tv_text1, tv_text2, tv_tijiao. id is set
      // before each lookup, so a missing tv_text1 leaves id at tv_text1, and tv_text2 and
      // tv_tijiao are skipped.
      id = R.id.im_guanbi;
      ImageView imGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (imGuanbi == null) {
        break missingId;
      }

      id = R.id.im_tou;
      ImageView imTou = ViewBindings.findChildViewById(rootView, id);
      if (imTou == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      // All six lookups succeeded; the root given to bind must be a LinearLayout or this cast
      // throws.
      return new PopWithdrawalMenuBinding((LinearLayout) rootView, imGuanbi, imTou, tvQuxiao,
          tvText1, tvText2, tvTijiao);
    }
    // getResourceName gives the full resource name of the child that was not found, making the
    // NullPointerException message identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
