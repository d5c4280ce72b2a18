/*
 * Binds the activity_withdrawal layout to fourteen typed references under its LinearLayout root:
 * an EditText, a CircleImageView, three LinearLayouts, a plain View, a nested TitleWhiteBinding,
 * two RelativeLayouts and five TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks the children up one at a time in a fixed order and stops at the first
 * absent id, throwing a NullPointerException that names it. Only when all are present does it call
 * the private constructor, so no instance exists with a missing view.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMoney;

  /**
   * This is the app's own CircleImageView class. The layout must declare that class or a subclass
   * under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imVxheader;

  @NonNull
  public final LinearLayout layBinding;

  @NonNull
  public final LinearLayout layBindingVX;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * This is the title's own binding rather than a View, and the views inside the title are reached
   * through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlWithdrawal;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBindingText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvVXname;

  /**
   * Private, so bind is the only caller; the references are stored unchecked because bind has
   * already checked each one.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText edMoney,
      @NonNull CircleImageView imVxheader, @NonNull LinearLayout layBinding,
      @NonNull LinearLayout layBindingVX, @NonNull View line, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlWithdrawal, @NonNull TextView tvAll,
      @NonNull TextView tvBindingText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvVXname) {
    this.rootView = rootView;
    this.edMoney = edMoney;
    this.imVxheader = imVxheader;
    this.layBinding = layBinding;
    this.layBindingVX = layBindingVX;
    this.line = line;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rlRecord = rlRecord;
    this.rlWithdrawal = rlWithdrawal;
    this.tvAll = tvAll;
    this.tvBindingText = tvBindingText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvVXname = tvVXname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes inflate return the layout
    // root, which is what bind expects. Attaching is done separately below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.im_vxheader;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment
      // rather than inside the lookup.
      CircleImageView imVxheader = ViewBindings.findChildViewById(rootView, id);
      if (imVxheader == null) {
        break missingId;
      }

      id = R.id.lay_binding;
      LinearLayout layBinding = ViewBindings.findChildViewById(rootView, id);
      if (layBinding == null) {
        break missingId;
      }

      id = R.id.lay_bindingVX;
      LinearLayout layBindingVX = ViewBindings.findChildViewById(rootView, id);
      if (layBindingVX == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View because it only feeds the nested binding's bind call.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_Withdrawal;
      RelativeLayout rlWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bindingText;
      TextView tvBindingText = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_VXname;
      TextView tvVXname = ViewBindings.findChildViewById(rootView, id);
      if (tvVXname == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, edMoney, imVxheader, layBinding,
          layBindingVX, line, mLnMineTop, binding_mTitle, rlRecord, rlWithdrawal, tvAll,
          tvBindingText, tvText1, tvText2, tvVXname);
    }
    // Reached only by a break, so id is the lookup that failed, and getResourceName turns it into
    // a package:type/entry name. For example, if everything up to rl_record is found but
    // rl_Withdrawal is missing, the message names rl_Withdrawal. The eight views already found are
    // dropped and the last five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
