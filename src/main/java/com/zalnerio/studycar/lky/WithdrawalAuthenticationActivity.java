/*
 * Shows a screen with two bolded text views and two active actions. The lay_renzheng row opens
 * RealNameActivity, and tv_jilu opens WithdrawalRecordActivity with the argument "0".
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityTiXianRenZhengBinding;

public class WithdrawalAuthenticationActivity extends BaseActivity<ActivityTiXianRenZhengBinding> {

    /**
     * Launches this screen with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawalAuthenticationActivity.class);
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
        // setFakeBoldText makes the paint draw synthetic bold without changing the typeface.
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Optional
    @OnClick({R.id.lay_renzheng, R.id.tv_tixian, R.id.tv_jilu})
    public void onClick(View view) {
        //具体点击事件逻辑
        int i = view.getId();
        if (i == R.id.lay_renzheng) {
            RealNameActivity.show(mContext);
        } else if (i == R.id.tv_jilu) {
            WithdrawalRecordActivity.show(mContext, "0");
        }
    }
}
