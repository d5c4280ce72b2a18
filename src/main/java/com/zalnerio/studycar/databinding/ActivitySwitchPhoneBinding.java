/*
 * Collects the nineteen views of the activity_switch_phone layout into one object with a
 * RelativeLayout root. The view under R.id.mTitle is held as a nested TitleWhiteBinding. inflate
 * loads the layout and passes its root to bind. bind looks up every id in a fixed order and either
 * builds the object or throws with the resource name of the first missing id. Several fields have
 * types that differ from what their names suggest, so the declared types are the ones to rely on.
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

/**
 * Instances exist only through bind and the private constructor, so every field is non-null and
 * set once.
 */
public final class ActivitySwitchPhoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edJiaoyanma;

  @NonNull
  public final EditText edPhone;

  /**
   * Declared as a RelativeLayout, unlike lay2 and the other lay fields, which are LinearLayouts.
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
  public final LinearLayout layView1;

  @NonNull
  public final LinearLayout layView2;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding built from the view with id mTitle, not that view itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHuanyizhang;

  /**
   * Declared as a LinearLayout despite its tv prefix, as are tvPhone and tvVx, so TextView methods
   * are not available on it.
   */
  @NonNull
  public final LinearLayout tvLogin;

  @NonNull
  public final LinearLayout tvPhone;

  @NonNull
  public final LinearLayout tvVx;

  @NonNull
  public final TextView tvYanzheng;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final TextView tvZhdl;

  /**
   * Only stores the references that bind has already checked.
   */
  private ActivitySwitchPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText edCode,
      @NonNull EditText edJiaoyanma, @NonNull EditText edPhone, @NonNull RelativeLayout lay1,
      @NonNull LinearLayout lay2, @NonNull LinearLayout layHuadong, @NonNull LinearLayout layTitle,
      @NonNull LinearLayout layView1, @NonNull LinearLayout layView2,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvCode, @NonNull TextView tvHuanyizhang, @NonNull LinearLayout tvLogin,
      @NonNull LinearLayout tvPhone, @NonNull LinearLayout tvVx, @NonNull TextView tvYanzheng,
      @NonNull TextView tvYzm, @NonNull TextView tvZhdl) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edJiaoyanma = edJiaoyanma;
    this.edPhone = edPhone;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layHuadong = layHuadong;
    this.layTitle = layTitle;
    this.layView1 = layView1;
    this.layView2 = layView2;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvCode = tvCode;
    this.tvHuanyizhang = tvHuanyizhang;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvVx = tvVx;
    this.tvYanzheng = tvYanzheng;
    this.tvYzm = tvYzm;
    this.tvZhdl = tvZhdl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container layout params and no attachment.
   */
  @NonNull
  public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the parent is used only for layout params. When
   * attachToParent is true, addView attaches the root here, and a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id in the order below that has no match, so only that id is reported when
   * several are missing. A match of another class fails with a ClassCastException at the
   * assignment, because the lookup's return type comes from the variable.
   */
  @NonNull
  public static ActivitySwitchPhoneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the constructor and lands on the error path, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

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

      id = R.id.lay_1;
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

      id = R.id.lay_view1;
      LinearLayout layView1 = ViewBindings.findChildViewById(rootView, id);
      if (layView1 == null) {
        break missingId;
      }

      id = R.id.lay_view2;
      LinearLayout layView2 = ViewBindings.findChildViewById(rootView, id);
      if (layView2 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Kept as a plain View because it is only passed to TitleWhiteBinding.bind, not stored.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Built before the later lookups, so a failure further down discards this nested binding
      // along with everything else.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_huanyizhang;
      TextView tvHuanyizhang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanyizhang == null) {
        break missingId;
      }

      // The layout element with id tv_login must be a LinearLayout, or this assignment throws a
      // ClassCastException.
      id = R.id.tv_login;
      LinearLayout tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      LinearLayout tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vx;
      LinearLayout tvVx = ViewBindings.findChildViewById(rootView, id);
      if (tvVx == null) {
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

      // Requires the layout's root element to be a RelativeLayout, or a ClassCastException is
      // thrown after every lookup has succeeded.
      return new ActivitySwitchPhoneBinding((RelativeLayout) rootView, edCode, edJiaoyanma, edPhone,
          lay1, lay2, layHuadong, layTitle, layView1, layView2, mLnMineTop, binding_mTitle, tvCode,
          tvHuanyizhang, tvLogin, tvPhone, tvVx, tvYanzheng, tvYzm, tvZhdl);
    }
    // Example: if tv_vx is the only missing id, the sixteen lookups before it succeed, tv_yanzheng
    // onward are never tried, and the message names tv_vx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
