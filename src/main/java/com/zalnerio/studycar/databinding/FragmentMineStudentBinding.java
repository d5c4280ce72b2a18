/*
 * Binds the views of R.layout.fragment_mine_student to typed fields. inflate builds the view tree
 * detached, adds it to the parent only on request, and hands the root to bind. bind looks up each
 * of the six required children by id in a fixed order and creates the binding only when all are
 * found. The first lookup that returns null ends the search, and that id's resource name goes into
 * the NullPointerException.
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

/**
 * Typed references to the views of R.layout.fragment_mine_student that the code uses; bind fills every
 * field or throws.
 */
public final class FragmentMineStudentBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the inflated root to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imTouxiang;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHuancun;

  @NonNull
  public final TextView tvJiaxiaoName;

  @NonNull
  public final TextView tvText2;

  private FragmentMineStudentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imTouxiang,
      @NonNull ImageView mIvtitleBack, @NonNull TextView tvCode, @NonNull TextView tvHuancun,
      @NonNull TextView tvJiaxiaoName, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.imTouxiang = imTouxiang;
    this.mIvtitleBack = mIvtitleBack;
    this.tvCode = tvCode;
    this.tvHuancun = tvHuancun;
    this.tvJiaxiaoName = tvJiaxiaoName;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentMineStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params while the
    // add is done by hand below, so the returned tree's root stays the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static FragmentMineStudentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup leaves id holding the id that was not found. For example, if tv_code is
    // absent, im_touxiang and mIvtitle_back are found, id is R.id.tv_code, and the break lands at
    // the error code below the block.
    missingId: {
      id = R.id.im_touxiang;
      ImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_huancun;
      TextView tvHuancun = ViewBindings.findChildViewById(rootView, id);
      if (tvHuancun == null) {
        break missingId;
      }

      id = R.id.tv_jiaxiaoName;
      TextView tvJiaxiaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiaoName == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMineStudentBinding((LinearLayout) rootView, imTouxiang, mIvtitleBack,
          tvCode, tvHuancun, tvJiaxiaoName, tvText2);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the view's id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
