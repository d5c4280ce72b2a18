/*
 * Gives typed access to the views of a list screen layout: an edit box, filter rows, a
 * SwipeRefreshLayout, a NestedScrollView, a RecyclerView and an EmptyView. inflate produces the
 * root from R.layout.activity_ke_cheng_list, or bind accepts an existing root. bind then looks up
 * each required view by ID and returns a binding only when all of them are found. Only a complete
 * set reaches the private constructor, so every public field is non-null, and the root must be a
 * LinearLayout.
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

/**
 * Holds the views of R.layout.activity_ke_cheng_list. layLoading, layNoMore and mTitle hold nested
 * bindings, not views. EmptyView, LayoutLoadingBinding and LayoutNoMoreBinding come from
 * com.jalnonix.tong, so changes to those layouts there affect this class.
 */
public final class ActivityKeChengListBinding implements ViewBinding {
  /**
   * getRoot returns this field unchanged. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSousuo;

  /**
   * Typed as EmptyView, so the view with ID empty must be that class or a subclass, or the
   * assignment from findChildViewById fails at run time.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layCity;

  @NonNull
  public final LinearLayout layLeixing;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout laySousuo;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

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
   * Private. bind supplies the arguments only after its null checks.
   */
  private ActivityKeChengListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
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

  /**
   * Inflates with no parent, so the root's layout attributes are not applied as layout params.
   */
  @NonNull
  public static ActivityKeChengListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeChengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is what bind receives; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ke_cheng_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree matches the layout. Lookups stop at the first missing ID, so the
   * order below decides which ID the error names when several are missing.
   */
  @NonNull
  public static ActivityKeChengListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each step sets id first, so it names the failing view after a break. For example, a layout
      // lacking both lay_loading and refresh reports lay_loading, which is checked first.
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
      // Found as a plain View and bound only after the null check, so LayoutLoadingBinding.bind
      // never sees null.
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      // Same pattern as the loading view: the nested binding is made only once the view is known
      // to exist.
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
      // Wrapped the same way, so the constructor receives the binding, not the view.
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

      // Reached only when every lookup succeeded. The cast needs rootView to be a LinearLayout.
      return new ActivityKeChengListBinding((LinearLayout) rootView, edSousuo, empty, layCity,
          layLeixing, binding_layLoading, binding_layNoMore, laySousuo, mLnMineTop, binding_mTitle,
          refresh, rvRecyclerview1, scrollLayout, tvCity, tvLeixing, tvSousuo);
    }
    // Resolves the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
