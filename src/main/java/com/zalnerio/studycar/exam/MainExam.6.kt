package com.zalnerio.studycar.exam

import android.os.Handler
import android.util.Log
import com.zalnerio.studycar.exam.util.LogUtil
import kotlin.math.abs

class MainExam : BaseExam() {

    private val TAG = MainExam::class.toString()
    private lateinit var preparationCarExam: PreparationCarExam
    private lateinit var startCar: StartCar
    private lateinit var gearChange: GearChange
    private lateinit var changingLane: ChangingLane
    private lateinit var pullOverEndExam: PullOverEndExam
    private lateinit var pullOverHalfway: PullOverHalfway
    private lateinit var turnLeft: TurnLeft
    private lateinit var turnRight: TurnRight
    private lateinit var meetCar: MeetCar
    private lateinit var overtakeExam: OvertakeExam
    private lateinit var turnAroundExam: TurnAroundExam

    // 挂挡未起步计时
    private var putGearStartCar = false
    private var putGearStartCarTime = 0.0

    // 手刹放下未起步计时
    private var handBrakeDownTime = 0.0
    private var handBrakeDownInTime = false

    // 考试开始标志
    private var examStart = false
    private var isStopCarCheckGear = false

    //启动车
    private var gearStartCarRunnable: Runnable? = null
    private var checkGearInTime = false

    //警示灯打开时间
    private var warnLightOpenTime = 0L

    //挂档时间间隔
    private var lastNoGearTime = 0.0

    // 一挡行驶里程和时间
    private var oneGearDrivingMiller = 0.0
    private var oneGearDrivingTime = 0.0

    // 二挡行驶里程和时间
    private var twoGearDrivingMiller = 0.0
    private var twoGearDrivingTime = 0.0

    private var twoGearSingledistance = false
    private var threeGearDrivingMiller = 0.0

    private var threeGearSingledistance = false

    // 四挡
    private var fourGearSpecialStartTime = 0.0
    private var fourGearSpecialStartMiller = 0.0
    private var fourGearDrivingMiller = 0.0
    private var fourGearCount = false

    // 五挡
    private var fiveGearSpecailCount = 0
    private var fiveGearSpecialStartTime = 0.0
    private var fiveGearSpecialStartMiller = 0.0
    private var fiveGearDrivingMiller = 0.0
    private var fiveGearCount = false

    private var gearChangeCount = 0

    private var brakeNoFire = false   //  脚刹 没点火
    private var clutchNoFire = false

    private var fireRunnable: Runnable? = null

    // 驻车挡位计时任务，挂空挡时移除
    private var parkingGearRunnable: Runnable? = null

    // 驻车挡位计时是否运行
    private var parkingGearRun = false

    // 当前考试项目
    private var projectNow = 0

    // 保持handler
    private var handler: Handler? = null

    /**
     * 点火 接收事件
     */
    fun fireAction(action: Int) {
        if (!examStart) return

        // The pull-over project gets the event in addition to the handling below, not instead of
        // it.
        if (projectNow == 40600) {
            //如果有结束靠边停车规则,把事件交给pullOverEndExam
            if (mRule.getRule(3006050)!!.toInt() == 1) {
                pullOverEndExam.fireAction(action)
            }
        }
        if (action == 1) {
            // The delay rule is in seconds: 1.5 posts fireRunnable after 1500 ms.
            if (mRule.getRule(3021029)!!.toDouble() > 0) {
                LogUtil.e("test", "*****************  点火   。。。。")
                getHandler().postDelayed(fireRunnable, (mRule.getRule(3021029)!!.toDouble() * 1000).toLong())
            }
        }

        // Any action other than 1 clears both no-fire flags.
        if (action != 1) {
            brakeNoFire = false
            clutchNoFire = false
        }
    }

