/*
 * Scores a road driving exam from a stream of vehicle signals and position updates. Public event
 * methods (gear, clutch, lights, brakes, doors, ignition, rotate speed) adjust shared state, and
 * updateCarLocation derives speed and mileage before choosing the next item, or passing the update
 * to the running one. Nearly every threshold is a value from mRule.getRule, and a value of 0
 * usually switches its check off. Every penalty or prompt goes through dealRule, which either
 * lowers codeTotal and records the id in decuteList or plays a voice line. Many checks are
 * Runnables posted on handler with a delay and must be removed when the state they test changes.
 * initExam must run before startExam, and most handlers return while examStart is false.
 */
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
import android.widget.TextView
import com.zalnerio.studycar.exam.bean.Region
import android.util.Log
import android.widget.Toast
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs
import java.text.DecimalFormat
import java.math.BigDecimal
import java.math.RoundingMode
import android.annotation.SuppressLint
import com.zalnerio.studycar.exam.util.CarDistanceEvent
import com.zalnerio.studycar.exam.util.DistanceBetweenPointsUtils
import de.greenrobot.event.EventBus
import android.app.AlertDialog
import android.view.View
import com.zalnerio.studycar.exam.bean.TtsTextDomain
import com.zalnerio.studycar.exam.manager.boardRule
import com.zalnerio.studycar.exam.util.PopupExamDefaultRoom2D
import android.graphics.Color
import java.util.Locale

/**
 * Drives the road exam: each position update runs the shared checks and then the handler of the
 * item whose code is in projectNow. parking() schedules delayed brake, handbrake and gear checks.
 *
 * Most rule values are read when the object is built, and every getRule result is asserted
 * non-null. Construction therefore throws if any of those rules is missing.
 */
@SuppressLint("LogNotTimber")
class MainExam(context: Activity, private val mode: Int, override var handler: Handler, private val callback:ExamCallback):BaseExam(context){
    /**
     * Set true by startExam and not cleared anywhere in this class.
     */
    var isExamStartCheck = false
    // 考试开始标志
    //考试开始标记
    /**
     * 是否在考试中
     * */
    var examStart = false //考试开始
    /**
     * Starts at 100 and drops by each deducted rule's mistake_point in decuteRule, with no lower
     * bound; endExam fails the run below 90.
     */
    var codeTotal = 100
        private set
    /**
     * Ids of every rule that deducted points, in the order charged and with repeats; cleared by
     * startExam and replayed as speech by examEndPlayErrorVoice.
     */
    var decuteList = ArrayList<Int>()
    //超车转向灯控制
    private var lightOvertake = true

    //转向灯开启计时
    private var endAroundOpenLightTime = 0L
    /**
     * endLeftOpenLightTime, like endRightOpenLightTime and endAroundOpenLightTime, holds the clock
     * time when a delayed "light must be on" check was posted. Nonzero means that check is still
     * pending: clearCheckLight then cancels it and charges its rule at once, and the Runnable
     * itself resets the field to 0 when it runs.
     */
    private var endLeftOpenLightTime = 0L
    private var endRightOpenLightTime = 0L

    //转速检测定时器是否在运行
    private var rotateRun = false
    /**
     * rotateRun and rotateRun2 record that their over-limit Runnable is already posted, so
     * rotateSpeed posts it once per excursion above the limit and removes it when a sample falls
     * back below.
     */
    private var rotateRun2 = false

    //模拟接地挡与起步最短时间
    /**
     * 挂入档位起始时间
     */
    var gearStartTime = 0L
    //模拟接地挡与起步开始行驶里程
    var gearStartMiller = 0.0

    /**
     * =========================开始定时器
     * */
    private fun overTimeRunnable() {
        // Rule 3021042 is in seconds and postDelayed takes milliseconds, e.g. 1800 becomes 1,800,000
        // ms. When the delay ends, overTimeRunnable applies rule 3100030 and ends the exam.
        handler.postDelayed(overTimeRunnable, mRule.getRule(3021042)!!.toLong() * 1000)
    }

    private fun startTimer() {
        overTimeRunnable()
        gearRunnable()
    }

    //模拟接地挡
    private var timerGear: Timer? = null
    private fun gearRunnable() {
        handler.post(gearRunnable)
    }

    private val TAG = "MainExam"
    /**
     * ======================回调消息码=========================
     */
    val CODE_EXAMSTART = 73001//开始考试
    val CODE_EXAMEND = 73002//结束考试
    /**
     * Sent by setProjectNow with the new item code, including 0 when the exam returns to having no
     * item.
     */
    val CODE_PROJECTSTART = 73003//开始项目
    //项目结束回调码
    val CODE_PROJECTEND = 73004//结束项目
    val CODE_EXAMRESUME = 73005//继续考试
    val CODE_CAR_TIRE = 73006//轮胎
    val CODE_UPDATEMiller = 73007//修改里程
    val CODE_UPDATESCORE = 73008//修改得分
    val CODE_DECUTEINFO = 73009//项目扣分
    val CODE_PLAYVOICE = 73010//播放音频

    /**
     * Stopped at exam start, at the start of night driving and at exam end.
     */
    private val localMp3PlayerUtil = LocalMp3PlayerUtil()

    /**
     * When rule 3021150 is 1, an ignition event while the car is moving draws no penalty from
     * fireState or bonfire.
     */
    private var isMoveNoBonfire = mRule.getRule(3021150)!!.toInt() == 1 //是否开启熄火

    /**
     * 语音播放结束时停止起步项目
     */
    val listener: TtsPlayListener = object : TtsPlayListener {
        override fun play() {
        }

        // Each end of playback posts stopCarStartItem to handler instead of running it inside the
        // player callback. startExam leaves the choice of the first item to this path for lane
        // voice modes 1 and 2.
        override fun stop() {
            handler.post(stopCarStartItemRunnable)
        }

        // Same id that playVoiceExamLane passes as uuid for the route announcement in lane voice
        // modes 1 and 2.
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
        // The examStart test keeps a late timeout from charging 3100030 after the exam has already
        // ended; endExam also removes this Runnable.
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
        handler.post(turnLightCloseRunnable)
    }

    /**
     * 靠边停车时转向灯
     */
    //靠边停车结束后关闭转向灯
    private var pullOverLightCloseRunnable = Runnable {
        //转向灯未关闭AE069-转向灯-关
        if ((mCar.leftLight==1||mCar.rightLight==1)) {
            // Posted by endProject(40601) after rule 3007028 seconds, or by endItemCheckLight
            // after rule 3007034 metres; it charges only if a turn light is still on when it runs.
            dealRule(3107021)
        }
    }
    private fun pullOverLightCloseRunnable() {
        handler.post(pullOverLightCloseRunnable)
    }

    /**
     * 起步前车轮回正打转向灯
     */
    /****************关闭灯光自定义计时器*****************/
    //起步结束后关闭转向灯
    private var turnLightCloseStartCarRunnable = Runnable {
        //转向灯未关闭AE069-转向灯-关
        if ((mCar.leftLight==1||mCar.rightLight==1)) {
            // Posted by endProject(40200) after rule 3002014 seconds, or by endItemCheckLight
            // after rule 3002016 metres. startProject(40200) and clearCheckLight remove it, so
            // switching the light off in time avoids the charge.
            dealRule(3102010)
        }
    }

    /**
     * 左侧通行转向灯
     */
    //左转弯结束后转向灯计时
    private var turnLightCloseLeftRunnable = Runnable {
        // Only the left light is tested, because endProject(40800) posts this only when the left
        // light was on at the end of the left turn.
        if (mCar.leftLight==1) {
            //左转向灯未关闭
            dealRule(3109018)
        }
    }
    /**
     * Opposite test: after a left turn with rule 3009029 set, the left light must be on when the
     * delay ends. Resetting endLeftOpenLightTime tells clearCheckLight that nothing is pending any
     * more.
     */
    private var turnLightOpenLeftRunnable = Runnable {
        if (mCar.leftLight==0) {
            //左转向灯未开启
            dealRule(3109020)
        }
        endLeftOpenLightTime = 0
    }

    /**
     * 右侧通行打转向灯
     */
    //右转弯结束后转向灯计时
    private var turnLightCloseRightRunnable = Runnable {
        // Mirror of the left-turn check for item 40900, posted only if the right light was on when
        // that item ended.
        if (mCar.rightLight==1) {
            //右转向灯未关闭
            dealRule(3110017)
        }
    }
    /**
     * Mirror of turnLightOpenLeftRunnable for a right turn, with rule 3010029 seconds as the delay
     * and 3110019 as the charge.
     */
    private var turnLightOpenRightRunnable = Runnable {
        if (mCar.rightLight==0) {
            //右转向灯未开启
            dealRule(3110019)
        }
        endRightOpenLightTime = 0
    }

    /**
     * 变更车道 回正再打转向时查看转向灯报错
     */
    //变道结束后关闭转向灯
    private var changeLaneCloseRightRunnable = Runnable {
        // Charges 3105011 if either light is on. Posted by endProject(40500) or endItemCheckLight,
        // and removed by startProject(41500) and clearCheckLight.
        if (mCar.rightLight==1||mCar.leftLight==1) {
            //转向灯未关闭
            dealRule(3105011)
        }
    }


    /**
     * 环岛中要求不打转向灯
     */
    //掉头结束后转向灯计时
    private var turnLightCloseAroundRunnable = Runnable {
        // Posted by endProject(41500) only when the left light was on, so only the left light is
        // tested.
        if (mCar.leftLight==1) {
            //未关闭左转向
            dealRule(3117015)
        }
    }
    /**
     * With rule 3017030 set, the left light must be on when this runs after a U-turn item;
     * resetting endAroundOpenLightTime marks it as no longer pending.
     */
    private var turnLightOpenAroundRunnable = Runnable {
        if (mCar.leftLight==0) {

            //环岛行驶中未开左转向灯
            dealRule(3117019)
        }
        endAroundOpenLightTime = 0
    }

    /**
     * 超车验证转向灯
     */
    //超车结束后关闭转向灯
    private var turnLightOvertakeRunnable = Runnable {
        // Posted at most once per overtaking item, because endProject and endItemCheckLight both
        // clear lightOvertake before posting it.
        if (mCar.rightLight==1||mCar.leftLight==1) {
            //超车未关闭转向灯
            dealRule(3116018)
        }
    }


    /**
     * 靠右会车验证转向灯
     */
    //会车结束后关闭转向灯
    private var turnLightCloseMeetCarRunnable = Runnable {
        // Posted by endProject(41300) after rule 3015017 seconds, or by endItemCheckLight after
        // rule 3015018 metres.
        if (mCar.rightLight==1||mCar.leftLight==1) {
            //会车未关闭靠右转向灯
            dealRule(3115011)
        }
    }

    /**
     * True from startExam until stopCarStartItem runs. While it is true the solid- and dashed-line
     * checks do nothing, so no line penalty lands before the first item is chosen.
     */
    private var startCarBeforeTouchLine = true
    /**
     * False when an item ended with a light still on and rule 3021188 is 1; turnLight(0) sets it
     * back to true. checkChangeLaneTurnLight treats false as a light left over from the previous
     * item.
     */
    private var endProjectCloseLight = true
    /**
     * Distinct item codes finished while finishWay is 1, leaving out preparation, start, night
     * driving, 41700 and lane change; compared with needFinishClassNum and autoFinishClassNum.
     */
    private var finishedProjectList = ArrayList<Int>() //已经完成的项目
    /**
     * 项目限制
     */
    private var projectLimit = ArrayList<Int>()
    private var examQueue: Queue<Int> = LinkedList()
    private val aa = "当前项目："

    /**
     * Display names by item code, including 41001 and the lighting codes 50001 and 50002.
     */
    val hashMap = hashMapOf(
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
        // Runs only if the rotate speed stayed above rotateLimit for rotateCheckTime seconds.
        // Clearing rotateRun lets rotateSpeed post it again on the next excursion.
        dealRule(3100016)
        rotateRun = false
    }
    private var rotateRunnable2 = Runnable {
        dealRule(3100123)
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

    // 挂挡未起步计时
    // 停车是否报错
    private var putGearStartCar = true
    /**
     * True means the hand-brake-released countdown is not running: it starts true, handBrake(0)
     * clears it, and handBrakeDownStartCar sets it after charging 3100091. The charge therefore
     * comes at most once per release of the hand brake.
     */
    private var handBrakeDownInTime = true
    /**
     * 车辆启动
     */
    private var isStopCarCheckGear = true

    /**
     * 起步挡位检查（手动挡）
     */
    //启动车
    private var gearStartCarRunnable = Runnable {
        // Posted by gearStartCar after rule 3021105 seconds once the car has moved off in a drive
        // gear. For manual cars it charges 3100031 when the gear is above 0 and is not among the
        // entries stringToArray parses from rule 3021179.
        if (mCar.isAuto) {
            return@Runnable
        }
        val list = stringToArray(mRule.getRule(3021179)!!)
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
        // Posted by fireAction(1) after rule 3021029 seconds and removed by fireState with a
        // nonzero index; it charges 3100036 if mCar.fireState is 0 when it runs.
        if (mCar.fireState == 0) {
            dealRule(3100036)
        }
    }
    /**
     * Posted by fireState(0) outside the items that handle ignition themselves, and only for
     * manual cars.
     */
    private var bonfireRunnable = Runnable {
        if (mCar.fireState == 0) {
            dealRule(3100004)
        }
    }

    /**
     * 按转速与车速推算挡位
     */
    private var gearRunnable = Runnable {
        // Infers the gear from rotate speed and road speed. With both nonzero it starts a Timer
        // that samples GearUtil.getGearByRange every 200 ms; otherwise the gear is set to 0. A
        // speed above rule 3021076 also stamps gearStartTime and gearStartMiller, which endTimer
        // turns into duration and distance.
        if (mCar.rotateSpeed != 0 && mCar.speedKmh != 0.0) {
            // A new Timer on each run. clutch() cancels the previous one before posting this
            // Runnable again, and the identity test below ignores results from a Timer that has
            // been replaced.
            timerGear = Timer()
            var gearTime = System.currentTimeMillis()
            if (mCar.speedKmh > mRule.getRule(3021076)!!.toDouble()) {
                gearStartTime = System.currentTimeMillis()
                gearStartMiller = driverMiler
            }
            var gear = GearUtil.getGearByRange(mCar.rotateSpeed, mCar.speedKmh, app.gearSourceBean)
            val timer = timerGear
            timerGear!!.schedule(object : TimerTask() {
                override fun run() {
                    val currentGear = GearUtil.getGearByRange(mCar.rotateSpeed, mCar.speedKmh, app.gearSourceBean)
                    // The gear changes only when the sampled range changes, and gearTime records
                    // when that last happened.
                    if (currentGear != gear) {
                        gear = currentGear
                        gearTime = System.currentTimeMillis()
                    }
                    // Copied into a val so the posted lambda writes the gear seen on this tick,
                    // not a later one.
                    val g = gear
                    // mCar.gears is written on the handler's thread, and only while this Timer is
                    // still timerGear; after clutch() or endTimer replaces or clears it, late
                    // ticks change nothing.
                    handler.post { if (timerGear === timer) mCar.gears = g }
                }
            }, 200L, 200L)
        } else {
            // Either reading at 0 counts as neutral.
            mCar.gears = 0
        }
    }

    /**
     * Seconds from rule 3021225 kept in milliseconds, e.g. 3 becomes 3000.0, so
     * checkOpenLightNoStreeingWheel can compare it with elapsed clock time.
     */
    private val openLightNoStreeingWheelTime = mRule.getRule(3021225)!!.toDouble() * 1000
    /**
     * Heading change in degrees that checkOpenLightNoStreeingWheel allows while the light is
     * fresh; 0 turns that check off.
     */
    private val openLightNoStreeingWheelAngle = mRule.getRule(3021226)!!.toDouble()
    /**
     * When nonzero, any speed below it counts as parked in speed() and startExam; when 0, only a
     * speed of exactly 0 counts.
     */
    private val speedLimitMin = mRule.getRule(3021041)!!.toDouble() //速度限度值
    /**
     * 四档行驶限制里程
     */
    //四档最少行驶里程
    private var fourGearAllShortDistance = mRule.getRule(3021139)!!.toDouble()
    /**
     * 四档行驶限制里程（校验位）
     */
    //总里程超过该值后不再累计四档里程
    private var fourGearAllShortDistanceCheck = mRule.getRule(3021180)!!.toDouble()
    private var isCheckLane = true
    /**
     * parkingBrakeRun, parkingHandBrakeRun and parkingGearRun mark that a delayed parking check is
     * already posted. They start true, so parking() posts none of the three until carStart or
     * endExam clears them through clearParkingRun.
     */
    private var parkingBrakeRun = true
    private var parkingHandBrakeRun = true
    // 驻车挡位计时是否运行
    private var parkingGearRun = true
    /**
     * 车位置信息
     */
    private var currentLocation = Location(Point(0.0, 0.0, 0.0), 0.0)
    /**
     * Join mode passed to mLocation.carJoinProject when deciding whether the car has entered an
     * item region (carJoinArea, carJoinAreaType, and carJoinBrakeArea when rule 3021206 is 0).
     */
    private var joinType = mRule.getRule(3021127)!!.toInt()
    /**
     * turnLightHoldTimeMax (seconds) and turnLightHoldMillerMax (metres) cap how long a turn light
     * may stay on in checkTurnLight; 0 switches each cap off.
     */
    private val turnLightHoldTimeMax = mRule.getRule(3021044)!!.toDouble()
    private val turnLightHoldMillerMax = mRule.getRule(3021043)!!.toDouble()

    /************** 车道变换计时器 ***************************/
    private val changeLineEndTimeLightRunnable = Runnable {
        dealRule(3100121)
    }

    /**
     * 一档行驶限制时间
     */
    private val oneGearLimitTime = mRule.getRule(3021073)!!.toDouble()
    /**
     * 一档行驶限制距离
     */
    private val oneGearLimitMiller = mRule.getRule(3021031)!!.toDouble()

    //各挡位对应速度范围
    private val gear0Speed: List<String> = stringToArray(mRule.getRule(3021082)!!)
    /**
     * Each gearNSpeed list comes from a bracketed rule such as [12, 50] and gives the lowest and
     * highest km/h for gear N; checkGearSpeedAdapter treats fewer than two entries as always
     * suitable.
     */
    private val gear1Speed: List<String> = stringToArray(mRule.getRule(3021083)!!)
    private val gear2Speed: List<String> = stringToArray(mRule.getRule(3021084)!!)
    private val gear3Speed: List<String> = stringToArray(mRule.getRule(3021085)!!)
    private val gear4Speed: List<String> = stringToArray(mRule.getRule(3021086)!!)
    private val gear5Speed: List<String> = stringToArray(mRule.getRule(3021087)!!)

    /**
     * Seconds to milliseconds. After a solid-line penalty, checkTouchSolidLine ignores the line
     * for this long, e.g. a rule value of 5 gives 5000 ms.
     */
    private var touchSolidIntervalTime = mRule.getRule(3021015)!!.toLong() * 1000L //实线最小间隔时间
    /**
     * The same pause for dashed lines in checkTouchDashLine.
     */
    private var touchDashIntervalTime = mRule.getRule(3021013)!!.toLong() * 1000L //虚线最小间隔时间
    /**
     * Holds the four wheel-to-line distances that checkWheelDistance fills and posts on the
     * EventBus on each position update.
     */
    private var carDistance = CarDistanceArea3DUtils()
    /**
     * Sent unchanged with each CarDistanceEvent.
     */
    private var lineBeanpark = CarDistanceReverLineBean()
    private var speedChangeCheckMode = mRule.getRule(3021168)!!.toInt()
    private var speedChangeReCheckMode = mRule.getRule(3021208)!!.toInt()
    private var speedChangeCheckTime = mRule.getRule(3021219)!!.toInt()
    /**
     * Pedal threshold and seconds for checkBreakIn; initRotateSetting replaces both with rules
     * 3002030 and 3002031 when rule 3021186 is 1.
     */
    private var breakValue = mRule.getRule(3021004)!!.toDouble()
    private var breakTime = mRule.getRule(3021005)!!.toDouble()
    /**
     * Seconds and metres the car may move with the hand brake up before checkHandBrake charges
     * 3100032; 0 switches each limit off.
     */
    private var runWithHandBrakeTimeMax = mRule.getRule(3021089)!!.toDouble()
    private var runWithHandBrakeMillerMax = mRule.getRule(3021022)!!.toDouble()
    private var lightError = true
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
        if (mRule.getRule(3016013)!!.toDouble() * 1000 > getLightTime()) {
            dealRule(3116011)
        }
    }


    private var satelliteErrorCount: Int = 0
    var flag = false
    /**
     * isReverOne and isReverTwo limit each reversing-distance penalty to one charge per reversing
     * run; rever and parking clear them.
     */
    private var isReverTwo = false
    // 倒车开始启动计时
    private var isReverOne = false
    private var checkBackSpeed = false
    /**
     * Set when a deduction belongs to an item (rule.item not 0); startProject clears it and
     * setProjectNow reports it with CODE_PROJECTSTART.
     */
    private var isDeductPoints = false
    var trainingMode: Int = 0
    /**
     * Read only with finishWay 1: the number of item ends, distinct item kinds and metres that
     * isFinsihNeedProject requires before a pass; 0 skips each target.
     */
    private var needFinishNum = 0
    private var needFinishClassNum = 0
    private var isFourSpeedMillerGearChange = false
    private var judgeMode: Int = 0
    private var needFinishMiller = 0.0

    /**
     * 项目里程限制
     */
    private var millerLimit = 0.0


    /**
     * 一次性滑行距离
     */
    private var onceSlipMiller = 0.0

    /**
     * 2档行驶距离
     */
    // 二挡行驶里程和时间
    //二档的行驶里程
    private var twoGearDrivingMiller = 0.0

    /**
     * 2档行驶耗时
     */
    //二档的行驶时间
    private var twoGearDrivingTime = 0.0

    /**
     * 3档行驶距离
     */
    //三档的行驶里程
    private var threeGearDrivingMiller = 0.0

    /**
     * 3档行驶耗时
     */
    //三档的行驶时间
    private var threeGearDrivingTime = 0.0

    /**
     * Seconds and metres moved with the hand brake up; handBrake(0), a stop and each 3100032
     * charge reset them.
     */
    private var runWithHandBrakeTime = 0.0
    private var runWithHandBrakeMiller = 0.0

    /**
     * Metres coasting in neutral above rule 3021081 km/h; runWithNoGears charges 3100013 once the
     * total reaches rule 3021034.
     */
    private var runWithNoGearsMiller = 0.0
    /**
     * Seconds of the same coasting, compared with rule 3021035 in speed().
     */
    private var runWithNoGearsTime = 0.0

    /**
     * Brake-area state: checkBrakeArea sets it on entering a brake area, brake(1) sets it true,
     * and leaving the area while it is false charges 3100079.
     */
    private var isBrakeInBrakeArea = false
    /**
     * fiveGearCount and fourGearCount make each stretch in gear 5 or 4 above the special speed
     * count once toward fiveGearSpecailCount or fourGearSpecailCount; gearChange clears both.
     */
    private var fiveGearCount = false
    //四档的计数点
    private var fourGearCount = false

    //考试开始时间
    private var startExamTime: Long = 0
    private var checkOvertakeInPro = 0
    private var checkLight = 0
    private var checkMiller = 0
    private var checkMode = 0
    /**
     * From rule 3021103 in initRotateSetting: 1 ignores rotate samples while the clutch is down, 2
     * while in neutral, 3 in both cases.
     */
    private var returnSign = 0
    private var firstTouchSolidLine: Boolean = false// 压实线

    private var overtakeExamCount = 0

    /**
     * 到达终点区域
     */
    private var isAreaEndProject: Boolean = false //是否区域结束型项目
    /**
     * Makes isTriggerEndProject show its dialog once per MainExam; startExam does not reset it.
     */
    private var isTrigger: Boolean = false
    /**
     * From rule 3021158. With 0, autoStopCar needs the item list empty and mileage above
     * millerLimit; any other value stops on either condition.
     */
    private var isAnd: Int = 0
    /**
     * lowLightCloseRunnable and hightLightOpenRunnable are created only when the beams change
     * during item 41600, hence the isInitialized tests before every removeCallbacks.
     */
    private lateinit var lowLightCloseRunnable: Runnable
    private lateinit var hightLightOpenRunnable: Runnable
    private lateinit var checkTouchDashLineRunnable: Runnable
    private lateinit var checkTouchSolidLineRunnable: Runnable
    /**
     * Created by startExam. endExam removes it without an isInitialized test; it is set there,
     * because endExam returns unless examStart is true and only startExam sets that.
     */
    private lateinit var timerRunnable: Runnable
    /**
     * Counts every item end while finishWay is 1, repeats included, unlike finishedProjectList.
     */
    private var finishedProjectNum = 0
    private var checkAutoOvertakeMiller: Boolean = false
    private var autoOvertakeMiller: Double = 0.0
    /**
     * driverMiler at the end of a lane change with a light still on; checkChangeLaneEndLight
     * charges 3100121 once rule 3021204 metres have passed, and clearCheckLight zeroes it.
     */
    private var changeLineLightCloseMiller: Double = 0.0
    private var straightLineExam: StraightLineExam? = null
    private var straightLineExamCount = 0
    private var gearChangeExamCount = 0
    private var pullOverEndExamCount = 0
    private var intersectionStraight: IntersectionStraight? = null
    private var intersectionStraightCount = 0
    private var turnRightCount = 0
    private var turnAroundExamCount = 0
    private var crosswalkExam: CrosswalkExam? = null
    private var crosswalkExamCount = 0
    private var meetCarCount = 0
    private var schoolExam: SchoolExam? = null
    private var schoolExamCount = 0
    private var busStopExam: BusStopExam? = null
    private var busStopExamCount = 0
    var drivingInNight: DrivingInNight? = null
    private var pullOverHalfwayCount = 0
    private var turnLeftCount = 0
    private var examWithQueue = false
    /**
     * Each voice lane flag marks that the moment chosen by rule 3021130 has arrived; startExam or
     * endProject sets it, and playVoiceExamLane plays rule 3100100 and clears it, so each
     * announcement plays once.
     */
    private var preparateCarEndPlayVoiceLane = false
    private var startExamPlayVoiceLane = false
    private var startCarEndPlayVoiceLane = false
    /******* 车道语音播报标志 *****************/
    private var lightEndPlayVoiceLane = false
    private var checkIdentityPlayVoiceLane = false

