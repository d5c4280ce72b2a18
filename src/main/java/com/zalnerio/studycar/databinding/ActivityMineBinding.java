/*
 * Holds typed references to the views of the activity_mine layout, built either by inflating that
 * layout or by binding a tree that already exists. bind looks up each required child in order and
 * stops with a NullPointerException that names the first missing id. The title area is handled
 * differently: its view is handed to TitleWhiteBinding.bind, and the nested binding that call
 * returns is stored in mTitle instead of the view. Only after every lookup succeeds does the
 * private constructor fill the final fields, and getRoot returns the LinearLayout that was bound.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final CircleImageView imVxheader;

  @NonNull
  public final LinearLayout layBinding;

  @NonNull
  public final LinearLayout layBindingVX;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout layNickname;

  @NonNull
  public final LinearLayout layRealname;

  @NonNull
  public final LinearLayout laySex;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding returned by TitleWhiteBinding.bind for the view under R.id.mTitle, so views
   * inside the title region are reached through this object and not through fields of this class.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvBindingText;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShimingrenzheng;

  @NonNull
  public final TextView tvVXname;

  /**
   * Called only from bind once all lookups succeed; mTitle receives the nested binding, not the
   * raw title view.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imHeader,
      @NonNull CircleImageView imVxheader, @NonNull LinearLayout layBinding,
      @NonNull LinearLayout layBindingVX, @NonNull LinearLayout layHeader,
      @NonNull LinearLayout layNickname, @NonNull LinearLayout layRealname,
      @NonNull LinearLayout laySex, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvBindingText, @NonNull TextView tvNicheng,
      @NonNull TextView tvSex, @NonNull TextView tvShimingrenzheng, @NonNull TextView tvVXname) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.imVxheader = imVxheader;
    this.layBinding = layBinding;
    this.layBindingVX = layBindingVX;
    this.layHeader = layHeader;
    this.layNickname = layNickname;
    this.layRealname = layRealname;
    this.laySex = laySex;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvBindingText = tvBindingText;
    this.tvNicheng = tvNicheng;
    this.tvSex = tvSex;
    this.tvShimingrenzheng = tvShimingrenzheng;
    this.tvVXname = tvVXname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so the returned root is the layout itself; when attachToParent
   * is true the parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast only in the final constructor call; any
   * other root type fails there after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id left at the id just tried, so the message
    // after the block names that view.
    missingId: {
      id = R.id.im_header;
      CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_vxheader;
      CircleImageView imVxheader = ViewBindings.findChildViewById(rootView, id);
      if (imVxheader == null) {
        break missingId;
      }

      id = R.id.lay_binding;
      LinearLayout layBinding = ViewBindings.findChildViewById(rootView, id);
      if (layBinding == null) {
        break missingId;
      }

      id = R.id.lay_bindingVX;
      LinearLayout layBindingVX = ViewBindings.findChildViewById(rootView, id);
      if (layBindingVX == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_nickname;
      LinearLayout layNickname = ViewBindings.findChildViewById(rootView, id);
      if (layNickname == null) {
        break missingId;
      }

      id = R.id.lay_realname;
      LinearLayout layRealname = ViewBindings.findChildViewById(rootView, id);
      if (layRealname == null) {
        break missingId;
      }

      id = R.id.lay_sex;
      LinearLayout laySex = ViewBindings.findChildViewById(rootView, id);
      if (laySex == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Found as a plain View because only TitleWhiteBinding.bind needs it; if the id is absent,
      // the missing-id path is taken like any other view.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // If this nested bind throws, the exception propagates from here and the lookups after it
      // are skipped; id is reassigned right after, so it does not keep R.id.mTitle.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_bindingText;
      TextView tvBindingText = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingText == null) {
        break missingId;
      }

      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shimingrenzheng;
      TextView tvShimingrenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShimingrenzheng == null) {
        break missingId;
      }

      id = R.id.tv_VXname;
      TextView tvVXname = ViewBindings.findChildViewById(rootView, id);
      if (tvVXname == null) {
        break missingId;
      }

      return new ActivityMineBinding((LinearLayout) rootView, imHeader, imVxheader, layBinding,
          layBindingVX, layHeader, layNickname, layRealname, laySex, mLnMineTop, binding_mTitle,
          tvBindingText, tvNicheng, tvSex, tvShimingrenzheng, tvVXname);
    }
    // id is the lookup that failed. For example, if every view before tv_sex exists but tv_sex
    // does not, the message carries the resource name of R.id.tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
