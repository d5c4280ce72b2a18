/*
 * Full-screen Unity host activity that immediately opens HomeStudentWebActivity on top of itself
 * and stays underneath it until an EventBus message carrying AppConfig.ExitLogin arrives, at which
 * point it finishes.
 */
package com.zalnerio.studycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.unity3d.player.UnityPlayerActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class TransparentActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EventBus.getDefault().register(this);
        startActivity(new Intent(this, HomeStudentWebActivity.class));
    }

    //接收事件，主线程
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus bus) {
        // getBiaoshi must not return null, because equals is called on its result; any value other
        // than ExitLogin leaves the activity running.
        String posdata = bus.getBiaoshi();
        if (posdata.equals(AppConfig.ExitLogin)) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);//反注册EventBus
        super.onDestroy();
    }
}
