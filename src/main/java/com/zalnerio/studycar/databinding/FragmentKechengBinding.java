/*
 * Wraps the fragment_kecheng layout, whose root is a RelativeLayout, in typed view references. The
 * two inflate methods create the tree and hand it to bind, and bind can also wrap an existing
 * tree. bind resolves twelve child ids in a fixed order and builds the instance only if all are
 * found; otherwise it throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.studycar.R;

public final class FragmentKechengBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once by the constructor and is non-null, since bind throws
   * before construction on any missing view.
   */
  @NonNull
  public final ImageView imBg1;

  @NonNull
  public final ImageView imFenxiang;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final RecyclerView itemRecyclerview1;

  @NonNull
  public final LinearLayout layDi;

  @NonNull
  public final LinearLayout layRv;

  @NonNull
  public final NestedScrollView scanView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  /**
   * Only bind calls this, after checking each view.
   */
  private FragmentKechengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imBg1,
      @NonNull ImageView imFenxiang, @NonNull RecyclerView itemRecyclerview,
      @NonNull RecyclerView itemRecyclerview1, @NonNull LinearLayout layDi,
      @NonNull LinearLayout layRv, @NonNull NestedScrollView scanView, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.imBg1 = imBg1;
    this.imFenxiang = imFenxiang;
    this.itemRecyclerview = itemRecyclerview;
    this.itemRecyclerview1 = itemRecyclerview1;
    this.layDi = layDi;
    this.layRv = layRv;
    this.scanView = scanView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the caller must place getRoot in a
   * container.
   */
  @NonNull
  public static FragmentKechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. Passing
    // parent still gives that root layout params for the parent type.
    View root = inflater.inflate(R.layout.fragment_kecheng, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so callers that want
    // attachment must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKechengBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Any failing lookup breaks out here, leaving id set to that view's id for the error path
    // below.
    missingId: {
      // id is assigned before the lookup so the message names the view that failed. If both
      // item_recyclerview and tv_text5 are missing, item_recyclerview is reported because it is
      // checked first.
      id = R.id.im_bg1;
      // Returns null when no descendant of rootView has the id. A match of the wrong type throws
      // ClassCastException on assignment.
      ImageView imBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imBg1 == null) {
        break missingId;
      }

      id = R.id.im_fenxiang;
      ImageView imFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (imFenxiang == null) {
        break missingId;
      }

      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_recyclerview1;
      RecyclerView itemRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.lay_di;
      LinearLayout layDi = ViewBindings.findChildViewById(rootView, id);
      if (layDi == null) {
        break missingId;
      }

      id = R.id.lay_rv;
      LinearLayout layRv = ViewBindings.findChildViewById(rootView, id);
      if (layRv == null) {
        break missingId;
      }

      id = R.id.scan_view;
      NestedScrollView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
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

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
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

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, even
      // though every child lookup passed.
      return new FragmentKechengBinding((RelativeLayout) rootView, imBg1, imFenxiang,
          itemRecyclerview, itemRecyclerview1, layDi, layRv, scanView, tvText1, tvText2, tvText3,
          tvText4, tvText5);
    }
    // Converts the failing id to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
