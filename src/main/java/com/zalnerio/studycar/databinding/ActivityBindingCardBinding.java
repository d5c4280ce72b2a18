/*
 * Gives typed access to the views of the activity_binding_card layout. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up eleven child views and the included title in a
 * fixed order, wrapping the title in its own TitleWhiteBinding. The object is built only after
 * every lookup succeeds. The first id that cannot be found stops construction with an exception
 * naming that id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityBindingCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; it is typed LinearLayout because
   * bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCarNumber;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final ImageView imImg1;

  @NonNull
  public final LinearLayout layTupian;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvCartype;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvYanzhengma;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after confirming
   * that every view argument is non-null.
   */
  private ActivityBindingCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCarNumber, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull EditText edYzm, @NonNull ImageView imImg1, @NonNull LinearLayout layTupian,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvCartype, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTijiao, @NonNull TextView tvYanzhengma) {
    this.rootView = rootView;
    this.edCarNumber = edCarNumber;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.imImg1 = imImg1;
    this.layTupian = layTupian;
    this.mTitle = mTitle;
    this.tvCartype = tvCartype;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTijiao = tvTijiao;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done by the explicit addView below, so passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingCardBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it still names
    // the view that was not found.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the exception code
    // below, so the first absent view in this order is the one reported; if ed_carNumber is found
    // but ed_name is not, the message names ed_name.
    missingId: {
      id = R.id.ed_carNumber;
      EditText edCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCarNumber == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.im_img1;
      ImageView imImg1 = ViewBindings.findChildViewById(rootView, id);
      if (imImg1 == null) {
        break missingId;
      }

      id = R.id.lay_tupian;
      LinearLayout layTupian = ViewBindings.findChildViewById(rootView, id);
      if (layTupian == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The included title is fetched as a plain View and passed to TitleWhiteBinding.bind, which
      // resolves the views inside that include.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_cartype;
      TextView tvCartype = ViewBindings.findChildViewById(rootView, id);
      if (tvCartype == null) {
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

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root handed to bind is not a LinearLayout.
      return new ActivityBindingCardBinding((LinearLayout) rootView, edCarNumber, edName, edPhone,
          edYzm, imImg1, layTupian, binding_mTitle, tvCartype, tvText1, tvText2, tvTijiao,
          tvYanzhengma);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
