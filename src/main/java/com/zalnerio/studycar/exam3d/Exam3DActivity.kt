/*
 * Replays a recorded driving-exam trajectory inside an embedded Unity 3D scene, and at the same
 * time mirrors live car signals into the screen and into the exam engine. onCreate attaches the
 * Unity player and sends its first setup messages. Each onResume builds a new MainExam and
 * CarTrajectory and then calls getKm3Guiji or getKm2Guiji. Those methods read the trajectory
 * header, start the map loads and parse the file; the parse callbacks move the progress bar, the
 * project label, spoken prompts and the score lists. EventBus handlers and
 * examOperation/lightOperation write the car state into mCar, and they notify mainExam only when a
 * value changes.
 */
package com.zalnerio.studycar.exam3d

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.R
import com.zalnerio.studycar.data.AccountInfo
import com.zalnerio.studycar.databinding.ActivityMockExam4Binding
import com.zalnerio.studycar.exam.MainExam
import com.zalnerio.studycar.exam.bean.KplEvent
import com.zalnerio.studycar.exam.bean.TtsTextDomain
import com.zalnerio.studycar.exam.domain.SignalEnum
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.LocationManagerKM2
import com.zalnerio.studycar.exam.manager.Project
import com.zalnerio.studycar.exam.manager.boardRule
import com.zalnerio.studycar.exam.util.CarDistanceEvent
import com.zalnerio.studycar.exam3d.adapter.ExamDeductPointAdapter2
import com.zalnerio.studycar.exam3d.adapter.FractionHolder
import com.zalnerio.studycar.exam3d.adapter.ProjectHolder
import com.zalnerio.studycar.exam3d.bean.ExamDeductPointsBean
import com.zalnerio.studycar.exam3d.bean.ProjectsBean
import com.zalnerio.studycar.exam3d.utils.Constant
import com.zalnerio.studycar.home.bean.MyEventBus
import com.zalnerio.studycar.lky.CoachRecordDetailsActivity
import com.zalnerio.studycar.lky.RecordDetailsActivity
import com.zalnerio.studycar.util.CarTrajectory
import com.zalnerio.studycar.util.TextToSpeechUtil
import com.zalnerio.studycar.util.ToolUtil
import com.torrizo.exam.ExamCallback
import com.unity3d.player.UnityPlayer
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.ArrayList
import java.util.Locale

/**
 * Listens for clicks on its own views and implements ExamCallback, because onResume passes this
 * activity to MainExam as both context and callback target. That is how the onExamStatus,
 * onDecuteInfo, onMillerChange and related callbacks arrive here.
 */
class Exam3DActivity : MockExamBaseActivity(), View.OnClickListener, ExamCallback {

    /**
     * Inflated in onCreate, and almost every view access goes through it. Nothing may touch it
     * before onCreate has run.
     */
    lateinit var mViewBinding: ActivityMockExam4Binding

    private val handler = Handler()
 
    /**
     * Name of the project last spoken aloud during replay. FileProgress speaks a project only when
     * its name differs from this value. It is reset to "" when the user seeks or when no project
     * covers the current index, so the next project entered is announced again.
     */
    var voiceText: String? = ""
    /**
     * Holds the player supplied by the base class. exit() sets it to null, so the teardown in
     * onDestroy runs only once.
     */
    private var mUnity: UnityPlayer? = null
    /**
     * First set from the "name" extra in onResume, then overwritten with "KM3" or "KM2".
     * updateCarLocation receives it as text, so a null value would reach it as "null".
     */
    private var kemu: String? =null
    /**
     * Replay engine for the recorded file. onResume stops it and replaces it each time. The seek
     * bar, the pause button and both score lists drive it through setIdx, isPaused and setStop.
     */
    var carTrajectory: CarTrajectory? = null
    private  var carId: String?=null
    /**
     * Replay index seen on the previous FileProgress tick. A scoring prompt at index i is spoken
     * only when this differs from i, so a repeated tick at the same index stays silent.
     */
    var miaoNum: Int=0
    /**
     * Overrides the base property and is assigned app.location in onCreate. Reading it before that
     * throws, because it is lateinit.
     */
    override lateinit var mLocation: LocationManager
    lateinit var mLocationkm2: LocationManagerKM2
    //语音播报类
    private var voice: TextToSpeechUtil? = null
    /**
     * Navigation intent shared by the back button and the back key. It is rebuilt on each use, so
     * its flags never carry over from one use to the next.
     */
    var myIntent: Intent? = null
    private var adapterProject: ProjectHolder? = null
    private var adapterFraction: FractionHolder? = null
    var voiceFraction: String =""
    /**
     * Cleared together with examDeductPointAdapter in clearText.
     */
    val deductList = ArrayList<ExamDeductPointsBean>()
    /**
     * Id of the exam project currently running, set by both updateExamItem overloads. The light
     * and fog/warn handlers compare it with 41600 to decide whether m41600 receives
     * setDialogLight.
     */
    private var projectParking = 0//当前考试项目

    /**
     * Time of the last "satellite abnormal" toast. It limits that warning to one toast per 10
     * seconds. 0 means no warning has been shown yet.
     */
    private var satelliteStartTime: Long = 0 // 卫星异常开始时间
    private var isFinish = false
    /**
     * Refreshed by every KplEvent.
     */
    private var lastMessageTime = System.currentTimeMillis()
    private lateinit var tvName: TextView

  private lateinit var examDeductPointAdapter: ExamDeductPointAdapter2

