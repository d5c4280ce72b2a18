/*
 * Binds the activity_modify_phone layout's views to typed fields, and holds its title section as a
 * nested TitleWhiteBinding. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required ID in field order and wraps the title view as soon as it is found.
 * It throws a NullPointerException naming the first ID that is absent.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edJiaoyanma;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYanzhengma;

  @NonNull
  public final LinearLayout layHuadong;

  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * Typed as LinearLayout despite its tv prefix, so text must be set on a view inside it, not on
   * this field.
   */
  @NonNull
  public final LinearLayout tvDenglu;

  @NonNull
  public final TextView tvHuanyizhang;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYanzheng;

  @NonNull
  public final TextView tvYanzhengma;

  /**
   * Parameters are positional, and several neighbours share a type (three EditTexts, then four
   * TextViews at the end), so the order must match the call in bind or fields will point at the
   * wrong views.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edJiaoyanma, @NonNull EditText edPhone, @NonNull EditText edYanzhengma,
      @NonNull LinearLayout layHuadong, @NonNull TitleWhiteBinding mTitle,
      @NonNull LinearLayout tvDenglu, @NonNull TextView tvHuanyizhang, @NonNull TextView tvPhone,
      @NonNull TextView tvYanzheng, @NonNull TextView tvYanzhengma) {
    this.rootView = rootView;
    this.edJiaoyanma = edJiaoyanma;
    this.edPhone = edPhone;
    this.edYanzhengma = edYanzhengma;
    this.layHuadong = layHuadong;
    this.mTitle = mTitle;
    this.tvDenglu = tvDenglu;
    this.tvHuanyizhang = tvHuanyizhang;
    this.tvPhone = tvPhone;
    this.tvYanzheng = tvYanzheng;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, because the parent is
    // used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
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

      id = R.id.ed_yanzhengma;
      EditText edYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (edYanzhengma == null) {
        break missingId;
      }

      id = R.id.lay_huadong;
      LinearLayout layHuadong = ViewBindings.findChildViewById(rootView, id);
      if (layHuadong == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so TitleWhiteBinding.bind runs
      // even when a later ID such as tv_denglu turns out to be missing and bind throws.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_denglu;
      LinearLayout tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      id = R.id.tv_huanyizhang;
      TextView tvHuanyizhang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanyizhang == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }

      // ed_yanzhengma and tv_yanzhengma are distinct IDs, one for an EditText and one for a
      // TextView, and each is checked on its own.
      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      return new ActivityModifyPhoneBinding((LinearLayout) rootView, edJiaoyanma, edPhone,
          edYanzhengma, layHuadong, binding_mTitle, tvDenglu, tvHuanyizhang, tvPhone, tvYanzheng,
          tvYanzhengma);
    }
    // id still holds the ID tried last, so for a layout lacking tv_phone the message ends with
    // com.zalnerio.studycar:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
