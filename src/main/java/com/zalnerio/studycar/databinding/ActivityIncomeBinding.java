/*
 * Maps the activity_income layout onto twelve typed view fields: a CircleImageView, a
 * LinearLayout, a nested TitleWhiteBinding and nine TextViews, all under a LinearLayout root. The
 * inflate overloads create the tree and delegate to bind. bind performs one lookup per field in
 * declaration order and either constructs the binding with every field non-null, or throws naming
 * the first ID that was not found.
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

public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Wraps the included view found under mTitle. Its children come from TitleWhiteBinding, not from
   * fields here.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvLky;

  @NonNull
  public final TextView tvLkyincome;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvShipin;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTiku;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvZongNum;

  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imHead,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvCoach, @NonNull TextView tvLky, @NonNull TextView tvLkyincome,
      @NonNull TextView tvRealName, @NonNull TextView tvShipin, @NonNull TextView tvSubject,
      @NonNull TextView tvTiku, @NonNull TextView tvVideo, @NonNull TextView tvZongNum) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvCoach = tvCoach;
    this.tvLky = tvLky;
    this.tvLkyincome = tvLkyincome;
    this.tvRealName = tvRealName;
    this.tvShipin = tvShipin;
    this.tvSubject = tvSubject;
    this.tvTiku = tvTiku;
    this.tvVideo = tvVideo;
    this.tvZongNum = tvZongNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that every lookup in bind searched under.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root therefore has no parent-derived
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is always the layout root, whatever parent
    // is. When attachToParent is true, it adds the root manually, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order, and id is reassigned before each one. For example, if
    // im_head and tv_coach are both found but tv_lky is absent, the break leaves id equal to
    // R.id.tv_lky. The exception then names only that view, even if later ones are also missing.
    missingId: {
      id = R.id.im_head;
      CircleImageView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Bound right after its view is found. An exception from the nested bind stops this method
      // before tv_coach and the later IDs are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_coach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_lky;
      TextView tvLky = ViewBindings.findChildViewById(rootView, id);
      if (tvLky == null) {
        break missingId;
      }

      id = R.id.tv_lkyincome;
      TextView tvLkyincome = ViewBindings.findChildViewById(rootView, id);
      if (tvLkyincome == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_shipin;
      TextView tvShipin = ViewBindings.findChildViewById(rootView, id);
      if (tvShipin == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tiku;
      TextView tvTiku = ViewBindings.findChildViewById(rootView, id);
      if (tvTiku == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_zongNum;
      TextView tvZongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZongNum == null) {
        break missingId;
      }

      // The unchecked cast of rootView requires the layout root to be a LinearLayout. It is
      // reached only when all twelve lookups have succeeded.
      return new ActivityIncomeBinding((LinearLayout) rootView, imHead, mLnMineTop, binding_mTitle,
          tvCoach, tvLky, tvLkyincome, tvRealName, tvShipin, tvSubject, tvTiku, tvVideo, tvZongNum);
    }
    // Reached only through a break. The numeric ID is converted to its resource name so the
    // message identifies the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
