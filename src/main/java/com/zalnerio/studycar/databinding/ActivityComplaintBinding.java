/*
 * Binds the activity_complaint layout: a LinearLayout root with the EditText edBianji, the
 * LinearLayout mLnMineTop, the nested TitleWhiteBinding mTitle and the TextViews tvText1 and
 * tvTijiao. Instances come from inflate, which builds the tree and calls bind, or from bind on an
 * existing tree. bind checks the five ids in the order written and stops at the first missing one.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBianji;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A nested binding rather than a view; its root is the view found under the mTitle id.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTijiao;

  private ActivityComplaintBinding(@NonNull LinearLayout rootView, @NonNull EditText edBianji,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvText1, @NonNull TextView tvTijiao) {
    this.rootView = rootView;
    this.edBianji = edBianji;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvText1 = tvText1;
    this.tvTijiao = tvTijiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that root is the layout's own root; if attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so a break out of this block leaves it naming the
    // missing view for the message below.
    missingId: {
      id = R.id.ed_bianji;
      EditText edBianji = ViewBindings.findChildViewById(rootView, id);
      if (edBianji == null) {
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
      // Runs only after mTitle is known to exist; TitleWhiteBinding.bind then does its own lookups
      // and can throw for a child missing inside the included view.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      return new ActivityComplaintBinding((LinearLayout) rootView, edBianji, mLnMineTop,
          binding_mTitle, tvText1, tvTijiao);
    }
    // The numeric id is turned into its resource name so the exception text names the missing view
    // instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
