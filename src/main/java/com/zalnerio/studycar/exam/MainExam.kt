package com.zalnerio.studycar.exam

import android.os.Handler
import android.widget.TextView
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.util.CarDistanceArea3DUtils
import com.zalnerio.studycar.exam.util.LocalMp3PlayerUtil
import com.zalnerio.studycar.util.TtsPlayListener
import com.torrizo.exam.ExamCallback
import java.util.Queue
import java.util.Timer

/**
 * Extends BaseExam. Every var here starts at zero, false or null, and each val is fixed once
 * construction ends.
 */
public class MainExam : BaseExam {
    private var satelliteErrorCount: Int = 0
    private var flag = false
    private var isReverTwo = false
    private var isReverOne = false
    private var checkBackSpeed = false
    private var isDeductPoints = false
    private var trainingMode: Int = 0
    private var needFinishNum = 0
    private var needFinishClassNum = 0
    private var isFourSpeedMillerGearChange = false
    /**
     * A val with no initializer must be assigned exactly once during construction and can never
     * change afterwards.
     */
    private val mode: Int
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
    private var twoGearDrivingMiller = 0.0

    /**
     * 2档行驶耗时
     */
    private var twoGearDrivingTime = 0.0

    /**
     * 3档行驶距离
     */
    private var threeGearDrivingMiller = 0.0

    /**
     * 3档行驶耗时
     */
    private var threeGearDrivingTime = 0.0

    private var runWithHandBrakeTime = 0.0
    private var runWithHandBrakeMiller = 0.0
    private var runWithHandBrakeTimeMax = 0.0
    private var runWithHandBrakeMillerMax = 0.0

    private var runWithNoGearsMiller = 0.0
    private var runWithNoGearsTime = 0.0

    private var isBrakeInBrakeArea = false
    private var lightError: Boolean = false
    private var isRight: Boolean = false
    /**
     * 一档行驶限制时间
     */
    private val oneGearLimitTime: Double

    /**
     * 一档行驶限制距离
     */
    private val oneGearLimitMiller: Double
    private var fiveGearCount = false
    private var fourGearCount = false

    private var startExamTime: Long = 0
    private var checkOvertakeInPro = 0
    private var checkLight = 0
    private var checkMiller = 0
    private var checkMode = 0
    /**
     * Starts null, so any post or removeCallbacks needs the Handler to be created first.
     */
    private var handler: Handler? = null
    private val TAG: String
    private val callback: ExamCallback
    private var returnSign = 0
    private var firstTouchSolidLine: Boolean = false// 压实线
    private var codeTotal: Int = 0
    /**
     * Starts null, so adding or reading needs a list to be created first.
     */
    private var decuteList: ArrayList<Int>? = null

    private var overtakeExamCount = 0
    private var lightOvertake = false

    private var overtakeExam: OvertakeExam? = null
    /**
     * These codes are vals without initializers, so each is set once at construction and stays
     * fixed for the life of the object.
     */
    private val CODE_EXAMSTART: Int//开始考试
    private val CODE_EXAMEND: Int//结束
    private val CODE_PROJECTSTART: Int//开始项目
    private val CODE_PROJECTEND: Int//结束项目
    private val CODE_EXAMRESUME: Int//恢复考试

    private val CODE_CAR_TIRE: Int

    private val CODE_UPDATEMiller: Int//里程
    private val CODE_UPDATESCORE: Int//分数
    private val CODE_DECUTEINFO: Int//文字提示信息
    private val CODE_PLAYVOICE: Int//播放说话
    private val localMp3PlayerUtil: LocalMp3PlayerUtil
    private var isMoveNoBonfire = false
    private val listener: TtsPlayListener
    /**
     * lateinit has no default, so reading this before it is assigned throws
     * UninitializedPropertyAccessException; check ::gearMaxTimeRunnable.isInitialized wherever
     * assignment may not have happened yet.
     */
    private lateinit var gearMaxTimeRunnable: Runnable

