/*
 * Runs the mock driving exam screen in two modes, chosen by trainingMode. In mode 0, mainExam
 * judges the exam, and its callbacks fill the project grid, the deduction list and the readouts.
 * In mode 1, this activity runs light training itself. Car signals reach examOperation, which
 * drops repeats against mCar, ticks the operation grid and forwards each change to mainExam and
 * the light dialogs. Light training loops on handler: playVoiceOperationLight announces a step,
 * the voice listener's stop leads to lightVoiceDone, timerLight ticks run checkLight, and
 * nextLightStep queues the next announcement. startTime and stopTime must stay paired so that the
 * listener and timerLight are released.
 */
package com.zalnerio.studycar.exam.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.databinding.ActivityMockExam2Binding
import com.zalnerio.studycar.exam.lightTime
import com.zalnerio.studycar.exam.adapter.ExamDeductPointAdapter
import com.zalnerio.studycar.exam.adapter.MockExamCarOperationAdapter
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.bean.ExamDeductPointsBean
import com.zalnerio.studycar.exam.bean.KplEvent
import com.zalnerio.studycar.exam.bean.LightRuleListBean
import com.zalnerio.studycar.exam.bean.LightRuleListBean.Databean
import com.zalnerio.studycar.exam.bean.MockExamOperation
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.bean.ProjectState
import com.zalnerio.studycar.exam.bean.TtsTextDomain
import com.zalnerio.studycar.exam.domain.ProjectEnum
import com.zalnerio.studycar.exam.domain.SignalEnum
import com.zalnerio.studycar.exam.manager.boardRule
import com.zalnerio.studycar.exam.util.CarDistanceAreaUtils
import com.zalnerio.studycar.exam.util.CarDistanceEvent
import com.zalnerio.studycar.exam.util.ExamRoomLineDadaBase
import com.zalnerio.studycar.exam.util.Json
import com.zalnerio.studycar.exam.util.LightOperationDialogFragment
import com.zalnerio.studycar.exam.util.MockExamItemAdapter
import com.zalnerio.studycar.exam.util.PopupExamDefaultRoom2D
import com.zalnerio.studycar.exam.util.SharedPreferencesUtil
import com.zalnerio.studycar.exam.util.XmlDataParser
import com.zalnerio.studycar.R
import com.zalnerio.studycar.util.TtsPlayListener
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random
import unnamed.OnItemClickListener

