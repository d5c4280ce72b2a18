/*
 * Binds the views of the activity_driver_school_details layout, whose root is a RelativeLayout, to
 * typed final fields. Both inflate methods end in bind, and bind can also take a root inflated
 * elsewhere. bind looks up its thirteen child views by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. This layout has no included layouts, so
 * every field holds a view rather than a nested binding.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityDriverSchoolDetailsBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, and getRoot returns this type. Because bind casts to it, a
   * root of another view type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layDati;

  @NonNull
  public final LinearLayout layPhone;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBangding;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDati;

  @NonNull
  public final TextView tvName;

  private ActivityDriverSchoolDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imImg, @NonNull LinearLayout lay2, @NonNull LinearLayout layDati,
      @NonNull LinearLayout layPhone, @NonNull LinearLayout layTitle, @NonNull ImageView mIvtitleBack,
      @NonNull LinearLayout mLnMineTop, @NonNull RelativeLayout rl1, @NonNull TextView tvAddress,
      @NonNull TextView tvBangding, @NonNull TextView tvContext, @NonNull TextView tvDati,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.lay2 = lay2;
    this.layDati = layDati;
    this.layPhone = layPhone;
    this.layTitle = layTitle;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.rl1 = rl1;
    this.tvAddress = tvAddress;
    this.tvBangding = tvBangding;
    this.tvContext = tvContext;
    this.tvDati = tvDati;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverSchoolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself and the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverSchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, and the parent only lends
    // layout params. addView below attaches the root only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_driver_school_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverSchoolDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Every lookup below either finds its view or breaks from this block, skipping all later
    // lookups and the return.
    missingId: {
      id = R.id.im_img;
      // Only views under the root are searched, at any depth; the root's own ID would not match.
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_dati;
      LinearLayout layDati = ViewBindings.findChildViewById(rootView, id);
      if (layDati == null) {
        break missingId;
      }

      id = R.id.lay_phone;
      LinearLayout layPhone = ViewBindings.findChildViewById(rootView, id);
      if (layPhone == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bangding;
      TextView tvBangding = ViewBindings.findChildViewById(rootView, id);
      if (tvBangding == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_dati;
      TextView tvDati = ViewBindings.findChildViewById(rootView, id);
      if (tvDati == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All thirteen views were found, so each field of the result is non-null.
      return new ActivityDriverSchoolDetailsBinding((RelativeLayout) rootView, imImg, lay2, layDati,
          layPhone, layTitle, mIvtitleBack, mLnMineTop, rl1, tvAddress, tvBangding, tvContext,
          tvDati, tvName);
    }
    // id holds the ID of the failed lookup. For example, a missing lay_phone leaves id at
    // R.id.lay_phone, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
