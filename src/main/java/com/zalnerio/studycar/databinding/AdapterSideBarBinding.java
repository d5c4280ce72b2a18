/*
 * Binds the adapter_side_bar layout: a LinearLayout root holding an ImageView, an inner
 * LinearLayout and three TextViews, one of them named line. inflate builds the tree and passes its
 * root to bind; bind can also wrap a tree inflated elsewhere. bind checks the five children in a
 * fixed order and returns a binding only when all are present, otherwise it throws with the first
 * missing id.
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

public final class AdapterSideBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtLetterCategory;

  @NonNull
  public final TextView txtName;

  private AdapterSideBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layItem, @NonNull TextView line, @NonNull TextView txtLetterCategory,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.image = image;
    this.layItem = layItem;
    this.line = line;
    this.txtLetterCategory = txtLetterCategory;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it, and addView below
    // attaches only when asked; a null parent with attachToParent true makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSideBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_letter_category;
      TextView txtLetterCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtLetterCategory == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this runs only after all five
      // lookups succeed.
      return new AdapterSideBarBinding((LinearLayout) rootView, image, layItem, line,
          txtLetterCategory, txtName);
    }
    // Example: if image and lay_item exist but line does not, id holds R.id.line, so the message
    // ends with a name of the form package:id/line and txt_letter_category and txt_name are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
