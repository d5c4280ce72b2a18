/*
 * Shows a full-screen, focusable confirmation PopupWindow with a title, a content text and a
 * warning icon. The record number picks the icon and decides whether the cancel button is visible.
 * Callers set onConfirm and onCancel before calling showPopupWindow, and the button handlers run
 * them and close the window. popupWindow holds the most recently shown window, which
 * isPopupWindowShowing and dismissPopupWindow act on.
 */
package com.zalnerio.studycar.exam3d.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.bumptech.glide.Glide
import com.zalnerio.studycar.R

class PopupDeleteExamRoom(
    private val context: Context,
    private var strTitle: String,
    private var strContent: String,
    private var record: Int
) {


    /**
     * Null until showPopupWindow runs. Each call replaces it with a new window without dismissing
     * the earlier one.
     */
    private var popupWindow: PopupWindow? = null

    // 定义回调函数
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    // 显示PopupWindow的方法
    fun showPopupWindow() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.pop_exam_room_delete, null)
        val btncancel = popupView.findViewById<View>(R.id.btn_cancel)
        val btnconfirm = popupView.findViewById<View>(R.id.btn_confirm)
        val mtitle = popupView.findViewById<TextView>(R.id.tv_title)
        val mcontent = popupView.findViewById<TextView>(R.id.tv_content)
        val img = popupView.findViewById<ImageView>(R.id.img_detection)
        mtitle.text = strTitle
        mcontent.text = strContent


        // Record 8 keeps cancel visible with the yellow icon. Records 6, 5 and 4 hide cancel and
        // load the yellow, blue and red icons. Any other value keeps cancel visible and leaves the
        // image as the layout defines it.
        when (record) {
            8 -> {
                Glide.with(context).load(R.mipmap.icon_yellow_warning).into(img)


            }

            6 -> {
                // INVISIBLE still reserves the button's space in the layout.
                btncancel.visibility = View.INVISIBLE
                Glide.with(context).load(R.mipmap.icon_yellow_warning).into(img)


            }

            5 ->{


                btncancel.visibility = View.INVISIBLE
                Glide.with(context).load(R.mipmap.icon_blue_warning).into(img)



            }
            4 ->{


                btncancel.visibility = View.INVISIBLE
                Glide.with(context).load(R.mipmap.icon_red_warning).into(img)



            }
        }


        // Cancel dismisses the window before calling onCancel, while confirm calls onConfirm first
        // and then dismisses.
        btncancel.setOnClickListener {
            dismissPopupWindow()
            onCancel?.invoke()
        }
        btnconfirm.setOnClickListener {


            onConfirm?.invoke()

            dismissPopupWindow()

            if (record == 3) {
                val tm = DeviceIdHelper()
                tm.getAndroidId(context)
            }


        }


        // 创建并显示弹窗
        popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            true
        )
        // Anchored to its own content view at CENTER, and with MATCH_PARENT in both directions the
        // window fills the screen.
        popupWindow?.showAtLocation(popupView, Gravity.CENTER, 0, 0)

        // 设置弹窗外部不可点击关闭
        popupWindow?.isOutsideTouchable = false

        // 设置弹窗可获取焦点
        popupWindow?.isFocusable = true
    }

    fun isPopupWindowShowing(): Boolean {
        // Returns false both before the first show and after dismissal.
        return popupWindow?.isShowing ?: false
    }

    fun dismissPopupWindow() {
        popupWindow?.dismiss()
    }
}
