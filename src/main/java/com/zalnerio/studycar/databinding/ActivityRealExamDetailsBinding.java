/*
 * Binds the activity_real_exam_details layout: a LinearLayout root plus an ImageView, an inner
 * LinearLayout, three RecyclerViews and twelve TextViews, each kept in a public final field. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and pass the root
 * to bind. bind resolves the ids in field order, and each failure jumps past the return to throw
 * with the id last assigned. The id reported is therefore always the first missing one. The
 * private constructor only stores references, so every instance comes from bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityRealExamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final RecyclerView rvRecyclerviewtihao;

  @NonNull
  public final RecyclerView rvXx;

  @NonNull
  public final TextView tvJiaojuan;

  @NonNull
  public final TextView tvKemu;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShangyiti;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiayiti;

  @NonNull
  public final TextView tvXingbie;

  @NonNull
  public final TextView tvXuanzew;

  /**
   * The constructor has no checks of its own; bind calls it only after every lookup has returned a
   * view, which keeps the arguments non-null.
   */
  private ActivityRealExamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imImg, @NonNull LinearLayout mLnMineTop,
      @NonNull RecyclerView rvRecyclerview1, @NonNull RecyclerView rvRecyclerviewtihao,
      @NonNull RecyclerView rvXx, @NonNull TextView tvJiaojuan, @NonNull TextView tvKemu,
      @NonNull TextView tvLeixing, @NonNull TextView tvName, @NonNull TextView tvShangyiti,
      @NonNull TextView tvTime, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle, @NonNull TextView tvXiayiti, @NonNull TextView tvXingbie,
      @NonNull TextView tvXuanzew) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.mLnMineTop = mLnMineTop;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.rvRecyclerviewtihao = rvRecyclerviewtihao;
    this.rvXx = rvXx;
    this.tvJiaojuan = tvJiaojuan;
    this.tvKemu = tvKemu;
    this.tvLeixing = tvLeixing;
    this.tvName = tvName;
    this.tvShangyiti = tvShangyiti;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvXiayiti = tvXiayiti;
    this.tvXingbie = tvXingbie;
    this.tvXuanzew = tvXuanzew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, which is the view to place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityRealExamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealExamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens at most once, in the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_real_exam_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so its lookups search only this layout's views.
    return bind(root);
  }

  @NonNull
  public static ActivityRealExamDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order follows field order, starting here: with tv_time and tv_title both absent,
      // the block breaks at tv_time and tv_title is never checked.
      id = R.id.im_img;
      // The result takes its type from the assignment, so a view of another class under this id
      // throws ClassCastException here rather than reaching the missing-id path.
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.rv_recyclerviewtihao;
      RecyclerView rvRecyclerviewtihao = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewtihao == null) {
        break missingId;
      }

      id = R.id.rv_xx;
      RecyclerView rvXx = ViewBindings.findChildViewById(rootView, id);
      if (rvXx == null) {
        break missingId;
      }

      id = R.id.tv_jiaojuan;
      TextView tvJiaojuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaojuan == null) {
        break missingId;
      }

      id = R.id.tv_kemu;
      TextView tvKemu = ViewBindings.findChildViewById(rootView, id);
      if (tvKemu == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shangyiti;
      TextView tvShangyiti = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyiti == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiayiti;
      TextView tvXiayiti = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayiti == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      id = R.id.tv_xuanzew;
      TextView tvXuanzew = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanzew == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeed; the argument order must match
      // the constructor's parameter order, which the compiler cannot check among the many
      // same-typed TextView arguments.
      return new ActivityRealExamDetailsBinding((LinearLayout) rootView, imImg, mLnMineTop,
          rvRecyclerview1, rvRecyclerviewtihao, rvXx, tvJiaojuan, tvKemu, tvLeixing, tvName,
          tvShangyiti, tvTime, tvTip1, tvTip2, tvTitle, tvXiayiti, tvXingbie, tvXuanzew);
    }
    // The message names the full resource, for example "Missing required view with ID:
    // com.zalnerio.studycar:id/tv_xuanzew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
