/*
 * Shows a confirmation screen with a title; its tvQueding button closes the screen.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityTiXianChengGongBinding;

public class WithdrawalSuccessfulActivity extends BaseActivity<ActivityTiXianChengGongBinding> {

    /**
     * Launches this screen with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawalSuccessfulActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("驾培云平台");
    }

    @Override
    protected void initData() {
        super.initData();
        // finish() returns to the screen below this one, because show adds no flags that change
        // the back stack.
        viewBinding.tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
