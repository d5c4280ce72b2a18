/*
 * Binds the item_ti_item1 layout to an ImageView, an inner LinearLayout and two TextViews under a
 * LinearLayout root. inflate creates the tree from resources and hands it to bind, which may also
 * be called on a tree from elsewhere. bind resolves im_img, lay_item, tv_text and tv_zimu in that
 * order and stops at the first one missing, throwing a NullPointerException with its resource
 * name. Otherwise every field is set and stays fixed.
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

public final class ItemTiItem1Binding implements ViewBinding {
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

  private ItemTiItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imImg,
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
  public static ItemTiItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root; addView below attaches it when
    // asked, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ti_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiItem1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the shared error code can name it; if im_img is found
    // and lay_item is not, the message names lay_item.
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

      return new ItemTiItem1Binding((LinearLayout) rootView, imImg, layItem, tvText, tvZimu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
