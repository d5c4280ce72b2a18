/*
 * Binds the fragment_keer layout, whose root is a LinearLayout, to final typed fields. A caller
 * gets an instance either from inflate, which creates the tree and passes its root on, or from
 * bind applied to an existing tree. bind looks up seventeen child ids and stops at the first
 * absent one with an exception naming it. If all are found, it passes them to the private
 * constructor.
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

public final class FragmentKeerBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts its argument to this type once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, this is final and never null, since construction only
   * follows a full set of successful lookups.
   */
  @NonNull
  public final ImageView im3d;

  @NonNull
  public final ImageView imKaochang;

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

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final RecyclerView rvRecyclerview2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvKcVideo;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvXcVideo;

  /**
   * Private; the only caller is bind, after each argument has been checked.
   */
  private FragmentKeerBinding(@NonNull LinearLayout rootView, @NonNull ImageView im3d,
      @NonNull ImageView imKaochang, @NonNull LinearLayout layMy, @NonNull LinearLayout layQuanbu,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout layWodeshipin, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull RecyclerView rvRecyclerview1,
      @NonNull RecyclerView rvRecyclerview2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvKcVideo, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText6, @NonNull TextView tvXcVideo) {
    this.rootView = rootView;
    this.im3d = im3d;
    this.imKaochang = imKaochang;
    this.layMy = layMy;
    this.layQuanbu = layQuanbu;
    this.layTitle = layTitle;
    this.layWodeshipin = layWodeshipin;
    this.line1 = line1;
    this.line2 = line2;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.rvRecyclerview2 = rvRecyclerview2;
    this.text1 = text1;
    this.text2 = text2;
    this.tvKcVideo = tvKcVideo;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText6 = tvText6;
    this.tvXcVideo = tvXcVideo;
  }

  /**
   * Returns the same instance the constructor stored, and each public field is a view found
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is unattached and has no container-based
   * layout params.
   */
  @NonNull
  public static FragmentKeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout root rather than parent.
    // parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_keer, parent, false);
    // Because the root is added by hand here, parent must be non-null when attachToParent is true.
    // bind runs afterwards, so a missing view throws while the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // left at the lookup that failed.
    missingId: {
      // id is set before each lookup so the thrown message matches the failing view. The order
      // decides what is reported: if im_3d and tv_xc_video were both absent, the message would
      // name im_3d.
      id = R.id.im_3d;
      // Searches rootView's descendants and returns null when none carries the id. A found view of
      // another type makes this assignment throw ClassCastException.
      ImageView im3d = ViewBindings.findChildViewById(rootView, id);
      if (im3d == null) {
        break missingId;
      }

      id = R.id.im_kaochang;
      ImageView imKaochang = ViewBindings.findChildViewById(rootView, id);
      if (imKaochang == null) {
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

      id = R.id.rv_recyclerview2;
      RecyclerView rvRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      id = R.id.tv_text6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tv_xc_video;
      TextView tvXcVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvXcVideo == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found.
      return new FragmentKeerBinding((LinearLayout) rootView, im3d, imKaochang, layMy, layQuanbu,
          layTitle, layWodeshipin, line1, line2, rvRecyclerview1, rvRecyclerview2, text1, text2,
          tvKcVideo, tvText1, tvText2, tvText6, tvXcVideo);
    }
    // Expands the numeric id into its package:type/entry resource name, so the exception shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partial binding ensures callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
