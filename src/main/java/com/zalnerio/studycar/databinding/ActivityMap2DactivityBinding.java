/*
 * Holds typed references to the views of the activity_map2_dactivity layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree from
 * that layout and passes its root to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. bind looks up every required child in a fixed order, stops at the first one
 * that is absent and throws with that view's resource name. Only when all are found does it call
 * the private constructor, which stores them in final fields, and getRoot then returns the
 * LinearLayout root that was bound.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnerio.studycar.exam.util.CustomAreaMapViewNew;
import com.zalnerio.studycar.exam.util.MyCustomAreaMapViewNew;

/**
 * Instances come only from bind, because the constructor is private, so once an instance exists
 * every public field refers to a view that was found. Implementing ViewBinding lets code that only
 * knows the interface still reach the root through getRoot.
 */
public final class ActivityMap2DactivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed through getRoot,
   * whose return type narrows the View that the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as CustomAreaMapViewNew; myCustomAreaView is a different class found under a different
   * id, so the two map fields are not interchangeable.
   */
  @NonNull
  public final CustomAreaMapViewNew customAreaView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imClose1;

  @NonNull
  public final ImageView imFold;

  @NonNull
  public final ImageView imGs;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final ImageView imPause;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layFold;

  @NonNull
  public final LinearLayout layFollow;

  @NonNull
  public final LinearLayout layImg;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout layKong;

  @NonNull
  public final LinearLayout layPrject;

  @NonNull
  public final LinearLayout layShehzi;

  @NonNull
  public final RelativeLayout layTitleBg;

  @NonNull
  public final LinearLayout layoutLine2d;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final ImageView mIvtitleRight;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView mTvtitleRight;

  @NonNull
  public final TextView mTvtitleTitle;

  @NonNull
  public final MyCustomAreaMapViewNew myCustomAreaView;

  /**
   * The field type is SeekBar, so the user can move the thumb as well as see progress, even though
   * the id is pb_view.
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

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDistanceLeftBack;

  @NonNull
  public final TextView tvDistanceLeftFront;

  @NonNull
  public final TextView tvDistanceRightBack;

  @NonNull
  public final TextView tvDistanceRightFront;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFixed;

  @NonNull
  public final TextView tvGear;

  /**
   * Despite the tv prefix, tvJl, tvPoints and tvProject are bound as LinearLayout containers, so
   * TextView methods such as setText are not available on these fields.
   */
  @NonNull
  public final LinearLayout tvJl;

  @NonNull
  public final LinearLayout tvPoints;

  @NonNull
  public final LinearLayout tvProject;

  @NonNull
  public final TextView tvProjectText;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedometer;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the parameters
   * follow the same order as the lookups in bind and are copied one to one into the fields.
   */
  private ActivityMap2DactivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAreaMapViewNew customAreaView, @NonNull ImageView imClose,
      @NonNull ImageView imClose1, @NonNull ImageView imFold, @NonNull ImageView imGs,
      @NonNull ImageView imImg, @NonNull ImageView imPause, @NonNull LinearLayout lay1,
      @NonNull LinearLayout layFold, @NonNull LinearLayout layFollow, @NonNull LinearLayout layImg,
      @NonNull LinearLayout layItem, @NonNull LinearLayout layKong, @NonNull LinearLayout layPrject,
      @NonNull LinearLayout layShehzi, @NonNull RelativeLayout layTitleBg,
      @NonNull LinearLayout layoutLine2d, @NonNull ImageView mIvtitleBack,
      @NonNull ImageView mIvtitleRight, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView mTvtitleRight, @NonNull TextView mTvtitleTitle,
      @NonNull MyCustomAreaMapViewNew myCustomAreaView, @NonNull SeekBar pbView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvProject, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvContext, @NonNull TextView tvDistanceLeftBack,
      @NonNull TextView tvDistanceLeftFront, @NonNull TextView tvDistanceRightBack,
      @NonNull TextView tvDistanceRightFront, @NonNull TextView tvEndTime, @NonNull TextView tvFixed,
      @NonNull TextView tvGear, @NonNull LinearLayout tvJl, @NonNull LinearLayout tvPoints,
      @NonNull LinearLayout tvProject, @NonNull TextView tvProjectText, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedometer, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.customAreaView = customAreaView;
    this.imClose = imClose;
    this.imClose1 = imClose1;
    this.imFold = imFold;
    this.imGs = imGs;
    this.imImg = imImg;
    this.imPause = imPause;
    this.lay1 = lay1;
    this.layFold = layFold;
    this.layFollow = layFollow;
    this.layImg = layImg;
    this.layItem = layItem;
    this.layKong = layKong;
    this.layPrject = layPrject;
    this.layShehzi = layShehzi;
    this.layTitleBg = layTitleBg;
    this.layoutLine2d = layoutLine2d;
    this.mIvtitleBack = mIvtitleBack;
    this.mIvtitleRight = mIvtitleRight;
    this.mLnMineTop = mLnMineTop;
    this.mTvtitleRight = mTvtitleRight;
    this.mTvtitleTitle = mTvtitleTitle;
    this.myCustomAreaView = myCustomAreaView;
    this.pbView = pbView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rv = rv;
    this.rvProject = rvProject;
    this.rvRecyclerview = rvRecyclerview;
    this.tvContext = tvContext;
    this.tvDistanceLeftBack = tvDistanceLeftBack;
    this.tvDistanceLeftFront = tvDistanceLeftFront;
    this.tvDistanceRightBack = tvDistanceRightBack;
    this.tvDistanceRightFront = tvDistanceRightFront;
    this.tvEndTime = tvEndTime;
    this.tvFixed = tvFixed;
    this.tvGear = tvGear;
    this.tvJl = tvJl;
    this.tvPoints = tvPoints;
    this.tvProject = tvProject;
    this.tvProjectText = tvProjectText;
    this.tvSpeed = tvSpeed;
    this.tvSpeedometer = tvSpeedometer;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the same LinearLayout on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height attributes are not
   * turned into layout params and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMap2DactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the parent only supplies layout params and the
   * returned view is the inflated layout itself rather than the parent, which is what bind needs
   * to search.
   */
  @NonNull
  public static ActivityMap2DactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map2_dactivity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it;
    // with a null parent this throws instead of attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child below rootView and builds the binding only if all of them are
   * present. rootView must be a LinearLayout, since it is cast only at the end; any other root
   * type fails with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMap2DactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the code
    // after the block knows exactly which view was missing. The block never completes normally
    // because it ends with a return.
    missingId: {
      id = R.id.customAreaView;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id. A view of the wrong class under a matching id fails
      // the assignment with ClassCastException and does not take the missing-id path.
      CustomAreaMapViewNew customAreaView = ViewBindings.findChildViewById(rootView, id);
      if (customAreaView == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_close1;
      ImageView imClose1 = ViewBindings.findChildViewById(rootView, id);
      if (imClose1 == null) {
        break missingId;
      }

      // For example, if the layout has customAreaView through im_close1 but lacks im_fold, the
      // block exits here with id equal to R.id.im_fold, and every view after it is never looked
      // up.
      id = R.id.im_fold;
      ImageView imFold = ViewBindings.findChildViewById(rootView, id);
      if (imFold == null) {
        break missingId;
      }

      id = R.id.im_gs;
      ImageView imGs = ViewBindings.findChildViewById(rootView, id);
      if (imGs == null) {
        break missingId;
      }

      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.im_pause;
      ImageView imPause = ViewBindings.findChildViewById(rootView, id);
      if (imPause == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_fold;
      LinearLayout layFold = ViewBindings.findChildViewById(rootView, id);
      if (layFold == null) {
        break missingId;
      }

      id = R.id.lay_follow;
      LinearLayout layFollow = ViewBindings.findChildViewById(rootView, id);
      if (layFollow == null) {
        break missingId;
      }

      id = R.id.lay_img;
      LinearLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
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

      id = R.id.lay_prject;
      LinearLayout layPrject = ViewBindings.findChildViewById(rootView, id);
      if (layPrject == null) {
        break missingId;
      }

      id = R.id.lay_shehzi;
      LinearLayout layShehzi = ViewBindings.findChildViewById(rootView, id);
      if (layShehzi == null) {
        break missingId;
      }

      id = R.id.lay_title_bg;
      RelativeLayout layTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (layTitleBg == null) {
        break missingId;
      }

      id = R.id.layout_line_2d;
      LinearLayout layoutLine2d = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2d == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mIvtitle_right;
      ImageView mIvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleRight == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTvtitle_right;
      TextView mTvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleRight == null) {
        break missingId;
      }

      id = R.id.mTvtitle_title;
      TextView mTvtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleTitle == null) {
        break missingId;
      }

      // A second map view, bound as MyCustomAreaMapViewNew; it is a different class from
      // customAreaView and must exist in the layout as well.
      id = R.id.myCustomAreaView;
      MyCustomAreaMapViewNew myCustomAreaView = ViewBindings.findChildViewById(rootView, id);
      if (myCustomAreaView == null) {
        break missingId;
      }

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

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_distance_left_back;
      TextView tvDistanceLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_distance_left_front;
      TextView tvDistanceLeftFront = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLeftFront == null) {
        break missingId;
      }

      id = R.id.tv_distance_right_back;
      TextView tvDistanceRightBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceRightBack == null) {
        break missingId;
      }

      id = R.id.tv_distance_right_front;
      TextView tvDistanceRightFront = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceRightFront == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fixed;
      TextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.id.tv_gear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      // Looked up as LinearLayout; if the layout declared tv_jl as a TextView, this assignment
      // would throw ClassCastException instead of reporting a missing id.
      LinearLayout tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_points;
      LinearLayout tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_project;
      LinearLayout tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_ProjectText;
      TextView tvProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_Speedometer;
      TextView tvSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedometer == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments must stay in the
      // constructor's parameter order, because several share a type and the compiler cannot catch
      // a swap.
      return new ActivityMap2DactivityBinding((LinearLayout) rootView, customAreaView, imClose,
          imClose1, imFold, imGs, imImg, imPause, lay1, layFold, layFollow, layImg, layItem, layKong,
          layPrject, layShehzi, layTitleBg, layoutLine2d, mIvtitleBack, mIvtitleRight, mLnMineTop,
          mTvtitleRight, mTvtitleTitle, myCustomAreaView, pbView, rl1, rl2, rv, rvProject,
          rvRecyclerview, tvContext, tvDistanceLeftBack, tvDistanceLeftFront, tvDistanceRightBack,
          tvDistanceRightFront, tvEndTime, tvFixed, tvGear, tvJl, tvPoints, tvProject,
          tvProjectText, tvSpeed, tvSpeedometer, tvStartTime);
    }
    // id still holds the lookup that failed, and getResourceName turns that number into a readable
    // name such as one ending in id/im_fold, so the message points at the layout entry and not at
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
