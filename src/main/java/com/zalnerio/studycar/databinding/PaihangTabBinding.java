/*
 * Binds the paihang_tab layout. inflate builds the view tree and hands its root to bind. bind
 * looks up the line image and the tab text by ID and wraps them, with the RelativeLayout root, in
 * a holder whose fields are final and set once. Callers then read the views directly instead of
 * searching again, and a failed lookup stops construction with an exception naming the missing ID.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class PaihangTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLine1;

  @NonNull
  public final TextView mTvTabPaihang;

  private PaihangTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLine1,
      @NonNull TextView mTvTabPaihang) {
    this.rootView = rootView;
    this.imLine1 = imLine1;
    this.mTvTabPaihang = mTvTabPaihang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaihangTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout params declared on the XML root, so the caller
    // must set them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand makes the returned View the inflated root,
    // not the parent, while parent still supplies layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.paihang_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaihangTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.im_line1;
      ImageView imLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imLine1 == null) {
        break missingId;
      }

      id = R.id.mTvTab_paihang;
      TextView mTvTabPaihang = ViewBindings.findChildViewById(rootView, id);
      if (mTvTabPaihang == null) {
        break missingId;
      }

      return new PaihangTabBinding((RelativeLayout) rootView, imLine1, mTvTabPaihang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
