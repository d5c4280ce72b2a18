/*
 * Exposes the views of the activity_income_list layout as twenty-seven typed fields on a
 * LinearLayout root. These include an EditText, an EmptyView, a SwipeRefreshLayout, a RecyclerView
 * inside a NestedScrollView, many TextViews and LinearLayouts, and three nested bindings:
 * LayoutLoadingBinding and LayoutNoMoreBinding from another module's binding package, and
 * TitleWhiteBinding. Inflation and binding share one path: both inflate overloads hand the
 * inflated root to bind. bind checks each ID in a fixed order and either returns a fully populated
 * object or throws for the first absent view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.studycar.R;

public final class ActivityIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSousuo;

  /**
   * Found by the ID empty and typed as the EmptyView widget from the com.jalnonix.tong package.
   * The view in the layout must be that class or a subclass.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layCity;

  @NonNull
  public final LinearLayout layLeixing;

  /**
   * A binding over the included view found under lay_loading. Its inner views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LinearLayout layMonth;

  /**
   * Likewise wraps the view found under lay_no_more. It is bound immediately after that view is
   * located, before lay_sousuo is searched.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout laySousuo;

  @NonNull
  public final LinearLayout layTime;

  /**
   * line1, line2 and line3 are ordinary TextViews. bind checks each one, so the layout must
   * contain all three.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * The SwipeRefreshLayout found by the ID refresh. Like the other fields, it is only ever a view
   * from this layout, never a newly created one.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  /**
   * The NestedScrollView found by the ID scrollLayout. It is held as its own field, separate from
   * rvRecyclerview1.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSousuo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private and reached only from bind, after all twenty-seven lookups succeed. Its parameter
   * order must match the argument list in bind exactly, since many neighbouring parameters share
   * the TextView or LinearLayout type. A swap there would compile but point fields at the wrong
   * views.
   */
  private ActivityIncomeListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout layCity, @NonNull LinearLayout layLeixing,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LinearLayout layMonth,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout laySousuo,
      @NonNull LinearLayout layTime, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvMonth, @NonNull TextView tvNum,
      @NonNull TextView tvSousuo, @NonNull TextView tvText, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.layCity = layCity;
    this.layLeixing = layLeixing;
    this.layLoading = layLoading;
    this.layMonth = layMonth;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.layTime = layTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvMonth = tvMonth;
    this.tvNum = tvNum;
    this.tvSousuo = tvSousuo;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout. Every field is a descendant of it, or, for
    // the nested bindings, wraps one.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because doing so would make it return parent instead
    // of the layout root. Attaching happens afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, from ed_sousuo through tv_year. id is updated before each
    // search, so a break leaves it at the first absent ID. For example, if both ed_sousuo and
    // tv_year are missing, only ed_sousuo is reported, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.ed_sousuo;
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_city;
      LinearLayout layCity = ViewBindings.findChildViewById(rootView, id);
      if (layCity == null) {
        break missingId;
      }

      id = R.id.lay_leixing;
      LinearLayout layLeixing = ViewBindings.findChildViewById(rootView, id);
      if (layLeixing == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. Any exception it throws propagates
      // immediately, ahead of the remaining lookups and without the missing-ID message.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_month;
      LinearLayout layMonth = ViewBindings.findChildViewById(rootView, id);
      if (layMonth == null) {
        break missingId;
      }

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_sousuo;
      LinearLayout laySousuo = ViewBindings.findChildViewById(rootView, id);
      if (laySousuo == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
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
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The third nested binding. A failure inside TitleWhiteBinding.bind surfaces before refresh
      // and the later IDs are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sousuo;
      TextView tvSousuo = ViewBindings.findChildViewById(rootView, id);
      if (tvSousuo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here, after
      // all lookups. Arguments follow the constructor's parameter order one for one, with the
      // nested bindings passed in place of their raw views.
      return new ActivityIncomeListBinding((LinearLayout) rootView, edSousuo, empty, layCity,
          layLeixing, binding_layLoading, layMonth, binding_layNoMore, laySousuo, layTime, line1,
          line2, line3, mLnMineTop, binding_mTitle, refresh, rvRecyclerview1, scrollLayout, tvMonth,
          tvNum, tvSousuo, tvText, tvText1, tvText2, tvText3, tvTitle, tvYear);
    }
    // Reached only via a break. id is the first ID not found, and getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
