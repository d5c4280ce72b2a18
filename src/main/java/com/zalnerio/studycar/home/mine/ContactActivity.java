/*
 * Shows a contact screen. show starts it from any Context. initView gives it a white status bar
 * with dark icons, sizes a top spacer to the status bar height and sets a fixed title. initArgs
 * and initData only call BaseActivity.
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

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityLianXiBinding;

public class ContactActivity extends BaseActivity<ActivityLianXiBinding>{
    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context,ContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        Window window = this.getWindow();
        // The translucent flags are cleared first, because setStatusBarColor with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only takes effect on a non-translucent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // LIGHT_STATUS_BAR draws dark icons on the white bar. LAYOUT_FULLSCREEN lets content
        // extend under the status bar, which is why the spacer below is needed.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        // The spacer's height equals the status bar height, which pushes the title bar below the
        // status bar. Its width is a fixed 20 px.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("联系我们");
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
