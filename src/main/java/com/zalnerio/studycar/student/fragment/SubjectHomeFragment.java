/*
 * Hosts a two-page ViewPager for subjects one and four, with tappable headers tvText1 and tvText4,
 * and shows or hides the coach entry by user type. initData sets the coach entry's visibility and
 * then calls biaotiData. biaotiData builds the page list and its matching titles, attaches the
 * adapter and registers a page listener. setTabView styles the header of the selected page,
 * whether the page changed by a swipe or by a header tap in onClick.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentStudentHomeBinding;
import com.zalnerio.studycar.home.adapter.MyFragmentPagerAdapter;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.student.activity.RuleActivity;

import java.util.ArrayList;
import java.util.List;

public class SubjectHomeFragment extends BaseFragment<FragmentStudentHomeBinding> {

    SubjectOneFragment keYiFragment;
    SubjectTwoFragment keErFragment;
    SubjectThreeFragment keSanFragment;
    SubjectFourFragment keSiFragment;
    MyCoachFragment coachFragment;
    /**
     * Changed only by header taps; swiping between pages leaves it as it was.
     */
    String kemu = "1";

    private MyFragmentPagerAdapter adapter;
    /**
     * Pages in adapter order: index 0 is subject one and index 1 is subject four, matching
     * listSaixuan and the cases in setTabView.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    List<SelectBean> listSaixuan = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        // Uses the same styling as setTabView(0), so the first header looks selected before the
        // pager is set up.
        viewBinding.tvText1.setTextSize(15);
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();

        if (AccountInfo.getToken() != null) {
            AccountInfo.getToken().equals("");
        }
        if (AccountInfo.getUserInfoBean() != null) {
            // User type "2" hides the coach entry, while "1" and any other value show it. When no
            // user info is stored, the layout's default visibility stays.
            if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("1")) {
                viewBinding.layJiaolianduan.setVisibility(View.VISIBLE);
            } else if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("2")) {
                viewBinding.layJiaolianduan.setVisibility(View.GONE);
            } else {
                viewBinding.layJiaolianduan.setVisibility(View.VISIBLE);
            }
        }

        biaotiData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Optional
    @OnClick({R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4, R.id.tv_text5, R.id.lay_jiaolianduan, R.id.tv_yueche})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_text1:
                kemu = "1";
                // When the page actually changes, setCurrentItem fires onPageSelected, which
                // restyles the headers through setTabView.
                viewBinding.viewPager.setCurrentItem(0);
                break;
            case R.id.tv_text4:
                kemu = "4";
                viewBinding.viewPager.setCurrentItem(1);
                break;
            case R.id.tv_yueche:
                RuleActivity.show(mContext);
                break;
            case R.id.lay_jiaolianduan:
                HomeCoachActivity.show(mContext);
                break;
        }
    }


    public void biaotiData() {
        keYiFragment = new SubjectOneFragment();
        keErFragment = new SubjectTwoFragment();
        keSanFragment = new SubjectThreeFragment();
        keSiFragment = new SubjectFourFragment();
        coachFragment = new MyCoachFragment();

        // Both lists are cleared so that a repeated call does not double the pages or the titles.
        fragments.clear();//先清空一下
        fragments.add(keYiFragment);
        fragments.add(keSiFragment);

        listSaixuan.clear();
        SelectBean bean = new SelectBean();
        bean.setTitle("title1");
        listSaixuan.add(bean);

        SelectBean bean4 = new SelectBean();
        bean4.setTitle("title4");
        listSaixuan.add(bean4);

        // Titles and fragments are paired by index: title1 with SubjectOneFragment, title4 with
        // SubjectFourFragment.
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), listSaixuan, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        // The page listener is added only after this, so setTabView(0) is called directly for the
        // first page.
        viewBinding.viewPager.setCurrentItem(0);
        setTabView(0);
        // With a limit of 1 and only two pages, the page that is off screen is also kept.
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTabView(int position) {
        // Both headers are reset first; then the header for position is enlarged to 15, bolded and
        // underlined. A position other than 0 or 1 leaves both headers reset.
        viewBinding.tvText1.setTextSize(14);
        viewBinding.tvText4.setTextSize(14);

        viewBinding.tvText1.getPaint().setFakeBoldText(false);
        viewBinding.tvText4.getPaint().setFakeBoldText(false);

        viewBinding.line1.setVisibility(View.GONE);
        viewBinding.line4.setVisibility(View.GONE);

        switch (position) {
            case 0:
                viewBinding.tvText1.setTextSize(15);
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvText1.getPaint().setFakeBoldText(true);
                break;

            case 1:
                viewBinding.tvText4.setTextSize(15);
                viewBinding.line4.setVisibility(View.VISIBLE);
                viewBinding.tvText4.getPaint().setFakeBoldText(true);
                break;

        }
    }
}
