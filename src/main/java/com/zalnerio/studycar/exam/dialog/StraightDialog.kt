/*
 * Shows a non-cancelable dialog with a rotating pointer and two text lines for lateral offset and
 * distance driven, and updates them while it is open. show() inflates the layout and keeps the
 * view references. The two update methods write into those references and animate the pointer
 * toward an angle derived from the offset. dismiss() closes the dialog and stops any running
 * pointer animation, and show() calls it first so a second call replaces the first dialog.
 */
package com.zalnerio.studycar.exam.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalnerio.studycar.R
import kotlin.math.roundToInt

class StraightDialog(private val context: Context) {

    private var dialog: AlertDialog? = null
    private var tvPianyi: TextView? = null
    private var tvDistance: TextView? = null
    private var imgPointer: ImageView? = null
    private var retentionAnimator: ObjectAnimator? = null
    private var value = 0.0

    fun updateOffsetValue(pianyiValue: Double) {
        // The label truncates toward zero, so 12.9 shows 12.
        tvPianyi?.text = "偏移:${pianyiValue.toInt()}厘米"

        value = pianyiValue
        Log.e("TAG", "updateOffsetValue: ${pianyiValue}", )
        // 限制值域
        if (pianyiValue > 60) {
            // Any input beyond ±60 is pinned to ±63, so the pointer stops just past the 60 mark
            // instead of following larger values.
            value = 63.0
        }
        if (pianyiValue < -60) {
            value = -63.0
        }

        // 偏移值换算为指针旋转角度
        val pointerAngle = -2.25f * value

        // Cancelling the previous animation lets the new one start from wherever the pointer
        // currently is, since ofFloat with one value animates from the current rotation.
        retentionAnimator?.cancel()
        // The angle is -2.25 degrees per centimetre: 20 becomes -45 degrees, and the ±63 limit
        // becomes ∓141.75 degrees.
        val objectAnimator = ObjectAnimator.ofFloat(imgPointer, View.ROTATION, pointerAngle.toFloat())
        objectAnimator.duration = 200
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.start()
        retentionAnimator = objectAnimator
    }

    fun updateDistanceValue(distanceValue: Double) {
        // The division is between integers, so 12.345 becomes 1235 / 100 = 12 and the fractional
        // metres are dropped.
        tvDistance?.text =
            "已行驶:${(distanceValue * 100).roundToInt() / 100}米"
    }

    fun show() {
        dismiss()
        val builder = AlertDialog.Builder(context)
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = mInflater.inflate(R.layout.dialog_straight_line, null)
        tvPianyi = view.findViewById(R.id.tv_pianyi)
        tvDistance = view.findViewById(R.id.tv_distance)
        imgPointer = view.findViewById(R.id.img_zhizhen)
        val ivClose: ImageView = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        builder.setView(view)
        // With back and outside taps disabled, the close icon or a call to dismiss() is the only
        // way to close it.
        builder.setCancelable(false)
        dialog = builder.create()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        // The view references are kept, so updates after this call still write to the detached
        // views.
        if (retentionAnimator != null && retentionAnimator!!.isRunning) retentionAnimator!!.cancel()
    }
}
