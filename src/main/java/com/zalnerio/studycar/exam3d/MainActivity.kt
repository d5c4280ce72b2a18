/*
 * Runs the Unity host activity unchanged: onCreate only passes the saved state on to the parent's
 * Unity setup.
 */
package com.zalnerio.studycar.exam3d

import android.os.Bundle
import android.widget.FrameLayout

import com.unity3d.player.UnityPlayer

class MainActivity : UnityPlayerActivity() {
    lateinit var mUnity: UnityPlayer
    lateinit var fl: FrameLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
