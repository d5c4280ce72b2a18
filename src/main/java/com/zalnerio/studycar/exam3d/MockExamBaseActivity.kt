/*
 * Base Unity activity for mock driving exams that turns vehicle signal frames into one callback
 * per signal. It registers with the default EventBus in onCreate and unregisters in onDestroy. On
 * the main thread, OBD frames (id 500001) and IO frames (id 600001) are unpacked by refreshOBDInfo
 * or refreshIOInfo into examOperation calls, which do nothing in this class. Both kinds of frame
 * then go through recordSignal, which drops near-duplicates. Car state comes from the application
 * object, and the application's gear settings replace the default gear ratios in onCreate. The
 * rest are helpers for time strings, a countdown, click debouncing, a loading dialog and messages
 * to Unity.
 */
package com.zalnerio.studycar.exam3d

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import com.jalnonix.tong.dialog.LoadingDialog
import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.exam.MainExam
import com.zalnerio.studycar.exam.bean.KplEvent
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.bean.SignalBean
import com.zalnerio.studycar.exam.domain.SignalEnum
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.Project
import com.zalnerio.studycar.exam.manager.boardRule
import com.zalnerio.studycar.exam.util.DateUtil
import com.zalnerio.studycar.exam3d.adapter.studentAdapterList
import com.zalnerio.studycar.exam3d.bean.GearSourceBean
import com.zalnerio.studycar.exam3d.utils.Constant
import com.zalnerio.studycar.exam3d.utils.SystemClock
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.io.BufferedWriter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@SuppressLint("Registered")
open class MockExamBaseActivity : UnityPlayerActivity() {
    //是否长按
    var isClicking: Boolean = false

    open lateinit var mLocation: LocationManager

    lateinit var app: MyApplocation
    /**
     * Shared car state from the application; eventData writes speedKmh into it and recordSignal
     * reads gears from it.
     */
    lateinit var mCar: CarStateManager

    //接口调用错误测试模式
    val tHandler = Handler()
    var examMode = 0

    //工作模式 0检考 1单项考试
    var workMode = 0

    //true 无挡
    var isNoGear: Boolean = false
    var beforeGear: Int = 0

    var gearOneStartTime: Long = 0

    var gearTwoStartTime: Long = 0

    var gearThreeStartTime: Long = 0

    var gearFourStartTime: Long = 0

    var gearFiveStartTime: Long = 0

    var lastClickTime: Long = 0

    private var isBonfire = false
    private var bonfireCount = 0

    /**
     * Kept here for callers; nothing in this class reads or fills it.
     */
    var studentList = ArrayList<studentAdapterList>()

    var eventBus: EventBus = de.greenrobot.event.EventBus.getDefault()

    var filePath = "/sdcard/xiaozhi/km2/record/"

    private var outExamRecord: BufferedWriter? = null
    lateinit var fileName: String
    var lastRaito = 0.0
    protected var mainExam: MainExam? = null

    private var gearSourceBean: GearSourceBean = GearSourceBean()

    //车型R值
    var carL = 0.002274302
    var carS = 4.444 //理论齿圈齿数

    //一档减速比
    var oneRatio = 3.583

    //二档
    var twoRatio = 1.947

    //三档
    var threeRatio = 1.379

    //四档
    var fourRatio = 1.03

    //五档
    var fiveRatio = 0.767