    /**
     * 到达终点区域
     */
    private var isAreaEndProject: Boolean = false
    private var isTrigger: Boolean = false
    private var isAnd: Int = 0
    private val stopCarStartItemRunnable: Runnable
    /**
     * Every Runnable? field starts null, so posting or removing one needs a safe call or null
     * check until it is assigned.
     */
    private var overTimeRunnable: Runnable? = null
    private var lowLightCloseRunnable: Runnable? = null
    private var turnLightCloseRunnable: Runnable? = null
    private var pullOverLightCloseRunnable: Runnable? = null
    private var turnLightCloseStartCarRunnable: Runnable? = null
    private var turnLightCloseLeftRunnable: Runnable? = null
    private var turnLightOpenLeftRunnable: Runnable? = null
    private var turnLightCloseRightRunnable: Runnable? = null
    private var turnLightOpenRightRunnable: Runnable? = null
    private var changeLaneCloseRightRunnable: Runnable? = null
    private var turnLightCloseAroundRunnable: Runnable? = null
    private var turnLightOpenAroundRunnable: Runnable? = null
    private var turnLightOvertakeRunnable: Runnable? = null
    private var turnLightCloseMeetCarRunnable: Runnable? = null
    private var hightLightOpenRunnable: Runnable? = null
    private var checkTouchDashLineRunnable: Runnable? = null
    private var checkTouchSolidLineRunnable: Runnable? = null
    private var timerRunnable: Runnable? = null
    private var rotateRunnable: Runnable? = null
    private var rotateRunnable2: Runnable? = null
    private var gearStartCarRunnable: Runnable? = null
    private var fireRunnable: Runnable? = null
    private var bonfireRunnable: Runnable? = null
    private var gearRunnable: Runnable? = null
    private var lightRunnable: Runnable? = null
    private var startCarBeforeTouchLine: Boolean = false
    private var endProjectCloseLight: Boolean = false
    private var finishedProjectNum = 0
    /**
     * Starts null like decuteList; create it before adding finished project ids.
     */
    private var finishedProjectList: ArrayList<Int>? = null
    private var checkAutoOvertakeMiller: Boolean = false
    private var autoOvertakeMiller: Double = 0.0
    private var changeLineLightCloseMiller: Double = 0.0
    private var startCar: StartCar? = null
    private var straightLineExam: StraightLineExam? = null
    private var straightLineExamCount = 0
    private var changingLane: ChangingLane? = null
    private var gearChange: GearChange? = null
    private var gearChangeExamCount = 0
    private var pullOverEndExam: PullOverEndExam? = null
    private var pullOverEndExamCount = 0
    private var intersectionStraight: IntersectionStraight? = null
    private var intersectionStraightCount = 0
    private var turnRight: TurnRight? = null
    private var turnRightCount = 0
    private var turnAroundExam: TurnAroundExam? = null
    private var turnAroundExamCount = 0
    private var crosswalkExam: CrosswalkExam? = null
    private var crosswalkExamCount = 0
    private var meetCar: MeetCar? = null
    private var meetCarCount = 0
    private var schoolExam: SchoolExam? = null
    private var schoolExamCount = 0
    private var busStopExam: BusStopExam? = null
    private var busStopExamCount = 0
    /**
     * The only public member here, so code outside this class can read it and also replace it,
     * including with null; a null check cannot assume this class alone assigns it.
     */
    var drivingInNight: DrivingInNight? = null
    private var preparationCarExam: PreparationCarExam? = null
    private var pullOverHalfway: PullOverHalfway? = null
    private var pullOverHalfwayCount = 0
    private var turnLeft: TurnLeft? = null
    private var turnLeftCount = 0
    /**
     * Nullable java.util.Queue. Once it exists, poll() returns null on an empty queue, while
     * remove() throws NoSuchElementException.
     */
    private var examQueue: Queue<Int>? = null
    private var examWithQueue = false
    private var preparateCarEndPlayVoiceLane = false
    private var startExamPlayVoiceLane = false
    private var startCarEndPlayVoiceLane = false
    private var lightEndPlayVoiceLane = false
    private var checkIdentityPlayVoiceLane = false

    private var isStopCar: Boolean = false