    /**
     * One-time setup: binds the layout, takes the shared car state, puts the Unity player into
     * unityView and configures the scene. Listeners are attached here. Per-session work is left to
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityMockExam4Binding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        tvName=findViewById(R.id.tv_name)
        // mCar is the application-wide car state. examOperation and lightOperation read it to
        // detect changes and write it when a value changes.
        mCar=app.carState

        // The player must be in the view hierarchy before the UnitySendMessage calls below can
        // show anything on screen.
        mUnity = mUnityPlayer
        mViewBinding.unityView.addView(mUnity)
        // Every message goes to the Unity object "MainControl" by method name, and every argument
        // is a string, so numbers are sent as text.
        UnityPlayer.UnitySendMessage("MainControl", "SetRate", "0.5")
        UnityPlayer.UnitySendMessage("MainControl", "SetChePaiColor", "2")
        // The licence-plate text comes straight from the "chepaihao" extra.
        UnityPlayer.UnitySendMessage("MainControl", "ShowChePai",intent.getStringExtra("chepaihao"))
        UnityPlayer.UnitySendMessage("MainControl", "showScan", "0")
        mLocation = app.location
        mViewBinding.imClose.setOnClickListener(this)
        mViewBinding.imClose1.setOnClickListener(this)
        mViewBinding.tvBack.setOnClickListener(this)
        mViewBinding.tvPart.setOnClickListener(this)
        mViewBinding.tvProject.setOnClickListener(this)
        mViewBinding.imLeft.setOnClickListener(this)
        mViewBinding.imPause.setOnClickListener(this)

    }

    /**
     * Runs on every resume and rebuilds the whole replay session: a new speech helper, a new exam
     * and a new trajectory. Returning to this screen therefore restarts the replay from index 0.
     * showLoading stays visible until a parse callback calls hideDialogLoading.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        // Created here, not in onCreate. onStop and onDestroy dereference it with !!, so it must
        // exist by the time they run.
        voice= TextToSpeechUtil(this)
        // A trajectory left from an earlier resume is stopped and dropped before a new one is
        // built below.
        if (carTrajectory != null) {
            carTrajectory!!.setStop(true)
            carTrajectory = null
        }
        mViewBinding.tvName.setText(intent.getStringExtra("name"))
        mViewBinding.tvMapText.setText(intent.getStringExtra("lineName"))
        ToolUtil.setImg(this@Exam3DActivity, mViewBinding.imTouxiang, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 2)
        kemu=intent.getStringExtra("name")
        examMode = intent.getIntExtra("examMode", 1)
        // Ends any exam from an earlier resume so that only one MainExam holds this activity as
        // its callback.
        if (mainExam != null) {
            mainExam?.endExam()
            mainExam = null
        }
        // MainExam receives this activity twice (context and callback), the mode taken from the
        // "examMode" extra (default 1) and the base class's tHandler.
        mainExam = MainExam(this, examMode, tHandler, this)
        mainExam!!.startExamVoice()
        carTrajectory = CarTrajectory()
        // The "type" extra defaults to 3. Missing or 3 loads as KM3; any other value, for example
        // 2, loads as KM2. kemu is set to match.
        if (intent.getIntExtra("type", 3)==3){
            kemu="KM3"
            getKm3Guiji()
        }else{
            kemu="KM2"
            getKm2Guiji()
        }

     // Only releasing the thumb has an effect. Dragging moves the bar but does not seek until the
     // finger lifts.
     mViewBinding.pbView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks only when the released position does not exceed the size of
                // getProjectsTime. With 120 entries, a release at 130 is ignored. Clearing
                // voiceText makes the project at the new position speak again.
                if (carTrajectory?.getProjectsTime()?.size!!>=seekBar.progress){
                    carTrajectory!!.setIdx(seekBar.progress)
                    voiceText = ""
                }
            }
        })
    }

    /**
     * Dispatches on event.id. Each id updates a different part of the screen, and the branches are
     * independent ifs.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageEvent(event: KplEvent) {
        lastMessageTime = System.currentTimeMillis()
        // Position update. Unity receives the centre of mLocation.pointList, not the raw event
        // location, as "x;y;angle;speed". Example: centre (12.5, 30.2), angle 90.0 and 15.7 km/h
        // give "12.5;30.2;90.0;15", because the speed is truncated with toInt.
        if (event.id == 300001) {
            //设置车和模型摆正
            val carLocation = mLocation.carLocation
            val location1: Location =event.location
            val point = calculateCenterPoint(mLocation.pointList)
            // The event's angle replaces the car's stored angle only when carOrientation is
            // non-zero. Otherwise the stored angle is sent unchanged.
            if (mLocation.carOrientation!=0.0 ){
                carLocation.angle=location1.angle
            }
            UnityPlayer.UnitySendMessage("MainControl", "updateLocation", point.x.toString() +";"+point.y+";"+carLocation.angle+";"+mCar.speedKmh.toInt())
            //上报当前信息
            if (mainExam != null) {
                // mainExam gets the stored car location, which may have just taken the event's
                // angle, tagged with the subject string.
                mainExam!!.updateCarLocation(mLocation.carLocation, ""+kemu)
            }
        }

        // Satellite status. The label reads "masterCount-quality|slaveCount-quality", and the same
        // quality value appears in both halves. Example: 18 and 16 satellites at quality 4 give
        // "18-4|16-4".
        if (event.id == 400001) {
            lastMessageTime = System.currentTimeMillis()
            mViewBinding.tvSatmaster.setText(
                mLocation.satNumMaster.toString() + "-" + mLocation.quality.toString() + "|" + mLocation.satNumSlave.toString() + "-" + mLocation.quality.toString()
            )
            //判断是否为RTK，开启定位检测
            if (mLocation.quality==4&&mLocation.satNumMaster>0&&mLocation.satNumSlave>0) {
                // The exam counts as ready only with quality 4 and at least one satellite on both
                // master and slave. Checking the flag first means the "ready" toast shows once per
                // transition, not on every event.
                if (!app.isSatelliteNormal) {
                    Toast.makeText(this, "卫星正常，可以考试了", Toast.LENGTH_SHORT).show()
                    app.isSatelliteNormal = true
                }
            } else {
                // Any other reading clears the ready flag at once, even between toasts.
                app.isSatelliteNormal = false
                // Warns on the first failure, or when more than 10 s have passed since the last
                // warning. Failures at 0 s, 3 s and 11 s give toasts at 0 s and 11 s. The timer is
                // not reset on recovery, so a new failure within 10 s of the last toast stays
                // silent.
                if (satelliteStartTime == 0L || System.currentTimeMillis() - satelliteStartTime > 10000) {
                    // 超过10秒，重置卫星异常开始时间
                    satelliteStartTime = System.currentTimeMillis()

                    // 添加提示信息，选用Toast
                    Toast.makeText(this, "卫星异常，请检查卫星连接是否正确", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Gear display. carType "0" shows the numeric gear. The middle branch always shows 未知. Any
        // other carType reads 10, 30 and 31 as D, R and P, and leaves the label unchanged for any
        // other code.
        if (event.id == 500001) {
            if (AppConfig.carType.equals("0")){
                if (event.signalBean.gear_num == -1) {
                    mViewBinding.tvCurGear.setText("未知")
                }else if (event.signalBean.gear_num == 0) {
                    mViewBinding.tvCurGear.setText("空挡")
                }else{
                    mViewBinding.tvCurGear.setText(event.signalBean.gear_num.toString()+"挡")
                }
            }else if (AppConfig.carType.equals("")){
                mViewBinding.tvCurGear.setText("未知")
            }else{
                if (event.signalBean.gear_num == -1) {
                    mViewBinding.tvCurGear.setText("未知")
                }else if (event.signalBean.gear_num == 0) {
                    mViewBinding.tvCurGear.setText("空挡")
                }else if (event.signalBean.gear_num == 10) {
                    mViewBinding.tvCurGear.setText("D挡")
                } else if (event.signalBean.gear_num == 30) {
                    mViewBinding.tvCurGear.setText("R挡")
                }else if (event.signalBean.gear_num == 31) {
                    mViewBinding.tvCurGear.setText("P挡")
                }
            }
        }

    }
    /**
     * Sends wheel-to-line distances to Unity as six two-decimal fields in this order: 0.00, left
     * front, left back, 0.00, right back, right front. Example: left front 0.356 becomes "0.36".
     * Unity is first told to show the tyre texts, then given the values.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageEvent(event: CarDistanceEvent) {

        if (event.flag=="cardistance"){
            val one = "%.2f".format(0.0)
            val two = "%.2f".format(event.carDistance.leftBeforeWheelDistance)
            val threeD = "%.2f".format(event.carDistance.leftBackWheelDistance)
            val four = "%.2f".format(0.0)
            val five = "%.2f".format(event.carDistance.rightBackWheelDistance)
            val six = "%.2f".format(event.carDistance.rightBeforeWheelDistance)
            var stringBuilder =one + ";" + two + ";" + threeD + ";" + four + ";" + five + ";" + six

            UnityPlayer.UnitySendMessage("MainControl", "showTireText", "1")
            UnityPlayer.UnitySendMessage("MainControl", "setTireTexts", stringBuilder)
        }else if (event.flag=="pageType"){

        }
    }
    /**
     * Forwards the tyre state to Unity as text. The replay end passes 0 through
     * onCarTireRotateState.
     */
    override fun tireRotate(state: Int) {
        UnityPlayer.UnitySendMessage("MainControl", "tireRotate", state.toString())

    }

    /**
     * Sets projectParking and maps the field-manoeuvre codes to labels: 0 is blank area, and
     * 20100, 20300, 20400, 20600 and 20700 are the named manoeuvres. Any other code leaves the
     * label as it was. The road-test codes are handled by the two-argument overload.
     */
    override fun updateExamItem(id: Int) {
        projectParking = id
        when (id) {
            0 -> {
                mViewBinding.tvCurState.text = "空白区域"
            }

            20300 -> {
                mViewBinding.tvCurState.text = "坡道起步"
            }

            20400 -> {
                mViewBinding.tvCurState.text = "侧方停车"
            }

            20700 -> {
                mViewBinding.tvCurState.text = "直角转弯"
            }
            20100->{
                mViewBinding.tvCurState.text = "倒车入库"
            }
            20600->{
                mViewBinding.tvCurState.text = "曲线行驶"
            }
        }
    }

    fun change2D3D(status: Int) {//0为2D地图，1为3D地图
        UnityPlayer.UnitySendMessage("MainControl", "change2D3D", status.toString())
    }

    fun showDecuteInfo(rule: boardRule, id: Int, desc: String) {
        Log.v(" MOCKEXAM2 "," rule.mistake ")
        rule.item
    }

    /**
     * When state is 1, the left icon lights if mCar.leftLight is 1, otherwise the right icon
     * lights if mCar.rightLight is 1; left wins if both are on. Any other state resets both icons
     * to unlit.
     */
    override fun onTurnLightState(state: Int) {
        if (state == 1) {
            if (mCar.leftLight == 1) {
                mViewBinding.ivTurnLeft.setImageResource(R.mipmap.icon_mock_exam_turn_left_check)
            } else if (mCar.rightLight == 1) {
                mViewBinding.ivTurnRight.setImageResource(R.mipmap.icon_mock_exam_turn_right_check)
            }
        } else {
            mViewBinding.ivTurnLeft.setImageResource(R.mipmap.icon_mock_exam_turn_left)
            mViewBinding.ivTurnRight.setImageResource(R.mipmap.icon_mock_exam_turn_right)
        }
    }