    /**
     * Set by parking(). After moving off, speed() clears it at the first drive gear engaged with
     * the clutch up and then checks that gear once against rule 3021070.
     */
    private var isStopCar: Boolean = false

    /**
     * Limits the total first-gear distance penalty 3100008 to one charge per exam.
     */
    private var oneGearAllDistance: Boolean = false //一档总距离
    /**
     * From rule 3021124; 1 makes rotateSpeed ignore automatic cars altogether.
     */
    private var autoWithoutRotate: Int = 0

    /**
     * 项目开始行驶里程
     */
    private var itemStartDriverMiler: Double = 0.0
    //起始车道
    private var startLane: Int = 0 //开始所在车道

    /**
     * 原始车道
     */
    //车辆原车道
    private var originalLane: Int = 0

    /**
     * 超车车道
     */
    //超车目标车道
    private var overtakeLane: Int = 0
    /**
     * When the car came to rest between items; a no-parking penalty needs more than 1000 ms at
     * rest inside a region of type 151.
     */
    private var noParkingStopCarStartTime: Long = 0

    /**
     * From rule 3021159. 0 lets autoStopCar start the final pull-over at once; any other value
     * only sets finishProjectTouchPullOverEnd, so the car must then reach a 1500 region.
     */
    private var parkingSideWay = 0

    /**
     * 压实线起始时间
     */
    private var touchSolidStartTime: Long = 0 //开始压实线前时间

    /**
     * 压虚线起始时间
     */
    private var touchDashStartTime: Long = 0 //开始压虚线前时间

    /**
     * 压实线结束时间
     */
    private var touchSolidEndTime: Long = 0 //上次压实线判定时间
    private var touchDashEndTime: Long = 0 //上次压虚线判定时间
    private var touchSolidStartMiller = 0.0 //开始压实线前路程
    private var touchDashStartMiller = 0.0 //开始压虚线前路程
    /**
     * Consecutive position updates on a solid line. Timing starts only after it reaches rule
     * 3021232, so brief single touches are not timed.
     */
    private var touchSolidCount = 0

    private var firstTouchDashLLine: Boolean = false//是否压第一次虚线
    private var touchDashLineStartTime: Long = 0// 压虚线计时
    private var touchSolidLineStartTime: Long = 0// 压实线计时
    /**
     * Limits the no-parking charge to one per stop; cleared when the car moves.
     */
    private var noParkingAreaStop = false

    private var backLaneState = 0

    /**
     * Once set, carSpeeding never charges 3100005 again; nothing in this class clears it.
     */
    private var overSpeedChecked = false

    /**
     * 再打转向灯记录
     */
    private var lastTurnLightTime: Double = 0.0
    /**
     * 里程
     */
    //累计里程
    private var sumDistance: Double = 0.0

    /**
     * Length of the last stop in ms, measured from stopCarStartTime when the car moves off;
     * getStopCarTime also reports a stop still in progress.
     */
    private var stopCarTime: Long = 0

    /**
     * 停车开始时间
     */
    private var stopCarStartTime: Long = 0

    /**
     * Seconds the car has stood in a drive gear with the brakes released; gearStartCar compares it
     * with rule 3021105.
     */
    private var putGearStartCarTime: Double = 0.0
    private var getMaxSpeedTotal: Boolean = false //累计 是否超速

    /**
     * Whole seconds of the previous speed() call; the difference is the time step that every
     * timing check receives, and the first call gives a step of 0.
     */
    private var lastSpeedTime: Double = 0.0
///////////////////////////////////////////////////////////////////////////
// 最大速度
///////////////////////////////////////////////////////////////////////////
    private var getMaxSpeed: Boolean = false //本次是否超速
    /**
     * Seconds and metres above the top-speed threshold in the current run; reset as soon as speed
     * falls back, while the Total fields keep adding up.
     */
    private var holdMaxSpeedTime = 0.0 //超过时间
    private var holdMaxSpeedTimeTotal = 0.0 //累计 超过时间
    /**
     * rotateLimit2 is used only when rotateLimit is 0; each has its own Runnable and running flag.
     */
    private var rotateLimit2: Int = 0
    private var rotateLimit: Int = 0
    /**
     * Rotate speed at the previous position update. A jump of more than 300 while lastGear is
     * above 0 is stored in rotateSpeedChange, e.g. 1800 to 2300 gives 500.
     */
    private var lastRotateSpeed = 0 //转速
    /**
     * Seconds the rotate speed must stay above its limit before rotateRunnable charges.
     */
    private var rotateCheckTime = 0.0
    internal var rotateSpeedChange = 0 //转速动态变化
    internal var lastGear = 0 //上一挡位情况
    //关于档位的总里程
    private var gearTotalMiller = 0.0
    //关于档位的总时长
    private var gearTotalTime: Long = 0
    //当前档位的里程数
    private var gearsDistance = 0.0
    /**
     * Gear selections made while the clutch is down. clutch() resets it on every clutch event, and
     * gearChange charges 3100085 whenever it exceeds rule 3021072.
     */
    private var gearChangeCount = 0

    /**
     * 保持最大速度行驶距离
     */
    private var holdMaxSpeedMiller: Double = 0.0 //行驶里程
    private var holdMaxSpeedMillerTotal = 0.0 //累计 行驶里程

    /**
     * 一档行驶耗时
     */
    private var oneGearDrivingTime: Double = 0.0
    private var oneGearDrivingTimeAll: Double = 0.0 //一档行驶总时间

    /**
     * 一档行驶距离
     */
    // 一挡行驶里程和时间
    //一档的行驶里程
    private var oneGearDrivingMiller: Double = 0.0

    /**
     * 一档行驶总距离
     */
    //一档的行驶总里程
    private var oneGearDrivingMillerAll = 0.0 //低档总行驶里程数

    /**
     * 三档行驶总距离
     */
    //三档的行驶总里程
    private var threeGearDrivingMillerAll = 0.0

    /**
     * 2档行驶总距离
     */
    //二档的行驶总里程
    private var twoGearDrivingMillerAll = 0.0

    /**
     * 五档行驶总距离
     */
    //五档的行驶总里程
    private var fiveGearDrivingMillerAll = 0.0

    /**
     * 四档行驶总距离
     */
    //四档的行驶总里程
    private var fourGearDrivingMillerAll = 0.0

    /**
     * 五档行驶总耗时
     */
    //五档的行驶总时间
    private var fiveGearDrivingTimeAll = 0.0

    /**
     * 四档行驶总耗时
     */
    //四档的行驶总时间
    private var fourGearDrivingTimeAll = 0.0

    /**
     * 五档行驶距离
     */
    //五档的行驶里程
    private var fiveGearDrivingMiller: Double = 0.0

    /**
     * 四档行驶距离
     */
    //四档的行驶里程
    private var fourGearDrivingMiller: Double = 0.0

    /**
     * Speed at the previous checkSpeedChange; 0 makes the next call only store a value.
     */
    private var recentSpeedKmh = 0.0

    /**
     * Distance integrated from speed and elapsed time, kept next to the position-based driverMiler
     * and reset by startExam.
     */
    private var speedByMiller = 0.0 //通过获取速度和每次时间用于计算里程
    private var speedByMillerLastTime: Long = 0 //每次获取速度的时间
    /**
     * gearSpeedShortDeal and gearSpeedLongtDeal allow one short (3021197) and one long (3021010)
     * gear-speed mismatch charge per mismatch episode.
     */
    private var gearSpeedShortDeal: Boolean = false
    private var gearSpeedLongtDeal: Boolean = false
    /**
     * True while checkGearSpeed is timing a gear-speed mismatch.
     */
    private var gearSpeedAdaptChecking: Boolean = false
    private var gearSpeedAdaptTime: Double = 0.0 //正确时间
    /**
     * Clock time in ms at which the last mismatch episode ended; a new one may start only after
     * rule 3021198 seconds, or at once while this is 0.
     */
    private var gearSpeedIntervalTime: Double = 0.0 //间隔时间
    private var minOvertakeSpeed: Int = 0
    private var minBackSpeed: Int = 0

    /**
     * 上次未进档状态开始
     */
    //挂档时间间隔
    private var lastNoGearTime: Double = 0.0

    /**
     * 计算使用离合时间
     */
    private var useCluthTime: Double = 0.0
    // 手刹放下未起步计时
    private var handBrakeDownTime: Double = 0.0

    /**
     * Quick turn-signal repeats counted against rule 3021190 in turnLight; startProject resets it.
     */
    private var turnLightCount = 0
    /**
     * 打灯保持里程
     */
    private var turnLightHoldMiller = 0.0
    /**
     * 打灯保持时间
     */
    private var turnLightHoldTime = 0.0
    private var turnLightTime = 0.0
    /**
     * 保持打灯不压线
     */
    private var smallTrunLightTime = false
    /**
     * Limits 3100032 to one charge until the hand brake is released or the car stops.
     */
    private var isStartCarNoHandBrake = false
    /**
     * A voice region plays once per entry; cleared when the car is in no voice region.
     */
    private var isJoinVoiceArea = false//判断是否已进入汇合语音区域
    /**
     * Set by lane(): true when the car moves to a higher lane number, which
     * checkChangeLaneTurnLight expects to be signalled with lightState 1.
     */
    private var isOpenLeftLight = false//是否打开左侧方向灯
    private var firstStart: Boolean = false

    //签到了true
    //没签到false
    private var idAuth: Boolean = false
    /**
     * Time and mileage when the turn lights last went off; lane() compares a new lane change
     * against them using rules 3021122 and 3021123.
     */
    private var laneCloseMiller = 0.0
    private var laneCloseTime: Long = 0
    /**
     * 四档行驶限制里程（查看是否进入限制）
     */
    private var fourGearDistanceToShortDistance = false
    //四档的特殊行驶次数
    private var fourGearSpecailCount = 0
    /**
     * 四档开始行驶里程专项项目公里数
     */
    //四档的特殊行驶里程是否达到
    private var fourGearSpecialMillerGet = false
    //四档的特殊行驶里程点
    private var fourGearSpecialStartMiller = 0.0
    // 四挡
    //四档的特殊行驶时间点
    private var fourGearSpecialStartTime = 0.0
    /**
     * 四档开始行驶分钟数
     */
    //四档的特殊行驶时间是否达到
    private var fourGearSpecialTimeGet = false
    /**
     * 四档行驶里程
     */
    //四档离合器抬起时的行驶里程
    private var fourGreaDrivingMillerWithoutCluth = 0.0
    /**
     * 四档开始行驶距离
     */
    private var fourGearDistanceToSpeed = false
    /**
     * 五档开始行驶距离
     */
    private var fiveGearDistanceToSpeed = false
    // 五挡
    //五档的特殊行驶次数
    private var fiveGearSpecailCount = 0
    /**
     * 五档开始行驶里程专项项目公里数
     */
    //五档的特殊行驶里程是否达到
    private var fiveGearSpecialMillerGet = false //五档超过最大速度里程累计
    private var fiveGearSpecialStartMiller = 0.0
    /**
     * 五档开始行驶分钟数
     */
    //五档的特殊行驶时间是否达到
    private var fiveGearSpecialTimeGet = false
    private var fiveGearSpecialStartTime = 0.0
    private var laneFrontClose = false
    private var laneFinishedLight = false
    /**
     * Time and mileage of the previous completed lane change; laneFinish charges 3100075 when the
     * next one finishes within rule 3021012 seconds or rule 3021011 metres of it.
     */
    private var laneFinishMiller: Double = 0.0
    private var laneFinishTime: Long = 0
    /**
     * Completed lane changes. With rule 3005018 set to 1, item 40500 no longer starts once this is
     * above 0.
     */
    private var laneCount = 0
    //车道转向状态
    //变道状态 0未变道 1变道中 2变道完成
    private var laneState: Int = 0
    //变道未使用转向灯标记
    private var laneNoUseLight = false

    //是否已检查变道转向灯
    private var laneCheckLight: Boolean = false //是否检查灯
    /**
     * Limits 3100006 to one charge; gearChange does not reset it, so it stays set until the next
     * startExam.
     */
    private var oneGearSingledistance = false //一档单行距离
    //单次二档行驶过长判定
    private var twoGearSingledistance = false
    //二档总继续行驶过长一次判定
    private var twoGearAlldistance = false
    //单次三档行驶过长判定
    private var threeGearSingledistance = false
    /**
     * 三档行驶时间是否达到
     */
    private var threeGreaTimeGet = false
    private var laneBeforeLight = false
    private var laneEndMiller = 0.0
    private var laneEndTime = 0.0
    /**
     * True once gearStartCarRunnable is posted. gearChange clears it on neutral when rule 3021178
     * is 1; otherwise parking() clears it.
     */
    private var checkGearInTime: Boolean = false //禁制项目在时间内挂挡
    //一档与二档行驶过长
    private var oneTwoGearSingledistance: Boolean = false //1档2档行驶距离

    /**
     * 清空自动停车线程
     */
    // 停车后的延时判定
    private lateinit var parkingBrakeRunnable: Runnable
    private lateinit var parkingHandBrakeRunnable: Runnable
    // 驻车挡位计时任务，挂空挡时移除
    private lateinit var parkingGearRunnable: Runnable

    private var checkOvertakeSpeed: Boolean = false

    private var autoFinishClassAndMiller = false
    /**
     * With finishWay 1, autoStopCar starts the final pull-over after this many distinct items or
     * autoFinishMiller metres; when both are nonzero, both are needed.
     */
    private var autoFinishClassNum = 0
    private var autoFinishMiller = 0.0
    /**
     * Metres an automatic car drove below rule 3021205 km/h; above rule 3021201 metres it charges
     * 3100122 once.
     */
    var autoLowSpeedMiller = 0.0
    private var autoLowSpeedRun = false
    /**
     * From rule 3021007. Values 1, 3 and 4 play a deduction's voice at once (when socreVoice is
     * set); every value except 0 and 1 replays the deductions after the exam, and 4 adds the
     * points lost.
     */
    private var boardMode = 0
    /**
     * The brake area the car is inside, or null; checkBrakeArea keeps it until the car leaves.
     */
    private var brakeArea: Region? = null
    private var brakeBoardJustInProject = false //脚刹牌仅在项目中有效
    /**
     * 0 when idle, a timestamp while the value stays below breakValue, and -1 for 10 s after a
     * penalty so that it is not repeated.
     */
    private var brakeInTime: Long = 0
    private var brakeNoFire = false //脚刹 没点火
    /**
     * 设置是否使用刹车警示标志
     */
    private var brakeWithBoard = false //是否使用刹车警示板
    private var clutchNoFire = false
    /**
     * Each end...Miler holds driverMiler from an item end whose turn-light rule uses distance.
     * endItemCheckLight posts the matching Runnable once the car has gone that rule's metres
     * further and zeroes the field, and clearCheckLight zeroes most of them when the light goes
     * off; 0 means nothing is pending.
     */
    private var endAroundCloseLightMiler = 0.0
    private var endAroundOpenLightMiler = 0.0
    private var endChangingLaneCarCloseLightMiler = 0.0
    private var endLeftCloseLightMiler = 0.0
    private var endLeftOpenLightMiler = 0.0
    private var endMeetCarCloseLightMiler = 0.0
    private var endOvertakeCloseLightMiler = 0.0
    private var endPullOverCloseLightMiler = 0.0
    private var endRightCloseLightMiler = 0.0
    private var endRightOpenLightMiler = 0.0
    /******车灯关闭时间进程******/
    private var endStartCarCloseLightMiler = 0.0
    private var exitExam = false
    //触摸了true
    //没触摸false
    private var finggerTouched = false
    /**
     * Set by autoStopCar when parkingSideWay is not 0. With parkingSideWay 1, a 1500 region starts
     * the final pull-over only once this is true.
     */
    private var finishProjectTouchPullOverEnd = false
    /**
     * 1 when rule 3021156 is exactly two characters long, so no item list is given and counts and
     * mileage decide the end; 0 when that rule lists the items to complete.
     */
    private var finishWay = 0
    private var frontVoice = false
    private var frontVoicePlay = false
    /**
     * Clock time when the horn was pressed, 0 while it is not held; hornTime keeps the length of
     * the last press.
     */
    private var hornStartTime: Long = 0
    private var hornTime: Long = 0
    /**
     * True when the current item was started by entering a region, false when started by a button;
     * checkEndProject re-checks the region only for region-started items.
     */
    private var isAutoItem = false //是否是自动项目
    /**
     * Set after each completed lane change so that lane() hands the lane under the car to
     * autoOvertakeBack.
     */
    private var isAutoOverBack = false
    private var isFootBrakeUp = false
    private var isGearFootBrakeUp = false
    /**
     * Lets stopCar start item 40600 only once per exam; startExam resets it.
     */
    private var isPullStopCar = false
    private var isTouchCenterCircl = false //是否压过中心圆
    //更新定位时间
    private var lastUpdateLocationTime: Long = 0
    /**
     * Last turn-light value above 0 (1 left, 2 right); switching the lights off leaves it
     * unchanged.
     */
    private var lightState = 0
    /**
     * Once a coasting penalty fires, no further coasting is counted; nothing in this class clears
     * it.
     */
    private var noGearsMove = false
    /**
     * 打灯不打方向角度记录
     */
    private var openLightNoStreeingWheelStartAngle = 0.0
    /**
     * 打灯不打方向时间记录
     */
    private var openLightNoStreeingWheelStartTime: Long = 0
    // 当前考试项目
    //当前项目编号
    /**
     * 当前项目，0 表示没有进行中的项目
     * */
    //当前项目
    private var projectNow = 0 //当前项目
    /**
     * Seconds since startExam, counted by timerRunnable; endExam divides mileage by it.
     */
    private var timeTotal = 0
    private var tvCurItem: TextView? = null
    private var tvFourGearInfo: TextView? = null
    //警示灯打开时间
    private var warnLightOpenTime: Long = 0

    /******考试项目******/
    private lateinit var m40100: PreparationCarExam //准备工作
    /**
     * Each mNNNNN item is created by startProject before setProjectNow makes its code current, and
     * handlers reach it only while projectNow equals that code; the mNNNNNCount fields count
     * region entries against each item's trigger limit.
     */
    private lateinit var m40200: StartCar //起步
    private lateinit var m40300: StraightLineExam //直线行驶
    private var m40300Count = 0
    private lateinit var m40400: GearChange //加减挡位
    private var m40400Count = 0
    private lateinit var m40500: ChangingLane //变更车道
    private lateinit var m40600: PullOverEndExam //靠边停车
    private var m40600Count = 0
    private lateinit var m40601: PullOverHalfway //靠边停车(半坡)
    private var m40601Count = 0
    private lateinit var m40700: IntersectionStraight //路口直行
    private var m40700Count = 0
    private lateinit var m40800: TurnLeft //路口左转
    private var m40800Count = 0
    private lateinit var m40900: TurnRight //路口右转
    private var m40900Count = 0
    private lateinit var m41000: CrosswalkExam //人行横道
    private var m41000Count = 0
    private lateinit var m41100: SchoolExam //学校区域
    private var m41100Count = 0
    private lateinit var m41200: BusStopExam //车站区域
    private var m41200Count = 0
    private lateinit var m41300: MeetCar //会车
    private var m41300Count = 0
    private lateinit var m41400: OvertakeExam //超车考试
    private var m41400Count = 0
    private lateinit var m41500: TurnAroundExam //掉头考试
    private var m41500Count = 0
    lateinit var m41600: DrivingInNight

    /**
     * Must run before startExam: it sets finishWay and the finish targets, reads the rotate and
     * brake limits, and records hazard lights that are already on.
     */
    fun initExam() {
        leaveType = mRule.getRule(3021135)!!.toInt()
        mLocation.mockExamStart()
        boardMode = mRule.getRule(3021007)!!.toInt()
        initSetting()
        // Hazard lights already on at this point are timed from now for the minimum-time check in
        // startExam.
        checkWarnLight()
    }

    /**
     * Plays the route announcement 3100100 at the moment rule 3021130 selects. Each call tests
     * only the flag of the configured mode, so a flag belonging to another mode is ignored.
     */
    private fun playVoiceExamLane(){
        when(mRule.getRule(3021130)!!.toInt()){
            1 -> {
                if(!startExamPlayVoiceLane) return
                dealRule(3100100, true, "", "3100100")
                startExamPlayVoiceLane = false
            }
            2 -> {
                if(!checkIdentityPlayVoiceLane) return
                dealRule(3100100, true, "", "3100100")
                checkIdentityPlayVoiceLane = false
            }
            3 -> {
                if(!preparateCarEndPlayVoiceLane) return
                dealRule(3100100, true)
                preparateCarEndPlayVoiceLane = false
            }
            4 -> {
                if(!lightEndPlayVoiceLane) return
                dealRule(3100100, true)
                lightEndPlayVoiceLane = false
            }
            5 -> {
                if(!startCarEndPlayVoiceLane) return
                dealRule(3100100, true)
                startCarEndPlayVoiceLane = false
            }
        }

    }

