/*
 * Settings screen. Its rows open the contact, privacy and log-off screens. Two more rows act after
 * a confirmation dialog: one clears the cache, the other posts an exit-login event. initView
 * applies the same white status bar and height spacer as PrivacyManageActivity. initData shows a
 * fixed version label and the current size of the AppConfig.LocalUrl folder.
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
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivitySettingBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.util.FileCutUtils;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * 
 * 设置
 */

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @OnClick({R.id.lay_lianxiwomen, R.id.lay_yinsiguanli, R.id.lay_huancun, R.id.lay_zhuxiao
            , R.id.rl_tuichu})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_lianxiwomen: {
                ContactActivity.show(mContext);
                break;
            }
            case R.id.lay_yinsiguanli: {
                PrivacyManageActivity.show(mContext);
                break;
            }
            case R.id.lay_huancun: {
                // The no-argument onClick runs on confirmation; the String variant does nothing
                // here.
                showDialog("提示", "是否清理缓存文件", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        // The message returned by delAllFile is shown as it is. The folder size is
                        // then read again, so the label shows what remains after deletion.
                        String detele = FileUtil.delAllFile(AppConfig.LocalUrl);

                        ToolUtil.showTip(mContext, detele);
                        String fileSize = FileCutUtils.humanReadableByteCount(FileCutUtils.getFolderSize(AppConfig.LocalUrl), true);
                        viewBinding.tvHuancun.setText(fileSize);
                        // The external cache directory is emptied separately, and it is not
                        // counted in the size label set above. getExternalCacheDir can return
                        // null, and listFiles returns null on an I/O error, hence both checks.
                        // delete() removes only files and empty folders, and its results are
                        // ignored.
                        File externalCacheDir = mContext.getExternalCacheDir();

                        if (externalCacheDir != null && externalCacheDir.exists()) {
                            File[] files = externalCacheDir.listFiles();
                            if (files != null) {
                                for (File file : files) {
                                    file.delete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onClick(String text) {

                    }
                });

                break;
            }
            case R.id.lay_zhuxiao: {
                LogOffActivity.show(mContext);
                break;
            }
            case R.id.rl_tuichu: {
                showDialog("温馨提示", "确定退出账号？", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        // The logout itself does not happen here; the event carries
                        // AppConfig.ExitLogin, and whatever subscribes to it on the default
                        // EventBus handles it.
                        EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
                    }

                    @Override
                    public void onClick(String text) {

                    }
                });

                break;
            }
        }
    }

    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, SettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {


        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("设置");


        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The spacer gets the status bar height because the fullscreen layout flag lets content
        // run under the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvBanben.setText("v1.0.0");
        // Uses the same size calculation as after cache clearing, so the label is computed the
        // same way on open and after a clear.
        String fileSize = FileCutUtils.humanReadableByteCount(FileCutUtils.getFolderSize(AppConfig.LocalUrl), true);
        viewBinding.tvHuancun.setText(fileSize);
    }
}
