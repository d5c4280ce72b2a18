/*
 * Gives typed access to the eighteen required views of the fragment_car_record_list layout. Both
 * inflate overloads end in bind, which can also wrap a tree inflated elsewhere. bind checks each
 * id in a fixed order, stops at the first one it cannot find and throws with that id's resource
 * name. Only when every lookup succeeds does it call the private constructor, so no instance holds
 * a null field. layLoading and layNoMore are nested bindings built from included layout roots.
 * Fields are final and set once.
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

public final class FragmentCarRecordListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here, and the first id bind checks, so a tree lacking every view reports
   * ed_sousuo.
   */
  @NonNull
  public final EditText edSousuo;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layJieshuTime;

  @NonNull
  public final LinearLayout layKaishiTime;

  @NonNull
  public final LinearLayout layKemu;

  /**
   * A binding produced by LayoutLoadingBinding.bind, not a raw view. The view it came from is not
   * kept as a field of this class.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout laySousuo;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvJieshuTime;

  @NonNull
  public final TextView tvKaishiTime;

  @NonNull
  public final TextView tvKemu;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root followed by the eighteen found views, in the same order as the fields. It is
   * private, so only bind calls it.
   */
  private FragmentCarRecordListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout lay1, @NonNull LinearLayout layJieshuTime,
      @NonNull LinearLayout layKaishiTime, @NonNull LinearLayout layKemu,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySousuo, @NonNull LinearLayout layTime,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvChaxun,
      @NonNull TextView tvJieshuTime, @NonNull TextView tvKaishiTime, @NonNull TextView tvKemu,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.lay1 = lay1;
    this.layJieshuTime = layJieshuTime;
    this.layKaishiTime = layKaishiTime;
    this.layKemu = layKemu;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.layTime = layTime;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvChaxun = tvChaxun;
    this.tvJieshuTime = tvJieshuTime;
    this.tvKaishiTime = tvKaishiTime;
    this.tvKemu = tvKemu;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent therefore only
    // shapes the root's layout params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_car_record_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarRecordListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return at the block's end, leaving id holding the id that was
    // just looked up.
    missingId: {
      id = R.id.ed_sousuo;
      // findChildViewById looks below rootView only and gives null when no descendant has the id,
      // which is what each check tests.
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_jieshuTime;
      LinearLayout layJieshuTime = ViewBindings.findChildViewById(rootView, id);
      if (layJieshuTime == null) {
        break missingId;
      }

      id = R.id.lay_kaishiTime;
      LinearLayout layKaishiTime = ViewBindings.findChildViewById(rootView, id);
      if (layKaishiTime == null) {
        break missingId;
      }

      id = R.id.lay_kemu;
      LinearLayout layKemu = ViewBindings.findChildViewById(rootView, id);
      if (layKemu == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // Built only after the null check above, so bind on the included layout always gets a real
      // view.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_sousuo;
      LinearLayout laySousuo = ViewBindings.findChildViewById(rootView, id);
      if (laySousuo == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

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

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      id = R.id.tv_jieshuTime;
      TextView tvJieshuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshuTime == null) {
        break missingId;
      }

      id = R.id.tv_kaishiTime;
      TextView tvKaishiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishiTime == null) {
        break missingId;
      }

      id = R.id.tv_kemu;
      TextView tvKemu = ViewBindings.findChildViewById(rootView, id);
      if (tvKemu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentCarRecordListBinding((LinearLayout) rootView, edSousuo, empty, lay1,
          layJieshuTime, layKaishiTime, layKemu, binding_layLoading, binding_layNoMore, laySousuo,
          layTime, refresh, rvRecyclerview1, scrollLayout, tvChaxun, tvJieshuTime, tvKaishiTime,
          tvKemu, tvTime);
    }
    // Order decides the report. If lay_kemu and tv_kemu are both absent, the lay_kemu check comes
    // first, so the message names lay_kemu and tv_kemu is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, such as one ending in
    // id/lay_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