    /**
     * 启动车 接收事件
     */
    private fun gearStartCar(duration: Double) {
        if (mCar.fireState == 0) return

        // These projects do their own start checks, so the timer stays out of them.
        if (projectNow == 40100 || projectNow == 40200 || projectNow == 40400 || projectNow == 41600) return
        if (mCar.isAuto) {
            if (mRule.getRule(3021167)!!.toInt() == 1) {
                return
            }
        }
        // 挂挡不起步计时为0时不检查
        if (mRule.getRule(3021105)!!.toDouble() == 0.000) return

        if (!putGearStartCar) {
            return
        }

        if (mCar.gears in 1..5 || mCar.gears == 10) {
            //已经点过火，已经挂挡
            if (mRule.getRule(3021117)!!.toInt() == 1) {
                if (mCar.handBrake == 1) {
                    //手刹未放下，不计时
                    putGearStartCarTime = 0.0
                    mPopupExamDefaultRoom2D?.setStartTime(false, 0)
                    return
                }
            }
            if (mRule.getRule(3021181)!!.toInt() == 1) {
                //脚刹未松开，不计时
                if (mCar.footBrake == 1) {
                    putGearStartCarTime = 0.0
                    mPopupExamDefaultRoom2D?.setStartTime(false, 0)
                    return
                }
            }
            if (mCar.parking) {
                //停车计时
                putGearStartCarTime += duration
                if (mPopupExamDefaultRoom2D != null) {
                    // The countdown shown is the limit minus elapsed time, truncated: a limit of
                    // 10 with 3.4 elapsed shows 6.
                    mPopupExamDefaultRoom2D?.setStartTime(isShowStartCar(), (mRule.getRule(3021105)!!.toDouble() - putGearStartCarTime).toInt())
                }
                // This fires once per arming: putGearStartCar goes false, and later ticks return
                // early until a shift to neutral re-arms it.
                if (putGearStartCarTime > mRule.getRule(3021105)!!.toDouble()) { //超时
                    //倒计时结束，停止计时
                    putGearStartCar = false
                    if (!mCar.isAuto && mCar.gears in 1..5) {
                        mPopupExamDefaultRoom2D?.setStartTime(false, 0)
                        dealRule(3100090)
                    } else if (mCar.isAuto && mCar.gears == 10) {
                        mPopupExamDefaultRoom2D?.setStartTime(false, 0)
                        dealRule(3100090)
                    }
                    putGearStartCarTime = 0.0
                    isStopCarCheckGear = true
                }
            } else {
                mPopupExamDefaultRoom2D?.setStartTime(false, 0)
                putGearStartCarTime = 0.0
            }

            // A value of two characters or fewer counts as not configured, so the runnable check
            // is skipped. The parked countdown above has already run.
            if (mRule.getRule(3021179).toString().length<=2){
                // 规则未配置时不检测
                return
            }
            // checkGearInTime keeps the runnable from being posted again on every tick while the
            // car is moving. The delay is in milliseconds: 2.5 s gives 2500.
            if (!checkGearInTime) {
                //挂挡不启动检测
                if (mRule.getRule(3021105)!!.toDouble() > 0 && !mCar.parking) {
                    if (projectNow == 40200 && mRule.getRule(3002033).toString().length > 2) {
                        return
                    }
                    if (projectNow == 41600 || projectNow == 40100) {
                        return
                    }
                    checkGearInTime = true
                    getHandler().postDelayed(
                        gearStartCarRunnable,
                        (mRule.getRule(3021105)!!.toDouble() * 1000).toLong()
                    )
                }
            }
        } else {
            // 未挂行驶挡，计时清零
            putGearStartCarTime = 0.0
            mPopupExamDefaultRoom2D?.setStartTime(false, 0)
        }
    }

