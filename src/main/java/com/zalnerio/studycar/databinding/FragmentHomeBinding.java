/*
 * Gives typed access to the views of the fragment_home layout. The inflate methods build the view
 * tree and pass its root to bind, while bind alone can wrap a tree that already exists. bind
 * resolves each child id once and only then calls the private constructor. Every field is fixed
 * after construction and refers to a view inside the tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.studycar.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's outermost element has to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once and is never null, because bind throws
   * before construction whenever a lookup fails.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView imDuanzi;

  @NonNull
  public final ImageView imHaibao;

  @NonNull
  public final ImageView imLuokaoyi;

  @NonNull
  public final ImageView imVipkecheng;

  @NonNull
  public final LinearLayout layCheliang;

  @NonNull
  public final LinearLayout laySaoma;

  @NonNull
  public final LinearLayout layZhibo;

  @NonNull
  public final LinearLayout layZhiling;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull ImageView imDuanzi, @NonNull ImageView imHaibao, @NonNull ImageView imLuokaoyi,
      @NonNull ImageView imVipkecheng, @NonNull LinearLayout layCheliang,
      @NonNull LinearLayout laySaoma, @NonNull LinearLayout layZhibo,
      @NonNull LinearLayout layZhiling, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvText4) {
    this.rootView = rootView;
    this.empty = empty;
    this.imDuanzi = imDuanzi;
    this.imHaibao = imHaibao;
    this.imLuokaoyi = imLuokaoyi;
    this.imVipkecheng = imVipkecheng;
    this.layCheliang = layCheliang;
    this.laySaoma = laySaoma;
    this.layZhibo = layZhibo;
    this.layZhiling = layZhiling;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.text5 = text5;
    this.text6 = text6;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the inflater returns the layout root itself. parent
    // still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly. The add happens before bind, so the root stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. The block
    // cannot finish normally because it ends in a return.
    missingId: {
      // Setting id before each lookup is what lets the message name the right view. Checks run in
      // this order, so with both im_haibao and text5 absent, only im_haibao is reported.
      id = R.id.empty;
      // The lookup searches beneath rootView, not rootView itself, and yields null when no view
      // has the id. A view found with the id but of another type fails this assignment with
      // ClassCastException.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.im_duanzi;
      ImageView imDuanzi = ViewBindings.findChildViewById(rootView, id);
      if (imDuanzi == null) {
        break missingId;
      }

      id = R.id.im_haibao;
      ImageView imHaibao = ViewBindings.findChildViewById(rootView, id);
      if (imHaibao == null) {
        break missingId;
      }

      id = R.id.im_luokaoyi;
      ImageView imLuokaoyi = ViewBindings.findChildViewById(rootView, id);
      if (imLuokaoyi == null) {
        break missingId;
      }

      id = R.id.im_vipkecheng;
      ImageView imVipkecheng = ViewBindings.findChildViewById(rootView, id);
      if (imVipkecheng == null) {
        break missingId;
      }

      id = R.id.lay_cheliang;
      LinearLayout layCheliang = ViewBindings.findChildViewById(rootView, id);
      if (layCheliang == null) {
        break missingId;
      }

      id = R.id.lay_saoma;
      LinearLayout laySaoma = ViewBindings.findChildViewById(rootView, id);
      if (laySaoma == null) {
        break missingId;
      }

      id = R.id.lay_zhibo;
      LinearLayout layZhibo = ViewBindings.findChildViewById(rootView, id);
      if (layZhibo == null) {
        break missingId;
      }

      id = R.id.lay_zhiling;
      LinearLayout layZhiling = ViewBindings.findChildViewById(rootView, id);
      if (layZhiling == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeeded. The cast then throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, empty, imDuanzi, imHaibao, imLuokaoyi,
          imVipkecheng, layCheliang, laySaoma, layZhibo, layZhiling, rvRecyclerview1, scrollLayout,
          text5, text6, tvText1, tvText2, tvText3, tvText4);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding handed out is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
