/*
 * Gives typed access to the views of the activity_city layout: a name input, a ListView, the
 * SideBar view, four text views, two container layouts and the title bar. Inflation and binding
 * are split, so a caller can either build the tree through inflate or wrap a tree it already has
 * with bind; both paths end in bind. bind checks ten child IDs in declaration order and throws on
 * the first absent one, so a constructed binding holds all ten views plus the root.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;
import com.zalnerio.studycar.util.SideBar;

public final class ActivityCityBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout layJiaxiao;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Stored as a nested binding, so the title's own views are reached through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtShowCurrentLetter;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull LinearLayout layJiaxiao, @NonNull ListView listView, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SideBar sideBar, @NonNull TextView tvArea,
      @NonNull TextView tvChaxun, @NonNull TextView tvSubmit,
      @NonNull TextView txtShowCurrentLetter) {
    this.rootView = rootView;
    this.edName = edName;
    this.layJiaxiao = layJiaxiao;
    this.listView = listView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.sideBar = sideBar;
    this.tvArea = tvArea;
    this.tvChaxun = tvChaxun;
    this.tvSubmit = tvSubmit;
    this.txtShowCurrentLetter = txtShowCurrentLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done separately below, so bind
    // always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    // Attaching needs a non-null parent; a true flag with null fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.lay_jiaxiao;
      LinearLayout layJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (layJiaxiao == null) {
        break missingId;
      }

      id = R.id.list_view;
      // Each lookup takes its type from the variable it is assigned to, so a view with this ID but
      // of another class fails with a ClassCastException rather than the missing-view error.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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
      // The title binding is created here, before side_bar and the later IDs are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txt_show_current_letter;
      TextView txtShowCurrentLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtShowCurrentLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCityBinding((LinearLayout) rootView, edName, layJiaxiao, listView,
          mLnMineTop, binding_mTitle, sideBar, tvArea, tvChaxun, tvSubmit, txtShowCurrentLetter);
    }
    // If only side_bar is missing, the checks stop right after the title binding is built, and id
    // still holds R.id.side_bar, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
