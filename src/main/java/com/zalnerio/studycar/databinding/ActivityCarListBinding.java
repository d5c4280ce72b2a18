/*
 * Gives typed access to the views of the activity_car_list layout. The layout contains a search
 * field, a type filter, a swipe-to-refresh list inside a NestedScrollView, an EmptyView, and three
 * includes. The inflate overloads inflate the layout and hand its root to bind, which looks up ten
 * plain views and three include roots in a fixed order. Each include root is wrapped in its own
 * binding before the next lookup. A binding is constructed only when all thirteen lookups succeed;
 * the first failure throws a NullPointerException that names the missing id.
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
 * Binding for activity_car_list. Two included layouts use binding classes from
 * com.jalnonix.tong.databinding rather than this package.
 */
public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSousuo;

  /**
   * EmptyView is a widget class from com.jalnonix.tong.widget, not a platform view, so the layout
   * must use that exact class at the empty id or the lookup assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layLeixing;

  /**
   * Wraps the include at lay_loading; its inner views are reached through this binding, not
   * through fields on this class.
   */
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

  /**
   * refresh and rvRecyclerview1 are separate fields, so code that reloads the list can reach the
   * refresh indicator without walking the view tree.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvSousuo;

  /**
   * Private, so instances come only from bind, which passes every argument non-null, including the
   * three include bindings.
   */
  private ActivityCarListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout layLeixing,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySousuo, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvLeixing, @NonNull TextView tvSousuo) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.layLeixing = layLeixing;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvLeixing = tvLeixing;
    this.tvSousuo = tvSousuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the actual attachment is the addView call below, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break fires it still holds the id that was
    // not found, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.ed_sousuo;
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.empty;
      // The generic lookup takes its type from this declaration; a view of a different class at
      // R.id.empty would throw ClassCastException here instead of taking the break.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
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
      // Binding the include right after its root is found means a failure inside
      // LayoutLoadingBinding.bind happens before any later lookup in this method runs.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      // The no-more include is handled the same way as the loading include: first the root is
      // found, then it is wrapped in LayoutNoMoreBinding.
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
      // The title include is bound to this package's TitleWhiteBinding, unlike the two includes
      // above.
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

      // Reached only when every lookup is non-null; the LinearLayout cast on rootView is the final
      // requirement.
      return new ActivityCarListBinding((LinearLayout) rootView, edSousuo, empty, layLeixing,
          binding_layLoading, binding_layNoMore, laySousuo, mLnMineTop, binding_mTitle, refresh,
          rvRecyclerview1, scrollLayout, tvLeixing, tvSousuo);
    }
    // The resource name of the failed id, for example the name of rv_recyclerview1, is appended to
    // the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
