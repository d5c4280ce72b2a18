/*
 * Wraps the item_duanzi layout so its seven required child views, including a CircleImageView and
 * a WebView, can be reached as typed fields of a LinearLayout root. Both inflate overloads lead
 * into bind. bind looks the ids up in a fixed order and builds an instance through the private
 * constructor only when all are found, so every field of a built instance is non-null. Otherwise
 * it throws on the first id it cannot find.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

/**
 * @noinspection ALL
 */
public final class ItemDuanziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvFenxiang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShijian;

  @NonNull
  public final WebView webview;

  private ItemDuanziBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImg,
      @NonNull CircleImageView imTouxiang, @NonNull LinearLayout layItem,
      @NonNull TextView tvFenxiang, @NonNull TextView tvName, @NonNull TextView tvShijian,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.imTouxiang = imTouxiang;
    this.layItem = layItem;
    this.tvFenxiang = tvFenxiang;
    this.tvName = tvName;
    this.tvShijian = tvShijian;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; the parent, if any,
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_duanzi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuanziBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break leaves this block with id naming the failed lookup; for example, if only the WebView
    // is absent, six lookups succeed, id is R.id.webview and control skips the return.
    missingId: {
      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      CircleImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvFenxiang == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shijian;
      TextView tvShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvShijian == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type raises ClassCastException.
      return new ItemDuanziBinding((LinearLayout) rootView, imImg, imTouxiang, layItem, tvFenxiang,
          tvName, tvShijian, webview);
    }
    // getResourceName gives the package:type/entry form, so the message ends like
    // com.zalnerio.studycar:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
