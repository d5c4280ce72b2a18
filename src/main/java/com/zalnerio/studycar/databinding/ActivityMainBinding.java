/*
 * Binds the views of the activity_main layout to typed final fields. These include three parallel
 * numbered sets (mLnmain_01 to 03, mIvmain_01 to 03, mTvmain_01 to 03) and a nested
 * TitleWhiteBinding for the mTitle area. inflate turns the resource into a view tree and passes
 * its root to bind. bind looks up twenty required ids in a fixed order and either builds the
 * holder through the private constructor or throws, naming the first absent id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts its argument to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final LinearLayout layQiehuan;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout layZhu;

  @NonNull
  public final FrameLayout mFlMain;

  @NonNull
  public final ImageView mIvmain01;

  @NonNull
  public final ImageView mIvmain02;

  @NonNull
  public final ImageView mIvmain03;

  @NonNull
  public final LinearLayout mLnmain01;

  @NonNull
  public final LinearLayout mLnmain02;

  @NonNull
  public final LinearLayout mLnmain03;

  /**
   * Stores the binding returned by TitleWhiteBinding.bind for the view found under R.id.mTitle,
   * not the View itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView mTvmain01;

  @NonNull
  public final TextView mTvmain02;

  @NonNull
  public final TextView mTvmain03;

  @NonNull
  public final TextView tvCoachName;

  /**
   * Typed LinearLayout, not TextView: bind assigns the tv_saoma lookup to a LinearLayout variable,
   * so the element in the layout must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSaoma;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  /**
   * Private, so bind is the sole creator and each view argument has passed its null check before
   * arriving here.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imHeader,
      @NonNull LinearLayout layQiehuan, @NonNull LinearLayout layTitle, @NonNull LinearLayout layZhu,
      @NonNull FrameLayout mFlMain, @NonNull ImageView mIvmain01, @NonNull ImageView mIvmain02,
      @NonNull ImageView mIvmain03, @NonNull LinearLayout mLnmain01,
      @NonNull LinearLayout mLnmain02, @NonNull LinearLayout mLnmain03,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView mTvmain01, @NonNull TextView mTvmain02,
      @NonNull TextView mTvmain03, @NonNull TextView tvCoachName, @NonNull LinearLayout tvSaoma,
      @NonNull TextView tvSchool, @NonNull TextView tvTxt1, @NonNull TextView tvTxt2) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.layQiehuan = layQiehuan;
    this.layTitle = layTitle;
    this.layZhu = layZhu;
    this.mFlMain = mFlMain;
    this.mIvmain01 = mIvmain01;
    this.mIvmain02 = mIvmain02;
    this.mIvmain03 = mIvmain03;
    this.mLnmain01 = mLnmain01;
    this.mLnmain02 = mLnmain02;
    this.mLnmain03 = mLnmain03;
    this.mTitle = mTitle;
    this.mTvmain01 = mTvmain01;
    this.mTvmain02 = mTvmain02;
    this.mTvmain03 = mTvmain03;
    this.tvCoachName = tvCoachName;
    this.tvSaoma = tvSaoma;
    this.tvSchool = tvSchool;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the explicit addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Every lookup sets id first and breaks out of this block on null, so the code after the block
    // runs only for a missing view; the return inside needs all twenty lookups to succeed. With
    // both lay_zhu and tv_txt2 absent, the error names lay_zhu because it is checked earlier.
    missingId: {
      id = R.id.im_header;
      CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.lay_qiehuan;
      LinearLayout layQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (layQiehuan == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_zhu;
      LinearLayout layZhu = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mTitle;
      // Typed as View since it is only checked for presence and then handed to
      // TitleWhiteBinding.bind.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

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

      id = R.id.tv_coachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_saoma;
      // The generic lookup casts to the variable's type at this assignment, so a differently typed
      // view under tv_saoma fails here rather than later.
      LinearLayout tvSaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoma == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind is given a view of another
      // class; the arguments follow the constructor's parameter order.
      return new ActivityMainBinding((LinearLayout) rootView, imHeader, layQiehuan, layTitle,
          layZhu, mFlMain, mIvmain01, mIvmain02, mIvmain03, mLnmain01, mLnmain02, mLnmain03,
          binding_mTitle, mTvmain01, mTvmain02, mTvmain03, tvCoachName, tvSaoma, tvSchool, tvTxt1,
          tvTxt2);
    }
    // id still holds the id of the failed lookup; getResourceName gives its full package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
