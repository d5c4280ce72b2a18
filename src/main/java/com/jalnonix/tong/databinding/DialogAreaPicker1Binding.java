/*
 * Wraps the dialog_area_picker1 layout so callers reach its submit and close text views and its
 * three PickerView1 wheels through typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, and callers can also call bind directly on a
 * tree they already have. bind is the only path to the private constructor, so every instance
 * holds views that were all found. An instance never changes after it is built, and each field
 * points into the tree that getRoot returns.
 */
package com.jalnonix.tong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.R;
import com.jalnonix.tong.widget.picker.PickerView1;

public final class DialogAreaPicker1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final PickerView1 dpvCity;

  @NonNull
  public final PickerView1 dpvDistrict;

  @NonNull
  public final PickerView1 dpvProvince;

  @NonNull
  public final TextView tvGuanbi;

  /**
   * The constructor is private, so an instance exists only after bind has found every view; that
   * is what lets each field be declared non-null.
   */
  private DialogAreaPicker1Binding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull PickerView1 dpvCity, @NonNull PickerView1 dpvDistrict,
      @NonNull PickerView1 dpvProvince, @NonNull TextView tvGuanbi) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dpvCity = dpvCity;
    this.dpvDistrict = dpvDistrict;
    this.dpvProvince = dpvProvince;
    this.tvGuanbi = tvGuanbi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaPicker1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaPicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the root stays
    // detached. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_area_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaPicker1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If btn_submit and dpv_city are
      // both absent, only btn_submit is reported.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dpv_city;
      PickerView1 dpvCity = ViewBindings.findChildViewById(rootView, id);
      if (dpvCity == null) {
        break missingId;
      }

      id = R.id.dpv_district;
      PickerView1 dpvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (dpvDistrict == null) {
        break missingId;
      }

      id = R.id.dpv_province;
      PickerView1 dpvProvince = ViewBindings.findChildViewById(rootView, id);
      if (dpvProvince == null) {
        break missingId;
      }

      id = R.id.tv_guanbi;
      TextView tvGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanbi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogAreaPicker1Binding((FrameLayout) rootView, btnSubmit, dpvCity, dpvDistrict,
          dpvProvince, tvGuanbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
