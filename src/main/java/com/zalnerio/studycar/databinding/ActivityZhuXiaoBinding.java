/*
 * Binds the activity_zhu_xiao layout: a LinearLayout root with a top LinearLayout, an included
 * title block held as a TitleWhiteBinding, an ImageView, a RelativeLayout and three TextViews.
 * Control runs from inflate to bind to the private constructor. bind checks the seven children in
 * declaration order and stops at the first missing one, so a binding exists only when all of them
 * were found.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityZhuXiaoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final ImageView rbXuanze;

  @NonNull
  public final RelativeLayout rlZhuxiao;

  @NonNull
  public final TextView tvTongyi;

  @NonNull
  public final TextView tvYonghuxieyi;

  @NonNull
  public final TextView tvZhuxiao;

  private ActivityZhuXiaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull ImageView rbXuanze, @NonNull RelativeLayout rlZhuxiao, @NonNull TextView tvTongyi,
      @NonNull TextView tvYonghuxieyi, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rbXuanze = rbXuanze;
    this.rlZhuxiao = rlZhuxiao;
    this.tvTongyi = tvTongyi;
    this.tvYonghuxieyi = tvYonghuxieyi;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuXiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuXiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching happens below; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_zhu_xiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuXiaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Found as a plain View because the title's inner views belong to TitleWhiteBinding rather
      // than to this class.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The nested bind runs before rb_xuanze and the later views are looked up, so the title
      // block is bound even when a later lookup would fail.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rb_xuanze;
      ImageView rbXuanze = ViewBindings.findChildViewById(rootView, id);
      if (rbXuanze == null) {
        break missingId;
      }

      id = R.id.rl_zhuxiao;
      RelativeLayout rlZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (rlZhuxiao == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyi == null) {
        break missingId;
      }

      id = R.id.tv_yonghuxieyi;
      TextView tvYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYonghuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; reached only after all seven
      // lookups succeed.
      return new ActivityZhuXiaoBinding((LinearLayout) rootView, mLnMineTop, binding_mTitle,
          rbXuanze, rlZhuxiao, tvTongyi, tvYonghuxieyi, tvZhuxiao);
    }
    // Example: with mLn_mineTop, mTitle and rb_xuanze present but rl_zhuxiao missing, id holds
    // R.id.rl_zhuxiao and the message ends with a name of the form package:id/rl_zhuxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
