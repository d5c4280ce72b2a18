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

/**
 * Typed references to the views of R.layout.fragment_mycoach that the code uses; bind fills every
 * field or throws.
 */
public final class FragmentMycoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laySaoyisao;

  @NonNull
  public final TextView tvMingcheng;

  private FragmentMycoachBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout laySaoyisao,
      @NonNull TextView tvMingcheng) {
    this.rootView = rootView;
    this.laySaoyisao = laySaoyisao;
    this.tvMingcheng = tvMingcheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentMycoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mycoach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static FragmentMycoachBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lay_saoyisao;
      LinearLayout laySaoyisao = ViewBindings.findChildViewById(rootView, id);
      if (laySaoyisao == null) {
        break missingId;
      }

      id = R.id.tv_mingcheng;
      TextView tvMingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvMingcheng == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMycoachBinding((LinearLayout) rootView, laySaoyisao, tvMingcheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
