/*
 * Gives typed access to the views of the fragment_car_record_list1 layout. inflate builds the view
 * tree and passes its root to bind, and bind can also be called on a tree built elsewhere. bind
 * looks up thirteen ids in a fixed order. It either hands every result to the private constructor
 * or throws, naming the first id it failed to find. Two fields, layLoading and layNoMore, hold
 * bindings made from included layout roots rather than the raw views. All fields are final and set
 * once.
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

public final class FragmentCarRecordList1Binding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns. bind casts the given root to LinearLayout, so
   * a tree whose top view is of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layKm;

  /**
   * Holds the binding that LayoutLoadingBinding.bind makes from the view found under lay_loading,
   * not that view itself. layNoMore is built the same way.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LinearLayout layMonth;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYue;

  /**
   * Private, so the only way in is through bind, which has already checked each argument for null.
   */
  private FragmentCarRecordList1Binding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout lay1, @NonNull LinearLayout layKm,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LinearLayout layMonth,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvKm, @NonNull TextView tvText, @NonNull TextView tvYear,
      @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.empty = empty;
    this.lay1 = lay1;
    this.layKm = layKm;
    this.layLoading = layLoading;
    this.layMonth = layMonth;
    this.layNoMore = layNoMore;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvKm = tvKm;
    this.tvText = tvText;
    this.tvYear = tvYear;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRecordList1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarRecordList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it. Adding is left to the step below.
    View root = inflater.inflate(R.layout.fragment_car_record_list1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarRecordList1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the failed lookup, skips the return below and
    // reaches the error path after the block.
    missingId: {
      id = R.id.empty;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when none of them carries the id.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_km;
      LinearLayout layKm = ViewBindings.findChildViewById(rootView, id);
      if (layKm == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_month;
      LinearLayout layMonth = ViewBindings.findChildViewById(rootView, id);
      if (layMonth == null) {
        break missingId;
      }

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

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

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new FragmentCarRecordList1Binding((LinearLayout) rootView, empty, lay1, layKm,
          binding_layLoading, layMonth, binding_layNoMore, refresh, rvRecyclerview1, scrollLayout,
          tvKm, tvText, tvYear, tvYue);
    }
    // Lookups run in a fixed order, so the first missing id is the one reported. With both lay_km
    // and tv_km absent, id holds R.id.lay_km and the message ends in id/lay_km.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
