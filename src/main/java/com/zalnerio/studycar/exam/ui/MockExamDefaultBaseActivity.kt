/*
 * Base activity for mock-exam screens that turns incoming vehicle signal frames into exam
 * operations. onCreate fetches the car, rule, location and map managers from the application,
 * builds and initialises a MainExam, then registers with EventBus. Events then reach eventData on
 * the main thread. It either starts the exam or passes a SignalBean to refreshOBDInfo or
 * refreshIOInfo, which break the frame into examOperation(SignalEnum, Int) calls for subclasses to
 * handle. The ExamCallback methods are empty hooks, and the class also offers a click debounce and
 * a loading-dialog helper.
 */
package com.zalnerio.studycar.exam.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.exam.MainExam
import com.zalnerio.studycar.exam.bean.KplEvent
import com.zalnerio.studycar.exam.bean.SignalBean
import com.zalnerio.studycar.exam.domain.SignalEnum
import com.zalnerio.studycar.exam.domain.SignalEnum.*
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.torrizo.exam.Project
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.manager.boardRule
import com.zalnerio.studycar.view.myLoadingDialog
import com.torrizo.exam.ExamCallback

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

open class MockExamDefaultBaseActivity : AppCompatActivity(), ExamCallback {
    var eventBus: EventBus = EventBus.getDefault()

    /**
     * Runs on the main thread because of the ThreadMode, so overrides may touch views. Ids 300002,
     * 300003 and 300006 all do the same thing, and any other id is ignored. If mainExam is null,
     * nothing starts.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    open fun eventData(kplEvent: KplEvent) {
        // OBD serial port data
        if (kplEvent.id == 500001) {
            refreshOBDInfo(kplEvent.signalBean)
        } else if (kplEvent.id == 600001) {
            // IO serial port data
            refreshIOInfo(kplEvent.signalBean)
        }else if ( kplEvent.id == 300002){
            mainExam?.startExam()
        }else if ( kplEvent.id == 300003){
            mainExam?.startExam()
        }else if ( kplEvent.id == 300006){
            mainExam?.startExam()
        }
    }


    /**
     * These lateinit fields are set in onCreate, and reading one before that throws, so no event
     * handling may run earlier.
     */
    lateinit var mRule: RuleManager
    lateinit var mCar: CarStateManager
    lateinit var mLocation: LocationManager
    lateinit var map: MapManager
    lateinit var app: MyApplocation
    protected var mLoadingDialog: myLoadingDialog?=null

    val externalStorageDir: String = "/sdcard/xiaozhi/km3/mapFile"


    /**
     * Zero means no click recorded yet, which lets the first isClick call pass.
     */
    private var lastClickTime: Long = 0
    /**
     * Counts consecutive OBD frames reporting no ignition and zero rotation, so one stray frame
     * cannot report the engine as off.
     */
    private var bonfireCount = 0
    private var rotateSpeed:Int = 0
    var beforeGear: Int = 0
    var examMode: Int = 0
    val tHandler = Handler()
    protected var mainExam: MainExam?=null
    private var isBonfire = false
    var isClicking = false
    var isNoGear = false
    var mode=0
    var basicTraining = false

    var workMode = 0


    /**
     * Forwards each light, pedal, brake, belt, horn, door and around sensor value unchanged. Gear,
     * speed and engine are filtered first.
     */
    fun refreshOBDInfo(bean:SignalBean){

        examOperation(Low_Light,bean.lowLight)
        examOperation(High_Light,bean.highLight)
        examOperation(Turn_Left_Light,bean.leftLight)
        examOperation(Turn_Right_Light,bean.rightLight)
        examOperation(Width_Light,bean.widthLight)
        examOperation(Fog_Light,bean.fogLight)
        examOperation(Warn_Light,bean.warnLight)//应急灯信号
        examOperation(Back_Light,bean.backLight)//倒车灯
        examOperation(Foot_Brake,bean.footBrake)
        examOperation(Hand_Brake,bean.handBrake)
        examOperation(Clutch,bean.clutch)
        examOperation(Safety_Belt,bean.safetyBelt)
        examOperation(Horn,bean.horn)
        examOperation(Door,bean.door)

        // For automatic cars only, neutral or park map to 0, drive to 10 and reverse to 30,
        // checked in that order. A frame with no gear flag set sends no Gears operation.
        if (mCar.isAuto){
            if ( bean.gear_n==1 || bean.gear_p==1){
                examOperation(Gears,0)
            }else if (bean.gear_d==1){
                examOperation(Gears,10)
            }else if (bean.gear_r==1){
                examOperation(Gears,30)
            }
        }


        examOperation(Gears_Simulate,bean.gear_num)
        examOperation(Around_Front_Left, bean.leftFront)
        examOperation(Around_Front_Right,bean.rightFront)
        examOperation(Around_Back_Left, bean.leftRear)
        examOperation(Around_Back_Right, bean.rightRear)

        // Speed and rotation come from this frame only when the application's gear source is 0, so
        // other sources are not overwritten.
        if (app.gearSourceBean.source==0){
            rotateSpeed = bean.rotateSpeed
            examOperation(Speed_KMH, bean.speedKMH.toInt())
            examOperation(Rotate_Speed, bean.rotateSpeed)
        }

        // 发动机
        if (bean.fireIgnited==0){
            // Example: three frames in a row with fireIgnited 0 and rotateSpeed 0 raise the count
            // to 1, 2, 3, and only the third sends Engine 0. A frame with fireIgnited 0 but
            // nonzero rotation leaves the count unchanged.
            if (bean.rotateSpeed==0){
                bonfireCount++
                if (bonfireCount>2){
                    examOperation(Engine, 0)
                }
            }
        }else{
            bonfireCount = 0;
            // Resets the debounce count, then forwards only non-negative ignition values, so a
            // negative value sends nothing.
            if (bean.fireIgnited>-1){
                examOperation(Engine, bean.fireIgnited)
            }
        }

    }



