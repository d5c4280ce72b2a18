package com.zalnerio.studycar.exam

import android.app.Activity
import android.os.Handler
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.util.CarDistanceArea3DUtils
import com.zalnerio.studycar.exam.util.GearUtil
import com.zalnerio.studycar.exam.util.LocalMp3PlayerUtil
import com.zalnerio.studycar.exam.util.LogUtil
import com.zalnerio.studycar.util.TtsPlayListener
import com.torrizo.exam.ExamCallback
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

/**
 * Most rule values are read when the object is built, and every getRule result is asserted
 * non-null. Construction therefore throws if any of those rules is missing.
 */
class MainExam(context: Activity, private val mode: Int, override var handler: Handler, private val callback:ExamCallback):BaseExam(context){
    var isExamStartCheck = false
    var examStart = false
    /**
     * Starts at 100 and can only be changed inside this class.
     */
    var codeTotal = 100
        private set
    private var decuteList = ArrayList<Int>()
    private var lightOvertake = true

    //转向灯开启计时
    private var endAroundOpenLightTime = 0L
    private var endLeftOpenLightTime = 0L
    private var endRightOpenLightTime = 0L

    //转速检测定时器是否在运行
    private var rotateRun = false
    private var rotateRun2 = false

    //模拟接地挡与起步最短时间
    var gearStartTime = 0L
    //模拟接地挡与起步开始行驶里程
    var gearStartMiller = 0.0

    /**
     * =========================开始定时器
     * */
    private fun overTimeRunnable() {
        // mTotalTime is in seconds and postDelayed takes milliseconds, e.g. 1800 becomes 1,800,000
        // ms. When the delay ends, overTimeRunnable applies rule 3100030 and ends the exam.
        backGroundHandler.postDelayed(overTimeRunnable, mTotalTime.toLong() * 1000)
    }

    private fun startTimer() {
        examRunnable()
        gearRunnable()
    }

    //模拟接地挡
    private var timerGear: Timer? = null
    private fun gearRunnable() {
        backGroundHandler.post(gearRunnable)
    }

    private val TAG = "MainExam"
    /**
     * ======================回调消息码=========================
     */
    private val CODE_EXAMSTART = 73001//开始考试
    private val CODE_EXAMEND = 73002//结束考试
    private val CODE_PROJECTSTART = 73003//开始项目
    private val CODE_PROJECTEND = 73004//结束项目
    private val CODE_EXAMRESUME = 73005//继续考试
    private val CODE_CAR_TIRE = 73006//轮胎
    private val CODE_UPDATEMiller = 73007//修改里程
    private val CODE_UPDATESCORE = 73008//修改得分
    private val CODE_DECUTEINFO = 73009//项目扣分
    private val CODE_PLAYVOICE = 73010//播放音频

    private val localMp3PlayerUtil = LocalMp3PlayerUtil()

    /**
     * Read once at construction, so a later change to rule 3021150 has no effect on this exam. The
     * !! makes construction throw if the rule is absent; only the value 1 enables the check.
     */
    private var isMoveNoBonfire = mRule.getRule(3021150)!!.toInt() == 1 //是否开启熄火

    /**
     * 语音播放结束时停止起步项目
     */
    val listener: TtsPlayListener = object : TtsPlayListener {
        override fun play() {
        }

        override fun stop() {
            // Posted to handler so that stopCarStartItem runs on that handler's thread, not on the
            // thread that reports the end of playback.
            handler.post(stopCarStartItemRunnable)
        }

        override fun uuid(): String {
            return "3100100"
        }

    }

    private val stopCarStartItemRunnable = Runnable {
        stopCarStartItem()
    }

    /**
     * 考试总时间定时器
     */
    private var overTimeRunnable = Runnable {
        // Does nothing once examStart is false, so a time-out posted earlier cannot end an exam
        // that is no longer running.
        if (examStart) {
            dealRule(3100030)
            endExam()
        }
    }

    /**
     * 转向灯
     */
    private var turnLightCloseRunnable = Runnable {
        //转向灯未关闭AE069-转向灯-关
        if ((mCar.leftLight==1||mCar.rightLight==1)) {
            dealRule(3100019)
        }
    }
    private fun turnLightCloseRunnable() {
        backGroundHandler.post(turnLightCloseRunnable)
    }

    /**
     * 靠边停车时转向灯
     */
    private var pullOverLightCloseRunnable = Runnable {
        //转向灯未关闭AE069-转向灯-关
        if ((mCar.leftLight==1||mCar.rightLight==1)) {
            dealRule(3107021)
        }
    }
    private fun pullOverLightCloseRunnable() {
        backGroundHandler.post(pullOverLightCloseRunnable)
    }

    /**
     * 起步前车轮回正打转向灯
     */
    private var turnLightCloseStartCarRunnable = Runnable {
        //转向灯未关闭AE069-转向灯-关
        if ((mCar.leftLight==1||mCar.rightLight==1)) {
            dealRule(3102010)
        }
    }

