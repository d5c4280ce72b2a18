/*
 * Binds the activity_yu_yue_list layout, exposing twelve required child views and included layouts
 * as final fields. Both inflate overloads inflate the layout and end in bind. bind looks up each
 * id in declaration order and wraps the included layouts found under lay_loading, lay_no_more and
 * mTitle in their binding classes. It constructs the instance only when every lookup succeeds; the
 * first missing id aborts the block and becomes a NullPointerException naming it.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityYuYueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView imPhone;

  /**
   * findChildViewById's result is assigned to this type, so the view under im_touxiang must be a
   * CircleImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout layGerenxinxi;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvXueyuan;

  /**
   * Only stores the references; every check has already happened in bind.
   */
  private ActivityYuYueListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull ImageView imPhone, @NonNull CircleImageView imTouxiang,
      @NonNull LinearLayout layGerenxinxi, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvXueyuan) {
    this.rootView = rootView;
    this.empty = empty;
    this.imPhone = imPhone;
    this.imTouxiang = imTouxiang;
    this.layGerenxinxi = layGerenxinxi;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview = rvRecyclerview;
    this.scrollLayout = scrollLayout;
    this.tvXueyuan = tvXueyuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuYueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuYueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yu_yue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuYueListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so control reaches the error code only when a
    // lookup returned null.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.im_phone;
      ImageView imPhone = ViewBindings.findChildViewById(rootView, id);
      if (imPhone == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      CircleImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_gerenxinxi;
      LinearLayout layGerenxinxi = ViewBindings.findChildViewById(rootView, id);
      if (layGerenxinxi == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before the remaining lookups; a later
      // missing id still discards this nested binding along with everything else.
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
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Last lookup: if only tv_xueyuan is missing, the exception names it after eleven successful
      // lookups.
      id = R.id.tv_xueyuan;
      TextView tvXueyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvXueyuan == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; layGerenxinxi and mLnMineTop
      // share a type, so swapping them would compile but wire the wrong views.
      return new ActivityYuYueListBinding((LinearLayout) rootView, empty, imPhone, imTouxiang,
          layGerenxinxi, binding_layLoading, binding_layNoMore, mLnMineTop, binding_mTitle, refresh,
          rvRecyclerview, scrollLayout, tvXueyuan);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
