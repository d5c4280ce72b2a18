/*
 * Binds the activity_zhi_fu layout: a LinearLayout root holding image, layout and text views, plus
 * an included title block held as a TitleWhiteBinding. inflate builds the tree and hands its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the twelve
 * children in a fixed order and returns a binding only when all of them exist, so every public
 * field is non-null once construction succeeds.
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
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityZhiFuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layGerenxinxi;

  @NonNull
  public final LinearLayout layItem;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under R.id.mTitle,
   * so the title's own views are reached through this field.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvJiaolianame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvZhifu;

  @NonNull
  public final TextView tvZongjine;

  private ActivityZhiFuBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
      @NonNull CircleImageView imTouxiang, @NonNull LinearLayout lay2,
      @NonNull LinearLayout layGerenxinxi, @NonNull LinearLayout layItem,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvJiaolianame, @NonNull TextView tvName,
      @NonNull TextView tvQian, @NonNull TextView tvShuliang, @NonNull TextView tvZhifu,
      @NonNull TextView tvZongjine) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.imTouxiang = imTouxiang;
    this.lay2 = lay2;
    this.layGerenxinxi = layGerenxinxi;
    this.layItem = layItem;
    this.mTitle = mTitle;
    this.tvJiaolianame = tvJiaolianame;
    this.tvName = tvName;
    this.tvQian = tvQian;
    this.tvShuliang = tvShuliang;
    this.tvZhifu = tvZhifu;
    this.tvZongjine = tvZongjine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhiFuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and its XML layout params are not resolved
    // against any container; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by the explicit
    // addView below; attachToParent true with a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_zhi_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiFuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      CircleImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_gerenxinxi;
      LinearLayout layGerenxinxi = ViewBindings.findChildViewById(rootView, id);
      if (layGerenxinxi == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The included block is looked up as a plain View because its inner views belong to
      // TitleWhiteBinding; the nested bind runs right away, before any of the later lookups.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_jiaolianame;
      TextView tvJiaolianame = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaolianame == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qian;
      TextView tvQian = ViewBindings.findChildViewById(rootView, id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvShuliang == null) {
        break missingId;
      }

      id = R.id.tv_zhifu;
      TextView tvZhifu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifu == null) {
        break missingId;
      }

      id = R.id.tv_zongjine;
      TextView tvZongjine = ViewBindings.findChildViewById(rootView, id);
      if (tvZongjine == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type; it is
      // reached only after all twelve lookups succeed.
      return new ActivityZhiFuBinding((LinearLayout) rootView, bg1, imTouxiang, lay2,
          layGerenxinxi, layItem, binding_mTitle, tvJiaolianame, tvName, tvQian, tvShuliang, tvZhifu,
          tvZongjine);
    }
    // Example: if every view up to tv_shuliang exists but tv_zhifu does not, id still holds
    // R.id.tv_zhifu, so getResourceName gives a name of the form package:id/tv_zhifu and the
    // exception message ends with it, while tv_zongjine is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
