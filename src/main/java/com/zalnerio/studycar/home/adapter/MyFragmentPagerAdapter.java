package com.zalnerio.studycar.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.home.bean.SelectBean;

import java.util.List;

/**
 * Pages for a ViewPager: one fragment per entry, titled by the matching SelectBean. Both lists are
 * read live, so pages added to them show after notifyDataSetChanged().
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<SelectBean> titles;
    private final List<BaseFragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<SelectBean> titles, List<BaseFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTitle();
    }
}
