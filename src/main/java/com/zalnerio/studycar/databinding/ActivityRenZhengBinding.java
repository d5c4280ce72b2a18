/*
 * Gives typed access to the views of the activity_ren_zheng layout, so callers do not look each
 * one up by id. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an existing tree to bind directly. bind looks up each listed child by id in a fixed
 * order. It returns a binding holding all of them, or throws naming the first one that is absent.
 * The title area is held as a nested TitleWhiteBinding built from the view found under mTitle.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityRenZhengBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the tree's root to LinearLayout,
   * so the layout's root element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layJiaolian;

  @NonNull
  public final LinearLayout layXuesheng;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * This is a binding wrapped around the view with id mTitle, not the view itself; the title's own
   * children are reached through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RadioButton rbJiaolian;

  @NonNull
  public final RadioButton rbXuesheng;

  @NonNull
  public final TextView tvXiayibu;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * check.
   */
  private ActivityRenZhengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layJiaolian, @NonNull LinearLayout layXuesheng,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RadioButton rbJiaolian, @NonNull RadioButton rbXuesheng, @NonNull TextView tvXiayibu) {
    this.rootView = rootView;
    this.layJiaolian = layJiaolian;
    this.layXuesheng = layXuesheng;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rbJiaolian = rbJiaolian;
    this.rbXuesheng = rbXuesheng;
    this.tvXiayibu = tvXiayibu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenZhengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive the root's layout params from
    // parent without adding it; the add happens below only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ren_zheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenZhengBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.lay_jiaolian;
      LinearLayout layJiaolian = ViewBindings.findChildViewById(rootView, id);
      if (layJiaolian == null) {
        break missingId;
      }

      id = R.id.lay_xuesheng;
      LinearLayout layXuesheng = ViewBindings.findChildViewById(rootView, id);
      if (layXuesheng == null) {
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
      // The nested binding is built only after the null check, so a missing title view is reported
      // under its own id before TitleWhiteBinding.bind ever receives it.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rb_jiaolian;
      RadioButton rbJiaolian = ViewBindings.findChildViewById(rootView, id);
      if (rbJiaolian == null) {
        break missingId;
      }

      id = R.id.rb_xuesheng;
      RadioButton rbXuesheng = ViewBindings.findChildViewById(rootView, id);
      if (rbXuesheng == null) {
        break missingId;
      }

      id = R.id.tv_xiayibu;
      TextView tvXiayibu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayibu == null) {
        break missingId;
      }

      return new ActivityRenZhengBinding((LinearLayout) rootView, layJiaolian, layXuesheng,
          mLnMineTop, binding_mTitle, rbJiaolian, rbXuesheng, tvXiayibu);
    }
    // getResourceName gives the package:type/entry form of id, so if only rb_xuesheng is absent
    // the message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