    /**
     * Carries fewer signals than the OBD path and never touches speed, rotation or engine state.
     */
    fun refreshIOInfo(bean: SignalBean){
        examOperation(Low_Light,bean.lowLight)
        examOperation(High_Light,bean.highLight)
        examOperation(Turn_Left_Light,bean.leftLight)
        examOperation(Turn_Right_Light,bean.rightLight)
        examOperation(Width_Light,bean.widthLight)
        examOperation(Fog_Light,bean.fogLight)
        examOperation(Around_Front_Left, bean.leftFront)
        examOperation(Around_Front_Right,bean.rightFront)
        examOperation(Around_Back_Left, bean.leftRear)
        examOperation(Around_Back_Right, bean.rightRear)

        // IO supplies the gear only for manual cars, while automatic cars take their gear from the
        // OBD flags.
        if (!mCar.isAuto){
            examOperation(Gears, bean.gear_n)
        }
    }

    /**
     * Every signal passes through this no-op, so a subclass must override it to react to any
     * change.
     */
    open fun examOperation(enum: SignalEnum, state: Int) {}

    /**
     * These ExamCallback hooks are empty and only act when a subclass overrides them.
     */
    open override fun onTurnLightState(state: Int) {}

    open override fun onMillerChange(code: Int, driveMiller: Double, speed: Double) {}

    open override fun onExamResume(code: Int, reProjectList: ArrayList<Project>?) {}

    open override fun onExamStatus(code: Int, id: Int, isDeductPoints: Boolean, recordMessage: String) {}

    open override fun onCarTireRotateState(state: Int) {}


    //获取掉扣规则
    open override fun onDecuteInfo(code: Int, rule: boardRule, id: Int, source: Int, desc: String) {}

    /**
     * Uses integer division and remainder, so 125 gives "02分05秒". Minutes above 99 print all their
     * digits.
     */
    fun convertSecondsToMinutesSeconds(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d分%02d秒", minutes, remainingSeconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        app = application as MyApplocation
        mCar = app.getCarState()
        mRule = app.rule
        mRule.updata()
        mLocation = app.location
        map= app.map
        examMode = intent.getIntExtra("examMode",0)
        // MainExam gets this activity as context and as callback, plus tHandler.
        mainExam = MainExam(this,examMode, tHandler,this)
        mainExam?.initExam()
        // Registration comes last so that events only arrive once mCar, app and mainExam are set.
        eventBus.register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops MainExam's voices and unregisters, so no more signal events reach a destroyed
        // activity.
        mainExam?.mVoice?.stopAll()
        eventBus.unregister(this)
        finish()
    }

    /**
     * Debounces clicks to one per 500 ms. With a click at 1000, a call at 1300 returns false
     * without updating the time, and one at 1600 returns true.
     */
    fun isClick(): Boolean {

        if (lastClickTime > 0 && System.currentTimeMillis() - lastClickTime < 500) {
            return false
        }
        lastClickTime = System.currentTimeMillis()
        return true
    }

    open fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension and returns 0 when the system
        // defines none.
        val resId: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        return if (resId>0) context.getResources().getDimensionPixelSize(resId) else 0
    }


    /**
     * Reuses a dialog that already exists by dismissing and reshowing it. Cancelling it, for
     * example with back, closes the activity. A failure to show is caught and printed.
     */
    open fun showLoading(){
        if (mLoadingDialog==null){
            mLoadingDialog = myLoadingDialog(this)
            mLoadingDialog!!.setCanceledOnTouchOutside(false)
            mLoadingDialog!!.setCancelable(true)
            mLoadingDialog!!.setOnCancelListener {
                finish()
            }
        }else{
            mLoadingDialog!!.dismiss()
        }

        try {
            mLoadingDialog?.show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    open fun hideDialogLoading(){
        if (mLoadingDialog!=null){
            // Clears the field before dismissing, so the next showLoading builds a fresh dialog.
            val tmp = mLoadingDialog
            mLoadingDialog = null

            tmp!!.dismiss()
        }
    }


}
