package com.zalnerio.studycar.exam3d.utils

import android.app.ProgressDialog
import android.content.Context

/**
 * Shared single dialog. Calling show replaces any earlier one, so at most one is tracked.
 */
object ProgressDialogUtils {
    /**
     * The dialog keeps its Context until dismiss.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * 创建并显示一个带消息的等待界面
     * @param context Context 对象，用于创建 ProgressDialog
     * @param message 显示的消息
     */
    fun show(context: Context, message: String) {
        // 如果已有显示中的对话框，先关闭
        dismiss()

        // 创建新的 ProgressDialog
        progressDialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(false) // 防止用户手动关闭
            show()
        }
    }

    fun dismiss() {
        progressDialog?.dismiss()
        // Cleared so that repeated dismiss calls do nothing.
        progressDialog = null
    }
}
