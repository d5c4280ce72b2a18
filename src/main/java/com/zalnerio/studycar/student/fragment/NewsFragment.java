/*
 * Messages tab: initView titles the header 消息 and hides its back arrow, and initData makes both
 * message rows open NewsDetailsActivity.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.databinding.FragmentNewsBinding;
import com.zalnerio.studycar.student.activity.NewsDetailsActivity;

public class NewsFragment extends BaseFragment<FragmentNewsBinding> {

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("消息");
        viewBinding.mTitle.mIvtitleBack.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both rows call the same show(mContext) with no extra argument, so the details screen
        // receives nothing telling it which row was tapped.
        viewBinding.layJiaolian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsActivity.show(mContext);
            }
        });
        viewBinding.layXitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsActivity.show(mContext);
            }
        });
    }
}
