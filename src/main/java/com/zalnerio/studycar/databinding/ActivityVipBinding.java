/*
 * Binds the activity_vip layout, whose root is a RelativeLayout, to twelve typed references: an
 * ImageView, two RecyclerViews, two LinearLayouts, a nested TitleWhiteBinding, a NestedScrollView
 * and five TextViews. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up the children one by one in a fixed order and throws on the first absent id. Only after
 * every lookup succeeds does it call the private constructor, and since nothing else can construct
 * the class, every field of an instance refers to a view found under the same root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imFenxiang;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final RecyclerView itemRecyclerview1;

  @NonNull
  public final LinearLayout layDi;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * This is the title's own binding, not a View, and the views inside it are reached through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final NestedScrollView scanView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  /**
   * Private, so bind is the only way to get an instance; the references are stored unchecked
   * because bind has already checked each one.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imFenxiang,
      @NonNull RecyclerView itemRecyclerview, @NonNull RecyclerView itemRecyclerview1,
      @NonNull LinearLayout layDi, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull NestedScrollView scanView,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvText4, @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.imFenxiang = imFenxiang;
    this.itemRecyclerview = itemRecyclerview;
    this.itemRecyclerview1 = itemRecyclerview1;
    this.layDi = layDi;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.scanView = scanView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create layout params suited to it. Passing false
    // makes inflate return the layout root rather than the parent, which is what bind expects. A
    // true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_fenxiang;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class under this id throws ClassCastException here instead of giving null.
      ImageView imFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (imFenxiang == null) {
        break missingId;
      }

      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_recyclerview1;
      RecyclerView itemRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.lay_di;
      LinearLayout layDi = ViewBindings.findChildViewById(rootView, id);
      if (layDi == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View because it only feeds the nested binding's bind call below.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.scan_view;
      NestedScrollView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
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

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityVipBinding((RelativeLayout) rootView, imFenxiang, itemRecyclerview,
          itemRecyclerview1, layDi, mLnMineTop, binding_mTitle, scanView, tvText1, tvText2, tvText3,
          tvText4, tvText5);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // the first six views exist but scan_view does not, the message names scan_view's id, the six
    // found views are dropped and the five TextView lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
