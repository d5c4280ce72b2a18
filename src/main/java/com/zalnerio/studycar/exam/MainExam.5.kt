package com.zalnerio.studycar.exam

import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.zalnerio.studycar.exam.util.LocalMp3PlayerUtil
import com.zalnerio.studycar.util.TtsPlayListener
import com.torrizo.exam.ExamCallback
import java.util.ArrayList
import java.util.HashMap

class MainExam :BaseExam(){

    private val TAG = MainExam::class.java.simpleName
    private val CODE_EXAMEND: Int                //考试结束

    private val CODE_PROJECTSTART: Int

    private val callback: ExamCallback
    private val localMp3PlayerUtil: LocalMp3PlayerUtil
    private val listener: TtsPlayListener
    private var handler: Handler? = null

    //
    private var boardMode = 0
    private var finishWay = 0
    private var timeTotal = 90
    private var projectNow = 0
    private var examStart = false
    private var flag = false
    private var codeTotal = 0
    private var decuteList: ArrayList<Int>? = null
    private lateinit var checkTouchSolidLineRunnable: Runnable
    private lateinit var checkTouchDashLineRunnable: Runnable
    private lateinit var m40100: PreparationCarExam
    private lateinit var m40200: StartCar
    private lateinit var m40300: StraightLineExam
    private lateinit var m40400: GearChange
    private lateinit var m40500: ChangingLane
    private lateinit var m40600: PullOverEndExam
    private lateinit var m40601: PullOverHalfway
    private lateinit var m40700: IntersectionStraight
    private lateinit var m40800: TurnLeft
    private lateinit var m40900: TurnRight
    private lateinit var m41000: CrosswalkExam
    private lateinit var m41100: SchoolExam
    private lateinit var m41200: BusStopExam
    private lateinit var m41300: MeetCar
    private lateinit var m41400: OvertakeExam
    private lateinit var m41500: TurnAroundExam

    //
    private var brakeWithBoard = false
    private var brakeBoardJustInProject = false     //脚刹牌仅在项目中有效
    private var needFinishMiller = 0.0
    private var needFinishNum = 0
    private var needFinishClassNum = 0
    private var autoFinishClassNum = 0
    private var autoFinishMiller = 0.0
    private var millerLimit = 0.0
    private var parkingSideWay = 0
    private var overTimeRunnable: Runnable
    val hashMap = HashMap<Int, String>()

    private var isDeductPoints: Boolean = false


    private var itemStartDriverMiler = 0.0
    private var rotateLimit = 0
    private var rotateCheckTime = 0.0
    private var rotateRunnable: Runnable
    private var rotateRun = false
    private var isAnd = 0
    private var isAutoItem = false
    private var isAreaEndProject = false

