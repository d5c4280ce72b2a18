/*
 * Unity player subclass whose kill override does nothing, so the base kill step never runs through
 * it.
 */
package com.zalnerio.studycar.exam3d;

import android.content.ContextWrapper;

import com.unity3d.player.UnityPlayer;

public class MyUnityPlayer extends UnityPlayer {
    public MyUnityPlayer(ContextWrapper contextWrapper) {
        super(contextWrapper);
    }

    /**
     * 不执行
     */
    @Override
    protected void kill() {
    }
}
