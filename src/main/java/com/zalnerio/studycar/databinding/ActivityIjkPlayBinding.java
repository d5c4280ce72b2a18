/*
 * Holds typed references to the views of the activity_ij_play layout, so callers do not repeat
 * findViewById lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by ID in a fixed order and builds the object only when all of
 * them are found. If one is missing, it throws an exception naming the first missing ID. The view
 * under mTitle is wrapped in its own TitleWhiteBinding.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityIjkPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appVideoBox;

  @NonNull
  public final LinearLayout layFenxiang;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvTitle;

  private ActivityIjkPlayBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout appVideoBox,
      @NonNull LinearLayout layFenxiang, @NonNull TitleWhiteBinding mTitle,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appVideoBox = appVideoBox;
    this.layFenxiang = layFenxiang;
    this.mTitle = mTitle;
    this.nsView = nsView;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIjkPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, so its layout_ attributes
    // from the XML have no effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIjkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent rather
    // than the layout root that bind needs. parent only supplies layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ijk_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIjkPlayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it set to the first view not found. For
    // example, if lay_fenxiang exists but mTitle does not, the error names mTitle.
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException. This check runs
      // before any child lookup.
      LinearLayout appVideoBox = (LinearLayout) rootView;

      id = R.id.lay_fenxiang;
      LinearLayout layFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (layFenxiang == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityIjkPlayBinding((LinearLayout) rootView,
          appVideoBox, layFenxiang, binding_mTitle, nsView, rvRecyclerview1, tvTitle);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
