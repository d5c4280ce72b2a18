/*
 * Collects the 32 required views of the activity_bei_ti_and_da_ti layout, plus its LinearLayout
 * root, into one holder with a public final field per view. An instance is created through
 * inflate, which inflates the layout and hands the root to bind, or through bind called directly
 * on an existing root. bind resolves each id in the order the fields are declared and stops at the
 * first id absent from the hierarchy, throwing a NullPointerException that names it. Otherwise it
 * passes every view to the private constructor in that same order, and the fields never change
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnerio.studycar.R;

/**
 * The class is final and its constructor private, so instances come only from bind, and each one
 * refers to the views of a single inflated hierarchy.
 */
@SuppressWarnings("everything")
public final class ActivityBeiTiAndDaTiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView imSc;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layBeiti;

  @NonNull
  public final LinearLayout layDati;

  @NonNull
  public final LinearLayout layJiaojuan;

  @NonNull
  public final LinearLayout layKandaan;

  @NonNull
  public final LinearLayout layShoucang;

  @NonNull
  public final LinearLayout layTihao;

  @NonNull
  public final LinearLayout layTihao1;

  @NonNull
  public final LinearLayout layTihaolist;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RelativeLayout rlZhong;

  @NonNull
  public final RecyclerView rvRecyclerviewtihao;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBeiti;

  @NonNull
  public final TextView tvCuoNum;

  @NonNull
  public final TextView tvCuoNum1;

  @NonNull
  public final TextView tvDati;

  @NonNull
  public final TextView tvDuiNum;

  @NonNull
  public final TextView tvDuiNum1;

  @NonNull
  public final TextView tvJishi;

  @NonNull
  public final TextView tvJiweizhi;

  @NonNull
  public final TextView tvJiweizhi1;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvShangyiye;

  @NonNull
  public final TextView tvXiayiye;

  /**
   * This is the androidx ViewPager named in the imports; the layout's view under viewPager must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument unchanged; the views are non-null because bind checks each lookup, while
   * the annotations only state that contract.
   */
  private ActivityBeiTiAndDaTiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSc,
      @NonNull LinearLayout lay1, @NonNull LinearLayout layBeiti, @NonNull LinearLayout layDati,
      @NonNull LinearLayout layJiaojuan, @NonNull LinearLayout layKandaan,
      @NonNull LinearLayout layShoucang, @NonNull LinearLayout layTihao,
      @NonNull LinearLayout layTihao1, @NonNull LinearLayout layTihaolist,
      @NonNull LinearLayout layTime, @NonNull LinearLayout layTitle, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull RelativeLayout rlZhong, @NonNull RecyclerView rvRecyclerviewtihao,
      @NonNull RelativeLayout title, @NonNull TextView tvBeiti, @NonNull TextView tvCuoNum,
      @NonNull TextView tvCuoNum1, @NonNull TextView tvDati, @NonNull TextView tvDuiNum,
      @NonNull TextView tvDuiNum1, @NonNull TextView tvJishi, @NonNull TextView tvJiweizhi,
      @NonNull TextView tvJiweizhi1, @NonNull TextView tvSc, @NonNull TextView tvShangyiye,
      @NonNull TextView tvXiayiye, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imSc = imSc;
    this.lay1 = lay1;
    this.layBeiti = layBeiti;
    this.layDati = layDati;
    this.layJiaojuan = layJiaojuan;
    this.layKandaan = layKandaan;
    this.layShoucang = layShoucang;
    this.layTihao = layTihao;
    this.layTihao1 = layTihao1;
    this.layTihaolist = layTihaolist;
    this.layTime = layTime;
    this.layTitle = layTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.rlZhong = rlZhong;
    this.rvRecyclerviewtihao = rvRecyclerviewtihao;
    this.title = title;
    this.tvBeiti = tvBeiti;
    this.tvCuoNum = tvCuoNum;
    this.tvCuoNum1 = tvCuoNum1;
    this.tvDati = tvDati;
    this.tvDuiNum = tvDuiNum;
    this.tvDuiNum1 = tvDuiNum1;
    this.tvJishi = tvJishi;
    this.tvJiweizhi = tvJiweizhi;
    this.tvJiweizhi1 = tvJiweizhi1;
    this.tvSc = tvSc;
    this.tvShangyiye = tvShangyiye;
    this.tvXiayiye = tvXiayiye;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind, without a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeiTiAndDaTiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeiTiAndDaTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching, but a non-null parent still
    // shapes the root's layout params; the next lines attach by hand, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bei_ti_and_da_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeiTiAndDaTiBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before searching, so after a break id names the view that was not
    // found. For example, if both lay_1 and tv_sc are absent, only lay_1 is reported, because it
    // is checked first and the views after it are never searched.
    missingId: {
      id = R.id.im_sc;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of a different type under im_sc throws ClassCastException here rather than taking the
      // missing-view path, and the same holds for every lookup below.
      ImageView imSc = ViewBindings.findChildViewById(rootView, id);
      if (imSc == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_beiti;
      LinearLayout layBeiti = ViewBindings.findChildViewById(rootView, id);
      if (layBeiti == null) {
        break missingId;
      }

      id = R.id.lay_dati;
      LinearLayout layDati = ViewBindings.findChildViewById(rootView, id);
      if (layDati == null) {
        break missingId;
      }

      id = R.id.lay_jiaojuan;
      LinearLayout layJiaojuan = ViewBindings.findChildViewById(rootView, id);
      if (layJiaojuan == null) {
        break missingId;
      }

      id = R.id.lay_kandaan;
      LinearLayout layKandaan = ViewBindings.findChildViewById(rootView, id);
      if (layKandaan == null) {
        break missingId;
      }

      id = R.id.lay_shoucang;
      LinearLayout layShoucang = ViewBindings.findChildViewById(rootView, id);
      if (layShoucang == null) {
        break missingId;
      }

      id = R.id.lay_tihao;
      LinearLayout layTihao = ViewBindings.findChildViewById(rootView, id);
      if (layTihao == null) {
        break missingId;
      }

      id = R.id.lay_tihao1;
      LinearLayout layTihao1 = ViewBindings.findChildViewById(rootView, id);
      if (layTihao1 == null) {
        break missingId;
      }

      id = R.id.lay_tihaolist;
      LinearLayout layTihaolist = ViewBindings.findChildViewById(rootView, id);
      if (layTihaolist == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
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

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_zhong;
      RelativeLayout rlZhong = ViewBindings.findChildViewById(rootView, id);
      if (rlZhong == null) {
        break missingId;
      }

      id = R.id.rv_recyclerviewtihao;
      RecyclerView rvRecyclerviewtihao = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewtihao == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_beiti;
      TextView tvBeiti = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiti == null) {
        break missingId;
      }

      id = R.id.tv_cuoNum;
      TextView tvCuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum == null) {
        break missingId;
      }

      id = R.id.tv_cuoNum1;
      TextView tvCuoNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum1 == null) {
        break missingId;
      }

      id = R.id.tv_dati;
      TextView tvDati = ViewBindings.findChildViewById(rootView, id);
      if (tvDati == null) {
        break missingId;
      }

      id = R.id.tv_duiNum;
      TextView tvDuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDuiNum == null) {
        break missingId;
      }

      id = R.id.tv_duiNum1;
      TextView tvDuiNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuiNum1 == null) {
        break missingId;
      }

      id = R.id.tv_jishi;
      TextView tvJishi = ViewBindings.findChildViewById(rootView, id);
      if (tvJishi == null) {
        break missingId;
      }

      id = R.id.tv_jiweizhi;
      TextView tvJiweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiweizhi == null) {
        break missingId;
      }

      id = R.id.tv_jiweizhi1;
      TextView tvJiweizhi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiweizhi1 == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_shangyiye;
      TextView tvShangyiye = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyiye == null) {
        break missingId;
      }

      id = R.id.tv_xiayiye;
      TextView tvXiayiye = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayiye == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor call means all 32 views were found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so their order must match the
      // constructor's parameter list exactly. Swapping tvDuiNum and tvDuiNum1, for example, would
      // still compile but point each field at the other view.
      return new ActivityBeiTiAndDaTiBinding((LinearLayout) rootView, imSc, lay1, layBeiti, layDati,
          layJiaojuan, layKandaan, layShoucang, layTihao, layTihao1, layTihaolist, layTime, layTitle,
          line1, line2, mIvtitleBack, mLnMineTop, rlZhong, rvRecyclerviewtihao, title, tvBeiti,
          tvCuoNum, tvCuoNum1, tvDati, tvDuiNum, tvDuiNum1, tvJishi, tvJiweizhi, tvJiweizhi1, tvSc,
          tvShangyiye, tvXiayiye, viewPager);
    }
    // For example, a missing tv_jishi yields "Missing required view with ID:
    // com.zalnerio.studycar:id/tv_jishi".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause, and no
    // binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
