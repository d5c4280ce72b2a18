/*
 * Account security screen. The first row opens ModifyPhoneActivity; the branch for the second row
 * takes no action.
 */
package com.zalnerio.studycar.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityZhangHaoModifyBinding;

/**
 * 
 * 用户安全
 */

public class SecureActivity extends BaseActivity<ActivityZhangHaoModifyBinding> {
    @OnClick({R.id.lay_genghuan, R.id.lay_jiebang})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_genghuan: {
                // Starts the phone screen from this activity's context, so it opens on top of this
                // screen in the back stack.
                ModifyPhoneActivity.show(mContext);
                break;
            }
            case R.id.lay_jiebang: {

                break;
            }
        }
    }

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, SecureActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {


        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("账号安全");
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