    /**
     * Each configured ratio replaces its default only when it is greater than 0, so a 0 or
     * negative setting keeps the built-in value, e.g. gearTwoRatio 0.0 leaves twoRatio at 1.947.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus.register(this)
        app = application as MyApplocation
        mCar = app.carState
        //全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        if (app.gearSourceBean != null){
            if (app.gearSourceBean.gearOneRatio > 0){
                oneRatio = app.gearSourceBean.gearOneRatio
            }
            if (app.gearSourceBean.gearTwoRatio > 0){
                twoRatio = app.gearSourceBean.gearTwoRatio
            }
            if (app.gearSourceBean.gearThreeRatio > 0){
                threeRatio = app.gearSourceBean.gearThreeRatio
            }
            if (app.gearSourceBean.gearFourRatio > 0){
                fourRatio = app.gearSourceBean.gearFourRatio
            }
            if (app.gearSourceBean.gearFiveRatio > 0){
                fiveRatio = app.gearSourceBean.gearFiveRatio
            }
        }
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the refresh methods and
     * examOperation handlers can touch views and Unity directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun eventData(kplEvent: KplEvent): Unit {
        when (kplEvent.id) {
            500001 -> {
                var signalBean = kplEvent.signalBean
                // Set before refreshOBDInfo so handlers that read mCar.speedKmh during this
                // frame's callbacks already see this frame's speed.
                mCar.speedKmh = signalBean.speedKMH  //速度
                refreshOBDInfo(signalBean)
                recordSignal(signalBean)
            }
            600001 -> {
                var signalBean = kplEvent.signalBean
                refreshIOInfo(signalBean)
                recordSignal(signalBean)
            }

            // Id 300002 and every other id are accepted but produce no action.
            300002 -> {

            }
            else -> {

            }
        }
    }

    /**
     * Handles IO-board frames: lights, the four Around_* inputs and the neutral flag, each
     * forwarded unchanged to examOperation.
     */
    open fun refreshIOInfo(bean: SignalBean) {

        examOperation(SignalEnum.Low_Light, bean.lowLight)

        examOperation(SignalEnum.High_Light, bean.highLight)

        examOperation(SignalEnum.Turn_Left_Light, bean.leftLight)

        examOperation(SignalEnum.Turn_Right_Light, bean.rightLight)

        examOperation(SignalEnum.Width_Light, bean.widthLight)

        examOperation(SignalEnum.Fog_Light, bean.fogLight)

        //气囊前左
        examOperation(SignalEnum.Around_Front_Left, bean.leftFront)

        //气囊前右
        examOperation(SignalEnum.Around_Front_Right, bean.rightFront)

        //气囊后左
        examOperation(SignalEnum.Around_Back_Left, bean.leftRear)

        //气囊后右
        examOperation(SignalEnum.Around_Back_Right, bean.rightRear)


        // The raw neutral flag is forwarded as the Gears value here, whereas the OBD path maps
        // automatic selector flags to 0, 10 or 30.
        examOperation(SignalEnum.Gears, bean.gear_n)
    }

    /**
     * Last frame accepted by recordSignal and the SystemClock time at which it was accepted; both
     * change only when a frame is accepted.
     */
    private var preSignalBean: SignalBean? = null
    private var preTime = 0L

    /**
     * Accepts a frame unless it is close in time to the previous accepted one and equal to it;
     * accepted frames are passed with the current gear to template.
     */
    private fun recordSignal(bean: SignalBean) {
        // While an exam object exists but has not started, frames are not recorded at all; with no
        // exam object, recording goes ahead.
        if (mainExam != null && mainExam?.examStart == false) {
            return
        }
        // The first frame is always accepted because there is nothing to compare it with.
        if (preSignalBean == null) {
            preSignalBean = bean
            preTime = SystemClock.now()
            bean.template(mCar.gears)
            return
        }
        var interval = bean.obdlasttime - preTime
        var ioinval = bean.iolasttime - preTime
        // Both the OBD and the IO timestamps must be under 150 of preTime and equalsSignal must
        // hold for the frame to be dropped. For example, with preTime 1000, obdlasttime 1100 and
        // iolasttime 1120, an equal frame is dropped. If obdlasttime is 1200 the frame is
        // accepted. Dropped frames leave preTime unchanged, so an unchanging signal is still
        // accepted again once 150 has passed.
        if (interval < 150 && ioinval < 150 && bean.equalsSignal(preSignalBean!!, mCar.gears))
            return

        preSignalBean = bean
        preTime = SystemClock.now()
        bean.template(mCar.gears)
    }


