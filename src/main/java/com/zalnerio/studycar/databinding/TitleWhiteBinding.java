/*
 * Binds the title_white layout, whose root is a RelativeLayout, and exposes a LinearLayout, two
 * ImageViews, two TextViews and the root itself as typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up five children in order and uses the root view directly
 * for layTitleBg, so that field and getRoot refer to the same object. A missing child stops the
 * search and raises a NullPointerException naming its resource id.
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

public final class TitleWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layShehzi;

  /**
   * Holds the same RelativeLayout as rootView; it is taken from the root in bind, not found by a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout layTitleBg;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final ImageView mIvtitleRight;

  @NonNull
  public final TextView mTvtitleRight;

  @NonNull
  public final TextView mTvtitleTitle;

  private TitleWhiteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layShehzi,
      @NonNull RelativeLayout layTitleBg, @NonNull ImageView mIvtitleBack,
      @NonNull ImageView mIvtitleRight, @NonNull TextView mTvtitleRight,
      @NonNull TextView mTvtitleTitle) {
    this.rootView = rootView;
    this.layShehzi = layShehzi;
    this.layTitleBg = layTitleBg;
    this.mIvtitleBack = mIvtitleBack;
    this.mIvtitleRight = mIvtitleRight;
    this.mTvtitleRight = mTvtitleRight;
    this.mTvtitleTitle = mTvtitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run as lay_shehzi, mIvtitle_back, mIvtitle_right, mTvtitle_right, mTvtitle_title,
      // each assigning id first so a break leaves it on the missing child.
      id = R.id.lay_shehzi;
      LinearLayout layShehzi = ViewBindings.findChildViewById(rootView, id);
      if (layShehzi == null) {
        break missingId;
      }

      // No search and no null check here: the root is reused, and id is left unchanged until the
      // next lookup assigns it.
      RelativeLayout layTitleBg = (RelativeLayout) rootView;

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mIvtitle_right;
      ImageView mIvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleRight == null) {
        break missingId;
      }

      id = R.id.mTvtitle_right;
      TextView mTvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleRight == null) {
        break missingId;
      }

      id = R.id.mTvtitle_title;
      TextView mTvtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleTitle == null) {
        break missingId;
      }

      // All five children were found; both this cast and the earlier one need the root passed to
      // bind to be a RelativeLayout.
      return new TitleWhiteBinding((RelativeLayout) rootView, layShehzi, layTitleBg, mIvtitleBack,
          mIvtitleRight, mTvtitleRight, mTvtitleTitle);
    }
    // Example: with mIvtitle_right absent, id holds mIvtitle_right, so the message names it and
    // the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
