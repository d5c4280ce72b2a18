/*
 * Binds the nine required views of R.layout.fragment_signup, among them a RecyclerView and an
 * EmptyView, to typed fields. inflate creates the tree detached, optionally adds it to the given
 * parent, and passes the root to bind. bind resolves each id in the order the fields are declared
 * and builds the binding only when every lookup succeeds. A missing view stops the lookups at that
 * id, so the error always names the first absent view in that order.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.studycar.R;

/**
 * Typed references to the views of R.layout.fragment_signup that the code uses; bind fills every
 * field or throws.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layChangdi;

  @NonNull
  public final LinearLayout layJieshao;

  @NonNull
  public final LinearLayout layKong;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentSignupBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout layChangdi, @NonNull LinearLayout layJieshao,
      @NonNull LinearLayout layKong, @NonNull RecyclerView rvTime, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText4, @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.empty = empty;
    this.layChangdi = layChangdi;
    this.layJieshao = layJieshao;
    this.layKong = layKong;
    this.rvTime = rvTime;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself; the add to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing below rootView.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A null lookup breaks out with id still set to that view. For example, with tv_text4 missing,
    // the seven earlier lookups succeed, id equals R.id.tv_text4, and tv_text5 is never searched.
    missingId: {
      id = R.id.empty;
      // findChildViewById returns a generic type, so a view of a different class under this id
      // throws ClassCastException here and does not count as missing.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_changdi;
      LinearLayout layChangdi = ViewBindings.findChildViewById(rootView, id);
      if (layChangdi == null) {
        break missingId;
      }

      id = R.id.lay_jieshao;
      LinearLayout layJieshao = ViewBindings.findChildViewById(rootView, id);
      if (layJieshao == null) {
        break missingId;
      }

      id = R.id.lay_kong;
      LinearLayout layKong = ViewBindings.findChildViewById(rootView, id);
      if (layKong == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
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

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSignupBinding((LinearLayout) rootView, empty, layChangdi, layJieshao,
          layKong, rvTime, tvText1, tvText2, tvText4, tvText5);
    }
    // The id becomes its "package:type/entry" name, so the message is readable without looking up
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
