/*
 * Binds the item_qianfei layout, three LinearLayouts and five TextViews, to final fields. inflate
 * reads the layout and hands its root to bind, and bind can also be called on a tree inflated
 * elsewhere. Lookups run in the order lay_2, lay_3, lay_item, tv_jiaxiaoName, tv_name, tv_num,
 * tv_number, tv_zhifu. The first absent one stops the search with a NullPointerException, so a
 * partly filled binding is never built.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

/**
 * Instances come only from bind, since the constructor is private, and they expose the views as
 * public final fields that do not change after construction.
 */
public final class ItemQianfeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvJiaxiaoName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvZhifu;

  private ItemQianfeiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay3, @NonNull LinearLayout layItem, @NonNull TextView tvJiaxiaoName,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumber,
      @NonNull TextView tvZhifu) {
    this.rootView = rootView;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.layItem = layItem;
    this.tvJiaxiaoName = tvJiaxiaoName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvZhifu = tvZhifu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQianfeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQianfeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of here, so the returned view is the item root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_qianfei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQianfeiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still names the view that was not
    // found; with lay_2 and lay_3 present but lay_item absent, the exception carries the resource
    // name of lay_item.
    missingId: {
      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_jiaxiaoName;
      TextView tvJiaxiaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiaoName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_zhifu;
      TextView tvZhifu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifu == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemQianfeiBinding((LinearLayout) rootView, lay2, lay3, layItem, tvJiaxiaoName,
          tvName, tvNum, tvNumber, tvZhifu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
