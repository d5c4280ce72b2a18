package com.zalnerio.studycar.exam3d

import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.MultiWindowSupport
import com.unity3d.player.UnityPlayer

open class UnityPlayerActivity : AppCompatActivity(), IUnityPlayerLifecycleEvents {
    lateinit var mUnityPlayer: UnityPlayer
    /**
     * Returns the argument unchanged.
     */
    protected fun updateUnityCommandLineArguments(cmdLine: String): String {
        return cmdLine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // cmdLine is null when the intent has no "unity" extra; putExtra then stores null under
        // that key.
        var cmdLine = intent.getStringExtra("unity")?.let { updateUnityCommandLineArguments(it) }
        intent.putExtra("unity", cmdLine)
        // This activity is both the context and the lifecycle listener, so the onUnityPlayer*
        // methods below are UnityPlayer's callbacks.
        mUnityPlayer = UnityPlayer(this, this)
        setContentView(mUnityPlayer)


    }

    fun showToast(str: String) {
        runOnUiThread {
            val toast = Toast.makeText(this, str, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 120)

            toast.show()
        }
    }

    override fun onUnityPlayerQuitted() {}
    override fun onUnityPlayerUnloaded() {
        // After Unity unloads, the task goes to the background instead of finishing.
        moveTaskToBack(true)
    }

    override fun onNewIntent(intent: Intent) {

        // Replace the stored intent with the new one so Unity can read the latest intent.
        super.onNewIntent(intent)
        setIntent(intent)
        mUnityPlayer.newIntent(intent)
    }

    override fun onDestroy() {
        // Unity is destroyed before the activity's own teardown runs.
        mUnityPlayer.destroy()
        super.onDestroy()
    }

    // In multi-window mode Unity is paused and resumed on stop and start.
    override fun onStop() {
        super.onStop()
        if (MultiWindowSupport.isInMultiWindowMode(this)) {
            mUnityPlayer.pause()
        }
    }

    override fun onStart() {
        super.onStart()
        if (MultiWindowSupport.isInMultiWindowMode(this)) {
            mUnityPlayer.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // The multi-window state is saved on every pause. Outside multi-window Unity pauses here;
        // inside it, Unity pauses in onStop instead.
        MultiWindowSupport.saveMultiWindowMode(this)
        if (!MultiWindowSupport.isInMultiWindowMode(this)) {
            mUnityPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!MultiWindowSupport.isInMultiWindowMode(this)) {
            mUnityPlayer.resume()
        }
    }

    // onLowMemory() should be sent to UnityPlayer so that Unity low memory events fire.
    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer.lowMemory()
    }

    // onTrimMemory(int) should be sent to UnityPlayer so that Unity trim memory events fire.
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded; other levels only reach super.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory()
        }
    }

    // send configurationChanged to the UnityPlayer so that users can subscribe to configuration changes in the code
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer.configurationChanged(newConfig)
    }

    // Notify Unity of the focus change.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer.windowFocusChanged(hasFocus)
    }

    // Force event injection for ACTION_MULTIPLE key events.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_MULTIPLE) mUnityPlayer.injectEvent(event) else super.dispatchKeyEvent(
            event
        )
    }

    // Pass key and motion events straight to UnityPlayer
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Unity's result is returned and super is never called, so the default activity key
        // handling does not run.
        return mUnityPlayer.onKeyUp(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mUnityPlayer.onTouchEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return mUnityPlayer.onGenericMotionEvent(event)
    }

    open fun tireRotate(steerangle: Int) {
        // The angle is sent as a decimal string (30 becomes "30") to method "tireRotate" on Unity
        // object "MainControl"; both names must match the Unity scene.
        UnityPlayer.UnitySendMessage("MainControl", "tireRotate", steerangle.toString())
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
        private const val REQUEST_CODE = 2
    }
}
