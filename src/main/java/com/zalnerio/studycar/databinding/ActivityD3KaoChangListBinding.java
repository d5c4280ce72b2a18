/*
 * Binds the activity_d3_kao_chang_list layout, whose root is a LinearLayout holding an EmptyView,
 * two RecyclerViews, a SwipeRefreshLayout, a NestedScrollView, two TextViews and three included
 * layouts. The inflate methods build the view tree and pass it to bind; bind finds each required
 * id in turn and passes the views to the private constructor. The included layouts are found as
 * plain views and wrapped in their own binding classes, so their children are reached through
 * layLoading, layNoMore and mTitle.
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

public final class ActivityD3KaoChangListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * Nested binding object whose root is the view found under lay_loading; the included layout's
   * children are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Two separate RecyclerView fields, rvRecyclerview1 and rvRecyclerview2; each must be present in
   * the layout or bind throws.
   */
  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final RecyclerView rvRecyclerview2;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvKecheng;

  @NonNull
  public final TextView tvXiazai;

  /**
   * Private, so a value is built only by bind once every lookup has returned a view.
   */
  private ActivityD3KaoChangListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull TitleWhiteBinding mTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull RecyclerView rvRecyclerview2,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvKecheng,
      @NonNull TextView tvXiazai) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.rvRecyclerview2 = rvRecyclerview2;
    this.scrollLayout = scrollLayout;
    this.tvKecheng = tvKecheng;
    this.tvXiazai = tvXiazai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityD3KaoChangListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityD3KaoChangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call so that root is the layout's own root; parent only
    // supplies layout params. Attaching is done below when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_d3_kao_chang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityD3KaoChangListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view missing in
    // this order; the ids after it are not searched.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind runs its own lookups on the included view and can throw for a
      // child missing there, after this outer check has passed.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview2;
      RecyclerView rvRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_kecheng;
      TextView tvKecheng = ViewBindings.findChildViewById(rootView, id);
      if (tvKecheng == null) {
        break missingId;
      }

      id = R.id.tv_xiazai;
      TextView tvXiazai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiazai == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, as happens when bind is given
      // a tree from a different layout.
      return new ActivityD3KaoChangListBinding((LinearLayout) rootView, empty, binding_layLoading,
          binding_layNoMore, binding_mTitle, refresh, rvRecyclerview1, rvRecyclerview2,
          scrollLayout, tvKecheng, tvXiazai);
    }
    // Reached only after a break; getResourceName gives the id's name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
