/*
 * Binds the item_ti_item layout to its LinearLayout root and four children: the ImageView im_img,
 * the LinearLayout lay_item and the TextViews tv_text and tv_zimu. Instances are built only
 * through bind, which callers reach either directly with an existing tree or via inflate after the
 * layout is read from resources. Lookups follow a fixed order, and the first one that returns null
 * ends bind with a NullPointerException carrying that view's resource name, so a returned binding
 * has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ItemTiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvZimu;

  private ItemTiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImg,
      @NonNull LinearLayout layItem, @NonNull TextView tvText, @NonNull TextView tvZimu) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.layItem = layItem;
    this.tvText = tvText;
    this.tvZimu = tvZimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the item view itself; a non-null parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_ti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_zimu;
      TextView tvZimu = ViewBindings.findChildViewById(rootView, id);
      if (tvZimu == null) {
        break missingId;
      }

      return new ItemTiItemBinding((LinearLayout) rootView, imImg, layItem, tvText, tvZimu);
    }
    // Reached only after a break, with id set to the lookup that failed, such as R.id.tv_text when
    // im_img and lay_item were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
