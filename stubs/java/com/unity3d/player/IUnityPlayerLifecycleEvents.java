package com.unity3d.player;

/**
 * Stand-in for Unity's IUnityPlayerLifecycleEvents (part of a Unity export, not published):
 * what the player tells its host when the scene unloads or the player quits.
 */
public interface IUnityPlayerLifecycleEvents {

    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
