package com.zalnerio.studycar.exam

import android.os.Handler
import android.util.Log
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.util.LocalMp3PlayerUtil
import com.zalnerio.studycar.exam.util.LogUtil
import com.zalnerio.studycar.util.TtsPlayListener
import com.torrizo.exam.ExamCallback

class MainExam(private val callback: ExamCallback) : BaseExam(){

    private var autoLowSpeedMiller = 0.0
    private var autoLowSpeedRun = false
    private var boardMode = 0
    private var checkIdentityPlayVoiceLane = false
    private var endChangingLaneCarCloseLightMiler = 0.0
    private var endStartCarCloseLightMiler = 0.0
    private var examStart = false
    private var finggerTouched = false
    private var finishProjectTouchPullOverEnd = false
    private var finishWay = 0
    private var finishedProjectNum = 0
    private var firstTouchDashLLine = false
    private var firstTouchSolidLine = false
    private var fiveGearCount = false
    private var fiveGearDistanceToSpeed = false
    private var fiveGearDrivingMillerAll = 0.0
    private var fiveGearDrivingTimeAll = 0.0
    private var fiveGearSpecailCount = 0
    private var fiveGearSpecialMillerGet = false
    private var fiveGearSpecialTimeGet = false
    private var fourGearCount = false
    private var fourGearDistanceToSpeed = false
    private var fourGearDrivingMillerAll = 0.0
    private var fourGearDrivingTimeAll = 0.0
    private var fourGearSpecailCount = 0
    private var fourGearSpecialMillerGet = false
    private var fourGearSpecialTimeGet = false
    private var fourGreaDrivingMillerWithoutCluth = 0.0
    private var gearsDistance = 0.0
    private var hornStartTime = 0L
    private var hornTime = 0L

    private var isAreaEndProject = false   // 是否区域结束型项目

    private var isDeductPoints = false
    private var isExamStartCheck = false
    private var isFourSpeedMillerGearChange = false

    private var isPullStopCar = false

    private var isStartCarNoHandBrake = false
    private var isTouchCenterCircl = false
    private var laneCheckLight = false
    private var laneFinishMiller = 0.0
    private var laneFinishTime = 0L
    private var laneNoUseLight = false
    private var laneState = 0
    private var lightEndPlayVoiceLane = false

    private lateinit var m40100: PreparationCarExam
    private lateinit var m40200: StartCar
    private lateinit var m40300: StraightLineExam
    private var m40300Count = 0
    private lateinit var m40400: GearChange
    private var m40400Count = 0
    private lateinit var m40500: ChangingLane
    private lateinit var m40600: PullOverEndExam
    private var m40600Count = 0
    private lateinit var m40601: PullOverHalfway
    private var m40601Count = 0
    private lateinit var m40700: IntersectionStraight
    private var m40700Count = 0
    private lateinit var m40800: TurnLeft
    private var m40800Count = 0
    private lateinit var m40900: TurnRight
    private var m40900Count = 0
    private lateinit var m41000: CrosswalkExam
    private var m41000Count = 0
    private lateinit var m41100: SchoolExam
    private var m41100Count = 0
    private lateinit var m41200: BusStopExam
    private var m41200Count = 0
    private lateinit var m41300: MeetCar
    private var m41300Count = 0
    private lateinit var m41400: OvertakeExam
    private var m41400Count = 0
    private lateinit var m41500: TurnAroundExam
    private var m41500Count = 0
    lateinit var m41600: DrivingInNight

    private var oneGearAllDistance = false
    private var oneGearDrivingMillerAll = 0.0
    private var oneGearDrivingTimeAll = 0.0
    private var oneGearSingledistance = false
    private var oneTwoGearSingledistance = false
    private var preparateCarEndPlayVoiceLane = false

    private var smallTrunLightTime = false

