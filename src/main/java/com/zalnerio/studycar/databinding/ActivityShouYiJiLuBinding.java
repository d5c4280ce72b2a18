/*
 * Binds the views of the activity_shou_yi_ji_lu layout to typed final fields, so callers can reach
 * them without repeated id lookups. Either inflate overload inflates that layout and passes its
 * root to bind, and bind can also be called on a root that was inflated elsewhere. bind resolves
 * sixteen required ids in a fixed order, wraps three of them in their own binding classes, and
 * hands every result to the private constructor. The first id that cannot be resolved stops the
 * lookup and throws an exception naming it, so a returned binding never holds a null reference.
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

public final class ActivityShouYiJiLuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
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

  /**
   * Holds the binding built over the view with id lay_loading, not the View itself; layNoMore and
   * mTitle follow the same pattern.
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

  /**
   * Private, so every instance comes from bind, which has already checked each argument; the
   * constructor only stores references.
   */
  private ActivityShouYiJiLuBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout lay1, @NonNull LinearLayout layJieshuTime,
      @NonNull LinearLayout layKaishiTime, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout laySousuo,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvChaxun,
      @NonNull TextView tvJieshuTime, @NonNull TextView tvKaishiTime) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.lay1 = lay1;
    this.layJieshuTime = layJieshuTime;
    this.layKaishiTime = layKaishiTime;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvChaxun = tvChaxun;
    this.tvJieshuTime = tvJieshuTime;
    this.tvKaishiTime = tvKaishiTime;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout so callers can pass it to setContentView
   * or a container without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouYiJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouYiJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the inflated root; passing true would return parent instead, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_shou_yi_ji_lu, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouYiJiLuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the return inside the block is the only success path. The label shares its name
    // with the String below, which Java allows because labels and variables are kept apart.
    missingId: {
      id = R.id.ed_sousuo;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of yielding null.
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

      id = R.id.lay_loading;
      // Looked up as a plain View because only the wrapping binding is stored;
      // LayoutLoadingBinding.bind runs only after the view is known to exist.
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

      // Assumes the layout root is a LinearLayout; any other root class throws ClassCastException
      // here, after every id was found.
      return new ActivityShouYiJiLuBinding((LinearLayout) rootView, edSousuo, empty, lay1,
          layJieshuTime, layKaishiTime, binding_layLoading, binding_layNoMore, laySousuo,
          mLnMineTop, binding_mTitle, refresh, rvRecyclerview1, scrollLayout, tvChaxun,
          tvJieshuTime, tvKaishiTime);
    }
    // Turns the integer id into its full resource name: if tv_chaxun is absent, id still holds
    // R.id.tv_chaxun and the message ends with id/tv_chaxun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