    private var rotateSpeed = 0
    /**
     * Handles OBD frames. It forwards every body signal, then the gear, Around_* inputs, speed and
     * rpm only under their conditions, and finally the engine state.
     */
    private fun refreshOBDInfo(bean: SignalBean) {

        examOperation(SignalEnum.Low_Light, bean.lowLight)

        examOperation(SignalEnum.High_Light, bean.highLight)

        examOperation(SignalEnum.Turn_Left_Light, bean.leftLight)

        examOperation(SignalEnum.Turn_Right_Light, bean.rightLight)

        examOperation(SignalEnum.Width_Light, bean.widthLight)

        examOperation(SignalEnum.Fog_Light, bean.fogLight)

        examOperation(SignalEnum.Warn_Light, bean.warnLight)

        examOperation(SignalEnum.Back_Light, bean.backLight)

        examOperation(SignalEnum.Foot_Brake, bean.footBrake)

        examOperation(SignalEnum.Hand_Brake, bean.handBrake)

        examOperation(SignalEnum.Clutch, bean.clutch)

        examOperation(SignalEnum.Safety_Belt, bean.safetyBelt)

        examOperation(SignalEnum.Horn, bean.horn)

        examOperation(SignalEnum.Door, bean.door)

        // For automatics, N or P maps to Gears 0, D to 10 and R to 30. A frame with none of these
        // flags set sends no Gears call.
        if (mCar.isAuto) {
            if (bean.gear_n == 1 || bean.gear_p == 1) examOperation(SignalEnum.Gears, 0)
            else if (bean.gear_d == 1) examOperation(SignalEnum.Gears, 10)
            else if (bean.gear_r == 1) examOperation(SignalEnum.Gears, 30)
        }

        //档位映射
        examOperation(SignalEnum.Gears_Simulate, bean.gear_num)

        //气囊
        if (Constant.type == 1) {
            // The Around_* inputs come from the OBD frame only when Constant.type is 1; otherwise
            // they arrive only through refreshIOInfo.
            examOperation(SignalEnum.Around_Front_Left, bean.leftFront)
            examOperation(SignalEnum.Around_Front_Right, bean.rightFront)
            examOperation(SignalEnum.Around_Back_Left, bean.leftRear)
            examOperation(SignalEnum.Around_Back_Right, bean.rightRear)
        }
        //obd数据
        if (app.gearSourceBean.source == 0) {
            //回转速度
            rotateSpeed = bean.rotateSpeed
            // Speed and rpm are forwarded only when the gear source setting is 0; with other
            // settings these callbacks are not sent from this frame.
            examOperation(SignalEnum.Speed_KMH, bean.speedKMH.toInt())
            examOperation(SignalEnum.Rotate_Speed, bean.rotateSpeed)
        }

        if (bean.fireIgnited == 0) {
            // Engine off is reported only on the third frame in a row with fireIgnited 0 and rpm
            // 0, as bonfireCount goes 1, 2, 3. Because of the short-circuit, a frame with
            // fireIgnited 0 but nonzero rpm neither counts nor resets the counter.
            if (bean.rotateSpeed == 0 && ++bonfireCount > 2) {
                //熄火
                examOperation(SignalEnum.Engine, 0)
            }
        } else {
            // Any nonzero fireIgnited resets the counter, but only non-negative values are
            // forwarded, so -1 reports nothing.
            bonfireCount = 0
            if (bean.fireIgnited > -1)
                examOperation(SignalEnum.Engine, bean.fireIgnited)
        }
    }

    /**
     * Empty hooks in this class; the exam flow calls them by name with the project list, a project
     * number or at exit.
     */
    open fun updateExam(projectList: ArrayList<Project>? = null) {

    }

    open fun updateExamItem(projectNum:Int){

    }

    open fun exitExamText(){

    }