    private var speedByMiller = 0.0
    private var startCarEndPlayVoiceLane = false
    private var startExamPlayVoiceLane = false
    private var startExamTime = 0L
    private var startLane = 0
    private var stopCarStartTime = 0L
    private var stopCarTime = 0L
    private var sumDistance = 0.0
    private var threeGearDrivingMillerAll = 0.0
    private var threeGearSingledistance = false
    private var timeTotal = 0
    private lateinit var timerRunnable: Runnable
    var trainingMode = 0

    private var turnLightCount = 0

    private var twoGearDrivingMillerAll = 0.0
    private var twoGearSingledistance = false
    private var warnLightOpenTime = 0L

    private var handler = Handler()
    private val TAG: String
    var codeTotal = 0
    var decuteList = ArrayList<Int>()
    val CODE_EXAMSTART: Int
    val CODE_EXAMEND: Int
    val CODE_PROJECTSTART: Int
    val CODE_PROJECTEND: Int
    val CODE_EXAMRESUME: Int
    val CODE_CAR_TIRE: Int
    val CODE_UPDATEMiller: Int
    val CODE_UPDATESCORE: Int
    val CODE_DECUTEINFO: Int
    val CODE_PLAYVOICE: Int
    private val localMp3PlayerUtil: LocalMp3PlayerUtil
    val listener: TtsPlayListener
    private var overTimeRunnable: Runnable? = null
    private var turnLightCloseStartCarRunnable: Runnable? = null
    private var changeLaneCloseRightRunnable: Runnable? = null
    private var startCarBeforeTouchLine = false

    private var finishedProjectList = ArrayList<Int>() //已经完成的项目
    private var projectLimit = ArrayList<Int>()
    private val speedLimitMin: Double    //速度限度值

    fun initExam() {
        // Every rule lookup here and below is forced with !!, so a missing rule id throws a
        // NullPointerException instead of falling back to a default.
        leaveType = mRule.getRule(3021135)!!.toInt()
        mLocation.mockExamStart()
        boardMode = mRule.getRule(3021007)!!.toInt()
        initSetting()
        checkWarnLight()
    }