    /**
     * Both branches call initExam and then startExam on mainExam, which must be non-null here.
     */
    override fun updateExam(reProjectList: ArrayList<Project>?) {
        if (reProjectList != null) {
            mainExam!!.initExam()
            mainExam!!.startExam()
        } else {
            mainExam!!.initExam()
            mainExam!!.startExam()
        }
    }
    fun showToast( str:String) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show()
    }

    /**
     * 用户手动退出游戏，释放资源，避免内存泄漏
     */
    private fun exit() {
        // Finishes the activity, then detaches the Unity player from the layout before quitting
        // and destroying it. Clearing mUnity stops onDestroy from repeating this teardown.
        finish()
        if (mUnity != null) {
            mViewBinding.unityView.removeView(mUnity)
            mUnity!!.quit()
            mUnity!!.destroy()
            mUnity = null
        }
    }

    /**
     * Stops any speech in progress once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        voice!!.stopAll()
    }

    /**
     * Stops speech, then tears Unity down through exit() if the player is still attached. Pending
     * handler messages are removed after super.onDestroy.
     */
    override fun onDestroy() {
        voice!!.stopAll()
        if (mUnity != null) {
            exit()
            mUnity?.quit()
        }
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * These light helpers only forward the status to the Unity model as text and keep no state of
     * their own. mCar is updated by lightOperation.
     */
    fun changeLeftLight(status: Int) {
        UnityPlayer.UnitySendMessage("MainControl", "changeLeftLight", status.toString())
    }

    fun changeRightLight(status: Int) {
        UnityPlayer.UnitySendMessage("MainControl", "changeRightLight", status.toString())
    }

    fun changeLargeLight(status: Int) {
        UnityPlayer.UnitySendMessage("MainControl", "changeLargeLight", status.toString())
    }
    /**
     * Sends Unity's "changeBackLight" method despite the helper's spelling.
     */
    fun changeBcakLight(status: Int) {
        UnityPlayer.UnitySendMessage("MainControl", "changeBackLight", status.toString())
    }


    /**
     * Reacts only to CODE_UPDATEMiller. Distance is shown with two decimals in the default locale.
     */
    override fun onMillerChange(code: Int, driveMiller: Double, speed: Double) {
        if (mainExam == null) return
        if (code == mainExam!!.CODE_UPDATEMiller) {
            mViewBinding.tvDistance.text =String.format(Locale.getDefault(), "%.2f", driveMiller)
            // While parked, the speed label is forced to 0 and speedKmh is zeroed, whatever speed
            // was reported.
            if (mCar.parking) {
                mViewBinding.tvSpeed.setText("0")
                // With Constant.type 0, the parked gear becomes 0 when isClutchToNGear is set.
                // Otherwise it becomes -1 only when nGearUse is on and isNoGear is false; in every
                // other case the gear is left as it was.
                if (Constant.type==0)
                {
                    if (app.gearSourceBean.isClutchToNGear){
                        mCar.gears = 0
                    }else{
                        if (app.gearSourceBean.isnGearUse()&&!isNoGear){
                            mCar.gears=-1
                        }
                    }

                }
                mCar.speedKmh = 0.0
            } else {
                mViewBinding.tvSpeed.setText(speed.toInt().toString())
            }
        }
    }

    /**
     * Exam start and exam end do nothing here. Project start updates the label through the
     * two-argument updateExamItem, and both project start and project end are recorded only for
     * positive ids.
     */
    override fun onExamStatus(code: Int, id: Int, isDeductPoints: Boolean, recordMessage: String) {
        if (mainExam != null && code == mainExam!!.CODE_EXAMSTART) {
            //考试开始
        } else if (mainExam != null && code == mainExam!!.CODE_PROJECTSTART) {
            //项目开始
            updateExamItem(id, isDeductPoints)
            if (id > 0) {
            recordProjectStart(id.toString())
            }
        } else if (mainExam != null && code == mainExam!!.CODE_PROJECTEND) {
            //项目结束
            if (id > 0) {
            recordProjectEnd(id.toString())
            }
        } else if (mainExam != null && code == mainExam!!.CODE_EXAMEND) {
            //考试结束
        }
    }

    /**
     * Acts only on CODE_EXAMRESUME and restarts the exam through updateExam.
     */
    override fun onExamResume(code: Int, reProjectList: ArrayList<Project>?) {
        if (mainExam != null && code == mainExam!!.CODE_EXAMRESUME) {
            //回复考试
            updateExam(reProjectList)
        }
    }

    /**
     * A deduction is passed to showDecuteInfo and then recorded with its rule and project id.
     */
    override fun onDecuteInfo(code: Int, rule: boardRule, id: Int, source: Int, desc: String) {
        if (mainExam != null && code == mainExam!!.CODE_DECUTEINFO) {
            //扣分
                showDecuteInfo(rule, id, desc)
            recordDecuteInfo(rule, id)
        }
    }

    /**
     * Forwards the tyre rotation state to Unity through tireRotate.
     */
    override fun onCarTireRotateState(currentStatus: Int) {
        tireRotate(currentStatus)
    }

    override fun exitExamText() {
    }

    /**
     * Empties the deduction list and then refreshes its adapter, so the list on screen matches the
     * empty data.
     */
    fun clearText() {
        deductList.clear()
        examDeductPointAdapter.notifyDataSetChanged()
    }

    /**
     * Reads the whole trajectory file, splits it on "##" and takes the second chunk as a header of
     * "#"-separated fields. Field 3 becomes AppConfig.lineID and field 6 becomes carId. Example:
     * "X##a#b#c#L7#e#f#C9##..." gives lineID "L7" and carId "C9". Fewer than two chunks or seven
     * fields throws an index exception.
     */
    fun getKm3Guiji() {
        val data: String = carTrajectory!!.ReaderFile(AppConfig.guijiFilePath)
        // dropLastWhile removes only trailing empty pieces. Empty pieces in the middle keep their
        // positions, so the field indices stay fixed.
        val s = data.split("##".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val dataz = s[1].split("#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        for (s1 in dataz) {
            // Logs each header field on its own line.
            Log.e("3333",s1)
        }
        // AppConfig.lineID is global, so every screen that reads it sees the loaded route.
        AppConfig.lineID= dataz[3]
        carId=  dataz[6]

        //加载2D地图
        Thread {
            // The 2D map is parsed into app.map on a separate thread, and only when a path is
            // configured. Nothing here waits for it to finish.
            if (AppConfig.map2dFilePath.isNotEmpty()) {
                app.map.parseXmlFromAssets(app, AppConfig.map2dFilePath)
            }
        }.start()
        //加载3D地图
        val model3d: String = AppConfig.carModel3dFileName
        val map3d: String = AppConfig.model3dFileName
        UnityPlayer.UnitySendMessage(
            "MainControl",
            "loadModelCar3D",
            "jar:file://" + AppConfig.car3dFilePath + ";" + model3d
        )
        UnityPlayer.UnitySendMessage(
            "MainControl",
            "loadModelMap3D",
            "jar:file://" + AppConfig.map3dFilePath + ";" + map3d
        )
        // setStop(false) undoes any earlier stop, so the new parse can play.
        carTrajectory!!.setStop(false)
        // The callbacks below may arrive off the main thread. Each one that changes views wraps
        // the change in runOnUiThread.
        carTrajectory!!.parseFile(
            AppConfig.guijiFilePath,
            object : CarTrajectory.FileCallBack {
                // A null result leaves the screen untouched. Otherwise the bar runs from 0 to the
                // length at the last time index. tvTime reformats endTime: "03:25" becomes
                // "03分25秒". An empty score list shows layKong in place of the list, but the
                // project list is always filled.
                override fun FileFinish(
                    result: List<String>?,
                    endTime: String
                ) {
                    if (result != null) {
                        runOnUiThread {
                            mViewBinding.pbView.max = carTrajectory!!.getLength(
                                carTrajectory!!.getTimeList().size - 1
                            )
                            mViewBinding.pbView.progress = 0
                            //时分秒
                            mViewBinding.tvStartTime.text = "00:00"
                            mViewBinding.tvEndTime.text = endTime
                            mViewBinding.tvTime.text =
                                endTime.replace(":", "分") + "秒"
                            mViewBinding.tvDistance.text =
                                carTrajectory!!.licheng.toString() + "m"
                            mViewBinding.tvScore.text =
                                "得分：" + carTrajectory!!.fen // 总得分
                            if (carTrajectory!!.getFractionList().size == 0) {
                                mViewBinding.layKong.visibility =
                                    View.VISIBLE
                            } else {
                                mViewBinding.layKong.visibility =
                                    View.GONE
                                //得分项目适配器
                                fractionAdapter(
                                    carTrajectory!!.getFractionList()
                                )
                            }
                            //得分项目适配器
                            projectAdapter(carTrajectory!!.getProjectsList())
                        }
                    }
                }

                // A parse failure only dismisses the loading dialog; the labels keep their
                // defaults.
                override fun FileException() {
                    hideDialogLoading()

                }

                // Called for each replay index i with the elapsed-time text. The first project
                // whose [startFraction, endfraction] contains i wins. The else-if branch catches i
                // equal to a start that lies above its end. Example: projects 10–40 and 50–80;
                // i=55 selects the second project, and i=45 matches none.
                override fun FileProgress(i: Int, endTime: String?) {
                    hideDialogLoading()
                    runOnUiThread {
                        var flag = false
                        // The loop breaks at the first match, so overlapping projects resolve to
                        // the one listed first.
                        for (j in 0 until carTrajectory?.getProjectsList()?.size!!) {
                            if (carTrajectory!!.getProjectsList()[j].startFraction <= i && i <= carTrajectory!!.getProjectsList()[j].endfraction) {

                                mViewBinding.tvCurState.text =
                                    carTrajectory!!.getProjectsList()[j].projectsName
                                if (carTrajectory!!.getProjectsList()[j].projectsName != null) {
                                    projectText(carTrajectory!!.getProjectsList()[j].projectsName)
                                    // The name is spoken only when it differs from voiceText.
                                    // Staying inside one project for many ticks speaks it once.
                                    if (!voiceText.equals(carTrajectory!!.getProjectsList()[j].projectsName)) {
                                        voice!!.playVoice(
                                            TtsTextDomain(
                                                carTrajectory!!.getProjectsList()[j].projectsName,
                                                true
                                            )
                                        )
                                        voiceText =
                                            carTrajectory!!.getProjectsList()[j].projectsName
                                    }
                                }
                                flag = true
                                break
                            } else if (carTrajectory!!.getProjectsList()[j].startFraction == i) {
                                mViewBinding.tvCurState.text =
                                    carTrajectory!!.getProjectsList()[j].projectsName
                                if (carTrajectory!!.getProjectsList()[j].projectsName != null) {
                                    projectText(carTrajectory!!.getProjectsList()[j].projectsName)
                                    if (!voiceText.equals(carTrajectory!!.getProjectsList()[j].projectsName)) {
                                        voice!!.playVoice(
                                            TtsTextDomain(
                                                carTrajectory!!.getProjectsList()[j].projectsName,
                                                true
                                            )
                                        )
                                        voiceText =
                                            carTrajectory!!.getProjectsList()[j].projectsName
                                    }
                                }
                                flag = true
                                break
                            }
                        }
                        // Outside every project, the label and the Unity tip switch to normal
                        // driving. voiceText is cleared so the next project entered is announced.
                        if (!flag) {
                            mViewBinding.tvCurState.text = "正常行驶"
                            projectText("正常行驶")
                            voiceText = ""
                        }
                        // A score entry whose start equals i is spoken and shown in a 3-second
                        // popup. The break on miaoNum == i means that when several entries share
                        // the same start, only the first is announced.
                        for (j in carTrajectory?.getFractionList()?.indices!!) {
                            if (carTrajectory!!.getFractionList()[j].startFraction == i) {
                                if (miaoNum == i){
                                    break
                                }else{
                                    miaoNum=i
                                    voice!!.playVoice(TtsTextDomain(carTrajectory!!.getFractionList()[j].context, true))
                                    //倒计时弹窗样式
                                    MyView(mViewBinding.layItem, carTrajectory!!.getFractionList()[j].context)
                                }
                            }
                        }


                        // Set on every tick, so the guard above compares against the previous
                        // tick's index.
                        miaoNum = i
                        mViewBinding.tvStartTime.text = endTime
                        // The end is detected when the elapsed text equals the total time. The bar
                        // then fills, the label reads 结束, the Unity camera switches to view 3 and
                        // the tyres stop. Any other tick moves the bar to i.
                        if (mViewBinding.tvEndTime.text == endTime) {
                            mViewBinding.pbView.progress =  mViewBinding.pbView.max
                            mViewBinding.tvCurState.text = "结束"
                            UnityPlayer.UnitySendMessage(
                                "MainControl",
                                "changeCameraView",
                                "3"
                            )
                            onCarTireRotateState(0)
                        } else {
                            mViewBinding.pbView.progress = i
                        }
                    }
                }
            })
        // These run right after parseFile returns, without waiting for the parse. They switch
        // Unity to 3D, hide its built-in UI and initialise the exam.
        change2D3D(1)
        UnityPlayer.UnitySendMessage("MainControl", "showUI", "0")
        mainExam!!.initExam()

    }

    /**
     * Shows text in the popup layout and hides it after 3000 ms. Each call posts its own hide, so
     * with two calls 1 s apart the popup disappears 3 s after the first.
     */
    fun MyView(lay:LinearLayout,text:String){
        mViewBinding.tvContext.text=text
        lay.visibility=View.VISIBLE
        lay.postDelayed({
            lay.visibility=View.GONE
        },3000)
    }

    /**
     * Same flow as getKm3Guiji. The differences are that the 2D map goes into app.mapkm2 and that
     * the raw file and header chunk are logged.
     */
    fun getKm2Guiji() {
        val data: String = carTrajectory!!.ReaderFile( AppConfig.guijiFilePath)
        // Logs the whole file content before the split.
        Log.e("111111", data)

        val s = data.split("##".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        Log.e("2222", s[1])
        val dataz = s[1].split("#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        AppConfig.lineID= dataz[3]
        carId=  dataz[6]

        //加载2D地图
        Thread {
            // KM2 uses its own map object, so the KM3 map in app.map is not overwritten.
            if (AppConfig.map2dFilePath.isNotEmpty()) {
                app.mapkm2.parseXmlFromAssets(app, AppConfig.map2dFilePath)
            }
        }.start()
        //加载3D地图
        val model3d: String = AppConfig.carModel3dFileName
        val map3d: String = AppConfig.model3dFileName
        UnityPlayer.UnitySendMessage(
            "MainControl",
            "loadModelCar3D",
            "jar:file://" + AppConfig.car3dFilePath + ";" + model3d
        )
        UnityPlayer.UnitySendMessage(
            "MainControl",
            "loadModelMap3D",
            "jar:file://" + AppConfig.map3dFilePath + ";" + map3d
        )
        carTrajectory!!.setStop(false)
        // The callbacks repeat the KM3 logic: bar setup, project label and speech, score prompts,
        // and end detection.
        carTrajectory!!.parseFile(
            AppConfig.guijiFilePath,
            object : CarTrajectory.FileCallBack {
                override fun FileFinish(
                    result: List<String>?,
                    endTime: String
                ) {
                    if (result != null) {
                        runOnUiThread {
                            // Bar maximum is the length at the last time index, the same rule as
                            // for KM3.
                            mViewBinding.pbView.max = carTrajectory!!.getLength(
                                carTrajectory!!.getTimeList().size - 1
                            )
                            mViewBinding.pbView.progress = 0
                            //时分秒
                            mViewBinding.tvStartTime.text =  "00:00"
                            mViewBinding.tvEndTime.text = endTime
                            mViewBinding.tvTime.text =
                                endTime.replace(":", "分") + "秒"
                            mViewBinding.tvDistance.text =
                                 carTrajectory!!.licheng.toString() + "m"
                            mViewBinding.tvScore.text =
                                "得分：" + carTrajectory!!.fen // 总得分
                            if (carTrajectory!!.getFractionList().size==0){
                                mViewBinding.layKong.visibility= View.VISIBLE
                            }else{
                                mViewBinding.layKong.visibility= View.GONE
                                //得分项目适配器
                                fractionAdapter(carTrajectory!!.getFractionList())
                            }
                            //得分项目适配器
                            projectAdapter(carTrajectory!!.getProjectsList())
                        }
                    }
                }

                override fun FileException() {
                    hideDialogLoading()
                }

                // Unlike the KM3 version, endTime is declared non-null here.
                override fun FileProgress(i: Int, endTime: String) {
                    hideDialogLoading()
                    runOnUiThread {
                        var flag = false
                        // First project whose range contains i wins, with start == i as a
                        // fallback. See the KM3 callback for a worked example.
                        for (j in 0 until carTrajectory?.getProjectsList()?.size!!) {
                            if (carTrajectory!!.getProjectsList()[j].startFraction <= i && i <= carTrajectory!!.getProjectsList()[j].endfraction) {
                                mViewBinding.tvCurState.text =
                                    carTrajectory!!.getProjectsList()[j].projectsName
                                if (carTrajectory!!.getProjectsList()[j].projectsName != null) {
                                    projectText(carTrajectory!!.getProjectsList()[j].projectsName)
                                    if (!voiceText.equals(carTrajectory!!.getProjectsList()[j].projectsName)) {
                                        voice!!.playVoice(
                                            TtsTextDomain(
                                                carTrajectory!!.getProjectsList()[j].projectsName,
                                                true
                                            )
                                        )
                                        voiceText =
                                            carTrajectory!!.getProjectsList()[j].projectsName

                                    }
                                }
                                flag = true
                                break
                            } else if (carTrajectory!!.getProjectsList()[j].startFraction == i) {
                                mViewBinding.tvCurState.text =
                                    carTrajectory!!.getProjectsList()[j].projectsName
                                if (carTrajectory!!.getProjectsList()[j].projectsName != null) {
                                    projectText(carTrajectory!!.getProjectsList()[j].projectsName)
                                    if (!voiceText.equals(carTrajectory!!.getProjectsList()[j].projectsName)) {
                                        voice!!.playVoice(
                                            TtsTextDomain(
                                                carTrajectory!!.getProjectsList()[j].projectsName,
                                                true
                                            )
                                        )
                                        voiceText =
                                            carTrajectory!!.getProjectsList()[j].projectsName
                                    }
                                }
                                flag = true
                                break
                            }
                        }
                        // With no project matched, the label returns to normal driving and the
                        // next project entered will be spoken.
                        if (!flag) {
                            mViewBinding.tvCurState.text = "正常行驶"
                            projectText("正常行驶")
                            voiceText = ""
                        }
                        // Announces a score entry only when its start is i and the previous tick
                        // was a different index.
                        for (j in carTrajectory?.getFractionList()?.indices!!) {
                            if (carTrajectory!!.getFractionList()[j].startFraction == i) {
                                if (miaoNum == i){
                                    break
                                }else{
                                    miaoNum=i
                                    voice!!.playVoice(TtsTextDomain(carTrajectory!!.getFractionList()[j].context, true))
                                    //倒计时弹窗样式
                                    MyView(mViewBinding.layItem, carTrajectory!!.getFractionList()[j].context)
                                }
                            }
                        }

                        // Remembers this tick's index for the next tick's repeat check.
                        miaoNum = i
                        mViewBinding.tvStartTime.text = endTime
                        if (mViewBinding.tvEndTime.text == endTime) {
                            mViewBinding.pbView.progress = mViewBinding.pbView.max
                            mViewBinding.tvCurState.text = "结束"
                            UnityPlayer.UnitySendMessage(
                                "MainControl",
                                "changeCameraView",
                                "3"
                            )
                            onCarTireRotateState(0)
                        } else {
                            mViewBinding.pbView.progress = i
                        }
                    }
                }
            })

        // These run without waiting for the parse: switch to 3D, hide Unity's UI, initialise the
        // exam.
        change2D3D(1)
        UnityPlayer.UnitySendMessage("MainControl", "showUI", "0")
        mainExam!!.initExam()

    }

    /**
     * State of the left panel toggle: 2 means lay1 is shown, 1 means it is hidden. It starts at 2.
     */
    var zuoce = 2

    /**
     * Replay toggle: 2 means playing and 1 means paused, kept in step with carTrajectory.isPaused.
     */
    var isPlay = 2
  /**
   * Last tip text sent to Unity, so an unchanged text is not sent again.
   */
  var strProject = ""
     /**
      * Unity's ShowTips gets a message only when the text changes. "正常行驶" is sent as an empty tip,
      * which clears the tip.
      */
     fun projectText(text: String){
         if (strProject.equals(text)){

         }else{
             if (text.equals("正常行驶")){
                 strProject=text
                 UnityPlayer.UnitySendMessage("MainControl", "ShowTips", "")
             }else{
                 strProject=text
                 UnityPlayer.UnitySendMessage("MainControl", "ShowTips", text)

             }
         }
     }
    /**
     * rl1 is the score panel and rl2 is the project panel. Opening either one hides the other, so
     * at most one is visible at a time.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_close -> {
                mViewBinding.rl1.visibility = View.GONE
            }

            R.id.im_close1 -> {
                mViewBinding.rl2.visibility = View.GONE
            }

            // Tapping a panel's button while that panel is open closes it.
            R.id.tv_part -> {
                if (mViewBinding.rl1.visibility == View.VISIBLE) {
                    mViewBinding.rl1.visibility = View.GONE
                } else {
                    mViewBinding.rl1.visibility = View.VISIBLE
                    mViewBinding.rl2.visibility = View.GONE
                }
            }

            R.id.tv_project -> {
                if (mViewBinding.rl2.visibility == View.VISIBLE) {
                    mViewBinding.rl2.visibility = View.GONE
                } else {
                    mViewBinding.rl2.visibility = View.VISIBLE
                    mViewBinding.rl1.visibility = View.GONE
                }
            }

            // Stops the replay, then opens record details: RecordDetailsActivity when the
            // "pageType" subject is "1", CoachRecordDetailsActivity otherwise. This activity is
            // not finished here.
            R.id.tv_back ->
            {
                if (carTrajectory != null) carTrajectory!!.setStop(true)
                if (AccountInfo.getSubject("pageType").equals("1")) {
                    myIntent = Intent(
                        this@Exam3DActivity,
                        RecordDetailsActivity::class.java
                    )
                    // If that screen already exists, REORDER_TO_FRONT brings the existing instance
                    // forward instead of creating another.
                    if (MyApplocation.isActivityExists("com.zalnerio.studycar.lky.RecordDetailsActivity")) {
                        myIntent!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) // 给intent设置该属性，使activity不在新的task中开启，而是重新排序
                    }
                } else {
                    myIntent = Intent(
                        this@Exam3DActivity,
                        CoachRecordDetailsActivity::class.java
                    )
                    if (MyApplocation.isActivityExists("com.zalnerio.studycar.lky.CoachRecordDetailsActivity")) {
                        myIntent!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) // 给intent设置该属性，使activity不在新的task中开启，而是重新排序
                    }
                }
                startActivity(myIntent)
            }

            // Toggles lay1 and swaps the arrow icon to match the new state.
            R.id.im_left -> if (zuoce == 1) {
                zuoce = 2
                mViewBinding.lay1.visibility = View.VISIBLE
                mViewBinding.imLeft.setImageResource(R.mipmap.icon_gj_10)
            } else {
                zuoce = 1
                mViewBinding.lay1.visibility = View.GONE
                mViewBinding.imLeft.setImageResource(R.mipmap.icon_gj_11)
            }

            // Flips between playing and paused. The icon and carTrajectory.isPaused change
            // together.
            R.id.im_pause -> {
                if (isPlay == 1) {
                    isPlay = 2
                    mViewBinding.imPause.setImageResource(R.mipmap.icon_gj_17)
                    carTrajectory!!.isPaused = false
                } else {
                    isPlay = 1
                    mViewBinding.imPause.setImageResource(R.mipmap.icon_gj_20)
                    carTrajectory!!.isPaused= true
                }
            }


        }
    }
    /**
     * The back key follows the same navigation as the back button. It also hides the loading
     * dialog, and super.onKeyDown is skipped for this key. Every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideDialogLoading()
            // Stops the replay before leaving, so it does not keep running behind the details
            // screen.
            if (carTrajectory != null) carTrajectory!!.setStop(true)

            //直接返回
            if (AccountInfo.getSubject("pageType").equals("1")) {
                myIntent = Intent(
                    this@Exam3DActivity,
                    RecordDetailsActivity::class.java
                )
                if (MyApplocation.isActivityExists("com.zalnerio.studycar.lky.RecordDetailsActivity")) {
                    myIntent!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) // 给intent设置该属性，使activity不在新的task中开启，而是重新排序
                }
            } else {
                myIntent = Intent(
                    this@Exam3DActivity,
                    CoachRecordDetailsActivity::class.java
                )
                if (MyApplocation.isActivityExists("com.zalnerio.studycar.lky.CoachRecordDetailsActivity")) {
                    myIntent!!.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) // 给intent设置该属性，使activity不在新的task中开启，而是重新排序
                }
            }
            startActivity(myIntent)
            return false
        }
        return super.onKeyDown(keyCode, event)
    }



    /**
     * Road-test overload: sets projectParking and maps the 40100–41600 codes to labels, 41600
     * being night driving. Any other code leaves the label as it was.
     */
    fun updateExamItem(projectNum: Int, isDeductPoints: Boolean) {

        projectParking = projectNum
        when (projectNum) {
            40100 -> mViewBinding.tvCurState.text ="上车准备"
            40200 -> mViewBinding.tvCurState.text ="起步"
            40300 -> mViewBinding.tvCurState.text ="直线行驶"
            40400 -> mViewBinding.tvCurState.text ="加减档"
            40500 -> mViewBinding.tvCurState.text ="变更车道"
            40600 -> mViewBinding.tvCurState.text ="结束考试靠边停车"
            40601 -> mViewBinding.tvCurState.text ="中途靠边停车"
            40700 -> mViewBinding.tvCurState.text ="路口直行"
            40800 -> mViewBinding.tvCurState.text ="左转弯"
            40900 -> mViewBinding.tvCurState.text ="右转弯"
            41000 -> mViewBinding.tvCurState.text ="人行横道"
            41100 -> mViewBinding.tvCurState.text ="学校"
            41200 -> mViewBinding.tvCurState.text ="公交车站"
            41300 -> mViewBinding.tvCurState.text ="会车"
            41400 -> mViewBinding.tvCurState.text ="超车"
            41500 -> mViewBinding.tvCurState.text ="掉头"
            41600 -> mViewBinding.tvCurState.text ="夜间行驶"
            else -> {}
        }
    }

    /**
     * Receives one hardware signal and its status after the base class has handled it. The
     * branches compare row.index in order, and the first match wins. Most branches update the icon
     * first, then return if mCar already holds the value; otherwise they store it and notify
     * mainExam. The exam therefore sees only changes.
     */
    override fun examOperation(row:SignalEnum, status:Int){
        super.examOperation(row, status)

        // Status -1 means no reading and is dropped before any branch runs.
        if (status==-1)return
        // Turn signals go through lightOperation positions 12 and 13, which update state, Unity
        // and the exam. The icon is then set here.
        if (row.index==SignalEnum.Turn_Left_Light.index){
            lightOperation(12, status)
            when(status){
                0->{
                    mViewBinding.ivTurnLeft.setImageResource(R.mipmap.icon_mock_exam_turn_left)
                }
                1->{
                    mViewBinding.ivTurnLeft.setImageResource(R.mipmap.icon_mock_exam_turn_left_check)
                }
            }
        } else if (row.index==SignalEnum.Turn_Right_Light.index){
            lightOperation(13, status)
            when(status){
                0->{
                    mViewBinding.ivTurnRight.setImageResource(R.mipmap.icon_mock_exam_turn_right)
                }
                1->{
                    mViewBinding.ivTurnRight.setImageResource(R.mipmap.icon_mock_exam_turn_right_check)
                }
            }
        }else if (row.index==SignalEnum.Back_Light.index){
            // The back light goes straight to Unity; no car state is kept for it.
            UnityPlayer.UnitySendMessage(
                "MainControl", "changeBackLight",
                status.toString()+""
            )
        }else if (row.index==SignalEnum.Around_Front_Left.index){
            // Surround sensors map to mainExam.surround indices: 0 left back, 1 right back, 2 left
            // front, 3 right front. A repeated status returns before calling surround.
            if (status == 1) {
                if (mCar.surroundLeftFront) return
                mCar.surroundLeftFront = true
                mainExam!!.surround(2, true)
            } else {
                if (!mCar.surroundLeftFront) return
                mCar.surroundLeftFront = false
                mainExam!!.surround(2, false)
            }
        }else if (row.index==SignalEnum.Around_Front_Right.index){
            if (status == 1) {
                if (mCar.surroundRightFront) return
                mCar.surroundRightFront = true
                mainExam!!.surround(3, true)
            } else {
                if (!mCar.surroundRightFront) return
                mCar.surroundRightFront = false
                mainExam!!.surround(3, false)
            }
        }else if (row.index==SignalEnum.Low_Light.index){
            lightOperation(10, status)
        }else if (row.index==SignalEnum.Around_Back_Left.index){
            if (status == 1) {
                if (mCar.surroundLeftBack) return
                mCar.surroundLeftBack = true
                mainExam!!.surround(0, true)
            } else {
                if (!mCar.surroundLeftBack) return
                mCar.surroundLeftBack = false
                mainExam!!.surround(0, false)
            }
        }else if (row.index==SignalEnum.Around_Back_Right.index){
            if (status == 1) {
                if (mCar.surroundRightBack) return
                mCar.surroundRightBack = true
                mainExam!!.surround(1, true)
            } else {
                if (!mCar.surroundRightBack) return
                mCar.surroundRightBack = false
                mainExam!!.surround(1, false)
            }
        }else if (row.index==SignalEnum.High_Light.index){
            lightOperation(11, status)
        }else if (row.index==SignalEnum.Width_Light.index){
            lightOperation(9, status)
        }else if (row.index==SignalEnum.Fog_Light.index){
            // Fog light: a repeated status is ignored. During project 41600 the dialog is notified
            // with code 13 before the new value is stored.
            if (mCar.fogLight == status) return
            if (projectParking==41600) {
                if (mainExam != null) {
                    if (mainExam!!.m41600 != null) {
                        mainExam!!.m41600!!.setDialogLight(13, status)
                    }
                }
            }
            mCar.fogLight = status
        }else if (row.index==SignalEnum.Warn_Light.index){
            // Warning light: notifies the 41600 dialog with code 3, stores the value, then tells
            // mainExam. lightOperation reads this value to decide whether turn-signal changes may
            // clear the other side.
            if (mCar.warnLight==status)return
            if (projectParking==41600) {

                if (mainExam != null) {
                    if (mainExam!!.m41600 != null) {
                        mainExam!!.m41600!!.setDialogLight(3, status)
                    }
                }
            }
            mCar.warnLight=status
            mainExam?.let {
                it.warnLight(status == 1)
            }
        }else if (row.index==SignalEnum.Back_Light.index){

        }else if (row.index==SignalEnum.Foot_Brake.index){
            // Foot brake: the icon always follows the signal, but mainExam.brake is called only on
            // a change.
            when (status) {
                1 -> {
                    mViewBinding.imgExamFootBrake.setImageResource(R.mipmap.icon_exam_foot_brake_y)
                    if (mCar.footBrake == 1) return
                    mCar.footBrake = 1
                    mainExam?.let {
                        it.brake(mCar.footBrake)
                    }
                }
                0 -> {
                    mViewBinding.imgExamFootBrake.setImageResource(R.mipmap.icon_exam_foot_brake_n)
                    if (mCar.footBrake == 0) return
                    mCar.footBrake = 0
                    mainExam?.let {
                        it.brake(mCar.footBrake)
                    }
                }
            }
            // By this point mCar.footBrake already equals status, so lightOperation(5) returns
            // early.
            lightOperation(5, status)
        }else if (row.index==SignalEnum.Hand_Brake.index){

            // Hand brake: the icon always updates, and mainExam.handBrake is called only when the
            // stored value changes.
            when (status) {
                1 -> {
                    mViewBinding.imgHandbrake.setImageResource(R.mipmap.icon_exam_handbrake_y)
                    if (mCar.handBrake == 1) return
                    mCar.handBrake = 1
                    mainExam?.handBrake(mCar.handBrake)

                }
                0 -> {
                    mViewBinding.imgHandbrake.setImageResource(R.mipmap.icon_exam_handbrake_n)
                    if (mCar.handBrake == 0) return
                    mCar.handBrake = 0
                    mainExam?.handBrake(mCar.handBrake)
                }
            }
        }else if (row.index==SignalEnum.Clutch.index){
            // The clutch only changes its icon; neither mCar nor mainExam is touched.
            when (status) {
                1 -> mViewBinding.imgClutch.setImageResource(R.mipmap.icon_exam_clutch_y)
                0 -> mViewBinding.imgClutch.setImageResource(R.mipmap.icon_exam_clutch_n)
            }
        }else if (row.index==SignalEnum.Safety_Belt.index){
            // Seat belt: the icon always updates, and the exam is told only when the value flips.
            when (status) {
                1 -> {
                    mViewBinding.imgSafetyBelt.setImageResource(R.mipmap.icon_exam_safety_belt_y)
                    if (mCar.safetyBelt == 1) return
                    mCar.safetyBelt = 1
                    mainExam?.safetyBelt(true)
                }
                0 -> {
                    mViewBinding.imgSafetyBelt.setImageResource(R.mipmap.icon_exam_safety_belt_n)
                    if (mCar.safetyBelt == 0) return
                    mCar.safetyBelt = 0
                    mainExam?.safetyBelt(false)
                }
            }
        }else if (row.index==SignalEnum.Horn.index){
            // Horn: a press notifies mainExam once through horn() with no argument. A release only
            // clears the state and the icon.
            when (status) {
                1 -> {
                    mViewBinding.imgLoudspeaker.setImageResource(R.mipmap.icon_exam_loudspeaker_y)
                    if (mCar.horn == 1) return
                    mCar.horn = 1
                    mainExam?.horn()
                }
                0 -> {
                    mCar.horn = 0
                    mViewBinding.imgLoudspeaker.setImageResource(R.mipmap.icon_exam_loudspeaker_n)
                }
            }
        }else if (row.index==SignalEnum.Door.index){
            // Door: the icon always updates, and mainExam.door is called only on a change.
            when (status) {
                1 -> {
                    mViewBinding.imgCarDoor.setImageResource(R.mipmap.icon_exam_car_door_y)
                    if (mCar.door == 1) return
                    mCar.door = 1
                    mainExam?.let {
                        it.door(true)
                    }
                }
                0 -> {
                    mViewBinding.imgCarDoor.setImageResource(R.mipmap.icon_exam_car_door_n)
                    if (mCar.door == 0) return
                    mCar.door = 0
                    mainExam?.let {
                        it.door(false)
                    }
                }
            }
        }else if (row.index==SignalEnum.Fire.index){
            // Status 1 stores fireAction 1 and any other status stores 0. mainExam is told only
            // when the value flips.
            if (status == 1) {
                mViewBinding.imgStartFire.setImageResource(R.mipmap.icon_exam_start_fire_y)
                if (mCar.fireAction == 1) return
                mCar.fireAction = 1
                mainExam?.fireAction(mCar.fireAction)
            } else {
                mViewBinding.imgStartFire.setImageResource(R.mipmap.icon_exam_start_fire_n)
                if (mCar.fireAction == 0) return
                mCar.fireAction = 0
                mainExam?.fireAction(mCar.fireAction)
            }
        }else if (row.index==SignalEnum.Seat.index){

        }else if (row.index==SignalEnum.Exterior_Mirror.index){

        }else if (row.index==SignalEnum.Rearview_Mirror.index){

        }else if (row.index==SignalEnum.Gears.index){
            // On an automatic car, a gear is reported to the exam only when it changes. beforeGear
            // takes the gear being left before gearChange gets it. Codes other
            // than 0, 10, 30 and 31 are ignored.
            if (mCar.isAuto){
                when (status) {
                    0 -> {
                        if (mCar.gears == 0) return
                        mViewBinding.tvCurGear.text="N"
                        beforeGear = mCar.gears
                        mainExam?.gearChange(beforeGear, 0)
                        mCar.gears = 0
                    }
                    10 -> {
                        if (mCar.gears == 10) return
                        mViewBinding.tvCurGear.text="D"
                        beforeGear = mCar.gears
                        mainExam?.gearChange(beforeGear, 10)
                        mCar.gears = 10
                    }
                    30 -> {
                        if (mCar.gears == 30) return
                        mViewBinding.tvCurGear.text="R"
                        beforeGear = mCar.gears
                        mainExam?.gearChange(beforeGear, 30)
                        mCar.gears = 30
                    }
                    31 -> {
                        if (mCar.gears == 31) return
                        mViewBinding.tvCurGear.text="P"
                        beforeGear = mCar.gears
                        mainExam?.gearChange(beforeGear, 31)
                        mCar.gears = 31
                    }
                }
                return
            }

        }else if (row.index==SignalEnum.Speed_KMH.index){
                // Speed 0 shows the GPS speed. Values up to 100 are shown as given, and values
                // above 100 leave the label unchanged.
                if (status == 0) {
                    mViewBinding.tvSpeed.setText(mCar.speedKmhGps.toString())
                } else if (status <= 100) {
                    mViewBinding.tvSpeed.setText(status.toString() + "")
                }

        }else if (row.index==SignalEnum.Rotate_Speed.index){
                // Rotate speed is shown only for values of 0 or more.
                if (status > -1) {
                    mViewBinding.tvRotateSpeed.setText(status.toString() + "")
                }
        }else if (row.index==SignalEnum.Engine.index){
                // Status 0 stores fireState 0 with the "y" icon; any other status stores 1 with
                // the "n" icon. mainExam is notified only on a change.
                if (status == 0) {
                    mViewBinding.imgExamFire.setImageResource(R.mipmap.icon_exam_fire_y)
                    if (mCar.fireState == 0) return
                    mCar.fireState = 0
                    mainExam?.fireState(mCar.fireState)
                } else {
                    mViewBinding.imgExamFire.setImageResource(R.mipmap.icon_exam_fire_n)
                    if (mCar.fireState == 1) return
                    mCar.fireState = 1
                    mainExam?.fireState(mCar.fireState)
                }
        }


            else if (row.index==SignalEnum.Gears_Simulate.index){
                // Ignored when Constant.type is 0. Otherwise mainExam gets the old and new gear
                // before mCar is updated.
                if (Constant.type == 0) return
                if (mCar.gears != status) {
                    mainExam?.gearChange(mCar.gears, status)
                    mCar.gears = status
                    // A manual car shows the raw gear number. An automatic car maps 0, 10, 30 and
                    // 31 to N, D, R and P and leaves the label unchanged for any other code.
                    if (!mCar.isAuto) {
                        mViewBinding.tvCurGear.setText(status.toString() + "")
                        return
                    }
                    when (mCar.gears) {
                        0 -> mViewBinding.tvCurGear.text="N"
                        10 -> mViewBinding.tvCurGear.text="D"
                        30 -> mViewBinding.tvCurGear.text="R"
                        31 -> mViewBinding.tvCurGear.text="P"
                    }
                }

        }
    }
    /**
     * Position picks one signal. Each case returns at once if mCar already holds the requested
     * value, so Unity and mainExam hear only changes. Positions with no case, such as 6 and 8, do
     * nothing.
     */
    private fun lightOperation(position: Int, status: Int) {
        when (position) {
            0 -> {
                //安全带
                if (status == 1) {
                    if (mCar.safetyBelt == 1) return
                    mCar.safetyBelt = 1
                    mainExam?.safetyBelt(true)
                } else {
                    if (mCar.safetyBelt == 0) return
                    mCar.safetyBelt = 0
                    mainExam?.safetyBelt(false)
                }
            }
            //喇叭
            1 -> if (status == 1) {
                if (mCar.horn == 1) return
                mCar.horn = 1
                mainExam?.horn(mCar.horn)
            } else {
                if (mCar.horn == 0) return
                mCar.horn = 0
                mainExam?.horn(mCar.horn)
            }

            //设置启动
            2 -> if (status == 1) {
                if (mCar.fireAction == 1) return
                mCar.fireAction = 1
                mainExam?.fireAction(mCar.fireAction)
            } else {
                if (mCar.fireAction == 0) return
                mCar.fireAction = 0
                mainExam?.fireAction(mCar.fireAction)
            }
            //车门
            3 -> if (status == 1) {
                if (mCar.door == 1) return
                mCar.door = 1
                mainExam?.door(true)
            } else {
                if (mCar.door == 0) return
                mCar.door = 0
                mainExam?.door(false)
            }
            //手刹
            4 -> if (status == 1) {
                if (mCar.handBrake == 1) return
                mCar.handBrake = 1
                mainExam?.handBrake(mCar.handBrake)
            } else {
                if (mCar.handBrake == 0) return
                mCar.handBrake = 0
                mainExam?.handBrake(mCar.handBrake)
            }
            //脚刹
            5 -> if (status == 1) {
                if (mCar.footBrake == 1) return
                mCar.footBrake = 1
                mainExam?.brake(mCar.footBrake)
            } else {
                if (mCar.footBrake == 0) return
                mCar.footBrake = 0
                mainExam?.brake(mCar.footBrake)
            }

            //点火
            7 -> if (status == 1) {
                // Here status 1 stores fireState 0 and any other status stores 1, matching the
                // Engine branch of examOperation.
                if (mCar.fireState == 0) return
                mCar.fireState = 0
                mainExam?.fireState(mCar.fireState)
            } else {
                if (mCar.fireState == 1) return
                mCar.fireState = 1
                mainExam?.fireState(mCar.fireState)
            }
            //位置灯 示宽
            9 -> if (status == 1) {
                if (mCar.widthLight == 1) return
                // During project 41600 each light change is also sent to m41600 with its own code:
                // 12 for width, 5 for low, 4 for high, 7 for left and 8 for right.
                if (projectParking==41600) {
                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(12, status)
                        }
                    }
                }
                mCar.widthLight = 1
                // Width lights show on the Unity model through changeShikuoLight.
                changeLedLight(1)
            } else {
                if (mCar.widthLight == 0) return
                if (projectParking==41600) {
                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(12, status)
                        }
                    }
                }
                mCar.widthLight = 0
                changeLedLight(0)
            }
            //近光
            10 -> if (status == 1) {
                if (mCar.lowLight == 1) return
                if (projectParking==41600) {

                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(5, status)
                        }
                    }
                }
                mCar.lowLight = 1
                // Unity's large light takes 1 for low beam and 2 for high beam.
                changeLargeLight(1)
                mainExam?.lowLight(mCar.lowLight)
            } else {
                if (mCar.lowLight == 0) return
                if (projectParking==41600) {

                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(5, status)
                        }
                    }
                }
                mCar.lowLight = 0
                changeLargeLight(0)
                mainExam?.lowLight(mCar.lowLight)
            }
            //远光
            11 -> if (status == 1) {
                if (mCar.hightLight == 1) return
                if (projectParking==41600) {
                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(4, status)
                        }
                    }
                }
                mCar.hightLight = 1
                changeLargeLight(2)
                mainExam?.hightLight(mCar.hightLight)
            } else {
                if (mCar.hightLight == 0) return
                if (projectParking==41600) {
                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(4, status)
                        }
                    }
                }
                mCar.hightLight = 0
                // Turning high beam off sets Unity back to 1, not 0, so the model shows low beam
                // whatever lowLight holds.
                changeLargeLight(1)
                mainExam?.hightLight(mCar.hightLight)
            }
            //左转向
            12 -> if (status == 1) {
                // Turning the left signal on lights left in Unity. Right is cleared unless the
                // warning light is on, so hazards keep both sides lit. mainExam.turnLight gets 1
                // for left, 2 for right and 0 for off.
                if (mCar.leftLight == 1) return
                if (projectParking==41600) {
                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(7, status)
                        }
                    }
                }
                mCar.leftLight = 1
                changeLeftLight(1)
                if (mCar.warnLight == 0) changeRightLight(0)
                mainExam?.turnLight(1)
            } else {
                if (mCar.leftLight == 0) return
                if (projectParking==41600) {
                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(7, status)
                        }
                    }
                }
                mCar.leftLight = 0
                // Turning off leaves the Unity lamp lit while the warning light is on.
                if (mCar.warnLight == 0) changeLeftLight(0)
                mainExam?.turnLight(0)
            }
            //右转向
            13 -> if (status == 1) {
                if (mCar.rightLight == 1) return
                if (projectParking==41600) {
                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(8, status)
                        }
                    }
                }
                mCar.rightLight = 1
                changeRightLight(1)
                // Mirror of the left case: the left lamp is cleared only when the warning light is
                // off.
                if (mCar.warnLight == 0) changeLeftLight(0)
                mainExam?.turnLight(2)
            } else {
                if (mCar.rightLight == 0) return
                if (projectParking==41600) {

                    if (mainExam != null) {
                        if (mainExam!!.m41600 != null) {
                            mainExam!!.m41600!!.setDialogLight(8, status)
                        }
                    }
                }
                mCar.rightLight = 0
                if (mCar.warnLight == 0) changeRightLight(0)
                mainExam?.turnLight(0)
            }
        }
    }
    /**
     * Sends width-light status to Unity's changeShikuoLight.
     */
    fun changeLedLight(status: Int) {
        UnityPlayer.UnitySendMessage("MainControl", "changeShikuoLight", status.toString())
    }

    fun turnLight(turn: Int) {
    }

    fun onItemLongClick(position: Int) {}

    /**
     * Fills the score list. Tapping an entry seeks to 5 indices before its start, or to the start
     * itself when it is 5 or less. An entry at 42 seeks to 37, one at 3 seeks to 3, and -1 is
     * ignored. The tap also closes the score panel and shows the entry's name.
     */
    fun fractionAdapter(list: List<ProjectsBean>) {
        //得分项目适配器
        adapterFraction =
            FractionHolder(this, list)
        val gridLayoutManager =
            GridLayoutManager(
                this@Exam3DActivity,
                1
            )
        // Only the adapter is attached to rv below.
        gridLayoutManager.orientation = RecyclerView.HORIZONTAL
        mViewBinding.rv.adapter = adapterFraction
        // The tapped position indexes the list passed in, so the adapter must show that same list
        // in that order.
        adapterFraction!!.SetOnClick { position ->
            if (list[position].startFraction != -1) {
                if (list[position].startFraction > 5) {
                    carTrajectory!!.setIdx(list[position].startFraction - 5)
                } else {
                    carTrajectory!!.setIdx(list[position].startFraction)
                }
                mViewBinding.rl1.visibility = View.GONE
                mViewBinding.tvCurState.text =
                    list[position].projectsName
            }
        }
    }

    /**
     * Fills the project list from entries with a non-empty name only. Tap positions therefore
     * refer to the filtered list, not the original. A tap uses the same 5-index lead-in rule as
     * the score list and closes the project panel.
     */
    fun projectAdapter(list1: List<ProjectsBean>) {
        //得分项目适配器
        val list = ArrayList<ProjectsBean>()
        // Keeps the original order and drops entries whose name is null or "".
        for (i in 0 until list1.size) {
            if (list1[i].projectsName != null && !list1[i].projectsName.equals("")) {
                list.add(list1[i])
            }
        }
        adapterProject =
            ProjectHolder(this, list)
        mViewBinding.rvProject.adapter = adapterProject
        adapterProject!!.SetOnClick { position ->
            if (list[position].startFraction != -1) {
                if (list[position].startFraction > 5) {
                    carTrajectory!!.setIdx( list[position].startFraction - 5)
                } else {
                    carTrajectory!!.setIdx( list[position].startFraction)
                }
                mViewBinding.rl2.visibility = View.GONE
                mViewBinding.tvCurState.text =
                    list[position].projectsName
            }
        }
    }

    /**
     * An Exit3D1 message stops the replay and then tears down Unity through exit(), which also
     * finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun helloEventBus(event: MyEventBus) {
        if (event.biaoshi.equals(AppConfig.Exit3D1)){
            carTrajectory!!.setStop(true)
            exit()
        }
    }

    companion object {
        @Subscribe(threadMode = ThreadMode.MainThread)
        fun helloEventBus(event: MyEventBus) {
            if (event.biaoshi.equals(AppConfig.WEBScanBack)) {

            }
        }
    }
}
