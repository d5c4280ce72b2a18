package com.zalnerio.studycar.exam

import android.os.Handler
import android.util.Log
import com.zalnerio.studycar.exam.bean.Region
import com.torrizo.exam.ExamCallback

class MainExam : BaseExam() {

    private var autoFinishClassNum = 0
    private var autoFinishMiller = 0.0
    private var endAroundCloseLightMiler = 0.0
    private var endAroundOpenLightMiler = 0.0
    private var endAroundOpenLightTime = 0L
    private var endChangingLaneCarCloseLightMiler = 0.0
    private var endLeftCloseLightMiler = 0.0
    private var endLeftOpenLightMiler = 0.0
    private var endLeftOpenLightTime = 0L
    private var endMeetCarCloseLightMiler = 0.0
    private var endOvertakeCloseLightMiler = 0.0
    private var endPullOverCloseLightMiler = 0.0
    private var endRightCloseLightMiler = 0.0
    private var endRightOpenLightMiler = 0.0
    private var endRightOpenLightTime = 0L
    private var endStartCarCloseLightMiler = 0.0
    private var examStart = false
    private var finishProjectTouchPullOverEnd = false
    private var finishWay = 0
    private var finishedProjectNum = 0
    private lateinit var hightLightOpenRunnable: Runnable
    private var isAnd = 0
    private var isAreaEndProject = false
    private lateinit var lowLightCloseRunnable: Runnable
    private var millerLimit = 0.0
    private var parkingSideWay = 0
    private var projectNow = 0
    private var endProjectCloseLight = false
    /**
     * This holds distinct finished ids and is used only when finishWay is 1.
     */
    private var finishedProjectList = ArrayList<Int>()
    private var projectLimit = ArrayList<Int>()

    var handler: Handler
    private val callback: ExamCallback

    //车道转向状态
    private var laneState = 0
    private var laneNoUseLight = false
    private var startLane = 0   //开始所在车道
    private var laneCheckLight = false //是否检查灯


    //超车转向灯控制
    private var lightOvertake = false

    //项目结束回调码
    private val CODE_PROJECTEND: Int

    /****************关闭灯光自定义计时器*****************/
    //起步结束后关闭转向灯
    private var turnLightCloseStartCarRunnable: Runnable

    //左转弯结束后转向灯计时
    private var turnLightCloseLeftRunnable: Runnable
    private var turnLightOpenLeftRunnable: Runnable

    //右转弯结束后转向灯计时
    private var turnLightCloseRightRunnable: Runnable
    private var turnLightOpenRightRunnable: Runnable

    //变道结束后关闭转向灯
    private var changeLaneCloseRightRunnable: Runnable
    //靠边停车结束后关闭转向灯
    private var pullOverLightCloseRunnable: Runnable

    //掉头结束后转向灯计时
    private var turnLightCloseAroundRunnable: Runnable
    private var turnLightOpenAroundRunnable: Runnable

    //超车结束后关闭转向灯
    private var turnLightOvertakeRunnable: Runnable

    //会车结束后关闭转向灯
    private var turnLightCloseMeetCarRunnable: Runnable
    /************** 车道变换计时器 ***************************/
    private val changeLineEndTimeLightRunnable: Runnable
    private var changeLineLightCloseMiller = 0.0

    /******* 车道语音播报标志 *****************/
    private var lightEndPlayVoiceLane = false
    private var preparateCarEndPlayVoiceLane = false
    private var startCarEndPlayVoiceLane = false

