/*
 * Shows a centred confirmation dialog for exiting a student login, using the platform
 * DialogFragment and layout pop_student_exit_login. The cancel button only dismisses. The confirm
 * button calls the exit listener and then dismisses. getInstance hands out one cached instance
 * held in the companion object, so a listener set once stays on later shows.
 */
package com.zalnerio.studycar.exam3d.utils

import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zalnerio.studycar.R

/**
 * The buttons and texts are bound in onViewCreated, so they must not be touched before the view
 * exists.
 */
class ExitLoginDialogFragment:DialogFragment() {
    private lateinit var  btnCancel: ImageView
    private lateinit var btnConfirm: ImageView
    private lateinit var  title: TextView
    private lateinit var  content: TextView
    interface OnItemClickListener{
        fun onStudentItemClick()
    }
    interface OnStudentExitClickListener{
        fun onStudentExitClick()
    }


    private var listener2: OnStudentExitClickListener? = null
    /**
     * Despite the name, it stores an OnStudentExitClickListener. It must be set before confirm is
     * tapped, or the !! call throws.
     */
    fun setOnItemClickListener(listener: OnStudentExitClickListener) {
        this.listener2 = listener
    }
    companion object {
        /**
         * The static reference keeps the same fragment alive across shows until the process ends.
         */
        private var  dialog: ExitLoginDialogFragment? = null
        // 用于获取弹窗实例
        fun getInstance():ExitLoginDialogFragment{
            // 如果dialog为空，则初始化dialog
            if (dialog == null)
                dialog = ExitLoginDialogFragment()
            // 返回dialog实例

            return dialog as ExitLoginDialogFragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater parameter is nullable, so a null inflater yields no view.
        return inflater?.inflate(R.layout.pop_student_exit_login,container,false)
    }
    /**
     * 生命周期方法，视图创建后调用
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化UI控件
        // 初始化取消按钮
           btnCancel = view.findViewById<ImageView>(R.id.btn_cancel)
        // 初始化确认按钮
           btnConfirm =  view.findViewById<ImageView>(R.id.btn_confirm)
        // 初始化标题
            title = view.findViewById(R.id.tv_title)
        // 初始化内容
            content = view.findViewById(R.id.tv_content)

        // 取消按钮点击事件
        btnCancel.setOnClickListener {
            // 关闭弹窗
            dismiss()
        }
        // 确认按钮点击事件
        btnConfirm.setOnClickListener {
            // 调用listener2的点击方法
            listener2!!.onStudentExitClick()

            // 关闭弹窗
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists only after the dialog is
        // created.
        val dialog: Dialog? = getDialog()
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val lp = window.attributes
            // The window is 70% of screen width and 72% of height. A 1080×1920 screen gives
            // 756×1382 pixels.
            lp.width = (resources.displayMetrics.widthPixels * 0.7).toInt()
            lp.height = (resources.displayMetrics.heightPixels * 0.72).toInt()
            window.setLayout(lp.width,lp.height)
        // Clearing the background drawable removes the default window frame, so only the layout's
        // own drawing shows.
        window.setBackgroundDrawable(null)
        }
    }

}
