/*
 * Wraps the inflated activity_lian_che_ji_lu_list layout and exposes each required view as a typed
 * final field. Callers either use inflate, which inflates the layout resource and hands its root
 * to bind, or call bind directly on an existing root. bind looks up every required id in a fixed
 * order and wraps the three included layouts in their own binding classes. It builds the object
 * only when all twenty lookups succeed and otherwise throws, so a returned binding never holds a
 * null field.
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

public final class ActivityLianCheJiLuListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout layKm;

  /**
   * Holds the binding of an included layout rather than a View: LayoutLoadingBinding.bind is given
   * the view found under lay_loading, and the include's children are reached through this object.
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
  public final LinearLayout mLnMineTop;

  /**
   * Same pattern for the mTitle include: only the TitleWhiteBinding built from the found view is
   * kept, not the view itself.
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
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvJieshuTime;

  @NonNull
  public final TextView tvKaishiTime;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check; it only stores them.
   */
  private ActivityLianCheJiLuListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout lay1, @NonNull LinearLayout layJieshuTime,
      @NonNull LinearLayout layKaishiTime, @NonNull LinearLayout layKm,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySousuo, @NonNull LinearLayout layTime,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvChaxun,
      @NonNull TextView tvJieshuTime, @NonNull TextView tvKaishiTime, @NonNull TextView tvKm,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.lay1 = lay1;
    this.layJieshuTime = layJieshuTime;
    this.layKaishiTime = layKaishiTime;
    this.layKm = layKm;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.layTime = layTime;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvChaxun = tvChaxun;
    this.tvJieshuTime = tvJieshuTime;
    this.tvKaishiTime = tvKaishiTime;
    this.tvKm = tvKm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityLianCheJiLuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so the root's layout params suit that
   * parent, then adds the root itself when attachToParent is true; parent must be non-null in that
   * case because addView is called on it. Either way the root goes through bind, so a layout
   * lacking any required id fails here.
   */
  @NonNull
  public static ActivityLianCheJiLuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lian_che_ji_lu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view: each lookup stores its id in id before searching, so breaking
   * out of the labeled block leaves id naming the view not found. Example: if tv_chaxun is absent,
   * the fifteen earlier lookups succeed, the sixteenth breaks out, and the exception message ends
   * with the resource name of tv_chaxun.
   */
  @NonNull
  public static ActivityLianCheJiLuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_sousuo;
      // findChildViewById returns null when nothing under rootView matches; its result type comes
      // from the declared variable, so a view of another class under this id throws
      // ClassCastException instead.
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

      id = R.id.lay_km;
      LinearLayout layKm = ViewBindings.findChildViewById(rootView, id);
      if (layKm == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // Included layouts are found as plain Views because only their binding is stored; the wrap
      // comes after the null check so the nested bind never receives null.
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

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityLianCheJiLuListBinding((LinearLayout) rootView, edSousuo, empty, lay1,
          layJieshuTime, layKaishiTime, layKm, binding_layLoading, binding_layNoMore, laySousuo,
          layTime, mLnMineTop, binding_mTitle, refresh, rvRecyclerview1, scrollLayout, tvChaxun,
          tvJieshuTime, tvKaishiTime, tvKm, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
