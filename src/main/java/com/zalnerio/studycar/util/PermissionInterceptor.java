/*
 * Hooks into the permission library's request flow. Before the request it shows a full-width popup
 * with the permission description at the top of the activity, and when the request finishes it
 * removes that popup. The popup is kept in one field between the two calls, so each launch must be
 * matched by a finish before the next launch.
 */
package com.zalnerio.studycar.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.PermissionDescriptionPopupBinding;

import java.util.List;

/**
 * Shows why the permissions are asked for, at the top of the screen, while the request runs.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private PopupWindow mPopupWindow;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, Runnable request) {
        try {
            PermissionDescriptionPopupBinding binding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
            binding.tvPermissionDescriptionMessage.setText(activity.getString(R.string.common_permission_description));
            mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        } catch (Exception e) {
            mPopupWindow = null;
        }
        // Runs outside the try, so the permission request starts whether or not the popup
        // appeared.
        request.run();
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                        boolean skipRequest, OnPermissionCallback callback) {
        // isShowing guards against dismissing a popup that was never shown or is already gone.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Cleared in every case, so the popup, whose view was inflated from the activity, is not
        // kept after the request.
        mPopupWindow = null;
    }
}
