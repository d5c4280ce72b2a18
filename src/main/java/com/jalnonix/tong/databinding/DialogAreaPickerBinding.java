/*
 * Binds the dialog_area_picker layout: a submit and a close text view plus three PickerView
 * wheels, exposed as public final fields. Either inflate overload builds the tree from the layout
 * and hands it to bind. Callers holding a tree already can call bind on it directly. bind looks up
 * every required child, builds the instance through the private constructor only when all lookups
 * succeed, and otherwise throws naming the first absent id. The returned object keeps the root for
 * getRoot and does not change afterward.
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
import com.jalnonix.tong.widget.picker.PickerView;

public final class DialogAreaPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final PickerView dpvCity;

  @NonNull
  public final PickerView dpvDistrict;

  @NonNull
  public final PickerView dpvProvince;

  @NonNull
  public final TextView tvGuanbi;

  /**
   * This constructor is reachable only from bind, which passes it views it has already checked for
   * null.
   */
  private DialogAreaPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull PickerView dpvCity, @NonNull PickerView dpvDistrict,
      @NonNull PickerView dpvProvince, @NonNull TextView tvGuanbi) {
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
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips the parent, so layout params declared on the root element are not
    // applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params here. It is added below only when
    // attachToParent is true, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order decides which id the error names: with dpv_district and dpv_province both missing,
      // id still holds dpv_district when the break fires.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dpv_city;
      PickerView dpvCity = ViewBindings.findChildViewById(rootView, id);
      if (dpvCity == null) {
        break missingId;
      }

      id = R.id.dpv_district;
      PickerView dpvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (dpvDistrict == null) {
        break missingId;
      }

      id = R.id.dpv_province;
      PickerView dpvProvince = ViewBindings.findChildViewById(rootView, id);
      if (dpvProvince == null) {
        break missingId;
      }

      id = R.id.tv_guanbi;
      TextView tvGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanbi == null) {
        break missingId;
      }

      // The root must be a FrameLayout to match the rootView field; a layout whose root is another
      // type fails on this cast with ClassCastException.
      return new DialogAreaPickerBinding((FrameLayout) rootView, btnSubmit, dpvCity, dpvDistrict,
          dpvProvince, tvGuanbi);
    }
    // getResourceName gives "package:type/entry", e.g. "com.jalnonix.tong:id/tv_guanbi", so the
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
