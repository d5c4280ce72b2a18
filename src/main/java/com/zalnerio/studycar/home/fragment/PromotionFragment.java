/*
 * Three-tab screen: a ViewPager holds DownloadFragment, CourseFragment and VideoFragment pages,
 * and three tab views above it mark the current page with a white background. Tab taps, page
 * swipes and a vipkengcheng EventBus message all take the same steps: chushihua resets every tab,
 * one tab is set white, and the pager moves to the matching page. The fragment registers with
 * EventBus in initView and unregisters in onDestroyView.
 */
package com.zalnerio.studycar.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.FragmentTuiguangBinding;
import com.zalnerio.studycar.home.adapter.MyFragmentPagerAdapter;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.SelectBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class PromotionFragment extends BaseFragment<FragmentTuiguangBinding> {


    private MyFragmentPagerAdapter adapter;

    CourseFragment kengChengFragment;
    VideoFragment shiPinFragment;
    DownloadFragment xiaZaiFragment;
    /**
     * Page order is fixed at 0 download, 1 course and 2 video. The tab handlers, onPageSelected
     * and helloEventBus all depend on these indexes.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    List<SelectBean> listSaixuan = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        // Registered here and unregistered in onDestroyView, so helloEventBus receives events only
        // between those two calls.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // Highlights the first tab before the pages exist, to match the setCurrentItem(0) that
        // comes after.
        chushihua();
        viewBinding.tvXiazai.setBackgroundColor(getResources().getColor(R.color.white));
        biaotiData();
        viewBinding.viewPager.setCurrentItem(0);
    }

    @Optional
    @OnClick({R.id.tv_xiazai, R.id.tv_kecheng, R.id.tv_shipin})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_xiazai:
                chushihua();
                viewBinding.tvXiazai.setBackgroundColor(getResources().getColor(R.color.white));
                viewBinding.viewPager.setCurrentItem(0);
                break;
            case R.id.tv_kecheng:
                chushihua();
                viewBinding.tvKecheng.setBackgroundColor(getResources().getColor(R.color.white));
                viewBinding.viewPager.setCurrentItem(1);
                break;
            case R.id.tv_shipin:
                chushihua();
                viewBinding.tvShipin.setBackgroundColor(getResources().getColor(R.color.white));
                viewBinding.viewPager.setCurrentItem(2);
                break;
        }
    }


    /**
     * Resets all three tabs to the c90000000 text color and no background, and callers then paint
     * the chosen tab white. Only the background marks the selection, because no caller changes the
     * text color afterwards.
     */
    public void chushihua() {
        viewBinding.tvXiazai.setTextColor(getResources().getColor(R.color.c90000000));
        viewBinding.tvKecheng.setTextColor(getResources().getColor(R.color.c90000000));
        viewBinding.tvShipin.setTextColor(getResources().getColor(R.color.c90000000));

        viewBinding.tvXiazai.setBackground(null);
        viewBinding.tvKecheng.setBackground(null);
        viewBinding.tvShipin.setBackground(null);

    }

    public void biaotiData() {
        xiaZaiFragment = new DownloadFragment();
        kengChengFragment = new CourseFragment();
        shiPinFragment = new VideoFragment();
        fragments.add(xiaZaiFragment);
        fragments.add(kengChengFragment);
        fragments.add(shiPinFragment);
        SelectBean selectBean = new SelectBean();
        selectBean.setTitle("title1");
        listSaixuan.add(selectBean);
        SelectBean selectBean1 = new SelectBean();
        selectBean1.setTitle("title2");
        listSaixuan.add(selectBean1);
        SelectBean selectBean2 = new SelectBean();
        selectBean2.setTitle("title3");
        listSaixuan.add(selectBean2);

        // Pages are managed by this fragment's child fragment manager and follow the order of fragments,
        // with listSaixuan holding three titles.
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), listSaixuan, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page alive while it is off screen, so
        // switching tabs does not recreate the other two fragments.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for any setCurrentItem call that changes the page. A tab tap
                // is therefore highlighted twice with the same result, and a swipe on its own
                // still updates the tabs.
                chushihua();
                if (position == 0) {
                    viewBinding.tvXiazai.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (position == 1) {
                    viewBinding.tvKecheng.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (position == 2) {
                    viewBinding.tvShipin.setBackgroundColor(getResources().getColor(R.color.white));
                }


            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
    }


    /**
     * MainThread mode delivers the event on the UI thread, which the view changes here need.
     * Messages with any other getBiaoshi value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        if (message.getBiaoshi().equals("vipkengcheng")) {
            chushihua();
            viewBinding.tvKecheng.setBackgroundColor(getResources().getColor(R.color.white));
            viewBinding.viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
