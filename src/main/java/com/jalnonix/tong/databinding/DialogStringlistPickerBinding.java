/*
 * Binds the dialog_stringlist_picker layout: a submit text view, three PickerView wheels, an
 * ImageView, a close text view and a title, all as public final fields. Each inflate overload
 * creates the tree from the layout and passes it to bind. Callers with an existing tree may call
 * bind directly. bind checks the seven children in a fixed order and builds the instance through
 * the private constructor only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id. The FrameLayout root is kept for getRoot, and nothing is reassigned
 * after construction.
 */
package com.jalnonix.tong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.R;
import com.jalnonix.tong.widget.picker.PickerView;

/**
 * Every field is non-null by construction, because bind is the only caller of the private
 * constructor and returns early on any missing view.
 */
public final class DialogStringlistPickerBinding implements ViewBinding {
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
  public final ImageView imChongzhi;

  @NonNull
  public final TextView tvGuanbi;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order at the end of bind must line up with these parameters; the three PickerView
   * and three TextView parameters could be swapped without a compile error.
   */
  private DialogStringlistPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull PickerView dpvCity, @NonNull PickerView dpvDistrict, @NonNull PickerView dpvProvince,
      @NonNull ImageView imChongzhi, @NonNull TextView tvGuanbi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dpvCity = dpvCity;
    this.dpvDistrict = dpvDistrict;
    this.dpvProvince = dpvProvince;
    this.imChongzhi = imChongzhi;
    this.tvGuanbi = tvGuanbi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStringlistPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes are not turned into layout params, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringlistPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent builds the root's layout params while attachToRoot false keeps it detached. A
    // true attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_stringlist_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStringlistPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first gap. If im_chongzhi and tv_title are both
      // missing, the message names im_chongzhi.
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

      id = R.id.im_chongzhi;
      // A view with id im_chongzhi that is not an ImageView fails with ClassCastException at this
      // assignment instead of the missing-view error.
      ImageView imChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (imChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_guanbi;
      TextView tvGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanbi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the rootView field; a layout with a different
      // root type throws ClassCastException here.
      return new DialogStringlistPickerBinding((FrameLayout) rootView, btnSubmit, dpvCity,
          dpvDistrict, dpvProvince, imChongzhi, tvGuanbi, tvTitle);
    }
    // The message names the resource, e.g. "com.jalnonix.tong:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
