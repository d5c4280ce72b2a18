/*
 * Gives typed access to the activity_school_list layout: a search field, filter rows, a
 * pull-to-refresh container, a scroll view, a RecyclerView and status views. The inflate overloads
 * create the tree and pass it to bind, and bind also accepts a tree built elsewhere. bind resolves
 * fifteen ids in a fixed order, stopping at the first missing one with an exception naming it.
 * Three of the views are included sub-layouts. Each of these is wrapped in its own binding,
 * LayoutLoadingBinding, LayoutNoMoreBinding or TitleWhiteBinding, right after its view is found,
 * so callers reach their children through those objects.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySchoolListBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed via getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSousuo;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layCity;

  @NonNull
  public final LinearLayout layLeixing;

  /**
   * Binding over the included loading view, from the com.jalnonix.tong library, not the view
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  /**
   * Binding over the included no-more view, also from the com.jalnonix.tong library.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout laySousuo;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * Only the SwipeRefreshLayout reference is held; no refresh listener is set here, so pulling
   * does nothing until a caller adds one.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvSousuo;

  /**
   * Private, so instances exist only through bind, which passes each of the sixteen arguments
   * after checking it is non-null.
   */
  private ActivitySchoolListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout layCity, @NonNull LinearLayout layLeixing,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySousuo, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvCity, @NonNull TextView tvLeixing, @NonNull TextView tvSousuo) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.layCity = layCity;
    this.layLeixing = layLeixing;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvCity = tvCity;
    this.tvLeixing = tvLeixing;
    this.tvSousuo = tvSousuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to compute the root's layout params; the addView below attaches it when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups follow this order, and the first one missing skips all later ones, so with both
      // ed_sousuo and tv_sousuo absent only ed_sousuo is reported.
      id = R.id.ed_sousuo;
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_city;
      LinearLayout layCity = ViewBindings.findChildViewById(rootView, id);
      if (layCity == null) {
        break missingId;
      }

      id = R.id.lay_leixing;
      LinearLayout layLeixing = ViewBindings.findChildViewById(rootView, id);
      if (layLeixing == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so a missing loading view is
      // reported under lay_loading before LayoutLoadingBinding.bind receives anything.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      // Same pattern as the loading view: check first, then wrap in LayoutNoMoreBinding.
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_sousuo;
      LinearLayout laySousuo = ViewBindings.findChildViewById(rootView, id);
      if (laySousuo == null) {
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
      // Third nested binding; its view has already passed the null check.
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

      id = R.id.scrollLayout;
      // A view under scrollLayout that is not a NestedScrollView fails with ClassCastException at
      // this assignment rather than returning null.
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_sousuo;
      TextView tvSousuo = ViewBindings.findChildViewById(rootView, id);
      if (tvSousuo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the three nested bindings go in place of their
      // raw views.
      return new ActivitySchoolListBinding((LinearLayout) rootView, edSousuo, empty, layCity,
          layLeixing, binding_layLoading, binding_layNoMore, laySousuo, mLnMineTop, binding_mTitle,
          refresh, rvRecyclerview1, scrollLayout, tvCity, tvLeixing, tvSousuo);
    }
    // If only tv_leixing is absent, thirteen lookups pass, id holds R.id.tv_leixing, and its
    // resource name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
