/*
 * Gives typed access to five required views of the activity_header layout: an ImageView, a top
 * LinearLayout, two TextViews and the included title bar. The inflate overloads build the tree and
 * pass its root to bind. bind checks the ids in order and throws a NullPointerException naming the
 * first one absent, otherwise returning an instance whose fields are fixed.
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

public final class ActivityHeaderBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with the LinearLayout type set by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamear;

  /**
   * Private, so construction happens only after bind has found every view.
   */
  private ActivityHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imHeader,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvAlbum, @NonNull TextView tvCamear) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvAlbum = tvAlbum;
    this.tvCamear = tvCamear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches getRoot, and root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds manually so bind always receives the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so an early break leaves it naming the missing view.
    int id;
    // An early break skips construction; with im_header checked first, it is the one reported if
    // it and tv_album are both missing.
    missingId: {
      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, R.id.im_header);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, R.id.mLn_mineTop);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, R.id.mTitle);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camear;
      TextView tvCamear = ViewBindings.findChildViewById(rootView, R.id.tv_camear);
      if (tvCamear == null) {
        break missingId;
      }

      // A root element other than LinearLayout fails this cast with ClassCastException.
      return new ActivityHeaderBinding((LinearLayout) rootView, imHeader, mLnMineTop,
          binding_mTitle, tvAlbum, tvCamear);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
