/*
 * Binds the item_exam_deduct_point layout, exposing three TextViews and a MarqueeTextView beneath
 * a ConstraintLayout root. Both inflate overloads end in bind, which resolves the four ids in
 * order and only then calls the private constructor. A missing id instead ends in a
 * NullPointerException naming it.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.util.MarqueeTextView;

/**
 * @noinspection ALL
 */
public final class ItemExamDeductPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeductPoints;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvItem;

  /**
   * Declared as MarqueeTextView, so a tv_reason view of another class fails its assignment in bind
   * with a ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final MarqueeTextView tvReason;

  private ItemExamDeductPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeductPoints, @NonNull TextView tvDel, @NonNull TextView tvItem,
      @NonNull MarqueeTextView tvReason) {
    this.rootView = rootView;
    this.tvDeductPoints = tvDeductPoints;
    this.tvDel = tvDel;
    this.tvItem = tvItem;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamDeductPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamDeductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params, since attachToRoot is false; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_exam_deduct_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamDeductPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each break exits with id still set to the lookup that returned null; e.g. if tv_del is
    // missing, tv_deduct_points was found, id is R.id.tv_del and the return is skipped.
    missingId: {
      id = R.id.tv_deduct_points;
      TextView tvDeductPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPoints == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      MarqueeTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemExamDeductPointBinding((ConstraintLayout) rootView, tvDeductPoints, tvDel,
          tvItem, tvReason);
    }
    // Turns the numeric id captured at the break into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
