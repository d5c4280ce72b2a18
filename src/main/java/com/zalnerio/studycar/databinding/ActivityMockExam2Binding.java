/*
 * View binding for R.layout.activity_mock_exam2. Both inflate methods inflate the layout,
 * optionally attach it to a parent, and pass it to bind. bind looks up each required view by id,
 * one at a time in field order, and builds the holder with a ConstraintLayout root. The first id
 * it cannot find stops the lookups and is reported by resource name in a NullPointerException. All
 * fields are final and set once in the private constructor, so a binding never changes after bind
 * returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Typed references to the views of R.layout.activity_mock_exam2 that the code uses; bind fills every
 * field or throws.
 */
public final class ActivityMockExam2Binding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is non-null once bind returns, as bind throws before building the holder
   * otherwise.
   */
  @NonNull
  public final ImageView imgMock2Check;

  @NonNull
  public final ImageView imgSettingExam;

  @NonNull
  public final ImageView ivCarPreparate;

  @NonNull
  public final ImageView ivCarRound;

  @NonNull
  public final ImageView ivDrivingInLight;

  @NonNull
  public final ImageView ivLeftLight;

  @NonNull
  public final ImageView ivRightLight;

  @NonNull
  public final ImageView ivSocreVoice;

  /**
   * The LinearLayout fields follow the image views, in the same order bind looks them up.
   */
  @NonNull
  public final LinearLayout layoutCarPreparate;

  @NonNull
  public final LinearLayout layoutCarRound;

  @NonNull
  public final LinearLayout layoutDrivingInLight;

  @NonNull
  public final LinearLayout layoutSocreVoice;

  @NonNull
  public final LinearLayout liearSelect4Gear;

  /**
   * Three RecyclerView fields, each required on its own by bind.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  /**
   * The TextView fields come last, in the same order as their lookups.
   */
  @NonNull
  public final TextView tvCurProject;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFinishExam;

  @NonNull
  public final TextView tvGear;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLightingTraining;

  @NonNull
  public final TextView tvMapText;

  @NonNull
  public final TextView tvOpenLightTime;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSkipItem;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSystem;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup succeeds.
   */
  private ActivityMockExam2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMock2Check, @NonNull ImageView imgSettingExam,
      @NonNull ImageView ivCarPreparate, @NonNull ImageView ivCarRound,
      @NonNull ImageView ivDrivingInLight, @NonNull ImageView ivLeftLight,
      @NonNull ImageView ivRightLight, @NonNull ImageView ivSocreVoice,
      @NonNull LinearLayout layoutCarPreparate, @NonNull LinearLayout layoutCarRound,
      @NonNull LinearLayout layoutDrivingInLight, @NonNull LinearLayout layoutSocreVoice,
      @NonNull LinearLayout liearSelect4Gear, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rv3, @NonNull TextView tvCurProject, @NonNull TextView tvDistance,
      @NonNull TextView tvExit, @NonNull TextView tvFinishExam, @NonNull TextView tvGear,
      @NonNull TextView tvInfo, @NonNull TextView tvLightingTraining, @NonNull TextView tvMapText,
      @NonNull TextView tvOpenLightTime, @NonNull TextView tvOther, @NonNull TextView tvRotate,
      @NonNull TextView tvSatellite, @NonNull TextView tvScore, @NonNull TextView tvSkipItem,
      @NonNull TextView tvSpeed2, @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.imgMock2Check = imgMock2Check;
    this.imgSettingExam = imgSettingExam;
    this.ivCarPreparate = ivCarPreparate;
    this.ivCarRound = ivCarRound;
    this.ivDrivingInLight = ivDrivingInLight;
    this.ivLeftLight = ivLeftLight;
    this.ivRightLight = ivRightLight;
    this.ivSocreVoice = ivSocreVoice;
    this.layoutCarPreparate = layoutCarPreparate;
    this.layoutCarRound = layoutCarRound;
    this.layoutDrivingInLight = layoutDrivingInLight;
    this.layoutSocreVoice = layoutSocreVoice;
    this.liearSelect4Gear = liearSelect4Gear;
    this.rv = rv;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.tvCurProject = tvCurProject;
    this.tvDistance = tvDistance;
    this.tvExit = tvExit;
    this.tvFinishExam = tvFinishExam;
    this.tvGear = tvGear;
    this.tvInfo = tvInfo;
    this.tvLightingTraining = tvLightingTraining;
    this.tvMapText = tvMapText;
    this.tvOpenLightTime = tvOpenLightTime;
    this.tvOther = tvOther;
    this.tvRotate = tvRotate;
    this.tvSatellite = tvSatellite;
    this.tvScore = tvScore;
    this.tvSkipItem = tvSkipItem;
    this.tvSpeed2 = tvSpeed2;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMockExam2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not applied, as no
    // parent supplies layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityMockExam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the value passed to bind is always
    // the layout root and never the parent, which is what inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.activity_mock_exam2, parent, false);
    // With attachToParent true and a null parent, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static ActivityMockExam2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Labeled block: each break jumps past the return to the throw below, and id still holds the
    // id that failed.
    missingId: {
      // id is set before each lookup so the error names the view that was not found.
      id = R.id.img_mock_2_check;
      // The generic result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException instead of the NullPointerException.
      ImageView imgMock2Check = ViewBindings.findChildViewById(rootView, id);
      if (imgMock2Check == null) {
        break missingId;
      }

      id = R.id.img_setting_exam;
      ImageView imgSettingExam = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingExam == null) {
        break missingId;
      }

      id = R.id.iv_car_preparate;
      ImageView ivCarPreparate = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPreparate == null) {
        break missingId;
      }

      id = R.id.iv_car_round;
      ImageView ivCarRound = ViewBindings.findChildViewById(rootView, id);
      if (ivCarRound == null) {
        break missingId;
      }

      id = R.id.iv_driving_in_light;
      ImageView ivDrivingInLight = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingInLight == null) {
        break missingId;
      }

      id = R.id.iv_left_light;
      ImageView ivLeftLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLight == null) {
        break missingId;
      }

      id = R.id.iv_right_light;
      ImageView ivRightLight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLight == null) {
        break missingId;
      }

      id = R.id.iv_socre_voice;
      ImageView ivSocreVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSocreVoice == null) {
        break missingId;
      }

      // The same pattern continues for the layouts; only the first missing view is reported, even
      // if several are absent.
      id = R.id.layout_car_preparate;
      LinearLayout layoutCarPreparate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarPreparate == null) {
        break missingId;
      }

      id = R.id.layout_car_round;
      LinearLayout layoutCarRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarRound == null) {
        break missingId;
      }

      id = R.id.layout_driving_in_light;
      LinearLayout layoutDrivingInLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingInLight == null) {
        break missingId;
      }

      id = R.id.layout_socre_voice;
      LinearLayout layoutSocreVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocreVoice == null) {
        break missingId;
      }

      id = R.id.liear_select4_gear;
      LinearLayout liearSelect4Gear = ViewBindings.findChildViewById(rootView, id);
      if (liearSelect4Gear == null) {
        break missingId;
      }

      // From here on the lookups cover the three RecyclerView fields, then the TextView fields.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      // TextView lookups run in the same order as the fields they fill.
      id = R.id.tv_cur_project;
      TextView tvCurProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCurProject == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_finish_exam;
      TextView tvFinishExam = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishExam == null) {
        break missingId;
      }

      id = R.id.tv_gear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lighting_training;
      TextView tvLightingTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvLightingTraining == null) {
        break missingId;
      }

      id = R.id.tv_map_text;
      TextView tvMapText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapText == null) {
        break missingId;
      }

      id = R.id.tv_open_light_time;
      TextView tvOpenLightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLightTime == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_satellite;
      TextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_skip_item;
      TextView tvSkipItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipItem == null) {
        break missingId;
      }

      id = R.id.tv_speed2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMockExam2Binding((ConstraintLayout) rootView, imgMock2Check,
          imgSettingExam, ivCarPreparate, ivCarRound, ivDrivingInLight, ivLeftLight, ivRightLight,
          ivSocreVoice, layoutCarPreparate, layoutCarRound, layoutDrivingInLight, layoutSocreVoice,
          liearSelect4Gear, rv, rv2, rv3, tvCurProject, tvDistance, tvExit, tvFinishExam, tvGear,
          tvInfo, tvLightingTraining, tvMapText, tvOpenLightTime, tvOther, tvRotate, tvSatellite,
          tvScore, tvSkipItem, tvSpeed2, tvSystem);
    }
    // getResourceName gives the full name in package:type/entry form, and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so it always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
