/*
 * Wraps the activity_shi_ming_ren_zheng layout in one object that holds its root LinearLayout, two
 * EditTexts, three ImageViews, two inner LinearLayouts, a plain View, the mTitle binding and five
 * TextViews. inflate creates the view tree and hands it to bind. bind checks fourteen ids one
 * after another under the root. The first id that is absent stops the search, and no binding is
 * created in that case. A binding is returned only when every lookup has succeeded, so callers can
 * use any field without null checks.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Typed references to the views of R.layout.activity_shi_ming_ren_zheng that the code uses; bind fills every
 * field or throws.
 */
public final class ActivityShiMingRenZhengBinding implements ViewBinding {
  /**
   * The inflated top view, not found by id; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edShenfenzhenghao;

  @NonNull
  public final EditText edXingming;

  /**
   * img2 and im_img1/im_img2 are separate ids, and each is a required lookup of its own.
   */
  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imImg1;

  @NonNull
  public final ImageView imImg2;

  @NonNull
  public final LinearLayout layTupian;

  @NonNull
  public final LinearLayout layXinxi;

  /**
   * Declared as plain View, so the layout may use any view class under the line id without a cast
   * failure.
   */
  @NonNull
  public final View line;

  /**
   * Holds the binding that TitleWhiteBinding.bind builds from the mTitle view, not the view
   * itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvShangyibu;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvXiayibu;

  /**
   * Private and called only from bind, which keeps every field of an instance non-null.
   */
  private ActivityShiMingRenZhengBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edShenfenzhenghao, @NonNull EditText edXingming, @NonNull ImageView img2,
      @NonNull ImageView imImg1, @NonNull ImageView imImg2, @NonNull LinearLayout layTupian,
      @NonNull LinearLayout layXinxi, @NonNull View line, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvShangyibu, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvXiayibu) {
    this.rootView = rootView;
    this.edShenfenzhenghao = edShenfenzhenghao;
    this.edXingming = edXingming;
    this.img2 = img2;
    this.imImg1 = imImg1;
    this.imImg2 = imImg2;
    this.layTupian = layTupian;
    this.layXinxi = layXinxi;
    this.line = line;
    this.mTitle = mTitle;
    this.tvShangyibu = tvShangyibu;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvXiayibu = tvXiayibu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiMingRenZhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityShiMingRenZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, while parent
    // still supplies layout params; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_shi_ming_ren_zheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static ActivityShiMingRenZhengBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The only return is inside this block; any break jumps past it to the error code, and id is
    // set before each lookup so it names the view that failed.
    missingId: {
      id = R.id.ed_shenfenzhenghao;
      // Each typed lookup, such as this EditText, fails with ClassCastException instead of the
      // missing-id error if the view under the id has an unrelated class.
      EditText edShenfenzhenghao = ViewBindings.findChildViewById(rootView, id);
      if (edShenfenzhenghao == null) {
        break missingId;
      }

      id = R.id.ed_xingming;
      EditText edXingming = ViewBindings.findChildViewById(rootView, id);
      if (edXingming == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.im_img1;
      ImageView imImg1 = ViewBindings.findChildViewById(rootView, id);
      if (imImg1 == null) {
        break missingId;
      }

      id = R.id.im_img2;
      ImageView imImg2 = ViewBindings.findChildViewById(rootView, id);
      if (imImg2 == null) {
        break missingId;
      }

      id = R.id.lay_tupian;
      LinearLayout layTupian = ViewBindings.findChildViewById(rootView, id);
      if (layTupian == null) {
        break missingId;
      }

      id = R.id.lay_xinxi;
      LinearLayout layXinxi = ViewBindings.findChildViewById(rootView, id);
      if (layXinxi == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The title is bound here, in the middle of the lookups, so a failure inside it comes before
      // the five TextViews are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_shangyibu;
      TextView tvShangyibu = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyibu == null) {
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

      id = R.id.tv_xiayibu;
      TextView tvXiayibu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayibu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityShiMingRenZhengBinding((LinearLayout) rootView, edShenfenzhenghao,
          edXingming, img2, imImg1, imImg2, layTupian, layXinxi, line, binding_mTitle, tvShangyibu,
          tvText1, tvText2, tvText3, tvXiayibu);
    }
    // Lookup order decides which id is reported when several are missing; for example, with both
    // tv_text2 and tv_xiayibu absent, only tv_text2 appears, as package:id/tv_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
