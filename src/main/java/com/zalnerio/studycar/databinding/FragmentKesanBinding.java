/*
 * Gives typed, non-null access to the views of the fragment_kesan layout so callers avoid repeated
 * id lookups. Either inflate overload builds the layout from the resource and hands its root to
 * bind. bind finds the seventeen child views one by one in a fixed order and passes them to the
 * private constructor. If any lookup comes back empty, bind stops and throws a
 * NullPointerException naming the missing id, so no partial binding is ever made. getRoot then
 * returns the LinearLayout root for the caller to place on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Every field is final and set once, and the constructor is private, so instances come only from
 * bind and stay tied to one inflated view tree.
 */
public final class FragmentKesanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imKaochang;

  @NonNull
  public final LinearLayout lay3D;

  @NonNull
  public final LinearLayout layDengguang;

  @NonNull
  public final LinearLayout layMy;

  @NonNull
  public final LinearLayout layQuanbu;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout layWodeshipin;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  /**
   * Bound only as a view; no adapter or layout manager is set here, so that is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvKcVideo;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText6;

  private FragmentKesanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imKaochang,
      @NonNull LinearLayout lay3D, @NonNull LinearLayout layDengguang,
      @NonNull LinearLayout layMy, @NonNull LinearLayout layQuanbu,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout layWodeshipin,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView text1, @NonNull TextView tvKcVideo, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText6) {
    this.rootView = rootView;
    this.imKaochang = imKaochang;
    this.lay3D = lay3D;
    this.layDengguang = layDengguang;
    this.layMy = layMy;
    this.layQuanbu = layQuanbu;
    this.layTitle = layTitle;
    this.layWodeshipin = layWodeshipin;
    this.line1 = line1;
    this.line2 = line2;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.text1 = text1;
    this.tvKcVideo = tvKcVideo;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText6 = tvText6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKesanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent;
    // parent only supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_kesan, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKesanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_kaochang;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type here, so an id on a view of another class fails with ClassCastException
      // rather than reaching the null check.
      ImageView imKaochang = ViewBindings.findChildViewById(rootView, id);
      if (imKaochang == null) {
        break missingId;
      }

      id = R.id.lay_3D;
      LinearLayout lay3D = ViewBindings.findChildViewById(rootView, id);
      if (lay3D == null) {
        break missingId;
      }

      id = R.id.lay_dengguang;
      LinearLayout layDengguang = ViewBindings.findChildViewById(rootView, id);
      if (layDengguang == null) {
        break missingId;
      }

      id = R.id.lay_my;
      LinearLayout layMy = ViewBindings.findChildViewById(rootView, id);
      if (layMy == null) {
        break missingId;
      }

      id = R.id.lay_quanbu;
      LinearLayout layQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (layQuanbu == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_wodeshipin;
      LinearLayout layWodeshipin = ViewBindings.findChildViewById(rootView, id);
      if (layWodeshipin == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_kc_video;
      TextView tvKcVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvKcVideo == null) {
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

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentKesanBinding((LinearLayout) rootView, imKaochang, lay3D, layDengguang,
          layMy, layQuanbu, layTitle, layWodeshipin, line1, line2, rvRecyclerview1, text1, tvKcVideo,
          tvText1, tvText2, tvText3, tvText4, tvText6);
    }
    // The name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.zalnerio.studycar:id/lay_my".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning keeps callers from ever holding a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