    /**
     * First this arms the per-project timers and mileage marks for closing or reopening lights,
     * then it updates the limits, reports the end and chains the next project.
     */
    override fun endProject(id: Int) {
        when (id) {
            40100 ->
                if (mRule.getRule(3021130)!!.toInt() == 3) preparateCarEndPlayVoiceLane = true
            40200 -> {
                if (mRule.getRule(3021130)!!.toInt() == 5) startCarEndPlayVoiceLane = true
                playVoiceExamLane() //通知播车道语音

                //起步结束后延时关闭转向灯
                if (mRule.getRule(3002014)!!.toDouble() != 0.0 && mCar.leftLight == 1)
                    // The rule value is in seconds and is converted to milliseconds: 2.5 gives
                    // 2500. The timer is armed only while the left light is on.
                    handler.postDelayed(turnLightCloseStartCarRunnable, (mRule.getRule(3002014)!!.toDouble() * 1000).toLong())

                //起步关灯记里程
                if (mRule.getRule(3002016)!!.toDouble() != 0.0 && mCar.leftLight == 1)
                    // The end mileage is stored so the distance driven since the project ended can
                    // later be compared with the rule.
                    endStartCarCloseLightMiler = driverMiler
            }

            40500 -> {
                if (mRule.getRule(3005015)!!.toDouble() > 0.0)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1)
                        //变道结束后延时关闭转向灯
                        handler.postDelayed(changeLaneCloseRightRunnable, (mRule.getRule(3005015)!!.toDouble() * 1000).toLong())

                //变道关灯记里程
                if (mRule.getRule(3005016)!!.toDouble() > 0.0)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1)
                        endChangingLaneCarCloseLightMiler = driverMiler
            }

            40601 -> {
                if (mRule.getRule(3007028)!!.toDouble() > 0.0)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1)
                        //靠边停车结束后延时关闭转向灯
                        handler.postDelayed(pullOverLightCloseRunnable, (mRule.getRule(3007028)!!.toDouble() * 1000).toLong())

