/*
 * Gives typed, final handles to the activity_jiao_juan layout: two LinearLayouts, the top
 * LinearLayout, the included white title and four TextViews. inflate builds the view tree and
 * passes its root to bind. bind checks each id in turn and either returns a complete binding or
 * throws a NullPointerException naming the first missing view.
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

public final class ActivityJiaoJuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layCuoti;

  @NonNull
  public final LinearLayout layKaoshi;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the nested binding made from the included title root, not the view itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvJiqiao;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvYongshi;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityJiaoJuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layCuoti,
      @NonNull LinearLayout layKaoshi, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvFen, @NonNull TextView tvJiqiao,
      @NonNull TextView tvText, @NonNull TextView tvYongshi) {
    this.rootView = rootView;
    this.layCuoti = layCuoti;
    this.layKaoshi = layKaoshi;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvFen = tvFen;
    this.tvJiqiao = tvJiqiao;
    this.tvText = tvText;
    this.tvYongshi = tvYongshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach the root. parent serves only for layout
    // params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_jiao_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoJuanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order shown, which decides the name reported when several views are
    // missing. If both tv_fen and tv_text are absent, tv_fen is reported because the break happens
    // there first.
    missingId: {
      id = R.id.lay_cuoti;
      LinearLayout layCuoti = ViewBindings.findChildViewById(rootView, id);
      if (layCuoti == null) {
        break missingId;
      }

      id = R.id.lay_kaoshi;
      LinearLayout layKaoshi = ViewBindings.findChildViewById(rootView, id);
      if (layKaoshi == null) {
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
      // TitleWhiteBinding.bind is reached only once the included root is known to be non-null.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_jiqiao;
      TextView tvJiqiao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiqiao == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_yongshi;
      TextView tvYongshi = ViewBindings.findChildViewById(rootView, id);
      if (tvYongshi == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout.
      return new ActivityJiaoJuanBinding((LinearLayout) rootView, layCuoti, layKaoshi, mLnMineTop,
          binding_mTitle, tvFen, tvJiqiao, tvText, tvYongshi);
    }
    // Resolves the id to a name like com.zalnerio.studycar:id/tv_fen for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with the view name appended, not a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