    private var oneGearAllDistance: Boolean = false
    private var fourGearAllShortDistance: Double = 0.0
    private var fourGearAllShortDistanceCheck: Double = 0.0
    private var autoWithoutRotate: Int = 0
    /**
     * Fixed at construction, like the other limit vals such as turnLightHoldMillerMax and
     * oneGearLimitMiller.
     */
    private val speedLimitMin: Double

    /**
     * 项目开始行驶里程
     */
    private var itemStartDriverMiler: Double = 0.0
    private var startLane: Int = 0

    /**
     * 原始车道
     */
    private var originalLane: Int = 0

    /**
     * 超车车道
     */
    private var overtakeLane: Int = 0
    /**
     * 项目限制
     */
    private var projectLimit: ArrayList<Int>? = null
    /**
     * Long like stopCarStartTime, so differences between the two need no conversion.
     */
    private var noParkingStopCarStartTime: Long = 0

    private var parkingSideWay = 0

    /**
     * 压实线起始时间
     */
    private var touchSolidStartTime: Long = 0

    /**
     * 压虚线起始时间
     */
    private var touchDashStartTime: Long = 0

    /**
     * 压实线结束时间
     */
    private var touchSolidEndTime: Long = 0
    private var touchDashEndTime: Long = 0
    private var touchSolidStartMiller = 0.0
    private var touchDashStartMiller = 0.0
    private var touchSolidCount = 0

    private var firstTouchDashLLine: Boolean = false//是否压第一次虚线
    private var touchDashLineStartTime: Long = 0// 压虚线计时
    private var touchSolidLineStartTime: Long = 0// 压实线计时
    private var noParkingAreaStop = false

    private var backLaneState = 0

    private var overSpeedChecked = false

    /**
     * A Double, unlike the Long times such as touchSolidStartTime and stopCarStartTime; convert
     * explicitly before mixing them.
     */
    private var lastTurnLightTime: Double = 0.0
    /**
     * 里程
     */
    private var sumDistance: Double = 0.0

    private var stopCarTime: Long = 0

    /**
     * 停车开始时间
     */
    private var stopCarStartTime: Long = 0

    private var putGearStartCarTime: Double = 0.0
    private var getMaxSpeedTotal: Boolean = false

    private var lastSpeedTime: Double = 0.0
    private var getMaxSpeed: Boolean = false
    private var holdMaxSpeedTime = 0.0
    private var holdMaxSpeedTimeTotal = 0.0
    private var rotateLimit2: Int = 0
    private var rotateLimit: Int = 0
    private var lastRotateSpeed = 0
    private var rotateRun: Boolean = false
    private var rotateRun2: Boolean = false
    private var rotateCheckTime = 0.0
    /**
     * internal makes this visible to all code in the same module, so it can be changed from
     * outside this class.
     */
    internal var rotateSpeedChange = 0

    /**
     * 挂入档位起始时间
     */
    internal var gearStartTime: Long = 0
    /**
     * internal like gearStartTime and lastGear, so these gear start values can also be set from
     * elsewhere in the module.
     */
    internal var gearStartMiller = 0.0
    internal var lastGear = 0
    private var gearTotalMiller = 0.0
    private var gearTotalTime: Long = 0
    private var gearsDistance = 0.0
    private var gearChangeCount = 0
    /**
     * Tasks scheduled on a java.util.Timer run on that timer's own background thread, not on the
     * thread of handler. A Timer that has been cancelled can never schedule again, so a new
     * instance is needed after cancel().
     */
    private var timerGear: Timer? = null

    /**
     * 保持最大速度行驶距离
     */
    private var holdMaxSpeedMiller: Double = 0.0
    private var holdMaxSpeedMillerTotal = 0.0

    /**
     * 一档行驶耗时
     */
    private var oneGearDrivingTime: Double = 0.0
    private var oneGearDrivingTimeAll: Double = 0.0

    /**
     * 一档行驶距离
     */
    private var oneGearDrivingMiller: Double = 0.0

    /**
     * 一档行驶总距离
     */
    private var oneGearDrivingMillerAll = 0.0