class ExamDefaultActivity : MockExamDefaultBaseActivity(), OnItemClickListener,
        View.OnClickListener, MockExamItemAdapter.OnItemClickListener {

    lateinit var mViewBinding: ActivityMockExam2Binding

    /**
     * Copy of the light set being trained, one Databean per step. playVoiceOperationLight reads it
     * at lightOperationPosition, and the deduction runnable reads it at lightOperationPosition -
     * 1.
     */
    private var curLightList: ArrayList<Databean> = ArrayList()

    private var userID: String? = null
    private var xmlDataParser: XmlDataParser? = null
    private var stuIDRecord: String? = null
    /**
     * Toggle items of the operation grid in a fixed order. refreshItemAdapter and lightOperation
     * use the same positions, so inserting an item here shifts every signal mapping in
     * examOperation.
     */
    private val operationList: ArrayList<MockExamOperation> = ArrayList()
    /**
     * Rows of the deduction list. startTime clears it at each start, and both the exam path and
     * the light-training path append to it.
     */
    private val deductList: ArrayList<ExamDeductPointsBean> = ArrayList()
    /**
     * Updates the lit-time readout every 500 ms while a light is on. It is replaced on each
     * turn-on, so at most one runs at a time.
     */
    private var timer: Timer? = null
    private lateinit var mockExamCarOperationAdapter: MockExamCarOperationAdapter
    /**
     * Whether the four-gear settings panel is open. fourGearOperateRunnable also resets it when
     * the panel hides itself, so the next tap opens the panel again.
     */
    private var isShowSettingStatus: Boolean = false

    /**
     * Hides the settings panel 3000 ms after img_setting_exam opens it, unless a second tap closes
     * the panel first and removes this callback.
     */
    private val fourGearOperateRunnable: Runnable = Runnable {
        mViewBinding.liearSelect4Gear.visibility = View.GONE
        isShowSettingStatus = false
    }

    /**
     * Exam toggles mirrored into mainExam. onCreate loads each one from preferences, and every tap
     * on its layout saves it again.
     */
    private var carRound: Boolean = false
    private var carPreparate: Boolean = false
    private var drivingInLight: Boolean = false
    private var immediatelyEvaluate: Boolean = false //是否立即评判
    private var isVoiceNoOperateLight: Boolean = false    //语音播报时不操作灯光
    private var playVoiceOperationLight: Long = 0
    private var openHighLightTime: Long = 0
    /**
     * Seconds from the step's time_interval. A step that gives 0 gets 2.0 in
     * playVoiceOperationLight.
     */
    private var lowAndHighTime: Double = 2.0
    /**
     * Light sets finished in this training. nextLightProject ends the training when this reaches
     * the number of sets, or after the first set when isOneLight is set.
     */
    private var lightTrainingCount: Int = 0
    /**
     * Index of the next step to announce in curLightList. playVoiceOperationLight increments it
     * after loading a step, so the step being judged always sits at this value minus 1.
     */
    private var lightOperationPosition: Int = 0
    private var lightOperationDelayTime: Double = 0.0
    /**
     * The current step's announcement wrapped in brackets. lightError uses it as the first half of
     * the reason it returns.
     */
    private var lightContent: String = ""
    /**
     * Index of the current set in lightOperationList. The training grid highlights it at lightNum
     * + 2, after the random and in-order items.
     */
    private var lightNum: Int = 0
    private var lightId: Int = 0
    /**
     * 1 runs the sets in order and 0 picks them at random. startTime sets it from isOrder.
     */
    private var lightMode: Int = 0
    private var positiveNumIn: Int = 0
    private var positiveNumOut: Int = 0
    private var isPlayLightBefore: Boolean = false
    private var isErrorLight: Boolean = false
    /**
     * True only while the current step is being judged. timerLight ticks do nothing otherwise.
     * lightVoiceDone sets it, and nextLightStep and stopTime clear it.
     */
    private var isCheckLight: Boolean = false
    /**
     * Points of the current step. A light deduction subtracts them from totalSorce.
     */
    private var lightScore: Int = 0
    /**
     * The step's operate_time in seconds: how long after the announcement ends the step stays open
     * for judging.
     */
    private var lightOperationTime: Int = 0
    /**
     * The step being judged. The voice listener compares its sound content with the text that just
     * finished playing.
     */
    private var lightBean: Databean? = null
    /**
     * Uptime at which the lights first matched the need in the current run of correct ticks. It is
     * 0 while they do not match.
     */
    private var correctLightStartTime: Long = 0
    /**
     * Uptime at which the announcement ended and judging of the step began.
     */
    private var lightOperationStartTime: Long = 0
    /**
     * Pause in ms before the next step after a quick-judged pass. It comes from rule 3018019,
     * which is given in seconds.
     */
    private var nextLightDelayTime: Long = 0
    private var jpShowJudgeMapBlooean: Boolean = false
    private var positiveNumOutFlag = 0
    private var timeRemaining: Long? = 0
    /**
     * Created with the activity. Every light-training step, timer tick and voice-end callback is
     * posted here, so the training fields change on one thread only.
     */
    private val handler: Handler = Handler()
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Distance data from the last CarDistanceEvent, passed to the map popup on each location
     * event. setItemState zeroes its right-wheel values unless the project being left was 40600.
     */
    private var carDistance: CarDistanceAreaUtils = CarDistanceAreaUtils()
    private var lineArea: CarDistanceReverLineBean = CarDistanceReverLineBean()

    private var checkNetWork: Boolean = false

    private var socreVoice: Boolean = true
    /**
     * 0 for the exam, 1 for light training. It is read from the intent, and tv_lighting_training
     * flips it while nothing is running.
     */
    private var trainingMode: Int = 0
    /**
     * True from a training startTime until stopTime. While it holds, mode switching, set picking
     * and a second start are all blocked.
     */
    private var trainingExam: Boolean = false
    /**
     * The light sets from light_rule.json. The outer index is one set, and each inner list holds
     * that set's steps in announcement order.
     */
    private var lightOperationList: ArrayList<ArrayList<Databean>> = ArrayList()

    /**
     * 错误灯光操作
     */
    private var errorLightDelayTime: Double = 3.0

    /**
     * Dialog for the current set. startTime creates it, and nextLightProject replaces it for every
     * later set.
     */
    private var lightOperationDialog: LightOperationDialogFragment? = null
    private var popupExamDefaultRoom2D: PopupExamDefaultRoom2D? = null

    private var examRoomLineDB: ExamRoomLineDadaBase? = null
    /**
     * Guards timerLight so that only one 200 ms task is scheduled per training. stopTime clears it
     * along with the timer.
     */
    private var isTimerTaskStart: Boolean = false
    private var timerLight: Timer? = null

    private lateinit var examDeductPointAdapter: ExamDeductPointAdapter

    //灯光模式项目
    private var isOneLight: Boolean = false
    /**
     * Number of high-low alternations that a need-14 step requires, from rule 3018007.
     */
    private var highAndLowCount: Int = 1

    /**
     * Time of the last satellite-fault toast; 0 until the first one, so the first fault always
     * shows.
     */
    private var satelliteStartTime: Long = 0

    /**
     * Whether the four-gear speed info is on. Opening the settings panel reapplies it to tvInfo
     * while this is true.
     */
    private var isAddCheck4Gear: Boolean = true

    /**
     * Code of the project that mainExam reported last, 0 when there is none. setItemState marks
     * this code's grid item before updateExamItem overwrites it.
     */
    private var projectParking: Int = 0
    private var m40300Count: Int = 0
    private var m40400Count: Int = 0
    private var m40500Count: Int = 0
    private var m40600Count: Int = 0
    private var m40601Count: Int = 0
    private var m40700Count: Int = 0
    private var m40800Count: Int = 0
    private var m40900Count: Int = 0
    private var m41000Count: Int = 0
    private var m41100Count: Int = 0
    private var m41200Count: Int = 0
    private var m41300Count: Int = 0
    private var m41400Count: Int = 0
    private var m41500Count: Int = 0

    /**
     * Light-training score. startTime resets it to 100, and each light deduction lowers it by
     * lightScore.
     */
    private var totalSorce: Int = 100
    /**
     * Milliseconds the right light state must hold: the step's delay_second × 1000. For example,
     * 1.5 gives 1500.
     */
    private var correctLightTime: Int = 200

    /**
     * Times of the last satellite and device messages. The watchdogs blank the matching readout
     * when one is older than checkInterval.
     */
    private var lastMessageTime: Long = System.currentTimeMillis()
    private var lastDeviceStatusTime: Long = System.currentTimeMillis()
    val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Period in ms of both watchdogs, and the silence they allow before showing a lost signal.
     */
    val checkInterval: Long = 2000

    /**
     * Deducts the step that was just announced, at position - 1 because playVoiceOperationLight
     * has already advanced. The bounds check skips it when no step has been loaded.
     */
    private var playerVoiceOperationLightRunnable: Runnable = Runnable {
        if (lightOperationPosition <= curLightList.size && lightOperationPosition > 0) {
            showLightDecuteInfo(curLightList[lightOperationPosition - 1].getScore(), true)
        }
    }

    /**
     * Queued by nextLightStep to announce the next step after a delay. Stopping removes it, so no
     * step follows a stop.
     */
    private var playVoiceLightRunable: Runnable = Runnable {
        playVoiceOperationLight()
    }

    // The light chosen in the training grid: its position (0 random, 1 in order, n + 2 light n).
    private var lightChoice: Int = 0

    // The end of a step's announcement, read while its text is still the queue's current one.
    private val lightVoiceListener = object : TtsPlayListener {
        // The start of playback needs no action; only the end moves a step forward.
        override fun play() {
        }

        // Deduction announcements and other texts also end here, so only the end of the step's own
        // sound content counts. Posting moves the follow-up onto handler with the rest of the
        // training state.
        override fun stop() {
            if (mainExam!!.mVoice.playText().text == lightBean?.getSound_content()) handler.post { lightVoiceDone() }
        }

        override fun uuid(): String = "light"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityMockExam2Binding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // 0 unless the caller passes training_mode, so a plain start opens in exam mode.
        trainingMode = intent.getIntExtra("training_mode", 0)
        mViewBinding.tvSkipItem.visibility = View.INVISIBLE
        // The toggles start from their saved values (the defaults above when none is saved).
        val prefs = SharedPreferencesUtil.getInstance(this)
        socreVoice = prefs.getBoolean("exam_socre_voice", socreVoice)
        carRound = prefs.getBoolean("exam_car_round", carRound)
        carPreparate = prefs.getBoolean("exam_car_preparate", carPreparate)
        drivingInLight = prefs.getBoolean("exam_driving_in_light", drivingInLight)
        // mainExam keeps its own copy of each toggle, so the loaded values are pushed there before
        // any exam can start.
        mainExam?.socreVoice = socreVoice
        mainExam?.carRound = carRound
        mainExam?.carPreparate = carPreparate
        mainExam?.drivingInLight = drivingInLight
        mainExam?.basicTraining = basicTraining
        mViewBinding.ivSocreVoice.setImageResource(if (socreVoice) R.mipmap.icom_mock_exam_operation_check else R.mipmap.icom_mock_exam_operation)
        mViewBinding.ivCarRound.setImageResource(if (carRound) R.mipmap.icom_mock_exam_operation_check else R.mipmap.icom_mock_exam_operation)
        mViewBinding.ivCarPreparate.setImageResource(if (carPreparate) R.mipmap.icom_mock_exam_operation_check else R.mipmap.icom_mock_exam_operation)
        mViewBinding.ivDrivingInLight.setImageResource(if (!drivingInLight) R.mipmap.icom_mock_exam_operation else R.mipmap.icom_mock_exam_operation_check)
        // The light sets shipped with the app, for light training and the night-lights item.
        lightOperationList = assets.open("light_rule.json").reader().use { Gson().fromJson(it, LightRuleListBean::class.java) }.data
        mainExam?.lightOperationList = lightOperationList
        otherOperation()
        mockExamItem()
        examDeductPointAdapter = ExamDeductPointAdapter(deductList, this)
        mViewBinding.rv.layoutManager = LinearLayoutManager(this)
        mViewBinding.rv.adapter = examDeductPointAdapter
        mViewBinding.tvExit.setOnClickListener(this)
        mViewBinding.tvFinishExam.setOnClickListener(this)

        popupExamDefaultRoom2D = PopupExamDefaultRoom2D(this)
        // mainExam is handed the same popup that the location events update.
        mainExam!!.popupDefault2D(popupExamDefaultRoom2D!!)

        mainExam!!.setCurItem(mViewBinding.tvCurProject)
        mViewBinding.tvSatellite.setOnClickListener(this)

        mViewBinding.layoutSocreVoice.setOnClickListener(this)
        mViewBinding.layoutCarRound.setOnClickListener(this)
        mViewBinding.layoutCarPreparate.setOnClickListener(this)
        mViewBinding.layoutDrivingInLight.setOnClickListener(this)
        mViewBinding.tvLightingTraining.setOnClickListener(this)
        mViewBinding.tvMapText.setOnClickListener(this)
        mViewBinding.tvSkipItem.setOnClickListener(this)
        mViewBinding.tvInfo.setText("")

        mViewBinding.imgSettingExam.setOnClickListener(this)
        mViewBinding.imgMock2Check.setOnClickListener(this)

        examRoomLineDB = ExamRoomLineDadaBase(this)
        getMapLine()
        val lineId: String? = AppConfig.lineID
        Log.e("TAG", "onCreate:  path:" + app.externalStorageDirCar + lineId + ".xml");
        // The route file is read from the car data directory and named by AppConfig.lineID. With
        // no line ID, no map is parsed.
        if (!lineId.isNullOrEmpty()) {
            map.parseXmlFromAssets(app, app.externalStorageDirCar + lineId + ".xml")
        }
        if (trainingMode != 1) {
            if (!basicTraining) {
            }
        }

        val record: String = mRule.getRule(3018019)!!
        nextLightDelayTime = (record.toDouble() * 1000).toLong()

        // Required count of high-low alternations. The rule must parse as an integer.
        var rule: String = mRule.getRule(3018007)!!
        highAndLowCount = rule.toInt()

        // The exam shows the four-gear speed info. Training turns it off and hides the settings
        // button that would reopen it.
        if (trainingMode == 0) {
            mainExam?.setFourGearSpeed(mViewBinding.tvInfo, true)
        } else {
            mainExam?.setFourGearSpeed(mViewBinding.tvInfo, false)
            mViewBinding.imgSettingExam.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageEvent(event: KplEvent) {
        // 300001 is a location update: the popup redraws the car outline and its four wheels, and
        // mainExam receives the new position.
        if (event.id == 300001) {
            if (popupExamDefaultRoom2D != null) {
                popupExamDefaultRoom2D!!.getCarLocation(Json.toJson(mLocation.pointList), carDistance, lineArea, 0)
                popupExamDefaultRoom2D!!.addWheelPoint(mLocation.leftFrontWheel, mLocation.leftBackWheel,
                        mLocation.rightFrontWheel, mLocation.rightBackWheel)
            }
            mainExam?.updateCarLocation(mLocation.carLocation, "")
        }
        // 10000 ends the exam or the training from outside the screen, through the same stopTime
        // used by the button.
        if (event.id == 10000) {
            stopTime("1")
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onSatelliteEvent(event: KplEvent) {
        // 400001 carries satellite data. The text shows the master count and quality above the
        // slave count and quality.
        if (event.id == 400001) {
            lastMessageTime = System.currentTimeMillis()
            mViewBinding.tvSatellite.text = "${mLocation.satNumMaster}-${mLocation.quality}\n${mLocation.satNumSlave}-${mLocation.quality}"
            // Training does not depend on the fix, so it skips the readiness checks below.
            if (trainingMode == 1) {
                return
            }
            // Quality 4 with both receivers seeing satellites is the ready state. The toast and
            // rule 3100028 fire only on the change from not ready, and the time of that change is
            // stored.
            if (mLocation.quality == 4 && mLocation.satNumMaster > 0 && mLocation.satNumSlave > 0) {
                if (!app.isSatelliteNormal) {
                    Toast.makeText(this, "卫星正常，可以考试了", Toast.LENGTH_SHORT).show()
                    mainExam?.dealRule(3100028)
                    app.isSatelliteNormal = true
                    app.setSatelliteSureStartTime(System.currentTimeMillis())
                }
            } else {
                // Quality 5 or 2 with both receivers seeing satellites still allows location
                // updates, but not exam readiness.
                app.setUpdateLocate((mLocation.quality == 5 || mLocation.quality == 2)
                        && mLocation.satNumMaster > 0 && mLocation.satNumSlave > 0)
                app.isSatelliteNormal = false
                // 卫星异常提示最多每10秒一次
                if (satelliteStartTime == 0L || System.currentTimeMillis() - satelliteStartTime > 10000) {
                    satelliteStartTime = System.currentTimeMillis()
                    Toast.makeText(this, "卫星异常，请检查卫星连接是否正确", Toast.LENGTH_SHORT).show()
                    mainExam?.dealRule(3100027)
                }
            }
        }
        // 500001 marks the device as connected; deviceCheckingForMessage switches the text back
        // after 2 s without one.
        if (event.id == 500001) {
            event.signalBean
            lastDeviceStatusTime = System.currentTimeMillis()
            mViewBinding.tvSystem.setText("已连接")
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageEvent(event: CarDistanceEvent) {
        // Only events flagged cardistance carry data. lineArea must be set on these events, or !!
        // throws.
        if (event.flag == "cardistance") {
            carDistance = event.carDistance
            lineArea = event.cardDistanceLineBean!!
        }
    }

    fun getMapLine() {
    }

    /**
     * Watchdog that reposts itself every checkInterval and shows 00-0 when no satellite message
     * arrived within that time. It keeps running until stopCheckingForMessages clears mHandler.
     */
    private fun startCheckingForMessages() {
        // Define the runnable that will check for satellite messages
        val checkMessageRunnable: Runnable = object : Runnable {
            override fun run() {
                if (System.currentTimeMillis() - lastMessageTime > checkInterval) {
                    mViewBinding.tvSatellite.setText("00-0\n00-0")
                }
                // Post the runnable again to check for messages after checkInterval
                mHandler.postDelayed(this, checkInterval)
            }
        }

        // Start the runnable
        mHandler.postDelayed(checkMessageRunnable, checkInterval)
    }

    /**
     * Same watchdog for the device link: with no 500001 event for longer than checkInterval, the
     * status shows disconnected until the next one arrives.
     */
    private fun deviceCheckingForMessage() {
        // Define the runnable that will check for message
        val checkMessageRunnable: Runnable = object : Runnable {
            override fun run() {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastDeviceStatusTime > checkInterval) {
                    mViewBinding.tvSystem.setText("未连接")
                }
                // Post the runnable again to check for messages after checkInterval
                mHandler.postDelayed(this, checkInterval)
            }
        }

        // Start the runnable
        mHandler.postDelayed(checkMessageRunnable, checkInterval)
    }

    /**
     * A null token removes every callback on mHandler, which stops both watchdogs at once.
     */
    private fun stopCheckingForMessages() {
        // Remove all callbacks and messages to stop checking for messages
        mHandler.removeCallbacksAndMessages(null)
    }

    fun updateCode(code: Int) {
        mViewBinding.tvScore.setText(code.toString())
    }

    /**
     * Rebuilds the project grid from scratch for the current mode, so item states from the last
     * run are lost. The training list puts random at 0, in order at 1, and set n at n + 2.
     */
    private fun mockExamItem() {
        if (trainingMode == 1) {
            mViewBinding.tvLightingTraining.setText("项目训练")
            val list: ArrayList<ProjectState> = ArrayList()
            list.add(ProjectState(ProjectEnum.Light_Random, 0))
            list.add(ProjectState(ProjectEnum.Light_Order, 0))
            for (i in lightOperationList.indices) {
                // The grid offers at most ten sets, Light_1 to Light_10; further sets in the file
                // get no item.
                if (i > 9) {
                    break
                }
                when (i) {
                    0 -> {
                        list.add(ProjectState(ProjectEnum.Light_1, 0))
                    }

                    1 -> {
                        list.add(ProjectState(ProjectEnum.Light_2, 0))
                    }

                    2 -> {
                        list.add(ProjectState(ProjectEnum.Light_3, 0))
                    }

                    3 -> {
                        list.add(ProjectState(ProjectEnum.Light_4, 0))
                    }

                    4 -> {
                        list.add(ProjectState(ProjectEnum.Light_5, 0))
                    }

                    5 -> {
                        list.add(ProjectState(ProjectEnum.Light_6, 0))
                    }

                    6 -> {
                        list.add(ProjectState(ProjectEnum.Light_7, 0))
                    }

                    7 -> {
                        list.add(ProjectState(ProjectEnum.Light_8, 0))
                    }

                    8 -> {
                        list.add(ProjectState(ProjectEnum.Light_9, 0))
                    }

                    9 -> {
                        list.add(ProjectState(ProjectEnum.Light_10, 0))
                    }
                }
            }
            mockExamItemAdapter = MockExamItemAdapter(list)
            mockExamItemAdapter.setOnItemClickListener(this)
            // Restores the pick, so rebuilding the grid keeps the highlighted choice.
            mockExamItemAdapter.checkItem(lightChoice)
            mViewBinding.rv3.layoutManager = GridLayoutManager(this, 5)
            mViewBinding.rv3.adapter = mockExamItemAdapter
        } else {
            mViewBinding.tvLightingTraining.setText("灯光训练")
            val list: ArrayList<ProjectState> = ArrayList()
            // The order of this list fixes the positions that updateExamItem scrolls to. For
            // example, Preparaion_Car is at position 12 and Gear_Change at 16.
            list.add(ProjectState(ProjectEnum.Start_Car, 0))
            list.add(ProjectState(ProjectEnum.Overtake_Car, 0))
            list.add(ProjectState(ProjectEnum.Change_Lane, 0))
            list.add(ProjectState(ProjectEnum.Meet_Car, 0))
            list.add(ProjectState(ProjectEnum.Pull_Over_End, 0))
            list.add(ProjectState(ProjectEnum.Intersection_Straight, 0))
            list.add(ProjectState(ProjectEnum.Turn_Around, 0))
            list.add(ProjectState(ProjectEnum.Straight_Line, 0))
            list.add(ProjectState(ProjectEnum.Turn_Left, 0))
            list.add(ProjectState(ProjectEnum.Turn_Right, 0))
            list.add(ProjectState(ProjectEnum.Bus_Stop, 0))
            list.add(ProjectState(ProjectEnum.School, 0))
            list.add(ProjectState(ProjectEnum.Preparaion_Car, 0))
            list.add(ProjectState(ProjectEnum.Driving_In_night, 0))
            list.add(ProjectState(ProjectEnum.Crosswalk, 0))
            list.add(ProjectState(ProjectEnum.Pull_Over_Halfway, 0))
            list.add(ProjectState(ProjectEnum.Gear_Change, 0))
            mockExamItemAdapter = MockExamItemAdapter(list)
            mockExamItemAdapter.setOnItemClickListener(this)
            mViewBinding.rv3.layoutManager = GridLayoutManager(this, 5)
            mViewBinding.rv3.adapter = mockExamItemAdapter
        }
    }

    private lateinit var mockExamItemAdapter: MockExamItemAdapter


    /**
     * isOneLight is set when a single set was chosen, so nextLightProject ends after that set.
     */
    private fun startExam(isOrder: Boolean = false, lightOperationIndex: Int = -1) {
        mViewBinding.tvScore.text = "100"
        mockExamItem()
        isOneLight = lightOperationIndex > -1
        previewMap()
        startTime(isOrder, lightOperationIndex)
    }

    /**
     * Marks the project that just ended (the current projectParking) as done (1) or removed (-1).
     * It must run before projectParking is replaced.
     */
    private fun setItemState(adapter: MockExamItemAdapter, isRemoveItem: Boolean) {

        // Right-wheel distances survive only when leaving 40600. Any other project clears them
        // along with the line's wheel points.
        if (projectParking != 40600) {
            carDistance.rightBeforeWheelDistance = 0.0
            carDistance.rightBackWheelDistance = 0.0
            lineArea.rightFrontWheel = Point(0.0, 0.0, 0.0)
            lineArea.rightBackWheel = Point(0.0, 0.0, 0.0)
        }
        // Linear search by the enum's index code. No match leaves the grid unchanged.
        var position: Int = -1
        for (i in 0 until adapter.list.size) {
            if (adapter.list[i].enum.index == projectParking) {
                position = i
                break
            }
        }
        if (position > -1 && position < adapter.list.size) {
            adapter.list[position].state = if (!isRemoveItem) 1 else -1
        }
    }

    /**
     * Called on each project start with the new code. It marks the old project, stores the new
     * one, then highlights it and scrolls to it; 0 highlights no project.
     */
    private fun updateExamItem(projectParking: Int,isRemoveItem: Boolean) {
        val adapter = mViewBinding.rv3.adapter as MockExamItemAdapter
        setItemState(adapter, isRemoveItem)
        this.projectParking = projectParking
        // Scroll targets are positions in the exam list built by mockExamItem and must follow its
        // order.
        when (projectParking) {
            0 -> adapter.checkItem(ProjectEnum.No_Project)
            40100 -> {//上车准备
                adapter.checkItem(ProjectEnum.Preparaion_Car)
                mViewBinding.rv3.scrollToPosition(12)
            }

            40200 -> {//起步
                adapter.checkItem(ProjectEnum.Start_Car)
                mViewBinding.rv3.scrollToPosition(0)
            }

            40300 -> {//直线行驶
                adapter.checkItem(ProjectEnum.Straight_Line)
                mViewBinding.rv3.scrollToPosition(7)
            }

            40400 -> {//加减档
                adapter.checkItem(ProjectEnum.Gear_Change)
                mViewBinding.rv3.scrollToPosition(16)
            }

            40500 -> {//变更车道
                adapter.checkItem(ProjectEnum.Change_Lane)
                mViewBinding.rv3.scrollToPosition(2)
            }

            40600 -> {//结束靠边停车
                adapter.checkItem(ProjectEnum.Pull_Over_End)
                mViewBinding.rv3.scrollToPosition(4)
            }

            40601 -> {//中途停车
                adapter.checkItem(ProjectEnum.Pull_Over_Halfway)
                mViewBinding.rv3.scrollToPosition(15)
            }

            40700 -> {//路口直行
                adapter.checkItem(ProjectEnum.Intersection_Straight)
                mViewBinding.rv3.scrollToPosition(5)
            }

            40800 -> {//左转弯
                adapter.checkItem(ProjectEnum.Turn_Left)
                mViewBinding.rv3.scrollToPosition(8)
            }

            40900 -> {//右转弯
                adapter.checkItem(ProjectEnum.Turn_Right)
                mViewBinding.rv3.scrollToPosition(9)
            }

            41000 -> {//人行横道
                adapter.checkItem(ProjectEnum.Crosswalk)
                mViewBinding.rv3.scrollToPosition(14)
            }

            41100 -> {//学校
                adapter.checkItem(ProjectEnum.School)
                mViewBinding.rv3.scrollToPosition(11)
            }

            41200 -> {//公交车站
                adapter.checkItem(ProjectEnum.Bus_Stop)
                mViewBinding.rv3.scrollToPosition(10)
            }

            41300 -> {//会车
                adapter.checkItem(ProjectEnum.Meet_Car)
                mViewBinding.rv3.scrollToPosition(3)
            }

            41400 -> {//超车
                adapter.checkItem(ProjectEnum.Overtake_Car)
                mViewBinding.rv3.scrollToPosition(1)
            }

            41500 -> {//调头
                adapter.checkItem(ProjectEnum.Turn_Around)
                mViewBinding.rv3.scrollToPosition(6)
            }

            41600 -> {//夜间行驶
                adapter.checkItem(ProjectEnum.Driving_In_night)
                mViewBinding.rv3.scrollToPosition(13)
            }
        }
    }

    /**
     * Builds the twelve toggle items once in onCreate. Positions 0 to 11 are the indices
     * refreshItemAdapter uses into operationList.
     */
    private fun otherOperation() {
        operationList.add(MockExamOperation("安全带", R.mipmap.icon_mock_exam_safety_belt, R.mipmap.icon_mock_exam_safety_belt_check))
        operationList.add(MockExamOperation("喇叭", R.mipmap.icon_mock_exam_horn, R.mipmap.icon_mock_exam_horn_check))
        operationList.add(MockExamOperation("点火", R.mipmap.icon_mock_exam_fire, R.mipmap.icon_mock_exam_fire_check))
        operationList.add(MockExamOperation("车门", R.mipmap.icon_mock_exam_door, R.mipmap.icon_mock_exam_door_check))
        operationList.add(MockExamOperation("手刹", R.mipmap.icon_mock_exam_hand_brake, R.mipmap.icon_mock_exam_hand_brake_check))
        operationList.add(MockExamOperation("脚刹", R.mipmap.icon_mock_exam_foot_brake, R.mipmap.icon_mock_exam_foot_brake_check))
        operationList.add(MockExamOperation("副刹", R.mipmap.icon_mock_exam_auxiliary_brake, R.mipmap.icon_mock_exam_auxiliary_brake_check))
        operationList.add(MockExamOperation("熄火", R.mipmap.icon_mock_exam_bonfire, R.mipmap.icon_mock_exam_bonfire_check))
        operationList.add(MockExamOperation("离合", R.mipmap.icon_mock_exam_clutch, R.mipmap.icon_mock_exam_clutch_check))
        operationList.add(MockExamOperation("示宽灯", R.mipmap.icon_mock_exam_led_light, R.mipmap.icon_mock_exam_led_light_check))
        operationList.add(MockExamOperation("近光", R.mipmap.icon_mock_exam_low_light, R.mipmap.icon_mock_exam_low_light_check))
        operationList.add(MockExamOperation("远光", R.mipmap.icon_mock_exam_hight_light, R.mipmap.icon_mock_exam_hight_light_check))
        mockExamCarOperationAdapter = MockExamCarOperationAdapter(operationList)
        mViewBinding.rv2.layoutManager = GridLayoutManager(this, 4)
        mViewBinding.rv2.adapter = mockExamCarOperationAdapter
    }

    /**
     * Runs right after startExam in exam mode. If mainExam did not start, the map popup closes and
     * the button returns to its stopped state.
     */
    private fun resetExamState() {
        if (!mainExam!!.examStart) {
            popupExamDefaultRoom2D?.dismissPopupWindow()
            stopTime("1")
        }
    }

    /**
     * Dispatches every button on the screen. Most branches check mainExam.examStart or
     * trainingExam first, so settings cannot change while a run is in progress.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles the run: it stops a running exam or training, otherwise it clears the
            // lit-time readout and starts. In training, lightChoice 0 starts at random, 1 in
            // order, and n + 2 runs set n alone; for example, 4 runs set 2 only.
            R.id.tv_finish_exam -> {//开始考试
                if (!isClick())
                    return
                Log.e("TSGDDDdddd", mainExam?.examStart.toString())
                if (mainExam?.examStart == true || trainingExam) {
                    // Dismissing the dialog and dropping the queued step first keeps a pending
                    // announcement from running after the stop.
                    if (trainingMode == 1) {
                        lightOperationDialog?.dismiss()
                        handler.removeCallbacks(playVoiceLightRunable)
                        mockExamItem()
                    }
                    popupExamDefaultRoom2D?.dismissPopupWindow()
                    stopTime("1")
                } else {
                    mViewBinding.tvOpenLightTime.text = "0"
                    mainExam?.lightOpenTime = 0
                    mainExam?.lightStartTime = System.currentTimeMillis()
                    if (trainingMode == 0) {
                        startExam()
                        resetExamState()
                    } else {
                        startExam(lightChoice == 1, if (lightChoice > 1) lightChoice - 2 else -1)
                    }
                }
            }

            R.id.tv_map_text -> {//文字地图
                if (mainExam?.examStart == true) {
                    app.getVoice().playVoice(TtsTextDomain("请先结束本次考试!", true))
                } else {
                    val intent = Bundle()
                    intent.putBoolean("isBasicTraining", mainExam!!.basicTraining)
                }
            }

            R.id.tv_preview -> {
                if (!isClick())
                    return
                previewMap()
            }

            // While mainExam reports a running exam, a tap only ends it. Otherwise any light
            // training is stopped, voices are silenced and the screen closes.
            R.id.tv_exit -> {
                Log.e("Taggagdfag", "MockExam2Activity")
                if (mainExam!!.examStart) {
                    if (trainingMode == 1) {
                        lightOperationDialog?.dismiss()
                        handler.removeCallbacks(playVoiceLightRunable)
                        stopTime("1")
                        mainExam?.mVoice?.stopAll()
                    }
                    popupExamDefaultRoom2D?.dismissPopupWindow()
                    stopTime("1")
                } else {
                    if (trainingExam) {
                        lightOperationDialog?.dismiss()
                        handler.removeCallbacks(playVoiceLightRunable)
                        stopTime("1")
                    }
                    mainExam?.mVoice?.stopAll()
                    exit()
                }
            }

            R.id.tv_satellite, R.id.iv_head, R.id.tv_other -> {
            }

            // Each toggle flips the flag, the icon, mainExam's copy and the saved preference
            // together.
            R.id.layout_socre_voice -> {//考试成绩语音播报
                if (socreVoice) {
                    mViewBinding.ivSocreVoice.setImageResource(R.mipmap.icom_mock_exam_operation)
                } else {
                    mViewBinding.ivSocreVoice.setImageResource(R.mipmap.icom_mock_exam_operation_check)
                }
                socreVoice = !socreVoice
                mainExam?.socreVoice = socreVoice
                SharedPreferencesUtil.getInstance(this).putBoolean("exam_socre_voice", socreVoice)
            }

            // This toggle and the two below are locked while an exam runs; score voice can change
            // at any time.
            R.id.layout_car_round -> {//循环考试

                if (mainExam?.examStart == true) {
                    return
                }
                if (carRound) {
                    mViewBinding.ivCarRound.setImageResource(R.mipmap.icom_mock_exam_operation)
                } else {
                    mViewBinding.ivCarRound.setImageResource(R.mipmap.icom_mock_exam_operation_check)
                }
                carRound = !carRound
                mainExam?.carRound = carRound
                SharedPreferencesUtil.getInstance(this).putBoolean("exam_car_round", carRound)
            }

            R.id.layout_car_preparate -> {//准备考试

                if (mainExam?.examStart == true) {
                    return
                }
                if (carPreparate) {
                    mViewBinding.ivCarPreparate.setImageResource(R.mipmap.icom_mock_exam_operation)
                } else {
                    mViewBinding.ivCarPreparate.setImageResource(R.mipmap.icom_mock_exam_operation_check)
                }
                carPreparate = !carPreparate
                mainExam?.carPreparate = carPreparate
                SharedPreferencesUtil.getInstance(this).putBoolean("exam_car_preparate", carPreparate)
            }

            R.id.layout_driving_in_light -> {//开灯考试

                if (mainExam?.examStart == true) {
                    return
                }
                if (drivingInLight) {
                    mViewBinding.ivDrivingInLight.setImageResource(R.mipmap.icom_mock_exam_operation)
                } else {
                    mViewBinding.ivDrivingInLight.setImageResource(R.mipmap.icom_mock_exam_operation_check)
                }
                drivingInLight = !drivingInLight
                mainExam?.drivingInLight = drivingInLight
                SharedPreferencesUtil.getInstance(this).putBoolean("exam_driving_in_light", drivingInLight)
            }

            R.id.tv_lighting_training -> {//灯光训练

                if (mainExam?.examStart == true || trainingExam) {
                    return
                }
                // Switches between exam and light training and rebuilds the project list; this is
                // blocked while an exam or a light training runs.
                trainingMode = if (trainingMode == 1) 0 else 1
                mockExamItem()
            }

            R.id.tv_skip_item -> {//跳过项目
                if (mainExam?.examStart != true || projectParking == 0) {
                    return
                }
                //空置双击跳过项目
                if (System.currentTimeMillis() - skipItemStartTime > 1000) {
                    // The first tap only records its time, and a second tap within 1000 ms skips.
                    // Taps at 0 and 800 ms skip; taps 1500 ms apart only restart the window.
                    skipItemStartTime = System.currentTimeMillis()
                    return
                }
                mainExam?.buttonToStopProject()
            }

            // Opening the panel schedules its auto-hide after 3000 ms, and closing it by hand
            // cancels that.
            R.id.img_setting_exam -> {
                isShowSettingStatus = !isShowSettingStatus
                if (isShowSettingStatus) {
                    mViewBinding.liearSelect4Gear.visibility = View.VISIBLE
                    handler.postDelayed(fourGearOperateRunnable, 3000)
                    if (isAddCheck4Gear) {
                        mViewBinding.imgMock2Check.setImageResource(R.mipmap.icom_mock_exam_operation_check)
                        mainExam?.setFourGearSpeed(mViewBinding.tvInfo,true)
                    }
                } else {
                    mViewBinding.liearSelect4Gear.visibility = View.GONE
                    handler.removeCallbacks(fourGearOperateRunnable)
                }
            }

            // Toggles the four-gear speed info and its check icon. Turning it on also resets the
            // info text to white.
            R.id.img_mock_2_check -> {
                isAddCheck4Gear = !isAddCheck4Gear
                if (isAddCheck4Gear) {
                    mViewBinding.imgMock2Check.setImageResource(R.mipmap.icom_mock_exam_operation_check)
                    mainExam?.setFourGearSpeed(mViewBinding.tvInfo,true)
                    mViewBinding.tvInfo.setTextColor(Color.parseColor("#FFFFFFFF"))
                } else {
                    mViewBinding.imgMock2Check.setImageResource(R.mipmap.icom_mock_exam_operation)
                    mainExam?.setFourGearSpeed(mViewBinding.tvInfo,false)
                }
            }
        }
    }

    private fun exit() {
        finish()
    }

    /**
     * Shows the route from AppConfig.lineFileContent in the popup, through a main-looper post
     * rather than inline.
     */
    private fun previewMap() {
        if (popupExamDefaultRoom2D != null)
            mainHandler.post(Runnable {
                val mapLineFileContent: String = AppConfig.lineFileContent
                popupExamDefaultRoom2D!!.showPopupWindow(mapLineFileContent)
            })
    }

    /**
     * Time of the first tap of a skip double tap.
     */
    private var skipItemStartTime: Long = 0

    /**
     * 扣分展示
     */
    fun showDecuteInfo(rule: boardRule, ruleId: Int, source: Int, tmpContent: String) {
        // source is the score after the deduction and is shown as is. The item code picks the
        // project label, and unknown codes are shown as the global rule set.
        updateCode(source)
        var item: String = when (rule.item) {
            40100 -> "上车准备"
            40200 -> "起步"
            40300 -> "直线行驶"
            40400 -> "加减档"
            40500 -> "变更车道"
            40600 -> "结束考试靠边停车"
            40601 -> "中途靠边停车"
            40700 -> "路口直行"
            40800 -> "左转弯"
            40900 -> "右转弯"
            41000 -> "人行横道"
            41001 -> "人行横道有人"
            41100 -> "学校"
            41200 -> "公交车站"
            41300 -> "会车"
            41400 -> "超车"
            41500 -> "掉头"
            41600 -> "夜间行驶"
            41700 -> "禁停区"
            50001 -> "照明良好"
            50002 -> "照明不良"
            else -> "全局配置"
        }
        // The entry carries the rule's points and its reason with tmpContent appended. The list
        // then scrolls to the new last row.
        deductList.add(ExamDeductPointsBean(item, rule.mistake_point, rule.mistake_reason + tmpContent, ruleId))
        examDeductPointAdapter.notifyDataSetChanged()
        mViewBinding.rv.scrollToPosition(examDeductPointAdapter.itemCount - 1)
    }

    //灯光的扣分展示
    private fun showLightDecuteInfo(source: Int, isPlayVoice: Boolean = false, problem: String = "") {
        // The step's lightScore is taken off totalSorce, while source only sets the points shown
        // in the entry. Both callers pass the current step's score, so the two agree.
        totalSorce -= lightScore
        updateCode(totalSorce)
        val msg: String = "播报时操作灯光"

        // Played through TtsTextDomain.light with its own text, not the step's, so the voice
        // listener does not treat its end as the end of a step.
        mainExam?.mVoice?.playVoice(TtsTextDomain.light(if (isPlayVoice) "播报时操作灯光" else "未正确操作灯光"))

        // problem is lightError's reason, appended only to the not-operated message.
        deductList.add(ExamDeductPointsBean("灯光训练", source, if (isPlayVoice) msg else "未正确操作灯光${problem}", 0))
        examDeductPointAdapter.notifyDataSetChanged()
        mViewBinding.rv.scrollToPosition(examDeductPointAdapter.itemCount - 1)
    }

    /**
     * Clears the counters and the deduction list. Mode 0 hands the run to mainExam; mode 1 sets up
     * the first light set and announces its first step.
     */
    private fun startTime(isOrder: Boolean, lightOperationIndex: Int) {
        m41000Count = 0
        m41200Count = 0
        m41100Count = 0
        m41500Count = 0
        m41400Count = 0
        m40300Count = 0
        m40600Count = 0
        m40800Count = 0
        m41300Count = 0
        m40700Count = 0
        m40900Count = 0
        m40601Count = 0
        m40500Count = 0
        m40400Count = 0

        mViewBinding.tvOther.visibility = View.INVISIBLE
        mViewBinding.tvScore.text = "100"

        // The adapter is lateinit, so the list is cleared only once it exists.
        if (::examDeductPointAdapter.isInitialized) {
            deductList.clear()
            examDeductPointAdapter.notifyDataSetChanged()
        }
        positiveNumOutFlag = 0
        positiveNumOut = 0
        positiveNumIn = 0
        mViewBinding.tvFinishExam.text = ("结束考试")
        if (trainingMode == 0) {
            mainExam!!.startExam()
        } else {
            totalSorce = 100
            lightTrainingCount = 0
            lightOperationPosition = 0
            lightMode = if (isOrder) 1 else 0
            trainingExam = true
            // mainExam is told that training runs, and the listener is registered before the first
            // announcement so that its end is not missed.
            mainExam!!.trainingMode = 1
            mainExam!!.mVoice.startPlayListener(lightVoiceListener)
            // In order starts at set 0, a single set starts at its own index, and random starts at
            // a drawn index.
            lightNum = if (isOrder) {
                0
            } else if (lightOperationIndex == -1) {
                getNextLight()
            } else lightOperationIndex

            // Sets are shown 1-based: lightNum 2 gets title number 3 and is highlighted at grid
            // position 4.
            val lightSource = "灯光${lightNum + 1}"
            mockExamItemAdapter.checkItem(lightNum + 2)
            lightOperationDialog = LightOperationDialogFragment.getInstance(lightSource, lightOperationList[lightNum])
            // Skip in the dialog ends the set at once and moves on, just as running out of steps
            // does.
            lightOperationDialog?.onSkip = {
                nextLightProject()
            }
            curLightList.clear()
            curLightList.addAll(lightOperationList[lightNum])

            lightOperationDialog?.setDefatulLight(mCar, 0)

            // Shown through a main-looper post. The first step is announced right away, without
            // waiting for the dialog to appear.
            mainHandler.post(Runnable { lightOperationDialog?.show(fragmentManager, "") })
            playVoiceOperationLight()
        }
    }

    /**
     * Counts the finished set, then either ends the training or loads the next set and restarts at
     * step 0. With five sets in order, the fifth call ends it after sets 0 to 4.
     */
    private fun nextLightProject() {
        lightTrainingCount++
        if (lightTrainingCount == lightOperationList.size || isOneLight) {//训练结束
            // A single chosen set, or as many sets as the list holds, ends the run. The grid is
            // rebuilt and the score text is reset.
            mainExam?.mVoice?.stopAll()
            lightOperationDialog?.dismiss()
            handler.removeCallbacks(playVoiceLightRunable)
            stopTime("1")
            mockExamItem()
            mViewBinding.tvScore.text = "100"
        } else {
            // In order, the index advances by one. At random, any set other than the current one
            // is drawn, so sets from earlier in the run can come back.
            if (lightMode == 1) {
                lightNum++
            } else {
                var nextLight = getNextLight()
                while (lightNum == nextLight) {
                    nextLight = getNextLight()
                }
                lightNum = nextLight
            }
            mockExamItemAdapter.checkItem(lightNum + 2)
            lightOperationDialog = LightOperationDialogFragment.getInstance("灯光${lightNum + 1}", lightOperationList[lightNum])
            lightOperationDialog?.setTitle("灯光${lightNum + 1}")

            curLightList.clear()
            curLightList.addAll(lightOperationList[lightNum])

            lightOperationPosition = 0
            playVoiceOperationLight()
        }
    }

    /**
     * Uniform over all sets; 0 when there are none.
     */
    private fun getNextLight(): Int {
        if (lightOperationList.isEmpty())
            return 0
        return Random.nextInt(lightOperationList.size)
    }

    /**
     * Announces the step at lightOperationPosition and loads its rules, or moves to the next set
     * when this one has no steps left. Once training has stopped, a late queued call has no
     * effect.
     */
    private fun playVoiceOperationLight() {
        if (!trainingExam) {
            return
        }
        if (lightOperationPosition >= curLightList.size) {
            nextLightProject()
            return
        }
        // The dialog's per-step flags are cleared before nextLightOperation, so operations from
        // the last step do not count toward this one.
        isPlayLightBefore = false
        isCheckLight = false
        lightOperationDialog?.isOperationLight = false
        lightOperationDialog?.isHighAndLow = false
        lightOperationDialog?.highAndLowCount = 0
        lightOperationDialog?.lowLightOpen = false
        lightOperationDialog?.highState = 0
        lightOperationDialog?.isPlayVoice = true
        lightOperationDialog?.nextLightOperation(curLightList[lightOperationPosition])

        mainExam?.mVoice?.playVoice(TtsTextDomain.light(curLightList[lightOperationPosition].getSound_content()))
        lightContent = "[${curLightList[lightOperationPosition].getSound_content()}]"
        lightOperationTime = curLightList[lightOperationPosition].getOperate_time()
        lightOperationDelayTime = curLightList[lightOperationPosition].getDelay_second()

        // delay_second in ms, e.g. 0.5 gives 500. checkLight needs the right state held that long.
        correctLightTime = (curLightList[lightOperationPosition].getDelay_second() * 1000).toInt()
        lightId = curLightList[lightOperationPosition].getRule_code()
        lightScore = curLightList[lightOperationPosition].getScore()
        lowAndHighTime = curLightList[lightOperationPosition].getTime_interval()
        // A step with no interval falls back to 2.0 seconds.
        if (lowAndHighTime == 0.0) {
            lowAndHighTime = 2.0
        }
        // 14 is the alternating-beam need in lightError, and its high-beam flag starts cleared.
        if (lightOperationDialog!!.curNeedLight == 14) {
            lightOperationDialog!!.highLightOpen = false
        }
        // quick_judge 1 judges as early as possible. light_check 1 forbids operating lights while
        // the step is announced.
        immediatelyEvaluate = curLightList[lightOperationPosition].getQuick_judge() == 1
        isVoiceNoOperateLight = curLightList[lightOperationPosition].getLight_check() == 1
        lightBean = curLightList[lightOperationPosition]
        lightOperationStartTime = 0
        correctLightStartTime = 0
        playVoiceOperationLight = 0
        openHighLightTime = 0
        // Advanced last, so the deduction runnable reads this step at position - 1.
        lightOperationPosition++
    }

    // After the announcement: an operation made while it played, where the step asks for none
    // (light_check), is deducted and the next step follows; otherwise timerLight judges the step.
    private fun lightVoiceDone() {
        // A set isCheckLight means the step is already being judged, so a repeated end of playback
        // is ignored.
        if (!trainingExam || isCheckLight) return
        lightOperationDialog!!.isPlayVoice = false
        // A forbidden operation during playback deducts through the runnable and schedules the
        // next step after errorLightDelayTime (3000 ms by default), without judging the step.
        if (isVoiceNoOperateLight && lightOperationDialog!!.isOperationLight) {
            handler.post(playerVoiceOperationLightRunnable)
            nextLightStep((errorLightDelayTime * 1000).toLong())
            return
        }
        // Judging time counts from the end of the announcement, on the monotonic uptime clock.
        lightOperationStartTime = SystemClock.uptimeMillis()
        isCheckLight = true
        // The timer is created once per training, and later steps reuse its ticks. Each tick
        // checks isCheckLight again on handler, because the flag can change between the tick and
        // the post.
        if (!isTimerTaskStart) {
            isTimerTaskStart = true
            timerLight = timerLight ?: Timer()
            timerLight!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.post { if (isCheckLight) checkLight() }
                }
            }, 0, 200)
        }
    }

    // Every 200 ms: a right state held for delay_second passes the step (at once under quick_judge,
    // else once operate_time is up); a wrong one is deducted once operate_time is up, or at the
    // operation under quick_judge.
    private fun checkLight() {
        // An error resets the run of correct ticks, and the first correct tick starts it.
        val error = lightError()
        val now = SystemClock.uptimeMillis()
        if (error != null) correctLightStartTime = 0 else if (correctLightStartTime == 0L) correctLightStartTime = now
        // Example: with operate_time 5, delay_second 1.5 and no quick_judge, the step passes on
        // the first tick after 5000 ms if the lights have been right for 1500 ms. With
        // quick_judge, it passes 1500 ms after they turn right and then waits nextLightDelayTime.
        val timeUp = now - lightOperationStartTime > lightOperationTime * 1000L
        if (error == null && now - correctLightStartTime >= correctLightTime && (immediatelyEvaluate || timeUp)) {
            nextLightStep(if (immediatelyEvaluate) nextLightDelayTime else 0)
        } else if (error != null && (timeUp || immediatelyEvaluate && lightOperationDialog!!.isOperationLight)) {
            showLightDecuteInfo(lightScore, false, error)
            nextLightStep((errorLightDelayTime * 1000).toLong())
        }
    }

    // The car's lights against the step's need (the dialog's curNeedLight), as the night-lights item
    // judges them: null when right, else the step's reason.
    private fun lightError(): String? {
        // noSignal means hazard and both turn lights are off; beams means low and high are both
        // off.
        val dialog = lightOperationDialog!!
        val noSignal = mCar.warnLight == 0 && mCar.leftLight == 0 && mCar.rightLight == 0
        val beams = mCar.lowLight == 0 && mCar.hightLight == 0
        // Need 1 is right while no operation was made. Needs with no case count as right.
        val (right, need) = when (dialog.curNeedLight) {
            1 -> Pair(!dialog.isOperationLight, "不需要操作灯光")
            2 -> Pair(noSignal && beams && mCar.widthLight == 0, "关闭所有灯光")
            // Hazard on with both beams off and no alternation, and the width light on exactly
            // when the step's operate list contains 12.
            3 -> Pair(mCar.warnLight == 1 && beams && !dialog.isHighAndLow
                    && (mCar.widthLight == 1) == lightBean!!.getOperate().contains("12"), "应该打警示灯")
            4 -> Pair(noSignal && mCar.hightLight == 1 && !dialog.isHighAndLow, "应该打远光灯")
            5 -> Pair(noSignal && mCar.lowLight == 1 && mCar.hightLight == 0 && !dialog.isHighAndLow, "应该打近光灯")
            7 -> Pair(mCar.leftLight == 1, "应该打左转灯")
            8 -> Pair(mCar.rightLight == 1, "应该打右转灯")
            12 -> Pair(mCar.widthLight == 1 && beams, "应该打示宽灯")
            13 -> Pair(mCar.fogLight == 1, "应该打雾灯")
            // Alternation passes once the dialog has counted at least highAndLowCount switches and
            // the high beam ends up off.
            14 -> Pair(noSignal && mCar.hightLight == 0 && dialog.highAndLowCount >= highAndLowCount, "应该打远近交替")
            else -> Pair(true, "")
        }
        // The reason joins the bracketed announcement and the bracketed need.
        return if (right) null else "$lightContent[$need]"
    }

    /**
     * Clearing isCheckLight stops the ticks from judging until the next announcement ends.
     * Removing first keeps a single next step queued.
     */
    private fun nextLightStep(delay: Long) {
        isCheckLight = false
        handler.removeCallbacks(playVoiceLightRunable)
        handler.postDelayed(playVoiceLightRunable, delay)
    }

    /**
     * Resets the finish button and the speed. Training teardown cancels timerLight and unregisters
     * the voice listener, so the next startTime starts clean.
     */
    private fun stopTime(spanTime: String) {//结束考试
        mViewBinding.tvOther.visibility = View.VISIBLE
        mViewBinding.tvSkipItem.visibility = View.INVISIBLE
        // Exam mode ends only a running exam; training mode with "1" always tears down, even
        // though mainExam reports no exam.
        if (mainExam!!.examStart || (trainingMode == 1 && spanTime == "1")) {
            if (trainingMode == 0) {
                mainExam!!.endExam()
            } else {
                trainingExam = false
                isCheckLight = false
                mainExam!!.mVoice.stopPlayListener(lightVoiceListener)
                timerLight?.cancel()
                timerLight?.purge()
                timerLight = null
                isTimerTaskStart = false
            }
            mViewBinding.tvFinishExam.text = "开始考试"
            mViewBinding.tvSpeed2.text = "0"
        }
    }

    //替换操作表
    private fun refreshItemAdapter(position: Int, isOn: Int) {
        // The car state changes first, and the grid item redraws only when its check actually
        // flips. Positions past 11 are not in operationList, so the turn lights call
        // lightOperation directly.
        lightOperation(position, isOn)
        when (isOn) {
            0 -> {
                if (!operationList[position].isCheck) {
                    return
                }
                operationList[position].isCheck = false
                mockExamCarOperationAdapter.notifyDataSetChanged()
            }

            1 -> {
                if (operationList[position].isCheck) {
                    return
                }
                operationList[position].isCheck = true
                mockExamCarOperationAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Applies one toggle to mCar and mainExam, ignoring repeats of the current state so that each
     * change is reported once. The light positions also update the training dialog and, during
     * project 41600, that project's dialog, using lightError's need codes: 12 width, 5 low, 4
     * high, 7 left, 8 right.
     */
    private fun lightOperation(position: Int, isOn: Int) {
        when (position) {
            0 -> {//安全带
                if (isOn == 1) {
                    if (mCar.safetyBelt == 1) {
                        return
                    }
                    mCar.safetyBelt = 1
                    mainExam?.safetyBelt(true)
                } else {
                    if (mCar.safetyBelt == 0) {
                        return
                    }
                    mCar.safetyBelt = 0
                    mainExam?.safetyBelt(false)
                }
            }

            1 -> {//喇叭
                if (isOn == 1) {
                    if (mCar.horn == 1) {
                        return
                    }
                    mCar.horn = 1
                    mainExam?.horn(1)
                } else {
                    if (mCar.horn == 0) {
                        return
                    }
                    mCar.horn = 0
                    mainExam?.horn(0)
                }
            }

            2 -> {//点火
                if (isOn == 1) {
                    if (mCar.fireAction == 1) {
                        return
                    }
                    mCar.fireAction = 1
                    mainExam?.fireAction(1)
                } else {
                    if (mCar.fireAction == 0) {
                        return
                    }
                    mCar.fireAction = 0
                    mainExam?.fireAction(0)
                }
            }

            3 -> {//车门
                if (isOn == 1) {
                    if (mCar.door == 1) {
                        return
                    }
                    mCar.door = 1
                    mainExam?.door(true)
                } else {
                    if (mCar.door == 0) {
                        return
                    }
                    mCar.door = 0
                    mainExam?.door(false)
                }
            }

            4 -> {//手刹
                if (isOn == 1) {
                    if (mCar.handBrake == 1) {
                        return
                    }
                    mCar.handBrake = 1
                    mainExam?.handBrake(1)
                } else {
                    if (mCar.handBrake == 0) {
                        return
                    }
                    mCar.handBrake = 0
                    mainExam?.handBrake(0)
                }
            }

            5 -> {//脚刹
                if (isOn == 1) {
                    if (mCar.footBrake == 1) {
                        return
                    }
                    mCar.footBrake = 1
                    mainExam?.brake(1)
                } else {
                    if (mCar.footBrake == 0) {
                        return
                    }
                    mCar.footBrake = 0
                    mainExam?.brake(0)
                }
            }

            // Position 7 is engine off, so on sets fireState 0 and off sets fireState 1.
            7 -> {//熄火
                if (isOn == 1) {
                    if (mCar.fireState == 0) {
                        return
                    }
                    mCar.fireState = 0
                    mainExam?.fireState(0)
                } else {
                    if (mCar.fireState == 1) {
                        return
                    }
                    mCar.fireState = 1
                    mainExam?.fireState(1)
                }
            }

            // With isnGearUse, pressing the clutch shows the gear as unknown unless neutral is
            // already held. With isClutchToNGear, it forces neutral and reports the change from
            // the last real gear.
            8 -> {//离合
                if (isOn == 1) {
                    if (app.gearSourceBean.isnGearUse()) {
                        if (!isNoGear) {
                            mViewBinding.tvGear.text = "未知"
                            mCar.gears = -1
                        }
                    } else if (app.gearSourceBean.isClutchToNGear) {
                        //踩下离合时视为空挡
                        mViewBinding.tvGear.text = "空挡"
                        if (mCar.gears != 0 && mCar.gears != -1) {
                            mainExam?.gearChange(mCar.gears, 0)
                        }
                        mCar.gears = 0
                        isNoGear = true
                    }
                    if (mCar.clutch == 1) {
                        return
                    }
                    mCar.clutch = 1
                    mainExam?.clutch(1)
                } else {
                    // Releasing the clutch ends the forced neutral, which lets Gears_Simulate
                    // change gears again.
                    if (!app.gearSourceBean.isnGearUse() && app.gearSourceBean.isClutchToNGear) {
                        isNoGear = false
                    }
                    if (mCar.clutch == 0) {
                        return
                    }
                    mCar.clutch = 0
                    mainExam?.clutch(0)
                }
            }

            9 -> {//示宽灯
                if (isOn == 1) {
                    if (mCar.widthLight == 1) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(12, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(12, isOn)
                    }
                    mCar.widthLight = 1
                } else {
                    if (mCar.widthLight == 0) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(12, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(12, isOn)
                    }
                    mCar.widthLight = 0
                }
            }

            10 -> {//近光灯
                if (isOn == 1) {
                    if (mCar.lowLight == 1) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(5, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(5, isOn)
                    }
                    mCar.lowLight = 1
                    mainExam?.lowLight(1)
                } else {
                    if (mCar.lowLight == 0) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(5, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(5, isOn)
                    }
                    mCar.lowLight = 0
                    mainExam?.lowLight(0)
                }
            }

            11 -> {//远光灯
                if (isOn == 1) {
                    if (mCar.hightLight == 1) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(4, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(4, isOn)
                    }
                    mCar.hightLight = 1
                    mainExam?.hightLight(1)
                } else {
                    if (mCar.hightLight == 0) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(4, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(4, isOn)
                    }
                    mCar.hightLight = 0
                    mainExam?.hightLight(0)
                }
            }

            12 -> {//左转灯
                if (isOn == 1) {
                    if (mCar.leftLight == 1) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(7, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(7, isOn)
                    }
                    mViewBinding.ivLeftLight.setImageResource(R.mipmap.icom_mock_exam_left_light_check)
                    mCar.leftLight = 1
                    mainExam?.turnLight(1)
                } else {
                    if (mCar.leftLight == 0) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(7, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(7, isOn)
                    }
                    mViewBinding.ivLeftLight.setImageResource(R.mipmap.icom_mock_exam_left_light)
                    mCar.leftLight = 0
                    mainExam?.turnLight(0)
                }
            }

            13 -> {//右转灯
                if (isOn == 1) {
                    if (mCar.rightLight == 1) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(8, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(8, isOn)
                    }
                    mViewBinding.ivRightLight.setImageResource(R.mipmap.icom_mock_exam_right_light_check)
                    mCar.rightLight = 1
                    mainExam?.turnLight(2)
                } else {
                    if (mCar.rightLight == 0) {
                        return
                    }
                    if (trainingMode == 1) {
                        lightOperationDialog?.setLight(8, isOn)
                    }
                    if (projectParking == 41600) {
                        mainExam?.m41600?.setDialogLight(8, isOn)
                    }
                    mViewBinding.ivRightLight.setImageResource(R.mipmap.icom_mock_exam_right_light)
                    mCar.rightLight = 0
                    mainExam?.turnLight(0)
                }
            }
        }
    }

    /**
     * Entry point for each car signal after the base class has seen it. A state of -1 is dropped,
     * except for simulated gears.
     */
    override fun examOperation(enum: SignalEnum, state: Int) {
        super.examOperation(enum, state)
        if (state == -1 && enum.index != SignalEnum.Gears_Simulate.index) {
            return
        }
        when (enum.index) {
            SignalEnum.Around_Front_Left.index -> {
                if (state == 1) {
                    if (mCar.surroundLeftFront) {
                        return
                    }
                    mCar.surroundLeftFront = true
                    mainExam!!.surround(2, true)
                } else {
                    if (!mCar.surroundLeftFront) {
                        return
                    }
                    mCar.surroundLeftFront = false
                    mainExam!!.surround(2, false)
                }
            }

            SignalEnum.Around_Front_Right.index -> {
                if (state == 1) {
                    if (mCar.surroundRightFront) {
                        return
                    }
                    mCar.surroundRightFront = true
                    mainExam!!.surround(3, true)
                } else {
                    if (!mCar.surroundRightFront) {
                        return
                    }
                    mCar.surroundRightFront = false
                    mainExam!!.surround(3, false)
                }
            }

            // Grid-backed signals go through refreshItemAdapter with their operationList position.
            SignalEnum.Low_Light.index -> refreshItemAdapter(10, state)

            SignalEnum.Around_Back_Left.index -> {
                if (state == 1) {
                    if (mCar.surroundLeftBack) {
                        return
                    }
                    mCar.surroundLeftBack = true
                    mainExam!!.surround(0, true)
                } else {
                    if (!mCar.surroundLeftBack) {
                        return
                    }
                    mCar.surroundLeftBack = false
                    mainExam!!.surround(0, false)
                }
            }

            SignalEnum.Around_Back_Right.index -> {
                if (state == 1) {
                    if (mCar.surroundRightBack) {
                        return
                    }
                    mCar.surroundRightBack = true
                    mainExam!!.surround(1, true)
                } else {
                    if (!mCar.surroundRightBack) {
                        return
                    }
                    mCar.surroundRightBack = false
                    mainExam!!.surround(1, false)
                }
            }

            SignalEnum.High_Light.index -> refreshItemAdapter(11, state)

            // Turn lights have no grid item, so they skip refreshItemAdapter.
            SignalEnum.Turn_Left_Light.index -> lightOperation(12, state)

            SignalEnum.Turn_Right_Light.index -> lightOperation(13, state)

            SignalEnum.Width_Light.index -> refreshItemAdapter(9, state)

            // Fog (13) and hazard (3) use state directly as off or on and have no grid item.
            SignalEnum.Fog_Light.index -> {
                if (mCar.fogLight == state) {
                    return
                }
                if (trainingMode == 1) {
                    lightOperationDialog?.setLight(13, state)
                }
                if (projectParking == 41600) {
                    mainExam?.m41600?.setDialogLight(13, state)
                }
                mCar.fogLight = state
            }

            SignalEnum.Warn_Light.index -> {
                if (mCar.warnLight == state) {
                    return
                }
                if (trainingMode == 1) {
                    lightOperationDialog?.setLight(3, state)
                }
                if (projectParking == 41600) {
                    mainExam?.m41600?.setDialogLight(3, state)
                }
                mCar.warnLight = state
                mainExam?.warnLight(state == 1)
            }

            SignalEnum.Back_Light.index -> {
            }

            SignalEnum.Foot_Brake.index -> refreshItemAdapter(5, state)

            SignalEnum.Hand_Brake.index -> refreshItemAdapter(4, state)

            SignalEnum.Clutch.index -> refreshItemAdapter(8, state)

            SignalEnum.Safety_Belt.index -> refreshItemAdapter(0, state)

            SignalEnum.Horn.index -> refreshItemAdapter(1, state)

            SignalEnum.Door.index -> refreshItemAdapter(3, state)

            SignalEnum.Fire.index -> refreshItemAdapter(2, state)

            SignalEnum.Seat.index, SignalEnum.Exterior_Mirror.index, SignalEnum.Rearview_Mirror.index -> {
            }

            // The raw gear value is stored as is; only Gears_Simulate reports gear changes and
            // updates the display.
            SignalEnum.Gears.index -> mCar.gears = state

            // With the engine on, a 0 from the sensor is replaced by the GPS speed. Readings above
            // 100 are dropped.
            SignalEnum.Speed_KMH.index -> {
                if (state == 0 && mCar.fireState == 1) {
                    mCar.speedKmh = mCar.speedKmhGps
                } else {
                    if (state > 100) {
                        return
                    }
                    mCar.speedKmh = state.toDouble()
                }
            }

            SignalEnum.Rotate_Speed.index -> {
                // Outside an exam, the readout still shows the value, but mCar keeps 0 and
                // mainExam is not told.
                if (state > -1) {
                    if (!mainExam!!.examStart) {
                        mCar.rotateSpeed = 0
                        mViewBinding.tvRotate.text = state.toString()
                        return
                    }
                    mViewBinding.tvRotate.text = state.toString()
                    mCar.rotateSpeed = state
                    mainExam?.rotateSpeed(state.toDouble())
                    mCar.isAuto
                    return
                }
            }

            SignalEnum.Engine.index -> refreshItemAdapter(7, if (state != 1) 1 else 0)

            // Ignored while the clutch holds forced neutral, so the pressed clutch wins over the
            // gear sensor.
            SignalEnum.Gears_Simulate.index -> {
                if (mCar.clutch == 1 && isNoGear) {
                    return
                }
                if (mCar.gears != state) {
                    mainExam?.gearChange(mCar.gears, state)
                    mCar.gears = state
                    // Manual shows the gear number. Automatic maps 0, 10, 30 and 31 to N, D, R and
                    // P, and leaves the text as it was for other codes.
                    if (!mCar.isAuto) {
                        when (mCar.gears) {
                            -1 -> mViewBinding.tvGear.text = "未知"
                            0 -> mViewBinding.tvGear.text = "空挡"
                            else -> mViewBinding.tvGear.text = state.toString()
                        }
                    } else {
                        when (mCar.gears) {
                            0 -> mViewBinding.tvGear.text = "N"
                            10 -> mViewBinding.tvGear.text = "D"
                            30 -> mViewBinding.tvGear.text = "R"
                            31 -> mViewBinding.tvGear.text = "P"
                        }
                    }
                }
            }
        }
    }

    /**
     * Only project starts and the exam end change the screen; the exam-start and project-end codes
     * are ignored.
     */
    override fun onExamStatus(status: Int, projectParking: Int, isRemoveItem: Boolean, examResultSource: String) {
        when (status) {
            mainExam?.CODE_EXAMSTART -> {
                //开始考试
            }

            mainExam?.CODE_PROJECTSTART -> {
                updateExamItem(projectParking,isRemoveItem)
            }

            mainExam?.CODE_PROJECTEND -> {

            }

            mainExam?.CODE_EXAMEND -> {//考试结束
                popupExamDefaultRoom2D?.dismissPopupWindow()
            }
        }
    }

    /**
     * type is passed as showDecuteInfo's source, the score after the deduction.
     */
    override fun onDecuteInfo(status: Int, noticeRule: boardRule, ruleId: Int, type: Int, tmpContent: String) {
        when (status) {
            mainExam?.CODE_DECUTEINFO -> {//展示扣分信息
                showDecuteInfo(noticeRule, ruleId, type, tmpContent)
            }
        }
    }

    /**
     * 刷新里程
     */
    override fun onMillerChange(status: Int, driveMiller: Double, speed: Double) {
        when (status) {
            mainExam?.CODE_UPDATEMiller -> {
                // Distance to two decimals in the device locale. While parked, the speed is forced
                // to 0 in both the text and mCar.
                mViewBinding.tvDistance.text = String.format(Locale.getDefault(), "%.2f", driveMiller)
                if (mCar.parking) {
                    mViewBinding.tvSpeed2.text = "0"
                    mCar.speedKmh = 0.toDouble()
                } else {
                    mViewBinding.tvSpeed2.text = speed.toInt().toString()
                }
            }
        }

    }

    /**
     * 灯光状态返回，统计灯光开启时长
     */
    override fun onTurnLightState(lightStatus: Int) {
        // Timer ticks run on the timer's own thread, so the text is set through handler;
        // (lightTime + 500) / 1000 shows the lit time in seconds.
        if (lightStatus == 1) {//打开灯
            // Any earlier timer is cancelled first, so only one updates the text.
            timer?.cancel()
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.post { mViewBinding.tvOpenLightTime.text = (((mainExam!!.lightTime + 500) / 1000).toString()) }
                }
            }, 0, 500)
        } else {//关闭灯
            timer?.cancel()
            timer = null
            mViewBinding.tvOpenLightTime.text = "0"
        }
    }

    override fun onCarTireRotateState(status: Int) {
    }

    /**
     * Ends a running training, so that timerLight and the voice listener do not outlive the
     * screen.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        handler.removeCallbacks(playVoiceLightRunable)
        if (trainingExam) stopTime("1")
        super.onDestroy()
    }

    override fun onItemClick(position: Int, enum: ProjectEnum) {
        // In light training a tap picks what 开始考试 starts.
        if (trainingMode != 1 || trainingExam) return
        // Ignored in the exam and during a run, so the pick changes only between trainings and is
        // applied at the next start.
        lightChoice = position
        mockExamItemAdapter.checkItem(position)
    }

    override fun onItemSelected(adapterType: String, position: Int) {
    }

}