    /**
     * 左侧通行转向灯
     */
    private var turnLightCloseLeftRunnable = Runnable {
        if (mCar.leftLight==1) {
            //左转向灯未关闭
            dealRule(3109018)
        }
    }
    private var turnLightOpenLeftRunnable = Runnable {
        if (mCar.leftLight==0) {
            //左转向灯未开启
            dealRule(3109020)
        }
        // Resets the open time so that the next activation is timed from zero.
        endLeftOpenLightTime = 0
    }

    /**
     * 右侧通行打转向灯
     */
    private var turnLightCloseRightRunnable = Runnable {
        if (mCar.rightLight==1) {
            //右转向灯未关闭
            dealRule(3110017)
        }
    }
    private var turnLightOpenRightRunnable = Runnable {
        if (mCar.rightLight==0) {
            //右转向灯未开启
            dealRule(3110019)
        }
        // Resets the open time so that the next activation is timed from zero.
        endRightOpenLightTime = 0
    }

    /**
     * 变更车道 回正再打转向时查看转向灯报错
     */
    private var changeLaneCloseRightRunnable = Runnable {
        if (mCar.rightLight==1||mCar.leftLight==1) {
            //转向灯未关闭
            dealRule(3105011)
        }
    }


    /**
     * 环岛中要求不打转向灯
     */
    private var turnLightCloseAroundRunnable = Runnable {
        if (mCar.leftLight==1) {
            //未关闭左转向
            dealRule(3117015)
        }
    }
    private var turnLightOpenAroundRunnable = Runnable {
        if (mCar.leftLight==0) {

            //环岛行驶中未开左转向灯
            dealRule(3117019)
        }
        // Resets the open time so that the next roundabout activation is timed from zero.
        endAroundOpenLightTime = 0
    }

    /**
     * 超车验证转向灯
     */
    private var turnLightOvertakeRunnable = Runnable {
        if (mCar.rightLight==1||mCar.leftLight==1) {
            //超车未关闭转向灯
            dealRule(3116018)
        }
    }


    /**
     * 靠右会车验证转向灯
     */
    private var turnLightCloseMeetCarRunnable = Runnable {
        if (mCar.rightLight==1||mCar.leftLight==1) {
            //会车未关闭靠右转向灯
            dealRule(3115011)
        }
    }

    private var startCarBeforeTouchLine = true
    private var endProjectCloseLight = true
    private var finishedProjectList = ArrayList<Int>()
    private var projectLimit = ArrayList<Int>()
    private var examQueue: Queue<Int> = LinkedList()
    private val aa = "当前项目："

    /**
     * Maps project codes to display names. 41001 is the pedestrian-crossing variant with people
     * present, and 50001 and 50002 are the two lighting conditions.
     */
    private val hashMap = hashMapOf(
        40100 to "上车准备",
        41600 to "夜间行驶",
        40200 to "起步",
        40400 to "加减档",
        41000 to "人行横道",
        41001 to "人行横道有人",
        41200 to "公交车站",
        41100 to "学校",
        40700 to "路口直行",
        41500 to "掉头",
        40800 to "左转弯",
        40900 to "右转弯",
        41400 to "超车",
        40500 to "变更车道",
        41300 to "会车",
        40300 to "直线行驶",
        40601 to "中途靠边停车",
        40600 to "结束考试靠边停车",
        41700 to "禁停区",
        50002 to "照明不良",
        50001 to "照明良好"
    )

    /**
     * 转速检测
     */
    private var rotateRunnable = Runnable {
        dealRule(3100016)
        // Clears the flag so the engine-speed check can be armed again after it fires.
        rotateRun = false
    }
    private var rotateRunnable2 = Runnable {
        dealRule(3100123)
        // Clears the flag so this second engine-speed check can be armed again.
        rotateRun2 = false
    }

    /**
     * 空挡时间过长
     */
    private var gearMaxTimeRunnable = Runnable {
        if (mCar.gears == 0) {
            dealRule(3100013)
        }
    }

    private var putGearStartCar = true
    private var handBrakeDownInTime = true
    private var isStopCarCheckGear = true

    /**
     * 起步挡位检查（手动挡）
     */
    private var gearStartCarRunnable = Runnable {
        // Applies to manual cars only; automatic cars return without checking.
        if (mCar.isAuto) {
            return@Runnable
        }
        val list = stringToArray(mRule.getRule(3021179)!!)
        // An empty list means no gear restriction. Gear 0 is never checked. Otherwise the current
        // gear, as text, must appear in rule 3021179.
        if (list.isNotEmpty() && mCar.gears > 0 && !list.contains(mCar.gears.toString())) {
            LogUtil.e("test", "****************  11111111111  3100031 " + mRule.getRule(3021179))
            dealRule(3100031)
        }
    }

    private var fireWithGearJudgeOpen = true

    /**
     * 熄火检查
     */
    private var fireRunnable = Runnable {
        if (mCar.fireState == 0) {
            dealRule(3100036)
        }
    }
    private var bonfireRunnable = Runnable {
        if (mCar.fireState == 0) {
            dealRule(3100004)
        }
    }

