/*
 * Binds the activity_lky_car_details layout, giving typed access to its header, the mTitle include
 * and twelve TextViews. inflate inflates the layout resource and forwards the root to bind. bind
 * checks fourteen ids in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. Fields are final and set once in the private constructor,
 * so a returned binding never holds a null view.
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

public final class ActivityLkyCarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Binding of the layout included under mTitle; that layout's own views are reached through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvAndroid;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvKm2;

  @NonNull
  public final TextView tvKm2owe;

  @NonNull
  public final TextView tvKm2vs;

  @NonNull
  public final TextView tvKm3;

  @NonNull
  public final TextView tvKm3owe;

  @NonNull
  public final TextView tvKm3vs;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup returned non-null; arguments are positional, so their
   * order must match the list bind passes.
   */
  private ActivityLkyCarDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvAndroid, @NonNull TextView tvCarNumber, @NonNull TextView tvKm2,
      @NonNull TextView tvKm2owe, @NonNull TextView tvKm2vs, @NonNull TextView tvKm3,
      @NonNull TextView tvKm3owe, @NonNull TextView tvKm3vs, @NonNull TextView tvMemory,
      @NonNull TextView tvNumber, @NonNull TextView tvResolution, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvAndroid = tvAndroid;
    this.tvCarNumber = tvCarNumber;
    this.tvKm2 = tvKm2;
    this.tvKm2owe = tvKm2owe;
    this.tvKm2vs = tvKm2vs;
    this.tvKm3 = tvKm3;
    this.tvKm3owe = tvKm3owe;
    this.tvKm3vs = tvKm3vs;
    this.tvMemory = tvMemory;
    this.tvNumber = tvNumber;
    this.tvResolution = tvResolution;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller receives a detached root with no
   * parent-specific layout params.
   */
  @NonNull
  public static ActivityLkyCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then adds the root to parent itself if
   * asked; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityLkyCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lky_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null; because id is set before each
   * search, the error path knows which one failed. Example: a layout lacking tv_km3owe passes the
   * first eight lookups and breaks on the ninth with id equal to R.id.tv_km3owe.
   */
  @NonNull
  public static ActivityLkyCarDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The include is found as a plain View and wrapped right after the null check, so
      // TitleWhiteBinding.bind receives only non-null input.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_android;
      // Each typed lookup takes its type from the variable; a view of a different class under the
      // id throws ClassCastException rather than returning null.
      TextView tvAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroid == null) {
        break missingId;
      }

      id = R.id.tv_CarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_km2;
      TextView tvKm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKm2 == null) {
        break missingId;
      }

      id = R.id.tv_km2owe;
      TextView tvKm2owe = ViewBindings.findChildViewById(rootView, id);
      if (tvKm2owe == null) {
        break missingId;
      }

      id = R.id.tv_km2vs;
      TextView tvKm2vs = ViewBindings.findChildViewById(rootView, id);
      if (tvKm2vs == null) {
        break missingId;
      }

      id = R.id.tv_km3;
      TextView tvKm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKm3 == null) {
        break missingId;
      }

      id = R.id.tv_km3owe;
      TextView tvKm3owe = ViewBindings.findChildViewById(rootView, id);
      if (tvKm3owe == null) {
        break missingId;
      }

      id = R.id.tv_km3vs;
      TextView tvKm3vs = ViewBindings.findChildViewById(rootView, id);
      if (tvKm3vs == null) {
        break missingId;
      }

      id = R.id.tv_Memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityLkyCarDetailsBinding((LinearLayout) rootView, mLnMineTop, binding_mTitle,
          tvAndroid, tvCarNumber, tvKm2, tvKm2owe, tvKm2vs, tvKm3, tvKm3owe, tvKm3vs, tvMemory,
          tvNumber, tvResolution, tvTime);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
