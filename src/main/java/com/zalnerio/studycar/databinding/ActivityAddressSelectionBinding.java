/*
 * Gives the activity_address_selection layout one typed handle per required view and keeps the
 * RelativeLayout root private behind getRoot. Both inflate overloads funnel into bind, which
 * checks seven child ids in the order the fields are declared. bind builds the object only when
 * all seven are found; the first missing id stops the search and is thrown in a
 * NullPointerException. Each successful call to bind creates a new instance tied to the hierarchy
 * it was given.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

@SuppressWarnings("everything")
public final class ActivityAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSousuo;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final RelativeLayout layTitleBg;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final ImageView mIvtitleRight;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvTijiao;

  private ActivityAddressSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSousuo, @NonNull LinearLayout layAddress,
      @NonNull RelativeLayout layTitleBg, @NonNull ImageView mIvtitleBack,
      @NonNull ImageView mIvtitleRight, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView tvTijiao) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.layAddress = layAddress;
    this.layTitleBg = layTitleBg;
    this.mIvtitleBack = mIvtitleBack;
    this.mIvtitleRight = mIvtitleRight;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvTijiao = tvTijiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater still uses it for the root's layout params even though
    // attachToRoot is false; the next lines attach explicitly, which fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups here are plain views with no included-layout bindings, so nothing is bound
    // before the constructor call, and an absent view leaves the ids after it unchecked.
    missingId: {
      id = R.id.ed_sousuo;
      // findChildViewById is generic, so the cast to EditText happens at this assignment; a view
      // of another type under ed_sousuo throws ClassCastException rather than taking the
      // missing-view path.
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.lay_address;
      LinearLayout layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.lay_title_bg;
      RelativeLayout layTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (layTitleBg == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mIvtitle_right;
      ImageView mIvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleRight == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root must be a RelativeLayout or
      // this cast throws.
      return new ActivityAddressSelectionBinding((RelativeLayout) rootView, edSousuo, layAddress,
          layTitleBg, mIvtitleBack, mIvtitleRight, rvRecyclerview1, tvTijiao);
    }
    // The resource name has the form package:type/entry, for example
    // "com.zalnerio.studycar:id/ed_sousuo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
