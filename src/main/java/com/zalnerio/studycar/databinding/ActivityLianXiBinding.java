/*
 * Binds the activity_lian_xi layout: inflate inflates it and passes the root to bind, which finds
 * four required views in order, wraps the mTitle include in TitleWhiteBinding, and throws if any
 * is absent. The root must be a LinearLayout.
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

public final class ActivityLianXiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLianxiwomen;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Binding of the included mTitle layout rather than a View; that layout's children are reached
   * through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvNicheng;

  private ActivityLianXiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layLianxiwomen,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvNicheng) {
    this.rootView = rootView;
    this.layLianxiwomen = layLianxiwomen;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvNicheng = tvNicheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and then added to parent by hand when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityLianXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lian_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id currently being searched, so a break from the labeled block reports
   * that view; for example, a missing tv_nicheng passes the first three checks and the message
   * names tv_nicheng.
   */
  @NonNull
  public static ActivityLianXiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_lianxiwomen;
      LinearLayout layLianxiwomen = ViewBindings.findChildViewById(rootView, id);
      if (layLianxiwomen == null) {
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
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLianXiBinding((LinearLayout) rootView, layLianxiwomen, mLnMineTop,
          binding_mTitle, tvNicheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
