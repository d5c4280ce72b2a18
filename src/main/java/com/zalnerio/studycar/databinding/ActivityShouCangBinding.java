/*
 * Wraps the activity_shou_cang layout in one object that holds its root LinearLayout, the
 * mLn_mineTop row and five TextViews, including line1 and line2. inflate creates the views and
 * passes the root to bind. bind looks up the six ids under that root in a fixed order. It returns
 * a binding only when all six are found; otherwise it throws and names the first missing id.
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

/**
 * Typed references to the views of R.layout.activity_shou_cang that the code uses; bind fills every
 * field or throws.
 */
public final class ActivityShouCangBinding implements ViewBinding {
  /**
   * The inflated top view itself, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * line1 and line2 are typed TextView here, so views of an unrelated class under those ids make
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvBeiti;

  @NonNull
  public final TextView tvDati;

  @NonNull
  public final TextView tvKaoshiNum;

  /**
   * Only bind calls this private constructor, so no instance can hold a null field.
   */
  private ActivityShouCangBinding(@NonNull LinearLayout rootView, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull LinearLayout mLnMineTop, @NonNull TextView tvBeiti,
      @NonNull TextView tvDati, @NonNull TextView tvKaoshiNum) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mLnMineTop = mLnMineTop;
    this.tvBeiti = tvBeiti;
    this.tvDati = tvDati;
    this.tvKaoshiNum = tvKaoshiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouCangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityShouCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind must receive,
    // while parent still supplies layout params; adding to parent happens next only on request.
    View root = inflater.inflate(R.layout.activity_shou_cang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static ActivityShouCangBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Leaving this block by break is the failure path; falling through to the return inside it is
    // the only way a binding is made.
    missingId: {
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_beiti;
      TextView tvBeiti = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiti == null) {
        break missingId;
      }

      id = R.id.tv_dati;
      TextView tvDati = ViewBindings.findChildViewById(rootView, id);
      if (tvDati == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all six ids resolved.
      id = R.id.tv_kaoshiNum;
      TextView tvKaoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKaoshiNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityShouCangBinding((LinearLayout) rootView, line1, line2, mLnMineTop, tvBeiti,
          tvDati, tvKaoshiNum);
    }
    // For example, with tv_dati absent the first four lookups pass, id holds R.id.tv_dati, and the
    // message ends with package:id/tv_dati.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
