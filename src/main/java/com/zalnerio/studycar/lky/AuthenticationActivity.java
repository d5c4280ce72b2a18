/*
 * Lets the user choose between two roles with a pair of radio buttons and their surrounding
 * layouts, then opens Authentication2Activity with a type string and closes itself. isXuan holds
 * the current choice, and onClick keeps the two buttons' checked states in step with it.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityRenZhengBinding;

public class AuthenticationActivity extends BaseActivity<ActivityRenZhengBinding> {

    /**
     * Current selection: 1 for the student option (the default), 2 for the other; onClick only
     * ever assigns these two values.
     */
    int isXuan = 1;//学生

    /**
     * Starts this screen from any context without extras.
     */
    public static void show(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, AuthenticationActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("实名认证");
        //透明栏
        Window window = getWindow();
        // Translucent flags are cleared so the window can paint a solid white status bar with dark
        // icons while the layout still extends under it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Because the layout is fullscreen, this spacer is sized to the status bar height to push
        // the content below the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));


    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_xiayibu, R.id.rb_xuesheng, R.id.rb_jiaolian, R.id.lay_xuesheng, R.id.lay_jiaolian})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_xuesheng:
            case R.id.rb_xuesheng:
                // Only switches when the other option is active, so tapping the already selected
                // option leaves state and buttons unchanged.
                if (isXuan == 2) {
                    isXuan = 1;
                    viewBinding.rbXuesheng.setChecked(true);
                    viewBinding.rbJiaolian.setChecked(false);
                }
                break;
            case R.id.lay_jiaolian:
            case R.id.rb_jiaolian:
                if (isXuan == 1) {
                    isXuan = 2;
                    viewBinding.rbXuesheng.setChecked(false);
                    viewBinding.rbJiaolian.setChecked(true);
                }
                break;
            case R.id.tv_xiayibu:
                // Selection 1 sends "INDIVIDUAL" and selection 2 sends "PERSONAL"; finish then
                // removes this screen, so going back does not return here.
                if (isXuan == 1) {
                    Authentication2Activity.show(mContext,"INDIVIDUAL");
                }else {
                    Authentication2Activity.show(mContext,"PERSONAL");
                }
                finish();
                break;
        }
    }
}
