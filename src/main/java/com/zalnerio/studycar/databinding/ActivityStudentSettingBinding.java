/*
 * Collects the views of the activity_student_setting layout into one typed object with a
 * LinearLayout root. One of its fields is itself a binding: the view found under R.id.mTitle is
 * wrapped by TitleWhiteBinding.bind. inflate loads the layout and passes its root to bind. bind
 * looks up the fourteen ids in a fixed order and either builds the object or throws with the name
 * of the first missing id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

/**
 * Created only by bind through the private constructor, so all fields are non-null and set once.
 */
public final class ActivityStudentSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's CircleImageView, so the element with this id must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout layJiaxiao;

  @NonNull
  public final LinearLayout layNicheng;

  @NonNull
  public final LinearLayout layShimingrenzheng;

  @NonNull
  public final LinearLayout layTouxiang;

  @NonNull
  public final LinearLayout layXingbie;

  @NonNull
  public final LinearLayout layXunlianchexing;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding rather than a view, built from the view with id mTitle. The title's own
   * views are reached through this object.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvJiaxiao;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvShimingrenzheng;

  @NonNull
  public final TextView tvXingbie;

  @NonNull
  public final TextView tvXunlianchexing;

  /**
   * Only assigns fields; presence checks are already done in bind.
   */
  private ActivityStudentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imTouxiang, @NonNull LinearLayout layJiaxiao,
      @NonNull LinearLayout layNicheng, @NonNull LinearLayout layShimingrenzheng,
      @NonNull LinearLayout layTouxiang, @NonNull LinearLayout layXingbie,
      @NonNull LinearLayout layXunlianchexing, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvJiaxiao, @NonNull TextView tvNicheng,
      @NonNull TextView tvShimingrenzheng, @NonNull TextView tvXingbie,
      @NonNull TextView tvXunlianchexing) {
    this.rootView = rootView;
    this.imTouxiang = imTouxiang;
    this.layJiaxiao = layJiaxiao;
    this.layNicheng = layNicheng;
    this.layShimingrenzheng = layShimingrenzheng;
    this.layTouxiang = layTouxiang;
    this.layXingbie = layXingbie;
    this.layXunlianchexing = layXunlianchexing;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvJiaxiao = tvJiaxiao;
    this.tvNicheng = tvNicheng;
    this.tvShimingrenzheng = tvShimingrenzheng;
    this.tvXingbie = tvXingbie;
    this.tvXunlianchexing = tvXunlianchexing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the inflater's layout params, and attaching is done here by addView. A
   * true attachToParent with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and the first one that finds nothing ends the search, so only
   * that id is reported. A match of the wrong class fails with a ClassCastException at the
   * assignment, since the lookup's return type comes from the variable.
   */
  @NonNull
  public static ActivityStudentSettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this block with id still naming the failed lookup and skips the constructor.
    missingId: {
      id = R.id.im_touxiang;
      CircleImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_jiaxiao;
      LinearLayout layJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (layJiaxiao == null) {
        break missingId;
      }

      id = R.id.lay_nicheng;
      LinearLayout layNicheng = ViewBindings.findChildViewById(rootView, id);
      if (layNicheng == null) {
        break missingId;
      }

      id = R.id.lay_shimingrenzheng;
      LinearLayout layShimingrenzheng = ViewBindings.findChildViewById(rootView, id);
      if (layShimingrenzheng == null) {
        break missingId;
      }

      id = R.id.lay_touxiang;
      LinearLayout layTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (layTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_xingbie;
      LinearLayout layXingbie = ViewBindings.findChildViewById(rootView, id);
      if (layXingbie == null) {
        break missingId;
      }

      id = R.id.lay_xunlianchexing;
      LinearLayout layXunlianchexing = ViewBindings.findChildViewById(rootView, id);
      if (layXunlianchexing == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Kept as a plain View because it is only handed on to TitleWhiteBinding.bind, not stored.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Built before the later lookups. If one of them fails, this nested binding is dropped when
      // the exception is thrown.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_jiaxiao;
      TextView tvJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiao == null) {
        break missingId;
      }

      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      id = R.id.tv_shimingrenzheng;
      TextView tvShimingrenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShimingrenzheng == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      id = R.id.tv_xunlianchexing;
      TextView tvXunlianchexing = ViewBindings.findChildViewById(rootView, id);
      if (tvXunlianchexing == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or a ClassCastException follows
      // all the successful lookups.
      return new ActivityStudentSettingBinding((LinearLayout) rootView, imTouxiang, layJiaxiao,
          layNicheng, layShimingrenzheng, layTouxiang, layXingbie, layXunlianchexing, mLnMineTop,
          binding_mTitle, tvJiaxiao, tvNicheng, tvShimingrenzheng, tvXingbie, tvXunlianchexing);
    }
    // Example: if tv_nicheng is the only missing id, ten lookups and the nested bind succeed
    // first, and the message names tv_nicheng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
