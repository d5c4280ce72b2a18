/*
 * Binds the activity_demo layout, whose root is a RelativeLayout holding 20 required views:
 * Buttons, EditTexts, LinearLayouts, a nested RelativeLayout, a ToggleButton, TextViews and three
 * views typed only as View. The inflate methods create the tree and hand it to bind, which
 * searches for the ids in declaration order and stops at the first one not found. Unlike the other
 * bindings in this package, none of its entries is a nested binding; every field is a view.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityDemoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout rather than LinearLayout, and getRoot returns it with that type, so
   * callers get RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button autojump;

  @NonNull
  public final Button checkappinstalled;

  @NonNull
  public final EditText cmbjumpurl;

  @NonNull
  public final Button getapiversion;

  @NonNull
  public final EditText h5url;

  @NonNull
  public final Button jumpCustumeH5;

  @NonNull
  public final Button jumpcmb;

  @NonNull
  public final Button jumph5;

  @NonNull
  public final LinearLayout lv5;

  @NonNull
  public final LinearLayout lv6;

  @NonNull
  public final EditText method;

  @NonNull
  public final EditText requestdata;

  /**
   * A RelativeLayout inside the root RelativeLayout; it is found by id like the other views and
   * does not take the root's place.
   */
  @NonNull
  public final RelativeLayout rlUrlSection;

  /**
   * A ToggleButton, so its checked state is read and changed through this reference.
   */
  @NonNull
  public final ToggleButton showNavigationBar;

  @NonNull
  public final EditText showlog;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvToggle;

  /**
   * v1, v2 and v3 are typed only as View, so callers need a cast before using any widget-specific
   * method on them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private; it takes the 20 views in the same order bind looks them up and only stores them.
   */
  private ActivityDemoBinding(@NonNull RelativeLayout rootView, @NonNull Button autojump,
      @NonNull Button checkappinstalled, @NonNull EditText cmbjumpurl, @NonNull Button getapiversion,
      @NonNull EditText h5url, @NonNull Button jumpCustumeH5, @NonNull Button jumpcmb,
      @NonNull Button jumph5, @NonNull LinearLayout lv5, @NonNull LinearLayout lv6,
      @NonNull EditText method, @NonNull EditText requestdata,
      @NonNull RelativeLayout rlUrlSection, @NonNull ToggleButton showNavigationBar,
      @NonNull EditText showlog, @NonNull TextView tvCheck, @NonNull TextView tvToggle,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.autojump = autojump;
    this.checkappinstalled = checkappinstalled;
    this.cmbjumpurl = cmbjumpurl;
    this.getapiversion = getapiversion;
    this.h5url = h5url;
    this.jumpCustumeH5 = jumpCustumeH5;
    this.jumpcmb = jumpcmb;
    this.jumph5 = jumph5;
    this.lv5 = lv5;
    this.lv6 = lv6;
    this.method = method;
    this.requestdata = requestdata;
    this.rlUrlSection = rlUrlSection;
    this.showNavigationBar = showNavigationBar;
    this.showlog = showlog;
    this.tvCheck = tvCheck;
    this.tvToggle = tvToggle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent and no layout
    // params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that root stays the layout's own root; if attachToParent is
    // true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each of the 20 searches, so when one returns null the break leaves id
    // naming that view; the later ids are not checked and only the first missing one is reported.
    missingId: {
      id = R.id.autojump;
      Button autojump = ViewBindings.findChildViewById(rootView, id);
      if (autojump == null) {
        break missingId;
      }

      id = R.id.checkappinstalled;
      Button checkappinstalled = ViewBindings.findChildViewById(rootView, id);
      if (checkappinstalled == null) {
        break missingId;
      }

      id = R.id.cmbjumpurl;
      EditText cmbjumpurl = ViewBindings.findChildViewById(rootView, id);
      if (cmbjumpurl == null) {
        break missingId;
      }

      id = R.id.getapiversion;
      Button getapiversion = ViewBindings.findChildViewById(rootView, id);
      if (getapiversion == null) {
        break missingId;
      }

      id = R.id.h5url;
      EditText h5url = ViewBindings.findChildViewById(rootView, id);
      if (h5url == null) {
        break missingId;
      }

      id = R.id.jumpCustumeH5;
      Button jumpCustumeH5 = ViewBindings.findChildViewById(rootView, id);
      if (jumpCustumeH5 == null) {
        break missingId;
      }

      id = R.id.jumpcmb;
      Button jumpcmb = ViewBindings.findChildViewById(rootView, id);
      if (jumpcmb == null) {
        break missingId;
      }

      id = R.id.jumph5;
      Button jumph5 = ViewBindings.findChildViewById(rootView, id);
      if (jumph5 == null) {
        break missingId;
      }

      id = R.id.lv5;
      LinearLayout lv5 = ViewBindings.findChildViewById(rootView, id);
      if (lv5 == null) {
        break missingId;
      }

      id = R.id.lv6;
      LinearLayout lv6 = ViewBindings.findChildViewById(rootView, id);
      if (lv6 == null) {
        break missingId;
      }

      id = R.id.method;
      EditText method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.requestdata;
      EditText requestdata = ViewBindings.findChildViewById(rootView, id);
      if (requestdata == null) {
        break missingId;
      }

      id = R.id.rl_url_section;
      RelativeLayout rlUrlSection = ViewBindings.findChildViewById(rootView, id);
      if (rlUrlSection == null) {
        break missingId;
      }

      id = R.id.showNavigationBar;
      ToggleButton showNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (showNavigationBar == null) {
        break missingId;
      }

      id = R.id.showlog;
      EditText showlog = ViewBindings.findChildViewById(rootView, id);
      if (showlog == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      id = R.id.v1;
      // The plain View type means this check confirms only that a view with the id exists, not
      // what kind of widget it is.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given the root of a LinearLayout-based layout.
      return new ActivityDemoBinding((RelativeLayout) rootView, autojump, checkappinstalled,
          cmbjumpurl, getapiversion, h5url, jumpCustumeH5, jumpcmb, jumph5, lv5, lv6, method,
          requestdata, rlUrlSection, showNavigationBar, showlog, tvCheck, tvToggle, v1, v2, v3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