    /**
     * Starts a run. It refuses to start, with a prompt, while mCar.fireState is 1 under rule
     * 3021119, or while rule 3021052 needs a fingerprint that finggerTouche has not yet given.
     * Otherwise it resets the exam counters, arms the overall timeout and the one-second clock,
     * replays the clutch and gear state, and picks the first item.
     */
    fun startExam() {
        localMp3PlayerUtil.stop()
        mVoice.stopAll()
        decuteList.clear()
        LogUtil.e(
            "test",
            "************** startExam ${mCar.fireState}"
        )
        if (mRule.getRule(3021119)!!.toInt() != 0) {
            if (mCar.fireState == 1) {
                dealRule(3100095)
                return
            }
        }

        // finggerTouched is set only by finggerTouche, which may itself call startExam when rule
        // 3021163 is 1.
        if (mRule.getRule(3021052)!!.toInt() != 0) {
            if(!finggerTouched){
                dealRule(3100037, true)
                return
            }
        }

        if(mRule.getRule(3021130)!!.toInt() == 1){
            startExamPlayVoiceLane = true
        }


        // A limit of 0 means the exam has no overall time limit.
        if(mRule.getRule(3021042)!!.toInt()!=0) {
            handler.postDelayed(
                overTimeRunnable,
                mRule.getRule(3021042)!!.toInt() * 1000L
            )
        }
        // With finishWay 0, rule 3021156 lists the item codes to complete: "[40700, 40800]"
        // becomes "40700" and " 40800", trimmed to two entries. endProject removes each code as
        // its item ends, and autoStopCar waits for the list to empty. A bad entry stops parsing
        // there and keeps the codes already read.
        if (finishWay == 0) {
            finishProjectTouchPullOverEnd = false
            projectLimit.clear()
            var projectLimitStr = mRule.getRule(3021156)!!
            var projectLimit_str =
                projectLimitStr.substring(1, projectLimitStr.length - 1)
            var project = projectLimit_str.split(",")
            try {
                for (projectS in project) {
                    projectLimit.add(
                        Integer.parseInt(
                            projectS.trim()
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Attaches listener, whose stop() may start the first item.
        mVoice.startPlayListener(listener)
        startExamTime = System.currentTimeMillis()
        Log.e(
            TAG,
            "startExam: finishWay:$finishWay, projectLimit:${projectLimit.size}"
        )
        trainingMode = 0
        callback.onExamStatus(CODE_EXAMSTART, 0)
        codeTotal = 100
        startCarBeforeTouchLine = true
        firstTouchSolidLine = false
        firstTouchDashLLine = false
        examStart = true
        isExamStartCheck = true


        finishedProjectList.clear()
        finishedProjectNum = 0
        driverMiler = 0.0
        timeTotal = 0
        speedByMiller = 0.0
        // Trigger counts restart each exam, so every region type gets its full trigger limit
        // again.
        m40800Count = 0
        m41000Count = 0
        m41200Count = 0
        m41100Count = 0
        m41500Count = 0
        m41400Count = 0
        m40300Count = 0
        m40600Count = 0
        m41300Count = 0
        m40700Count = 0
        m40900Count = 0
        m40601Count = 0
        m40400Count = 0
        sumDistance = 0.0
        gearsDistance = 0.0
        oneGearDrivingMillerAll = 0.0
        twoGearDrivingMillerAll = 0.0
        threeGearDrivingMillerAll = 0.0
        fourGearDrivingMillerAll = 0.0
        fiveGearDrivingMillerAll = 0.0
        fiveGearDrivingTimeAll = 0.0
        fourGearDrivingTimeAll = 0.0
        oneGearDrivingTimeAll = 0.0
        fourGreaDrivingMillerWithoutCluth = 0.0
        autoLowSpeedRun = false
        autoLowSpeedMiller = 0.0
        fourGearSpecialMillerGet = false
        fourGearSpecialTimeGet = false
        fiveGearSpecialMillerGet = false
        fiveGearSpecialTimeGet = false
        oneGearSingledistance = false
        twoGearSingledistance = false
        threeGearSingledistance = false
        oneTwoGearSingledistance = false
        oneGearAllDistance = false
        fourGearSpecailCount = 0
        fiveGearSpecailCount = 0
        fourGearCount = false
        fiveGearCount = false
        fourGearDistanceToSpeed = false
        fiveGearDistanceToSpeed = false
        isStartCarNoHandBrake = false
        isPullStopCar = false
        laneFinishTime = 0
        laneFinishMiller = 0.0
        laneState = 0
        laneNoUseLight = false
        startLane = 0
        laneCheckLight = false
        isTouchCenterCircl = false
        val nowTime = System.currentTimeMillis()
        // With rule 3021142 above 0 the hazard lights must be on at start and must have been on
        // that many seconds. The elapsed time is whole seconds from integer division, e.g. rule 5
        // and lights on for 3999 ms: 5 > 3 charges 3100106; lights off charges 3100107.
        if(mRule.getRule(3021142)!!.toDouble() > 0){
            if(mCar.warnLight == 1){
                if (mRule.getRule(3021142)!!.toDouble() > (nowTime - warnLightOpenTime)
                            / 1000
                ) {
                    dealRule(3100106)
                }
            }else{
                dealRule(3100107)
            }
        }


        // Seeds mCar.parking with the same test speed() uses, because stopCarStartItem starts an
        // item only when parked.
        if (speedLimitMin != 0.0) {
            mCar.parking = mCar.speedKmh < speedLimitMin
        } else {
            mCar.parking = mCar.speedKmh.toInt() == 0
        }
        LogUtil.e("test", "*************** startExam parking:" +  mCar.parking + ", speedKm:" + mCar.speedKmh)
        //计时器
        timerRunnable = Runnable {
            timeTotal++
            handler.postDelayed(timerRunnable, 1000)
        }
        // timerRunnable posts itself again every 1000 ms, so timeTotal counts whole seconds until
        // endExam removes it.
        handler.post(timerRunnable)
        // Replays the current clutch and gear through their handlers. With the clutch up,
        // clutch(0) sets gears to -1 and posts gearRunnable again after rule 3021268 ms.
        clutch(mCar.clutch)
        gearChange(mCar.gears, mCar.gears)
        playVoiceExamLane()
        val voiceLaneMode = mRule.getRule(3021130)!!.toInt()
        // In lane voice modes 1 and 2 the first item is started from listener.stop() when the
        // announcement ends, not here.
        if (1 <= voiceLaneMode && voiceLaneMode < 3) return
        stopCarStartItem()


    }

    /**
     * Starts the opening item only when parked: preparation when carPreparate is set, else night
     * driving when drivingInLight is set, else the start item with an empty Region, which makes
     * StartCar receive 1. Either way it ends the grace period for line checks.
     */
    private fun stopCarStartItem(){
        if(mCar.parking) {
            if (carPreparate) {
                startProject(40100, null)
            } else if (drivingInLight) {
                startProject(41600, null)
            } else {
                startProject(40200, Region())
            }
        }
        startCarBeforeTouchLine = false
    }

    /**
     * Creates the object for the item id, starts it, and only then makes id current through
     * setProjectNow. Before that it resets per-item horn, light, stop and penalty state. An
     * unknown id creates nothing but still becomes projectNow.
     */
    private fun startProject(id: Int, region: Region?) {
        // A horn still held keeps its start time, so the new item can still measure that press.
        if (hornStartTime == 0L) {
            hornTime = 0L
        }
        // Light timing restarts only when no turn light is on, so a light switched on before the
        // item keeps counting.
        if (mCar.leftLight == 0 && mCar.rightLight == 0) {
            lightStartTime = 0L
            lightOpenTime = 0L
        }
        stopCarTime = 0L
        stopCarStartTime = 0L

        // Rule 3021189 set to 1 measures from the item start instead: a light already on starts
        // counting now, and any stored on-time is dropped.
        if (mRule.getRule(3021189)!!.toInt() == 1) {
            if (mCar.leftLight == 1 || mCar.rightLight == 1) {
                lightStartTime = System.currentTimeMillis()
            }
            lightOpenTime = 0L
        }

        smallTrunLightTime = false
        turnLightCount = 0
        isDeductPoints = false
        isAreaEndProject = false
        Log.v(TAG, " id : " + id)
        when (id) {
            40100 -> {
                m40100 = PreparationCarExam(this)
                playVoiceExamLane()
                m40100.start()
            }
            40200 -> {
                // Drops a close-light check left over from an earlier start item.
                handler.removeCallbacks(turnLightCloseStartCarRunnable)
                endStartCarCloseLightMiler = 0.0
                m40200 = StartCar(this, if(region != null) 1 else 0)
                playVoiceExamLane()
                m40200.startProject()
            }
            40300 -> {
                m40300 = StraightLineExam(this, region)
                m40300.start()
            }
            40400 -> {
                m40400 = GearChange(this, region)
                m40400.startProject()
                if(mRule.getRule(3004029)!!.toDouble() > 0.0){
                    isFourSpeedMillerGearChange = true
                }else if(mRule.getRule(3004030)!!.toDouble() > 0.0){
                    isFourSpeedMillerGearChange = true
                }
            }
            40500 -> {
                m40500 = ChangingLane(this, region)
                m40500.startProject()
            }
            40600 -> {
                m40600 = PullOverEndExam(this, region)
                m40600.start()
            }
            40601 -> {
                m40601 = PullOverHalfway(this, region)
                m40601.startProject()
            }
            40700 -> {
                m40700 = IntersectionStraight(this, region)
                m40700.startProject()
            }
            40800 -> {
                m40800 = TurnLeft(this, region)
                m40800.startProject()
            }
            40900 -> {
                m40900 = TurnRight(this, region)
                m40900.startProject()
            }
            41000, 41001 -> {
                m41000 = CrosswalkExam(this, region)
                m41000.start()
            }
            41100 -> {
                m41100 = SchoolExam(this, region)
                m41100.start()
            }
            41200 -> {
                m41200 = BusStopExam(this, region)
                m41200.start()
            }
            41300 -> {
                m41300 = MeetCar(this, region)
                m41300.startProject()
            }
            41400 -> {
                // Re-arms the single overtaking light check for this item.
                lightOvertake = true
                m41400 = OvertakeExam(this, region)
                m41400.start()
            }
            41500 -> {
                // Entering a U-turn cancels a pending lane-change light check and its mileage
                // mark.
                handler.removeCallbacks(changeLaneCloseRightRunnable)
                endChangingLaneCarCloseLightMiler = 0.0
                m41500 = TurnAroundExam(this, region)
                m41500.start()
            }
            41600 -> {
                m41600 = DrivingInNight(this)
                lowLight(mCar.lowLight)
                hightLight(mCar.hightLight)
                // Local audio and all queued voice output stop before night driving starts.
                localMp3PlayerUtil.stop()
                mVoice.stopAll()
                playVoiceExamLane()
                m41600.start()
            }
        }
        setProjectNow(id)
    }

    /**
     * Called when an item ends. The first when arms that item's turn-light follow-ups: a Runnable
     * posted after the rule's seconds, a mileage mark for endItemCheckLight, or both. The method
     * then reports CODE_PROJECTEND, chains the next item after preparation, start or night
     * driving, resets lane tracking, and updates the finish counters.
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
                    // Seconds to ms, e.g. rule 3002014 of 2.5 posts the check 2500 ms later; the
                    // left light must be on for it to be armed.
                    handler.postDelayed(turnLightCloseStartCarRunnable, (mRule.getRule(3002014)!!.toDouble() * 1000).toLong())

                //起步关灯记里程
                if (mRule.getRule(3002016)!!.toDouble() != 0.0 && mCar.leftLight == 1)
                    // Mileage form: endItemCheckLight posts the same check once the car has gone
                    // rule 3002016 metres past this mark.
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
                // Regardless of the light now, the left light must be on when rule 3009029 seconds
                // have passed; the timestamp lets clearCheckLight charge at once if the light goes
                // off earlier.
                if (mRule.getRule(3009029)!!.toDouble() != 0.0) {
                    endLeftOpenLightTime = System.currentTimeMillis()
                    handler.postDelayed(turnLightOpenLeftRunnable, (mRule.getRule(3009029)!!.toDouble() * 1000).toLong())
                }
                // Mileage form of the same requirement, checked by endItemCheckLight and
                // clearCheckLight against rule 3009030.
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
                // lightOvertake makes this post at most once per overtaking item.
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
                // Beam checks armed during night driving are dropped when it ends.
                if (::lowLightCloseRunnable.isInitialized) handler.removeCallbacks(lowLightCloseRunnable)
                if (::hightLightOpenRunnable.isInitialized) handler.removeCallbacks(hightLightOpenRunnable)
            }
        }

        // Removes the first occurrence of the item code from the list of items still to complete.
        if (finishWay == 0 && projectLimit.size != 0) projectLimit.remove(id)
        // An item ending inside a region sets isAreaEndProject, so checkTouchProject does not
        // restart an item in that region; it clears once the car is outside every region. Rule
        // 3021212 set to 1 lifts this after the start item.
        if (carJoinArea()!= null){
            isAreaEndProject = true
            if (mRule.getRule(3021212)!!.toInt() == 1 && id == 40200) isAreaEndProject = false
        }
        callback.onExamStatus(CODE_PROJECTEND, id)
        // Preparation leads to night driving or the start item, night driving to the start item,
        // and the start item to a mid-way pull-over when rule 3007013 is 1; all other items return
        // to projectNow 0 so checkTouchProject can choose the next. After endExam has cleared
        // examStart, the three chained cases return here without starting anything.
        when (id) {
            40100 ->
                if (!examStart) return else {
                    setProjectNow(0)
                    if (drivingInLight) startProject(41600, null)
                    else {
                        startProject(40200, Region())
                    }
                }
            40200 -> {
                if (!examStart) return
                setProjectNow(0)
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

        if (id != 0) { //重置车道转向状态
            laneState = 0
            laneNoUseLight = false
            startLane = 0
            laneCheckLight = false
        }

        // Only finishWay 1 counts item ends; finishWay 0 uses projectLimit instead.
        if (finishWay == 1) {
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
        // Called from turnLight(0). Switching the lights off meets every pending "close the light"
        // check, so those Runnables and mileage marks are dropped with no penalty.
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
            // A pending "light must be on" check fails at once, because the light went off before
            // its time was up.
            handler.removeCallbacks(turnLightOpenLeftRunnable)
            dealRule(3109020)
            endLeftOpenLightTime = 0L
        }
        // Mileage form, e.g. rule 3009030 of 30 and the light switched off 12 m after the left
        // turn: 12 < 30 charges 3109020 now. Past 30 m, endItemCheckLight has already posted the
        // check and zeroed the mark.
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
     * Runs after every handled position update and acts only between items; decides when the final
     * pull-over should start.
     */
    private fun autoStopCar() {
        if (projectNow != 0) return
        if (finishWay == 0) {
            //isAnd 为0时项目全部完成且里程达到后停车，否则任一满足即停车
            if (isAnd == 0) {
                // isAnd 0: every listed item must be done and driverMiler above millerLimit, e.g.
                // limit 3000 waits until the mileage passes 3000.
                if (projectLimit.size == 0) if (driverMiler > millerLimit) {
                    //触边停车
                    if (parkingSideWay == 0) stopCar() else finishProjectTouchPullOverEnd = true
                }
            } else {
                // With millerLimit 0, mileage never triggers here, so only an empty list does.
                if (projectLimit.size == 0 || millerLimit > 0 && driverMiler > millerLimit) {
                    //触边停车
                    if (parkingSideWay == 0) stopCar() else finishProjectTouchPullOverEnd = true
                }
            }
        } else {
            // finishWay 1: a target of 0 turns that half off, e.g. autoFinishClassNum 6 with
            // autoFinishMiller 0 stops after six distinct items.
            val finishedProject = autoFinishClassNum != 0 && finishedProjectList.size >= autoFinishClassNum

            val millerReached = autoFinishMiller != 0.0 && driverMiler >= autoFinishMiller
            if (autoFinishMiller != 0.0 && autoFinishClassNum != 0) {
                if (finishedProject && millerReached) {
                    stopCar()
                }
            } else if (finishedProject || millerReached) {
                stopCar()
            }
        }
    }



    /**
     * Ends a running exam once: settles the gear and speed totals, cancels timers and parking
     * checks, ends the current item and reports the result. A second call returns at once.
     */
    fun endExam() {
        if (!examStart) {                //不在考试中则不处理
            return
        }
        mVoice.stopPlayListener(listener)

        // Pending delayed parking checks are cancelled before the result is settled.
        clearParkingRun()
        flag = false
        // Mileage is settled first, because driverMiler is divided by timeTotal (seconds counted
        // since the start) just below: 45.0 over 90 s gives an average of 0.5.
        dealGearMillerAll()
        //查看里程平均算分
        val de = driverMiler / timeTotal
        // The average-speed limits apply to manual cars only, e.g. rule 3021125 of 0.8 and an
        // average of 1.0 charges 3100097. With timeTotal still 0 the Double division gives
        // Infinity, or NaN when there is no mileage, so only the upper limit can ever fire.
        if (mRule.getRule(3021125)!!.toInt() != 0) {
            if (de > mRule.getRule(3021125)!!.toDouble() && !mCar.isAuto) {
                dealRule(3100097)
            }
        }

        if (mRule.getRule(3021126)!!.toInt() != 0) {
            if (de < mRule.getRule(3021126)!!.toDouble() && !mCar.isAuto) {
                dealRule(3100098)
            }
        }
        // Charges the top-speed targets that were never reached.
        dealMaxSpeed()

        if (::checkTouchSolidLineRunnable.isInitialized) handler.removeCallbacks(checkTouchSolidLineRunnable)
        if (::checkTouchDashLineRunnable.isInitialized) handler.removeCallbacks(checkTouchDashLineRunnable)
        localMp3PlayerUtil.stop()
        handler.removeCallbacks(overTimeRunnable)
        handler.removeCallbacks(timerRunnable)

        // Practice runs end without a pass/fail verdict and without CODE_EXAMEND; decuteRule also
        // skips deductions in this mode.
        if (basicTraining) {
            // examStart is cleared before buttonToStopProject, so an endProject reached through
            // the item does not chain another item.
            examStart = false
            buttonToStopProject()
            setProjectNow(0)
            dealRule(3100101)
        } else {
            // Fails below 90 points or when isFinsihNeedProject finds an unmet target, e.g. 100 −
            // 10 − 5 = 85 fails even with every item done.
            if (codeTotal < 90 || !isFinsihNeedProject()) { //分数不足或项目没做完
                dealRule(3100024)
            } else {
                dealRule(3100023)
            }
            callback.onExamStatus(CODE_EXAMEND, 0)
            examStart = false
            buttonToStopProject()
            setProjectNow(0)
            examEndPlayErrorVoice()
        }
    }

    /**
     * 考试结束时整理扣分语音
     */
    private fun examEndPlayErrorVoice() {
        // After the exam, speaks each deduction in the order charged; ids without a board entry
        // are skipped. Rule 3021207 set to 1 puts the item name first, and boardMode 4 adds the
        // points lost.
        if (decuteList?.isEmpty() != false) return
        if (boardMode == 0 || boardMode == 1) {
            return
        }
        try {
            decuteList?.forEach {
                // return@forEach skips only this id, not the rest of the list.
                val borad = mRule.getBorad(it) ?: return@forEach
                var temp = "全局配置"
                when (borad.item) {
                    40100 -> temp = "上车准备"
                    40200 -> temp = "起步"
                    40300 -> temp = "直线行驶"
                    40400 -> temp = "加减档"
                    40500 -> temp = "变更车道"
                    40600 -> temp = "结束考试靠边停车"
                    40601 -> temp = "中途靠边停车"
                    40700 -> temp = "路口直行"
                    40800 -> temp = "左转弯"
                    40900 -> temp = "右转弯"
                    41000 -> temp = "人行横道"
                    41001 -> temp = "人行横道有人"
                    41100 -> temp = "学校"
                    41200 -> temp = "公交车站"
                    41300 -> temp = "会车"
                    41400 -> temp = "超车"
                    41500 -> temp = "掉头"
                    41600 -> temp = "夜间行驶"
                    41700 -> temp = "禁停区"
                    50001 -> temp = "照明良好"
                    50002 -> temp = "照明不良"
                }
                var str = borad.voice
                if (mRule.getRule(3021207)!!.toInt() == 1) str = "$temp[p500]${str}"
                //扣分模式4时追加扣分分值
                if (boardMode == 4) {
                    str += "[p500]扣${borad.mistake_point}分"
                }
                mVoice.playVoice(TtsTextDomain.of(str, true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the preparation item reacts to this button.
     */
    fun btnEnd() {
        if (projectNow == 40100) m40100.btnEnd()
    }

    /**
     * Chooses how the exam ends: a rule 3021156 of exactly two characters selects finishWay 1 and
     * loads the counted targets, while a longer value selects finishWay 0, and startExam parses it
     * as an item list.
     */
    private fun initSetting() {
        brakeWithBoard = mRule.getRule(3021008)!!.toInt() == 1
        brakeBoardJustInProject = mRule.getRule(3021153)!!.toInt() == 1
        if (mRule.getRule(3021156)!!.length == 2) {
            finishWay = 1
            needFinishNum = mRule.getRule(3021062)!!.toInt()
            needFinishMiller = mRule.getRule(3021067)!!.toDouble()
            needFinishClassNum = mRule.getRule(3021063)!!.toInt()
            autoFinishClassNum = mRule.getRule(3021107)!!.toInt()
            autoFinishMiller = mRule.getRule(3021108)!!.toDouble()
        } else {
            finishWay = 0
        }
        // The pull-over settings are read in a try, so a value that fails to parse leaves that
        // field and the ones after it at their defaults.
        try {
            isAnd = mRule.getRule(3021158)!!.toInt()
            millerLimit = mRule.getRule(3021157)!!.toDouble()
            parkingSideWay = mRule.getRule(3021159)!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initRotateSetting()
    }

    /**
     * Manual start: refused with a toast while another item runs. isAutoItem false keeps
     * checkEndProject from stopping the item after a gap in position updates.
     */
    fun buttonToStartProject(id: Int) {
        if (!examStart) return
        if (projectNow == 0) {
            isAutoItem = false
            startProject(id, null)
        } else {
            Toast.makeText(mActivity, "当前项目尚未结束", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Preparation, start and night driving are ended through their own objects. For any other item
     * the object is not told: projectNow becomes 0 without endProject, and isAreaEndProject keeps
     * the same region from restarting it.
     */
    fun skipProject() {
        when (projectNow) {
            0 -> {}
            40100 -> m40100.endProject(false)
            40200 -> m40200.endProject()
            41600 -> m41600.end()
            else -> {
                setProjectNow(0)
                isAreaEndProject = true
            }
        }
    }

    /**
     * Asks the current item's object to end itself; does nothing when projectNow is 0.
     */
    fun buttonToStopProject() {
        Log.d(TAG, "buttonToStopProject: $projectNow**************************************")
        when (projectNow) {
            0 -> {
            }
            40100 -> m40100.endProject(false)
            40200 -> m40200.endProject()
            40300 -> m40300.end()
            40400 -> m40400.endProject()
            40500 -> m40500.endProject()
            40600 -> m40600.end()
            40601 -> m40601.endProject()
            40700 -> m40700.endProject()
            40800 -> m40800.endProject()
            40900 -> m40900.endProject()
            41000, 41001 -> m41000.end()
            41100 -> m41100.end()
            41200 -> m41200.end()
            41300 -> m41300.endProject()
            41400 -> m41400.end()
            41500 -> m41500.end()
            41600 -> m41600.end()
        }
    }

    /**
     * The only place projectNow changes. It mirrors the code into projectIndex, records the item's
     * starting mileage for showItemInfo, and reports the code, 0 when leaving an item, together
     * with isDeductPoints.
     */
    private fun setProjectNow(id: Int) {
        projectIndex = id
        projectNow = id
        if (id == 0) {
            itemStartDriverMiler = 0.0
            // The item display is cleared only here; during an item updateCarLocation refreshes
            // it.
            showItemInfo(itemStartDriverMiler)
        } else {
            itemStartDriverMiler = driverMiler
        }
        callback.onExamStatus(CODE_PROJECTSTART, projectNow, isDeductPoints)
    }
    /**
     * Starts the final pull-over without a region, at most once per exam.
     */
    fun stopCar() {
        if (!isPullStopCar) {
            isPullStopCar = true
            startProject(40600, null)
        }
    }
    /**
     * Identity check result; in lane voice mode 2 a success plays the route announcement 3100100
     * directly.
     */
    fun idAuth(success: Boolean) {
        idAuth = success
        if (success && mRule.getRule(3021130)!!.toInt() == 2) {
            dealRule(3100100)
        }
    }
    /**
     * Records the fingerprint and plays 3100038; with rule 3021163 set to 1 it also starts the
     * exam when none is running.
     */
    fun finggerTouche() {
        finggerTouched = true
        dealRule(3100038)

        if (!examStart) {
            if (mRule.getRule(3021163)!!.toInt() == 1) {
                startExam()
            }
        }
    }
    private fun checkWarnLight() {
        if (mCar.warnLight == 1) {
            warnLightOpenTime = System.currentTimeMillis()
        }
    }


    /**
     * Rule 3021186 set to 1 replaces the global rotate and brake limits with rules 3002028,
     * 3002044, 3002030 and 3002031.
     */
    private fun initRotateSetting() {
        returnSign = mRule.getRule(3021103)!!.toInt()
        autoWithoutRotate = mRule.getRule(3021124)!!.toInt()
        rotateLimit = mRule.getRule(3021037)!!.toInt()
        rotateLimit2 = mRule.getRule(3021209)!!.toInt()
        rotateCheckTime = mRule.getRule(3021079)!!.toDouble()
        if (mRule.getRule(3021186)!!.toInt() == 1) {
            rotateLimit = mRule.getRule(3002028)!!.toInt()
            rotateLimit2 = mRule.getRule(3002044)!!.toInt()
            breakValue = mRule.getRule(3002030)!!.toDouble()
            breakTime = mRule.getRule(3002031)!!.toDouble()
        }
    }

    /**
     * Handles each rotate-speed sample. checkBreakIn receives every sample first; returnSign may
     * then drop the sample while declutched or in neutral. The start item gets the sample before
     * the global limits, which post a delayed penalty when the sample stays above a limit for
     * rotateCheckTime seconds.
     */
    fun rotateSpeed(rotate: Double) {
        if (autoWithoutRotate == 1 && mCar.isAuto) return
        checkBreakIn(rotate)
        if ((returnSign == 1 || returnSign == 3) && mCar.clutch == 1) return
        if ((returnSign == 2 || returnSign == 3) && mCar.gears == 0) return

        if (projectNow == 40200) {
            m40200.rotateSpeed(rotate)
        }
        // Rule 3021037 set to 0 turns both global limits off here, even when rule 3021186 has
        // swapped in other values.
        if (mRule.getRule(3021037)!!.toInt() == 0) return


        //转速持续超限 rotateCheckTime 秒后触发检查
        if (rotateLimit != 0) {
            // E.g. limit 3000 and rotateCheckTime 2: a sample of 3200 posts the check for 2000 ms
            // later, and any sample below 3000 before then cancels it. A sample exactly at the
            // limit neither arms nor cancels.
            if (projectNow == 40200 && mRule.getRule(3002028)!!.toInt() != 0) return
            if (rotate > rotateLimit && !rotateRun) {
                handler.postDelayed(rotateRunnable, (rotateCheckTime * 1000).toLong())
                rotateRun = true
            }
            if (rotate < rotateLimit && rotateRun) {
                handler.removeCallbacks(rotateRunnable)
                rotateRun = false
            }
        }

        if (rotateLimit == 0 && rotateLimit2 != 0) {
            if (projectNow == 40200 && mRule.getRule(3002044)!!.toInt() != 0) return
            if (rotate > rotateLimit2 && !rotateRun2) {
                rotateRun2 = true
                handler.postDelayed(rotateRunnable2, (rotateCheckTime * 1000).toLong())
            }
            if (rotate < rotateLimit2 && rotateRun2) {
                handler.removeCallbacks(rotateRunnable2)
                rotateRun2 = false
            }
        }
    }


    /**
     * 点火 接收事件
     */
    fun fireAction(action: Int) {
        // Ignition event: action 1 posts fireRunnable when rule 3021029 is set, and any other
        // action clears the brake and clutch ignition flags.
        if (!examStart) return

        // With rule 3006050 set to 1 the final pull-over also receives the event; the global
        // handling below still runs.
        if (projectNow == 40600) {
            //如果有结束靠边停车规则,把事件交给pullOverEndExam
            if (mRule.getRule(3006050)!!.toInt() == 1) {
                m40600.fireAction(action)
            }
        }
        if (action == 1) {
            if (mRule.getRule(3021029)!!.toDouble() > 0) {
                LogUtil.e("test", "*****************  点火   。。。。")
                handler.postDelayed(fireRunnable, (mRule.getRule(3021029)!!.toDouble() * 1000).toLong())
            }
        }

        if (action != 1) {
            brakeNoFire = false
            clutchNoFire = false
        }
    }

    /**
     * 启动车 接收事件
     */
    private fun gearStartCar(duration: Double) {
        // Called on every speed() step with the step in seconds. It counts how long a car in gear
        // 1–5, or 10 on automatic cars, stands still with the brakes released, shows the countdown
        // on the 2D popup, and charges 3100090 once the count exceeds rule 3021105.
        // putGearStartCar then stays false until gearChange or parking re-arm it.
        if (mCar.fireState == 0) return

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
                // Rule 3021117 set to 1 pauses and resets the count while the hand brake is up.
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
            // E.g. rule 10 and 1 s steps: the popup shows 9, 8 and so on down to 0, and the
            // eleventh second (11 > 10) charges.
            if (mCar.parking) {
                //停车计时
                putGearStartCarTime += duration
                if (mPopupExamDefaultRoom2D != null) {
                    mPopupExamDefaultRoom2D?.setStartTime(isShowStartCar, (mRule.getRule(3021105)!!.toDouble() - putGearStartCarTime).toInt())
                }
                if (putGearStartCarTime > mRule.getRule(3021105)!!.toDouble()) { //超时
                    //倒计时结束，停止计时
                    putGearStartCar = false
                    // Only a manual car in gear 1–5 or an automatic car in gear 10 is charged, but
                    // the count ends in either case.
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

            // A rule 3021179 of two characters or fewer gives no gear list, so the gear check
            // after moving off is skipped.
            if (mRule.getRule(3021179).length<=2){
                // 规则未配置时不检测
                return
            }
            // Once the car moves in a drive gear, gearStartCarRunnable is posted once, rule
            // 3021105 seconds later; checkGearInTime blocks a second post until it is reset.
            if (!checkGearInTime) {
                //挂挡不启动检测
                if (mRule.getRule(3021105)!!.toDouble() > 0 && !mCar.parking) {
                    if (projectNow == 40200 && mRule.getRule(3002033).length > 2) {
                        return
                    }
                    if (projectNow == 41600 || projectNow == 40100) {
                        return
                    }
                    checkGearInTime = true
                    handler.postDelayed(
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
        // Used only when rule 3021105 is 0. After handBrake(0) clears handBrakeDownInTime, a car
        // standing in gear with the hand brake down counts toward rule 3021110 seconds, and is
        // charged 3100091 once per release.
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

        if (handBrakeDownInTime) {
            return
        }

        // 计时为0时不检查
        if (mRule.getRule(3021110)!!.toDouble() == 0.000) return

        // Pulling the hand brake back up stops and resets the count without a charge.
        if (mCar.handBrake == 1) {
            //手刹拉起，不计时
            handBrakeDownTime = 0.0
            mPopupExamDefaultRoom2D?.setStartTime(false, 0)
            return
        }

        //脚刹未松开，不计时
        if (mRule.getRule(3021182)!!.toInt() == 1) {
            if (mCar.footBrake == 1) {
                handBrakeDownTime = 0.0
                return
            }
        }

        //手刹放下未起步计时
        handBrakeDownTime += duration
        if (mPopupExamDefaultRoom2D != null) {
            mPopupExamDefaultRoom2D?.setStartTime(isShowStartCar, (mRule.getRule(3021110)!!.toDouble() - handBrakeDownTime).toInt())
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
        // Gear event, i the previous gear and j the new one; startExam passes the current gear
        // twice. It runs the skip-shift, gear-change-count and shift-interval checks, resets the
        // single-run gear counters, and passes forward shifts to the current item.
        if (!examStart) return

        // previousGear keeps the last non-neutral gear, so a shift through neutral still compares
        // the new gear with the gear before it.
        if (i > 0) {
            previousGear = i
        }

        //挂档不启动熄火
        if (mRule.getRule(3021105)!!.toDouble() != 0.000) {
            // Rule 3021178 set to 1 lets a shift to neutral re-arm the standing-in-gear check
            // after it has fired.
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
            // Trace 3 → 0 → 1: at the second event i is 0 and previousGear is still 3, so |1 − 3|
            // = 2. With rule 3021235 at 0 this charges 3100034; otherwise j − i = 1 and i − j =
            // −1, so nothing is charged.
            if (previousGear > 0 && j in 1..5) {
                if (abs(j - previousGear) > 1 ) { // 跳挡之差大于1
                    if (mRule.getRule(3021235)!!.toInt()==0){
                        dealRule(3100034)
                    }else{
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
            // Mode 2 checks only upward skips, e.g. previousGear 2 to gear 4.
            if (previousGear > 0 && j in 1..5) {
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
            // Counts gear selections during one clutch press, e.g. rule 2 charges on the third
            // selection and on every one after it.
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

            // Neutral stamps the time, and the next gear must come at least rule 3021213 seconds
            // later, e.g. rule 1.5, neutral at 100.0 s and gear at 101.0 s: 1.0 < 1.5 charges
            // 3100124. While parked the stamp is cleared, so shifts at rest are not timed.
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

        // Captured before the resets; the pending parking gear check is removed below only when
        // its flag was set.
        val last = parkingGearRun
        // 各挡位行驶统计清零
        oneGearDrivingTime = 0.0
        // Every gear change ends the current single run for each gear, resets the gear 4 and 5
        // special stretches, and re-arms the once-per-run flags for gears 2 and 3; exam totals
        // stay untouched.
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
        // For automatic cars, only rule 3021132 values 2 and 3 let neutral cancel the pending
        // parking gear check.
        if (last) {
            if (mCar.isAuto) {
                val parkStopMode = mRule.getRule(3021132)!!.toInt()
                if (j == 0 && (parkStopMode == 2 || parkStopMode == 3)) {
                    if (::parkingGearRunnable.isInitialized) {  // 挂空挡时移除计时
                        handler.removeCallbacks(parkingGearRunnable)
                    }
                }
            } else {
                if (j == 0) {
                    if (::parkingGearRunnable.isInitialized) {  // 挂空挡时移除计时
                        handler.removeCallbacks(parkingGearRunnable)
                    }
                }
            }
        }

        // 将换挡事件交给当前项目
        if (previousGear > 0 && j > 0) {
            // Only shifts into a drive gear reach the items; the start item gets the raw previous
            // gear, the others previousGear.
            when (projectNow) {
                40200 -> {
                    m40200.gearChange(i, j)
                }
                40400 -> {
                    m40400.gearChange(previousGear, j)
                }
                40500 -> {
                    m40500.gearChange(previousGear, j)
                }
                40600 -> {
                    m40600.gearChange(previousGear, j)
                }
                40601 -> {
                    m40601.gearChange(previousGear, j)
                }
                40800 -> {
                    m40800.gearChange(previousGear,j)
                }
                40900 -> {
                    m40900.gearChange(previousGear,j)
                }
                41300 -> {
                    m41300.gearChange(previousGear,j)
                }
                41400 -> {
                    m41400.gearChange(previousGear,j)
                }
                41500 -> {
                    m41500.gearChange(previousGear,j)
                }
            }
        }
    }

    /**
     * 打开/关闭 车灯 接收事件
     */
    fun warnLight(open: Boolean) {
        // Hazard-light timing is recorded only before the exam starts, for the check in startExam.
        if (open) {
            if (!examStart) warnLightOpenTime = System.currentTimeMillis()
        } else {
            if (!examStart) warnLightOpenTime = 0L
        }
    }

    /**
     * 点控制板块
     */
    fun surround(i: Int, j: Boolean) {
        // Only the preparation item receives these events.
        when (projectNow) {
            //1 适应车和装备
            40100 -> {
                m40100.surround(i, j)
            }
            else -> {
            }
        }
    }



    /**
     * 点火
     * @param index 0 点火, 1 熄火
     */
    fun fireState(index: Int) {
        // Ignition (0) goes to the items that handle it; elsewhere a manual car is charged 3100004
        // through bonfireRunnable, unless it is moving while rule 3021150 is 1. Any other index
        // cancels fireRunnable, charges 3100076 for a manual car left in gear, and may charge
        // 3100002 for an unfastened belt.
        if (!examStart) {
            return
        }
        if (index == 0) {
            if (mRule.getRule(3021218)!!.toDouble() != 0.0
                && projectNow != 40200
                && projectNow != 40601
                && projectNow != 40600
                && !mCar.isAuto
            ) {
                fireWithGearJudgeOpen = false
                val runnable = Runnable {
                    fireWithGearJudgeOpen = true
                }
                handler.postDelayed(
                    runnable,
                    (mRule.getRule(3021218)!!
                            .toDouble() * 1000).toLong()
                )
            }
            when (projectNow) {
                40100 ->     //点火前检查
                    m40100.bonfire()
                40200 ->                 //启动车辆
                {
                    m40200.bonfire()
                    mRule.getRule(3002017)!!.toInt()
                    // The start item handles ignition alone, so the method returns before the
                    // global charge.
                    return
                }
                40601 ->                     //靠边停车考试
                    m40601.bonfire()
                40600 ->                 //收车考试
                    m40600.bonfire()
                else -> {
                    if (!mCar.parking && isMoveNoBonfire) {
                        return
                    }
                    if (!mCar.isAuto) {
                        handler.post(bonfireRunnable)
                    }
                }
            }
        } else {
            // 关闭点火失败判定
            handler.removeCallbacks(fireRunnable)
            if (mCar.gears != 0 && !mCar.isAuto) {
                dealRule(3100076)
            }
            when (projectNow) {
                40100 ->                 //点火前检查
                {
                    m40100.fire()
                    return
                }
                40200 ->                 //启动车辆
                    m40200.fire()
                41600 ->                 //夜间行驶
                    m41600.fire()
            }
            // With rule 3021060 set to 1 a stopped car needs no belt, so the belt check is skipped
            // while parked.
            if (mCar.parking && mRule.getRule(3021060)!!
                    .toInt()== 1
            ){
                return
            }
            if (mRule.getRule(3026875)!!.toInt() == 2
                && mCar.safetyBelt == 0 && examStart
            ) {
                dealRule(3100002)
            }
        }
    }

    /**
     * 起火
     */
    fun bonfire() {
        // Charges 3100004 under the same conditions as bonfireRunnable, at once instead of through
        // handler.
        if (mCar.isAuto) {
            return
        }
        if (!mCar.parking && isMoveNoBonfire) {
            return
        }
        dealRule(3100004)
    }

    /**
     * 门
     * @param open <tt>true</tt> 开门, <tt>false</tt> 关门
     */
    fun door(open: Boolean) {
        // Door events are scored globally first and then passed to preparation and both pull-over
        // items.
        if (open) {
            openDoor()
        } else {
            closeDoor()
        }
        when (projectNow) {
            40100 -> m40100.door(open)
            40600 -> m40600.door(open)
            40601 -> m40601.door(open)
        }
    }

    // 开门
    private fun openDoor() {
        if (!examStart
        ) {
            return
        }
        // During the exam every door opening plays or charges 3100082 when rule 3021065 is 1;
        // outside preparation and the final pull-over it also charges 3100003.
        if (mRule.getRule(3021065)!!.toInt() == 1) {
            dealRule(3100082)
        }
        //准备考试和收车考试可打开车门
        if (projectNow != 40100
            && projectNow != 40600
        ) {
            dealRule(3100003)
        }
    }

    // 关门
    private fun closeDoor() {
        if (mRule.getRule(3021065)!!.toInt() == 1) {
            dealRule(3100083)
        }
    }

    /**
     * 安全带
     * @param off true 扣上安全带，false 没有扣安全带
     */
    fun safetyBelt(off: Boolean) {
        // Unfastening the belt outside items 40100 and 40600 charges 3100002 when mCar.fireState
        // is 1, unless the car is parked and rule 3021060 is 1.
        if (!examStart) {
            return
        }
        when (projectNow) {
            40100 -> m40100.safetyBelt(off)
            40600 -> m40600.safetyBelt(off)
            else -> {
                if (!off) {
                    if (mCar.parking && mRule.getRule(3021060)!!
                            .toInt() == 1
                    ) return

                    if (mCar.fireState == 1 && examStart) {
                        dealRule(3100002)
                    }
                }
            }
        }
    }
    /**
     * Length of a horn press in ms. If hornTime is 0 while the horn is held, it stores and returns
     * the time held so far; otherwise it returns the stored length.
     */
    override fun getHornTime(): Long {
        if (hornTime == 0L && hornStartTime != 0L) {
            hornTime = System.currentTimeMillis() - hornStartTime
        }
        return hornTime
    }

    /**
     * Turn-light time in ms plus a fixed 1000: the time since lightStartTime while a light is on,
     * otherwise the length stored when it went off, e.g. a light on for 2500 ms gives 3500. Both
     * fields at 0 give 0.
     */
    override fun getLightTime(): Long {
        return if (lightStartTime == 0L && lightOpenTime == 0L) 0 else {
            val i = if (lightStartTime > 0 && (mCar
                    .leftLight == 1 || mCar.rightLight == 1)
            ) System.currentTimeMillis() - lightStartTime else lightOpenTime
            1000 + i
        }
    }

    /**
     * 喇叭
     * @param value 1开 0闭
     */
    fun horn(value: Int = 1) {
        // Press and release timing is kept even outside items; the value is then passed on to the
        // current item.
        if (value == 1) {
            hornStartTime = System.currentTimeMillis()
        } else if (hornStartTime != 0L) {
            hornTime = System.currentTimeMillis() - hornStartTime
            hornStartTime = 0
        }
        when (projectNow) {
            40100 -> m40100.horn(value)
            40200 -> m40200.horn(value)
            40500 -> m40500.horn(value)
            40600 -> m40600.horn(value)
            40700 -> m40700.horn(value)
            40800 -> m40800.horn(value)
            40900 -> m40900.horn(value)
            41000, 41001 -> m41000.horn(value)
            41100 -> m41100.horn(value)
            41200 -> m41200.horn(value)
            41400 -> m41400.horn(value)
            41500 -> m41500.horn(value)
        }
    }
    /**
     * During night driving, switching the low beam off posts 3100087 after rule 3021032 seconds,
     * and switching it back on cancels it.
     */
    fun lowLight(value: Int) {
        if (projectNow == 41600) {
            m41600.lowLight(value)
            if (value == 0) {
                if (mRule.getRule(3021032)!!.toDouble() != 0.0) {
                    lowLightCloseRunnable = Runnable {
                        dealRule(3100087) //近光灯未关闭
                    }
                    handler.postDelayed(
                        lowLightCloseRunnable,
                        mRule.getRule(3021032)!!.toLong() * 1000
                    )
                }
            } else {
                if (this::lowLightCloseRunnable.isInitialized) {
                    handler.removeCallbacks(lowLightCloseRunnable)
                }
            }
        }
    }
    /**
     * During night driving, switching the high beam on posts 3100088 after rule 3021027 seconds,
     * and switching it off cancels it.
     */
    fun hightLight(value: Int) {
        if (projectNow == 41600) {
            m41600.hightLight(value)
            if (value == 1) {
                if (mRule.getRule(3021027)!!.toDouble() != 0.0) {
                    hightLightOpenRunnable = Runnable {
                        dealRule(3100088)
                    }
                    handler.postDelayed(
                        hightLightOpenRunnable,
                        mRule.getRule(3021027)!!.toLong() * 1000
                    )
                }
            } else {
                if (this::hightLightOpenRunnable.isInitialized) {
                    handler.removeCallbacks(hightLightOpenRunnable)
                }
            }
        }
    }

    /**
     * 手刹状态
     * @param value 0 放下手刹，1 拉起手刹
     */
    fun handBrake(value: Int) {
        // Ignored when mCar.fireState is 0. Pulling it up cancels the pending parking hand-brake
        // check; releasing it re-arms handBrakeDownStartCar and clears the hand-brake driving
        // totals.
        if (mCar.fireState == 0) {
            return
        }
        if (parkingHandBrakeRun && value == 1 && this::parkingHandBrakeRunnable.isInitialized) handler.removeCallbacks(
            parkingHandBrakeRunnable
        )
        if (value == 0) {
            handBrakeDownInTime = false
            handBrakeDownTime = 0.0
            isStartCarNoHandBrake = false
            runWithHandBrakeMiller = 0.0
            runWithHandBrakeTime = 0.0
        }
        when (projectNow) {
            40100 -> m40100.handBrake(value)
            40200 -> m40200.handBrake(value)
            40600 -> m40600.handBrake(value)
            40601 -> m40601.handBrake(value)
        }
    }

    /**
     * 离合状态
     * @param value 深踩 浅踩 放开
     */
    fun clutch(value: Int) {
        // Releasing the clutch (0) restarts gear inference: the Timer is cancelled and
        // gearRunnable runs again after rule 3021268 ms, e.g. 500 gives 500 ms. Every clutch event
        // resets the gear-change count.
        if (value == 0) {
            useCluthTime = 0.0
            // -1 matches no gear branch in countMiller, which shows 0 on the popup while the gear
            // is unknown.
            mCar.gears = -1
            handler.removeCallbacks(gearRunnable)
            if (timerGear != null) timerGear!!.cancel()
            timerGear = null
            handler.postDelayed(
                gearRunnable,
                mRule.getRule(3021268)!!.toDouble().toLong()
            )
        }
        gearChangeCount = 0
        when (projectNow) {
            40400 -> m40400.clutch(value)
            40600 -> m40600.clutch(value)
        }
    }

    /**
     * Fixes the inferred gear, only with the clutch up, and turns gearStartTime and
     * gearStartMiller into gearTotalTime and gearTotalMiller for countFourGearSpecifySpeed. It
     * then stops the sampling Timer.
     */
    internal fun endTimer(gear: Int) {
        if (mCar.clutch == 0) {
            mCar.gears = gear
        }
        rotateSpeedChange = 0
        lastGear = gear
        if (gearStartTime > 0) {
            gearTotalTime = System.currentTimeMillis() - gearStartTime
        }
        if (gearStartMiller > 0) {
            gearTotalMiller = getDriverMiler() - gearStartMiller
        }
        timerGear?.cancel()
        timerGear?.purge()
        timerGear = null
    }

    /**
     * Charges 3100014 when the clutch stays down for more than rule 3021025 seconds while moving.
     * With rule 3021080 set, only time above that speed counts, and dropping below restarts the
     * count. E.g. rule 3 with 1 s steps: the fourth second charges and the count restarts.
     */
    private fun checkCluth(time: Double) {
        if (mCar.isAuto) {
            return
        }
        if (mRule.getRule(3021025)!!.toDouble() == 0.0) {
            return //0 时候不感应离合器拔起
        }
        if (projectNow == 40200) {
            if (mRule.getRule(3002042)!!.toInt() != 0) {
                return
            }
        }
        if (projectNow == 40601) {
            if (mRule.getRule(3007039)!!.toInt() == 1) {
                return
            }
        }
        if (mCar.parking) {
            useCluthTime = 0.0
            return
        }
        if (mCar.clutch == 1) {//踩下离合
            if (mRule.getRule(3021080)!!.toDouble() != 0.0) {//有速度限制，只有速度大于限制时候，才算离合
                if (mCar.speedKmh > mRule.getRule(3021080)!!.toDouble()) {
                    useCluthTime = useCluthTime + time
                } else {
                    useCluthTime = 0.0
                }
            } else {
                useCluthTime = useCluthTime + time
            }
            if (useCluthTime > mRule.getRule(3021025)!!.toDouble()) {
                useCluthTime = 0.0
                dealRule(3100014)
            }
        } else {
            useCluthTime = 0.0
        }
    }

    /**
     * Within rule 3021225 seconds of switching a light on, a heading change beyond rule 3021226
     * degrees charges 3100127, once per switch-on.
     */
    private fun checkOpenLightNoStreeingWheel() {
        //未打灯不检查
        if (mCar.leftLight == 0 && mCar.rightLight == 0) {
            return
        }
        if (openLightNoStreeingWheelTime == 0.0 || openLightNoStreeingWheelAngle == 0.0) {
            return
        }
        if (openLightNoStreeingWheelStartTime == 0L) {
            return
        }
        if (System.currentTimeMillis() - openLightNoStreeingWheelStartTime < openLightNoStreeingWheelTime) {
            var anglePlus = mLocation.carLocation.angle
            // Headings near north are compared on a shifted scale so the 0/360 wrap is not taken
            // for a large turn, e.g. start 355 and current 5: the current heading becomes 365,
            // giving a change of 10.
            if (Math.abs(openLightNoStreeingWheelStartAngle - 360) < 45) {
                if (anglePlus < 90) {
                    anglePlus += 360.0
                }
            }
            var chaAngle = Math.abs(anglePlus - openLightNoStreeingWheelStartAngle) % 360
            // A difference over 180 is measured the short way round, e.g. 200 becomes 160.
            if (chaAngle > 180) chaAngle = 360 - chaAngle
            if (chaAngle > openLightNoStreeingWheelAngle) {
                dealRule(3100127)
                openLightNoStreeingWheelStartTime = 0
            }
        }
    }

    /**
     * param 0 switches the lights off, 1 left, 2 right. Switching on restarts the hold counters
     * and light timing and records the heading; switching off stores the on-time in lightOpenTime
     * and runs clearCheckLight. The car's light flags and callbacks are updated before the exam
     * starts too, but the timing below only during the exam.
     */
    fun turnLight(param: Int) {
        if (param > 0) {
            lightState = param
        }

        if (param != 0) {//开始打灯
            turnLightHoldMiller = 0.0
            turnLightHoldTime = 0.0
            lightStartTime = System.currentTimeMillis()//可以获取是否全程开灯
            openLightNoStreeingWheelStartTime = System.currentTimeMillis()
            if (mLocation.carLocation.angle < 90) {
                openLightNoStreeingWheelStartAngle = mLocation.carLocation.angle + 360
            } else {
                openLightNoStreeingWheelStartAngle = mLocation.carLocation.angle
            }
        } else {
            openLightNoStreeingWheelStartTime = 0
            endProjectCloseLight = true
            if (lightStartTime != 0L) {
                lightOpenTime = System.currentTimeMillis() - lightStartTime
                lightStartTime = 0
            }
            clearCheckLight()
        }
        when (param) {
            0 -> {
                mCar.leftLight = 0
                mCar.rightLight = 0
                laneCloseTime = System.currentTimeMillis()
                laneCloseMiller = driverMiler//记录关灯时候里程
                callback.onTurnLightState(0)
            }
            1 -> {
                // The callback gets 0 and then 1, so a switch from one side to the other is
                // reported as off, then on.
                callback.onTurnLightState(0)
                mCar.leftLight = 1
                callback.onTurnLightState(1)
            }
            2 -> {
                callback.onTurnLightState(0)
                mCar.rightLight = 1
                callback.onTurnLightState(1)
            }
        }
        if (!examStart) {//考试准备中时候不计算转向灯
            return
        }
        if (param == 1 || param == 2) {
            turnLightOpenTime = System.currentTimeMillis()
            turnLightOpenMiller = driverMiler
        } else {
            turnLightOpenTime = 0
            turnLightOpenMiller = 0.0
        }

        // Rule 3021116 is the re-signal window in seconds. With rule 3021190 at 0, each signal
        // within the window of the previous one charges 3100094. Otherwise the window runs from
        // the first signal of a burst: window 5 and limit 2 with signals at 0, 1, 2 and 3 s gives
        // counts 1, 2 and 3, and the signal at 3 s charges.
        if (mRule.getRule(3021116)!!.toDouble() != 0.0) {//再打转向灯
            if (param == 1 || param == 2) {
                val nowDate = System.currentTimeMillis() / 1000.0
                if (lastTurnLightTime == 0.0) {
                    lastTurnLightTime = nowDate
                } else {
                    if (mRule.getRule(3021190)!!.toInt() == 0) {
                        if (nowDate - lastTurnLightTime <= mRule.getRule(3021116)!!.toDouble()) {
                            dealRule(3100094)
                        }
                        lastTurnLightTime = nowDate
                    } else {
                        if (nowDate - lastTurnLightTime <= mRule.getRule(3021116)!!.toDouble()) {
                            turnLightCount++
                            if (turnLightCount > mRule.getRule(3021190)!!.toInt()) {
                                dealRule(3100094)
                                lastTurnLightTime = nowDate
                            }
                        } else {
                            lastTurnLightTime = nowDate
                        }
                    }
                }
            }
        }

        // Items receive the event after the global timing has been updated.
        when (projectNow) {
            40200 -> m40200.turnLight(param)
            40500 -> m40500.turnLight(param)
            40600 -> m40600.turnLight(param)
            40601 -> m40601.turnLight(param)
            40700 -> m40700.turnLight(param)
            40800 -> m40800.turnLight(param)
            40900 -> m40900.turnLight(param)
            41300 -> m41300.turnLight(param)
            41400 -> m41400.turnLight(param)
            41500 -> m41500.turnLight(param)
        }
    }

    /**
     * Type 1 charges 3100021 once per item when the light has been on for less than rule 3021061
     * seconds. Because getLightTime adds 1000, a light on for 1800 ms against rule 3 gives 2800 <
     * 3000 and charges. Any other type charges on every call.
     */
    override fun smallTurnlight(type: Int) {
        if (mRule.getRule(3021061)!!.toInt() == 0) {//保持打灯不压线用时0不检查
            return
        }
        if (type == 1) {
            if (smallTrunLightTime) {
                return
            }
            if (lightTime.toDouble() < mRule.getRule(3021061)!!.toDouble() * 1000) {
                smallTrunLightTime = true//已经检查过了
                dealRule(3100021)
            }
        } else {
            smallTrunLightTime = true//已经检查过了
            dealRule(3100021)
        }
    }

    /**
     * Per-update step: sets GPS speed, updates parked or moving state, adds position mileage, then
     * runs every per-step check in a fixed order. Each check receives the metres moved and the
     * time step in whole seconds.
     */
    fun speed(speed: Double, location: Location) {
        var speedKMH = speed

        // The wheels are shown turning for any reading above 0.05 m/s, before the 80 km/h filter
        // below.
        if (speedKMH > 0.05) {
            callback.onCarTireRotateState(1)
        }
        // The reading in m/s is turned into km/h before any use. Values above 80 km/h are dropped
        // before mCar.speed is set, so a raw 25 (90 km/h) changes nothing and is only logged.
        speedKMH *= 3.6
        if (speedKMH > 80) {
            LogUtil.e("test", "*************  speedKmH:$speedKMH")
            return
        }

        mCar.speed = speed

        // Below 0.1 km/h the GPS speed is 0; otherwise it is rounded to two decimals through
        // DecimalFormat, e.g. 12.3456 becomes 12.35.
        if (speedKMH < 0.1) {
            mCar.speedKmhGps = 0.0
        } else {
            val df = DecimalFormat("#.00")
            val tt = df.format(speedKMH)
            mCar.speedKmhGps = java.lang.Double.parseDouble(tt)
        }

        val nowTime = (System.currentTimeMillis() / 1000).toDouble()
        var time = 0.0
        if (lastSpeedTime == 0.0) {
            lastSpeedTime = nowTime
        } else {
            time = nowTime - lastSpeedTime
            lastSpeedTime = nowTime
        }

        // carStart runs only on the parked-to-moving edge. parking() runs on every step at rest
        // and relies on its flags to post each check once.
        if (speedLimitMin != 0.0) {
            if (mCar.speedKmh < speedLimitMin) {
                parking()
            } else {
                callback.onCarTireRotateState(1)
                if (mCar.parking) {
                    carStart()
                }
                mCar.parking = false
            }
        } else if (mCar.speedKmh == 0.0) {
            parking()
        } else {
            callback.onCarTireRotateState(1)
            if (mCar.parking) {
                carStart()
            }
            mCar.parking = false
        }

        var mil = 0.0
        if (examStart) {
            // Adds speed times elapsed time, e.g. 0.5 s at 36 km/h adds 0.5 × 36 / 3.6 = 5 m.
            if (speedByMillerLastTime > 0) {//通过速度计算行驶里程
                val timeCha = (System.currentTimeMillis() - speedByMillerLastTime).toDouble() / 1000
                val speedMM = timeCha * mCar.speedKmh / 3.6
                speedByMiller += speedMM
            }
            speedByMillerLastTime = System.currentTimeMillis()
            // A position distance below 0.05 is treated as noise: it is neither added to
            // driverMiler nor passed to the checks.
            mil = mLocation.getDistance(location, currentLocation)
            if (mil > 0.05) {
                driverMiler+=mil
            } else {
                mil = 0.0
            }
            callback.onMillerChange(CODE_UPDATEMiller, driverMiler, mCar.speedKmh)
        }

        if (!examStart) {
            return
        }
        carSpeeding()
        //检测停车后挂挡
        if (!mCar.parking && isStopCar) {
            // After each stop, the first drive gear engaged with the clutch up once the car moves
            // is checked once against rule 3021070, for manual cars only.
            if (mCar.clutch == 0) {
                if (mCar.gears > 0) {
                    isStopCar = false
                    if (projectNow == 41600 || projectNow == 40100) {
                        return
                    }
                    if (mRule.getRule(3021070)!!.toInt() > 0) {
                        if (mRule.getRule(3021070)!!.toInt() != mCar.gears && !mCar.isAuto) {//启动挡位不对
                            LogUtil.e("test", "****************  222222222222222222  3100031")
                            dealRule(3100031)
                        }
                    }
                }
            }
        }

        // The distance form of the coasting check needs both rule 3021034 (metres) and rule
        // 3021081 (km/h); the distance restarts whenever speed falls to that minimum.
        if (mCar.gears == 0 && !mCar.parking) {//直行滑行计算，空挡行驶规定公里数扣分
            if (mRule.getRule(3021034)!!.toDouble() != 0.0) {//直接读取空挡行驶里程判断
                if (mRule.getRule(3021081)!!.toDouble() != 0.0) {
                    if (mCar.speedKmh > mRule.getRule(3021081)!!.toDouble() && !noGearsMove) {
                        runWithNoGears(mil)
                    } else {
                        runWithNoGearsMiller = 0.0
                    }
                }
            }
        }
        // The time form counts seconds in neutral above rule 3021081 km/h on manual cars and
        // charges 3100013 at rule 3021035.
        if (!mCar.isAuto && mCar.gears == 0) {//是否滑行
            if (mRule.getRule(3021035)!!.toDouble() != 0.0 && mRule.getRule(3021081)!!.toDouble() != 0.0) {
                if (!mCar.parking && mCar.speedKmh > mRule.getRule(3021081)!!.toDouble() && !noGearsMove) {
                    runWithNoGearsTime = runWithNoGearsTime + time
                    if (runWithNoGearsTime >= mRule.getRule(3021035)!!.toDouble()) {
                        noGearsMove = true
                        dealRule(3100013)
                    }
                } else {
                    runWithNoGearsTime = 0.0
                }
            } else {//未设置滑行
                runWithNoGearsTime = 0.0
            }
        } else {
            runWithNoGearsTime = 0.0
        }
        // Low-speed driving on automatic cars counts only while moving, and charges once per exam.
        if (mCar.isAuto) {
            if (mRule.getRule(3021201)!!.toDouble() > 0.0) {//过分低速行驶，公里数检查
                if (mCar.speedKmh > 0.0) {
                    if (mCar.speedKmh < mRule.getRule(3021205)!!.toInt() && !autoLowSpeedRun) {
                        autoLowSpeedMiller += mil
                        if (autoLowSpeedMiller > mRule.getRule(3021201)!!.toDouble()) {
                            dealRule(3100122)
                            autoLowSpeedRun = true
                            autoLowSpeedMiller = 0.0
                        }
                    }
                }
            }
        }
        // Every remaining check receives the same mil and time; gearStartCar and
        // handBrakeDownStartCar depend on the parked state set above.
        rever(mil)
        checkHandBrake(mil, time)
        checkTurnLight(mil, time)
        checkGearSpeed(time)
        checkCluth(time)
        checkSpeedChange()
        checkMaxSpeed(mil, time)
        countMiller(mil, time)
        gearStartCar(time)
        handBrakeDownStartCar(time)
        lane()
        checkFourAndFiveGearMiller()
    }

    /**
     * Once driverMiler passes rule 3021128 (gear 4) or rule 3021195 (gear 5), checks once whether
     * the special distance or time target was met by then, charging 3100039 or 3100118. When those
     * mileage rules are 0, dealGearMillerAll makes the same check at exam end.
     */
    private fun checkFourAndFiveGearMiller() {
        if (mCar.isAuto) {//自动档跳过
            return
        }
        //判断四档开始行驶里程，专项项目公里数，专项项目分钟数
        val fourMiller = mRule.getRule(3021128)!!.toDouble()
        if (fourMiller > 0) {//检查四档开始行驶
            val fourSpeed = mRule.getRule(3021076)!!.toDouble()
            if (fourSpeed > 0) {
                if (!fourGearDistanceToSpeed) {
                    if (driverMiler > mRule.getRule(3021128)!!.toDouble()) {//行驶里程到位
                        fourGearDistanceToSpeed = true
                        if (mRule.getRule(3021077)!!.toDouble() != 0.0 && !fourGearSpecialMillerGet) {//需要检查专项项目公里数
                            dealRule(3100039)
                        } else if (mRule.getRule(3021078)!!.toDouble() != 0.0 && !fourGearSpecialTimeGet) {//检查专项项目时间
                            dealRule(3100039)
                        }
                    }
                }
            }
        }

        // When mileage passes rule 3021180, the clutch-up gear 4 distance is judged once against
        // rule 3021139; countMiller stops adding to it after that point.
        if (fourGearAllShortDistanceCheck > 0) {//检查四档行驶限制行驶

            if (driverMiler > fourGearAllShortDistanceCheck) {
                if (!fourGearDistanceToShortDistance) {
                    fourGearDistanceToShortDistance = true
                    if (fourGearAllShortDistance > 0) {
                        if (fourGreaDrivingMillerWithoutCluth < fourGearAllShortDistance) {
                            //专项项目失败
                            dealRule(3100103)
                        }
                    }
                }

            }
        }

        //判断五档开始行驶里程，专项项目公里数，专项项目分钟数
        val fiveMiller = mRule.getRule(3021195)!!.toDouble()
        if (fiveMiller > 0) {
            val fiveSpeed = mRule.getRule(3021192)!!.toDouble()
            if (fiveSpeed > 0) {
                if (!fiveGearDistanceToSpeed) {
                    if (driverMiler > mRule.getRule(3021195)!!.toDouble()) {//行驶里程到位
                        fiveGearDistanceToSpeed = true
                        if (mRule.getRule(3021193)!!.toDouble() != 0.0 && !fiveGearSpecialMillerGet) {//需要检查专项项目公里数
                            dealRule(3100118)
                        } else if (mRule.getRule(3021194)!!.toDouble() != 0.0 && !fiveGearSpecialTimeGet) {//检查专项项目时间
                            dealRule(3100118)
                        }
                    }
                }
            }
        }
    }


    /**
     * 变道检测
     */
    private fun lane() {
        // Tracks lane changes from the lane regions under the car. The first lane seen becomes
        // startLane; a later, different lane starts a change whose turn light is judged once; the
        // change completes when the rear wheel reaches the new lane. Skipped while parked, in the
        // first second of the exam, and in items or rule settings that judge lanes themselves.
        if (mCar.parking) {
            return
        }
        if (!mCar.parking && System.currentTimeMillis() - startExamTime < 1000) return
        //车辆换道 是否检测项目 1检测 0 不检测
        val isItemLane = mRule.getRule(3021018)!!.toInt() != 0
        if (!isItemLane) return
        //掉头项目 规则为1时不检测变道
        if (projectNow == 41500 && mRule.getRule(3017029)!!
                .toInt() == 1
        ) return
        //起步项目 规则为1时不检测变道
        if (projectNow == 40200 && mRule.getRule(3002045)!!
                .toInt() == 1
        ) return
        //起步项目 规则为1时不检测变道
        if (projectNow == 40200 && mRule.getRule(3002040)!!
                .toInt() == 1
        ) return
        //会车项目 规则为1时不检测变道
        if (projectNow == 41300 && mRule.getRule(3015019)!!
                .toInt() == 1
        ) return
        //靠边停车项目 规则为0时不检测变道
        if (projectNow == 40600 && mRule.getRule(3006047)!!
                .toInt() == 0
        ) return
        if (projectNow == 41500 && mRule.getRule(3017029)!!
                .toInt() == 1
        ) return

        //以下项目中不检测变道
        when (projectNow) {
            40500 -> return
            40700 -> return
            40800 -> return
            40900 -> return
        }

        //规则大于0时不检测变道
        if (projectNow == 41400 && mRule.getRule(3016013)!!.toDouble() > 0f) return


        val list = carLaneJoinArea()
        if (list.size > 0) {
            // joinLaneType 2 lets the car straddle two lanes; the change is taken toward whichever
            // lane is not startLane, e.g. startLane 2 over lanes 2 and 3 expects the left light.
            if (joinLaneType == 2 && list.size == 2) {//同时压两条车道，并且车道不同
                if (list[0].type == list[1].type) {
                    return
                }
                isOpenLeftLight = if (list[0].type != startLane) {
                    list[0].type - startLane > 0
                } else {
                    list[1].type - startLane > 0
                }
                if (!laneCheckLight) {
                    laneCheckLight = true
                    checkChangeLaneTurnLight()
                }
                return
            }
            // Back in the starting lane alone, the light judgement is re-armed for the next
            // change.
            if (joinLaneType == 2 && list.size == 1 && startLane == list[0].type) {// 回到原车道，清空转向灯记录
                laneCheckLight = false
                laneNoUseLight = false
            }
            val regionLane = list[0]
            //车道范围 1-5
            if (regionLane.type in 1..5) {
                // First lane seen: with no light on, light timing is cleared so that a later
                // signal is measured from its own start.
                if (startLane == 0) {
                    if (mCar.leftLight != 1 && mCar.rightLight != 1) {
                        setLightStartTime(0)
                        setLightOpenTime(0)
                    }
                    startLane = regionLane.type
                    return
                } else if (originalLane == 0) {
                    originalLane = regionLane.type
                    return
                }
                // After a completed change, autoOvertakeBack watches for the return to
                // originalLane.
                if (checkMode == 0) {
                    if (isAutoOverBack && laneCount > 0) {
                        autoOvertakeBack(regionLane)
                    }
                } else {
                    if (isAutoOverBack) {
                        autoOvertakeBack(regionLane)
                    }
                }
                //车辆压到其他车道，开始变道
                if (abs(regionLane.type - startLane) >= 1) {
                    isOpenLeftLight = regionLane.type - startLane > 0
                    laneState = 1
                    if (!laneCheckLight) {
                        laneCheckLight = true
                        checkChangeLaneTurnLight()
                    }
                    if (overtakeLane == 0) {
                        overtakeLane = regionLane.type
                    }
                    //变道时间侦测
                    if (mRule.getRule(3021122)!!.toDouble() > 0f && !laneFrontClose) {
                        if (System.currentTimeMillis() - laneCloseTime > mRule.getRule(3021122)!!
                                .toDouble() * 1000
                        ) {
                            laneFrontClose = true
                        }
                    }
                    //变道距离侦测
                    if (mRule.getRule(3021123)!!.toDouble() > 0f && !laneFrontClose) {
                        if (driverMiler - laneCloseMiller > mRule.getRule(3021123)!!
                                .toDouble()
                        ) {
                            laneFrontClose = true
                        }
                    }
                    //后轮进入新车道，变道完成
                    if (regionLane.type - startLane > 0 && laneState == 1) {
                        val carLaneRegion = carLaneBackWheelJoinProject(0)
                        if (carLaneRegion != null &&
                            carLaneRegion.type == regionLane.type
                        ) {
                            laneState = 2
                        }
                    }
                    if (regionLane.type - startLane < 0 && laneState == 1) {
                        val carLaneRegion = carLaneBackWheelJoinProject(1)
                        if (carLaneRegion != null &&
                            carLaneRegion.type == regionLane.type
                        ) {
                            laneState = 2
                        }
                    }
                    if (laneState == 2) {
                        laneFinish()
                    }

                }
            }
        } else {
            // Off every lane region, tracking restarts from scratch.
            laneState = 0
            laneNoUseLight = false
            startLane = 0
            laneCheckLight = false
        }
    }


    /**
     * 换道完成
     */
    private fun laneFinish() {
        // Counts the change, runs rule 3105013, arms the light-off checks (rule 3021200 seconds,
        // rule 3021204 metres) if a light is still on, and charges 3100075 when this change
        // follows the previous one too closely. E.g. rule 3021011 of 50 with the previous change
        // ending at 1200 m: a change finishing at 1230 m is charged.
        laneCount++
        if (mCar.leftLight == 1 || mCar.rightLight == 1) {
            if (mRule.getRule(3021200)!!.toDouble() > 0f) {
                handler.postDelayed(
                    changeLineEndTimeLightRunnable,
                    (mRule.getRule(3021200)!!.toDouble() * 1000).toLong()
                )
            }
            if (mRule.getRule(3021204)!!.toDouble() > 0f) {
                changeLineLightCloseMiller = driverMiler
            }
        }
        dealRule(3105013)
        autoOvertakeMiller = driverMiler
        laneEndTime = 0.0
        laneEndMiller = 0.0
        isAutoOverBack = true
        laneState = 0
        laneNoUseLight = false
        startLane = 0
        laneCheckLight = false
        if (mRule.getRule(3021012)!!
                .toDouble() > 0f && laneFinishTime > 0L && System.currentTimeMillis() - laneFinishTime < mRule.getRule(
                3021012
            )!!.toDouble() * 1000
        ) {
            //短时间多次换道
            dealRule(3100075)
        }
        if (mRule.getRule(3021011)!!
                .toDouble() > 0f && laneFinishMiller > 0 && driverMiler - laneFinishMiller < mRule.getRule(
                3021011
            )!!.toDouble()
        ) {
            //短距离多次换道
            dealRule(3100075)
        }
        // Stored after the comparisons, so the first change of the exam is never too close.
        laneFinishTime = System.currentTimeMillis()
        laneFinishMiller = driverMiler
    }


    /**
     * 获取车辆所压的车道区域
     * @return 区域数组
     */
    override fun carLaneJoinArea(): ArrayList<Region> {
        // Scans lane regions in map order; with joinLaneType 2 it returns up to the first two
        // matches, otherwise only the first.
        val list = arrayListOf<Region>()
        for (region in mMap.regionLaneList) {
            if (mLocation.carLaneJoinProject(region.pointList, joinLaneType)) {
                list.add(region)
                if (joinLaneType != 2) {
                    break
                }
                if (list.size == 2) {
                    break
                }
            }
        }
        return list
    }

    /**
     * 获取车辆后轮所在的车道区域
     * @param type 0 向左变道 1 向右变道
     * @return 车道区域，未压上时为null
     */
    override fun carLaneBackWheelJoinProject(type: Int): Region? {
        // First lane region, in map order, that the rear wheel for the given side has entered;
        // null if none.
        mMap.regionLaneList.forEach { region ->
            if (mLocation.carLaneBackWheelJoinProject(region.pointList, type)) {
                return region
            }
        }
        return null
    }

    /**
     * 判断车辆是否在超车区域
     */
    override fun carOvertakeJoinProject(type: Int): Region? {
        mMap.regionLaneList.forEach { region ->
            if (mLocation.carOvertakeJoinProject(region.pointList, type)) {
                return region
            }
        }
        return null
    }
    /**
     * Charges 3100005 once per MainExam when speed is above rule 3021040 and below 100 km/h,
     * unless the current item's own speed rule is set nonzero.
     */
    private fun carSpeeding() {
        when (projectNow) {
            40300 -> {
                if (mRule.getRule(3003010)!!.toInt() != 0) return
            }
            40700 -> {
                if (mRule.getRule(3008003)!!.toInt() != 0) return
            }
            40800 -> {
                if (mRule.getRule(3009004)!!.toInt() != 0) return
            }
            40900 -> {
                if (mRule.getRule(3010004)!!.toInt() != 0) return
            }
            41000 -> {
                if (mRule.getRule(3011003)!!.toInt() != 0) return
            }
            41100 -> {
                if (mRule.getRule(3013003)!!.toInt() != 0) return
            }
            41200 -> {
                if (mRule.getRule(3014003)!!.toInt() != 0) return
            }
            41300 -> {
                if (mRule.getRule(3015006)!!.toInt() != 0) return
            }
            41500 -> {
                if (mRule.getRule(3017004)!!.toInt() != 0) return
            }
            50002 -> {
                if (mRule.getRule(3024005)!!.toInt() != 0) return
            }
        }
        if (mRule.getRule(3021040)!!.toDouble() > 0f && mCar.speedKmh > mRule.getRule(3021040)!!
                .toDouble() && mCar.speedKmh < 100 && !overSpeedChecked
        ) {
            dealRule(3100005)
            overSpeedChecked = true
        }
    }
    /**
     * While mLocation.rever() reports reversing, adds the step distance to onceSlipMiller;
     * stopping or driving forward ends the run and re-arms both penalties.
     */
    private fun rever(miller: Double) {
        if (mCar.parking) {
            onceSlipMiller = 0.0
            isReverOne = false
            isReverTwo = false
            return
        }
        if (mLocation.rever()) {
            callback.onCarTireRotateState(-1)
            onceSlipMiller += miller
            endOnceSlip()
        } else {
            onceSlipMiller = 0.0
            isReverOne = false
            isReverTwo = false
        }
    }

    /**
     * The longer limit (rule 3021094) is tested first and returns. E.g. limits 0.5 and 0.3: a run
     * reaching 0.4 charges 3100041, then at 0.6 charges 3100040. A run that jumps straight to 0.6
     * gets only 3100040.
     */
    private fun endOnceSlip() {
        //掉头项目 不扣分规则 0 扣分 1 不扣分
        if (projectNow == 41500 && mRule.getRule(3017032)!!
                .toInt() == 1
        ) return
        if (mRule.getRule(3021094)!!
                .toDouble() != 0.0 && onceSlipMiller > mRule.getRule(3021094)!!.toDouble()
        ) {
            if (isReverTwo) return
            isReverTwo = true
            dealRule(3100040)
            return
        }
        if (mRule.getRule(3021093)!!
                .toDouble() != 0.0 && onceSlipMiller > mRule.getRule(3021093)!!.toDouble()
        ) {
            if (isReverOne) return
            isReverOne = true
            dealRule(3100041)
            return
        }
    }
    /**
     * On moving off during the exam: lets parking() re-arm the standing-in-gear check at the next
     * stop, charges 3100002 when rule 3026875 is 1, mCar.fireState is 1 and the belt is off, and
     * cancels the delayed parking checks.
     */
    private fun carStart() {
        if (examStart) {
            isStopCarCheckGear = false
            if (mRule.getRule(3026875)!!.toInt() == 1 && mCar.safetyBelt == 0 && mCar.fireState == 1) {
                dealRule(3100002)
            }
            clearParkingRun()
        }
    }
    /**
     * Cancels any posted parking checks and clears their flags, so the next parking() can post
     * them again.
     */
    private fun clearParkingRun() {
        if (parkingBrakeRun) {
            parkingBrakeRun = false
            if (::parkingBrakeRunnable.isInitialized) {
                handler.removeCallbacks(parkingBrakeRunnable)
            }
        }
        if (parkingHandBrakeRun) {
            parkingHandBrakeRun = false
            if (::parkingHandBrakeRunnable.isInitialized) {
                handler.removeCallbacks(parkingHandBrakeRunnable)
            }
        }
        if (parkingGearRun) {
            parkingGearRun = false
            if (::parkingGearRunnable.isInitialized) {
                handler.removeCallbacks(parkingGearRunnable)
            }
        }
    }
    /**
     * Pressing the foot brake marks a brake-area press, may call playBrakeBoard, and cancels the
     * pending parking brake check; every press and release goes to the current item.
     */
    fun brake(brakeState: Int) {
        if (brakeState == 1) {
            isBrakeInBrakeArea = true
            if (brakeWithBoard) {
                if (brakeBoardJustInProject) {
                    if (projectNow != 0) {
                        playBrakeBoard(3121008)
                    }
                } else {
                    playBrakeBoard(3121008)
                }
            }
            if (::parkingBrakeRunnable.isInitialized) {
                handler.removeCallbacks(parkingBrakeRunnable)
            }
        }
        //当前项目处理脚刹
        when (projectNow) {
            40200 -> {
                m40200.footBrake(brakeState == 1)
            }
            40600 -> {
                m40600.footBrake(brakeState == 1)
            }
            40601 -> {
                m40601.footBrake(brakeState == 1)
            }
            40700 -> {
                m40700.footBrake(brakeState == 1)
            }
            40800 -> {
                m40800.footBrake(brakeState == 1)
            }
            40900 -> {
                m40900.footBrake(brakeState == 1)
            }
            41000, 41001 -> {
                m41000.footBrake(brakeState == 1)
            }
            41100 -> {
                m41100.footBrake(brakeState == 1)
            }
            41200 -> {
                m41200.footBrake(brakeState == 1)
            }
            41300 -> {
                m41300.footBrake(brakeState == 1)
            }
            41500 -> {
                m41500.footBrake(brakeState == 1)
            }
        }
    }

    /**
     * 停车时的刹车、手刹和挡位判定
     */

    fun parking() {
        // Runs on every speed step at rest. Each of the three checks posts one delayed Runnable
        // that re-tests its condition when it runs, so correcting it in time avoids the penalty.
        // The run blocks let an item rule skip one check with return@run without skipping the
        // others.
        isReverOne = false
        isReverTwo = false
        isStopCar = true
        mCar.parking = true

        // The reversing and stop flags above are updated even before the exam starts.
        if (!examStart) return
        callback.onCarTireRotateState(0)

        // 停车未踩刹车判定
        run {
            if (mRule.getRule(3021222)!!.toDouble() > 0) {
                if (mCar.footBrake == 0) {
                    // Skipped for preparation, start and night driving, and for the pull-over
                    // items whose own rules take over.
                    if (!parkingBrakeRun) {
                        if (projectNow == 40601) {
                            if (mRule.getRule(3007049)!!.toInt() != 0) return@run
                        }
                        if (projectNow == 40600) {
                            if (mRule.getRule(3006058)!!.toInt() != 0) return@run
                        }
                        if (projectNow != 40100 &&
                                projectNow != 40200 &&
                                projectNow != 41600) {
                            parkingBrakeRunnable = Runnable {
                                if (mCar.footBrake == 0) {
                                    dealRule(3100126)
                                }
                            }
                            parkingBrakeRun = true
                            handler.postDelayed(parkingBrakeRunnable, (mRule.getRule(3021222)!!.toDouble() * 1000).toLong())
                        }
                    }
                }
            }
        }

        // 点火状态下未拉紧手刹判定
        run {
            if (mRule.getRule(3021068)!!.toDouble() > 0) {
                if (mCar.handBrake == 0 && !parkingHandBrakeRun) {
                    if (mCar.fireState == 1) {
                        if (projectNow == 40601) {
                            if (mRule.getRule(3007035)!!.toInt() != 0) return@run
                        }
                        if (projectNow == 40600) {
                            if (mRule.getRule(3006036)!!.toInt() != 0) return@run
                        }
                        if (projectNow != 40100 &&
                                projectNow != 40200 &&
                                projectNow != 41600) {
                            parkingHandBrakeRunnable = Runnable {
                                if (mCar.handBrake == 0) {
                                    dealRule(3100043)
                                }
                            }
                            parkingHandBrakeRun = true
                            handler.postDelayed(parkingHandBrakeRunnable, mRule.getRule(3021068)!!.toLong() * 1000)
                        }
                    }
                }
            }
        }

        // 停车未挂空挡判定
        run {
            if (mRule.getRule(3021069)!!.toDouble() > 0) {
                // 手动挡，且未挂空挡
                if (!mCar.isAuto && mCar.gears != 0 && !parkingGearRun) {
                    if (projectNow == 40600) {
                        if (mRule.getRule(3006031)!!.toInt() != 0) return@run
                    }
                    if (projectNow != 40100 &&
                            projectNow != 40200 &&
                            projectNow != 41600) {
                        parkingGearRunnable = Runnable {
                            if (mCar.gears != 0) {
                                dealRule(3100044)
                            }
                        }
                        parkingGearRun = true
                        handler.postDelayed(parkingGearRunnable, (mRule.getRule(3021069)!!.toDouble() * 1000).toLong())
                    }
                } else if (mCar.isAuto && !parkingGearRun) { // 自动挡
                    val autoGearRule = mRule.getRule(3021132)!!.toInt()
                    // Rule 3021132 values 1, 2 and 3 all lead to the same check on automatic cars.
                    if (autoGearRule == 3 && mCar.gears != 0 ||
                            autoGearRule == 1 && mCar.gears != 0 ||
                            autoGearRule == 2 && mCar.gears != 0) {
                        Log.d(TAG, "parking: ${projectNow}, ${mRule.getRule(3006031)!!.toInt()}")
                        if (projectNow == 40600) {
                            if (mRule.getRule(3006031)!!.toInt() != 0) return@run
                        }
                        if (projectNow != 40100 &&
                                projectNow != 40200 &&
                                projectNow != 41600) {
                            parkingGearRunnable = Runnable {
                                if (mCar.gears != 0) {
                                    dealRule(3100044)
                                }
                            }
                            parkingGearRun = true
                            handler.postDelayed(parkingGearRunnable, (mRule.getRule(3021069)!!.toDouble() * 1000).toLong())
                        }
                    }
                }
            }
        }

        // 停车时开启挡位检查
        if (mRule.getRule(3021105)!!.toDouble() != 0.0 && mRule.getRule(3021178)!!.toInt() == 0) {
            // With rule 3021178 at 0, re-arming happens on stopping instead of on neutral;
            // isStopCarCheckGear, cleared by carStart, limits it to once per stop.
            if (mCar.parking && !putGearStartCar && !isStopCarCheckGear) {
                isStopCarCheckGear = true
                putGearStartCar = true
                checkGearInTime = false
            }
        }
    }

    /**
     * The charge repeats on each call once the total reaches rule 3021034, until noGearsMove stops
     * speed() from calling.
     */
    private fun runWithNoGears(miller: Double) {
        runWithNoGearsMiller += miller
        if (runWithNoGearsMiller >= mRule.getRule(3021034)!!.toDouble()) {
            noGearsMove = true
            dealRule(3100013)   // 空挡滑行
        }
    }
    /**
     * Entry point for each position update. While the stored position has a zero coordinate, the
     * update is only stored. Later updates derive speed from the two positions, run the shared
     * checks, then pass the update to the current item or, between items, look for a region that
     * starts one, and finally consider the final pull-over.
     */
    fun updateCarLocation(location: Location, kumu: String) {
        // Runs first, so an item left behind after a gap in updates is stopped before this update
        // is handled.
        checkEndProject()
        if (lastRotateSpeed != 0 && abs(mCar.rotateSpeed - lastRotateSpeed) > 300 && lastGear > 0) {   // 转速动态变化
            rotateSpeedChange = mCar.rotateSpeed - lastRotateSpeed
        }
        lastRotateSpeed = mCar.rotateSpeed
        // currentLocation is still the previous position here; it is replaced only after speed()
        // has used both.
        if (currentLocation.point.x != 0.0 && currentLocation.point.y != 0.0) {
            speed(mLocation.speed(location, currentLocation), location)
            steerAngle()
            currentLocation = location
            if (projectNow != 0 && itemStartDriverMiler > 0) showItemInfo(getDriverMiler() - itemStartDriverMiler) // 显示项目信息
            checkTouchCenterCircle()
            checkWheelDistance()
            checkTouchSolidLine()
            checkTouchDashLine()
            isTriggerEndProject()
            endItemCheckLight()
            checkChangeLaneEndLight()//变道
            checkBrakeArea()
            checkOpenLightNoStreeingWheel()
            // The stop clock starts on the first update at a whole-number speed of 0 and closes
            // when the car moves.
            if (mCar.speedKmh.toInt() == 0) { // 车辆停止计时
                if (stopCarStartTime == 0L) { // 停止计时
                    stopCarStartTime = System.currentTimeMillis()
                }
                setStopCar(true)
            } else {
                setStopCar(false)
                if (stopCarStartTime != 0L) {
                    stopCarTime = System.currentTimeMillis() - stopCarStartTime
                    stopCarStartTime = 0
                }
            }
            when (projectNow) {
                0 -> {
                    checkTouchProject()
                }
                40100 -> {
                    m40100.updateLocation(location)
                }
                40200 -> { // 起步考试
                    m40200.updateLocation(location)
                }
                40300 -> {  // 直线行驶
                    m40300.updateLocation()
                }
                40400 -> {  // 加减档位
                    m40400.updateLocation(location)
                }
                40500 -> {  // 变更车道
                    m40500.updateLocation(location)
                }
                40600 -> {
                    m40600.updateLocation()
                }
                40601 -> {  // 半坡定点停车
                    m40601.updateLocation(location)
                }
                40700 -> {  // 路口直行
                    m40700.updateLocation(location)
                }
                40800 -> {  // 路口左转
                    m40800.updateLocation(location)
                }
                40900 -> {  // 路口右转
                    m40900.updateLocation(location)
                }
                41000, 41001 -> { // 人行横道
                    m41000.updateLocation()
                }
                41100 -> { //学校区域
                    m41100.updateLocation()
                }
                41200 -> {  // 车站居民区
                    m41200.updateLocation()
                }
                41300 -> {  // 会车
                    m41300.updateLocation(location)
                }
                41400 -> {  //超车
                    m41400.updateLocation()
                }
                41500 -> {  //掉头
                    m41500.updateLocation()
                }
            }
            autoStopCar()

        } else { // 上一位置坐标为0时只记录当前位置
            currentLocation = location
        }
    }

    /**
     * 项目考试结束关闭车灯
     */
    private fun endItemCheckLight() {
        // 起步后关闭车灯
        if (endStartCarCloseLightMiler != 0.0) {
            // Turns mileage marks from endProject into checks, e.g. a mark at 850 m with rule
            // 3002016 of 30 posts the check on the first update past 880 m and zeroes the mark, so
            // it runs once.
            if (getDriverMiler() - endStartCarCloseLightMiler > mRule.getRule(3002016)!!.toDouble()) {
                handler.post(turnLightCloseStartCarRunnable)
                endStartCarCloseLightMiler = 0.0
            }
        }
        if (endLeftCloseLightMiler != 0.0) {
            if (getDriverMiler() - endLeftCloseLightMiler > mRule.getRule(3009024)!!.toDouble()) {
                handler.post(turnLightCloseLeftRunnable)
                endLeftCloseLightMiler = 0.0
            }
        }
        if (endLeftOpenLightMiler != 0.0) {
            if (getDriverMiler() - endLeftOpenLightMiler > mRule.getRule(3009030)!!.toDouble()) {
                handler.post(turnLightOpenLeftRunnable)
                endLeftOpenLightMiler = 0.0
            }
        }
        if (endRightCloseLightMiler != 0.0) {
            if (getDriverMiler() - endRightCloseLightMiler > mRule.getRule(3010024)!!.toDouble()) {
                handler.post(turnLightCloseRightRunnable)
                endRightCloseLightMiler = 0.0
            }
        }
        if (endRightOpenLightMiler != 0.0) {
            if (getDriverMiler() - endRightOpenLightMiler > mRule.getRule(3010030)!!.toDouble()) {
                handler.post(turnLightOpenRightRunnable)
                endRightOpenLightMiler = 0.0
            }
        }
        if (endChangingLaneCarCloseLightMiler != 0.0) {
            if (getDriverMiler() - endChangingLaneCarCloseLightMiler > mRule.getRule(3005016)!!.toDouble()) {
                handler.post(changeLaneCloseRightRunnable)
                endChangingLaneCarCloseLightMiler = 0.0
            }
        }
        if (endMeetCarCloseLightMiler != 0.0) {
            if (getDriverMiler() - endMeetCarCloseLightMiler > mRule.getRule(3015018)!!.toDouble()) {
                handler.post(turnLightCloseMeetCarRunnable)
                endMeetCarCloseLightMiler = 0.0
            }
        }
        if (endPullOverCloseLightMiler != 0.0) {
            if (getDriverMiler() - endPullOverCloseLightMiler > mRule.getRule(3007034)!!.toDouble()) {
                handler.post(pullOverLightCloseRunnable)
                endPullOverCloseLightMiler = 0.0
            }
        }
        if (endAroundCloseLightMiler != 0.0) {
            if (getDriverMiler() - endAroundCloseLightMiler > mRule.getRule(3017021)!!.toDouble()) {
                handler.post(turnLightCloseAroundRunnable)
                endAroundCloseLightMiler = 0.0
            }
        }
        if (endAroundOpenLightMiler != 0.0) {
            if (getDriverMiler() - endAroundOpenLightMiler > mRule.getRule(3017031)!!.toDouble()) {
                handler.post(turnLightOpenAroundRunnable)
                endAroundOpenLightMiler = 0.0
            }
        }
        if (endOvertakeCloseLightMiler != 0.0) {
            // The overtaking check also needs lightOvertake, so it runs at most once per item even
            // if both the time and mileage forms are set.
            if (getDriverMiler() - endOvertakeCloseLightMiler > mRule.getRule(3016030)!!.toDouble() && lightOvertake) {
                lightOvertake = false
                handler.post(turnLightOvertakeRunnable)
                endOvertakeCloseLightMiler = 0.0
            }
        }
    }

    /**
     * Includes a stop still in progress.
     */
    override fun getStopCarTime(): Long {
        if (stopCarStartTime != 0L) {
            stopCarTime = System.currentTimeMillis() - stopCarStartTime
        }
        return stopCarTime
    }

    /**
     * Every set target must be met, and a target of 0 is ignored. With finishWay 0 the three
     * targets keep their 0 defaults, so this returns true.
     */
    private fun isFinsihNeedProject(): Boolean {
        if (needFinishClassNum > 0 && finishedProjectList.size < needFinishClassNum) {
            return false
        }
        if (needFinishNum > 0 && finishedProjectNum < needFinishNum) {
            return false
        }
        if (needFinishMiller != 0.0) {
            if (driverMiler < needFinishMiller) {
                return false
            }
        }
        return true
    }

    override fun carJoinNoParkingArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 151) {
                return region
            }
        }
        return null
    }

    /**
     * On entering a brake area, isBrakeInBrakeArea starts true only if the brake is already
     * pressed and rule 3021176 is not 1. On leaving (join mode 2) without any brake press in
     * between, 3100079 is charged.
     */
    private fun checkBrakeArea() {
        if (brakeArea != null) {
            if (mLocation.carLeaveProject(brakeArea!!.pointList, 2)) {
                brakeArea = null
                if (!isBrakeInBrakeArea) {
                    dealRule(3100079)
                }
            }
        } else {
            val region = carJoinBrakeArea()
            if (region != null) {
                brakeArea = region
                isBrakeInBrakeArea = mRule.getRule(3021176)!!.toInt() != 1
                        && mCar.footBrake == 1
            }
        }
    }

    override fun carJoinOvertakStraightArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 1012) {
                return region
            }
        }
        return null
    }

    /**
     * A region counts only with type 3300 and custom exactly "brakeArea=1"; rule 3021206 other
     * than 0 forces join mode 1.
     */
    override fun carJoinBrakeArea(): Region? {
        for (region in mMap.regionList) {
            val type = if (mRule.getRule(3021206)!!.toInt() == 0) joinType else 1
            if (mLocation.carJoinProject(region.pointList, type)
                    && region.type == 3300 && region.custom == "brakeArea=1") {
                return region
            }
        }
        return null
    }

    /**
     * Matches type 3300 regions whose custom text contains "deduId=vi_" followed by id.
     */
    override fun carJoinErrorLaneArea(id: Int): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 3300
                    && region.custom.contains("deduId=vi_$id")) {
                return region
            }
        }
        return null
    }

    override fun carJoinVoiceArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, 1) && region.type == 1999
                    && region.custom.contains("voice=")) {
                return region
            }
        }
        return null
    }

    /**
     * First region of any type the car has entered under joinType; lane regions live in
     * mMap.regionLaneList and are not searched.
     */
    override fun carJoinArea(): Region? {
        for (region in mMap.regionList) {
            if (mLocation.carJoinProject(region.pointList, joinType)) {
                return region
            }
        }
        return null
    }


    /**
     * Between items: plays voice-region prompts, charges stopping in a no-parking region, and
     * starts the item for the region entered. Each count rises before it is compared with its
     * limit rule, so entries beyond the limit are still counted.
     */
    private fun checkTouchProject() {
        if (!examStart) {
            return
        }
        if (projectNow != 0) {
            return
        }
        val voiceRegion = carJoinVoiceArea()
        if (voiceRegion != null) {
            if (isJoinVoiceArea) {
                return
            }
            isJoinVoiceArea = true
            // The rest of custom after removing "voice=" must parse as a rule id; otherwise the
            // exception is printed and nothing plays.
            var voiceAreaId = voiceRegion.custom.replace("voice=", "")
            LogUtil.e(TAG, " carJoinVoiceArea  独立语音区id:${voiceAreaId}")
            try {
                dealRule(voiceAreaId.toInt(), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            isJoinVoiceArea = false
        }

        if (mCar.parking) {
            // More than 1000 ms at rest before the test, then at most once per stop.
            if (noParkingStopCarStartTime == 0L) {
                noParkingStopCarStartTime = System.currentTimeMillis()
            }
            if (System.currentTimeMillis() - noParkingStopCarStartTime > 1000 && !noParkingAreaStop) {
                val region = carJoinNoParkingArea()
                if (region != null) {
                    when (region.type) {
                        151 -> {
                            noParkingAreaStop = true
                            dealRule(3125003)
                        }
                    }
                }
            }
        } else {
            noParkingStopCarStartTime = 0
            noParkingAreaStop = false
        }
        val region = carJoinArea()
        if (region != null) {
            if (isAreaEndProject) {
                return
            }
            // Marks the next item as region-started for checkEndProject, even when the type below
            // starts nothing.
            isAutoItem = true

            // 规则值为0时不触发，大于0时为最多触发次数，小于0时不限次数
            when (region.type) {
                111 -> {
                    m41000Count++
                    val ruleContent = mRule.getRule(3011001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41000Count <= cycle)) {
                        startProject(41000, region)
                    }
                }

                113 -> {
                    startProject(41001, region)
                }

                121 -> {
                    // Regions with an item_heading are skipped when the car faces more than 60
                    // degrees away.
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41200Count++
                    val ruleContent = mRule.getRule(3014001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41200Count <= cycle)) {
                        startProject(41200, region)
                    }
                }
                132 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41100Count++
                    val ruleContent = mRule.getRule(3013001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41100Count <= cycle)) {
                        startProject(41100, region)
                    }
                }
                1031 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m40300Count++
                    val ruleContent = mRule.getRule(3003001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40300Count <= cycle)) {
                        startProject(40300, region)
                    }
                }
                1011 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41400Count++
                    val ruleContent = mRule.getRule(3016001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41400Count <= cycle)) {
                        startProject(41400, region)
                    }
                }
                1121 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41500Count++
                    val ruleContent = mRule.getRule(3017001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41500Count <= cycle)) {
                        startProject(41500, region)
                    }
                }
                1111 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m41300Count++
                    val ruleContent = mRule.getRule(3015001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m41300Count <= cycle)) {
                        startProject(41300, region)
                    }
                }
                180 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    // allowDirection 1, 2 and 4 pick the left turn, straight ahead and right turn;
                    // any other value starts nothing.
                    when (region.allowDirection.toInt()) {
                        1 -> {
                            m40800Count++
                            val ruleContent = mRule.getRule(3009001)
                            val cycle = ruleContent!!.toInt()
                            if (cycle != 0 && (cycle < 0 || m40800Count <= cycle)) {
                                startProject(40800, region)
                            }
                        }

                        2 -> {
                            m40700Count++
                            val ruleContent = mRule.getRule(3008001)
                            val cycle = ruleContent!!.toInt()
                            if (cycle != 0 && (cycle < 0 || m40700Count <= cycle)) {
                                startProject(40700, region)
                            }
                        }

                        4 -> {
                            m40900Count++
                            val ruleContent = mRule.getRule(3010001)
                            val cycle = ruleContent!!.toInt()
                            if (cycle != 0 && (cycle < 0 || m40900Count <= cycle)) {
                                startProject(40900, region)
                            }
                        }
                    }
                }
                1500 -> {
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    // With finishWay 0, the region starts the final pull-over only when
                    // parkingSideWay is set and, for 1, after autoStopCar has set
                    // finishProjectTouchPullOverEnd. With finishWay 1 it is used only when no
                    // automatic stop target exists. In every case the finish targets must be met.
                    if (finishWay == 0) {
                        if (parkingSideWay == 0) {
                            return
                        }
                        if (parkingSideWay == 1) {
                            if (!finishProjectTouchPullOverEnd) {
                                return
                            }
                        }
                    } else {
                        if (autoFinishClassNum != 0 || autoFinishMiller > 0.0) {
                            return
                        }
                    }

                    if (!isFinsihNeedProject()) {
                        return
                    }
                    m40600Count++
                    val ruleContent = mRule.getRule(3006001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40600Count <= cycle)) {
                        startProject(40600, region)
                    }
                }
                // The mid-way pull-over region has no heading check.
                1502 -> {
                    m40601Count++
                    val ruleContent = mRule.getRule(3007001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40601Count <= cycle)) {
                        startProject(40601, region)
                    }
                }
                // Automatic cars never start the gear-change item; rule 3004039 set to 1 sends
                // 3104001 instead.
                1161 -> {
                    if (mCar.isAuto) {
                        val rule = mRule.getRule(3004039)
                        if (rule!!.toInt() == 1) {
                            dealRule(3104001, true)
                        }
                        return
                    }
                    if (!checkAngleByProject(region)) {
                        return
                    }
                    m40400Count++
                    val ruleContent = mRule.getRule(3004001)
                    val cycle = ruleContent!!.toInt()
                    if (cycle != 0 && (cycle < 0 || m40400Count <= cycle)) {
                        startProject(40400, region)
                    }
                }
                1191 -> {
                    // Rule 3005018 set to 1 allows the lane-change item only before any lane
                    // change has completed.
                    if (mRule.getRule(3005018)!!.toInt() == 1 && laneCount > 0) {
                        return
                    }
                    startProject(40500, region)
                }
            }
        } else {
            // Leaving every region lifts the block, so the next region can start an item.
            isAreaEndProject = false
        }
    }

    /**
     * 区域设置了 item_heading 时，车头方向与其相差超过60°则不触发项目
     * */
    private fun checkAngleByProject(carJoinArea: Region): Boolean {
        // E.g. item_heading=350 with the car at 10: the car angle becomes 370, a difference of 20,
        // so the item starts. Heading 20 with the car at 340: the car angle becomes −20, a
        // difference of 40.
        if (!carJoinArea.custom.isNullOrEmpty() && carJoinArea.custom.contains("item_heading")) {
            val heading = carJoinArea.custom.replace("item_heading=", "")
            if (heading.isNullOrEmpty()) {
                return true
            }
            val itemHeading = heading.toInt()
            Log.e(TAG, "checkTouchProject: ${carJoinArea.type} angle:$itemHeading, ${mLocation.carLocation.angle}")
            // An empty value or -1 turns the heading check off for this region.
            if (itemHeading == -1) {
                return true
            }
            var carAngle = mLocation.carLocation.angle % 360
            // 跨越0°/360°时换算到同一侧再比较
            if (itemHeading > 270) {
                if (carAngle < 90.0) {
                    carAngle += 360
                }
            } else if (itemHeading < 90 && carAngle > 270.0) {
                carAngle -= 360
            }
            val diff = try {
                Math.abs(carAngle - itemHeading)
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
            return !(diff > 60.0)
        }
        return true
    }


    /**
     * First region of the given type the car has entered under joinType, or null when the map has
     * none.
     */
    fun carJoinAreaType(type: Int): Region? {
        if (mMap.getAreaByType(type) != null) {
            mMap.getAreaByType(type)!!.forEach {
                if(mLocation.carJoinProject(it.pointList,joinType)){
                    return it
                }
            }
        }
        return null
    }

    /**
     * 检测方向灯
     *  @param miller 当前行驶路程
     *  @param time 当前行驶时间
     * */
    private fun checkTurnLight(miller: Double, time: Double) {
        // Limits how long a turn light stays on outside items that judge lights themselves. Time
        // and metres add up while a light is on; each limit charges once per signal by setting its
        // counter to -1 until the light goes off. Rule 3021088 set to 1 limits the check to
        // periods with no item.
        val rule = mRule.getRule(3021088)
        if (rule!!.toInt() == 1 && projectNow != 0) {
            if (turnLightHoldTime != 0.0) {
                turnLightHoldTime = 0.0
            }
            if (turnLightHoldMiller != 0.0) {
                turnLightHoldMiller = 0.0
            }
            return
        }
        when (projectNow) {
            // 这些项目不检测方向灯持续时间
            41600, 40100, 40200, 40800, 40900, 41500
            -> {
                return
            }

            40500
            -> {
                val left = mRule.getRule(3005025)
                if (left!!.toInt() > 0) {
                    return
                }
                val right = mRule.getRule(3005026)
                if (right!!.toInt() > 0) {
                    return
                }
            }
            41400
            -> {
                val left = mRule.getRule(3016053)
                if (left!!.toDouble() > 0) {
                    return
                }
                val right = mRule.getRule(3016054)
                if (right!!.toDouble() > 0) {
                    return
                }
            }
        }
        if (mCar.leftLight != 1 && mCar.rightLight != 1) {
            if (turnLightHoldTime != 0.0) {
                turnLightHoldTime = 0.0
            }
            if (turnLightHoldMiller != 0.0) {
                turnLightHoldMiller = 0.0
            }
            return
        }
        // With rule 3021114 set to 1, time at rest does not count toward the limits.
        if (mCar.parking && mRule.getRule(3021114)!!.toInt() == 1) {
            return
        }
        // 超限扣分后置为-1，本次开灯不再累计
        if (turnLightHoldTime >= 0) {
            turnLightHoldTime += time
        }
        if (turnLightHoldMiller >= 0) {
            turnLightHoldMiller += miller
        }
        if (turnLightHoldTimeMax != 0.0 && turnLightHoldTime > turnLightHoldTimeMax) {
            dealRule(3100019)
            turnLightHoldTime = -1.0
        }
        if (turnLightHoldMillerMax != 0.0 && turnLightHoldMiller > turnLightHoldMillerMax) {
            dealRule(3100020)
            turnLightHoldMiller = -1.0
        }
    }

    /**
     * 检测换道灯规规则
     * */
    private fun checkChangeLaneTurnLight() {
        // Judges the turn light for one lane change. The wrong side charges 3100092. With rule
        // 3021111 at 0, a light left over from an item, no light, or a light on for less than rule
        // 3021061 seconds charges 3100021. Otherwise a left-over light or no light charges
        // 3100092, and a short light 3100093. laneNoUseLight limits this to one charge per change.
        Log.e(TAG, "lane*********** startLane:${!laneNoUseLight}, lightTime:$lightTime")
        if (laneNoUseLight) {
            return
        }
        if (isOpenLeftLight && lightState == 2
        ) {
            dealRule(3100092)
            laneNoUseLight = true
            return
        }
        if (!isOpenLeftLight && lightState == 1) {
            dealRule(3100092)
            laneNoUseLight = true
            return
        }
        val rule = mRule.getRule(3021111)
        if (rule!!.toInt() == 0) {
            if (!endProjectCloseLight) {
                dealRule(3100021)
                laneNoUseLight = true
                return
            } else {
                if (laneNoUseLight) {
                    return
                }
                if (lightTime != 0L && !(lightTime.toDouble() < mRule.getRule(3021061)!!.toDouble()
                        * 1000)) {
                    return
                }
                dealRule(3100021)
                laneNoUseLight = true
            }

        } else {
            if (!laneNoUseLight) {
                if (!endProjectCloseLight) {
                    dealRule(3100092)
                    laneNoUseLight = true
                    return
                } else {
                    if (lightTime == 0L) {
                        dealRule(3100092)
                        laneNoUseLight = true
                    } else {
                        if (lightTime.toDouble() < mRule.getRule(3021061)!!.toDouble() * 1000) {
                            dealRule(3100093)
                            laneNoUseLight = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 检测换道灯规规则
     * */
    private fun checkChangeLaneEndLight() {
        // Mileage form of changeLineEndTimeLightRunnable, zeroed after one charge.
        if (changeLineLightCloseMiller > 0) {
            val closeMiller = driverMiler - changeLineLightCloseMiller
            if (closeMiller > mRule.getRule(3021204)!!.toDouble()) {
                dealRule(3100121)
                changeLineLightCloseMiller = 0.0
            }
        }
    }


    //累计里程
    private fun countMiller(miller: Double, time: Double) {
        // For manual cars, adds each step to the single-run and exam totals of the current gear
        // and runs the gear distance checks; gearsDistance and sumDistance feed the popup.
        if (mCar.isAuto) return
        when (mCar.gears) {
            1 -> {
                oneGearJudge(miller, time)
                gearsDistance = oneGearDrivingMiller
                sumDistance = oneGearDrivingMillerAll
            }
            2 -> {
                twoGearDrivingMillerAll += miller//二档总里程
                sumDistance = twoGearDrivingMillerAll
                // With rule 3021137 set and the clutch down, gear 2 distance still adds up but the
                // limits are not checked on that step.
                if (mRule.getRule(3021137)!!.toDouble() != 0.0 && mCar.clutch == 1) {
                    //规则开启且离合器状态为1时只累计，不做判定
                    twoGearDrivingTime += time
                    twoGearDrivingMiller += miller
                } else {
                    twoGearDrivingTime += time
                    twoGearDrivingMiller += miller
                    // Single-run limit in metres (rule 3021039) or seconds (rule 3021074),
                    // whichever is set and passed first.
                    if ((mRule.getRule(3021039)!!.toDouble() != 0.0 && twoGearDrivingMiller > mRule.getRule(3021039)!!.toFloat()) || (mRule.getRule(3021074)!!.toDouble() != 0.0 && twoGearDrivingTime > mRule.getRule(3021074)!!.toDouble())) {
                        //单次二档行驶超过 x 米或 y 秒
                        if (!twoGearSingledistance) {
                            twoGearSingledistance = true
                            dealRule(3100007)
                        }
                    }
                    if (mRule.getRule(3021038)!!.toDouble() != 0.0 && twoGearDrivingMillerAll > mRule.getRule(3021038)!!.toFloat() && !twoGearAlldistance && !mCar.isAuto) {
                        dealRule(3100009)
                        twoGearAlldistance = true
                    }
                    //一挡、二挡行驶总里程超过XX米
                    if (!oneTwoGearSingledistance && mRule.getRule(3021148)!!.toDouble() != 0.0 && oneGearDrivingMillerAll + twoGearDrivingMillerAll > mRule.getRule(3021148)!!.toFloat()) {
                        oneTwoGearSingledistance = true
                        dealRule(3100109)
                    }
                }
                gearsDistance = twoGearDrivingMiller
            }
            3 -> {
                threeGearDrivingMillerAll += miller//三档总里程
                sumDistance = threeGearDrivingMillerAll
                threeGearDrivingMiller += miller
                threeGearDrivingTime += time
                gearsDistance = threeGearDrivingMiller
                if (!threeGearSingledistance) {
                    //三档单次行驶距离超过XX米
                    if (mRule.getRule(3021187)!!.toDouble() != 0.0 && threeGearDrivingMiller > mRule.getRule(3021187)!!.toDouble()) {
                        dealRule(3100117)//（三档一次性超XX米错误）
                        threeGearSingledistance = true
                    }
                }

                if (!threeGreaTimeGet) {
                    //三档行驶时间超过XX秒，记为已达到
                    if (mRule.getRule(3021104)!!.toDouble() != 0.0 && threeGearDrivingTime > mRule.getRule(3021104)!!.toDouble()) {
                        threeGreaTimeGet = true
                    }
                }
            }
            4 -> {
                fourGearDrivingMillerAll += miller//四档总里程
                sumDistance = fourGearDrivingMillerAll
                fourGearDrivingMiller += miller
                fourGearDrivingTimeAll += time
                gearsDistance = fourGearDrivingMiller
                countFourGearSpecifySpeed(miller, time)
                // Past rule 3021180's mileage the clutch-up gear 4 distance stops growing, because
                // checkFourAndFiveGearMiller has already judged it.
                if (fourGearAllShortDistanceCheck != 0.0 && driverMiler > fourGearAllShortDistanceCheck) {
                    return
                }
                // Rule 3021144 at 0 counts only steps with the clutch up; any other value counts
                // every step.
                if(mRule.getRule(3021144)!!.toInt() == 0){
                    if(mCar.clutch == 0){
                        //离合器抬起的情况下
                        fourGreaDrivingMillerWithoutCluth += miller
                    }
                }else{
                    //离合器无状态的情况
                    fourGreaDrivingMillerWithoutCluth += miller
                }
            }
            5 -> {
                fiveGearDrivingTimeAll += time
                fiveGearDrivingMillerAll += miller//五档总里程
                sumDistance = fiveGearDrivingMillerAll
                fiveGearDrivingMiller += miller
                countFiveGearSpecifySpeed(miller, time)
                gearsDistance = fiveGearDrivingMiller
            }
        }

            // Rounded down from the Double's string with BigDecimal, e.g. 12.38 shows 12.3; an
            // unknown gear (-1) shows 0 and leaves the total display as it is.
            mPopupExamDefaultRoom2D?.apply {
                if(mCar.gears == -1){
                    gearsDistance = 0.0
                    updateGearsDistance(BigDecimal(gearsDistance.toString()).setScale(1, RoundingMode.DOWN),0)
                }else{
                    updateGearsDistance(BigDecimal(gearsDistance.toString()).setScale(1, RoundingMode.DOWN),mCar.gears)
                    updateDistanceAll(BigDecimal(sumDistance.toString()).setScale(1, RoundingMode.DOWN),mCar.gears)
                }
            }
    }

    /**
     * 各档行驶总里程判断
     * 判断三档行驶总里程是否少于 X 米
     * 判断三、四、五档行驶总里程是否少于 X 米
     * 判断四档和五档行驶总里程或总时间是否不足  四档五档结合判断
     * 判断五档行驶总里程或总时间是否不足
     * 判断四档行驶里程是否不足
     */
    private fun dealGearMillerAll() {
        // Exam-end checks on manual-car gear totals: too little distance in gear 3, in gears 3–5
        // together, in gears 4 and 5, or in gear 5, and unmet gear 4 and 5 special targets and
        // counts. Each rule at 0 turns its check off.
        if (mCar.isAuto) return
        if (mRule.getRule(3021138)!!.toDouble() != 0.0 && threeGearDrivingMillerAll < mRule.getRule(3021138)!!.toDouble()) {
            dealRule(3100102)//（三档里程小于XX公里错误）
        }
        if (mRule.getRule(3021050)!!.toDouble() != 0.0) {
            if (mRule.getRule(3021075)!!.toDouble() != 0.0) {
                // Rule 3021050 is the lower minimum and rule 3021075 a higher second level, e.g.
                // 400 and 800 with 600 m in gears 3–5 charges only 3100077.
                if (threeGearDrivingMillerAll + fourGearDrivingMillerAll + fiveGearDrivingMillerAll < mRule.getRule(3021050)!!.toDouble()) {
                    dealRule(3100010)
                } else if (threeGearDrivingMillerAll + fourGearDrivingMillerAll + fiveGearDrivingMillerAll < mRule.getRule(3021075)!!.toDouble()) {
                    dealRule(3100077)
                }
            } else {
                if (threeGearDrivingMillerAll + fourGearDrivingMillerAll + fiveGearDrivingMillerAll < mRule.getRule(3021050)!!.toDouble()) {
                    dealRule(3100010)
                }
            }
        }
        if (mRule.getRule(3021045)!!.toDouble() != 0.0 || mRule.getRule(3021047)!!.toDouble() != 0.0) {
            val gearsDistanceSum = fourGearDrivingMillerAll + fiveGearDrivingMillerAll
            val gearsTimeSum = fourGearDrivingTimeAll + fiveGearDrivingTimeAll
            // Without the second-level rules 3021146 and 3021147, only the lower distance or time
            // minimum is judged.
            if (mRule.getRule(3021146)!!.toDouble() == 0.0 && mRule.getRule(3021147)!!.toDouble() == 0.0) {
                if (gearsDistanceSum < mRule.getRule(3021045)!!.toDouble() || gearsTimeSum < mRule.getRule(3021047)!!.toDouble()) {
                    dealRule(3100011)
                }
            } else {
                if (gearsDistanceSum < mRule.getRule(3021045)!!.toDouble() || gearsTimeSum < mRule.getRule(3021047)!!.toDouble()) {
                    dealRule(3100011)
                } else if (gearsDistanceSum < mRule.getRule(3021146)!!.toDouble() || gearsTimeSum < mRule.getRule(3021147)!!.toDouble()) {
                    dealRule(3100108)
                }
            }
        }
        //五档累计里程小于XX米 或时间小于y秒，产生考试错误
        if (mRule.getRule(3021140)!!.toDouble() != 0.0 || mRule.getRule(3021191)!!.toDouble()!=0.0){
            // Either shortfall charges. A rule at 0 can never be undercut by a total of 0 or more,
            // so that half is off.
            if(fiveGearDrivingMillerAll<mRule.getRule(3021140)!!.toDouble() || fiveGearDrivingTimeAll<mRule.getRule(3021191)!!.toDouble()){
                dealRule(3100104)
            }
        }
        if (!threeGreaTimeGet && mRule.getRule(3021104)!!.toDouble() != 0.0) {
            //三档累计时间未超过XX秒
            dealRule(3100012)
        }
        // When rule 3021180 is 0, the clutch-up gear 4 distance is judged here at the end instead
        // of at a mileage point.
        if (fourGearAllShortDistanceCheck == 0.0 && fourGearAllShortDistance != 0.0) {
            if (fourGreaDrivingMillerWithoutCluth < fourGearAllShortDistance) {
                dealRule(3100103) //（四档行驶里程小于xx米）
            }

        }

        //特殊考试科目相关 累计时间和累计里程未达成产生错误
        if (mRule.getRule(3021076)!!.toDouble() !=0.0&&mRule.getRule(3021128)!!.toDouble()==0.0){
            if (mRule.getRule(3021077)!!.toDouble() != 0.0 && !fourGearSpecialMillerGet) {
                dealRule(3100039)
            } else if (mRule.getRule(3021078)!!.toDouble() != 0.0 && !fourGearSpecialTimeGet) {
                dealRule(3100039)
            }
        }
        //特殊考试科目相关 五档
        if (mRule.getRule(3021192)!!.toDouble() !=0.0&& mRule.getRule(3021195)!!.toDouble()==0.0){
            if (mRule.getRule(3021193)!!.toDouble() != 0.0 && !fiveGearSpecialMillerGet) {
                dealRule(3100118)
            } else if (mRule.getRule(3021194)!!.toDouble() != 0.0 && !fiveGearSpecialTimeGet) {
                dealRule(3100118)
            }
        }

        //四档次数是否达到，未达到则产生考试错误
        if (mRule.getRule(3021129)!!.toInt()!=0){
            if(fourGearSpecailCount<mRule.getRule(3021129)!!.toInt()){
                dealRule(3100099)
            }
        }
        //五档次数是否达到，未达到则产生考试错误
        if (mRule.getRule(3021196)!!.toInt()!=0){
            if(fiveGearSpecailCount<mRule.getRule(3021196)!!.toInt()){
                dealRule(3100119)
            }
        }

    }

    /**
     * Adds gear 4 time and distance above rule 3021076 km/h within one continuous stretch; falling
     * to that speed resets the stretch. Time and distance that endTimer measured before the gear
     * was known are added once.
     */
    private fun countFourGearSpecifySpeed(miller: Double, time: Double) {
        if (mCar.isAuto) return
        val current = mCar.speedKmh
        if (current > mRule.getRule(3021076)!!.toDouble()) {
            if (!fourGearCount && mRule.getRule(3021129)!!.toInt()!=0){
                ++fourGearSpecailCount
                fourGearCount = true
            }
            if (gearTotalTime > 0) {
                fourGearSpecialStartTime += gearTotalTime.toDouble() / 1000
                gearTotalTime = 0L
            }
            if (gearTotalMiller > 0) {
                fourGearSpecialStartMiller += gearTotalMiller
                gearTotalMiller = 0.0
            }
            fourGearSpecialStartTime += time
            fourGearSpecialStartMiller += miller
            // A reached target stays reached for the exam, but stretches do not add up, e.g.
            // against a 100 m target, stretches of 60 m and 70 m separated by a slowdown never
            // reach it.
            if (!fourGearSpecialMillerGet && fourGearSpecialStartMiller >= mRule.getRule(3021077)!!.toDouble()) {
                fourGearSpecialMillerGet = true
            }
            if (!fourGearSpecialTimeGet && fourGearSpecialStartTime >= mRule.getRule(3021078)!!.toDouble()) {
                fourGearSpecialTimeGet = true
            }
            showFourGearSpeed(fourGearSpecialStartTime, fourGearSpecialStartMiller, fourGearSpecialMillerGet && fourGearSpecialTimeGet)
        } else {
            if (fourGearSpecialStartTime != 0.0) {
                fourGearSpecialStartTime = 0.0
            }
            if (fourGearSpecialStartMiller != 0.0) {
                fourGearSpecialStartMiller = 0.0
            }
        }
    }

    /**
     * Counts only once the current gear 5 run has passed rule 3021195 metres, or at once when that
     * rule is 0; otherwise it works like the gear 4 version.
     */
    private fun countFiveGearSpecifySpeed(miller: Double, time: Double) {
        if (mRule.getRule(3021195)!!.toDouble() == 0.0 || fiveGearDrivingMiller >= mRule.getRule(
                3021195
            )!!.toDouble()
        ) {
            if (mCar.speedKmh > mRule.getRule(3021192)!!.toDouble()) {
                if (mRule.getRule(3021196)!!.toInt() != 0 && !fiveGearCount) {
                    fiveGearCount = true
                    fiveGearSpecailCount++
                }
                fiveGearSpecialStartTime += time
                fiveGearSpecialStartMiller += miller
                if (!fiveGearSpecialMillerGet && fiveGearSpecialStartMiller >= mRule.getRule(3021193)!!
                        .toDouble()
                ) {
                    fiveGearSpecialMillerGet = true
                }
                if (!fiveGearSpecialTimeGet && fiveGearSpecialStartTime >= mRule.getRule(3021194)!!
                        .toDouble()
                ) {
                    fiveGearSpecialTimeGet = true
                }
            } else {
                if (fiveGearSpecialStartTime != 0.0) {
                    fiveGearSpecialStartTime = 0.0
                }
                if (fiveGearSpecialStartMiller != 0.0) {
                    fiveGearSpecialStartMiller = 0.0

                }

            }

        }

    }


    /**
     * 一档单行距离 判断
     */
    private fun oneGearJudge(miller: Double, time: Double) {
        // Items whose own exemption rule is 1 are skipped. The single-run limit charges 3100006,
        // the exam total 3100008, and gears 1 and 2 together 3100109, each once.
        if (projectNow == 40200 && mRule.getRule(3002025)!!
                .toInt() == 1
        ) { //02-(41)试车S弯(含单边桥)
            return
        }
        if (projectNow == 41300 && mRule.getRule(3015026)!!
                .toInt() == 1
        ) {//项目一 03-(24)上坡定点停车和坡道起步(单边坡)
            return
        }
        if (projectNow == 40500 && mRule.getRule(3005023)!!
                .toInt() == 1
        ) {//02-(44)曲线行驶
            return
        }
        if (projectNow == 40800 && mRule.getRule(3009023)!!
                .toInt() == 1
        ) {//02-(47)侧方停车（单侧边桥）
            return
        }
        if (projectNow == 40900 && mRule.getRule(3010023)!!
                .toInt() == 1
        ) {//02-(48)倒车入库（一次倒车）
            return
        }
        if (projectNow == 40700 && mRule.getRule(3008015)!!
                .toInt() == 1
        ) {//项目二02-(45)直角转弯（一次转弯
            return
        }
        if (projectNow == 40601 && mRule.getRule(3007029)!!
                .toInt() == 1
        ) {//02-(49)移库
            return
        }
        if (projectNow == 41400 && mRule.getRule(3016029)!!
                .toInt() == 1
        ) {//03-(25)沿车辆行驶连续弯路
            return
        }
        if (projectNow == 41500 && mRule.getRule(3017020)!!
                .toInt() == 1
        ) {//03-(26)路口右转弯
            return
        }

        if (projectNow == 40600 && mRule.getRule(3006037)!!
                .toInt() == 1
        ) {//02-(46)坡道定点停车和起步（单边坡）
            return
        }

        // With rule 3021118 at 0, steps with the clutch down are not counted.
        if (mRule.getRule(3021118)!!.toInt() == 0 && mCar.clutch == 1) {
            return
        }
        oneGearDrivingMiller += miller
        oneGearDrivingTime += time

        oneGearDrivingTimeAll += time
        oneGearDrivingMillerAll += miller
        if ((mRule.getRule(3021031)!!
                .toDouble() != 0.0 && oneGearDrivingMiller > mRule.getRule(3021031)!!.toFloat()) ||
            (mRule.getRule(3021073)!!
                .toDouble() != 0.0 && oneGearDrivingTime > mRule.getRule(3021073)!!
                .toDouble())
        ) {
            if (!oneGearSingledistance) {
                oneGearSingledistance = true
                dealRule(3100006)
            }
        }

        if (!oneGearAllDistance && mRule.getRule(3021030)!!.toInt() != 0 && oneGearDrivingMillerAll > mRule.getRule(
                3021030
            )!!.toFloat() && !mCar.isAuto
        ) {
            oneGearAllDistance = true
            dealRule(3100008)
        }

        if (!oneTwoGearSingledistance && mRule.getRule(3021148)!!.toInt() != 0 && (oneGearDrivingMillerAll + twoGearDrivingMillerAll) > mRule.getRule(
                3021148
            )!!.toFloat()
        ) {
            oneTwoGearSingledistance = true
            dealRule(3100109)
        }

    }
    /**
     * Drops the first and last characters and splits on commas without trimming: "[12, 50]" gives
     * "12" and " 50", and "[]" gives one empty string. checkGearSpeedAdapter trims before toInt.
     */
    private fun stringToArray(str: String): List<String> { //[12, 50]
        var str1 = str.substring(1, str.length - 1)
        return str1.split(",")
    }

    /**
     * Mismatch episodes: while the speed is outside the current gear's range, time adds up. Over
     * rule 3021197 seconds charges 3100120 once; over rule 3021010 seconds charges 3100017 and
     * ends the episode; returning to the range ends it too. E.g. 2 and 5 with 1 s steps: a
     * mismatch of 3 s charges 3100120, and one of 6 s also 3100017.
     */
    private fun checkGearSpeed(time: Double) {
        if (mCar.isAuto) {
            return
        }
        if (mCar.parking || projectNow == 41600 || projectNow == 40100) {//驻车状态
            gearSpeedAdaptTime = 0.0
            return
        }
        if (mRule.getRule(3021145)!!.toInt() == 1 && projectNow != 0) {
            return
        }
        if (mRule.getRule(3021115)!!.toInt() == 1 && mCar.clutch == 1) {
            return
        }
        if (gearSpeedAdaptChecking) {
            if (!checkGearSpeedAdapter()) {
                gearSpeedAdaptTime += time
                if (!gearSpeedShortDeal && mRule.getRule(3021197)!!
                        .toDouble() != 0.0 && gearSpeedAdaptTime > mRule.getRule(3021197)!!
                        .toDouble()
                ) {
                    if (!(projectNow == 40400 && mRule.getRule(3004022)!!
                            .toInt() == 1) //01-(13)上坡起步
                        && !(projectNow == 41400 && mRule.getRule(3016048)!!
                            .toInt() == 1) //03-(25)沿车辆行驶连续弯路 包含最大速度判断
                    ) {
                        dealRule(3100120)
                        gearSpeedShortDeal = true
                        if (mRule.getRule(3021010)!!.toDouble() == 0.0) {//最大超限时间无提示超限时间 行驶过程中 只执行一次
                            endGearSpeedCheck()
                        }
                    }
                }
                if (mRule.getRule(3021010)!!
                        .toDouble() != 0.0 && !gearSpeedLongtDeal && gearSpeedAdaptTime > mRule.getRule(
                        3021010
                    )!!.toDouble()
                ) {
                    if (projectNow == 40400 && mRule.getRule(3004022)!!
                            .toInt() == 1
                    ) {//01-(13)上坡起步
                        return
                    }
                    gearSpeedLongtDeal = true
                    dealRule(3100017)
                    endGearSpeedCheck()
                }
            } else {
                endGearSpeedCheck()
            }
        } else {
            // A new episode may start only rule 3021198 seconds after the last one ended.
            if (gearSpeedIntervalTime == 0.0 || System.currentTimeMillis() - gearSpeedIntervalTime > mRule.getRule(
                    3021198
                )!!.toDouble() * 1000
            ) {
                if (!checkGearSpeedAdapter()) {
                    gearSpeedAdaptChecking = true
                    gearSpeedShortDeal = false
                    gearSpeedLongtDeal = false
                    gearSpeedAdaptTime = 0.0
                }

            }
        }
    }

    private fun endGearSpeedCheck() {
        gearSpeedAdaptChecking = false
        gearSpeedShortDeal = false
        gearSpeedLongtDeal = false
        gearSpeedAdaptTime = 0.0
        gearSpeedIntervalTime = System.currentTimeMillis().toDouble()
    }


    /**
     * True when the current gear's range contains the speed, both ends included, e.g. gear 2 with
     * [15, 35] at 40 km/h is false. A gear with no range, a gear outside 0–5 such as -1, and a
     * parse error all give true.
     */
    private fun checkGearSpeedAdapter(): Boolean {
        Log.d(TAG, "checkGearSpeedAdapter: ")
        try {
            mCar.gears.let {
                when (it) {
                    0 -> {
                        if (gear0Speed.size < 2) {
                            return true
                        }
                        return mCar.speedKmh >= gear0Speed[0].trim().toInt() && mCar.speedKmh <= gear0Speed[1].trim().toInt()

                    }
                    1 -> {
                        if (gear1Speed.size < 2) {
                            return true
                        }
                        return mCar.speedKmh >= gear1Speed[0].trim().toInt() && mCar.speedKmh <= gear1Speed[1].trim().toInt()

                    }
                    2 -> {
                        if (gear2Speed.size < 2) {
                            return true
                        }
                        return mCar.speedKmh >= gear2Speed[0].trim().toInt() && mCar.speedKmh <= gear2Speed[1].trim().toInt()

                    }
                    3 -> {
                        if (gear3Speed.size < 2) {
                            return true
                        }
                        return mCar.speedKmh >= gear3Speed[0].trim().toInt() && mCar.speedKmh <= gear3Speed[1].trim().toInt()

                    }
                    4 -> {
                        if (gear4Speed.size < 2) {
                            return true
                        }
                        return mCar.speedKmh >= gear4Speed[0].trim().toInt() && mCar.speedKmh <= gear4Speed[1].trim().toInt()

                    }
                    5 -> {
                        if (gear5Speed.size < 2) {
                            return true
                        }
                        return mCar.speedKmh >= gear5Speed[0].trim().toInt() && mCar.speedKmh <= gear5Speed[1].trim().toInt()

                    }
                    else -> {
                        return true
                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }


    /**
     * Records whether the car reached and held the set top speed. Automatic cars have a single-run
     * target (rules 3021169–3021171) and a cumulative one (3021172–3021174), manual cars only a
     * single-run target (3021021, 3021048, 3021049); dealMaxSpeed charges at exam end for targets
     * never reached.
     */
    private fun checkMaxSpeed(miller: Double, time: Double) {
        if (getMaxSpeed && getMaxSpeedTotal) {
            return
        }
        //自动挡--------------------------------------
        if (mCar.isAuto) {
            if (mRule.getRule(3021169)!!.toDouble() != 0.0 && mCar.speedKmh > mRule.getRule(
                    3021169
                )!!.toDouble()
            ) {
                //本次 如果检测 本次超速 判断是否累计超过
                if (!getMaxSpeed) {
                    if (mRule.getRule(3021170)!!.toDouble() != 0.0) {
                        // A distance or time rule at 0 leaves its counter at 0, which meets ">=
                        // 0", e.g. rule 3021170 at 0 and rule 3021171 at 5 make five seconds above
                        // the speed enough.
                        holdMaxSpeedMiller += miller
                    }
                    if (mRule.getRule(3021171)!!.toDouble() != 0.0) {
                        holdMaxSpeedTime += time
                    }
                    if (holdMaxSpeedMiller >= mRule.getRule(3021170)!!
                            .toDouble() && holdMaxSpeedTime >= mRule.getRule(
                            3021171
                        )!!.toDouble()
                    ) {
                        getMaxSpeed = true
                    }
                }
            } else {
                holdMaxSpeedTime = 0.0
                holdMaxSpeedMiller = 0.0
            }
            //累计--------------------------------------
            if (getMaxSpeedTotal) {
                return
            }
            if (mRule.getRule(3021172)!!.toDouble() != 0.0 && mCar.speedKmh > mRule.getRule(
                    3021172
                )!!.toDouble()
            ) {
                if (mRule.getRule(3021173)!!.toDouble() != 0.0) {
                    holdMaxSpeedMillerTotal += miller
                }
                if (mRule.getRule(3021174)!!.toDouble() != 0.0) {
                    holdMaxSpeedTimeTotal += time
                }
                if (holdMaxSpeedMillerTotal >= mRule.getRule(3021173)!!
                        .toDouble() && holdMaxSpeedTimeTotal >= mRule.getRule(
                        3021174
                    )!!.toDouble()
                ) {
                    getMaxSpeedTotal = true
                }
            }

        } else {            //手动挡--------------------------------------
            if (mRule.getRule(3021021)!!.toDouble() == 0.0) {
                return
            }
            if (getMaxSpeed) {
                return
            }

            if (mCar.speedKmh > mRule.getRule(3021021)!!.toDouble()) {
                if (mRule.getRule(3021048)!!.toDouble() != 0.0) {
                    holdMaxSpeedMiller += miller
                }
                if (mRule.getRule(3021049)!!.toDouble() != 0.0) {
                    holdMaxSpeedTime += time
                }
                if (holdMaxSpeedMiller >= mRule.getRule(3021048)!!
                        .toDouble() && holdMaxSpeedTime >= mRule.getRule(
                        3021049
                    )!!.toDouble()
                ) {
                    getMaxSpeed = true
                }
            } else {

                holdMaxSpeedTime = 0.0
                holdMaxSpeedMiller = 0.0
            }

        }

    }

    init {
        carDistance = CarDistanceArea3DUtils()
    }

    //自动档
    private fun dealMaxSpeed() {
        // Each charge needs the speed rule and at least one of its distance or time rules; manual
        // cars need only rule 3021021.
        if (mCar.isAuto) {
            val rule0 = mRule.getRule(3021173)
            if (rule0!!.toDouble() != 0.0 || mRule.getRule(3021174)!!.toDouble() != 0.0) {
                if (mRule.getRule(3021172)!!.toDouble() != 0.0) {
                    if (!getMaxSpeedTotal) {
                        dealRule(3100115)
                    }
                }
            }
            if (mRule.getRule(3021170)!!.toDouble() != 0.0 || mRule.getRule(3021171)!!.toDouble() != 0.0) {
                if (mRule.getRule(3021169)!!.toDouble() != 0.0) {
                    if (!getMaxSpeed) {
                        dealRule(3100114)
                    }
                }
            }
        } else {
            //手动档
            val rule0 = mRule.getRule(3021021)
            if (rule0!!.toDouble() != 0.0) {
                if (!getMaxSpeed) {
                    dealRule(3100015)
                }
            }
        }
    }

    //压中心圆
    private fun checkTouchCenterCircle() {
        //只压过一次
        if (!mMap.centerCircleLineList.isNullOrEmpty() && !isTouchCenterCircl) {
            // Charged at most once per exam, and only when the map has centre-circle lines.
            if (mLocation.carTouchLine(mMap.centerCircleLineList)) {
                isTouchCenterCircl = true
                dealRule(3100135)
            }
        }
    }

    //压过实线线
    private fun checkTouchSolidLine() {
        //部分项目不判压实线
        if (projectNow != 40100 && projectNow != 41600 && !startCarBeforeTouchLine) {
            //项目规则配置为1时不判压实线
            if (projectNow == 40200) {
                if (Integer.parseInt(mRule.getRule(3002009)!!) == 1) {
                    return
                }
            }

            if (projectNow == 40601) {
                if (Integer.parseInt(mRule.getRule(3007019)!!) == 1) {
                    return
                }

            }


            if (projectNow == 40600) {
                if (Integer.parseInt(mRule.getRule(3006019)!!) == 1) {
                    return
                }
            }

            // Solid-line penalty 3100073 needs rule 3021091 seconds or rule 3021090 metres of
            // continuous contact, counted only after touchSolidCount reaches rule 3021232. E.g. 1
            // s and a count of 3: timing starts on the third update in contact, backdated 200 ms,
            // and charges once more than 1000 ms have passed; the line is then ignored for
            // touchSolidIntervalTime.
            if (mRule.getRule(3021091)!!.toDouble() != 0.0 || mRule.getRule(3021090)!!.toDouble() != 0.0) {
                if (touchSolidEndTime == 0L || System.currentTimeMillis() - touchSolidEndTime > touchSolidIntervalTime) {
                    if (mLocation.carTouchLine(mMap.solidLineList)) {
                        this.touchSolidCount += 1
                        if (this.touchSolidCount >= Integer.parseInt(mRule.getRule(3021232)!!)) {
                            if (touchSolidStartTime == 0L) {
                                touchSolidStartTime = System.currentTimeMillis() - 200
                            }
                            if (touchSolidStartMiller == 0.0) {
                                touchSolidStartMiller = driverMiler
                            }
                            if (mRule.getRule(3021091)!!.toDouble() != 0.0 && System.currentTimeMillis() - touchSolidStartTime > mRule.getRule(3021091)!!.toDouble() * 1000 || mRule.getRule(3021090)!!.toDouble() != 0.0 && driverMiler - touchSolidStartMiller > mRule.getRule(3021090)!!.toDouble()) {
                                dealRule(3100073)
                                touchSolidEndTime = System.currentTimeMillis()
                                touchSolidStartTime = 0
                                touchSolidStartMiller = 0.0
                                touchSolidCount = 0
                            }
                        }

                    } else {
                        touchSolidStartTime = 0
                        touchSolidStartMiller = 0.0
                        touchSolidCount = 0
                    }
                }
            }
        }

    }

    //实线时间
    private fun checkTouchSolidLineTime() {
        if (mLocation.carTouchLine(mMap.solidLineList)) {
            if (mPopupExamDefaultRoom2D != null) {
                if (touchSolidLineStartTime == 0L) {
                    touchSolidLineStartTime = System.currentTimeMillis()
                }

                var b1 = BigDecimal(((System.currentTimeMillis() - touchSolidLineStartTime) / 1000).toString())
                b1 = b1.setScale(1, RoundingMode.DOWN)
                mPopupExamDefaultRoom2D!!.updateSolidLineTime(b1)
            }
        } else {
            touchSolidLineStartTime = 0
            if (mPopupExamDefaultRoom2D != null) {
                var b1 = BigDecimal(touchSolidLineStartTime.toString())
                b1 = b1.setScale(1)
                mPopupExamDefaultRoom2D!!.updateSolidLineTime(b1)
            }
        }
    }

    //虚线时间
    private fun checkTouchDashLineTime() {
        if (mLocation.carTouchLine(mMap.dashLineList)) {
            if (mPopupExamDefaultRoom2D != null) {
                if (touchDashLineStartTime == 0L) {
                    touchDashLineStartTime = System.currentTimeMillis()
                }
                var b1 = BigDecimal(((System.currentTimeMillis() - touchDashLineStartTime) / 1000).toString())
                b1 = b1.setScale(1, RoundingMode.DOWN)
                mPopupExamDefaultRoom2D!!.updateDashedLineTime(b1)
            }
        } else {
            touchDashLineStartTime = 0
            if (mPopupExamDefaultRoom2D != null) {
                var b1 = BigDecimal(touchDashLineStartTime.toString())
                b1 = b1.setScale(1, RoundingMode.DOWN)
                mPopupExamDefaultRoom2D!!.updateDashedLineTime(b1)
            }
        }
    }

    //压过虚线
    private fun checkTouchDashLine() {
        //部分项目不判压虚线
        if (projectNow != 40500 && projectNow != 40100 && projectNow != 41600 && !startCarBeforeTouchLine) {
            //项目规则配置为1时不判压虚线
            if (projectNow == 40200) {
                if (Integer.parseInt(mRule.getRule(3002009)!!) == 1) {
                    return
                }
            }
            if (projectNow == 41300) {
                if (Integer.parseInt(mRule.getRule(3015020)!!) == 1) {
                    return
                }

            }

            if (projectNow == 40601) {
                if (Integer.parseInt(mRule.getRule(3007056)!!) == 1) {
                    return
                }

            }


            if (projectNow == 40600) {
                if (Integer.parseInt(mRule.getRule(3006069)!!) == 1) {
                    return
                }
            }
            // Same scheme as the solid line, with rules 3021014 (seconds) and 3021092 (metres) and
            // no update count; the lane-change item never reaches this check.
            if (mRule.getRule(3021014)!!.toDouble() != 0.0 || mRule.getRule(3021092)!!.toDouble() != 0.0) {
                if (touchDashEndTime == 0L || System.currentTimeMillis() - touchDashEndTime > touchDashIntervalTime) {
                    if (mLocation.carTouchLine(mMap.dashLineList)) {
                        if (touchDashStartTime == 0L) {
                            touchDashStartTime = System.currentTimeMillis()
                        }
                        if (touchDashStartMiller == 0.0) {
                            touchDashStartMiller = driverMiler
                        }
                        if (mRule.getRule(3021014)!!.toDouble() != 0.0 && System.currentTimeMillis() - touchDashStartTime > mRule.getRule(3021014)!!.toDouble() * 1000 || mRule.getRule(3021092)!!.toDouble() != 0.0 && driverMiler - touchDashStartMiller > mRule.getRule(3021092)!!.toDouble()) {
                            dealRule(3100074)
                            touchDashEndTime = System.currentTimeMillis()
                            touchDashStartTime = 0
                            touchDashStartMiller = 0.0
                        }
                    } else {
                        touchDashStartTime = 0
                        touchDashStartMiller = 0.0
                    }
                }
            }

        }
    }

    /**
     * For each wheel, finds map lines on its outer side for the current heading, takes the closest
     * intersection with the first of them, and stores the distance. With no line found the
     * previous value stays; with a line but no intersection it becomes 0. The four values are
     * posted on the EventBus on every update.
     */
    private fun checkWheelDistance() {
        val righWheelPointFront = mLocation.rightFrontWheelPoint
        val rightWheelPointRear = mLocation.rightBackWheelPoint
        val leftWheelPointFront = mLocation.leftFrontWheelPoint
        val leftWheelPointRear = mLocation.leftBackWheelPoint

        val angle = mLocation.getCarOrientation(mLocation.carHead.x.toFloat(), mLocation.carHead.y.toFloat(), mLocation.carRear.x.toFloat(),
                mLocation.carRear.y.toFloat())

        val leftWheelLeftLinesFront = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftWheelPointFront, angle.toDouble(),
                mMap.lineListAll)
        val rightWheelRightLinesFront = DistanceBetweenPointsUtils.findRightWheelRightLines(righWheelPointFront, angle.toDouble(),
                mMap.lineListAll)
        val leftWheelLeftLinesRear = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftWheelPointRear, angle.toDouble(),
                mMap.lineListAll)
        val rightWheelRightLinesRear = DistanceBetweenPointsUtils.findRightWheelRightLines(rightWheelPointRear, angle.toDouble(),
                mMap.lineListAll)

        if (leftWheelLeftLinesFront.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(leftWheelPointFront,
                    leftWheelLeftLinesFront[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(leftWheelPointFront, min)
                carDistance.leftBeforeWheelDistance = distance
            } else {
                carDistance.leftBeforeWheelDistance = 0.0
            }
        }
        if (leftWheelLeftLinesRear.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(leftWheelPointRear,
                    leftWheelLeftLinesRear[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(leftWheelPointRear, min)
                carDistance.leftBackWheelDistance = distance
            } else {
                carDistance.leftBackWheelDistance = 0.0
            }
        }
        if (rightWheelRightLinesFront.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(righWheelPointFront,
                    rightWheelRightLinesFront[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(righWheelPointFront, min)

                carDistance.rightBeforeWheelDistance = distance
            } else {
                carDistance.rightBeforeWheelDistance = 0.0
            }
        }
        if (rightWheelRightLinesRear.isNotEmpty()) {
            val min = DistanceBetweenPointsUtils.findClosestIntersection(rightWheelPointRear,
                    rightWheelRightLinesRear[0].pointList)
            if (min != null) {
                val distance = DistanceBetweenPointsUtils.distance(rightWheelPointRear, min)
                carDistance.rightBackWheelDistance = distance
            } else {
                carDistance.rightBackWheelDistance = 0.0
            }
        }
        EventBus.getDefault().post(CarDistanceEvent("cardistance", carDistance, lineBeanpark))
    }

    private fun checkWheelDistance3D() {
        val rightPoint = mLocation.rightFrontWheelPoint
        val rightPoint1 = mLocation.rightBackWheelPoint
        val leftPoint = mLocation.leftFrontWheelPoint
        val leftPoint1 = mLocation.leftBackWheelPoint
        val yaw = mLocation.getCarOrientation(mLocation.carHead.x.toFloat(), mLocation.carHead.y.toFloat(),
                mLocation.carRear.x.toFloat(), mLocation.carRear.y.toFloat()).toDouble()
        val leftBeforeInterSectionLines = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftPoint, yaw, mMap.lineListAll)
        val rightBeforeInterSectionLines = DistanceBetweenPointsUtils.findRightWheelRightLines(rightPoint, yaw, mMap.lineListAll)
        val leftBackInterSectionLines = DistanceBetweenPointsUtils.findLeftWheelLeftLines(leftPoint1, yaw, mMap.lineListAll)
        val rightBaksInterSectionsLines = DistanceBetweenPointsUtils.findRightWheelRightLines(rightPoint1, yaw, mMap.lineListAll)

        if (!leftBeforeInterSectionLines.isEmpty()) {
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(leftPoint, leftBeforeInterSectionLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(leftPoint, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelLeftFrontDistance(dis)
                carDistance.leftBeforeWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelLeftFrontDistance(0.0)
                carDistance.leftBeforeWheelDistance = 0.0
            }
        }
        if (!leftBackInterSectionLines.isEmpty()) {
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(leftPoint1, leftBackInterSectionLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(leftPoint1, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelLeftBackDistance(dis)
                carDistance.leftBackWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelLeftBackDistance(0.0)
                carDistance.leftBackWheelDistance = 0.0
            }
        }

        if (!rightBeforeInterSectionLines.isEmpty()) {
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(rightPoint, rightBeforeInterSectionLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(rightPoint, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelRightFrontDistance(dis)
                carDistance.rightBeforeWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelRightFrontDistance(0.0)
                carDistance.rightBeforeWheelDistance = 0.0
            }
        }
        if (!rightBaksInterSectionsLines.isEmpty()) {
            val minInterSectionPoint = DistanceBetweenPointsUtils.findClosestIntersection(rightPoint1, rightBaksInterSectionsLines[0].pointList)
            if (minInterSectionPoint != null) {
                val dis = DistanceBetweenPointsUtils.distance(rightPoint1, minInterSectionPoint)
                mPopupExamDefaultRoom2D?.wheelRightBackDistance(dis)
                carDistance.rightBackWheelDistance = dis
            } else {
                mPopupExamDefaultRoom2D?.wheelRightBackDistance(0.0)
                carDistance.rightBackWheelDistance = 0.0
            }
        }
        EventBus.getDefault().post(CarDistanceEvent("cardistance", carDistance, lineBeanpark))
    }

    /**
     * 速度变化
     */
    private fun checkSpeedChange() {
        // speedUpDown is 1 when faster than at the last check, 2 when slower, 0 when equal. A
        // stored reading of 0 is only replaced, so after a stop the first moving sample sets no
        // direction.
        if (recentSpeedKmh == 0.0) {
            recentSpeedKmh = mCar.speedKmh
            return
        }
        val speedChange = mCar.speedKmh - recentSpeedKmh
        recentSpeedKmh = mCar.speedKmh
        when {
            speedChange > 0 -> mCar.speedUpDown = 1
            speedChange < 0 -> mCar.speedUpDown = 2
            else -> mCar.speedUpDown = 0
        }
    }

    /**
     * 制动踏板深度过小
     */
    private fun checkBreakIn(value: Double) {
        // Receives each sample rotateSpeed gets. While moving, a value above 0 but below
        // breakValue held for more than breakTime seconds charges 3100035, e.g. breakValue 20 and
        // breakTime 1: values of 10 for 1.2 s charge, and a value of 0 or of 20 and above resets
        // the clock.
        if (mCar.fireState == 0) {
            return
        }
        val isDoubleRule = mRule.getRule(3002030)!!.toDouble() != 0.0

        //开关开启时，40200项目中不考
        if (isDoubleRule && (projectNow == 40200)) {
            return
        }
        //开关开启时，自动挡不考
        if (mRule.getRule(3021184)!!.toInt() == 1) {
            if (mCar.isAuto) {
                return
            }
        }

        if (brakeInTime < 0) {
            return
        }
        //未设置踏板持续时间，不考
        if (breakTime == 0.0) {
            return
        }
        //未设置踏板深度，不考, 停车不考
        if (breakValue == 0.0 || mCar.parking) {
            return
        }
        if (value < breakValue && value > 0) {
            if (brakeInTime == 0L) {
                brakeInTime = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - brakeInTime > breakTime * 1000) {
                    dealRule(3100035)
                    // Blocks the check for 10 s after a charge, then a posted Runnable sets
                    // brakeInTime back to 0.
                    brakeInTime = -1
                    handler.postDelayed({ brakeInTime = 0L }, 10000)
                }
            }
        } else {
            brakeInTime = 0
        }
    }

    /**
     * 手刹未松行车
     */
    private fun checkHandBrake(miller: Double, time: Double) {
        // While moving with mCar.fireState not 0, time and distance with the hand brake up add up,
        // and 3100032 is charged once when either passes its limit. If the hand brake reads down
        // while the counters are nonzero, 3100033 is charged and they reset; stopping resets
        // everything.
        if (mCar.parking) {
            runWithHandBrakeMiller = 0.0
            runWithHandBrakeTime = 0.0
            isStartCarNoHandBrake = false
        } else {
            if (mCar.fireState == 0) {
                return
            }
            if (mCar.handBrake == 0) {
                if (runWithHandBrakeMiller != 0.0 || runWithHandBrakeTime != 0.0) {
                    dealRule(3100033)
                    runWithHandBrakeMiller = 0.0
                    runWithHandBrakeTime = 0.0
                }
            } else {
                runWithHandBrakeMiller += miller
                runWithHandBrakeTime += time
                if ((runWithHandBrakeTimeMax != 0.0 && runWithHandBrakeTime > runWithHandBrakeTimeMax) ||
                        (runWithHandBrakeMillerMax != 0.0 && runWithHandBrakeMiller > runWithHandBrakeMillerMax)) {
                    if (!isStartCarNoHandBrake) {
                        isStartCarNoHandBrake = true
                        dealRule(3100032)
                        runWithHandBrakeMiller = 0.0
                        runWithHandBrakeTime = 0.0
                    }
                }
            }
        }
    }

    /**
     * Central dispatch: a board entry with a nonempty mistake_reason is a deduction, anything else
     * a prompt. An id with no board entry throws NullPointerException at the !!.
     */
    override fun dealRule(id: Int, isPlayVoice: Boolean, desc: String, uuid: String) {
        val rule = mRule.getBorad(id)!!
        if (rule.mistake_reason != "") {
            decuteRule(id, isPlayVoice, desc)
        } else {
            playVoice(rule, id, isPlayVoice, uuid)
        }
    }

    /**
     * Deducts rule.mistake_point, except in basic training or when mistake_enable is 0. The voice
     * plays first when boardMode is 1, 3 or 4 and socreVoice is set. Every deduction is reported
     * through showDecuteInfo and added to decuteList.
     */
    private fun decuteRule(id: Int, isPlayVoice: Boolean, desc: String) {
        if (basicTraining) { //教练练习模式下不扣分
            return
        }
        val rule = mRule.getBorad(id)!!
        if (rule.mistake_enable == 0) //计分规则，0-不计入考试成绩的扣分项，1-计入考试成绩的扣分项
            return

        if ((boardMode == 1 || boardMode == 3 || boardMode == 4) && socreVoice) {
            playVoice(rule, id, isPlayVoice, "")
        }

        // E.g. 100 with a 10-point rule gives 90, which still passes in endExam; a further 1-point
        // rule makes it fail.
        codeTotal -= rule.mistake_point

        if (rule.item != 0) {
            isDeductPoints = true
        }
        showDecuteInfo(rule, id, codeTotal, desc)
        decuteList.add(id)
    }

    /**
     * Only isPlayVoice and desc shape the result: with isPlayVoice it sends 3118004 when rule
     * 3018018 is 1, otherwise 3100089 with voice.
     */
    override fun decuteRuleSoucre(score: Int, id: Int, isPlayVoice: Boolean, desc: String) {
        if (isPlayVoice) {
            if (mRule.getRule(3018018)!!.toInt() == 1)
                dealRule(3118004, isPlayVoice, desc)
        } else {
            dealRule(3100089, true, desc)
        }
    }

    /**
     * 规则播报
     */
    fun playVoice(voice: boardRule, id: Int, isPlayVoice: Boolean, uuid: String) {
        // voice_enable 1 plays in every mode. Other values play only in the modes that list them:
        // mode 0 accepts 2, 6 and 10, mode 1 accepts 4, 6 and 12, mode 2 accepts 8, 10 and 12;
        // e.g. 6 plays in modes 0 and 1.
        if (voice.voice_enable == 0) {
            return
        }
        if (voice.voice_enable == 1) {
            play(voice, id, isPlayVoice, uuid)
        } else {
            if (mode == 0 && (voice.voice_enable == 2 || voice.voice_enable == 6 || voice.voice_enable == 10)) {
                play(voice, id, isPlayVoice, uuid)
            } else if (mode == 1 && (voice.voice_enable == 4 || voice.voice_enable == 6 || voice.voice_enable == 12)) {
                play(voice, id, isPlayVoice, uuid)
            } else if (mode == 2 && (voice.voice_enable == 8 || voice.voice_enable == 10 || voice.voice_enable == 12)) {
                play(voice, id, isPlayVoice, uuid)
            }
        }
    }

    /**
     * An empty voice text plays nothing. Rules 3100100 and 3118008 have app.lineName put into the
     * text with String.format. Rules 3100089 and 3118004 go through TtsTextDomain.light, the rest
     * through TtsTextDomain.of, with the uuid when one is given.
     */
    private fun play(voice: boardRule, id: Int, isPlayVoice: Boolean, uuid: String) {
        if (voice.voice == "") {
            return
        }

        var v: String = voice.voice
        if (id == 3100100 || id == 3118008) {
            v = String.format(v, app.lineName)
        }

        playBrakeBoard(id)

        if (frontVoicePlay) {
            return
        }

        if (id == 3100089 || id == 3118004) {
            mVoice.playVoice(TtsTextDomain.light(v))
        } else {
            if (uuid.isEmpty()) {
                mVoice.playVoice(TtsTextDomain.of(v, isPlayVoice))
            } else {
                mVoice.playVoice(TtsTextDomain.of(v, uuid, isPlayVoice))
            }
        }
    }

    fun showDecuteInfo(rule: boardRule, id: Int, source: Int, desc: String) {
        callback.onDecuteInfo(CODE_DECUTEINFO, rule, id, source, desc)
    }

    fun touch(action: Int, pressed: Boolean) {
        if (projectNow == 40100) {
            m40100.touch(action, pressed)
        }
        if(projectNow == 40600) {
            m40600.touch(action, pressed)
        }
    }

    /**
     * Called by lane() after a completed change. When the car is back in originalLane it ends the
     * overtaking state. originalLane is cleared on every call, so lane() records it again from the
     * next update.
     */
    private fun autoOvertakeBack(carWheelJoinArea: Region) {
        if (carWheelJoinArea.type == originalLane) {
            backLaneState = 1
            if (carWheelJoinArea.type - overtakeLane < 0) {
                // 往左
                val next = carLaneBackWheelJoinProject(1)
                if (next != null && next.type == carWheelJoinArea.type) {
                    backLaneState = 2
                }
            } else if (carWheelJoinArea.type - overtakeLane > 0) {
                // 往右
                val pre = carLaneBackWheelJoinProject(0)
                if (pre != null && pre.type == carWheelJoinArea.type) {
                    backLaneState = 2
                }
            }
            overtakeLane = 0
            backLaneState = 0
            isAutoOverBack = false
        }
        originalLane = 0
    }

    private fun checkOvertakeLight(carWheelJoinArea: Region) {
        val isDoubleRule = mRule.getRule(3016013)!!.toDouble() > 0
        if (isDoubleRule) {
            if (carWheelJoinArea.type - originalLane > 0) {
                // 往右变道
                if (mCar.leftLight == 1) {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        handler.post(lightRunnable)
                    }
                } else if (mCar.rightLight == 1) {
                    checkLightError()
                } else {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        dealRule(3116011)
                    }
                }
            } else {
                // 往左变道
                if (mCar.rightLight == 1) {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        handler.post(lightRunnable)
                    }
                } else if (mCar.leftLight == 1) {
                    checkLightError()
                } else {
                    if (!laneBeforeLight) {
                        laneBeforeLight = true
                        dealRule(3116011)
                    }
                }
            }
        }
    }

    private fun checkLightError() {
        var lightTime = mRule.getRule(3016009)!!.toInt() * 1000
        if (lightTime == 0) {
            val isDoubleRule = mRule.getRule(3021121)!!.toDouble() != 0.0
            if (isDoubleRule) {
                lightTime = (mRule.getRule(3021121)!!.toDouble() * 1000).toInt()
            }
        }
        if (lightTime != 0) {
            if (lightError && this.lightTime > lightTime) {
                lightError = false
                dealRule(3116009)
            }
        }
    }

    /**
     * With rule 3006055 on and more than rule 3006046 metres driven, asks once, through a dialog,
     * whether to start the final pull-over.
     */
    private fun isTriggerEndProject() {
        val isDoubleRule = mRule.getRule(3006055)!!.toInt() != 0
        if (isDoubleRule && mRule.getRule(3006046)!!.toDouble() > 0 && !isTrigger) {
            Log.d(TAG, "isTriggerEndProject: $driverMiler, ${mRule.getRule(3006046)!!.toDouble()} ")
            if (driverMiler > mRule.getRule(3006046)!!.toDouble()) {
                showAlertDialog() ;
                isTrigger = true
            }
        }
    }

    /**
     * Confirming calls buttonToStartProject(40600), so it is refused while another item runs.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("提示")
        builder.setMessage("是否触发结束考试靠边停车")
        builder.setPositiveButton("确定") { d, which ->
            buttonToStartProject(40600)
        }

        builder.setNegativeButton("取消") { d, which ->
            d.dismiss()
        }

        builder.create().show()
    }

    /**
     * Popup used for countdowns, line times, wheel distances and gear distances; every use
     * tolerates null.
     */
    fun popupDefault2D(popupExamDefaultRoom2D: PopupExamDefaultRoom2D) {
        mPopupExamDefaultRoom2D = popupExamDefaultRoom2D
    }

    fun setCurItem(view: TextView) {
        tvCurItem = view
    }

    /**
     * Showing the view also fills it at once with the current gear 4 stretch.
     */
    fun setFourGearSpeed(view: TextView, isShow: Boolean) {
        tvFourGearInfo = view
        if (isShow) {
            tvFourGearInfo?.visibility = View.VISIBLE
            showFourGearSpeed(fourGearSpecialStartTime, fourGearSpecialStartMiller, fourGearSpecialMillerGet && fourGearSpecialTimeGet)
        } else {
            tvFourGearInfo?.visibility = View.GONE
        }
    }


    /**
     * Shows the current item's name with the metres since its start to two decimals, e.g. 12.348
     * shows as (12.35米) after the name. A distance of 0 clears both displays, and items not listed
     * here leave the display as it was.
     */
    private fun showItemInfo(driverMile: Double) {
        if (tvCurItem == null) {
            return
        }
        var msg = ""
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
        if (msg.isEmpty()) {
            return
        }
        val format = String.format(Locale.getDefault(), "%.2f", driverMile)
        tvCurItem?.text = msg + "($format" + "米)"
        mPopupExamDefaultRoom2D?.updateCurItemProjectInfo(msg, driverMile)
    }

    /**
     * Shows the gear 4 stretch time and distance, in one colour once both special targets are met
     * and in another before that.
     */
    private fun showFourGearSpeed(time: Double, distance: Double, isSatisfy: Boolean) {
        if (tvFourGearInfo == null) {
            return
        }
        val fourGearSpeed = mRule.getRule(3021076)!!
        val speed = fourGearSpeed.toInt()
        val format = String.format(Locale.getDefault(), "%.2f", distance)
        tvFourGearInfo?.text = "四挡速度大于$speed" + "码,行驶时间:" + time + "秒, 距离" + format + "米"
        if (isSatisfy) {
            tvFourGearInfo?.setTextColor(Color.parseColor("#FF000AD6"))
        } else {
            tvFourGearInfo?.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
    }

    //检测卫星恢复：距上次定位超过1秒返回true
    private fun checkStatelliteNormal(): Boolean {
        // Every call stamps lastUpdateLocationTime, so only the first update after a gap of more
        // than 1 s returns true.
        if (lastUpdateLocationTime > 0) {
            val curTime = System.currentTimeMillis()
            if (curTime - lastUpdateLocationTime > 1000) {
                lastUpdateLocationTime = System.currentTimeMillis()
                return true
            }
        }
        lastUpdateLocationTime = System.currentTimeMillis()
        return false
    }

    //判断自动区域
    private fun carHeadJoinArea(): Region? {
        // Uses join mode 1 regardless of joinType.
        for (m in mMap.regionList) {
            if (mLocation.carJoinProject(m.pointList, 1)) {
                return m
            }
        }
        return null
    }

    /**
     * After a gap in updates, stops a region-started item when the car is not inside a region of
     * that item's type. Preparation, night driving, the start item and manually started items are
     * left alone.
     */
    private fun checkEndProject() {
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
                    // A region type not listed below, such as 113, also stops the item.
                    val region = carHeadJoinArea()
                    if (region == null) {
                        Log.e(TAG, "checkEndProject:  当前区域为空...")
                        buttonToStopProject()
                    } else {
                        Log.e(TAG, "checkEndProject:  当前区域 type:${region.type}")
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

    fun startExamVoice() {
    }

    fun playLight(id: Int) {
    }


    private fun steerAngle() {
    }

    private fun playBrakeBoard(id: Int) {
    }

}
