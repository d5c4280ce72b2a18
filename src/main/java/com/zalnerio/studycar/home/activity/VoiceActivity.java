package com.zalnerio.studycar.home.activity;

import android.content.Context;
import android.content.Intent;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityYuYinBinding;

/**
 * Voice screen opened after a road-test device of type "1" (or "4") logs in; it has only its title.
 */
public class VoiceActivity extends BaseActivity<ActivityYuYinBinding> {

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, VoiceActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("语音");
    }
}
