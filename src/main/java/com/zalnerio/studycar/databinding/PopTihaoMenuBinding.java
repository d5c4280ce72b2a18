/*
 * Gives typed access to the pop_tihao_menu layout: two nested LinearLayouts, a RecyclerView and
 * three TextViews, all below a root LinearLayout. inflate produces the tree and hands its root to
 * bind, which searches for six children in a fixed order and builds the binding only if each one
 * is found. A missing child ends the search early and raises a NullPointerException carrying that
 * child's resource name. The instance holds nothing beyond these final view references.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class PopTihaoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id lay_1; the other fields follow their ids the same way, such as tv_cuoNum
   * becoming tvCuoNum.
   */
  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layTihao;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvCuoNum;

  @NonNull
  public final TextView tvDuiNum;

  @NonNull
  public final TextView tvJiweizhi;

  private PopTihaoMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lay1,
      @NonNull LinearLayout layTihao, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView tvCuoNum, @NonNull TextView tvDuiNum, @NonNull TextView tvJiweizhi) {
    this.rootView = rootView;
    this.lay1 = lay1;
    this.layTihao = layTihao;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvCuoNum = tvCuoNum;
    this.tvDuiNum = tvDuiNum;
    this.tvJiweizhi = tvJiweizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTihaoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTihaoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only lends layout parameters; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.pop_tihao_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTihaoMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order of search: lay_1, lay_tihao, rv_recyclerview1, tv_cuoNum, tv_duiNum, tv_jiweizhi;
      // each step assigns id before looking, so a break always leaves id on the child that was
      // missing.
      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_tihao;
      LinearLayout layTihao = ViewBindings.findChildViewById(rootView, id);
      if (layTihao == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      // The lookup result is assigned to a RecyclerView, so a view with this id but a different
      // class fails with ClassCastException rather than being reported as missing.
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_cuoNum;
      TextView tvCuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum == null) {
        break missingId;
      }

      id = R.id.tv_duiNum;
      TextView tvDuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDuiNum == null) {
        break missingId;
      }

      id = R.id.tv_jiweizhi;
      TextView tvJiweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiweizhi == null) {
        break missingId;
      }

      // All six children were found; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new PopTihaoMenuBinding((LinearLayout) rootView, lay1, layTihao, rvRecyclerview1,
          tvCuoNum, tvDuiNum, tvJiweizhi);
    }
    // Example: if tv_duiNum is absent, id was set to tv_duiNum just before the lookup, so its name
    // appears in the message and tv_jiweizhi is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
