/*
 * Builds typed, final handles to the views of the activity_ji_qiao layout in one pass. Either
 * inflate overload creates the layout and passes its root to bind. bind looks up thirteen child
 * views, wraps the included title in its own binding and hands everything to the private
 * constructor. bind can also be called directly on a root that is already inflated. If a required
 * view is absent, no binding is made and an exception names the first missing id.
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
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ActivityJiQiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layDimianbiaoxian;

  @NonNull
  public final LinearLayout layGuanjiancijiyi;

  @NonNull
  public final LinearLayout layJiaotongbiaozhi;

  @NonNull
  public final LinearLayout layJiaotongchangshi;

  @NonNull
  public final LinearLayout layKoujuesuji;

  @NonNull
  public final LinearLayout layLukuang;

  @NonNull
  public final LinearLayout layQita;

  @NonNull
  public final LinearLayout layShuzijiyi;

  @NonNull
  public final LinearLayout layXinhaodeng;

  @NonNull
  public final LinearLayout layZhishideng;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding of the included title layout rather than its root view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvVip;

  private ActivityJiQiaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layDimianbiaoxian, @NonNull LinearLayout layGuanjiancijiyi,
      @NonNull LinearLayout layJiaotongbiaozhi, @NonNull LinearLayout layJiaotongchangshi,
      @NonNull LinearLayout layKoujuesuji, @NonNull LinearLayout layLukuang,
      @NonNull LinearLayout layQita, @NonNull LinearLayout layShuzijiyi,
      @NonNull LinearLayout layXinhaodeng, @NonNull LinearLayout layZhishideng,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.layDimianbiaoxian = layDimianbiaoxian;
    this.layGuanjiancijiyi = layGuanjiancijiyi;
    this.layJiaotongbiaozhi = layJiaotongbiaozhi;
    this.layJiaotongchangshi = layJiaotongchangshi;
    this.layKoujuesuji = layKoujuesuji;
    this.layLukuang = layLukuang;
    this.layQita = layQita;
    this.layShuzijiyi = layShuzijiyi;
    this.layXinhaodeng = layXinhaodeng;
    this.layZhishideng = layZhishideng;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiQiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container; whoever attaches it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiQiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build layout params, and the addView below does
    // the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ji_qiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJiQiaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check jumps past the constructor call with id still holding the last id tried. For
    // example, if lay_dimianbiaoxian is found but lay_guanjiancijiyi is not, the name reported is
    // that of R.id.lay_guanjiancijiyi, and later ids are never checked.
    missingId: {
      id = R.id.lay_dimianbiaoxian;
      LinearLayout layDimianbiaoxian = ViewBindings.findChildViewById(rootView, id);
      if (layDimianbiaoxian == null) {
        break missingId;
      }

      id = R.id.lay_guanjiancijiyi;
      LinearLayout layGuanjiancijiyi = ViewBindings.findChildViewById(rootView, id);
      if (layGuanjiancijiyi == null) {
        break missingId;
      }

      id = R.id.lay_jiaotongbiaozhi;
      LinearLayout layJiaotongbiaozhi = ViewBindings.findChildViewById(rootView, id);
      if (layJiaotongbiaozhi == null) {
        break missingId;
      }

      id = R.id.lay_jiaotongchangshi;
      LinearLayout layJiaotongchangshi = ViewBindings.findChildViewById(rootView, id);
      if (layJiaotongchangshi == null) {
        break missingId;
      }

      id = R.id.lay_koujuesuji;
      LinearLayout layKoujuesuji = ViewBindings.findChildViewById(rootView, id);
      if (layKoujuesuji == null) {
        break missingId;
      }

      id = R.id.lay_lukuang;
      LinearLayout layLukuang = ViewBindings.findChildViewById(rootView, id);
      if (layLukuang == null) {
        break missingId;
      }

      id = R.id.lay_qita;
      LinearLayout layQita = ViewBindings.findChildViewById(rootView, id);
      if (layQita == null) {
        break missingId;
      }

      id = R.id.lay_shuzijiyi;
      LinearLayout layShuzijiyi = ViewBindings.findChildViewById(rootView, id);
      if (layShuzijiyi == null) {
        break missingId;
      }

      id = R.id.lay_xinhaodeng;
      LinearLayout layXinhaodeng = ViewBindings.findChildViewById(rootView, id);
      if (layXinhaodeng == null) {
        break missingId;
      }

      id = R.id.lay_zhishideng;
      LinearLayout layZhishideng = ViewBindings.findChildViewById(rootView, id);
      if (layZhishideng == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // TitleWhiteBinding.bind runs only after this null check, so it never receives null.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // This is the only exit that returns a binding; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityJiQiaoBinding((LinearLayout) rootView, layDimianbiaoxian,
          layGuanjiancijiyi, layJiaotongbiaozhi, layJiaotongchangshi, layKoujuesuji, layLukuang,
          layQita, layShuzijiyi, layXinhaodeng, layZhishideng, mLnMineTop, binding_mTitle, tvVip);
    }
    // Turns the numeric id into a name such as com.zalnerio.studycar:id/tv_vip so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids therefore fails here at bind time rather than later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
