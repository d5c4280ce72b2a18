/*
 * Gives typed, non-null access to the views of the activity_deng_guang_list layout. Either inflate
 * method builds the view tree and hands its root to bind, and a caller that already has an
 * inflated root calls bind directly. bind looks up each required child by ID in a fixed order and
 * wraps the included loading and no-more layouts in their own bindings. It throws a
 * NullPointerException naming the first ID it cannot find. After a successful bind every field is
 * final and set, and getRoot returns the layout's outer LinearLayout.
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

public final class ActivityDengGuangListBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the given root to LinearLayout, so a root of any other
   * type fails with ClassCastException once all lookups pass, not with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layBeiti;

  @NonNull
  public final LinearLayout layDati;

  /**
   * Included layouts are held as their own binding objects, so their children are reached through
   * layLoading and layNoMore rather than through fields here.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView mIvtitleBack;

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
  public final TextView tvKaoshi;

  private ActivityDengGuangListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout layBeiti, @NonNull LinearLayout layDati,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout layTitle, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull ImageView mIvtitleBack, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull RelativeLayout title, @NonNull TextView tvBeiti, @NonNull TextView tvDati,
      @NonNull TextView tvKaoshi) {
    this.rootView = rootView;
    this.empty = empty;
    this.layBeiti = layBeiti;
    this.layDati = layDati;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layTitle = layTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.mIvtitleBack = mIvtitleBack;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.title = title;
    this.tvBeiti = tvBeiti;
    this.tvDati = tvDati;
    this.tvKaoshi = tvKaoshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDengGuangListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDengGuangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because inflating with attach
    // on would return the parent instead of the layout root. The parent, if any, only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_deng_guang_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDengGuangListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below; only a pass in
    // which every view is found reaches the return inside it.
    missingId: {
      id = R.id.empty;
      // findChildViewById searches the views below the root, so each ID may sit at any depth, but
      // the root's own ID is never matched.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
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
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children, so a missing child
      // there throws from that call with that layout's ID rather than through this method's error
      // path.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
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

      id = R.id.title;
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

      id = R.id.tv_kaoshi;
      TextView tvKaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaoshi == null) {
        break missingId;
      }

      return new ActivityDengGuangListBinding((LinearLayout) rootView, empty, layBeiti, layDati,
          binding_layLoading, binding_layNoMore, layTitle, line1, line2, mIvtitleBack, refresh,
          rvRecyclerview1, scrollLayout, title, tvBeiti, tvDati, tvKaoshi);
    }
    // id still holds the last ID tried. If, say, lay_dati is absent, the lookups stop there and
    // the message carries the full resource name for R.id.lay_dati.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
