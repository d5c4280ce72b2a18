/*
 * Binds the activity_zhang_hao_modify layout: two LinearLayouts, two TextViews and the included
 * layout under mTitle become final fields. inflate inflates the layout and delegates to bind. bind
 * checks the five ids in order and either builds the binding or throws a NullPointerException
 * naming the first missing one.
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

public final class ActivityZhangHaoModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layGenghuan;

  @NonNull
  public final LinearLayout layJiebang;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvXingbie;

  /**
   * Private. layGenghuan and layJiebang share a type, so their argument order in bind decides
   * which view each field gets.
   */
  private ActivityZhangHaoModifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layGenghuan, @NonNull LinearLayout layJiebang,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvNicheng, @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.layGenghuan = layGenghuan;
    this.layJiebang = layJiebang;
    this.mTitle = mTitle;
    this.tvNicheng = tvNicheng;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhangHaoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhangHaoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhang_hao_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhangHaoModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_genghuan;
      LinearLayout layGenghuan = ViewBindings.findChildViewById(rootView, id);
      if (layGenghuan == null) {
        break missingId;
      }

      id = R.id.lay_jiebang;
      LinearLayout layJiebang = ViewBindings.findChildViewById(rootView, id);
      if (layJiebang == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs only after mTitle was found, so this method never passes null to
      // TitleWhiteBinding.bind.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityZhangHaoModifyBinding((LinearLayout) rootView, layGenghuan, layJiebang,
          binding_mTitle, tvNicheng, tvXingbie);
    }
    // id still holds the lookup that failed, for example R.id.tv_xingbie if every earlier view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