                //靠边停车关灯记里程
                if (mRule.getRule(3007034)!!.toDouble() > 0.0)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1)
                        endPullOverCloseLightMiler = driverMiler
            }

            40800 -> {//左转弯
                if (mRule.getRule(3009020)!!.toDouble() != 0.0 && mCar.leftLight == 1)
                    handler.postDelayed(turnLightCloseLeftRunnable, (mRule.getRule(3009020)!!.toDouble() * 1000).toLong())
                //左转弯结束 记里程
                if (mRule.getRule(3009024)!!.toDouble() != 0.0 && mCar.leftLight == 1)
                    endLeftCloseLightMiler = driverMiler
                if (mRule.getRule(3009029)!!.toDouble() != 0.0) {
                    endLeftOpenLightTime = System.currentTimeMillis()
                    handler.postDelayed(turnLightOpenLeftRunnable, (mRule.getRule(3009029)!!.toDouble() * 1000).toLong())
                }
                if (mRule.getRule(3009030)!!.toDouble() != 0.0)
                    endLeftOpenLightMiler = driverMiler
            }

            40900 -> {//右转弯
                if (mRule.getRule(3010020)!!.toDouble() > 0.0)
                    if (mCar.rightLight == 1)
                        handler.postDelayed(turnLightCloseRightRunnable, (mRule.getRule(3010020)!!.toDouble() * 1000).toLong())
                //右转弯结束 记里程
                if (mRule.getRule(3010024)!!.toDouble() > 0.0 && mCar.rightLight == 1)
                    endRightCloseLightMiler = driverMiler
                if (mRule.getRule(3010029)!!.toDouble() > 0.0) {
                    endRightOpenLightTime = System.currentTimeMillis()
                    handler.postDelayed(turnLightOpenRightRunnable, (mRule.getRule(3010029)!!.toDouble() * 1000).toLong())
                }
                if (mRule.getRule(3010030)!!.toDouble() > 0.0)
                    endRightOpenLightMiler = driverMiler
            }

            41300 -> {//会车自动关转向灯
                if (mRule.getRule(3015017)!!.toDouble() > 0.0)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1)
                        handler.postDelayed(turnLightCloseMeetCarRunnable, (mRule.getRule(3015017)!!.toDouble() * 1000).toLong())
                //会车结束 记里程
                if (mRule.getRule(3015018)!!.toDouble() > 0.0)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1)
                        endMeetCarCloseLightMiler = driverMiler
            }

            41400 -> {//超车
                // The flag is cleared before posting, so the timer is posted once for each time
                // lightOvertake is set.
                if (mRule.getRule(3016026)!!.toDouble() > 0.0 && lightOvertake)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1) {
                        lightOvertake = false
                        handler.postDelayed(turnLightOvertakeRunnable, (mRule.getRule(3016026)!!.toDouble() * 1000).toLong())
                    }
                //超车结束后关闭转向灯 记里程
                if (mRule.getRule(3016030)!!.toDouble() > 0.0)
                    if (mCar.leftLight == 1 || mCar.rightLight == 1)
                        endOvertakeCloseLightMiler = driverMiler
            }

            41500 -> {//掉头关转向灯 记时
                if (mRule.getRule(3017017)!!.toDouble() > 0.0 && mCar.leftLight == 1)
                    handler.postDelayed(turnLightCloseAroundRunnable, (mRule.getRule(3017017)!!.toDouble() * 1000).toLong())
                //掉头结束关灯 记里程
                if (mRule.getRule(3017021)!!.toDouble() > 0.0 && mCar.leftLight == 1)
                    endAroundCloseLightMiler = driverMiler
                if (mRule.getRule(3017030)!!.toDouble() > 0.0) {
                    endAroundOpenLightTime = System.currentTimeMillis()
                    handler.postDelayed(turnLightOpenAroundRunnable, (mRule.getRule(3017030)!!.toDouble() * 1000).toLong())
                }
                if (mRule.getRule(3017031)!!.toDouble() > 0.0)
                    endAroundOpenLightMiler = driverMiler
            }

            41600 -> {
                if (mRule.getRule(3021130)!!.toInt() == 4) lightEndPlayVoiceLane = true
                // Both runnables are lateinit, and reading one before assignment throws, so each
                // is checked before its callbacks are removed.
                if (::lowLightCloseRunnable.isInitialized) handler.removeCallbacks(lowLightCloseRunnable)
                if (::hightLightOpenRunnable.isInitialized) handler.removeCallbacks(hightLightOpenRunnable)
            }
        }

        // Kotlin's remove(id) on a list of Int removes the value, not the index. One occurrence
        // goes, an absent id does nothing, and autoStopCar waits for the list to become empty.
        if (finishWay == 0 && projectLimit.size != 0) projectLimit.remove(id)
        if (carJoinArea()!= null){
            isAreaEndProject = true
            // With rule 3021212 at 1, ending the start project inside an area does not count as an
            // area end.
            if (mRule.getRule(3021212)!!.toInt() == 1 && id == 40200) isAreaEndProject = false
        }
        // Listeners hear about the end before any chained project starts below.
        callback.onExamStatus(CODE_PROJECTEND, id)
        when (id) {
            // While the exam has not started, these returns skip everything below: the lane reset,
            // the finished counts and the endProjectCloseLight update.
            40100 ->
                if (!examStart) return else {
                    setProjectNow(0)
                    // Setup chain: 40100 leads to 41600 when drivingInLight is set, and then to
                    // 40200; otherwise 40100 goes straight to 40200.
                    if (drivingInLight) startProject(41600, null)
                    else {
                        startProject(40200, Region())
                    }
                }
            40200 -> {
                if (!examStart) return
                setProjectNow(0)
                // After the start project, rule 3007013 set to 1 begins 40601 at once.
                if (mRule.getRule(3007013)!!.toInt() == 1) {
                    startProject(40601, null)
                }
            }
            41600 -> {
                if (!examStart) return
                setProjectNow(0)
                startProject(40200, Region())
            }
            else -> {
                Log.e("Test", "************  id:$id")
                setProjectNow(0)
            }
        }

        // Id 0 leaves the lane turn state untouched; every other id resets it.
        if (id != 0) { //重置车道转向状态
            laneState = 0
            laneNoUseLight = false
            startLane = 0
            laneCheckLight = false
        }

        if (finishWay == 1) {
            // Setup and lane-change ids are not recorded and repeats are ignored, but
            // finishedProjectNum counts every end.
            if (!finishedProjectList.contains(id) && id != 40100 && id != 40200 && id != 41600
                    && id != 41700 && id != 40500) {
                finishedProjectList.add(id)
            }
            finishedProjectNum++
        }
        //是否项目结束后才关灯 true - 否 false - 是
        endProjectCloseLight = if (mRule.getRule(3021188)!!.toInt() != 1 || mCar.leftLight != 1 && mCar.rightLight != 1) true else false
    }

    /**
     * 清除转向灯检测标志
     */
    private fun clearCheckLight() {
        //取消关灯计时器并清空里程
        handler.removeCallbacks(turnLightCloseStartCarRunnable)
        handler.removeCallbacks(turnLightCloseLeftRunnable)
        handler.removeCallbacks(turnLightCloseRightRunnable)

        handler.removeCallbacks(changeLaneCloseRightRunnable)
        handler.removeCallbacks(turnLightCloseMeetCarRunnable)
        handler.removeCallbacks(pullOverLightCloseRunnable)
        handler.removeCallbacks(turnLightCloseAroundRunnable)
        handler.removeCallbacks(turnLightOvertakeRunnable)
        endStartCarCloseLightMiler = 0.0
        endLeftCloseLightMiler = 0.0
        endRightCloseLightMiler = 0.0
        endChangingLaneCarCloseLightMiler = 0.0
        endMeetCarCloseLightMiler = 0.0
        endPullOverCloseLightMiler = 0.0
        endAroundCloseLightMiler = 0.0
        endOvertakeCloseLightMiler = 0.0

        //左直行复位
        if (endLeftOpenLightTime > 0L) {
            handler.removeCallbacks(turnLightOpenLeftRunnable)
            dealRule(3109020)
            endLeftOpenLightTime = 0L
        }
        // This uses the distance since the turn ended. With a mark of 1200, driverMiler at 1250
        // and a rule value of 100, 50 < 100 applies the rule. A mark of 0 means nothing was
        // recorded.
        if (endLeftOpenLightMiler != 0.0 && driverMiler - endLeftOpenLightMiler < mRule.getRule(3009030)!!.toDouble()) {
            dealRule(3109020)
            endLeftOpenLightMiler = 0.0
        }

        //右直行复位
        if (endRightOpenLightTime > 0L) {
            handler.removeCallbacks(turnLightOpenRightRunnable)
            dealRule(3110019)
            endRightOpenLightTime = 0L
        }
        if (endRightOpenLightMiler != 0.0 && driverMiler - endRightOpenLightMiler < mRule.getRule(3010030)!!.toDouble()) {
            dealRule(3110019)
            endRightOpenLightMiler = 0.0
        }

        //掉头复位
        if (endAroundOpenLightTime > 0L) {
            handler.removeCallbacks(turnLightOpenAroundRunnable)
            dealRule(3117019)
            endAroundOpenLightTime = 0L
        }
        if (endAroundOpenLightMiler != 0.0 && driverMiler - endAroundOpenLightMiler < mRule.getRule(3017031)!!.toDouble()) {
            dealRule(3117019)
            endAroundOpenLightMiler = 0.0
        }

        //取消换道里程计时
        handler.removeCallbacks(changeLineEndTimeLightRunnable)
        changeLineLightCloseMiller = 0.0
    }


    /**
     * This runs only when no project is active. A nonzero parkingSideWay sets a flag instead of
     * stopping at once.
     */
    private fun autoStopCar() {
        if (projectNow != 0) return
        if (finishWay == 0) {
            //isAnd 为0时项目全部完成且里程达到后停车，否则任一满足即停车
            if (isAnd == 0) {
                // Both conditions are required here. With millerLimit at 0, any positive mileage
                // is enough once the list is empty.
                if (projectLimit.size == 0) if (driverMiler > millerLimit) {
                    //触边停车
                    if (parkingSideWay == 0) stopCar() else finishProjectTouchPullOverEnd = true
                }
            } else {
                // This reads as size == 0 || (millerLimit > 0 && mileage > millerLimit), so a zero
                // limit disables the mileage path.
                if (projectLimit.size == 0 || millerLimit > 0 && driverMiler > millerLimit) {
                    //触边停车
                    if (parkingSideWay == 0) stopCar() else finishProjectTouchPullOverEnd = true
                }
            }
        } else {
            // The list holds distinct ids and excludes the setup projects, so this counts distinct
            // driving projects.
            val finishedProject = autoFinishClassNum != 0 && finishedProjectList.size >= autoFinishClassNum

            // The local Boolean shadows the driverMiler property, but its initializer still reads
            // the property, because the local is not in scope yet. From the next line on,
            // driverMiler means "mileage reached", not a distance.
            val driverMiler = autoFinishMiller != 0.0 && driverMiler >= autoFinishMiller
            // When both thresholds are set, both must be met; otherwise either one suffices. A
            // zero threshold disables its condition, and with both at zero the car never
            // auto-stops.
            if (autoFinishMiller != 0.0 && autoFinishClassNum != 0) {
                if (finishedProject && driverMiler) {
                    stopCar()
                }
            } else if (finishedProject || driverMiler) {
                stopCar()
            }
        }
    }


}
