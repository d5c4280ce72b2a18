/*
 * Collects the views of the activity_official_editor layout into typed public fields: six
 * LinearLayout sections, one TextView and an included title binding. inflate builds the tree
 * without attaching it, optionally adds it to a parent, then calls bind. bind resolves each id in
 * turn and constructs the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityOfficialEditorBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layAddress1;

  @NonNull
  public final LinearLayout layAddress2;

  @NonNull
  public final LinearLayout layClass;

  @NonNull
  public final LinearLayout layImg;

  @NonNull
  public final LinearLayout layTese;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Included title layout, wrapped so that its inner views are accessed through mTitle's fields.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvXingbie;

  private ActivityOfficialEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layAddress1, @NonNull LinearLayout layAddress2,
      @NonNull LinearLayout layClass, @NonNull LinearLayout layImg, @NonNull LinearLayout layTese,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.layAddress1 = layAddress1;
    this.layAddress2 = layAddress2;
    this.layClass = layClass;
    this.layImg = layImg;
    this.layTese = layTese;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true, addView below does it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_official_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a check breaks out of this block it names the view
    // that was not found.
    missingId: {
      id = R.id.lay_address1;
      LinearLayout layAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress1 == null) {
        break missingId;
      }

      id = R.id.lay_address2;
      LinearLayout layAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (layAddress2 == null) {
        break missingId;
      }

      id = R.id.lay_class;
      LinearLayout layClass = ViewBindings.findChildViewById(rootView, id);
      if (layClass == null) {
        break missingId;
      }

      id = R.id.lay_img;
      LinearLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.lay_tese;
      LinearLayout layTese = ViewBindings.findChildViewById(rootView, id);
      if (layTese == null) {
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
      // The include's root is found as a plain View and then wrapped; TitleWhiteBinding.bind
      // handles the title's own children.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. The cast requires the bound root to be a
      // LinearLayout.
      return new ActivityOfficialEditorBinding((LinearLayout) rootView, layAddress1, layAddress2,
          layClass, layImg, layTese, mLnMineTop, binding_mTitle, tvXingbie);
    }
    // For example, if lay_img is missing, the lookups for lay_address1, lay_address2 and lay_class
    // have passed, and the message ends with the resource name of lay_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
