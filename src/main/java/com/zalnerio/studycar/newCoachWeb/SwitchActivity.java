/*
 * Shows a short transition screen before opening the student or coach home screen. The launching
 * intent's "type" extra chooses the side, and the label is set from it. A background thread then
 * fills a progress bar from 0 to 100, posting each step to the main thread about 20 ms apart.
 * After the last step it starts the chosen home activity and finishes itself. The back key is
 * swallowed for the whole transition.
 */
package com.zalnerio.studycar.newCoachWeb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivitySwitchBinding;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;

public class SwitchActivity extends BaseActivity<ActivitySwitchBinding> {
    /**
     * "1" selects the student side; any other value selects the coach side. initArgs replaces this
     * default with the extra.
     */
    String type = "1";

    public static void show(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, SwitchActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        type = bundle.getString("type");
        return super.initArgs(bundle);
    }
    @Override
    protected void initView() {
        super.initView();

        if (type.equals("1")) {
            viewBinding.tvContext.setText("正在进入学员端");
        } else {
            viewBinding.tvContext.setText("正在进入教练端");
        }
    }

    @Override
    protected void initData() {
        super.initData();

        viewBinding.pbView.setMax(100);
        // Makes 101 steps (0 through 100) at about 20 ms each, so the switch happens roughly two
        // seconds after initData.
        new Thread(() -> {
            for (int i = 0; i <= 100; i++) {
                final int d = i;
                // setProgress must run on the UI thread, so each value is posted to the main
                // looper instead of being set from this worker thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    viewBinding.pbView.setProgress(d);
                });
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Navigation runs on the worker thread right after the value 100 is posted, so the
                // bar may not have drawn the last value when finish() is called.
                if (d == 100) {
                    if (type.equals("1")) {
                        startActivity(new Intent(mContext, HomeStudentWebActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(mContext, HomeCoachActivity.class));
                        finish();
                    }

                }
            }
        }).start();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//拦截返回键
        // Returning false without calling super stops back from closing the screen in the middle
        // of the transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