    /**
     * 三档行驶总距离
     */
    private var threeGearDrivingMillerAll = 0.0

    /**
     * 2档行驶总距离
     */
    private var twoGearDrivingMillerAll = 0.0

    /**
     * 五档行驶总距离
     */
    private var fiveGearDrivingMillerAll = 0.0

    /**
     * 四档行驶总距离
     */
    private var fourGearDrivingMillerAll = 0.0

    /**
     * 五档行驶总耗时
     */
    private var fiveGearDrivingTimeAll = 0.0

    /**
     * 四档行驶总耗时
     */
    private var fourGearDrivingTimeAll = 0.0

    /**
     * 五档行驶距离
     */
    private var fiveGearDrivingMiller: Double = 0.0

    /**
     * 四档行驶距离
     */
    private var fourGearDrivingMiller: Double = 0.0

    private var recentSpeedKmh = 0.0

    private var speedByMiller = 0.0
    /**
     * Kept as a Long, unlike the Double recentSpeedKmh and speedByMiller it sits beside.
     */
    private var speedByMillerLastTime: Long = 0

    private var handBrakeDownInTime: Boolean = false
    private var gearSpeedShortDeal: Boolean = false
    private var gearSpeedLongtDeal: Boolean = false
    private var gearSpeedAdaptChecking: Boolean = false
    private var gearSpeedAdaptTime: Double = 0.0
    private var gearSpeedIntervalTime: Double = 0.0
    private var minOvertakeSpeed: Int = 0
    private var minBackSpeed: Int = 0

    /**
     * 上次未进档状态开始
     */
    private var lastNoGearTime: Double = 0.0

    /**
     * 计算使用离合时间
     */
    private var useCluthTime: Double = 0.0
    private var handBrakeDownTime: Double = 0.0

    private var turnLightCount = 0
    private var turnLightHoldMiller = 0.0

    /**
     * A val, so the limit set at construction cannot be changed during an exam, while
     * turnLightHoldMiller below it keeps changing.
     */
    private val turnLightHoldMillerMax: Double
    private var turnLightHoldTime = 0.0
    private val turnLightHoldTimeMax: Double
    private var turnLightTime = 0.0
    private var smallTrunLightTime = false
    private var isStopCarCheckGear = false
    private var isStartCarNoHandBrake = false
    private var isJoinVoiceArea = false//判断是否已进入汇合语音区域
    private var isOpenLeftLight = false//是否打开左侧方向灯
    private var putGearStartCar: Boolean = false
    private var firstStart: Boolean = false

    private var idAuth: Boolean = false

    private val changeLineEndTimeLightRunnable: Runnable
    private val gear0Speed: List<String>
    private val gear1Speed: List<String>
    private val gear2Speed: List<String>
    private val gear3Speed: List<String>
    private val gear4Speed: List<String>
    private val gear5Speed: List<String>
    private var carDistance: CarDistanceArea3DUtils? = null
    private var lineBeanpark: CarDistanceReverLineBean? = null
    /**
     * Long intervals, matching the Long touchSolidStartTime and touchDashStartTime rather than the
     * Double times.
     */
    private var touchSolidIntervalTime: Long = 0
    private var touchDashIntervalTime: Long = 0

    private var speedChangeCheckMode = 0
    private var speedChangeReCheckMode = 0
    private var speedChangeCheckTime = 0
    private var breakValue = 0.0
    private var breakTime = 0.0

    private var fireWithGearJudgeOpen = false
    private var laneCloseMiller = 0.0
    private var laneCloseTime: Long = 0
    private var fourGearDistanceToShortDistance = false
    private var fourGearSpecailCount = 0
    private var fourGearSpecialMillerGet = false
    private var fourGearSpecialStartMiller = 0.0
    private var fourGearSpecialStartTime = 0.0
    private var fourGearSpecialTimeGet = false
    private var fourGreaDrivingMillerWithoutCluth = 0.0
    private var fourGearDistanceToSpeed = false
    private var fiveGearDistanceToSpeed = false
    private var fiveGearSpecailCount = 0
    private var fiveGearSpecialMillerGet = false
    private var fiveGearSpecialStartMiller = 0.0
    private var fiveGearSpecialTimeGet = false
    private var fiveGearSpecialStartTime = 0.0
    private var laneFrontClose = false
    private var laneFinishedLight = false
    private var laneFinishMiller: Double = 0.0
    private var laneFinishTime: Long = 0
    private var laneCount = 0
    private var laneState: Int = 0
    private var laneNoUseLight = false