    /**
     * Rule 3021130 picks the single stage (1 to 5) at which lane voice 3100100 plays; any other
     * value plays nothing. Each flag is one-shot and is cleared after playing, so a second call
     * from the same stage stays silent.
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
     * Audio is stopped and decuteList cleared before the refusal checks, so a refused start still
     * loses those, while every other field keeps its previous exam's value.
     */
    fun startExam() {
        localMp3PlayerUtil.stop()
        mVoice.stopAll()
        decuteList.clear()
        LogUtil.e(
            "test",
            "************** startExam ${mCar.fireState}"
        )
        // This check runs before any state is reset, so the refusal leaves examStart untouched.
        if (mRule.getRule(3021119)!!.toInt() != 0) {
            if (mCar.fireState == 1) {
                dealRule(3100095)
                return
            }
        }

        if (mRule.getRule(3021052)!!.toInt() != 0) {
            if(!finggerTouched){
                dealRule(3100037, true)
                return
            }
        }

        if(mRule.getRule(3021130)!!.toInt() == 1){
            startExamPlayVoiceLane = true
        }


        // The rule is in seconds: a value of 1800 posts overTimeRunnable after 1,800,000 ms. A
        // value of 0 disables the timeout.
        if(mRule.getRule(3021042)!!.toInt()!=0) {
            getHandler().postDelayed(
                overTimeRunnable,
                mRule.getRule(3021042)!!.toInt() * 1000L
            )
        }
        // The rule holds a bracketed list. "[40300, 40700]" has its first and last characters cut,
        // is split on commas and trimmed, giving [40300, 40700]. "[]" leaves one empty entry, and
        // parseInt throws on it, so the list stays empty. A bad entry stops parsing there, and the
        // ids parsed before it are kept.
        if (finishWay == 0) {
            finishProjectTouchPullOverEnd = false
            projectLimit.clear()
            var projectLimitStr = mRule.getRule(3021156)!!.toString()
            var projectLimit_str =
                projectLimitStr.substring(1, projectLimitStr.length - 1)
            var project = projectLimit_str.split(",")
            try {
                for (projectS in project) {
                    projectLimit.add(
                        Integer.parseInt(
                            projectS.trim().toString()
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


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
        speedByMiller = 0.0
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
        // The rule is a minimum warn-light time in seconds. The elapsed time uses Long division,
        // so 2999 ms counts as 2. With a rule of 3, a light opened 2999 ms ago triggers 3100106. A
        // light that is off triggers 3100107.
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


        // With speedLimitMin set, the car counts as parked below that speed in km/h. Otherwise the
        // speed is truncated, so 0.9 km/h still counts as parked.
        if (speedLimitMin != 0.0) {
            mCar.parking = mCar.speedKmh < speedLimitMin
        } else {
            mCar.parking = mCar.speedKmh.toInt() == 0
        }
        LogUtil.e("test", "*************** startExam parking:" +  mCar.parking + ", speedKm:" + mCar.speedKmh)
        //计时器
        timerRunnable = Runnable {
            timeTotal
            getHandler().postDelayed(timerRunnable, 1000)
        }
        getHandler().post(timerRunnable)
        // Feeds the current clutch and gear into the same handlers used for live changes. Old and
        // new gear are equal, so tracking starts from the car's state at exam start.
        clutch(mCar.clutch)
        gearChange(mCar.gears, mCar.gears)
        playVoiceExamLane()
        val voiceLaneMode = mRule.getRule(3021130)!!.toInt()
        // Modes 1 and 2 return before the first project is started here, so
        // startCarBeforeTouchLine stays true.
        if (1 <= voiceLaneMode && voiceLaneMode < 3) return
        stopCarStartItem()


    }

    /**
     * Starts a project only when the car is parked. Preparation comes first, then night driving,
     * then StartCar. startCarBeforeTouchLine is cleared whether or not a project started.
     */
    private fun stopCarStartItem(){
        if(mCar.parking) {
            if (carPreparate) {
                startProject(40100, null)
            } else if (drivingInLight) {
                startProject(41600, null)
            } else {
                // A non-null Region makes StartCar receive 1 rather than 0.
                startProject(40200, Region())
            }
        }
        startCarBeforeTouchLine = false
    }

    /**
     * Each call builds a new project instance, so per-project state restarts, and the lateinit
     * field holds only the latest one. An unknown id builds nothing but still reaches
     * setProjectNow.
     */
    private fun startProject(id: Int, region: Region?) {
        // A horn press still in progress keeps its accumulated time.
        if (hornStartTime == 0L) {
            hornTime = 0L
        }
        // Light timers are kept while a turn light is on, so a signal given before the project
        // started still counts.
        if (mCar.leftLight == 0 && mCar.rightLight == 0) {
            lightStartTime = 0L
            lightOpenTime = 0L
        }
        stopCarTime = 0L
        stopCarStartTime = 0L

        // Under rule 3021189 a turn light already on is treated as switched on at project start,
        // and its open time is discarded.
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
                // Drops a pending light-close check so it cannot fire into the new StartCar.
                getHandler().removeCallbacks(turnLightCloseStartCarRunnable)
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
                // The flag is set when either rule is positive and is not cleared here.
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
            41000 -> {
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
                m41400 = OvertakeExam(this, region)
                m41400.start()
            }
            41500 -> {
                // Drops a pending check from an earlier lane change so it cannot fire during the
                // turnaround.
                getHandler().removeCallbacks(changeLaneCloseRightRunnable)
                endChangingLaneCarCloseLightMiler = 0.0
                m41500 = TurnAroundExam(this, region)
                m41500.start()
            }
            41600 -> {
                m41600 = DrivingInNight(this)
                // Passes the current beam state in before start, then silences audio so the
                // night-driving prompts begin on their own.
                lowLight(mCar.lowLight)
                hightLight(mCar.hightLight)
                localMp3PlayerUtil.stop()
                mVoice.stopAll()
                playVoiceExamLane()
                m41600.start()
            }
        }
        setProjectNow(id)
    }
}
