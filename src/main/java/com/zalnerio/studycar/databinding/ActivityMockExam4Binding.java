/*
 * Gives typed, final access to the views of the activity_mock_exam4 layout, so callers do not
 * repeat ID lookups. An instance is only made by bind: the inflate overloads inflate the layout
 * and hand its root to bind, and bind can also wrap a view tree that already exists. bind looks up
 * every required child by ID in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names it. Otherwise it passes all the found views to the private
 * constructor. The resulting object holds references to those views and, apart from getRoot, adds
 * no behaviour of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * All public fields are final and filled once by the private constructor, so a binding stays tied
 * to the view tree it was made from; binding a different tree needs a new call to bind.
 */
public final class ActivityMockExam4Binding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the view it receives to RelativeLayout, so a
   * layout whose root is any other class fails with ClassCastException, but only once all child
   * lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  /**
   * A separate view from imClose, looked up under its own ID im_close1; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final ImageView imClose1;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imPause;

  @NonNull
  public final ImageView imTouxiang;

  @NonNull
  public final ImageView imgCarDoor;

  @NonNull
  public final ImageView imgClutch;

  @NonNull
  public final ImageView imgExamFire;

  @NonNull
  public final ImageView imgExamFootBrake;

  @NonNull
  public final ImageView imgHandbrake;

  @NonNull
  public final ImageView imgLoudspeaker;

  @NonNull
  public final ImageView imgSafetyBelt;

  @NonNull
  public final ImageView imgStartFire;

  @NonNull
  public final ImageView ivTurnLeft;

  @NonNull
  public final ImageView ivTurnRight;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout layKong;

  /**
   * Typed as SeekBar, so SeekBar listener methods can be used on it as well as the progress
   * setters.
   */
  @NonNull
  public final SeekBar pbView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvProject;

  /**
   * Typed as LinearLayout, not TextView, so text cannot be set on it directly; the same holds for
   * tvPart and tvProject below.
   */
  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCurGear;

  @NonNull
  public final TextView tvCurState;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJiaosha;

  @NonNull
  public final TextView tvMapText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvPart;

  @NonNull
  public final LinearLayout tvProject;

  @NonNull
  public final TextView tvRotateSpeed;

  @NonNull
  public final TextView tvSatmaster;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShousha;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXihuo;

  /**
   * Held only as a FrameLayout; the binding checks that it exists but places nothing inside it.
   */
  @NonNull
  public final FrameLayout unityView;

  /**
   * Only bind calls this, and the argument order must match that call exactly: many neighbouring
   * parameters share a type, such as the run of ImageViews, so swapping two would still compile
   * and wire a field to the wrong view.
   */
  private ActivityMockExam4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull ImageView imClose1, @NonNull ImageView imLeft, @NonNull ImageView imPause,
      @NonNull ImageView imTouxiang, @NonNull ImageView imgCarDoor, @NonNull ImageView imgClutch,
      @NonNull ImageView imgExamFire, @NonNull ImageView imgExamFootBrake,
      @NonNull ImageView imgHandbrake, @NonNull ImageView imgLoudspeaker,
      @NonNull ImageView imgSafetyBelt, @NonNull ImageView imgStartFire,
      @NonNull ImageView ivTurnLeft, @NonNull ImageView ivTurnRight, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull LinearLayout layItem, @NonNull LinearLayout layKong,
      @NonNull SeekBar pbView, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvProject, @NonNull LinearLayout tvBack,
      @NonNull TextView tvContext, @NonNull TextView tvCurGear, @NonNull TextView tvCurState,
      @NonNull TextView tvDistance, @NonNull TextView tvEndTime, @NonNull TextView tvJiaosha,
      @NonNull TextView tvMapText, @NonNull TextView tvName, @NonNull LinearLayout tvPart,
      @NonNull LinearLayout tvProject, @NonNull TextView tvRotateSpeed,
      @NonNull TextView tvSatmaster, @NonNull TextView tvScore, @NonNull TextView tvShousha,
      @NonNull TextView tvSpeed, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvXihuo, @NonNull FrameLayout unityView) {
    // Each assignment stores the reference it was given; nothing is checked here, because bind has
    // already rejected any missing view.
    this.rootView = rootView;
    this.imClose = imClose;
    this.imClose1 = imClose1;
    this.imLeft = imLeft;
    this.imPause = imPause;
    this.imTouxiang = imTouxiang;
    this.imgCarDoor = imgCarDoor;
    this.imgClutch = imgClutch;
    this.imgExamFire = imgExamFire;
    this.imgExamFootBrake = imgExamFootBrake;
    this.imgHandbrake = imgHandbrake;
    this.imgLoudspeaker = imgLoudspeaker;
    this.imgSafetyBelt = imgSafetyBelt;
    this.imgStartFire = imgStartFire;
    this.ivTurnLeft = ivTurnLeft;
    this.ivTurnRight = ivTurnRight;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layItem = layItem;
    this.layKong = layKong;
    this.pbView = pbView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rv = rv;
    this.rvProject = rvProject;
    this.tvBack = tvBack;
    this.tvContext = tvContext;
    this.tvCurGear = tvCurGear;
    this.tvCurState = tvCurState;
    this.tvDistance = tvDistance;
    this.tvEndTime = tvEndTime;
    this.tvJiaosha = tvJiaosha;
    this.tvMapText = tvMapText;
    this.tvName = tvName;
    this.tvPart = tvPart;
    this.tvProject = tvProject;
    this.tvRotateSpeed = tvRotateSpeed;
    this.tvSatmaster = tvSatmaster;
    this.tvScore = tvScore;
    this.tvShousha = tvShousha;
    this.tvSpeed = tvSpeed;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvXihuo = tvXihuo;
    this.unityView = unityView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, so on the inflate path it is the freshly inflated
    // layout root, not the parent passed in.
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have nothing to be
   * resolved against, and the returned root is left unattached.
   */
  @NonNull
  public static ActivityMockExam4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so that the root's layout parameters are built for
   * it. Attaching is done by hand because inflating with attach set to true would return the
   * parent instead of the layout root, and bind would then search and cast the wrong view.
   */
  @NonNull
  public static ActivityMockExam4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mock_exam4, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required ID and whose root is a RelativeLayout;
   * it inflates nothing, so it can wrap a tree obtained elsewhere.
   */
  @NonNull
  public static ActivityMockExam4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block jumps straight to the throw below; the block's end cannot
    // be reached without returning, so the throw runs only after a break.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed: if
      // im_close is found but im_close1 is not, id equals R.id.im_close1 when control leaves the
      // block.
      id = R.id.im_close;
      // ViewBindings.findChildViewById searches below rootView and yields null when no view
      // carries the ID. The result is cast to the declared variable type, so a view with the right
      // ID but another class fails with ClassCastException rather than returning null.
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_close1;
      ImageView imClose1 = ViewBindings.findChildViewById(rootView, id);
      if (imClose1 == null) {
        break missingId;
      }

      id = R.id.im_left;
      ImageView imLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLeft == null) {
        break missingId;
      }

      id = R.id.im_pause;
      ImageView imPause = ViewBindings.findChildViewById(rootView, id);
      if (imPause == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      ImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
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

      id = R.id.img_start_fire;
      ImageView imgStartFire = ViewBindings.findChildViewById(rootView, id);
      if (imgStartFire == null) {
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

      // Lookups continue in the order the fields are declared, and that order decides which ID is
      // reported: if both lay_2 and tv_speed are missing, only lay_2 appears in the message.
      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_kong;
      LinearLayout layKong = ViewBindings.findChildViewById(rootView, id);
      if (layKong == null) {
        break missingId;
      }

      // The SeekBar cast happens here, so pb_view must be a SeekBar, or a subclass of it, in the
      // layout.
      id = R.id.pb_view;
      SeekBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      // tv_back, tv_part and tv_project are looked up as LinearLayout, so a TextView carrying one
      // of these IDs would fail the cast.
      id = R.id.tv_back;
      LinearLayout tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // IDs mix naming styles, as in tv_endTime, tv_startTime and unityView; each R.id name must
      // match the layout exactly, or this code stops compiling.
      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_jiaosha;
      TextView tvJiaosha = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaosha == null) {
        break missingId;
      }

      id = R.id.tv_map_text;
      TextView tvMapText = ViewBindings.findChildViewById(rootView, id);
      if (tvMapText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_part;
      LinearLayout tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_project;
      LinearLayout tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_rotate_speed;
      TextView tvRotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateSpeed == null) {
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

      id = R.id.tv_shousha;
      TextView tvShousha = ViewBindings.findChildViewById(rootView, id);
      if (tvShousha == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xihuo;
      TextView tvXihuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXihuo == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds are all required views known to be present.
      id = R.id.unityView;
      FrameLayout unityView = ViewBindings.findChildViewById(rootView, id);
      if (unityView == null) {
        break missingId;
      }

      // All locals are non-null here, which is what lets the constructor's NonNull parameters
      // hold; the cast of rootView is the final check.
      return new ActivityMockExam4Binding((RelativeLayout) rootView, imClose, imClose1, imLeft,
          imPause, imTouxiang, imgCarDoor, imgClutch, imgExamFire, imgExamFootBrake, imgHandbrake,
          imgLoudspeaker, imgSafetyBelt, imgStartFire, ivTurnLeft, ivTurnRight, lay1, lay2, layItem,
          layKong, pbView, rl1, rl2, rv, rvProject, tvBack, tvContext, tvCurGear, tvCurState,
          tvDistance, tvEndTime, tvJiaosha, tvMapText, tvName, tvPart, tvProject, tvRotateSpeed,
          tvSatmaster, tvScore, tvShousha, tvSpeed, tvStartTime, tvTime, tvXihuo, unityView);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // com.zalnerio.studycar:id/tv_speed, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate get no compile-time
    // reminder to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
