/*
 * Holds typed references to the views of the activity_video_view_pager layout: the LinearLayout
 * root, another LinearLayout, a nested TitleWhiteBinding for the title, and a ViewPager2. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each child by id
 * and throws a NullPointerException naming the first one that is absent. Otherwise it calls the
 * private constructor, so every instance holds all of its views.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnerio.studycar.R;

public final class ActivityVideoViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * This is a nested binding, not a View, so the views inside the title are reached through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityVideoViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Passing
    // false makes inflate return the layout root itself, which is what bind needs. Attaching
    // happens just below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityVideoViewPagerBinding((LinearLayout) rootView, mLnMineTop,
          binding_mTitle, viewPager2);
    }
    // This point is reached only through a break, with id still holding the lookup that failed.
    // For example, if mLn_mineTop and mTitle are found but view_pager2 is not, the message names
    // view_pager2's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