    //手刹放下未起步检测
    private fun handBrakeDownStartCar(duration: Double) {
        if (mCar.fireState == 0) return

        //已配置挂挡不起步计时时不检测此项
        if (mRule.getRule(3021105)!!.toDouble() > 0) return

        if (projectNow == 40100||projectNow == 41600) return

        if (mCar.isAuto) {
            //自动挡是否不检查
            if (mRule.getRule(3021185)!!.toInt() == 1) {
                return
            }
        }
        if (projectNow == 40200) {
            if (mRule.getRule(3002010)!!.toInt() != 0) {
                return
            }
        }

        if (mCar.gears == 0) {
            //空挡不检查此项
            handBrakeDownTime = 0.0
            mPopupExamDefaultRoom2D?.setStartTime(false, 0)
            return
        }

        if (!mCar.parking) {
            //车辆行驶中不检查
            handBrakeDownTime = 0.0
            mPopupExamDefaultRoom2D?.setStartTime(false, 0)
            return
        }

        // After a timeout the flag stays set, so 3100091 is raised at most once while it holds.
        if (handBrakeDownInTime) {
            return
        }

        // 计时为0时不检查
        if (mRule.getRule(3021110)!!.toDouble() == 0.000) return

        if (mCar.handBrake == 1) {
            //手刹拉起，不计时
            handBrakeDownTime = 0.0
            mPopupExamDefaultRoom2D?.setStartTime(false, 0)
            return
        }

        //脚刹未松开，不计时
        if (mRule.getRule(3021182)!!.toInt() == 1) {
            // The elapsed time is reset, but the popup is not updated here.
            if (mCar.footBrake == 1) {
                handBrakeDownTime = 0.0
                return
            }
        }

        //手刹放下未起步计时
        handBrakeDownTime += duration
        if (mPopupExamDefaultRoom2D != null) {
            mPopupExamDefaultRoom2D?.setStartTime(isShowStartCar(), (mRule.getRule(3021110)!!.toDouble() - handBrakeDownTime).toInt())
        }
        if (handBrakeDownTime > mRule.getRule(3021110)!!.toDouble() && !handBrakeDownInTime) {
            //已经倒计时结束了，需要停止计时
            handBrakeDownInTime = true
            dealRule(3100091)
            mPopupExamDefaultRoom2D?.setStartTime(false, 0)

            isStopCarCheckGear = true
        }
    }

