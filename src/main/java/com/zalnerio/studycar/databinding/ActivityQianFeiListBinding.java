/*
 * Binds the activity_qian_fei_list layout: a LinearLayout root exposing plain views plus three
 * included sub-layouts. The inflate overloads build the layout and pass its root to bind. bind
 * resolves each view by id in a fixed order and wraps each include in its own binding by calling
 * that binding's bind. It constructs this object only when every lookup succeeds. Views inside the
 * includes are reached through layLoading, layNoMore and mTitle rather than through this class's
 * own fields.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.studycar.R;

public final class ActivityQianFeiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * This holds the binding built from the lay_loading include rather than the included View, so
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * This is also a binding of an include, built by TitleWhiteBinding.bind from the view found
   * under mTitle.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvDingdanNum;

  @NonNull
  public final TextView tvXueyuaNum;

  @NonNull
  public final TextView tvZongjine;

  private ActivityQianFeiListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvDingdanNum,
      @NonNull TextView tvXueyuaNum, @NonNull TextView tvZongjine) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvDingdanNum = tvDingdanNum;
    this.tvXueyuaNum = tvXueyuaNum;
    this.tvZongjine = tvZongjine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQianFeiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQianFeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only decides the addView call below, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_qian_fei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQianFeiListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // The view is looked up as a plain View and wrapped by LayoutLoadingBinding.bind only after
      // the null check, so an absent view is reported under lay_loading rather than failing inside
      // the nested bind.
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, so a problem inside the
      // included layout surfaces before the remaining ids are checked.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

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
      // mTitle is a TitleWhiteBinding from this package, unlike the two bindings imported from
      // com.jalnonix.tong.databinding.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.refresh;
      // Lookups run in field order: with both refresh and tv_zongjine missing, the block breaks at
      // refresh and only that id is reported.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_dingdanNum;
      TextView tvDingdanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanNum == null) {
        break missingId;
      }

      id = R.id.tv_xueyuaNum;
      TextView tvXueyuaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXueyuaNum == null) {
        break missingId;
      }

      id = R.id.tv_zongjine;
      TextView tvZongjine = ViewBindings.findChildViewById(rootView, id);
      if (tvZongjine == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, and the three wrapped bindings are
      // passed in place of their raw views.
      return new ActivityQianFeiListBinding((LinearLayout) rootView, empty, binding_layLoading,
          binding_layNoMore, mLnMineTop, binding_mTitle, refresh, rvRecyclerview1, scrollLayout,
          tvDingdanNum, tvXueyuaNum, tvZongjine);
    }
    // getResourceName returns package:type/entry, for example "com.zalnerio.studycar:id/tv_zongjine",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
