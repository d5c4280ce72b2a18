/*
 * Gives typed handles to the views of activity_kao_chang in one pass. inflate creates the layout
 * and passes its root to bind. bind looks up every child id in a fixed order and wraps the two
 * included layouts, loading and no-more, in their own bindings. It then hands all of them,
 * positionally, to the private constructor. On the first missing id it throws and builds no
 * binding, so a caller either gets every handle or none.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Typed handles to activity_kao_chang. It mixes platform widgets, androidx containers, a custom
 * EmptyView and two binding classes from com.jalnonix.tong for included layouts. All twenty fields are
 * required: bind throws instead of leaving any of them null.
 */
public final class ActivityKaoChangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EmptyView comes from com.jalnonix.tong, so the view found under R.id.empty must really be of
   * that class.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView imXuanze;

  @NonNull
  public final LinearLayout layBeiti;

  @NonNull
  public final LinearLayout layDati;

  /**
   * A nested binding for the included loading layout, made from that layout's root view.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  /**
   * Like layLoading, this holds a nested binding rather than a view.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout layXuanzechengshi;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBeiti;

  @NonNull
  public final TextView tvDati;

  @NonNull
  public final TextView tvShanchu;

  @NonNull
  public final TextView tvShi;

  /**
   * The argument order in bind's return statement must match this parameter list, because the
   * constructor takes them positionally.
   */
  private ActivityKaoChangBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull ImageView imXuanze, @NonNull LinearLayout layBeiti, @NonNull LinearLayout layDati,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout layXuanzechengshi,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull ImageView mIvtitleBack,
      @NonNull LinearLayout mLnMineTop, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull RelativeLayout title, @NonNull TextView tvBeiti, @NonNull TextView tvDati,
      @NonNull TextView tvShanchu, @NonNull TextView tvShi) {
    this.rootView = rootView;
    this.empty = empty;
    this.imXuanze = imXuanze;
    this.layBeiti = layBeiti;
    this.layDati = layDati;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layTitle = layTitle;
    this.layXuanzechengshi = layXuanzechengshi;
    this.line1 = line1;
    this.line2 = line2;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.title = title;
    this.tvBeiti = tvBeiti;
    this.tvDati = tvDati;
    this.tvShanchu = tvShanchu;
    this.tvShi = tvShi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoChangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached; the addView below attaches it only when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kao_chang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoChangBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twenty lookups run in the order below. Suppose refresh and tv_shi are both missing: the
    // first twelve checks pass, and the break at refresh leaves id set to R.id.refresh. That is
    // the name reported, and tv_shi is never reached.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.im_xuanze;
      ImageView imXuanze = ViewBindings.findChildViewById(rootView, id);
      if (imXuanze == null) {
        break missingId;
      }

      id = R.id.lay_beiti;
      LinearLayout layBeiti = ViewBindings.findChildViewById(rootView, id);
      if (layBeiti == null) {
        break missingId;
      }

      id = R.id.lay_dati;
      LinearLayout layDati = ViewBindings.findChildViewById(rootView, id);
      if (layDati == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // The included root is fetched as a plain View, and LayoutLoadingBinding.bind is called only
      // after this null check passes.
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      // Same pattern as lay_loading: check for null first, then wrap the included root with
      // LayoutNoMoreBinding.bind.
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_xuanzechengshi;
      LinearLayout layXuanzechengshi = ViewBindings.findChildViewById(rootView, id);
      if (layXuanzechengshi == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The generic findChildViewById returns this as a SwipeRefreshLayout by assignment, so a
      // different widget under this id fails with ClassCastException.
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

      id = R.id.title;
      // The field named title is a RelativeLayout, distinct from layTitle, which is a
      // LinearLayout.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_beiti;
      TextView tvBeiti = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiti == null) {
        break missingId;
      }

      id = R.id.tv_dati;
      TextView tvDati = ViewBindings.findChildViewById(rootView, id);
      if (tvDati == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchu == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      // The nested bindings, not the raw included roots, are passed for layLoading and layNoMore.
      return new ActivityKaoChangBinding((LinearLayout) rootView, empty, imXuanze, layBeiti,
          layDati, binding_layLoading, binding_layNoMore, layTitle, layXuanzechengshi, line1, line2,
          mIvtitleBack, mLnMineTop, refresh, rvRecyclerview1, scrollLayout, title, tvBeiti, tvDati,
          tvShanchu, tvShi);
    }
    // Produces a name like com.zalnerio.studycar:id/scrollLayout, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing id stops binding here, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
