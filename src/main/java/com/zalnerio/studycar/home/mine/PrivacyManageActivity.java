/*
 * Shows a privacy menu with three rows. Each row opens WebAgreementActivity with a title and its
 * own fixed identifier string. The screen also sets a white status bar with dark icons.
 */
package com.zalnerio.studycar.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityYinSiManageBinding;
import com.zalnerio.studycar.student.activity.WebAgreementActivity;

/**
 * 
 * 隐私管理
 */

public class PrivacyManageActivity extends BaseActivity<ActivityYinSiManageBinding> {
    @OnClick({R.id.lay_lianxiwomen, R.id.lay_yinsiguanli, R.id.lay_zhuxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_lianxiwomen: {

                // The three branches differ only in the title and identifier pair passed on.
                WebAgreementActivity.show(mContext, "隐私协议摘要", "40288125943e8cc601943eee6c9e0002");
                break;
            }
            case R.id.lay_yinsiguanli: {
                WebAgreementActivity.show(mContext, "隐私协议", "40288125943fbe2701943fca77020000");
                break;
            }
            case R.id.lay_zhuxiao: {

                WebAgreementActivity.show(mContext, "用户注册协议", "40288125943e8cc601943ec441420000");
                break;
            }
        }
    }

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, PrivacyManageActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {


        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("隐私管理");


        Window window = getWindow();

        // The translucent flags are cleared so that the status bar colour set below takes effect.
        // LAYOUT_FULLSCREEN still lets content draw under the bar, and LIGHT_STATUS_BAR gives dark
        // icons on white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // mLnMineTop is sized to the status bar height and acts as a spacer that pushes content
        // below the bar. The width of 20 px is passed as it is.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
