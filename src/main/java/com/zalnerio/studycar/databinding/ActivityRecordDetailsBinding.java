/*
 * Holds typed references to the views of the record details layout, so callers can reach them
 * without doing their own id lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from calling bind directly on a view that is already inflated. bind
 * looks up each required view in a fixed order. It either returns an immutable binding with every
 * field set or throws, naming the first missing id. The mTitle field is not a view but a nested
 * TitleWhiteBinding built from the included title view.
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
import com.zalnerio.studycar.view.CircleImageView;

public final class ActivityRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a TitleWhiteBinding built in bind from the view with id mTitle, so the title's own
   * children are reached through this nested binding rather than as fields of this class.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tv2dguiji;

  @NonNull
  public final TextView tv3dguiji;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvWay;

  /**
   * Private so that every instance comes from bind, which has already found each argument; all
   * fields are final and set once here.
   */
  private ActivityRecordDetailsBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull CircleImageView imHeader, @NonNull LinearLayout layItem, @NonNull View line,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview1, @NonNull TextView tv2dguiji,
      @NonNull TextView tv3dguiji, @NonNull TextView tvCoachName, @NonNull TextView tvFen,
      @NonNull TextView tvKm, @NonNull TextView tvSite, @NonNull TextView tvTime,
      @NonNull TextView tvUseTime, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.empty = empty;
    this.imHeader = imHeader;
    this.layItem = layItem;
    this.line = line;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tv2dguiji = tv2dguiji;
    this.tv3dguiji = tv3dguiji;
    this.tvCoachName = tvCoachName;
    this.tvFen = tvFen;
    this.tvKm = tvKm;
    this.tvSite = tvSite;
    this.tvTime = tvTime;
    this.tvUseTime = tvUseTime;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast there to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed, and
    // nothing after the first miss is searched; e.g. if empty and im_header are found but lay_item
    // is not, id is R.id.lay_item and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.im_header;
      CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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
      // Runs only once the mTitle view is found; that view becomes the root of the nested binding,
      // so the nested binding's lookups search within it.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_2dguiji;
      TextView tv2dguiji = ViewBindings.findChildViewById(rootView, id);
      if (tv2dguiji == null) {
        break missingId;
      }

      id = R.id.tv_3dguiji;
      TextView tv3dguiji = ViewBindings.findChildViewById(rootView, id);
      if (tv3dguiji == null) {
        break missingId;
      }

      id = R.id.tv_coachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityRecordDetailsBinding((LinearLayout) rootView, empty, imHeader, layItem,
          line, mLnMineTop, binding_mTitle, rvRecyclerview1, tv2dguiji, tv3dguiji, tvCoachName,
          tvFen, tvKm, tvSite, tvTime, tvUseTime, tvWay);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable identifier instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