    /**
     * 挡位变化 接收事件
     */
    fun gearChange(i: Int, j: Int) {
        if (!examStart) return

        // previousGear only moves on a shift out of a real gear, so it keeps the last driving gear
        // across neutral; for 1→0→3 the call (0,3) still compares 3 with 1 and sees a skip of 2.
        if (i > 0) {
            previousGear = i
        }

        //挂档不启动熄火
        if (mRule.getRule(3021105)!!.toDouble() != 0.000) {
            if (mRule.getRule(3021178)!!.toInt() == 1) {
                // 挂空挡后重新开始挂挡不起步检测
                if (j == 0 && !putGearStartCar) {
                    putGearStartCar = true
                    checkGearInTime = false
                }
            }
        }

        // 手动挡跳挡检查
        if (mRule.getRule(3021071)!!.toInt() == 1 && !mCar.isAuto) {
            LogUtil.e("test", "******************* gearChange " + i + " , " + j)
            if (previousGear > 0 && j in 1..5) {
                if (abs(j - previousGear) > 1 ) { // 跳挡之差大于1
                    if (mRule.getRule(3021235)!!.toInt()==0){
                        dealRule(3100034)
                    }else{
                        // Direction comes from i, the gear just left, not from previousGear; for
                        // 3→0→1 the call (0,1) has j-i=1 and i-j=-1, so neither branch fires.
                        if (j - i > 1) { // 挡位之差大于1，为跳挡挂档（隔一档）
                            dealRule(3100131)
                        } else if (i - j > 1) { // 挡位之差大于1，为跳挡摘档（从高速档直接摘到低速档）
                            dealRule(3100132)
                        }
                    }
                }
            }
        }

        // 手动挡跳挡加挡检查
        if (mRule.getRule(3021071)!!.toInt() == 2 && !mCar.isAuto) {
            Log.e(TAG, "gearChange:  i:" + i + ",j:" + j + " ")
            if (previousGear > 0 && j in 1..5) {
                // Mode 2 checks only upward skips: 3→1 passes, 1→3 fails.
                if (j - previousGear > 1 ) { // 跳挡之差大于1
                    if (mRule.getRule(3021235)!!.toInt()==0){
                        dealRule(3100034)
                    }else{
                        dealRule(3100131)
                    }
                }
            }
        }

        // 踩离合换挡次数超过规定次数
        if (mCar.clutch == 1) {
            // The counter counts every shift into a non-neutral gear made with the clutch down.
            // Once it passes the limit, every later such shift raises 3100085 again.
            if (mRule.getRule(3021072)!!.toInt() != 0 && j != 0) {
                ++gearChangeCount
                if (gearChangeCount > mRule.getRule(3021072)!!.toInt()) {
                    dealRule(3100085)
                }
            }
        }

        // 不及格：挡位间间隔小于规定时间
        if (mRule.getRule(3021213)!!.toDouble() != 0.000 && !mCar.isAuto) {
            // 电子驻车时lastNoGearTime记得要清
            if (mCar.parking) lastNoGearTime = 0.0

            // The time is in seconds since the epoch, and 0.0 means no neutral was recorded. With
            // a limit of 1.0, neutral at 100.0 and a gear at 100.6 give 0.6 < 1.0, so 3100124
            // fires.
            if (j == 0) {
                lastNoGearTime = System.currentTimeMillis() / 1000.0
            } else if (lastNoGearTime != 0.0 && ((System.currentTimeMillis() / 1000.0) - lastNoGearTime) < mRule.getRule(3021213)!!.toDouble()) {
                // 不及格：档位间间隔小于一定时间
                dealRule(3100124)
            }
            // 电子驻车时lastNoGearTime记得要清
            if (mCar.parking) lastNoGearTime = 0.0
        }

        // 一挡行驶里程清零
        if (i == 0 && j == 1) {
            if (mRule.getRule(3021109)!!.toInt() != 1) {
                oneGearDrivingMiller = 0.0
                oneGearDrivingTime = 0.0
            }
        } else {
            //不是一挡情况，判断行驶距离置0
            oneGearDrivingMiller = 0.0
            oneGearDrivingTime = 0.0
        }

        // The parking timer is removed only when parking-gear timing is marked as running.
        val last = parkingGearRun
        // 各挡位行驶统计清零
        oneGearDrivingTime = 0.0
        oneGearDrivingMiller = 0.0
        twoGearDrivingMiller = 0.0
        twoGearDrivingTime = 0.0
        threeGearDrivingMiller = 0.0
        fourGearSpecialStartTime = 0.0
        fourGearSpecialStartMiller = 0.0
        fiveGearSpecailCount = 0
        fiveGearSpecialStartTime = 0.0
        fiveGearSpecialStartMiller = 0.0
        fourGearDrivingMiller = 0.0
        fiveGearDrivingMiller = 0.0
        twoGearSingledistance = false
        threeGearSingledistance = false
        fourGearCount = false
        fiveGearCount = false
        if (last) {
            // An automatic removes the timer on neutral only in stop modes 2 and 3. A manual
            // always removes it on neutral.
            if (mCar.isAuto) {
                val parkStopMode = mRule.getRule(3021132)!!.toInt()
                if (j == 0 && (parkStopMode == 2 || parkStopMode == 3)) {
                    if (parkingGearRunnable != null) {  // 挂空挡时移除计时
                        getHandler().removeCallbacks(parkingGearRunnable!!)
                    }
                }
            } else {
                if (j == 0) {
                    if (parkingGearRunnable != null) {  // 挂空挡时移除计时
                        getHandler().removeCallbacks(parkingGearRunnable!!)
                    }
                }
            }
        }

        // 将换挡事件交给当前项目
        if (previousGear > 0 && j > 0) {
            when (projectNow) {
                40200 -> {
                    startCar.gearChange(i, j)
                }
                40400 -> {
                    gearChange.gearChange(previousGear, j)
                }
                40500 -> {
                    changingLane.gearChange(previousGear, j)
                }
                40600 -> {
                    pullOverEndExam.gearChange(previousGear, j)
                }
                40601 -> {
                    pullOverHalfway.gearChange(previousGear, j)
                }
                40800 -> {
                    turnLeft.gearChange(previousGear,j)
                }
                40900 -> {
                    turnRight.gearChange(previousGear,j)
                }
                41300 -> {
                    meetCar.gearChange(previousGear,j)
                }
                41400 -> {
                    overtakeExam.gearChange(previousGear,j)
                }
                41500 -> {
                    turnAroundExam.gearChange(previousGear,j)
                }
            }
        }
    }

    /**
     * 打开/关闭 车灯 接收事件
     */
    fun warnLight(open: Boolean) {
        if (open) {
            // The time is recorded only before the exam starts. Once examStart is true, the light
            // is ignored here.
            if (!examStart) warnLightOpenTime = System.currentTimeMillis()
        } else {
            if (!examStart) warnLightOpenTime = 0L
        }
    }

    /**
     * 点控制板块
     */
    fun surround(i: Int, j: Boolean) {
        when (projectNow) {
            //1 适应车和装备
            40100 -> {
                preparationCarExam.surround(i, j)
            }
            else -> {
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that makes the first call, so that call must
     * come from a thread that has a looper.
     */
    fun getHandler(): Handler {
        if (handler == null) {
            handler = Handler()
        }
        return handler!!
    }

}
