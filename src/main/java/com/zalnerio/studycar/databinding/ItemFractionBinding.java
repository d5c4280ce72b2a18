/*
 * Wraps the item_fraction layout, exposing the same lay_item, tv_fen and tv_name views as
 * ItemFraction1Binding plus tv_yuanyin, all under a LinearLayout root. Inflation follows one path:
 * inflate without attaching, optionally addView, then bind. bind resolves four ids in order and
 * either builds the instance or throws naming the first missing id.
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
 * @noinspection ALL
 */
public final class ItemFractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYuanyin;

  private ItemFractionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvFen, @NonNull TextView tvName, @NonNull TextView tvYuanyin) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvFen = tvFen;
    this.tvName = tvName;
    this.tvYuanyin = tvYuanyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Order matters only for the error: with tv_name and tv_yuanyin both missing, the break
    // happens at tv_name and only that id is reported.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yuanyin;
      TextView tvYuanyin = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanyin == null) {
        break missingId;
      }

      return new ItemFractionBinding((LinearLayout) rootView, layItem, tvFen, tvName, tvYuanyin);
    }
    // The message reads "Missing required view with ID: " followed by the resource name, e.g.
    // com.zalnerio.studycar:id/tv_yuanyin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
