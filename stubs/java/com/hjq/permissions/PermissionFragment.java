package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the XXPermissions stand-in (library not served here): a headless fragment that asks the
 * system for the missing permissions (the all-files-access settings page for MANAGE_EXTERNAL_STORAGE)
 * and reports the outcome to the interceptor hooks.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_PERMISSIONS = 1024;
    private static final int REQUEST_SETTINGS = 1025;

    private List<String> permissions;
    private IPermissionInterceptor hooks;
    private OnPermissionCallback callback;
    private boolean settingsShown;
    private boolean done;

    static void launch(Activity activity, List<String> permissions, IPermissionInterceptor hooks,
                       OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.hooks = hooks;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Recreated by the system without its request: nothing to answer.
            remove();
            return;
        }
        requestMissing();
    }

    private void requestMissing() {
        Activity activity = getActivity();
        List<String> ask = new ArrayList<>();
        boolean manageStorage = false;
        for (String permission : permissions) {
            if (XXPermissions.granted(activity, permission)) {
                continue;
            }
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manageStorage = true;
            } else {
                for (String name : XXPermissions.systemNames(permission)) {
                    if (!ask.contains(name)) {
                        ask.add(name);
                    }
                }
            }
        }
        if (manageStorage && !settingsShown) {
            settingsShown = true;
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_SETTINGS);
                return;
            }
        }
        if (ask.isEmpty()) {
            answer();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            requestMissing();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) {
            answer();
        }
    }

    private void answer() {
        if (done) {
            return;
        }
        done = true;
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.granted(activity, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                for (String name : XXPermissions.systemNames(permission)) {
                    // Denied and no rationale to show after asking: the user chose "don't ask again".
                    if (!activity.shouldShowRequestPermissionRationale(name)) {
                        never = true;
                    }
                }
            }
        }
        remove();
        if (!granted.isEmpty()) {
            hooks.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            hooks.deniedPermissionRequest(activity, permissions, denied, never, callback);
        }
        hooks.finishPermissionRequest(activity, permissions, false, callback);
    }

    private void remove() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
