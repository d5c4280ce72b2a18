/*
 * Binds the views of the activity_class_editor layout to typed fields: three edit fields, several
 * LinearLayouts, a scroll container, an image RecyclerView, three text views and the title bar as
 * a nested binding. Either inflate overload builds the tree and hands it to bind, or bind wraps a
 * tree supplied by the caller. bind resolves twelve child IDs in a fixed order and builds the
 * object only when all are present, so every public field is non-null once construction returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityClassEditorBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEdit;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout layType;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the title's nested binding, created from the view with the mTitle ID.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so each instance comes from bind, after all twelve lookups have succeeded.
   */
  private ActivityClassEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText edEdit,
      @NonNull EditText edName, @NonNull EditText edPrice, @NonNull LinearLayout layItem,
      @NonNull LinearLayout layType, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull NestedScrollView ns, @NonNull RecyclerView rvImg,
      @NonNull TextView tvBaocun, @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edEdit = edEdit;
    this.edName = edName;
    this.edPrice = edPrice;
    this.layItem = layItem;
    this.layType = layType;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.ns = ns;
    this.rvImg = rvImg;
    this.tvBaocun = tvBaocun;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; the parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_class_editor, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassEditorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.ed_edit;
      // Lookups run in the same order as the constructor parameters, so a failure reports the
      // first missing ID in that order, which need not be the only missing one.
      EditText edEdit = ViewBindings.findChildViewById(rootView, id);
      if (edEdit == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_type;
      LinearLayout layType = ViewBindings.findChildViewById(rootView, id);
      if (layType == null) {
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
      // The nested title binding is made before ns and the later IDs are looked up.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = ViewBindings.findChildViewById(rootView, id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityClassEditorBinding((LinearLayout) rootView, edEdit, edName, edPrice,
          layItem, layType, mLnMineTop, binding_mTitle, ns, rvImg, tvBaocun, tvNum, tvType);
    }
    // With twelve lookups, if ed_price and tv_type are both absent, the block exits at ed_price
    // and tv_type is never reported; id holds R.id.ed_price here.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of that ID is appended to the fixed prefix and thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
