/*
 * Binds the views of the activity_characteristic layout to typed fields, so callers reach its two
 * edit fields, title bar, list and two text views without doing their own lookups. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be called on a tree the
 * caller already holds. bind resolves every ID in a fixed order and constructs the object only
 * after all of them are found, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEdit;

  @NonNull
  public final EditText edTian;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding built from the included title view, not the view itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview2;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityCharacteristicBinding(@NonNull LinearLayout rootView, @NonNull EditText edEdit,
      @NonNull EditText edTian, @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview2, @NonNull TextView tvBaocun, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edEdit = edEdit;
    this.edTian = edTian;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview2 = rvRecyclerview2;
    this.tvBaocun = tvBaocun;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters; attaching is done by hand next, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_characteristic, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacteristicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.ed_edit;
      EditText edEdit = ViewBindings.findChildViewById(rootView, id);
      if (edEdit == null) {
        break missingId;
      }

      id = R.id.ed_tian;
      EditText edTian = ViewBindings.findChildViewById(rootView, id);
      if (edTian == null) {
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
      // The nested binding is made as soon as its view is found, before the remaining IDs are
      // checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview2;
      RecyclerView rvRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = ViewBindings.findChildViewById(rootView, id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityCharacteristicBinding((LinearLayout) rootView, edEdit, edTian, mLnMineTop,
          binding_mTitle, rvRecyclerview2, tvBaocun, tvNum);
    }
    // id still holds the last ID tried: if ed_edit is found but ed_tian is not, the message names
    // the ed_tian resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
