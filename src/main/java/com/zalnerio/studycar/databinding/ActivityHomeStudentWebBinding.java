/*
 * Wraps the view tree of the activity_home_student_web layout and keeps a typed reference to each
 * of its twenty required child views, among them four numbered groups of image, linear layout and
 * text view. An instance comes from either inflate overload, which inflates the layout and hands
 * it to bind, or from calling bind on an existing tree. bind resolves the children one id at a
 * time and throws as soon as one is absent. Only when every lookup succeeds does it call the
 * private constructor, so every public field of an instance is non-null.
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

public final class ActivityHomeStudentWebBinding implements ViewBinding {
  /**
   * The tree root; bind casts it to LinearLayout, so the layout must have a LinearLayout at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imConvert;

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
  public final ImageView mIvmain04;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final LinearLayout mLnmain01;

  @NonNull
  public final LinearLayout mLnmain02;

  @NonNull
  public final LinearLayout mLnmain03;

  @NonNull
  public final LinearLayout mLnmain04;

  @NonNull
  public final TextView mTvmain01;

  @NonNull
  public final TextView mTvmain02;

  @NonNull
  public final TextView mTvmain03;

  @NonNull
  public final TextView mTvmain04;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final LinearLayout tvSaoma;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt2;

  /**
   * Private and reached only from bind, after each of the twenty children has been found, so the
   * fields are assigned exactly once and never hold null.
   */
  private ActivityHomeStudentWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imConvert, @NonNull RelativeLayout layZhu, @NonNull FrameLayout mFlMain,
      @NonNull ImageView mIvmain01, @NonNull ImageView mIvmain02, @NonNull ImageView mIvmain03,
      @NonNull ImageView mIvmain04, @NonNull LinearLayout mLnMineTop,
      @NonNull LinearLayout mLnmain01, @NonNull LinearLayout mLnmain02,
      @NonNull LinearLayout mLnmain03, @NonNull LinearLayout mLnmain04,
      @NonNull TextView mTvmain01, @NonNull TextView mTvmain02, @NonNull TextView mTvmain03,
      @NonNull TextView mTvmain04, @NonNull TextView tvCity, @NonNull LinearLayout tvSaoma,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt2) {
    this.rootView = rootView;
    this.imConvert = imConvert;
    this.layZhu = layZhu;
    this.mFlMain = mFlMain;
    this.mIvmain01 = mIvmain01;
    this.mIvmain02 = mIvmain02;
    this.mIvmain03 = mIvmain03;
    this.mIvmain04 = mIvmain04;
    this.mLnMineTop = mLnMineTop;
    this.mLnmain01 = mLnmain01;
    this.mLnmain02 = mLnmain02;
    this.mLnmain03 = mLnmain03;
    this.mLnmain04 = mLnmain04;
    this.mTvmain01 = mTvmain01;
    this.mTvmain02 = mTvmain02;
    this.mTvmain03 = mTvmain03;
    this.mTvmain04 = mTvmain04;
    this.tvCity = tvCity;
    this.tvSaoma = tvSaoma;
    this.tvTitle = tvTitle;
    this.tvTxt2 = tvTxt2;
  }

  /**
   * Hands back the root view stored at construction, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root's layout
   * params from the layout file are not applied against any parent.
   */
  @NonNull
  public static ActivityHomeStudentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate layout params for the root during inflation; attaching is
   * done by hand below. Passing true with a null parent reaches parent.addView, so a parent is
   * required in that case.
   */
  @NonNull
  public static ActivityHomeStudentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_student_web, parent, false);
    // Attaching first means a later failure in bind leaves the root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids below rootView; the final cast needs rootView
   * itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityHomeStudentWebBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each step stores the id before looking it up, so breaking out of this block leaves id naming
    // the view that was missing. The first absent id in this sequence is the one reported, even if
    // later ones are absent as well.
    missingId: {
      id = R.id.im_convert;
      ImageView imConvert = ViewBindings.findChildViewById(rootView, id);
      if (imConvert == null) {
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

      id = R.id.mIvmain_04;
      ImageView mIvmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain04 == null) {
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

      id = R.id.mLnmain_04;
      LinearLayout mLnmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain04 == null) {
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

      id = R.id.mTvmain_04;
      TextView mTvmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain04 == null) {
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

      // Last of the twenty lookups; if only tv_txt2 is absent, the nineteen earlier ones succeed
      // and id holds R.id.tv_txt2 at the break.
      id = R.id.tv_txt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new ActivityHomeStudentWebBinding((LinearLayout) rootView, imConvert, layZhu, mFlMain,
          mIvmain01, mIvmain02, mIvmain03, mIvmain04, mLnMineTop, mLnmain01, mLnmain02, mLnmain03,
          mLnmain04, mTvmain01, mTvmain02, mTvmain03, mTvmain04, tvCity, tvSaoma, tvTitle, tvTxt2);
    }
    // The id left by the break is turned into its package-qualified resource name, for example one
    // ending in id/tv_txt2, and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
