/*
 * Gives typed access to the views of the activity_binding_phone layout, including the shared title
 * include, which is wrapped in a TitleWhiteBinding. Both inflate overloads inflate that layout and
 * then call bind, which can also be called directly on a root inflated elsewhere. bind performs
 * fourteen plain lookups and one include lookup in a fixed order and constructs the binding only
 * when all of them succeed. If any lookup fails, bind throws a NullPointerException naming the
 * missing id, and no partial binding is created.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the incoming root to LinearLayout, so this
   * type must match the layout's outermost element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edJiaoyanma;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edVerifyNum;

  /**
   * lay1 is the only RelativeLayout here, while the other lay fields are LinearLayouts, so code
   * that adds or arranges its children must use RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layHuadong;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvHuanyizhang;

  /**
   * Despite its tv prefix, tvLogin is a LinearLayout, not a TextView, so callers can attach click
   * listeners to it but cannot set text on it directly.
   */
  @NonNull
  public final LinearLayout tvLogin;

  @NonNull
  public final TextView tvVerifyNum;

  @NonNull
  public final TextView tvYanzheng;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final TextView tvZhdl;

  /**
   * Private constructor; instances come only from bind, after every argument has been checked for
   * null, so each public field is non-null and fixed for the life of the object.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edJiaoyanma, @NonNull EditText edPhone, @NonNull EditText edVerifyNum,
      @NonNull RelativeLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout layHuadong,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvHuanyizhang,
      @NonNull LinearLayout tvLogin, @NonNull TextView tvVerifyNum, @NonNull TextView tvYanzheng,
      @NonNull TextView tvYzm, @NonNull TextView tvZhdl) {
    this.rootView = rootView;
    this.edJiaoyanma = edJiaoyanma;
    this.edPhone = edPhone;
    this.edVerifyNum = edVerifyNum;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layHuadong = layHuadong;
    this.layTitle = layTitle;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvHuanyizhang = tvHuanyizhang;
    this.tvLogin = tvLogin;
    this.tvVerifyNum = tvVerifyNum;
    this.tvYanzheng = tvYanzheng;
    this.tvYzm = tvYzm;
    this.tvZhdl = tvZhdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container supplies layout params for the root, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand
    // afterwards, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the error path after the labeled block can report
    // exactly which view was absent.
    int id;
    missingId: {
      id = R.id.ed_jiaoyanma;
      EditText edJiaoyanma = ViewBindings.findChildViewById(rootView, id);
      if (edJiaoyanma == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_verifyNum;
      EditText edVerifyNum = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyNum == null) {
        break missingId;
      }

      id = R.id.lay_1;
      // findChildViewById is generic, so the view's class is checked only when the result is
      // assigned; if the layout declared lay_1 as some other type, this line would throw
      // ClassCastException rather than break.
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_huadong;
      LinearLayout layHuadong = ViewBindings.findChildViewById(rootView, id);
      if (layHuadong == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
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
      // Only the root of the include is looked up here; the views inside it are resolved by
      // TitleWhiteBinding.bind.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_huanyizhang;
      TextView tvHuanyizhang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanyizhang == null) {
        break missingId;
      }

      id = R.id.tv_login;
      LinearLayout tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_verifyNum;
      TextView tvVerifyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNum == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      id = R.id.tv_zhdl;
      TextView tvZhdl = ViewBindings.findChildViewById(rootView, id);
      if (tvZhdl == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups are non-null; the LinearLayout cast on rootView is the
      // last check before construction.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, edJiaoyanma, edPhone,
          edVerifyNum, lay1, lay2, layHuadong, layTitle, mLnMineTop, binding_mTitle, tvHuanyizhang,
          tvLogin, tvVerifyNum, tvYanzheng, tvYzm, tvZhdl);
    }
    // Reached only through a break, so id is always an id from the layout; for a missing tv_zhdl,
    // the message ends with the package:id/tv_zhdl form of its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