    /**
     * Reuses a single LoadingDialog. If one already exists it is dismissed and shown again.
     * Touching outside does nothing, but cancelling it, for example with Back, finishes the
     * activity.
     */
    open fun showLoading() {
        var mLoadingDialog = mLoadingDialog
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
            mLoadingDialog!!.setCanceledOnTouchOutside(false)
            mLoadingDialog!!.setCancelable(true)
            mLoadingDialog?.setOnCancelListener { dialog1: DialogInterface? -> finish() }
            this@MockExamBaseActivity.mLoadingDialog = mLoadingDialog
        } else mLoadingDialog!!.dismiss()
        // Any exception from show is printed and swallowed, so showLoading never throws to its
        // caller.
        try {
            mLoadingDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected var mLoadingDialog: LoadingDialog? = null
    /**
     * Clears the field before dismissing, so the next showLoading builds a new dialog with fresh
     * listeners.
     */
    open fun hideDialogLoading() {
        val mLoadingDialog = mLoadingDialog
        if (mLoadingDialog != null) {
            this@MockExamBaseActivity.mLoadingDialog = null
            mLoadingDialog.dismiss()
        }
    }

    private fun getGear(rotate: Int, speed: Double) {
        if (isNoGear) {
            mCar.gears = 0
            return
        }
        if (mCar.clutch == 1) {
            //离合转空挡
            if (app.gearSourceBean.isnGearUse() && !app.gearSourceBean.isClutchToNGear) {
                mCar.gears = -1
                return
            } else if (app.gearSourceBean.isClutchToNGear) {
                mCar.gears = 0
                return
            }
        }
        if (isNoGear || speed == 0.0 || rotate == 0 || mCar.parking) {
            mCar.gears = 0
        } else {
            val rotateSpeedAverage = rotate * 60
            //比值
            val raito =
                "%.3f".format(Locale.US, rotateSpeedAverage * carL / speed / carS).toDouble()
            if (lastRaito == raito) ; else {
                lastRaito = raito
            }
            if (oneRatio - raito < 1.18 && oneRatio - raito > -1.18) {
                //一挡
                if (gearOneStartTime == 0L) gearOneStartTime = System.currentTimeMillis()
                gearOneStartTime = 0
                mCar.gears = 1
            } else if (twoRatio - raito < 0.46 && twoRatio - raito > -0.46) {
                //二挡
                gearOneStartTime = System.currentTimeMillis()
                gearThreeStartTime = System.currentTimeMillis()
                if (gearTwoStartTime == 0L) gearTwoStartTime = System.currentTimeMillis()
                gearTwoStartTime = 0
                mCar.gears = 2
            } else if (threeRatio - raito < 0.21 && threeRatio - raito > -0.21) {
                //三挡
                gearTwoStartTime = System.currentTimeMillis()
                gearFourStartTime = System.currentTimeMillis()
                if (gearThreeStartTime == 0L) gearThreeStartTime = System.currentTimeMillis()
                gearThreeStartTime = 0
                mCar.gears = 3
            } else if (fourRatio - raito < 0.13 && fourRatio - raito > -0.13) {
                //四挡
                gearThreeStartTime = System.currentTimeMillis()
                gearFiveStartTime = System.currentTimeMillis()
                if (gearFourStartTime == 0L) gearFourStartTime = System.currentTimeMillis()
                gearFourStartTime = 0
                mCar.gears = 4
            } else if (fiveRatio - raito < 0.13 && fiveRatio - raito > -0.13) {
                //五挡
                gearFourStartTime = System.currentTimeMillis()
                if (gearFiveStartTime == 0L) gearFiveStartTime = System.currentTimeMillis()
                gearFiveStartTime = 0
                mCar.gears = 5
            }
        }
    }

    open fun showHeadImg (url:String,nickname:String,userId:String){

    }


    /**
     * Sends the rpm as a string to the tireRotate method of the Unity GameObject named
     * MainControl.
     */
    open fun tireRotate(rotate: Int) {
        UnityPlayer.UnitySendMessage(
            "MainControl",
            "tireRotate",
            rotate.toString()
        )
    }

    /**
     * Zero-pads both parts, e.g. 125 gives "02分05秒" and 3600 gives "60分00秒"; minutes are not
     * wrapped into hours.
     */
    fun convertSecondsToMinutesSeconds(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return "%02d分%02d秒".format(minutes, remainingSeconds)
    }

    /**
     * Truncates to whole seconds and drops the minute part when it is 0, e.g. 65000 gives "1分5秒"
     * and 5999 gives "5秒".
     */
    fun formatMillisToMinutesSeconds(millis: Long): String {
        val seconds = millis / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        return when {
            minutes > 0 -> "${minutes}分${remainingSeconds}秒"
            else -> "${remainingSeconds}秒"
        }
    }

    /**
     * Uses only the first match: "2分30秒" gives 2*60+30 = 150, "45秒" gives 45, and text with
     * neither pattern gives 0. Digit runs too long for Int make toInt throw.
     */
    fun convertToSeconds(timeStr: String): Int {
        val regex = Pattern.compile("(\\d+)分(\\d+)秒|(\\d+)秒")
        val matcher = regex.matcher(timeStr)
        return if (matcher.find()) {
            if (matcher.group(1) != null && matcher.group(2) != null) {
                // 提取分钟并转换为秒
                val minutes = matcher.group(1).toInt() * 60
                // 提取秒
                val seconds = matcher.group(2).toInt()
                // 返回总秒数
                minutes + seconds
            } else if (matcher.group(3) != null) {
                // 只有秒数的情况
                matcher.group(3).toInt()

            } else 0
        } else 0

    }

    /**
     * Finds minutes and seconds independently and allows a minus sign and spaces, so "-1分 30秒"
     * gives -60000 + 30000 = -30000. A missing unit counts as 0.
     */
    fun getTimeLeftInMillis(timeString: String): Long {
        val minutePattern = Regex("(-?\\d+)\\s*分")
        val secondPattern = Regex("(-?\\d+)\\s*秒")

        val minuteMatch = minutePattern.find(timeString)
        val secondMatch = secondPattern.find(timeString)

        val minutes = minuteMatch?.groups?.get(1)?.value?.toLong() ?: 0L
        val seconds = secondMatch?.groups?.get(1)?.value?.toLong() ?: 0L

        return (minutes * 60 * 1000) + (seconds * 1000)
    }

    /**
     * Splits on 分: "3分20秒" gives 200, "3分" gives 180 because the empty seconds part is ignored,
     * and "15秒" gives 15. Unparsable numbers count as 0, and text with two 分 parses to 0.
     */
    fun convertTimeToSeconds(timeStr: String): Int {
        val parts = timeStr.split("分")
        return if (parts.size == 2) {
            val minutes = parts[0].trim().toIntOrNull() ?: 0
            val secondsPart = parts[1].trim()

            val seconds = if (secondsPart.endsWith("秒")) {
                secondsPart.dropLast(1).trim().toIntOrNull() ?: 0
            } else {
                0
            }
            minutes * 60 + seconds
        } else if (timeStr.endsWith("秒")) {
            timeStr.dropLast(1).trim().toIntOrNull() ?: 0
        } else {
            0
        }
    }

    /**
     * Builds a line of the form MISTAKE#time#item#id#points#reason and writes it only to the debug
     * log under tag "TAG".
     */
    fun recordDecuteInfo(rule: boardRule, id: Int) {
        val now = DateUtil.now()
        val sb = StringBuffer()
        sb.append("MISTAKE")
            .append("#" + now)
            .append("#" + rule.item)
            .append("#" + id)
            .append("#" + rule.mistake_point)
            .append("#" + rule.mistake_reason)
            .append("\n")
        Log.d("TAG", "onExamStatus: MISTAKE:$sb")
    }

    /**
     * Logs a START or END marker with the message and the current DateUtil time, in the same tag
     * and prefix as recordDecuteInfo.
     */
    fun recordProjectStart(msg: String) {
        Log.d("TAG", "onExamStatus: START:$msg#${DateUtil.now()}")
    }

    fun recordProjectEnd(msg: String) {
        Log.d("TAG", "onExamStatus: END:$msg#${DateUtil.now()}")
    }

    /**
     * Posts to the UI thread so callers on any thread can use it; the toast sits bottom-centre,
     * 120 px above the edge.
     */
    private fun showMsg(str: String) {
        runOnUiThread {
            val mToast = Toast.makeText(this@MockExamBaseActivity, str, Toast.LENGTH_SHORT)
            mToast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 120)
            mToast.show()
        }
    }
    /**
     * Calls onTick with timeInSeconds down to 1, one second apart, on the main thread. After 1 it
     * starts again from timeInSeconds and keeps going until the returned Job is cancelled. It runs
     * in GlobalScope, so it is not tied to the activity and must be cancelled explicitly.
     */
    fun startCountdown(timeInSeconds: Int, onTick: (Int) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            while (isActive) {
                for (i in timeInSeconds downTo 1) {
                    onTick(i) // 每秒回调一次
                    delay(1000)
                }
            }
        }
    }
    /**
     * Needs at least 13 points; fewer gives (0,0,0). Otherwise it returns the midpoint of points 0
     * and 12 with z set to 0, e.g. (0,0) and (10,4) give (5,2,0).
     */
    fun calculateCenterPoint(pointList: CopyOnWriteArrayList<Point>):Point{
        if (pointList.size < 13){
            return Point(0.0,0.0,0.0)
        }
        var pointBeforeCenter = pointList[0]
        var pointAfterCenter = pointList[12]


        return Point((pointBeforeCenter.x + pointAfterCenter.x)/2,(pointBeforeCenter.y + pointAfterCenter.y)/2,0.0)
    }

    /**
     * Debounces to one accepted call per 500 ms; the first call is always accepted. A rejected
     * call also moves lastClickTime, so taps closer than 500 ms apart keep being rejected until a
     * 500 ms gap occurs.
     */
    fun isClick(): Boolean {
        if (lastClickTime > 0 && System.currentTimeMillis() - lastClickTime < 500) {
            lastClickTime = System.currentTimeMillis()
            return false
        }
        lastClickTime = System.currentTimeMillis()
        return true
    }

    /**
     * Unregisters so the bus no longer holds this activity and sends it no events after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    /**
     * Receives every forwarded signal; it does nothing in this class, so a subclass has to
     * override it for any signal to take effect.
     */
    open fun examOperation(se: SignalEnum, state: Int) {}


}
