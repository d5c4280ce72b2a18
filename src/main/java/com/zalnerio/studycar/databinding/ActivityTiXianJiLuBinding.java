/*
 * Holds typed references to the views of the activity_ti_xian_ji_lu layout, whose root is a
 * LinearLayout. Both inflate overloads lead into bind. bind looks up each required child by id in
 * a fixed order, wraps the three included layouts in their own binding classes, and passes
 * everything to the private constructor. Callers either inflate a fresh tree or bind an existing
 * one, then use getRoot as the view to display. If any required id is absent, bind throws rather
 * than return a partly filled binding.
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
 * Every field is assigned once, in the constructor, so a binding keeps pointing at the views it
 * was bound to even if the tree is later changed.
 */
public final class ActivityTiXianJiLuBinding implements ViewBinding {
  /**
   * The root view itself is private and reachable only through getRoot; bind casts the given view
   * to LinearLayout, so the layout's root must be one.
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
   * Holds a nested binding, not a raw view: bind finds the include's root by the lay_loading id
   * and hands it to LayoutLoadingBinding.bind.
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
  public final LinearLayout layYue;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Also a nested binding, built from the view carrying the mTitle id.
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
  public final TextView tvLukaoyi;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShipin;

  @NonNull
  public final TextView tvSousuo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTiku;

  @NonNull
  public final TextView tvYue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the single call there.
   */
  private ActivityTiXianJiLuBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout layCity, @NonNull LinearLayout layLeixing,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySousuo, @NonNull LinearLayout layTime, @NonNull LinearLayout layYue,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvLukaoyi, @NonNull TextView tvNian,
      @NonNull TextView tvNum, @NonNull TextView tvShipin, @NonNull TextView tvSousuo,
      @NonNull TextView tvText, @NonNull TextView tvTiku, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.layCity = layCity;
    this.layLeixing = layLeixing;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.layTime = layTime;
    this.layYue = layYue;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvLukaoyi = tvLukaoyi;
    this.tvNian = tvNian;
    this.tvNum = tvNum;
    this.tvShipin = tvShipin;
    this.tvSousuo = tvSousuo;
    this.tvText = tvText;
    this.tvTiku = tvTiku;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ActivityTiXianJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: the root is added to parent afterwards, and only when
   * attachToParent is true. In that case parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTiXianJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ti_xian_ji_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the ids below;
   * ViewBindings.findChildViewById searches beneath rootView. Because the block exits at the first
   * failed lookup, the message names the earliest missing view in this order. For example, if both
   * tv_num and tv_yue are absent, the exception names tv_num.
   */
  @NonNull
  public static ActivityTiXianJiLuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id whose
      // lookup failed.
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
      // The include is wrapped as soon as it is found, before any later lookup, so the nested
      // binding is ready when the constructor is called.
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

      id = R.id.lay_yue;
      LinearLayout layYue = ViewBindings.findChildViewById(rootView, id);
      if (layYue == null) {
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

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      id = R.id.tv_lukaoyi;
      TextView tvLukaoyi = ViewBindings.findChildViewById(rootView, id);
      if (tvLukaoyi == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shipin;
      TextView tvShipin = ViewBindings.findChildViewById(rootView, id);
      if (tvShipin == null) {
        break missingId;
      }

      id = R.id.tv_sousuo;
      TextView tvSousuo = ViewBindings.findChildViewById(rootView, id);
      if (tvSousuo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tiku;
      TextView tvTiku = ViewBindings.findChildViewById(rootView, id);
      if (tvTiku == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityTiXianJiLuBinding((LinearLayout) rootView, edSousuo, empty, layCity,
          layLeixing, binding_layLoading, binding_layNoMore, laySousuo, layTime, layYue, line1,
          line2, line3, mLnMineTop, binding_mTitle, refresh, rvRecyclerview1, scrollLayout,
          tvLukaoyi, tvNian, tvNum, tvShipin, tvSousuo, tvText, tvTiku, tvYue);
    }
    // Runs only after a break, so id holds a value assigned in the block; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
