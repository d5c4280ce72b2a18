/*
 * Binds the views of the activity_lu_kao_yi layout to typed, final fields so callers can reach
 * them without doing their own lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind looks up each required id under that root in a fixed order.
 * It then either builds the holder through the private constructor or throws, naming the first id
 * it could not find. The title area is held as a nested TitleWhiteBinding rather than as a plain
 * View, and every field is final, so an instance never changes after bind returns it.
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

public final class ActivityLuKaoYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBg111;

  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final LinearLayout layCarRecord;

  @NonNull
  public final LinearLayout layChe;

  @NonNull
  public final LinearLayout layCheliang;

  @NonNull
  public final LinearLayout layCoachPW;

  @NonNull
  public final LinearLayout layContract;

  @NonNull
  public final LinearLayout layInformation;

  @NonNull
  public final LinearLayout layJinrishouru;

  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final LinearLayout layShouru;

  /**
   * Holds a binding object, not a View: bind finds the mTitle view, passes it to
   * TitleWhiteBinding.bind and stores what that call returns.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RelativeLayout rlArrears;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final TextView tvChehao;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvSaomadenglu;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText5;

  private ActivityLuKaoYiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBg111,
      @NonNull CircleImageView imHeader, @NonNull LinearLayout layCarRecord,
      @NonNull LinearLayout layChe, @NonNull LinearLayout layCheliang,
      @NonNull LinearLayout layCoachPW, @NonNull LinearLayout layContract,
      @NonNull LinearLayout layInformation, @NonNull LinearLayout layJinrishouru,
      @NonNull LinearLayout layLogin, @NonNull LinearLayout layShouru,
      @NonNull TitleWhiteBinding mTitle, @NonNull RelativeLayout rlArrears,
      @NonNull RelativeLayout rlIncome, @NonNull TextView tvChehao, @NonNull TextView tvCoachName,
      @NonNull TextView tvSaomadenglu, @NonNull TextView tvText1, @NonNull TextView tvText10,
      @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.imBg111 = imBg111;
    this.imHeader = imHeader;
    this.layCarRecord = layCarRecord;
    this.layChe = layChe;
    this.layCheliang = layCheliang;
    this.layCoachPW = layCoachPW;
    this.layContract = layContract;
    this.layInformation = layInformation;
    this.layJinrishouru = layJinrishouru;
    this.layLogin = layLogin;
    this.layShouru = layShouru;
    this.mTitle = mTitle;
    this.rlArrears = rlArrears;
    this.rlIncome = rlIncome;
    this.tvChehao = tvChehao;
    this.tvCoachName = tvCoachName;
    this.tvSaomadenglu = tvSaomadenglu;
    this.tvText1 = tvText1;
    this.tvText10 = tvText10;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the returned root gets no layout params derived from a parent
   * and is not added to any view; the caller must place it.
   */
  @NonNull
  public static ActivityLuKaoYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuKaoYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root from that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lu_kao_yi, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuKaoYiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup sets id before searching, and any null breaks out of this block to the throw
    // below; the return inside is reached only when all twenty lookups succeed. Lookups run in
    // declaration order, so if both im_header and lay_che are absent the error names im_header.
    missingId: {
      id = R.id.im_bg111;
      ImageView imBg111 = ViewBindings.findChildViewById(rootView, id);
      if (imBg111 == null) {
        break missingId;
      }

      id = R.id.im_header;
      CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.lay_carRecord;
      LinearLayout layCarRecord = ViewBindings.findChildViewById(rootView, id);
      if (layCarRecord == null) {
        break missingId;
      }

      id = R.id.lay_che;
      LinearLayout layChe = ViewBindings.findChildViewById(rootView, id);
      if (layChe == null) {
        break missingId;
      }

      id = R.id.lay_cheliang;
      LinearLayout layCheliang = ViewBindings.findChildViewById(rootView, id);
      if (layCheliang == null) {
        break missingId;
      }

      id = R.id.lay_coachPW;
      LinearLayout layCoachPW = ViewBindings.findChildViewById(rootView, id);
      if (layCoachPW == null) {
        break missingId;
      }

      id = R.id.lay_contract;
      LinearLayout layContract = ViewBindings.findChildViewById(rootView, id);
      if (layContract == null) {
        break missingId;
      }

      id = R.id.lay_information;
      LinearLayout layInformation = ViewBindings.findChildViewById(rootView, id);
      if (layInformation == null) {
        break missingId;
      }

      id = R.id.lay_jinrishouru;
      LinearLayout layJinrishouru = ViewBindings.findChildViewById(rootView, id);
      if (layJinrishouru == null) {
        break missingId;
      }

      id = R.id.lay_login;
      LinearLayout layLogin = ViewBindings.findChildViewById(rootView, id);
      if (layLogin == null) {
        break missingId;
      }

      id = R.id.lay_shouru;
      LinearLayout layShouru = ViewBindings.findChildViewById(rootView, id);
      if (layShouru == null) {
        break missingId;
      }

      // Typed as a plain View because it is only checked for presence here and then handed to
      // TitleWhiteBinding.bind rather than stored.
      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rl_arrears;
      RelativeLayout rlArrears = ViewBindings.findChildViewById(rootView, id);
      if (rlArrears == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.tv_chehao;
      TextView tvChehao = ViewBindings.findChildViewById(rootView, id);
      if (tvChehao == null) {
        break missingId;
      }

      id = R.id.tv_coachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_saomadenglu;
      TextView tvSaomadenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvSaomadenglu == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text10;
      TextView tvText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvText10 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout; the
      // arguments must follow the constructor's parameter order, which mirrors the field order.
      return new ActivityLuKaoYiBinding((LinearLayout) rootView, imBg111, imHeader, layCarRecord,
          layChe, layCheliang, layCoachPW, layContract, layInformation, layJinrishouru, layLogin,
          layShouru, binding_mTitle, rlArrears, rlIncome, tvChehao, tvCoachName, tvSaomadenglu,
          tvText1, tvText10, tvText5);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
