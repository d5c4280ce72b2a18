/*
 * Binds the activity_real_exam layout, exposing its LinearLayout root, an ImageView, an inner
 * LinearLayout and two TextViews. Both inflate overloads end in bind. bind resolves im_tuichu,
 * mLn_mineTop, tv_kaoshi and tv_name in that order and stops at the first one absent, throwing a
 * NullPointerException with its resource name. Only when all four are found does it build the
 * binding through the private constructor.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityRealExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imTuichu;

  /**
   * mLnMineTop is found among the root's descendants, so it is a different view from the
   * LinearLayout returned by getRoot even though both share a type.
   */
  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvKaoshi;

  @NonNull
  public final TextView tvName;

  private ActivityRealExamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imTuichu,
      @NonNull LinearLayout mLnMineTop, @NonNull TextView tvKaoshi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imTuichu = imTuichu;
    this.mLnMineTop = mLnMineTop;
    this.tvKaoshi = tvKaoshi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_real_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.im_tuichu;
      // If im_tuichu is absent, the block breaks at once and the later ids are never looked up.
      ImageView imTuichu = ViewBindings.findChildViewById(rootView, id);
      if (imTuichu == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_kaoshi;
      TextView tvKaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaoshi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, and the cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityRealExamBinding((LinearLayout) rootView, imTuichu, mLnMineTop, tvKaoshi,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
