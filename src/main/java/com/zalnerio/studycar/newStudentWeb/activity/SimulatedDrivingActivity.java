/*
 * Hosts the Unity player inside this activity's own layout, then sends the Unity scene three
 * messages on creation: one to show its UI, and two that load a car model and a map from fixed
 * archive paths on external storage.
 */
package com.zalnerio.studycar.newStudentWeb.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.zalnerio.studycar.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class SimulatedDrivingActivity extends UnityPlayerActivity {


    private UnityPlayer mUnity = null;
    private FrameLayout unityView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulated_driving);
        UnityPlayer.UnitySendMessage("MainControl", "showUI", "1");
        unityView = this.findViewById(R.id.unityView);
        mUnity = mUnityPlayer;
        // Adding the parent's player to the unityView frame is what makes the Unity view appear
        // inside this layout.
        unityView.addView(mUnity);
        UnityPlayer.UnitySendMessage("MainControl", "loadModelCar3D", "jar:file:///storage/emulated/0/studyCar/carfile/car_sangtana_1025;car_sangtana_1025");
        UnityPlayer.UnitySendMessage("MainControl", "loadModelMap3D", "jar:file:///storage/emulated/0/studyCar/carfile/2_ah_fy_changcheng_0221;2_ah_fy_changcheng_0221");
    }


}
