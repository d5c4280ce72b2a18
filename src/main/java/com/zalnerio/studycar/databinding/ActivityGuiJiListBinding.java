/*
 * Holds typed references to the views of the activity_gui_ji_list layout so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id, wraps each included sublayout in its own binding
 * class, and returns an instance whose final fields stay fixed afterward. If any of the eleven ids
 * is absent, bind throws a NullPointerException naming the first one missing, so renaming or
 * dropping an id in the layout fails at bind time.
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

public final class ActivityGuiJiListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its LinearLayout
   * type depends on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * This is a binding for an included sublayout, not a plain view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Included title bar, wrapped in TitleWhiteBinding so its views are typed as well.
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
  public final TextView tvErBofang;

  @NonNull
  public final TextView tvSanBofang;

  @NonNull
  public final TextView tvSanBofang1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityGuiJiListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvErBofang,
      @NonNull TextView tvSanBofang, @NonNull TextView tvSanBofang1) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvErBofang = tvErBofang;
    this.tvSanBofang = tvSanBofang;
    this.tvSanBofang1 = tvSanBofang1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout params are not resolved against any container, and the
   * caller must place getRoot in the hierarchy itself.
   */
  @NonNull
  public static ActivityGuiJiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiJiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually below. parent still
    // supplies layout params, and bind receives the layout's own root rather than the parent that
    // the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_gui_ji_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiJiListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // of the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Lookups run in source order, so if both lay_no_more and refresh were absent,
    // lay_no_more is the one reported.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, R.id.lay_loading);
      if (layLoading == null) {
        break missingId;
      }
      // Wraps the found sublayout root in its own binding so its nested views are typed too.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, R.id.lay_no_more);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, R.id.mLn_mineTop);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, R.id.mTitle);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, R.id.rv_recyclerview1);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, R.id.scrollLayout);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_er_bofang;
      TextView tvErBofang = ViewBindings.findChildViewById(rootView, R.id.tv_er_bofang);
      if (tvErBofang == null) {
        break missingId;
      }

      id = R.id.tv_san_bofang;
      TextView tvSanBofang = ViewBindings.findChildViewById(rootView, R.id.tv_san_bofang);
      if (tvSanBofang == null) {
        break missingId;
      }

      id = R.id.tv_san_bofang1;
      TextView tvSanBofang1 = ViewBindings.findChildViewById(rootView, R.id.tv_san_bofang1);
      if (tvSanBofang1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-id error.
      return new ActivityGuiJiListBinding((LinearLayout) rootView, empty, binding_layLoading,
          binding_layNoMore, mLnMineTop, binding_mTitle, refresh, rvRecyclerview1, scrollLayout,
          tvErBofang, tvSanBofang, tvSanBofang1);
    }
    // Converts the numeric id into its full resource name (package, type and entry) so the message
    // names the id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