    /**
     * 按转速与车速推算挡位
     */
    private var gearRunnable = Runnable {
        // Gear is derived only while both engine speed and vehicle speed are non-zero. Otherwise
        // it is forced to 0, which the neutral and start-gear checks read as neutral.
        if (mCar.rotateSpeed != 0 && mCar.speedKmh != 0.0) {
            timerGear = Timer()
            var gearTime = System.currentTimeMillis()
            // Whenever speed exceeds rule 3021076, the start time and distance are reset to the
            // current values.
            if (mCar.speedKmh > mRule.getRule(3021076)!!.toDouble()) {
                gearStartTime = System.currentTimeMillis()
                gearStartMiller = driverMiler
            }
            var gear = GearUtil.getGearByRange(mCar.rotateSpeed, mCar.speedKmh, app.gearSourceBean)
            // First samples after 200 ms and then every 200 ms. mCar.gears is written on every
            // tick, even when the derived gear is unchanged.
            timerGear!!.schedule(object : TimerTask() {
                override fun run() {
                    val currentGear = GearUtil.getGearByRange(mCar.rotateSpeed, mCar.speedKmh, app.gearSourceBean)
                    if (currentGear != gear) {
                        gear = currentGear
                        gearTime = System.currentTimeMillis()
                    }
                    mCar.gears = gear
                }
            }, 200L, 200L)
        } else {
            mCar.gears = 0
        }
    }

    /**
     * The rule is in seconds and is scaled to milliseconds, e.g. 1.5 becomes 1500.0.
     */
    private val openLightNoStreeingWheelTime = mRule.getRule(3021225)!!.toDouble() * 1000
    private val openLightNoStreeingWheelAngle = mRule.getRule(3021226)!!.toDouble()
    private val speedLimitMin = mRule.getRule(3021041)!!.toDouble()
    private var fourGearAllShortDistance = mRule.getRule(3021139)!!.toDouble()
    private var fourGearAllShortDistanceCheck = mRule.getRule(3021180)!!.toDouble()
    private var isCheckLane = true
    private var parkingBrakeRun = true
    private var parkingHandBrakeRun = true
    private var parkingGearRun = true
    private var currentLocation = Location(Point(0.0, 0.0, 0.0), 0.0)
    private var joinType = mRule.getRule(3021127)!!.toInt()
    private val turnLightHoldTimeMax = mRule.getRule(3021044)!!.toDouble()
    private val turnLightHoldMillerMax = mRule.getRule(3021043)!!.toDouble()

    private val changeLineEndTimeLightRunnable = Runnable {
        dealRule(3100121)
    }

    private val oneGearLimitTime = mRule.getRule(3021073)!!.toDouble()
    private val oneGearLimitMiller = mRule.getRule(3021031)!!.toDouble()

    //各挡位对应速度范围
    private val gear0Speed: List<String> = stringToArray(mRule.getRule(3021082)!!)
    private val gear1Speed: List<String> = stringToArray(mRule.getRule(3021083)!!)
    private val gear2Speed: List<String> = stringToArray(mRule.getRule(3021084)!!)
    private val gear3Speed: List<String> = stringToArray(mRule.getRule(3021085)!!)
    private val gear4Speed: List<String> = stringToArray(mRule.getRule(3021086)!!)
    private val gear5Speed: List<String> = stringToArray(mRule.getRule(3021087)!!)

    /**
     * The rule must be a whole number, because toLong throws on text such as "1.5". A value of 3
     * gives 3000 ms.
     */
    private var touchSolidIntervalTime = mRule.getRule(3021015)!!.toLong() * 1000L
    private var touchDashIntervalTime = mRule.getRule(3021013)!!.toLong() * 1000L
    private var carDistance = CarDistanceArea3DUtils()
    private var lineBeanpark = CarDistanceReverLineBean()
    private var speedChangeCheckMode = mRule.getRule(3021168)!!.toInt()
    private var speedChangeReCheckMode = mRule.getRule(3021208)!!.toInt()
    private var speedChangeCheckTime = mRule.getRule(3021219)!!.toInt()
    private var breakValue = mRule.getRule(3021004)!!.toDouble()
    private var breakTime = mRule.getRule(3021005)!!.toDouble()
    private var runWithHandBrakeTimeMax = mRule.getRule(3021089)!!.toDouble()
    private var runWithHandBrakeMillerMax = mRule.getRule(3021022)!!.toDouble()
    private var lightError = true
    /**
     * True only when rule 3016022 is 1.
     */
    private var isRight = mRule.getRule(3016022)!!.toInt() == 1

    /**
     * 车道项目结束时转向灯未关闭
     */
    private var laneFinishLightRunnable = Runnable {
        if (mCar.leftLight==1||mCar.rightLight==1) {
            dealRule(3116018)
        }
    }

    /**
     * 转向灯开启时间不足
     */
    private var lightRunnable = Runnable {
        // Rule 3016013 is scaled by 1000 before the comparison, e.g. 3 gives 3000. The penalty
        // applies when getLightTime() is below that value.
        if (mRule.getRule(3016013)!!.toDouble() * 1000 > getLightTime()) {
            dealRule(3116011)
        }
    }


}
