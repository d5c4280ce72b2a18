/*
 * Wraps the view tree of the activity_home_coach layout and keeps a typed reference to each of its
 * seventeen required child views. Callers get an instance from one of the inflate overloads, which
 * build the tree and pass it to bind, or by calling bind directly on a tree that already exists.
 * bind looks up every child by id and stops at the first absent one with an exception. Otherwise
 * it passes all of them to the private constructor, so no instance is ever built with a missing
 * view.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityHomeCoachBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the tree root to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imConvert;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout layZhu;

  @NonNull
  public final FrameLayout mFlMain;

  @NonNull
  public final ImageView mIvmain01;

  @NonNull
  public final ImageView mIvmain02;

  @NonNull
  public final ImageView mIvmain03;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final LinearLayout mLnmain01;

  @NonNull
  public final LinearLayout mLnmain02;

  @NonNull
  public final LinearLayout mLnmain03;

  @NonNull
  public final TextView mTvmain01;

  @NonNull
  public final TextView mTvmain02;

  @NonNull
  public final TextView mTvmain03;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final LinearLayout tvSaoma;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivityHomeCoachBinding(@NonNull LinearLayout rootView, @NonNull ImageView imConvert,
      @NonNull LinearLayout lay1, @NonNull RelativeLayout layZhu, @NonNull FrameLayout mFlMain,
      @NonNull ImageView mIvmain01, @NonNull ImageView mIvmain02, @NonNull ImageView mIvmain03,
      @NonNull LinearLayout mLnMineTop, @NonNull LinearLayout mLnmain01,
      @NonNull LinearLayout mLnmain02, @NonNull LinearLayout mLnmain03, @NonNull TextView mTvmain01,
      @NonNull TextView mTvmain02, @NonNull TextView mTvmain03, @NonNull TextView tvCity,
      @NonNull LinearLayout tvSaoma, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imConvert = imConvert;
    this.lay1 = lay1;
    this.layZhu = layZhu;
    this.mFlMain = mFlMain;
    this.mIvmain01 = mIvmain01;
    this.mIvmain02 = mIvmain02;
    this.mIvmain03 = mIvmain03;
    this.mLnMineTop = mLnMineTop;
    this.mLnmain01 = mLnmain01;
    this.mLnmain02 = mLnmain02;
    this.mLnmain03 = mLnmain03;
    this.mTvmain01 = mTvmain01;
    this.mTvmain02 = mTvmain02;
    this.mTvmain03 = mTvmain03;
    this.tvCity = tvCity;
    this.tvSaoma = tvSaoma;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root the binding was built from, typed as LinearLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityHomeCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root.
   * Attaching is done separately with addView, so when attachToParent is true the parent must be
   * non-null.
   */
  @NonNull
  public static ActivityHomeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_coach, parent, false);
    // The root is attached before bind runs, so if a child view is missing, the exception comes
    // after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry these ids, including one inflated elsewhere; the root
   * itself must be a LinearLayout or the cast at the end fails.
   */
  @NonNull
  public static ActivityHomeCoachBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. Because the lookups run in a fixed order, only the first absent view is
    // reported.
    missingId: {
      id = R.id.im_convert;
      ImageView imConvert = ViewBindings.findChildViewById(rootView, id);
      if (imConvert == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_zhu;
      RelativeLayout layZhu = ViewBindings.findChildViewById(rootView, id);
      if (layZhu == null) {
        break missingId;
      }

      id = R.id.mFl_main;
      FrameLayout mFlMain = ViewBindings.findChildViewById(rootView, id);
      if (mFlMain == null) {
        break missingId;
      }

      id = R.id.mIvmain_01;
      ImageView mIvmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain01 == null) {
        break missingId;
      }

      id = R.id.mIvmain_02;
      ImageView mIvmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain02 == null) {
        break missingId;
      }

      id = R.id.mIvmain_03;
      ImageView mIvmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain03 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mLnmain_01;
      LinearLayout mLnmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain01 == null) {
        break missingId;
      }

      id = R.id.mLnmain_02;
      LinearLayout mLnmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain02 == null) {
        break missingId;
      }

      id = R.id.mLnmain_03;
      LinearLayout mLnmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain03 == null) {
        break missingId;
      }

      id = R.id.mTvmain_01;
      TextView mTvmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain01 == null) {
        break missingId;
      }

      id = R.id.mTvmain_02;
      TextView mTvmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain02 == null) {
        break missingId;
      }

      id = R.id.mTvmain_03;
      TextView mTvmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain03 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_saoma;
      LinearLayout tvSaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoma == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityHomeCoachBinding((LinearLayout) rootView, imConvert, lay1, layZhu, mFlMain,
          mIvmain01, mIvmain02, mIvmain03, mLnMineTop, mLnmain01, mLnmain02, mLnmain03, mTvmain01,
          mTvmain02, mTvmain03, tvCity, tvSaoma, tvTitle);
    }
    // Example: if im_convert is found but lay_1 is not, the break leaves id equal to R.id.lay_1,
    // and getResourceName turns it into a package-qualified name of the form package:id/lay_1 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
