/*
 * Gives typed access to the activity_rule layout, whose root is a RelativeLayout holding eighteen
 * views. These include a CircleImageView, a RecyclerView, several ImageViews and TextViews, and
 * container layouts. The two inflate overloads build the tree and pass it to bind, and bind may
 * also be called on a tree inflated elsewhere. bind resolves the ids one by one in a fixed order,
 * stopping at the first that is not found and throwing with its resource name. When all are found,
 * it passes them with the root to the private constructor. No nested bindings are used, so every
 * field is a plain view reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityRuleBinding implements ViewBinding {
  /**
   * Root of the bound tree; typed RelativeLayout because bind casts the root to that class, which
   * the layout's outer element must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imDengji;

  @NonNull
  public final ImageView imImg;

  /**
   * Typed as the app's own CircleImageView class, so the view declared under im_touxiang must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout layJilu;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout layTouxiang;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Only the RecyclerView itself is held; bind sets no adapter or layout manager, so the caller
   * must supply them before items can show.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvJiaxiaoName;

  @NonNull
  public final TextView tvJilu;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXueyuaname;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees each of the nineteen
   * arguments is non-null.
   */
  private ActivityRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imDengji,
      @NonNull ImageView imImg, @NonNull CircleImageView imTouxiang, @NonNull LinearLayout layJilu,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout layTouxiang,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull RelativeLayout rl1, @NonNull RecyclerView rvTime, @NonNull TextView tvChaxun,
      @NonNull TextView tvJiaxiaoName, @NonNull TextView tvJilu, @NonNull TextView tvLeixing,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTime,
      @NonNull TextView tvXueyuaname) {
    this.rootView = rootView;
    this.imDengji = imDengji;
    this.imImg = imImg;
    this.imTouxiang = imTouxiang;
    this.layJilu = layJilu;
    this.layTitle = layTitle;
    this.layTouxiang = layTouxiang;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.rl1 = rl1;
    this.rvTime = rvTime;
    this.tvChaxun = tvChaxun;
    this.tvJiaxiaoName = tvJiaxiaoName;
    this.tvJilu = tvJilu;
    this.tvLeixing = tvLeixing;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
    this.tvXueyuaname = tvXueyuaname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false here and calling addView separately lets parent shape the root's layout
    // params even when it should not be attached; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first absent one in this sequence is named.
      id = R.id.im_dengji;
      ImageView imDengji = ViewBindings.findChildViewById(rootView, id);
      if (imDengji == null) {
        break missingId;
      }

      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      // findChildViewById is generic, so the result is cast to CircleImageView at this assignment;
      // a view of another class under this id throws ClassCastException here rather than returning
      // null.
      CircleImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_jilu;
      LinearLayout layJilu = ViewBindings.findChildViewById(rootView, id);
      if (layJilu == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_touxiang;
      LinearLayout layTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (layTouxiang == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rv_time;
      // As with the other typed lookups, a view under rv_time that is not a RecyclerView fails
      // with ClassCastException at this assignment.
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      id = R.id.tv_jiaxiaoName;
      TextView tvJiaxiaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiaoName == null) {
        break missingId;
      }

      id = R.id.tv_jilu;
      TextView tvJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvJilu == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xueyuaname;
      TextView tvXueyuaname = ViewBindings.findChildViewById(rootView, id);
      if (tvXueyuaname == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the root cast is the last check and
      // needs a RelativeLayout.
      return new ActivityRuleBinding((RelativeLayout) rootView, imDengji, imImg, imTouxiang,
          layJilu, layTitle, layTouxiang, mIvtitleBack, mLnMineTop, rl1, rvTime, tvChaxun,
          tvJiaxiaoName, tvJilu, tvLeixing, tvText1, tvText2, tvTime, tvXueyuaname);
    }
    // For example, if only tv_time is absent, seventeen lookups pass, id holds R.id.tv_time, and
    // its package:type/entry name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
