/*
 * Binds the views of the activity_cheng_ji_dan_list layout to typed fields: an EmptyView, several
 * LinearLayouts, a RecyclerView, three TextViews and the title bar as a nested binding. A caller
 * either inflates the layout through one of the inflate overloads or wraps an existing tree with
 * bind, and both paths end in bind. bind checks eleven child IDs one after another, stops at the
 * first absent one and throws, so a constructed binding has every field set.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.studycar.R;

public final class ActivityChengJiDanListBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout layCuoti;

  @NonNull
  public final LinearLayout layWeizuoti;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Binding of the included title layout, built from the view that carries the mTitle ID.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvHegeNum;

  @NonNull
  public final TextView tvKaoshiNum;

  @NonNull
  public final TextView tvZuihaoNum;

  @NonNull
  public final LinearLayout tvZuihaochengji;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull field
   * annotations hold.
   */
  private ActivityChengJiDanListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout lay3, @NonNull LinearLayout layCuoti, @NonNull LinearLayout layWeizuoti,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview1, @NonNull TextView tvHegeNum,
      @NonNull TextView tvKaoshiNum, @NonNull TextView tvZuihaoNum,
      @NonNull LinearLayout tvZuihaochengji) {
    this.rootView = rootView;
    this.empty = empty;
    this.lay3 = lay3;
    this.layCuoti = layCuoti;
    this.layWeizuoti = layWeizuoti;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvHegeNum = tvHegeNum;
    this.tvKaoshiNum = tvKaoshiNum;
    this.tvZuihaoNum = tvZuihaoNum;
    this.tvZuihaochengji = tvZuihaochengji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChengJiDanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChengJiDanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not handed to the inflater; attaching happens below, only when asked, and
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_cheng_ji_dan_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChengJiDanListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.empty;
      // findChildViewById searches below rootView, not rootView itself, so an ID placed on the
      // root element would count as missing.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_cuoti;
      LinearLayout layCuoti = ViewBindings.findChildViewById(rootView, id);
      if (layCuoti == null) {
        break missingId;
      }

      id = R.id.lay_weizuoti;
      LinearLayout layWeizuoti = ViewBindings.findChildViewById(rootView, id);
      if (layWeizuoti == null) {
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
      // Built immediately after its view is found; later lookups can still fail and discard it.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_hegeNum;
      TextView tvHegeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHegeNum == null) {
        break missingId;
      }

      id = R.id.tv_kaoshiNum;
      TextView tvKaoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKaoshiNum == null) {
        break missingId;
      }

      id = R.id.tv_zuihaoNum;
      TextView tvZuihaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZuihaoNum == null) {
        break missingId;
      }

      id = R.id.tv_zuihaochengji;
      LinearLayout tvZuihaochengji = ViewBindings.findChildViewById(rootView, id);
      if (tvZuihaochengji == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityChengJiDanListBinding((LinearLayout) rootView, empty, lay3, layCuoti,
          layWeizuoti, mLnMineTop, binding_mTitle, rvRecyclerview1, tvHegeNum, tvKaoshiNum,
          tvZuihaoNum, tvZuihaochengji);
    }
    // Reached only through a break: if the first ten lookups succeed and tv_zuihaochengji is
    // absent, id still equals R.id.tv_zuihaochengji, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in package:type/entry form, which is appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
