/*
 * Binds the pop_baoming_menu layout: two images and four texts under a LinearLayout root. inflate
 * creates the views and hands the root to bind, which checks each of the six IDs in turn before
 * building the holder. The holder's fields are final, so a binding always refers to the views
 * present when bind ran, and a missing view aborts with an exception that names its ID.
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

public final class PopBaomingMenuBinding implements ViewBinding {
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

  private PopBaomingMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGuanbi,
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
  public static PopBaomingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaomingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the value passed to bind; when
    // attachToParent is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.pop_baoming_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaomingMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id on the failing view; with
    // im_guanbi, im_tou and tv_quxiao found but tv_text1 absent, the exception names tv_text1 and
    // tv_text2 and tv_tijiao are never searched.
    missingId: {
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

      // Requires the root to be a LinearLayout; another root type fails with a ClassCastException
      // at this cast.
      return new PopBaomingMenuBinding((LinearLayout) rootView, imGuanbi, imTou, tvQuxiao, tvText1,
          tvText2, tvTijiao);
    }
    // The resource name is looked up only on failure, keeping the successful path free of resource
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
