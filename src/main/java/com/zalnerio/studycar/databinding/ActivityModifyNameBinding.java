/*
 * Binds the activity_modify_name layout's views to typed fields, and holds its included title
 * section as a separate TitleWhiteBinding. bind looks up each required ID below the given root,
 * wraps the title view with TitleWhiteBinding.bind, and builds the instance; the inflate overloads
 * inflate the layout and then defer to bind.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityModifyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edYanzhengma;

  @NonNull
  public final ImageView imQingchu;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding rather than a View, so the title's own views are reached through
   * mTitle's fields.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  private ActivityModifyNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edYanzhengma, @NonNull ImageView imQingchu,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle) {
    this.rootView = rootView;
    this.edYanzhengma = edYanzhengma;
    this.imQingchu = imQingchu;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so that bind receives the
    // layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ed_yanzhengma;
      EditText edYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (edYanzhengma == null) {
        break missingId;
      }

      id = R.id.im_qingchu;
      ImageView imQingchu = ViewBindings.findChildViewById(rootView, id);
      if (imQingchu == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View because it is passed straight to TitleWhiteBinding.bind instead
      // of being stored.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another class
      // fails with ClassCastException.
      return new ActivityModifyNameBinding((LinearLayout) rootView, edYanzhengma, imQingchu,
          mLnMineTop, binding_mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
