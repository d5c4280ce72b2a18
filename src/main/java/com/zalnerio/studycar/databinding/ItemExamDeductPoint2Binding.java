/*
 * Maps the item_exam_deduct_point2 layout onto typed fields: a LinearLayout, four TextViews and a
 * plain View under a ConstraintLayout root. Instances come only from bind, reached directly or
 * through either inflate overload. bind checks the six ids in declaration order and throws on the
 * first that is absent, so a built instance never holds a null field.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * @noinspection ALL
 */
public final class ItemExamDeductPoint2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TextView tvDeductPoints;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvVoice;

  /**
   * Typed as plain View, so bind accepts any widget carrying the view_bottom id.
   */
  @NonNull
  public final View viewBottom;

  private ItemExamDeductPoint2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutScore, @NonNull TextView tvDeductPoints, @NonNull TextView tvItem,
      @NonNull TextView tvReason, @NonNull TextView tvVoice, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.layoutScore = layoutScore;
    this.tvDeductPoints = tvDeductPoints;
    this.tvItem = tvItem;
    this.tvReason = tvReason;
    this.tvVoice = tvVoice;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamDeductPoint2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout params, so this overload
    // suits a root used on its own rather than one measured against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamDeductPoint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root, which bind
    // needs; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_exam_deduct_point2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamDeductPoint2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups run in this order, so when several ids are missing the message names only the first,
    // e.g. layout_score ahead of tv_voice.
    missingId: {
      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.tv_deduct_points;
      TextView tvDeductPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPoints == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws.
      return new ItemExamDeductPoint2Binding((ConstraintLayout) rootView, layoutScore,
          tvDeductPoints, tvItem, tvReason, tvVoice, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
