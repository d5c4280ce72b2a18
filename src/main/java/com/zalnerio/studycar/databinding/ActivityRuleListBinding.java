/*
 * Gives typed access to the activity_rule_list layout: an EmptyView, a LinearLayout pair, two
 * RecyclerViews and an included title. The inflate overloads build the tree and defer to bind,
 * which can also wrap an existing tree. bind resolves the ids in a fixed order and wraps the title
 * view in its own TitleWhiteBinding once found. It throws naming the first id it cannot find.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.studycar.R;

public final class ActivityRuleListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the tree's root to LinearLayout, so the layout must use
   * one there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EmptyView comes from the separate com.jalnonix.tong library, so the layout's empty element
   * must be that class.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layRili;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Binding wrapped around the included title view rather than the view itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final RecyclerView rvTime;

  private ActivityRuleListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout layRili, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull RecyclerView rvRecyclerview1,
      @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.empty = empty;
    this.layRili = layRili;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; the addView
    // below attaches it only when requested and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_rule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_rili;
      LinearLayout layRili = ViewBindings.findChildViewById(rootView, id);
      if (layRili == null) {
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
      // Runs only after the null check above, so a missing title is reported by its own id instead
      // of being passed on to TitleWhiteBinding.bind.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; both RecyclerViews are returned bare, with no
      // adapter attached.
      return new ActivityRuleListBinding((LinearLayout) rootView, empty, layRili, mLnMineTop,
          binding_mTitle, rvRecyclerview1, rvTime);
    }
    // If lay_rili is missing, only empty has been found, id holds R.id.lay_rili, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
