package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Unity's UnityPlayer (part of a Unity export, not published): an empty view with no
 * engine behind it. Messages sent to the scene are logged and kept (sentMessages()) so that the
 * screens driving the scene run and can be checked; lifecycle and input calls have no engine to reach.
 */
public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";
    private static final List<String[]> SENT = Collections.synchronizedList(new ArrayList<>());

    private final IUnityPlayerLifecycleEvents lifecycleEvents;

    public UnityPlayer(Context context) {
        this(context, null);
    }

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Sends a message to method of the scene's game object; message may be null. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d(TAG, gameObject + "." + method + "(" + message + ")");
        SENT.add(new String[]{gameObject, method, message});
    }

    /** Every message sent so far, oldest first, as {gameObject, method, message}; tests may clear it. */
    public static List<String[]> sentMessages() {
        return SENT;
    }

    public void newIntent(Intent intent) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void destroy() {
    }

    /** Ends the player: tells the host, then kill(). */
    public void quit() {
        if (lifecycleEvents != null) {
            lifecycleEvents.onUnityPlayerQuitted();
        }
        kill();
    }

    /** The real player ends the process here; with no engine to stop, the stand-in leaves it running. */
    protected void kill() {
    }
}
