/*
 * Binds the views of the activity_shun_xu_lian_xi layout, whose root must be a RelativeLayout, to
 * typed final fields. The inflate overloads inflate that layout and hand its root to bind, and
 * bind may also be called on a root that is already inflated. bind resolves twenty-six required
 * ids one by one, in the alphabetical order of the id names, and builds the binding through the
 * private constructor only when all of them are found. No included layouts are wrapped here, so
 * every field refers directly to a view, one of them the app's own CircleImageView.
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
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityShunXuLianXiBinding implements ViewBinding {
  /**
   * Private root reference, exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imImg;

  /**
   * Typed as the app's CircleImageView, so the view with id im_touxiang must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout layCuoti;

  @NonNull
  public final LinearLayout layGerenxinxi;

  @NonNull
  public final LinearLayout layJilu;

  @NonNull
  public final LinearLayout layJingjian;

  @NonNull
  public final LinearLayout layKaoshi;

  @NonNull
  public final LinearLayout layWancheng;

  @NonNull
  public final LinearLayout layWeizuoti;

  @NonNull
  public final LinearLayout layYizuoti;

  @NonNull
  public final LinearLayout layZhu;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvChengjidan;

  @NonNull
  public final TextView tvCuoti;

  @NonNull
  public final TextView tvJjText;

  @NonNull
  public final TextView tvQbText;

  @NonNull
  public final TextView tvShijian;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTifen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXueyuanName;

  @NonNull
  public final TextView tvYizuoti;

  @NonNull
  public final TextView tvZt;

  /**
   * Takes twenty-seven references in the exact order bind passes them. Many share a type, so
   * swapping two LinearLayout or TextView arguments would still compile while binding fields to
   * the wrong views; keep bind's argument list aligned with this one.
   */
  private ActivityShunXuLianXiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imImg,
      @NonNull CircleImageView imTouxiang, @NonNull LinearLayout layCuoti,
      @NonNull LinearLayout layGerenxinxi, @NonNull LinearLayout layJilu,
      @NonNull LinearLayout layJingjian, @NonNull LinearLayout layKaoshi,
      @NonNull LinearLayout layWancheng, @NonNull LinearLayout layWeizuoti,
      @NonNull LinearLayout layYizuoti, @NonNull LinearLayout layZhu,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvChengjidan, @NonNull TextView tvCuoti, @NonNull TextView tvJjText,
      @NonNull TextView tvQbText, @NonNull TextView tvShijian, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTifen,
      @NonNull TextView tvTitle, @NonNull TextView tvXueyuanName, @NonNull TextView tvYizuoti,
      @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.imTouxiang = imTouxiang;
    this.layCuoti = layCuoti;
    this.layGerenxinxi = layGerenxinxi;
    this.layJilu = layJilu;
    this.layJingjian = layJingjian;
    this.layKaoshi = layKaoshi;
    this.layWancheng = layWancheng;
    this.layWeizuoti = layWeizuoti;
    this.layYizuoti = layYizuoti;
    this.layZhu = layZhu;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.tvChengjidan = tvChengjidan;
    this.tvCuoti = tvCuoti;
    this.tvJjText = tvJjText;
    this.tvQbText = tvQbText;
    this.tvShijian = tvShijian;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTifen = tvTifen;
    this.tvTitle = tvTitle;
    this.tvXueyuanName = tvXueyuanName;
    this.tvYizuoti = tvYizuoti;
    this.tvZt = tvZt;
  }

  /**
   * Gives back the same RelativeLayout that bind received, so callers can install it as content
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ActivityShunXuLianXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShunXuLianXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the
    // returned view is still the layout root; with true the inflater would return parent, and bind
    // would look up ids from the wrong view.
    View root = inflater.inflate(R.layout.activity_shun_xu_lian_xi, parent, false);
    // Attachment happens only here, which requires parent to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_shun_xu_lian_xi layout; ids are resolved
   * under it.
   */
  @NonNull
  public static ActivityShunXuLianXiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the id that just failed, and the code after the
    // block turns it into an exception; the return inside is reached only when all twenty-six
    // lookups succeed.
    missingId: {
      // id is assigned before each lookup so that it names the failing view after a break. Because
      // lookups run in a fixed order, only the first absent id is reported: if both tv_cuoti and
      // tv_zt are absent, the message names tv_cuoti.
      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      // The generic lookup inserts a cast to CircleImageView, so a view of another class under
      // this id throws ClassCastException instead of returning null.
      CircleImageView imTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_cuoti;
      LinearLayout layCuoti = ViewBindings.findChildViewById(rootView, id);
      if (layCuoti == null) {
        break missingId;
      }

      id = R.id.lay_gerenxinxi;
      LinearLayout layGerenxinxi = ViewBindings.findChildViewById(rootView, id);
      if (layGerenxinxi == null) {
        break missingId;
      }

      id = R.id.lay_jilu;
      LinearLayout layJilu = ViewBindings.findChildViewById(rootView, id);
      if (layJilu == null) {
        break missingId;
      }

      id = R.id.lay_jingjian;
      LinearLayout layJingjian = ViewBindings.findChildViewById(rootView, id);
      if (layJingjian == null) {
        break missingId;
      }

      id = R.id.lay_kaoshi;
      LinearLayout layKaoshi = ViewBindings.findChildViewById(rootView, id);
      if (layKaoshi == null) {
        break missingId;
      }

      id = R.id.lay_wancheng;
      LinearLayout layWancheng = ViewBindings.findChildViewById(rootView, id);
      if (layWancheng == null) {
        break missingId;
      }

      id = R.id.lay_weizuoti;
      LinearLayout layWeizuoti = ViewBindings.findChildViewById(rootView, id);
      if (layWeizuoti == null) {
        break missingId;
      }

      id = R.id.lay_yizuoti;
      LinearLayout layYizuoti = ViewBindings.findChildViewById(rootView, id);
      if (layYizuoti == null) {
        break missingId;
      }

      id = R.id.lay_zhu;
      LinearLayout layZhu = ViewBindings.findChildViewById(rootView, id);
      if (layZhu == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_chengjidan;
      TextView tvChengjidan = ViewBindings.findChildViewById(rootView, id);
      if (tvChengjidan == null) {
        break missingId;
      }

      id = R.id.tv_cuoti;
      TextView tvCuoti = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoti == null) {
        break missingId;
      }

      id = R.id.tv_jj_text;
      TextView tvJjText = ViewBindings.findChildViewById(rootView, id);
      if (tvJjText == null) {
        break missingId;
      }

      id = R.id.tv_qb_text;
      TextView tvQbText = ViewBindings.findChildViewById(rootView, id);
      if (tvQbText == null) {
        break missingId;
      }

      id = R.id.tv_shijian;
      TextView tvShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvShijian == null) {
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

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_tifen;
      TextView tvTifen = ViewBindings.findChildViewById(rootView, id);
      if (tvTifen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xueyuanName;
      TextView tvXueyuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvXueyuanName == null) {
        break missingId;
      }

      id = R.id.tv_yizuoti;
      TextView tvYizuoti = ViewBindings.findChildViewById(rootView, id);
      if (tvYizuoti == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here even though all ids were found.
      return new ActivityShunXuLianXiBinding((RelativeLayout) rootView, imImg, imTouxiang, layCuoti,
          layGerenxinxi, layJilu, layJingjian, layKaoshi, layWancheng, layWeizuoti, layYizuoti,
          layZhu, mIvtitleBack, mLnMineTop, tvChengjidan, tvCuoti, tvJjText, tvQbText, tvShijian,
          tvText1, tvText2, tvText3, tvTifen, tvTitle, tvXueyuanName, tvYizuoti, tvZt);
    }
    // getResourceName gives the full name of the failing id, so a missing im_img yields a message
    // ending with id/im_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
