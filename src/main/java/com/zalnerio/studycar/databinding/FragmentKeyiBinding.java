/*
 * Collects the nineteen child views of the fragment_keyi layout into public final fields so
 * callers get them typed and without further lookups. The inflate overloads create the view tree
 * from that resource and pass its root to bind. bind resolves each id in a fixed order, then hands
 * all views to the private constructor. If any id has no matching view, bind throws a
 * NullPointerException carrying the resource name instead of returning. The fields and ids are the
 * same as in FragmentKesiBinding, while the layout resource is different.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.view.CircleProgressBar;

/**
 * No public constructor exists, so bind is the single entry point, and the final fields keep the
 * views found at bind time even if the tree changes later.
 */
public final class FragmentKeyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own view class; the layout must use that class for
   * circle_progress_bar1 or the cast in bind fails.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar1;

  @NonNull
  public final CircleProgressBar circleProgressBar2;

  @NonNull
  public final ImageView imDatijiqiao;

  @NonNull
  public final ImageView imShipingjiangjie;

  @NonNull
  public final ImageView imTubiaojiangjie;

  @NonNull
  public final ImageView imTubiaosuji;

  @NonNull
  public final ImageView imZhenshikaoshi;

  @NonNull
  public final LinearLayout layCuoti;

  @NonNull
  public final LinearLayout layJingjian500;

  @NonNull
  public final LinearLayout layLianxi;

  @NonNull
  public final LinearLayout layMijuan;

  @NonNull
  public final LinearLayout layTubiaojiqiao;

  @NonNull
  public final LinearLayout layVip;

  @NonNull
  public final LinearLayout layZhenshikaoshi;

  @NonNull
  public final LinearLayout layZhibo;

  @NonNull
  public final RelativeLayout rlKaoshi;

  @NonNull
  public final RelativeLayout rlShunxu;

  @NonNull
  public final TextView tvJjText;

  @NonNull
  public final TextView tvShunxu;

  /**
   * Argument order follows field order; since many parameters share a type, bind passing two of
   * them swapped would still compile and bind the wrong views.
   */
  private FragmentKeyiBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circleProgressBar1,
      @NonNull CircleProgressBar circleProgressBar2, @NonNull ImageView imDatijiqiao,
      @NonNull ImageView imShipingjiangjie, @NonNull ImageView imTubiaojiangjie,
      @NonNull ImageView imTubiaosuji, @NonNull ImageView imZhenshikaoshi,
      @NonNull LinearLayout layCuoti, @NonNull LinearLayout layJingjian500,
      @NonNull LinearLayout layLianxi, @NonNull LinearLayout layMijuan,
      @NonNull LinearLayout layTubiaojiqiao, @NonNull LinearLayout layVip,
      @NonNull LinearLayout layZhenshikaoshi, @NonNull LinearLayout layZhibo,
      @NonNull RelativeLayout rlKaoshi, @NonNull RelativeLayout rlShunxu,
      @NonNull TextView tvJjText, @NonNull TextView tvShunxu) {
    this.rootView = rootView;
    this.circleProgressBar1 = circleProgressBar1;
    this.circleProgressBar2 = circleProgressBar2;
    this.imDatijiqiao = imDatijiqiao;
    this.imShipingjiangjie = imShipingjiangjie;
    this.imTubiaojiangjie = imTubiaojiangjie;
    this.imTubiaosuji = imTubiaosuji;
    this.imZhenshikaoshi = imZhenshikaoshi;
    this.layCuoti = layCuoti;
    this.layJingjian500 = layJingjian500;
    this.layLianxi = layLianxi;
    this.layMijuan = layMijuan;
    this.layTubiaojiqiao = layTubiaojiqiao;
    this.layVip = layVip;
    this.layZhenshikaoshi = layZhenshikaoshi;
    this.layZhibo = layZhibo;
    this.rlKaoshi = rlKaoshi;
    this.rlShunxu = rlShunxu;
    this.tvJjText = tvJjText;
    this.tvShunxu = tvShunxu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is inflated without layout params from a container and keeps
    // none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes inflate return the layout's root instead of parent, while
    // parent, if given, still provides layout params; attaching is done manually next.
    View root = inflater.inflate(R.layout.fragment_keyi, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException before
      // any lookup happens.
      parent.addView(root);
    }
    // Lookups happen after the root joined parent, so a failure in bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentKeyiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_progress_bar1;
      // Each lookup's generic result is cast to the variable's declared type, so a view of another
      // class under the id throws ClassCastException rather than counting as missing.
      CircleProgressBar circleProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar1 == null) {
        break missingId;
      }

      id = R.id.circle_progress_bar2;
      CircleProgressBar circleProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar2 == null) {
        break missingId;
      }

      id = R.id.im_datijiqiao;
      ImageView imDatijiqiao = ViewBindings.findChildViewById(rootView, id);
      if (imDatijiqiao == null) {
        break missingId;
      }

      id = R.id.im_shipingjiangjie;
      ImageView imShipingjiangjie = ViewBindings.findChildViewById(rootView, id);
      if (imShipingjiangjie == null) {
        break missingId;
      }

      id = R.id.im_tubiaojiangjie;
      ImageView imTubiaojiangjie = ViewBindings.findChildViewById(rootView, id);
      if (imTubiaojiangjie == null) {
        break missingId;
      }

      id = R.id.im_tubiaosuji;
      ImageView imTubiaosuji = ViewBindings.findChildViewById(rootView, id);
      if (imTubiaosuji == null) {
        break missingId;
      }

      id = R.id.im_zhenshikaoshi;
      ImageView imZhenshikaoshi = ViewBindings.findChildViewById(rootView, id);
      if (imZhenshikaoshi == null) {
        break missingId;
      }

      id = R.id.lay_cuoti;
      LinearLayout layCuoti = ViewBindings.findChildViewById(rootView, id);
      if (layCuoti == null) {
        break missingId;
      }

      id = R.id.lay_jingjian500;
      LinearLayout layJingjian500 = ViewBindings.findChildViewById(rootView, id);
      if (layJingjian500 == null) {
        break missingId;
      }

      id = R.id.lay_lianxi;
      LinearLayout layLianxi = ViewBindings.findChildViewById(rootView, id);
      if (layLianxi == null) {
        break missingId;
      }

      id = R.id.lay_mijuan;
      LinearLayout layMijuan = ViewBindings.findChildViewById(rootView, id);
      if (layMijuan == null) {
        break missingId;
      }

      id = R.id.lay_tubiaojiqiao;
      LinearLayout layTubiaojiqiao = ViewBindings.findChildViewById(rootView, id);
      if (layTubiaojiqiao == null) {
        break missingId;
      }

      id = R.id.lay_vip;
      LinearLayout layVip = ViewBindings.findChildViewById(rootView, id);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.lay_zhenshikaoshi;
      LinearLayout layZhenshikaoshi = ViewBindings.findChildViewById(rootView, id);
      if (layZhenshikaoshi == null) {
        break missingId;
      }

      id = R.id.lay_zhibo;
      LinearLayout layZhibo = ViewBindings.findChildViewById(rootView, id);
      if (layZhibo == null) {
        break missingId;
      }

      id = R.id.rl_kaoshi;
      RelativeLayout rlKaoshi = ViewBindings.findChildViewById(rootView, id);
      if (rlKaoshi == null) {
        break missingId;
      }

      id = R.id.rl_shunxu;
      RelativeLayout rlShunxu = ViewBindings.findChildViewById(rootView, id);
      if (rlShunxu == null) {
        break missingId;
      }

      id = R.id.tv_jj_text;
      TextView tvJjText = ViewBindings.findChildViewById(rootView, id);
      if (tvJjText == null) {
        break missingId;
      }

      id = R.id.tv_shunxu;
      TextView tvShunxu = ViewBindings.findChildViewById(rootView, id);
      if (tvShunxu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // element isn't a LinearLayout.
      return new FragmentKeyiBinding((LinearLayout) rootView, circleProgressBar1,
          circleProgressBar2, imDatijiqiao, imShipingjiangjie, imTubiaojiangjie, imTubiaosuji,
          imZhenshikaoshi, layCuoti, layJingjian500, layLianxi, layMijuan, layTubiaojiqiao, layVip,
          layZhenshikaoshi, layZhibo, rlKaoshi, rlShunxu, tvJjText, tvShunxu);
    }
    // The name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.zalnerio.studycar:id/lay_zhibo".
    String missingId = rootView.getResources().getResourceName(id);
    // Exiting by exception means no binding with null fields is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