    private var laneCheckLight: Boolean = false
    private var oneGearSingledistance = false
    private var twoGearSingledistance = false
    private var twoGearAlldistance = false
    private var threeGearSingledistance = false
    private var threeGreaTimeGet = false
    private var laneBeforeLight = false
    private var laneEndMiller = 0.0
    private var laneEndTime = 0.0
    private var laneFinishLightRunnable: Runnable? = null
    private var checkGearInTime: Boolean = false
    private var oneTwoGearSingledistance: Boolean = false

    private var parkingBrakeRunnable: Runnable? = null
    private var parkingHandBrakeRunnable: Runnable? = null
    private var parkingGearRunnable: Runnable? = null
    private var parkingBrakeRun = false
    private var parkingHandBrakeRun = false
    private var parkingGearRun = false
    private var isCheckLane = false

    private var joinType = 0

    private var checkOvertakeSpeed: Boolean = false

    private var autoFinishClassAndMiller = false
    private var autoFinishClassNum = 0
    private var autoFinishMiller = 0.0
    private var autoLowSpeedMiller = 0.0
    private var autoLowSpeedRun = false
    private var boardMode = 0
    private var brakeArea: Region? = null
    private var brakeBoardJustInProject = false
    private var brakeInTime: Long = 0
    private var brakeNoFire = false
    private var brakeWithBoard = false
    private var clutchNoFire = false
    private var endAroundCloseLightMiler = 0.0
    private var endAroundOpenLightMiler = 0.0
    private var endAroundOpenLightTime: Long = 0
    private var endChangingLaneCarCloseLightMiler = 0.0
    private var endLeftCloseLightMiler = 0.0
    private var endLeftOpenLightMiler = 0.0
    private var endLeftOpenLightTime: Long = 0
    private var endMeetCarCloseLightMiler = 0.0
    private var endOvertakeCloseLightMiler = 0.0
    private var endPullOverCloseLightMiler = 0.0
    private var endRightCloseLightMiler = 0.0
    private var endRightOpenLightMiler = 0.0
    private var endRightOpenLightTime: Long = 0
    private var endStartCarCloseLightMiler = 0.0
    private var examStart = false
    private var exitExam = false
    private var finggerTouched = false
    private var finishProjectTouchPullOverEnd = false
    private var finishWay = 0
    private var frontVoice = false
    private var frontVoicePlay = false
    private var hornStartTime: Long = 0
    private var hornTime: Long = 0
    private var isAutoItem = false
    private var isAutoOverBack = false
    private var isExamStartCheck = false
    private var isFootBrakeUp = false
    private var isGearFootBrakeUp = false
    private var isPullStopCar = false
    private var isTouchCenterCircl = false
    private var lastUpdateLocationTime: Long = 0
    private var lightState = 0
    private var noGearsMove = false
    private var openLightNoStreeingWheelStartAngle = 0.0
    private var openLightNoStreeingWheelStartTime: Long = 0
    /**
     * Both set once at construction; only the start angle and start time beside them change.
     */
    private val openLightNoStreeingWheelTime: Double
    private val openLightNoStreeingWheelAngle: Double
    private var projectNow = 0
    private var timeTotal = 0
    /**
     * TextView is an Android view, so it may only be changed from the main thread. It stays null
     * until assigned.
     */
    private var tvCurItem: TextView? = null
    private var tvFourGearInfo: TextView? = null
    private var warnLightOpenTime: Long = 0
    private val aa: String
    /**
     * HashMap keeps no key order, so iterating it follows neither insertion order nor numeric key
     * order.
     */
    private val hashMap: HashMap<Int, String>
    private var currentLocation: Location? = null
}
