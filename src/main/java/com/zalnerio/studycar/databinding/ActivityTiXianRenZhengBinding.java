/*
 * Connects the activity_ti_xian_ren_zheng layout to typed fields. inflate creates the view tree
 * and delegates to bind, which finds eight required children by id, wraps the mTitle include in a
 * TitleWhiteBinding, and builds the instance through the private constructor. Any absent id makes
 * bind throw with that id's resource name.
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

public final class ActivityTiXianRenZhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imTouxiang;

  @NonNull
  public final LinearLayout layRenzheng;

  /**
   * Nested binding for the included title layout; the title's inner views are reached through this
   * field, not directly.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvJiaolianame;

  @NonNull
  public final TextView tvJilu;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTixian;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityTiXianRenZhengBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imTouxiang, @NonNull LinearLayout layRenzheng,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvJiaolianame, @NonNull TextView tvJilu,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTixian) {
    this.rootView = rootView;
    this.imTouxiang = imTouxiang;
    this.layRenzheng = layRenzheng;
    this.mTitle = mTitle;
    this.tvJiaolianame = tvJiaolianame;
    this.tvJilu = tvJilu;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiXianRenZhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent. The root is added only after
   * inflation, and is then bound.
   */
  @NonNull
  public static ActivityTiXianRenZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ti_xian_ren_zheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from im_touxiang to tv_tixian. If tv_jilu and tv_tixian are both
   * missing, the exception names tv_jilu, because the block exits at the first failure.
   */
  @NonNull
  public static ActivityTiXianRenZhengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.im_touxiang;
      ImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_renzheng;
      LinearLayout layRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (layRenzheng == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Created as soon as the title view is found, before the remaining text views are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_jiaolianame;
      TextView tvJiaolianame = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaolianame == null) {
        break missingId;
      }

      id = R.id.tv_jilu;
      TextView tvJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvJilu == null) {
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

      id = R.id.tv_tixian;
      TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvTixian == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTiXianRenZhengBinding((LinearLayout) rootView, imTouxiang, layRenzheng,
          binding_mTitle, tvJiaolianame, tvJilu, tvText1, tvText2, tvTixian);
    }
    // Runs only after a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
