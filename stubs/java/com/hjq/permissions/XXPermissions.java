package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions (library not served here): checks runtime permissions with
 * ContextCompat.checkSelfPermission and asks for the missing ones from a headless fragment
 * (PermissionFragment), then answers the callback through the interceptor's hooks.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * XXPermissions checks in debuggable builds that every requested permission is declared in the
     * manifest and throws if one is not; this stub makes no such check.
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> all = new ArrayList<>(permissions);
        Activity activity = findActivity(context);
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            if (!granted(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        if (activity == null || activity.isFinishing()) {
            // Nothing to show a request from: report what is missing.
            List<String> granted = new ArrayList<>(all);
            granted.removeAll(denied);
            if (!granted.isEmpty()) {
                hooks.grantedPermissionRequest(activity, all, granted, false, callback);
            }
            hooks.deniedPermissionRequest(activity, all, denied, false, callback);
            hooks.finishPermissionRequest(activity, all, false, callback);
            return;
        }
        hooks.launchPermissionRequest(activity, all,
                () -> PermissionFragment.launch(activity, all, hooks, callback));
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Whether one permission (as the app names it) is granted on this Android version. */
    static boolean granted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        for (String name : systemNames(permission)) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The runtime permissions that stand for one permission on this Android version. */
    static List<String> systemNames(String permission) {
        List<String> names = new ArrayList<>();
        int sdk = Build.VERSION.SDK_INT;
        if (permission.startsWith("android.permission.READ_MEDIA_") && sdk < Build.VERSION_CODES.TIRAMISU) {
            names.add(Permission.READ_EXTERNAL_STORAGE);
        } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && sdk < Build.VERSION_CODES.R) {
            names.add(Permission.READ_EXTERNAL_STORAGE);
            names.add(Permission.WRITE_EXTERNAL_STORAGE);
        } else if (!(Permission.WRITE_EXTERNAL_STORAGE.equals(permission) && sdk >= Build.VERSION_CODES.TIRAMISU)) {
            // From Android 13 on the system neither grants nor needs WRITE_EXTERNAL_STORAGE.
            names.add(permission);
        }
        return names;
    }
}
