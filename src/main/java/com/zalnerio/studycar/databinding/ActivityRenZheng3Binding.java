/*
 * Holds typed references to the views of the activity_ren_zheng3 layout so that callers don't
 * repeat id lookups. A caller gets an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or calls bind directly on a root that is already inflated.
 * bind resolves each required child id in a fixed order and wraps the mTitle view in its own
 * TitleWhiteBinding. Only then does it call the private constructor, so an instance exists only
 * when every view was found. The first id that is absent ends the lookups and raises a
 * NullPointerException naming that id.
 */
package com.zalnerio.studycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class ActivityRenZheng3Binding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot. bind casts the root it receives to LinearLayout, so
   * a root of any other type fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imCheAnzhuang;

  @NonNull
  public final ImageView imCheNeibu;

  @NonNull
  public final ImageView imCheWaibu;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout layCaogao;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding for the title view, not the view itself, so the title's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvAnzhuang;

  @NonNull
  public final TextView tvNeibu;

  @NonNull
  public final TextView tvShangyibu;

  @NonNull
  public final TextView tvWaibu;

  @NonNull
  public final TextView tvXiayibu;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private ActivityRenZheng3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imCheAnzhuang,
      @NonNull ImageView imCheNeibu, @NonNull ImageView imCheWaibu, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull LinearLayout layCaogao, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView tvAnzhuang, @NonNull TextView tvNeibu,
      @NonNull TextView tvShangyibu, @NonNull TextView tvWaibu, @NonNull TextView tvXiayibu) {
    this.rootView = rootView;
    this.imCheAnzhuang = imCheAnzhuang;
    this.imCheNeibu = imCheNeibu;
    this.imCheWaibu = imCheWaibu;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.layCaogao = layCaogao;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvAnzhuang = tvAnzhuang;
    this.tvNeibu = tvNeibu;
    this.tvShangyibu = tvShangyibu;
    this.tvWaibu = tvWaibu;
    this.tvXiayibu = tvXiayibu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenZheng3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenZheng3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent is still used to build
    // the root's layout params, and attaching is done by hand below so that root stays the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ren_zheng3, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so a parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenZheng3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run in this order, so when several views are missing, the one reported is the
    // earliest. For example, if both img2 and text3 are absent, id still holds R.id.img2 at the
    // break and only img2 is named.
    missingId: {
      id = R.id.im_che_anzhuang;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. A view that has the id but an incompatible class fails the assignment with
      // ClassCastException instead of taking the break.
      ImageView imCheAnzhuang = ViewBindings.findChildViewById(rootView, id);
      if (imCheAnzhuang == null) {
        break missingId;
      }

      id = R.id.im_che_neibu;
      ImageView imCheNeibu = ViewBindings.findChildViewById(rootView, id);
      if (imCheNeibu == null) {
        break missingId;
      }

      id = R.id.im_che_waibu;
      ImageView imCheWaibu = ViewBindings.findChildViewById(rootView, id);
      if (imCheWaibu == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lay_caogao;
      LinearLayout layCaogao = ViewBindings.findChildViewById(rootView, id);
      if (layCaogao == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Fetched as a plain View because it is only passed on to TitleWhiteBinding.bind, which maps
      // the title's own children.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs before the lookups from text1 onward, so any exception from TitleWhiteBinding.bind
      // propagates before those ids are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_anzhuang;
      TextView tvAnzhuang = ViewBindings.findChildViewById(rootView, id);
      if (tvAnzhuang == null) {
        break missingId;
      }

      id = R.id.tv_neibu;
      TextView tvNeibu = ViewBindings.findChildViewById(rootView, id);
      if (tvNeibu == null) {
        break missingId;
      }

      id = R.id.tv_shangyibu;
      TextView tvShangyibu = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyibu == null) {
        break missingId;
      }

      id = R.id.tv_waibu;
      TextView tvWaibu = ViewBindings.findChildViewById(rootView, id);
      if (tvWaibu == null) {
        break missingId;
      }

      id = R.id.tv_xiayibu;
      TextView tvXiayibu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayibu == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each constructor argument is non-null.
      return new ActivityRenZheng3Binding((LinearLayout) rootView, imCheAnzhuang, imCheNeibu,
          imCheWaibu, img1, img2, img3, img4, layCaogao, line1, line2, line3, mLnMineTop,
          binding_mTitle, text1, text2, text3, text4, tvAnzhuang, tvNeibu, tvShangyibu, tvWaibu,
          tvXiayibu);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName gives
    // the package:type/entry form, so an absent img2 yields "Missing required view with ID:
    // com.zalnerio.studycar:id/img2". The String shares its name with the block label, which Java
    // allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
