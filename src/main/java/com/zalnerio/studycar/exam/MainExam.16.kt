package com.zalnerio.studycar.exam

import android.graphics.Color
import android.util.Log
import android.widget.TextView
import com.zalnerio.studycar.exam.bean.Region
import java.util.Locale

class MainExam : BaseExam() {

    private val TAG = ""

    private var tvCurItem: TextView? = null
    private var tvFourGearInfo: TextView? = null


    //当前项目
    private var projectNow = 0

    //更新定位时间
    private var lastUpdateLocationTime: Long = 0

    private var isAutoItem = false //是否是自动项目


    private fun showItemInfo(driverMile: Double) {
        if (tvCurItem == null) {
            return
        }
        var msg = ""
        // A distance of exactly zero clears the text and the popup instead of showing a project
        // name.
        if (driverMile == 0.0) {
            tvCurItem?.text = msg
            mPopupExamDefaultRoom2D?.updateCurItemProjectInfo(msg, driverMile)
            return
        }
        when (projectNow) {
            40200 -> {
                msg = "起步"
            }
            40300 -> {
                msg = "直线行驶"
            }
            40400 -> {
                msg = "加减档"
            }
            40500 -> {
                msg = "变更车道"
            }
            40600 -> {
                msg = "结束考试靠边停车"
            }
            40601 -> {
                msg = "中途靠边停车"
            }
            40700 -> {
                msg = "路口直行"
            }
            40800 -> {
                msg = "左转弯"
            }
            40900 -> {
                msg = "右转弯"
            }
            41000 -> {
                msg = "人行横道"
            }
            41100 -> {
                msg = "学校"
            }
            41200 -> {
                msg = "公交车站"
            }
            41300 -> {
                msg = "会车"
            }
            41400 -> {
                msg = "超车"
            }
            41500 -> {
                msg = "掉头"
            }
            else -> {
            }
        }
        // An unlisted project code leaves the current text and popup unchanged.
        if (msg.isEmpty()) {
            return
        }
        // Two decimals in the default locale, so 12.345 under 起步 shows as "起步(12.35米)". Some
        // locales write a comma instead of the point.
        val format = String.format(Locale.getDefault(), "%.2f", driverMile)
        tvCurItem?.text = msg + "($format" + "米)"
        mPopupExamDefaultRoom2D?.updateCurItemProjectInfo(msg, driverMile)
    }

    private fun showFourGearSpeed(time: Double, distance: Double, isSatisfy: Boolean) {
        if (tvFourGearInfo == null) {
            return
        }
        // Rule 3021076 must be present, because !! throws when it is null. Its value is shown as a
        // whole number through toInt.
        val fourGearSpeed = mRule.getRule(3021076)!!
        val speed = fourGearSpeed.toInt()
        val format = String.format(Locale.getDefault(), "%.2f", distance)
        tvFourGearInfo?.text = "四挡速度大于$speed" + "码,行驶时间:" + time + "秒, 距离" + format + "米"
        // The text color tells whether the condition is satisfied, so the two branches must stay
        // distinct.
        if (isSatisfy) {
            tvFourGearInfo?.setTextColor(Color.parseColor("#FF000AD6"))
        } else {
            tvFourGearInfo?.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
    }

    //检测卫星恢复：距上次定位超过1秒返回true
    private fun checkStatelliteNormal(): Boolean {
        if (lastUpdateLocationTime > 0) {
            val curTime = System.currentTimeMillis()
            // True only when more than 1000 ms have passed since the previous call. For example,
            // calls at 5000 and 6200 return true, while calls at 5000 and 5800 return false. The
            // first call has no stored time, so it never returns true.
            if (curTime - lastUpdateLocationTime > 1000) {
                // Every path stores the current time, so a gap is reported once. The next call
                // within 1000 ms returns false again.
                lastUpdateLocationTime = System.currentTimeMillis()
                return true
            }
        }
        lastUpdateLocationTime = System.currentTimeMillis()
        return false
    }

    //判断自动区域
    private fun carHeadJoinArea(): Region? {
        // Returns the first region in list order that the car has entered, so overlapping regions
        // resolve by their position in the list.
        for (m in mMap.regionList) {
            if (mLocation.carJoinProject(m.pointList, 1)) {
                return m
            }
        }
        return null
    }

    private fun checkEndProject() {
        // Projects 40100, 41600 and 40200 are never checked against the current region after a
        // gap.
        if (projectNow != 40100
                && projectNow != 41600 && projectNow != 40200) {
            //判断时间 如果间隔超过一秒 需要判断一下是不是上一个项目
            if (checkStatelliteNormal()) {
                if (projectNow > 0) {
                    Log.e(TAG, "checkEndProject:    卫星恢复正常，当前项目：$projectNow")
                    //自动项目需要重新判断当前区域
                    if (!isAutoItem) {
                        return
                    }
                    val region = carHeadJoinArea()
                    // If the car head is inside no region after the gap, the running project is
                    // stopped.
                    if (region == null) {
                        Log.e(TAG, "checkEndProject:  当前区域为空...")
                        buttonToStopProject()
                    } else {
                        Log.e(TAG, "checkEndProject:  当前区域 type:${region.type}")
                        // Each region type keeps only its matching project, and any other project
                        // is stopped. A region type not listed here also stops it.
                        when (region.type) {
                            111 -> { //斑马线
                                if (projectNow != 41000) {
                                    buttonToStopProject()
                                }
                            }
                            121 -> { //进入公交站
                                if (projectNow != 41200) {
                                    buttonToStopProject()
                                }
                            }
                            132 -> { //进入学校区域
                                if (projectNow != 41100) {
                                    buttonToStopProject()
                                }
                            }
                            180 -> { //进入转弯区域
                                // Only direction values 1, 2 and 4 are checked. Any other value
                                // leaves the project running.
                                when (region.allowDirection.toInt()) {
                                    1 -> {  //允许左转
                                        if (projectNow != 40800) {
                                            buttonToStopProject()
                                        }
                                    }
                                    2 -> {  //允许直行
                                        if (projectNow != 40700) {
                                            buttonToStopProject()
                                        }
                                    }
                                    4 -> {  //允许右转
                                        if (projectNow != 40900) {
                                            buttonToStopProject()
                                        }
                                    }
                                }
                            }
                            1011 -> { //超车
                                if (projectNow != 41400) {
                                    buttonToStopProject()
                                }
                            }
                            1031 -> { //直线行驶
                                if (projectNow != 40300) {
                                    buttonToStopProject()
                                }
                            }
                            1111 -> { //进入会车区域
                                if (projectNow != 41300) {
                                    buttonToStopProject()
                                }
                            }
                            1121 -> { //掉头
                                if (projectNow != 41500) {
                                    buttonToStopProject()
                                }
                            }
                            1161 -> { //加减档
                                if (projectNow != 40400) {
                                    buttonToStopProject()
                                }
                            }
                            1191 -> { //进入变更车道区域
                                if (projectNow != 40500) {
                                    buttonToStopProject()
                                }
                            }
                            1500 -> { //结束考试靠边停车
                                if (projectNow != 40600) {
                                    buttonToStopProject()
                                }
                            }
                            1502 -> { //中途靠边停车
                                if (projectNow != 40601) {
                                    buttonToStopProject()
                                }
                            }
                            else -> {
                                buttonToStopProject()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun startExamVoice() {
    }

    override fun playLight(id: Int) {
    }


    private fun steerAngle() {
    }

    private fun playBrakeBoard(id: Int) {
    }

}