    override fun endExam() {
        if (!examStart) {                //不在考试中则不处理
            return
        }
        mVoice.stopPlayListener(listener)

        clearParkingRun()
        flag = false
        // Mileage is settled first, because driverMiler is divided by timeTotal just below. With
        // the default timeTotal of 90, 45.0 gives an average of 0.5.
        dealGearMillerAll()
        //查看里程平均算分
        val de = driverMiler / timeTotal
        // A value of 0 for rule 3021125 or 3021126 turns that average-mileage check off. Automatic
        // cars are never judged by it.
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
        dealMaxSpeed()

        // These runnables are lateinit and may never have been set, so they are checked before
        // their callbacks are removed.
        if (::checkTouchSolidLineRunnable.isInitialized) getHandler().removeCallbacks(checkTouchSolidLineRunnable)
        if (::checkTouchDashLineRunnable.isInitialized) getHandler().removeCallbacks(checkTouchDashLineRunnable)
        localMp3PlayerUtil.stop()
        getHandler().removeCallbacks(overTimeRunnable)

        // Basic training sends no CODE_EXAMEND status and plays no deduction summary.
        if (basicTraining) {
            examStart = false
            // This must run before setProjectNow(0), because it picks which project to end from
            // projectNow.
            buttonToStopProject()
            setProjectNow(0)
            dealRule(3100101)
        } else {
            // A pass needs codeTotal of at least 90 and every required project finished. Either
            // shortfall fails the exam.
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
        // This also returns when decuteList is null, since null?.isEmpty() is not false.
        if (decuteList?.isEmpty() != false) return
        if (boardMode == 0 || boardMode == 1) {
            return
        }
        try {
            decuteList?.forEach {
                val borad = mRule.getBorad(it) ?: return@forEach
                // Items without a name in this table keep the global-configuration label.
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
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun btnEnd() {
        if (projectNow == 40100) m40100.btnEnd()
    }

    private fun initSetting() {
        brakeWithBoard = mRule.getRule(3021008)!!.toInt() == 1
        brakeBoardJustInProject = mRule.getRule(3021153)!!.toInt() == 1
        // Only a rule value whose text is exactly two characters long turns on the
        // finish-by-count/mileage settings.
        if (mRule.getRule(3021156)!!.toString().length == 2) {
            finishWay = 1
            needFinishNum = mRule.getRule(3021062)!!.toInt()
            needFinishMiller = mRule.getRule(3021067)!!.toDouble()
            needFinishClassNum = mRule.getRule(3021063)!!.toInt()
            autoFinishClassNum = mRule.getRule(3021107)!!.toInt()
            autoFinishMiller = mRule.getRule(3021108)!!.toDouble()
        } else {
            finishWay = 0
        }
        // A missing rule throws here. The fields after it keep their old values, and
        // initRotateSetting still runs.
        try {
            isAnd = mRule.getRule(3021158)!!.toInt()
            millerLimit = mRule.getRule(3021157)!!.toDouble()
            parkingSideWay = mRule.getRule(3021159)!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initRotateSetting()
    }

    fun buttonToStartProject(id: Int) {
        if (!examStart) return
        // Only one project may run at a time.
        if (projectNow == 0) {
            isAutoItem = false
            startProject(id, null)
        } else {
            Toast.makeText(mActivity, "当前项目尚未结束", Toast.LENGTH_SHORT).show()
        }
    }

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
            41000 -> m41000.end()
            41100 -> m41100.end()
            41200 -> m41200.end()
            41300 -> m41300.endProject()
            41400 -> m41400.end()
            41500 -> m41500.end()
            41600 -> m41600.end()
        }
    }

    private fun setProjectNow(id: Int) {
        setProjectIndex(id)
        projectNow = id
        // Start mileage is recorded so per-item distance can be measured. Clearing the project
        // also resets it.
        if (id == 0) {
            itemStartDriverMiler = 0.0
            showItemInfo(itemStartDriverMiler)
        } else {
            itemStartDriverMiler = driverMiler
        }
        // This is sent for id 0 too, so listeners also learn when a project ends.
        callback.onExamStatus(CODE_PROJECTSTART, projectNow, isDeductPoints)
    }

    private var isPullStopCar = false
    fun stopCar() {
        // This latch lets only the first call start project 40600. Nothing here resets it.
        if (!isPullStopCar) {
            isPullStopCar = true
            startProject(40600, null)
        }
    }

    //签到了true
    //没签到false
    private var idAuth = false
    fun idAuth(success: Boolean) {
        idAuth = success
        if (success && mRule.getRule(3021130)!!.toInt() == 2) {
            dealRule(3100100)
        }
    }

    //触摸了true
    //没触摸false
    private var finggerTouched = false
    fun finggerTouche() {
        finggerTouched = true
        // The touch is always passed to the rules, even before the exam starts. Rule 3021163 == 1
        // also starts the exam.
        dealRule(3100038)

        if (!examStart) {
            if (mRule.getRule(3021163)!!.toInt() == 1) {
                startExam()
            }
        }
    }
    private var warnLightOpenTime = 0L
    private fun checkWarnLight() {
        // This keeps the last time the warning light was seen on, not when it was first switched
        // on.
        if (mCar.warnLight == 1) {
            warnLightOpenTime = System.currentTimeMillis()
        }
    }

    private var rotateRunnable2: Runnable
    private var rotateLimit2 = 0
    private var rotateRun2 = false

    private var returnSign = 0
    private var autoWithoutRotate = 0


    private fun initRotateSetting() {
        returnSign = mRule.getRule(3021103)!!.toInt()
        autoWithoutRotate = mRule.getRule(3021124)!!.toInt()
        rotateLimit = mRule.getRule(3021037)!!.toInt()
        rotateLimit2 = mRule.getRule(3021209)!!.toInt()
        rotateCheckTime = mRule.getRule(3021079)!!.toDouble()
        // Rule 3021186 == 1 replaces both rotation limits and the break-in values with the 3002xxx
        // set.
        if (mRule.getRule(3021186)!!.toInt() == 1) {
            rotateLimit = mRule.getRule(3002028)!!.toInt()
            rotateLimit2 = mRule.getRule(3002044)!!.toInt()
            breakValue = mRule.getRule(3002030)!!.toDouble()
            breakTime = mRule.getRule(3002031)!!.toDouble()
        }
    }

    private var breakValue = 0.0
    private var breakTime = 0.0

    fun rotateSpeed(rotate: Double) {
        if (autoWithoutRotate == 1 && mCar.isAuto) return
        // The break-in check runs before the clutch and neutral filters, so it sees every sample.
        checkBreakIn(rotate)
        // returnSign 1 ignores samples with the clutch pressed, 2 ignores them in gear 0, and 3
        // does both.
        if ((returnSign == 1 || returnSign == 3) && mCar.clutch == 1) return
        if ((returnSign == 2 || returnSign == 3) && mCar.gears == 0) return

        if (projectNow == 40200) {
            // The start project gets every sample, even when the global rotation check is off.
            m40200.rotateSpeed(rotate)
        }
        // This reads the raw rule, not rotateLimit. A 0 here turns both limit checks off, even if
        // the override set a limit.
        if (mRule.getRule(3021037)!!.toInt() == 0) return


        //转速持续超限 rotateCheckTime 秒后触发检查
        if (rotateLimit != 0) {
            // While starting with its own limit set, the start project does the check alone.
            if (projectNow == 40200 && mRule.getRule(3002028)!!.toInt() != 0) return
            // This is a debounce: one delayed check is posted when the limit is first exceeded,
            // and cancelled if rotation drops back below it. For example, a rotateCheckTime of 2.5
            // gives a 2500 ms delay. A sample equal to the limit neither posts nor cancels.
            if (rotate > rotateLimit && !rotateRun) {
                getHandler().postDelayed(rotateRunnable, (rotateCheckTime * 1000).toLong())
                rotateRun = true
            }
            if (rotate < rotateLimit && rotateRun) {
                getHandler().removeCallbacks(rotateRunnable)
                rotateRun = false
            }
        }

        // The second limit is used only when the first is 0.
        if (rotateLimit == 0 && rotateLimit2 != 0) {
            if (projectNow == 40200 && mRule.getRule(3002044)!!.toInt() != 0) return
            if (rotate > rotateLimit2 && !rotateRun2) {
                rotateRun2 = true
                getHandler().postDelayed(rotateRunnable2, (rotateCheckTime * 1000).toLong())
            }
            if (rotate < rotateLimit2 && rotateRun2) {
                getHandler().removeCallbacks(rotateRunnable2)
                rotateRun2 = false
            }
        }
    }

}
