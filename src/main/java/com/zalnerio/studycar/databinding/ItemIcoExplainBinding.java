/*
 * Maps the item_ico_explain layout onto five typed views under a LinearLayout root, among them a
 * RecyclerView and a plain View. Each inflate overload inflates without attaching, optionally adds
 * the root to a parent, and passes it to bind. bind resolves the ids in a fixed order and builds
 * the instance only when all are found. Otherwise it throws with the first missing id's resource
 * name.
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

/**
 * @noinspection ALL
 */
public final class ItemIcoExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  /**
   * Held as plain View, so the line id may sit on any widget type.
   */
  @NonNull
  public final View line;

  /**
   * Only the view itself is bound; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemIcoExplainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull View line, @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.line = line;
    this.rvRecyclerview = rvRecyclerview;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcoExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root itself because attachToRoot is false; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_ico_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcoExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // With rv_recyclerview missing, lay_item and line succeed, id becomes R.id.rv_recyclerview,
    // and the break skips tv_num and tv_title.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIcoExplainBinding((LinearLayout) rootView, layItem, line, rvRecyclerview,
          tvNum, tvTitle);
    }
    // Resolves the id captured at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
