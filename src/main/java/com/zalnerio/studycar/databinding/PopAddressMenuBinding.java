/*
 * Binds the pop_address_menu layout: an address EditText, cancel and submit images and a title
 * text under a LinearLayout root. inflate produces the tree and always delegates to bind, so both
 * paths share the same checks. bind resolves the four IDs in a fixed order and stops at the first
 * one it cannot find, reporting that ID by name.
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

public final class PopAddressMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final ImageView imCancel;

  @NonNull
  public final ImageView imSubmit;

  @NonNull
  public final TextView tvTitle;

  private PopAddressMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddress,
      @NonNull ImageView imCancel, @NonNull ImageView imSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.imCancel = imCancel;
    this.imSubmit = imSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddressMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so bind always
    // receives the layout root and not the parent; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.pop_address_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddressMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order fixes which ID is reported: if edAddress is found but im_cancel and
    // tv_title are both absent, id still holds im_cancel when the block is left, so only that one
    // is named.
    missingId: {
      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.im_cancel;
      ImageView imCancel = ViewBindings.findChildViewById(rootView, id);
      if (imCancel == null) {
        break missingId;
      }

      id = R.id.im_submit;
      ImageView imSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the inflated root is a
      // LinearLayout.
      return new PopAddressMenuBinding((LinearLayout) rootView, edAddress, imCancel, imSubmit,
          tvTitle);
    }
    // Runs only after a break, with id set to the first unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
