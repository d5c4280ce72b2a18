/*
 * Binds the views of the activity_mock_exam3 layout to typed final fields so callers can reach
 * each one without their own ID lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or they call bind directly on a
 * view tree that already exists. bind looks up every ID in a fixed order. If any lookup fails, it
 * reports the first missing ID and builds nothing, so a returned binding always has every field
 * set. After construction the fields never change, and getRoot exposes the layout's top-level
 * ConstraintLayout, which callers attach or show themselves.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/** ViewBinding for R.layout.activity_mock_exam3 */
public final class ActivityMockExam3Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. It is private and only reachable
   * through getRoot, which lets the binding satisfy the ViewBinding contract with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.fl_car_rotate_speed. It is the first ID bind checks, so a layout that lacks it
   * fails before any other lookup runs, and the error message names this ID even if later IDs are
   * also missing.
   */
  @NonNull
  public final FrameLayout flCarRotateSpeed;

  @NonNull
  public final FrameLayout flCarSpeed;

  @NonNull
  public final FrameLayout flCurGear;

  /**
   * Guideline fields are checked by bind like any other view. Removing a guideline from the layout
   * therefore makes bind throw, even though guidelines draw nothing and only serve as constraint
   * anchors.
   */
  @NonNull
  public final Guideline hLine01;

  @NonNull
  public final Guideline hLine02;

  @NonNull
  public final Guideline hLine03;

  @NonNull
  public final Guideline hLine05;

  @NonNull
  public final Guideline hLine07;

  @NonNull
  public final Guideline hLine078;

  @NonNull
  public final Guideline hLine2;

  @NonNull
  public final Guideline hLineTop;

  /**
   * Image fields are typed ImageView, and bind assigns each lookup result to that type. If the
   * element at the matching ID in the layout has another class, the assignment fails with a
   * ClassCastException rather than the missing-ID NullPointerException.
   */
  @NonNull
  public final ImageView imgCarDoor;

  @NonNull
  public final ImageView imgClutch;

  @NonNull
  public final ImageView imgExamFire;

  @NonNull
  public final ImageView imgExamFootBrake;

  @NonNull
  public final ImageView imgExamMessage3D;

  @NonNull
  public final ImageView imgExamTitle3D;

  @NonNull
  public final ImageView imgHandbrake;

  @NonNull
  public final ImageView imgLoudspeaker;

  @NonNull
  public final ImageView imgSafetyBelt;

  @NonNull
  public final ImageView imgSatmasterTip;

  @NonNull
  public final ImageView imgStartFire;

  @NonNull
  public final ImageView ivCarCenter;

  @NonNull
  public final ImageView ivCarGear;

  @NonNull
  public final ImageView ivCarLeft;

  @NonNull
  public final ImageView ivCarRight;

  @NonNull
  public final ImageView ivCarRotateSpeed;

  @NonNull
  public final ImageView ivCarSpeed;

  @NonNull
  public final ImageView ivCarTailstock;

  @NonNull
  public final ImageView ivCarTop;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTurnLeft;

  @NonNull
  public final ImageView ivTurnRight;

  /**
   * Bound from R.id.lay_anniu and typed RelativeLayout. The layout element at that ID must be a
   * RelativeLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout layAnniu;

  @NonNull
  public final LinearLayout layoutScore;

  /**
   * Bound from R.id.pb_view and typed SeekBar. A SeekBar is itself a ProgressBar, so the progress
   * methods and the user-draggable thumb are both available through this one field.
   */
  @NonNull
  public final SeekBar pbView;

  /**
   * Bound from R.id.rv. Nothing in this class sets an adapter or layout manager on it, so the code
   * that uses the binding has to configure the list before it shows any items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Text fields come in pairs such as tvCarDoorTip and the like-named image or value fields. All
   * of them are plain TextView references, and writing to them changes the live views in the
   * inflated tree, not copies.
   */
  @NonNull
  public final TextView tvCarDoorTip;

  @NonNull
  public final TextView tvCarTailstock;

  @NonNull
  public final TextView tvCarTop;

  @NonNull
  public final TextView tvClutchTip;

  @NonNull
  public final TextView tvCurGear;

  @NonNull
  public final TextView tvCurState;

  @NonNull
  public final TextView tvCurStateTip;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTip;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTip;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExamFootBrakeTip;

  @NonNull
  public final TextView tvFireTip;

  @NonNull
  public final TextView tvHandbrakeTip;

  @NonNull
  public final TextView tvLoudspeakerTip;

  @NonNull
  public final TextView tvMapText;

  @NonNull
  public final TextView tvMapTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenLightTime;

  @NonNull
  public final TextView tvRotateSpeed;

  @NonNull
  public final TextView tvSafetyBeltTip;

  @NonNull
  public final TextView tvSatmaster;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStartFireTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTurnTip;

  /**
   * Bound from R.id.unityView, whose resource name is camelCase unlike most IDs here. The
   * generated field name therefore matches the ID name exactly, with no underscores removed.
   */
  @NonNull
  public final FrameLayout unityView;

  @NonNull
  public final Guideline vLine06;

  @NonNull
  public final Guideline vLine07;

  @NonNull
  public final Guideline vLineLeft;

  @NonNull
  public final Guideline vLineLeft01;

  @NonNull
  public final Guideline vLineLeft02;

  @NonNull
  public final Guideline vLineRight;

  @NonNull
  public final Guideline vLineRight09;

  /**
   * Typed as plain View, so bind accepts any view class at R.id.view1. Callers need a cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewBasic;

  @NonNull
  public final View viewMessage;

  /**
   * Private, so bind is the only place that creates instances, and it only calls this after every
   * lookup has returned non-null. Many parameters share a type, so swapping two TextView arguments
   * in the call would still compile but would wire fields to the wrong views; the argument order
   * in bind must match this list exactly.
   */
  private ActivityMockExam3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCarRotateSpeed, @NonNull FrameLayout flCarSpeed,
      @NonNull FrameLayout flCurGear, @NonNull Guideline hLine01, @NonNull Guideline hLine02,
      @NonNull Guideline hLine03, @NonNull Guideline hLine05, @NonNull Guideline hLine07,
      @NonNull Guideline hLine078, @NonNull Guideline hLine2, @NonNull Guideline hLineTop,
      @NonNull ImageView imgCarDoor, @NonNull ImageView imgClutch, @NonNull ImageView imgExamFire,
      @NonNull ImageView imgExamFootBrake, @NonNull ImageView imgExamMessage3D,
      @NonNull ImageView imgExamTitle3D, @NonNull ImageView imgHandbrake,
      @NonNull ImageView imgLoudspeaker, @NonNull ImageView imgSafetyBelt,
      @NonNull ImageView imgSatmasterTip, @NonNull ImageView imgStartFire,
      @NonNull ImageView ivCarCenter, @NonNull ImageView ivCarGear, @NonNull ImageView ivCarLeft,
      @NonNull ImageView ivCarRight, @NonNull ImageView ivCarRotateSpeed,
      @NonNull ImageView ivCarSpeed, @NonNull ImageView ivCarTailstock, @NonNull ImageView ivCarTop,
      @NonNull ImageView ivChange, @NonNull ImageView ivHead, @NonNull ImageView ivTurnLeft,
      @NonNull ImageView ivTurnRight, @NonNull RelativeLayout layAnniu,
      @NonNull LinearLayout layoutScore, @NonNull SeekBar pbView, @NonNull RecyclerView rv,
      @NonNull TextView tvCarDoorTip, @NonNull TextView tvCarTailstock, @NonNull TextView tvCarTop,
      @NonNull TextView tvClutchTip, @NonNull TextView tvCurGear, @NonNull TextView tvCurState,
      @NonNull TextView tvCurStateTip, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTip, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTip, @NonNull TextView tvEndTime,
      @NonNull TextView tvExamFootBrakeTip, @NonNull TextView tvFireTip,
      @NonNull TextView tvHandbrakeTip, @NonNull TextView tvLoudspeakerTip,
      @NonNull TextView tvMapText, @NonNull TextView tvMapTip, @NonNull TextView tvName,
      @NonNull TextView tvNameTip, @NonNull TextView tvNum, @NonNull TextView tvOpenLightTime,
      @NonNull TextView tvRotateSpeed, @NonNull TextView tvSafetyBeltTip,
      @NonNull TextView tvSatmaster, @NonNull TextView tvScore, @NonNull TextView tvScoreTip,
      @NonNull TextView tvSpeed, @NonNull TextView tvStartFireTip, @NonNull TextView tvStartTime,
      @NonNull TextView tvStop, @NonNull TextView tvStopTip, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTurnTip, @NonNull FrameLayout unityView,
      @NonNull Guideline vLine06, @NonNull Guideline vLine07, @NonNull Guideline vLineLeft,
      @NonNull Guideline vLineLeft01, @NonNull Guideline vLineLeft02, @NonNull Guideline vLineRight,
      @NonNull Guideline vLineRight09, @NonNull View view1, @NonNull View viewBasic,
      @NonNull View viewMessage) {
    // Assignments perform no checks of their own and rely on bind having rejected every null
    // beforehand.
    this.rootView = rootView;
    this.flCarRotateSpeed = flCarRotateSpeed;
    this.flCarSpeed = flCarSpeed;
    this.flCurGear = flCurGear;
    this.hLine01 = hLine01;
    this.hLine02 = hLine02;
    this.hLine03 = hLine03;
    this.hLine05 = hLine05;
    this.hLine07 = hLine07;
    this.hLine078 = hLine078;
    this.hLine2 = hLine2;
    this.hLineTop = hLineTop;
    this.imgCarDoor = imgCarDoor;
    this.imgClutch = imgClutch;
    this.imgExamFire = imgExamFire;
    this.imgExamFootBrake = imgExamFootBrake;
    this.imgExamMessage3D = imgExamMessage3D;
    this.imgExamTitle3D = imgExamTitle3D;
    this.imgHandbrake = imgHandbrake;
    this.imgLoudspeaker = imgLoudspeaker;
    this.imgSafetyBelt = imgSafetyBelt;
    this.imgSatmasterTip = imgSatmasterTip;
    this.imgStartFire = imgStartFire;
    this.ivCarCenter = ivCarCenter;
    this.ivCarGear = ivCarGear;
    this.ivCarLeft = ivCarLeft;
    this.ivCarRight = ivCarRight;
    this.ivCarRotateSpeed = ivCarRotateSpeed;
    this.ivCarSpeed = ivCarSpeed;
    this.ivCarTailstock = ivCarTailstock;
    this.ivCarTop = ivCarTop;
    this.ivChange = ivChange;
    this.ivHead = ivHead;
    this.ivTurnLeft = ivTurnLeft;
    this.ivTurnRight = ivTurnRight;
    this.layAnniu = layAnniu;
    this.layoutScore = layoutScore;
    this.pbView = pbView;
    this.rv = rv;
    this.tvCarDoorTip = tvCarDoorTip;
    this.tvCarTailstock = tvCarTailstock;
    this.tvCarTop = tvCarTop;
    this.tvClutchTip = tvClutchTip;
    this.tvCurGear = tvCurGear;
    this.tvCurState = tvCurState;
    this.tvCurStateTip = tvCurStateTip;
    this.tvDistance = tvDistance;
    this.tvDistanceTip = tvDistanceTip;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvDurationTip = tvDurationTip;
    this.tvEndTime = tvEndTime;
    this.tvExamFootBrakeTip = tvExamFootBrakeTip;
    this.tvFireTip = tvFireTip;
    this.tvHandbrakeTip = tvHandbrakeTip;
    this.tvLoudspeakerTip = tvLoudspeakerTip;
    this.tvMapText = tvMapText;
    this.tvMapTip = tvMapTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvNum = tvNum;
    this.tvOpenLightTime = tvOpenLightTime;
    this.tvRotateSpeed = tvRotateSpeed;
    this.tvSafetyBeltTip = tvSafetyBeltTip;
    this.tvSatmaster = tvSatmaster;
    this.tvScore = tvScore;
    this.tvScoreTip = tvScoreTip;
    this.tvSpeed = tvSpeed;
    this.tvStartFireTip = tvStartFireTip;
    this.tvStartTime = tvStartTime;
    this.tvStop = tvStop;
    this.tvStopTip = tvStopTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTurnTip = tvTurnTip;
    this.unityView = unityView;
    this.vLine06 = vLine06;
    this.vLine07 = vLine07;
    this.vLineLeft = vLineLeft;
    this.vLineLeft01 = vLineLeft01;
    this.vLineLeft02 = vLineLeft02;
    this.vLineRight = vLineRight;
    this.vLineRight09 = vLineRight09;
    this.view1 = view1;
    this.viewBasic = viewBasic;
    this.viewMessage = viewMessage;
  }

  /**
   * Returns the same ConstraintLayout object on every call. This is the view to pass to
   * setContentView or to add to a parent, since the binding itself is not a view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. Because no parent is given, LayoutInflater
   * cannot resolve the root element's layout_* attributes against a container, and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMockExam3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may only be true when parent is non-null. With a null parent and
   * true, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityMockExam3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachment is wanted. Inflating this way
    // returns the layout's own root rather than the parent, so bind receives the ConstraintLayout
    // it expects, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mock_exam3, parent, false);
    // Attachment is done here by hand so the returned root stays the layout root. For example,
    // inflate(inflater, container, true) adds the ConstraintLayout to container and still binds
    // from the ConstraintLayout, not from container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches down from root, so whether root is attached yet does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top view of an activity_mock_exam3 tree, or at least a
   * ConstraintLayout that contains every listed ID. Otherwise bind either throws the missing-ID
   * exception or fails at the final cast.
   */
  @NonNull
  public static ActivityMockExam3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed; the error path below reads it to build the message.
    int id;
    // Labeled block used as a single exit for all failures: each null check breaks out to the code
    // after the block, and success returns from inside it. The label shares its name with the
    // String declared later, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. If both fl_car_speed
      // and tv_name were absent, the break at fl_car_speed fires first and the message names only
      // that one.
      id = R.id.fl_car_rotate_speed;
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // matches; that null is what drives the break.
      FrameLayout flCarRotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (flCarRotateSpeed == null) {
        break missingId;
      }

      id = R.id.fl_car_speed;
      FrameLayout flCarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (flCarSpeed == null) {
        break missingId;
      }

      id = R.id.fl_cur_gear;
      FrameLayout flCurGear = ViewBindings.findChildViewById(rootView, id);
      if (flCurGear == null) {
        break missingId;
      }

      // Guideline lookups follow the same rule as visible views: each must exist under rootView or
      // bind stops here.
      id = R.id.h_line_01;
      Guideline hLine01 = ViewBindings.findChildViewById(rootView, id);
      if (hLine01 == null) {
        break missingId;
      }

      id = R.id.h_line_02;
      Guideline hLine02 = ViewBindings.findChildViewById(rootView, id);
      if (hLine02 == null) {
        break missingId;
      }

      id = R.id.h_line_03;
      Guideline hLine03 = ViewBindings.findChildViewById(rootView, id);
      if (hLine03 == null) {
        break missingId;
      }

      id = R.id.h_line_05;
      Guideline hLine05 = ViewBindings.findChildViewById(rootView, id);
      if (hLine05 == null) {
        break missingId;
      }

      // The resource name here is h_line07, without the underscore before the digits that
      // h_line_01 to h_line_05 use. The code must reference the ID exactly as the layout declares
      // it.
      id = R.id.h_line07;
      Guideline hLine07 = ViewBindings.findChildViewById(rootView, id);
      if (hLine07 == null) {
        break missingId;
      }

      id = R.id.h_line_078;
      Guideline hLine078 = ViewBindings.findChildViewById(rootView, id);
      if (hLine078 == null) {
        break missingId;
      }

      id = R.id.h_line2;
      Guideline hLine2 = ViewBindings.findChildViewById(rootView, id);
      if (hLine2 == null) {
        break missingId;
      }

      id = R.id.h_line_top;
      Guideline hLineTop = ViewBindings.findChildViewById(rootView, id);
      if (hLineTop == null) {
        break missingId;
      }

      id = R.id.img_car_door;
      ImageView imgCarDoor = ViewBindings.findChildViewById(rootView, id);
      if (imgCarDoor == null) {
        break missingId;
      }

      id = R.id.img_clutch;
      ImageView imgClutch = ViewBindings.findChildViewById(rootView, id);
      if (imgClutch == null) {
        break missingId;
      }

      id = R.id.img_exam_fire;
      ImageView imgExamFire = ViewBindings.findChildViewById(rootView, id);
      if (imgExamFire == null) {
        break missingId;
      }

      id = R.id.img_exam_foot_brake;
      ImageView imgExamFootBrake = ViewBindings.findChildViewById(rootView, id);
      if (imgExamFootBrake == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so this lookup needs the layout to declare
      // img_exam_message_3D with the uppercase D exactly.
      id = R.id.img_exam_message_3D;
      ImageView imgExamMessage3D = ViewBindings.findChildViewById(rootView, id);
      if (imgExamMessage3D == null) {
        break missingId;
      }

      id = R.id.img_exam_title_3D;
      ImageView imgExamTitle3D = ViewBindings.findChildViewById(rootView, id);
      if (imgExamTitle3D == null) {
        break missingId;
      }

      id = R.id.img_handbrake;
      ImageView imgHandbrake = ViewBindings.findChildViewById(rootView, id);
      if (imgHandbrake == null) {
        break missingId;
      }

      id = R.id.img_loudspeaker;
      ImageView imgLoudspeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgLoudspeaker == null) {
        break missingId;
      }

      id = R.id.img_safety_belt;
      ImageView imgSafetyBelt = ViewBindings.findChildViewById(rootView, id);
      if (imgSafetyBelt == null) {
        break missingId;
      }

      id = R.id.img_satmaster_tip;
      ImageView imgSatmasterTip = ViewBindings.findChildViewById(rootView, id);
      if (imgSatmasterTip == null) {
        break missingId;
      }

      id = R.id.img_start_fire;
      ImageView imgStartFire = ViewBindings.findChildViewById(rootView, id);
      if (imgStartFire == null) {
        break missingId;
      }

      id = R.id.iv_car_center;
      ImageView ivCarCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCarCenter == null) {
        break missingId;
      }

      id = R.id.iv_car_gear;
      ImageView ivCarGear = ViewBindings.findChildViewById(rootView, id);
      if (ivCarGear == null) {
        break missingId;
      }

      id = R.id.iv_car_left;
      ImageView ivCarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLeft == null) {
        break missingId;
      }

      id = R.id.iv_car_right;
      ImageView ivCarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCarRight == null) {
        break missingId;
      }

      id = R.id.iv_car_rotate_speed;
      ImageView ivCarRotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCarRotateSpeed == null) {
        break missingId;
      }

      id = R.id.iv_car_speed;
      ImageView ivCarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCarSpeed == null) {
        break missingId;
      }

      id = R.id.iv_car_tailstock;
      ImageView ivCarTailstock = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTailstock == null) {
        break missingId;
      }

      id = R.id.iv_car_top;
      ImageView ivCarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTop == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_turn_left;
      ImageView ivTurnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnLeft == null) {
        break missingId;
      }

      id = R.id.iv_turn_right;
      ImageView ivTurnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnRight == null) {
        break missingId;
      }

      id = R.id.lay_anniu;
      RelativeLayout layAnniu = ViewBindings.findChildViewById(rootView, id);
      if (layAnniu == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      // A view at pb_view of a class other than SeekBar gives a ClassCastException at this
      // assignment, not a null and a break, so that mismatch never produces the missing-ID
      // message.
      id = R.id.pb_view;
      SeekBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.rv;
      // RecyclerView comes from the androidx library, so the layout must use that class at R.id.rv
      // for this assignment to succeed.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_car_door_tip;
      TextView tvCarDoorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDoorTip == null) {
        break missingId;
      }

      id = R.id.tv_car_tailstock;
      TextView tvCarTailstock = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTailstock == null) {
        break missingId;
      }

      id = R.id.tv_car_top;
      TextView tvCarTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTop == null) {
        break missingId;
      }

      id = R.id.tv_clutch_tip;
      TextView tvClutchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClutchTip == null) {
        break missingId;
      }

      id = R.id.tv_cur_gear;
      TextView tvCurGear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurGear == null) {
        break missingId;
      }

      id = R.id.tv_cur_state;
      TextView tvCurState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurState == null) {
        break missingId;
      }

      id = R.id.tv_cur_state_tip;
      TextView tvCurStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurStateTip == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_tip;
      TextView tvDistanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTip == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_tip;
      TextView tvDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTip == null) {
        break missingId;
      }

      // This ID and tv_startTime mix camelCase into otherwise snake_case names. Renaming them in
      // the layout requires changing these references to match.
      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_foot_brake_tip;
      TextView tvExamFootBrakeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExamFootBrakeTip == null) {
        break missingId;
      }

      id = R.id.tv_fire_tip;
      TextView tvFireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFireTip == null) {
        break missingId;
      }

      id = R.id.tv_handbrake_tip;
      TextView tvHandbrakeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHandbrakeTip == null) {
        break missingId;
      }

      id = R.id.tv_loudspeaker_tip;
      TextView tvLoudspeakerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoudspeakerTip == null) {
        break missingId;
      }

      id = R.id.tv_map_text;
      TextView tvMapText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapText == null) {
        break missingId;
      }

      id = R.id.tv_map_tip;
      TextView tvMapTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open_light_time;
      TextView tvOpenLightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLightTime == null) {
        break missingId;
      }

      id = R.id.tv_rotate_speed;
      TextView tvRotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateSpeed == null) {
        break missingId;
      }

      id = R.id.tv_safety_belt_tip;
      TextView tvSafetyBeltTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyBeltTip == null) {
        break missingId;
      }

      id = R.id.tv_satmaster;
      TextView tvSatmaster = ViewBindings.findChildViewById(rootView, id);
      if (tvSatmaster == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView tvScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_fire_tip;
      TextView tvStartFireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFireTip == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop_tip;
      TextView tvStopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_turn_tip;
      TextView tvTurnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnTip == null) {
        break missingId;
      }

      // Looked up by its camelCase ID name; the field and the ID name are spelled the same.
      id = R.id.unityView;
      FrameLayout unityView = ViewBindings.findChildViewById(rootView, id);
      if (unityView == null) {
        break missingId;
      }

      id = R.id.v_line06;
      Guideline vLine06 = ViewBindings.findChildViewById(rootView, id);
      if (vLine06 == null) {
        break missingId;
      }

      id = R.id.v_line07;
      Guideline vLine07 = ViewBindings.findChildViewById(rootView, id);
      if (vLine07 == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      Guideline vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_left01;
      Guideline vLineLeft01 = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft01 == null) {
        break missingId;
      }

      id = R.id.v_line_left02;
      Guideline vLineLeft02 = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft02 == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      Guideline vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      id = R.id.v_line_right09;
      Guideline vLineRight09 = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight09 == null) {
        break missingId;
      }

      // Any view class at view1 passes, because the target type is View; only a missing ID can
      // make this lookup fail.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_basic;
      View viewBasic = ViewBindings.findChildViewById(rootView, id);
      if (viewBasic == null) {
        break missingId;
      }

      // Last lookup in the chain. Getting past this check means every earlier lookup also returned
      // non-null, since any failure would have broken out of the block already.
      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A root of another type
      // with every ID present therefore throws a ClassCastException here, not the missing-ID
      // exception.
      return new ActivityMockExam3Binding((ConstraintLayout) rootView, flCarRotateSpeed,
          flCarSpeed, flCurGear, hLine01, hLine02, hLine03, hLine05, hLine07, hLine078, hLine2,
          hLineTop, imgCarDoor, imgClutch, imgExamFire, imgExamFootBrake, imgExamMessage3D,
          imgExamTitle3D, imgHandbrake, imgLoudspeaker, imgSafetyBelt, imgSatmasterTip, imgStartFire,
          ivCarCenter, ivCarGear, ivCarLeft, ivCarRight, ivCarRotateSpeed, ivCarSpeed,
          ivCarTailstock, ivCarTop, ivChange, ivHead, ivTurnLeft, ivTurnRight, layAnniu,
          layoutScore, pbView, rv, tvCarDoorTip, tvCarTailstock, tvCarTop, tvClutchTip, tvCurGear,
          tvCurState, tvCurStateTip, tvDistance, tvDistanceTip, tvDistanceUnit, tvDuration,
          tvDurationTip, tvEndTime, tvExamFootBrakeTip, tvFireTip, tvHandbrakeTip, tvLoudspeakerTip,
          tvMapText, tvMapTip, tvName, tvNameTip, tvNum, tvOpenLightTime, tvRotateSpeed,
          tvSafetyBeltTip, tvSatmaster, tvScore, tvScoreTip, tvSpeed, tvStartFireTip, tvStartTime,
          tvStop, tvStopTip, tvTime, tvTimeTip, tvTurnTip, unityView, vLine06, vLine07, vLineLeft,
          vLineLeft01, vLineLeft02, vLineRight, vLineRight09, view1, viewBasic, viewMessage);
    }
    // Reached only through a break, with id still set to the failing lookup. getResourceName turns
    // the integer into its package:type/entry name, so the message names the ID instead of
    // printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name, for example "Missing required
    // view with ID: " followed by the entry for fl_car_speed. No partial binding is ever returned
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
