/*
 * Binds the item_record_detail layout to six typed child views: one LinearLayout, a plain View and
 * four TextViews. inflate creates the tree and delegates to bind, which resolves each ID in turn
 * under rootView and stops at the first one that finds nothing. Because mVapplyada_xian is typed
 * as View, a view of any class under that ID satisfies its lookup.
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

public final class ItemRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final View mVapplyadaXian;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuanlan;

  private ItemRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull View mVapplyadaXian, @NonNull TextView tvFen, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvYuanlan) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.mVapplyadaXian = mVapplyadaXian;
    this.tvFen = tvFen;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvYuanlan = tvYuanlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters here; because attachToRoot is false, the
    // inflater returns the item root itself.
    View root = inflater.inflate(R.layout.item_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each check that finds null jumps past the return to the error code, carrying the ID it was
    // looking for; with the first five views present and tv_yuanlan missing, id ends as
    // R.id.tv_yuanlan.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.mVapplyada_xian;
      View mVapplyadaXian = ViewBindings.findChildViewById(rootView, id);
      if (mVapplyadaXian == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yuanlan;
      TextView tvYuanlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanlan == null) {
        break missingId;
      }

      return new ItemRecordDetailBinding((LinearLayout) rootView, layItem, mVapplyadaXian, tvFen,
          tvText, tvTime, tvYuanlan);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
