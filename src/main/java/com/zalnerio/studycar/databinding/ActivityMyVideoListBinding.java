/*
 * Maps the activity_my_video_list layout onto public final fields: 22 typed views and
 * included-layout bindings, plus a private root. inflate creates the tree without attaching it,
 * optionally adds it to a parent, then delegates to bind. bind resolves ids one after another
 * inside a labeled block and only builds the object once all 22 are present. If any lookup fails,
 * the remaining ids are not checked, and the exception reports that id's resource name. The
 * loading and no-more sections are held as their own binding types, not as raw views.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMyVideoListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed as LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSousuo;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView imXuanze;

  @NonNull
  public final LinearLayout layBeiti;

  @NonNull
  public final LinearLayout layDati;

  @NonNull
  public final LinearLayout layItem;

  /**
   * An included layout, stored as its binding object so that its children are reached through
   * layLoading rather than looked up again.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout laySousuo;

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
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvDati;

  @NonNull
  public final TextView tvShi;

  private ActivityMyVideoListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull ImageView imXuanze, @NonNull LinearLayout layBeiti,
      @NonNull LinearLayout layDati, @NonNull LinearLayout layItem,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySousuo, @NonNull LinearLayout layTitle,
      @NonNull LinearLayout layXuanzechengshi, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull ImageView mIvtitleBack, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull RelativeLayout title, @NonNull TextView tvBeiti, @NonNull TextView tvChaxun,
      @NonNull TextView tvDati, @NonNull TextView tvShi) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.imXuanze = imXuanze;
    this.layBeiti = layBeiti;
    this.layDati = layDati;
    this.layItem = layItem;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.layTitle = layTitle;
    this.layXuanzechengshi = layXuanzechengshi;
    this.line1 = line1;
    this.line2 = line2;
    this.mIvtitleBack = mIvtitleBack;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.title = title;
    this.tvBeiti = tvBeiti;
    this.tvChaxun = tvChaxun;
    this.tvDati = tvDati;
    this.tvShi = tvShi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the view itself. The parent, when given,
    // only supplies layout params, and attaching is left to the addView call below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break from any check leaves id naming the view
    // that could not be found.
    missingId: {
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

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      // Included layouts are first looked up as plain View, because the binding only needs the
      // root of the include. LayoutLoadingBinding.bind then resolves that layout's own children.
      id = R.id.lay_loading;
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

      // The field name camel-cases the id mIvtitle_back. Code that looks the view up directly must
      // use R.id.mIvtitle_back, not the field's spelling.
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

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      id = R.id.tv_dati;
      TextView tvDati = ViewBindings.findChildViewById(rootView, id);
      if (tvDati == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type (several LinearLayout and several
      // TextView). Swapping two of them here would still compile but would wire fields to the
      // wrong views, so this order must match the constructor's parameter list.
      return new ActivityMyVideoListBinding((LinearLayout) rootView, edSousuo, empty, imXuanze,
          layBeiti, layDati, layItem, binding_layLoading, binding_layNoMore, laySousuo, layTitle,
          layXuanzechengshi, line1, line2, mIvtitleBack, refresh, rvRecyclerview1, scrollLayout,
          title, tvBeiti, tvChaxun, tvDati, tvShi);
    }
    // Only the first missing id in lookup order is reported. For example, if both tv_dati and
    // tv_shi are absent, bind breaks at tv_dati, and the message names only that id; tv_shi is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
