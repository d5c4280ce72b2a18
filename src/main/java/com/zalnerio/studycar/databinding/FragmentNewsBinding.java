/*
 * Inflates or wraps the fragment_news layout and holds typed references to its two LinearLayouts
 * and to a nested binding for its included title view. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, then hand the root to bind. bind looks up each
 * id in turn, wraps the title view with TitleWhiteBinding.bind, and stops at the first missing id
 * with a NullPointerException that names it.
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

import com.zalnerio.studycar.R;

/**
 * Typed references to the views of R.layout.fragment_news that the code uses; bind fills every
 * field or throws.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layJiaolian;

  @NonNull
  public final LinearLayout layXitong;

  @NonNull
  public final TitleWhiteBinding mTitle;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layJiaolian,
      @NonNull LinearLayout layXitong, @NonNull TitleWhiteBinding mTitle) {
    this.rootView = rootView;
    this.layJiaolian = layJiaolian;
    this.layXitong = layXitong;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; the add happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.lay_jiaolian;
      LinearLayout layJiaolian = ViewBindings.findChildViewById(rootView, id);
      if (layJiaolian == null) {
        break missingId;
      }

      id = R.id.lay_xitong;
      LinearLayout layXitong = ViewBindings.findChildViewById(rootView, id);
      if (layXitong == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The included title layout is wrapped in its own binding instead of being kept as a plain
      // View.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNewsBinding((LinearLayout) rootView, layJiaolian, layXitong,
          binding_mTitle);
    }
    // getResourceName turns the int id into a readable name, e.g.
    // "com.zalnerio.studycar:id/lay_xitong", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
