/*
 * Coach tab that subscribes itself to the default EventBus, registering in initView and
 * unregistering in onDestroy. The name label opens the coach list only while its text reads 去绑定.
 * The scan row posts StudentScan for another subscriber to start the scan.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.databinding.FragmentMycoachBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.student.activity.CoachListActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MyCoachFragment extends BaseFragment<FragmentMycoachBinding> {
    @Override
    protected void initView() {
        super.initView();
        // register throws if this subscriber is already registered, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.tvMingcheng.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvMingcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.tvMingcheng.getText().toString().equals("去绑定")) {
                    // The "2" is passed to CoachListActivity as is; SignUpFragment passes "1" to
                    // the same screen.
                    CoachListActivity.show(mContext,"2");
                }
            }
        });
        viewBinding.laySaoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MyEventBus(AppConfig.StudentScan));
            }
        });
    }

    /**
     * EventBus delivers this on the main thread, whatever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(final MyEventBus message) {
        if (message.getBiaoshi().equals(AppConfig.CoachInfor)) {

        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so the bus stops delivering to this fragment as it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
