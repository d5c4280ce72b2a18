/*
 * Shows the tuition overview under a transparent status bar. initView lets the content draw under
 * that bar, adds a spacer the bar's height and bolds the name text. The four subject rows all
 * reach onClick, but only the second and third open VoucherActivity.
 */
package com.zalnerio.studycar.student.activity;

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
import com.zalnerio.studycar.databinding.ActivityTuitionManageBinding;

//学费管理
public class TuitionManageActivity extends BaseActivity<ActivityTuitionManageBinding> {


    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TuitionManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // 取消设置透明状态栏和导航栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Unlike the other screens, this one does not set LIGHT_STATUS_BAR, so the system keeps
        // its default light icons over the content showing through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);

        // The spacer keeps the top content from sitting under the transparent status bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        // Fake bold draws the text thicker through the paint instead of loading a bold font.
        viewBinding.tvMingcheng.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Only lay_keer and lay_kesan open VoucherActivity; clicks on lay_keyi and lay_kesi pass
     * through with no effect.
     */
    @OnClick({R.id.lay_keyi,R.id.lay_keer,R.id.lay_kesan,R.id.lay_kesi})
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.lay_keer
        || id == R.id.lay_kesan){
            VoucherActivity.show(mContext);
        }
    }
}
