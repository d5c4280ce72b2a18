package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for XXPermissions' IPermissionInterceptor (library not served here).
 * Hooks around one request made by XXPermissions.request; every method has a default, so an empty
 * implementation behaves like no interceptor:
 * - launchPermissionRequest: before the system dialog / settings page; call request.run() to go on
 *   (e.g. after showing a description), or skip it to cancel (then nothing more is called).
 * - grantedPermissionRequest: some or all were granted; the default passes them to callback.onGranted.
 * - deniedPermissionRequest: some were denied; the default passes them to callback.onDenied.
 * - finishPermissionRequest: last call of every request (skipRequest: all were granted already).
 */
public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, Runnable request) {
        request.run();
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean all,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean never,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                         boolean skipRequest, OnPermissionCallback callback) {
    }
}
