/*
 * Runs the night-driving light item of an exam: fire or start picks one random light list,
 * startExam runs the opening checks, and startLight shows the light dialog and speaks the first
 * instruction. Each instruction follows a fixed cycle: playVoiceOperationLight loads and speaks
 * it, listener.stop sets isCheckLight and posts voiceFinishCheckLightRunnable, and a shared 200 ms
 * timer then calls checkLight until it scores the instruction and posts playVoiceLightRunable to
 * load the next one. All callbacks run through main.handler and share the flags isCheckLight,
 * isErrorLight and isPlayLightBefore with lightOperationPosition. When the position passes the
 * list, end stops timers, speech and pending runnables and ends project 41600.
 */
package com.zalnerio.studycar.exam

import android.util.Log

import com.zalnerio.studycar.exam.bean.LightRuleListBean
import com.zalnerio.studycar.exam.bean.TtsTextDomain
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.util.LightOperationDialogFragment
import com.zalnerio.studycar.exam.util.LogUtil
import com.zalnerio.studycar.util.TtsPlayListener

import java.util.Timer
import java.util.TimerTask

import kotlin.random.Random

/**
 * Takes its rule manager, car state and handler from mainExam. Most per-instruction fields below
 * are reset in playVoiceOperationLight each time a new instruction is loaded.
 */
class DrivingInNight(mainExam: BaseExam) {
    /**
     * Set once in init. Every rule read in this class uses getRule(id)!!, so each rule it reads
     * must exist, or the !! throws.
     */
    private val mRule: RuleManager
    private val mCar: CarStateManager
    private val main: BaseExam
    //启动灯光考试项目
    private var startProject = false
    //起火次数
    private var startFireCount = 1
    /**
     * Polls every 500 ms in startExam while the driver is asked to switch lamps off; cancelled
     * when that wait ends and again in end.
     */
    private val timerStart = Timer()

    //远光灯开启时刻
    private var openHighLightStartTime = 0L
    //远光灯开启时间
    private var openHighLightTime = 0L

    //车辆路程
    private var itemMiller = 0.0
    //下一个灯光播报延时
    private var nextLightDelayTime = 0L
    //操作灯光
    private lateinit var list: ArrayList<LightRuleListBean.Databean>
    //当前考试灯光操作
    private var lightOperationPosition = 0
    //当前灯光停留时长
    private var lightOperationTime = 0
    //当前灯光需要操作
    private var curNeedLight = 0
    //当前灯光操作延时
    private var lightOperationDelayTime = 0.0
    //操作远光灯的次数
    private var hightLightCount = 0
    //操作远光灯开始时间
    private var hightLightStartTime = 0L
    //操作远光灯结束时间
    private var hightLightEndTime = 0L
    //随机播放灯光
    private var random = 0
    //当前灯光开始操作时间
    private var lightOperationStartTime = 0L
    //当前灯光异常操作灯光播报时间
    private var playVoiceOperationLight = 0L
    //规则ID
    private var id = 0
    //规则分数
    private var score = 0
    //当前灯光对话框
    private var lightOperationDialog: LightOperationDialogFragment? = null

    //远近光交替间隔时长
    private var lowAndHighTime = 2.0
    /**
     * Least number of high/low alternations the dialog must count for the alternating instruction,
     * read from rule 3018007 in init and compared with lightOperationDialog.highAndLowCount in
     * case 14.
     */
    private var highAndLowCount = 0
    //正确操作灯光延时
    private var correctLightTime = 200
    //是否检查灯光
    private var isCheckLight = false
    //当前灯光正确操作开始
    private var correctLightStartTime = 0L
    //低光灯操作次数
    private var lowLightCount = 0
    //低光灯开始操作时间
    private var lowLightStartTime = 0L
    //低光灯结束操作时间
    private var lowLightEndTime = 0L
    //是否开始计时
    private var isTimerTaskStart = false
    //灯光错误播报延时时间
    private var errorLightDelayTime = 3.0
    //是否播放错误操作灯光
    private var isErrorLight = false
    //是否在灯光播放前操作灯光
    private var isPlayLightBefore = false
    //灯光操作前延时播报操作灯光
    private var playVoiceLightRunable = Runnable {
        // An instruction that was cut short by an early lamp use is finished here: the flag and
        // the dialog's operation flag are cleared so the next instruction starts with no operation
        // recorded.
        if (isPlayLightBefore) {
            isPlayLightBefore = false
            lightOperationDialog?.isOperationLight = false
        }
        // Loads and speaks the next instruction, or ends the item once the list is used up.
        playVoiceOperationLight()
    }
    //语音播报是否需要操作灯光
    private var isVoiceNoOperateLight = false
    //是否立即评判
    private var immediatelyEvaluate = false
    //当前灯光内容
    private var lightContent = ""
    /**
     * The instruction being checked; set in playVoiceOperationLight and read by checkMoreOperate
     * and by the width-lamp tests of case 3.
     */
    private lateinit var lightBean: LightRuleListBean.Databean

    /**
     * Created in start only while the engine is off, so end and fire test isInitialized before
     * removing it.
     */
    private lateinit var startFireRunnable: Runnable
    init {
        mRule = mainExam.mRule
        mCar = mainExam.mCar
        main = mainExam
        //赋默认值
        startFireCount = 1
        // Rule 3018019 is in seconds; e.g. 1.5 gives 1500 ms. It is the pause after a correct
        // quick-judged instruction before the next one is spoken.
        nextLightDelayTime = (mRule.getRule(3018019)!!.toDouble()*1000).toLong()

        highAndLowCount = mRule.getRule(3018007)!!.toInt()
    }
    /**
     * 规则处理
     * @param id 规则ID
     * @param isPlayVoice 是否播放语音
     * @param uuid 语音标识
     * */
    fun dealRule(id: Int, isPlayVoice: Boolean = false, uuid: String = ""){
        // Passes an empty string as the third argument to BaseExam.dealRule. The uuid given with
        // rule 3118001 below equals startFireListener's uuid().
        main.dealRule(id,isPlayVoice,"",uuid)
    }

    /**
     * Attached in start while the engine is off. When a start prompt finishes speaking, stop
     * reposts startFireRunnable, so the prompt repeats for as long as the engine stays off.
     */
    private val startFireListener = object : TtsPlayListener {
        override fun uuid(): String {
            return "3118001"
        }

        override fun play() {

        }

        override fun stop() {
            // Only a positive rule 3018028 repeats the prompt; e.g. 5 reposts after 5000 ms, while
            // 0 leaves a single prompt.
            if (mRule.getRule(3018028)!!.toDouble()>0){
                main.handler.postDelayed(startFireRunnable,(mRule.getRule(3018028)!!.toDouble()*1000).toLong())
            }
        }
    }

    /**
     * Removed in end, so a start still waiting in the handler is dropped when the item ends.
     */
    private val delayedStartLightRunnable = Runnable {
        if (startProject) {
            startLight()
        }
    }
    //灯光未关闭时提示并等待后开始灯光操作
    private var checkLightRunnable = Runnable {
        // Runs only after timerStart's wait has run out. Rule 3118010 is announced if any of the
        // six lamps is still on, but the light sequence is queued either way.
        if (mCar.leftLight != 0 || mCar.rightLight != 0 || mCar.warnLight != 0
                || mCar.hightLight != 0 || mCar.lowLight != 0 || mCar.widthLight != 0) {
            dealRule(3118010, true)
        }
        // Waits 4 s after the warning without blocking the handler's thread, so the first light
        // is announced at least 4 s later. startProject is tested again after the wait.
        main.handler.removeCallbacks(delayedStartLightRunnable)
        main.handler.postDelayed(delayedStartLightRunnable, 4000)
    }
    /**
     * Builds the dialog for the chosen list, shows it and speaks the first instruction. The title
     * uses random + 1, so list 0 shows as 1. The last getInstance argument is true only when rule
     * 3021136 equals 1.
     */
    private fun startLight(){
        if (!startProject){
            return
        }
        val str = "灯光${random+1}"
        lightOperationDialog = LightOperationDialogFragment.getInstance(str,list, true,mRule.getRule(3021136)!!.toInt() == 1)
        // Position 0 matches the lightOperationPosition - 1 that showDialog passes for the first
        // instruction.
        lightOperationDialog?.setDefatulLight(mCar,0)
        // An instance that is already added is removed in its own transaction before show adds it
        // again.
        if (lightOperationDialog != null && lightOperationDialog!!.isAdded) {
            main.context.fragmentManager.beginTransaction().remove(lightOperationDialog!!).commit()
        }
        lightOperationDialog?.show(main.context.fragmentManager,"")
        playVoiceOperationLight()
    }
    /**
     * Posted in startExam after rule 3018020 seconds; footBrake(true) removes it, so pressing the
     * brake before the delay ends avoids rule 3118006.
     */
    private var footBrakeRunable = Runnable {
        if (mCar.footBrake == 0) {
            dealRule(3118006)
        }
    }
    /**
     * Lets end run on the handler after the current callback returns; end also removes any copy
     * still pending.
     */
    private var endProjectRunnable = Runnable {
        end()
    }
    //灯光播报前已操作灯光时扣上一个灯光的分
    private var playerVoiceOperationLightRunnable = Runnable {
        if (lightOperationPosition <= list.size && lightOperationPosition > 0) {
            main.decuteRuleSoucre(list[lightOperationPosition - 1].score, list[lightOperationPosition - 1].rule_code, true)
        }
    }
    /**
     * Posted by listener.stop when an instruction's speech ends, to start timing and polling for
     * it.
     */
    private var voiceFinishCheckLightRunnable = Runnable {
        checkOperationPlayVoiceFinish()
    }
    /**
     * With rule 3018013 at 1 and the engine off, it only sets up the repeating start prompt and
     * returns; fire calls start again later. Otherwise, once per item, it picks a random list and
     * starts at once when rule 3018017 is 0; at 2 hightLight and at 3 footBrake call startExam
     * instead.
     */
    fun start(){
        if (mRule.getRule(3018013)!!.toInt() == 1){
            if ( mCar.fireState == 0) {
                main.mVoice.startPlayListener(startFireListener)
                startFireRunnable = Runnable {
                    if (mCar.fireState == 0){
                        // Counts prompts. With limit 2: counts 1 and 2 only increment, count 3
                        // exceeds it, so rule 3118011 fires on the third prompt and the count
                        // becomes -1. From -1 it counts up again through 0, so 3118011 fires again
                        // five prompts later. A limit of 0 turns the count test off.
                        if (mRule.getRule(3018029)!!.toInt() != 0 && startFireCount >= 0 && startFireCount > mRule.getRule(3018029)!!.toInt()) {
                            //软体代码内控起火次数
                            dealRule(3118011, true)
                            startFireCount = -1
                            dealRule(3118001,true,"3118001")
                        }else{
                            startFireCount++
                            dealRule(3118001,true,"3118001")
                        }

                    }
                }
                // The first prompt goes through the handler; later ones come only from
                // startFireListener.stop while fireState stays 0.
                main.handler.postDelayed(startFireRunnable,0)
                return
            }
        }
        // Once the item runs, a second start neither picks a new list nor restarts it.
        if (startProject) return
        if (!main.lightOperationList.isNullOrEmpty()) {
            // Random.nextInt(size) gives 0 to size - 1, so any prepared list can be chosen; random
            // also numbers the dialog title.
            random = Random.nextInt(main.lightOperationList.size)
            this.list = main.lightOperationList[random]
            if (mRule.getRule(3018017)!!.toInt() == 0){
                //启火后
                startExam()
            }
        }else{
            // With no light lists the item is announced as unusable and ended at once.
            main.mVoice.playVoice(TtsTextDomain.light("请联系管理员，添加灯光"))
            this.end()
        }

    }
    /**
     * Registers the speech listener, marks the item running and records the distance at start for
     * updateLocation. The seat-belt, rule 3118008 and foot-brake checks run before the light
     * sequence begins.
     */
    private fun startExam(){
        main.mVoice.startPlayListener(listener)
        startProject = true
        itemMiller = main.driverMiler

        if (mRule.getRule(3018012)!!.toInt() == 1 && mCar.safetyBelt == 0){
            dealRule(3118003, true)
        }
        if (mRule.getRule(3018024)!!.toInt() == 1) {
            dealRule(3118008,true)
        }

        if (mRule.getRule(3018020)!!.toDouble()>0){
            // Rule 3018020 is in seconds; e.g. 3 checks the brake after 3000 ms. Zero or less
            // skips the brake check.
            main.handler.postDelayed(footBrakeRunable,(mRule.getRule(3018020)!!.toDouble()*1000).toLong())
        }

        // With rule 3018014 at 1 and any lamp lit, the driver is warned and lamps are polled until
        // all are off or the wait runs out; with no lamp lit, or the rule off, the sequence starts
        // at once.
        if (mRule.getRule(3018014)!!.toInt() == 1){
            //起火时灯光状态
            if (isAnyLightOpend()) {
                dealRule(3118002, true)
                val startTime = System.currentTimeMillis()
                // A rule 3018026 of 0 falls back to 5000 ms; e.g. 8 waits 8000 ms.
                val maxWaitTime = if (mRule.getRule(3018026)!!.toDouble() == 0.0) 5000L else (mRule.getRule(3018026)!!.toDouble()*1000).toLong()
                timerStart.schedule(object : TimerTask() {
                    override fun run() {
                        // The Timer thread only posts; the lamp checks and startLight run on the
                        // handler's thread like the other callbacks here.
                        main.handler.post {
                            // On time-out the poll stops and checkLightRunnable decides whether to
                            // warn before the sequence starts 4 s later.
                            if (System.currentTimeMillis()-startTime>maxWaitTime){
                                timerStart.cancel()
                                timerStart.purge()
                                main.handler.postDelayed(checkLightRunnable,0)
                            }else{
                                // All six lamps off before time-out: stop polling and start the
                                // sequence straight away.
                                if (mCar.leftLight==0&&mCar.rightLight==0&&mCar.warnLight==0
                                        &&mCar.hightLight==0&&mCar.lowLight==0&&mCar.widthLight==0){
                                    timerStart.cancel()
                                    timerStart.purge()
                                    startLight()
                                }
                            }

                        }
                    }

                }, 0, 500)
            }else{
                startLight()
            }
        }else{
            startLight()
        }
    }

    /**
     * True only when all six lamps read 0; back and fog lamps are not part of this test.
     */
    private fun isAllLightClosed():Boolean{
        if (mCar.leftLight != 0){
            return false
        }
        if(mCar.rightLight!=0){
           return false
        }
        if(mCar.warnLight!=0){
            return false
        }
        if(mCar.hightLight!=0){
            return false
        }
        if(mCar.lowLight!=0){
            return false
        }
        if(mCar.widthLight!=0){
            return false
        }
        return true
    }
    /**
     * Returns at the first of the six lamps that is not 0, so for the same car state it is the
     * opposite of isAllLightClosed.
     */
    private fun isAnyLightOpend():Boolean{
        if (mCar.leftLight != 0){
            return true
        }
        if(mCar.rightLight!=0){
            return true
        }
        if(mCar.warnLight!=0){
            return true
        }
        if(mCar.hightLight!=0){
            return true
        }
        if(mCar.lowLight!=0){
            return true
        }
        if(mCar.widthLight!=0){
            return true
        }
            return false

    }
    /**
     * Runs the 200 ms checkLight poll started in checkOperationPlayVoiceFinish; one timer serves
     * all instructions and end cancels it.
     */
    private val timerLight = Timer()
    /**
     * Stops both speech listeners, both timers, the dialog and all speech, clears startProject and
     * removes the pending runnables listed below, then ends project 41600 at once or through
     * closeEngineRunnable.
     */
    fun end(){
        main.mVoice.stopPlayListener(listener)
        timerLight.cancel()
        timerLight.purge()
        timerStart.cancel()
        timerStart.purge()
        lightOperationDialog?.dismiss()
        main.mVoice.stopAll()
        // With startProject false, a late playVoiceLightRunable, delayedStartLightRunnable or
        // startLight does nothing, since playVoiceOperationLight and startLight return early.
        startProject = false
        if (this::startFireRunnable.isInitialized) {
            main.handler.removeCallbacks(startFireRunnable)
        }
        main.mVoice.stopPlayListener(startFireListener)
        main.handler.removeCallbacks(checkLightRunnable)
        main.handler.removeCallbacks(delayedStartLightRunnable)
        main.handler.removeCallbacks(footBrakeRunable)
        main.handler.removeCallbacks(endProjectRunnable)
        main.handler.removeCallbacks(playerVoiceOperationLightRunnable)
        main.handler.removeCallbacks(voiceFinishCheckLightRunnable)
        // Rule 3018035 is in seconds; e.g. 2 ends the project 2000 ms later after announcing rule
        // 3118018, while 0 ends it now.
        if (mRule.getRule(3018035)!!.toDouble() == 0.0){
            main.endProject(41600)
        }else{
            // Removing first keeps at most one pending end even if end runs twice.
            main.handler.removeCallbacks(closeEngineRunnable)
            main.handler.postDelayed(closeEngineRunnable,(mRule.getRule(3018035)!!.toDouble()*1000).toLong())
        }

    }
    /**
     * Announces rule 3118018 before ending project 41600, for a delayed end.
     */
    private var closeEngineRunnable = Runnable {
        dealRule(3118018, true)
        main.endProject(41600)
    }
    /**
     * With rule 3018031 at 1, rule 3118013 fires on each call where the car is more than 0.5
     * driverMiler units past itemMiller and any of eight lamps, back and fog included, is on.
     * Before startExam, itemMiller is still 0.0, so the whole distance counts.
     */
    fun updateLocation(){
        if (mRule.getRule(3018031)!!.toInt() == 1) {
            if (!(mCar.leftLight == 0 && mCar.rightLight == 0 && mCar.warnLight == 0 && mCar.hightLight == 0
                            && mCar.backLight == 0 && mCar.widthLight == 0 && mCar.fogLight == 0 && mCar.lowLight == 0)) {
                if ((main.driverMiler - itemMiller) > 0.5) {
                    dealRule(3118013)
                }
            }
        }
    }
    /**
     * 语音播报下一个灯光操作
     * */
    private fun playVoiceOperationLight(){
        if (!startProject){
            return
        }
        // With 3 instructions the fourth call sees position 3 and ends the item instead of
        // loading.
        if (lightOperationPosition >= list.size){
            end()
            return
        }
        lightOperationDialog?.isOperationLight = false
        lightOperationDialog?.isHighAndLow = false
        lightOperationDialog?.highAndLowCount = 0
        lightOperationDialog?.lowLightOpen = false
        lightOperationDialog?.highState = 0
        lightOperationDialog?.isPlayVoice = true
        openHighLightStartTime = 0L
        lightOperationDialog?.nextLightOperation(list[lightOperationPosition])
        main.mVoice.playVoice(TtsTextDomain.light(list[lightOperationPosition].sound_content))
        // The bracketed text prefixes every deduction message for this instruction.
        lightContent = "[${list[lightOperationPosition].sound_content}]"
        //当前灯光操作时间
        lightOperationTime = list[lightOperationPosition].operate_time
        //当前灯光停留时间
        lightOperationDelayTime = list[lightOperationPosition].delay_second
        //灯光正确操作延时
        correctLightTime = (list[lightOperationPosition].delay_second*1000).toInt()
        lowAndHighTime = list[lightOperationPosition].time_interval
        // A time_interval of 0 falls back to 2.0.
        if (lowAndHighTime == 0.0){
            lowAndHighTime = 2.0
        }
        immediatelyEvaluate = list[lightOperationPosition].quick_judge == 1
        //是否需要点灯光
        isVoiceNoOperateLight = list[lightOperationPosition].light_check == 1
        //获取灯光类型
        if (list[lightOperationPosition].operate.size>1){
            list[lightOperationPosition].operate.forEach {
                if (it != "12"){
                    curNeedLight = it.toInt()
                }
            }
        }else{
            // A single code is used as it is, e.g. ["5"] gives 5; operate must not be empty here.
            curNeedLight = list[lightOperationPosition].operate[list[lightOperationPosition].operate.size-1].toInt()
        }

        if (curNeedLight == 14) {
            //开始交替才需要点远光灯，保证一直处于远光灯关闭
            lightOperationDialog!!.highLightOpen = false
        }
        score = list[lightOperationPosition].score
        id = list[lightOperationPosition].rule_code
        lightBean = list[lightOperationPosition]
        // Zeroed start times make isOpenLight false and restart the correct-hold timers until
        // checkOperationPlayVoiceFinish stamps the start.
        lightOperationStartTime = 0L
        correctLightStartTime = 0L
        playVoiceOperationLight = 0
        openHighLightTime = 0L
        // With score speech on, isErrorLight stays set until listener.stop next sees a light
        // speech end and clears it.
        if (!main.socreVoice) {
            isErrorLight = false
        }
        // Advanced last, so every read above uses the instruction being loaded.
        lightOperationPosition++
    }

    /**
     * Runs after an instruction's speech ends. It ends the item if the position has passed the
     * list size, otherwise stamps lightOperationStartTime and starts the 200 ms poll the first
     * time; later instructions reuse the running timer.
     */
    private fun checkOperationPlayVoiceFinish(){

        if (lightOperationPosition > list.size){
            main.handler.post(endProjectRunnable)
            return
        }
        if (!isCheckLight){
            return
        }
        LogUtil.e("test", "******************  lightOperationPosition:${lightOperationPosition}")
        lightOperationStartTime = System.currentTimeMillis()
        // isTimerTaskStart is never cleared, so only one TimerTask is ever scheduled on
        // timerLight.
        if (!isTimerTaskStart) {
            isTimerTaskStart = true
            timerLight.schedule(object : TimerTask() {
                override fun run() {
                    // Checks run on the handler's thread and only while isCheckLight is set; each
                    // branch of checkLight that decides clears it, which stops further checks for
                    // that instruction.
                    main.handler.post {
                        if (isCheckLight) {
                            checkLight()
                        }
                    }
                }

            }, 0, 200)
        }
    }
    /**
     * Substring test: "12" matches an entry "12" and also "120".
     */
    private fun checkMoreOperate(lightId:String):Boolean{
        lightBean.more_operate.forEach {
            if (it.contains(lightId)){
                return true
            }
        }
        return false
    }
    /**
     * Despite its name, a time-out test: true once more than operate_time seconds have passed
     * since speech ended, e.g. operate_time 5 means after 5000 ms. While lightOperationStartTime
     * is 0 it stays false.
     */
    private fun isOpenLight():Boolean{
        if (lightOperationStartTime>0 && ((System.currentTimeMillis() - lightOperationStartTime) > lightOperationTime*1000)) {
            return true
        }
        return false
    }
    /**
     * One poll of the current instruction against the car lamps and the operation the dialog
     * recorded. Each branch either returns to wait for the next tick, or clears isCheckLight and
     * posts playVoiceLightRunable after 0 ms, nextLightDelayTime or an error delay. Deductions use
     * the instruction's score and rule code.
     */
    private fun checkLight(){
        //软体立即评判且有错误灯光操作则不检查了等待灯光播报结束
        if (main.socreVoice && isErrorLight && immediatelyEvaluate){
            return
        }
        // Leaving project 41600 ends this item and skips the rest of this tick.
        if (main.projectIndex != 41600){
            end()
            return
        }

        when(curNeedLight) {
            //不需要操作灯光
            1 -> {
                // A recorded lamp use is wrong here: quick judge deducts on the first tick,
                // otherwise only once operate_time runs out. With no use recorded the instruction
                // passes when the time runs out.
                if (lightOperationDialog!!.isOperationLight){
                    if (!immediatelyEvaluate) {
                        if (!isOpenLight()){
                            return
                        }
                        main.decuteRuleSoucre(score,id,false,"${lightContent}[不需要操作灯光]")
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.post(playVoiceLightRunable)
                    }else{
                        main.decuteRuleSoucre(score,id,false,"${lightContent}[不需要操作灯光]")
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.post(playVoiceLightRunable)
                    }
                }else{
                    if (isOpenLight()){
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.post(playVoiceLightRunable)
                    }
                }
            }
            //关闭所有灯光
            2->{
                // The all-off state must hold for delay_second, timed from the first tick it is
                // seen; e.g. delay 2 passes on the first tick 2000 ms later.
                if (mCar.warnLight ==0
                        &&mCar.widthLight ==0
                        &&mCar.lowLight ==0
                        &&mCar.hightLight ==0
                        &&mCar.leftLight ==0
                        &&mCar.rightLight ==0){
                    if (correctLightStartTime == 0L) {
                        correctLightStartTime = System.currentTimeMillis()
                    }
                    if ((System.currentTimeMillis()-correctLightStartTime)<lightOperationDelayTime*1000){
                        return
                    }
                    isCheckLight=false
                    main.handler.removeCallbacks(playVoiceLightRunable)
                    main.handler.postDelayed(playVoiceLightRunable,0)
                   return
                }
                // Lamps still on when operate_time runs out: deduct and wait errorLightDelayTime,
                // 3 s unless changed, before the next instruction.
                if (isOpenLight()){
                    isCheckLight = false
                    main.decuteRuleSoucre(score,id,false,"${lightContent}[关闭所有灯光]")
                    main.handler.removeCallbacks(playVoiceLightRunable)
                    main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                }

            }
            //警示灯
            3->{
                // An operation was recorded. If the recorded light is not 3, the listed wrong
                // states mark an error. If it is 3, the correct state must hold for delay_second,
                // and the width lamp must match whether operate includes "12", with no beam
                // alongside the warning lamp.
                if (lightOperationDialog!!.isOperationLight){
                    if (lightOperationDialog!!.lightId != 3){
                        if (mCar.warnLight == 0
                                || (mCar.widthLight == 0 && lightBean.operate.contains("12"))
                                || mCar.lowLight == 1
                                || mCar.hightLight == 1
                                || lightOperationDialog!!.isHighAndLow){
                            if (immediatelyEvaluate) {
                                main.decuteRuleSoucre(score, id, false, "$lightContent[应该打警示灯]")
                            }
                            // Raising lightOperationDelayTime to the error delay makes the
                            // quick-judge path below wait that long before the next instruction,
                            // and lets the hold test stop waiting.
                            lightOperationDelayTime = errorLightDelayTime
                            isErrorLight = true
                        }

                    }else{
                        if (correctLightStartTime == 0L) {
                            correctLightStartTime = System.currentTimeMillis()
                        }
                        // Without an error the correct state must last delay_second; once an error
                        // is set this wait is skipped.
                        if (!isErrorLight && (System.currentTimeMillis() - correctLightStartTime) < lightOperationDelayTime * 1000) {
                            return
                        }
                        //示宽灯状态与是否需要示宽灯不一致
                        if ((!lightBean.operate.contains("12") && mCar.widthLight == 1)
                                || (mCar.widthLight == 0 && lightBean.operate.contains("12"))) {
                            if (immediatelyEvaluate){
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打警示灯]")
                            }
                            lightOperationDelayTime = errorLightDelayTime
                            isErrorLight = true
                        }
                        if (!isErrorLight&&mCar.warnLight==1&&(mCar.lowLight == 1||mCar.hightLight == 1)){
                            if (immediatelyEvaluate){
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打警示灯]")
                            }
                            lightOperationDelayTime = errorLightDelayTime
                            isErrorLight = true
                        }
                    }
                    // Without quick judge nothing is scored before operate_time runs out; the
                    // deduction for any error seen is then made once.
                    if (!immediatelyEvaluate){
                        if (!isOpenLight()){
                            return
                        }
                        isCheckLight = false
                        if (isErrorLight) {
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打警示灯]")
                        }
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable,if (isErrorLight) (errorLightDelayTime*1000).toLong() else 0L)
                    }else{
                        // Quick judge moves on at once: after the error delay when wrong, else
                        // after nextLightDelayTime.
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable,if (isErrorLight) (lightOperationDelayTime*1000).toLong() else nextLightDelayTime)
                    }

                }else{
                    if (isOpenLight()) {
                        if (!immediatelyEvaluate) {
                            // At time-out without quick judge the instruction passes when warning
                            // and width lamps are both on.
                            if (mCar.warnLight == 1&&mCar.widthLight ==1){
                                isCheckLight = false
                                main.handler.removeCallbacks(playVoiceLightRunable)
                                main.handler.post(playVoiceLightRunable)
                            }

                        } else {
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打警示灯]")
                            isErrorLight = true
                            isCheckLight = false
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                        }
                    }else{
                        if (!immediatelyEvaluate){
                            return
                        }
                        // With quick judge and no operation recorded, the warning and width lamps
                        // must both be on and more than correctLightTime ms must have passed since
                        // the speech ended.
                        if (lightOperationStartTime>0&&System.currentTimeMillis()- lightOperationStartTime > correctLightTime
                                && mCar.warnLight == 1&&mCar.widthLight ==1){
                            isCheckLight = false
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable, nextLightDelayTime)
                        }
                    }
                }


            }
            //远光灯
            4->{
                if (lightOperationDialog!!.isOperationLight){
                    if (lightOperationDialog!!.lightId != 4){
                        // For the high beam, a missing high beam, any warning or turn lamp, or an
                        // alternation seen by the dialog counts as wrong.
                        if (mCar.hightLight == 0
                                || mCar.warnLight == 1
                                || mCar.leftLight == 1
                                || mCar.rightLight == 1
                                ||lightOperationDialog!!.isHighAndLow
                                ){
                            if (immediatelyEvaluate){
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远光灯]")
                            }
                            isErrorLight = true
                            lightOperationDelayTime = errorLightDelayTime
                        }
                    }else{
                        if (correctLightStartTime == 0L) {
                            correctLightStartTime = System.currentTimeMillis()
                        }
                        if (!isErrorLight &&
                                (System.currentTimeMillis() - correctLightStartTime) < lightOperationDelayTime * 1000) {
                            return
                        }
                    }
                    if (!immediatelyEvaluate){
                        if (!isOpenLight()){
                            return
                        }
                        isCheckLight = false
                        if (isErrorLight) {
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远光灯]")
                        }
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable, if (isErrorLight) (errorLightDelayTime*1000).toLong() else 0L)
                    }else{
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable, if (isErrorLight)(lightOperationDelayTime*1000).toLong() else nextLightDelayTime)
                    }
                }else{
                    if (isOpenLight()) {
                        if (!immediatelyEvaluate){
                            // At time-out without quick judge: high beam on and no turn lamps
                            // passes; anything else deducts and waits the error delay.
                            if (mCar.hightLight == 1&&mCar.leftLight==0&&mCar.rightLight==0){
                                isCheckLight = false
                                main.handler.removeCallbacks(playVoiceLightRunable)
                                main.handler.post(playVoiceLightRunable)
                            }else{
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远光灯]")
                                isErrorLight = true
                                isCheckLight = false
                                main.handler.removeCallbacks(playVoiceLightRunable)
                                main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                            }

                        }else{
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远光灯]")
                            isErrorLight = true
                            isCheckLight = false
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                        }
                    }else{
                        if (!immediatelyEvaluate){
                            return
                        }
                        // Quick judge with no operation recorded: with no warning or turn lamp on,
                        // it passes once the high beam is on and more than correctLightTime ms
                        // have passed.
                        if (mCar.warnLight != 1
                                && mCar.leftLight != 1
                                && mCar.rightLight != 1){
                            if (!(lightOperationStartTime>0&&System.currentTimeMillis()- lightOperationStartTime > correctLightTime
                                            && mCar.hightLight == 1)){
                                return
                            }
                            isCheckLight = false
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable, nextLightDelayTime)
                        }
                    }
                }


            }
            //近光灯
            5->{
                if (lightOperationDialog!!.isOperationLight){

                    // openHighLightStartTime times how long the high beam has been on without a
                    // break; switching it off resets it to 0.
                    if (mCar.hightLight ==1){
                        if (openHighLightStartTime == 0L){
                            openHighLightStartTime = System.currentTimeMillis()
                        }

                    }else{
                        openHighLightStartTime = 0L
                    }
                    // A high beam held for more than 1000 ms, or an alternation, is wrong for the
                    // low beam; a shorter flash is allowed.
                    if ((mCar.hightLight == 1&&openHighLightStartTime>0&&System.currentTimeMillis()-openHighLightStartTime>1000)
                            || lightOperationDialog!!.isHighAndLow){
                        if (immediatelyEvaluate){
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打近光灯]")
                        }
                        lightOperationDelayTime = errorLightDelayTime
                        isErrorLight = true
                    }
                    // A warning or turn lamp with the low beam is an error; without one, the state
                    // must hold for delay_second before scoring.
                    if (mCar.lowLight == 1) {
                        if (mCar.warnLight == 1||mCar.leftLight == 1||mCar.rightLight == 1){
                            if (immediatelyEvaluate) {
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打近光灯]")
                            }
                            lightOperationDelayTime = errorLightDelayTime
                            isErrorLight = true
                        }
                        if (correctLightStartTime == 0L) {
                            correctLightStartTime = System.currentTimeMillis()
                        }
                        if (!isErrorLight &&
                                ((System.currentTimeMillis() - correctLightStartTime) < lightOperationDelayTime * 1000)) {
                            return
                        }
                    }else{
                        if (mCar.warnLight == 1||mCar.leftLight == 1||mCar.rightLight == 1){
                            if (immediatelyEvaluate) {
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打近光灯]")
                            }
                            lightOperationDelayTime = errorLightDelayTime
                            isErrorLight = true
                        }
                        if (correctLightStartTime == 0L) {
                            correctLightStartTime = System.currentTimeMillis()
                        }
                        if (!isErrorLight &&
                                ((System.currentTimeMillis() - correctLightStartTime) < lightOperationDelayTime * 1000)) {
                            return
                        }
                    }
                    // Same scoring as the other lamps: at time-out without quick judge, or at once
                    // with it.
                    if (!immediatelyEvaluate){
                        if (!isOpenLight()){
                            return
                        }
                        isCheckLight = false
                        if (isErrorLight) {
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打近光灯]")
                        }
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable, if (isErrorLight) (errorLightDelayTime*1000).toLong() else 0L )
                    }else{
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable, if (isErrorLight) (lightOperationDelayTime*1000).toLong() else nextLightDelayTime)
                    }
                }else{
                    if (isOpenLight()) {
                        if (!immediatelyEvaluate){
                            // At time-out without quick judge, only low beam on with high beam and
                            // turn lamps off, and no earlier error, passes.
                            if (!isErrorLight && mCar.lowLight == 1&&mCar.hightLight==0&&mCar.leftLight==0&&mCar.rightLight==0){
                                isCheckLight = false
                                main.handler.removeCallbacks(playVoiceLightRunable)
                                main.handler.post(playVoiceLightRunable)
                            }else{
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打近光灯]")
                                isCheckLight = false
                                isErrorLight = true
                                main.handler.removeCallbacks(playVoiceLightRunable)
                                main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                            }

                        }else{
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打近光灯]")
                            isCheckLight = false
                            isErrorLight = true
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                        }
                    }else{
                        if (!immediatelyEvaluate){
                            return
                        }
                        // Quick judge with no operation recorded: with no warning, high or turn
                        // lamp, it passes once the low beam is on and more than correctLightTime
                        // ms have passed.
                        if (mCar.warnLight != 1
                                && mCar.hightLight != 1
                                && mCar.leftLight != 1
                                && mCar.rightLight != 1){
                            if (!(lightOperationStartTime>0&&System.currentTimeMillis()- lightOperationStartTime > correctLightTime
                                            && mCar.lowLight == 1)){
                                return
                            }
                            isCheckLight = false
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable, nextLightDelayTime)
                        }
                    }
                }
            }
            //远近光交替
            14->{

                if (lightOperationDialog!!.isOperationLight) {
                    Log.e("TAG", "checkLight: 14 ***************  ${lightOperationDialog!!.highAndLowCount>=highAndLowCount}")
                    if (mCar.hightLight ==1){
                        if (openHighLightStartTime == 0L){
                            openHighLightStartTime = System.currentTimeMillis()
                        }

                    }else{
                        openHighLightStartTime = 0L
                    }
                    // For the alternation, any warning or turn lamp, or a high beam held over 1000
                    // ms, is an error.
                    if (mCar.warnLight == 1
                            || mCar.leftLight == 1
                            || mCar.rightLight == 1
                            || (mCar.hightLight == 1&&openHighLightStartTime>0&&System.currentTimeMillis()-openHighLightStartTime>1000)) {
                        if (immediatelyEvaluate) {
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远近交替]")
                        }
                        isErrorLight = true
                        lightOperationDelayTime = errorLightDelayTime
                    }

                    if (!immediatelyEvaluate) {
                        if (!isOpenLight()) {
                            return
                        }
                        isCheckLight = false
                        // At time-out without quick judge, deduct if an error was seen or the
                        // dialog counted too few alternations; e.g. 2 required and 1 counted
                        // deducts.
                        if (isErrorLight || lightOperationDialog!!.highAndLowCount < highAndLowCount){
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远近交替]")
                        }
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable,if (isErrorLight) (errorLightDelayTime*1000).toLong() else 0L)

                    } else {
                        if (!isErrorLight) {
                            // Quick judge waits until the required count is reached or
                            // operate_time runs out; a short count at that point becomes an error.
                            // A reached count must then hold for delay_second.
                            if (!isOpenLight() && lightOperationDialog!!.highAndLowCount < highAndLowCount) {
                                return
                            }
                            if (lightOperationDialog!!.highAndLowCount < highAndLowCount){
                                isErrorLight = true
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远近交替]")
                            }
                            if (correctLightStartTime == 0L) {
                                correctLightStartTime = System.currentTimeMillis()
                            }
                            if (!isErrorLight &&
                                    (System.currentTimeMillis() - correctLightStartTime) < lightOperationDelayTime * 1000) {
                                return
                            }
                        }
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable,if (isErrorLight) (lightOperationDelayTime*1000).toLong() else nextLightDelayTime)

                    }
                }else{
                    // No alternation recorded by time-out always deducts.
                    if (isOpenLight()) {
                        main.decuteRuleSoucre(score,id,false,"$lightContent[应该打远近交替]")
                        isCheckLight = false
                        isErrorLight = true
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                    }
                }
            }
            //示宽灯
            12->{
                if (lightOperationDialog!!.isOperationLight) {
                    // Any recorded light other than 12 is wrong for this instruction.
                    if (lightOperationDialog!!.lightId != 12) {
                        if (immediatelyEvaluate) {
                            main.decuteRuleSoucre(score, id, false, "$lightContent[应该打示宽灯]")
                        }
                        isErrorLight = true
                        lightOperationDelayTime = errorLightDelayTime
                    }
                    // Width lamp on with both beams off is the correct state, which must hold for
                    // delay_second.
                    if (mCar.widthLight == 1&&mCar.lowLight == 0&&mCar.hightLight == 0) {
                        if (correctLightStartTime == 0L) {
                            correctLightStartTime = System.currentTimeMillis()
                        }
                        if (!isErrorLight &&
                                (System.currentTimeMillis() - correctLightStartTime) < lightOperationDelayTime * 1000) {
                            return
                        }
                    }
                    if (!immediatelyEvaluate) {
                        if (!isOpenLight()) {
                            return
                        }
                        isCheckLight = false
                        if (isErrorLight) {
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打示宽灯]")
                        }
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable, if (isErrorLight) (errorLightDelayTime*1000).toLong() else 0L )
                    } else {
                        isCheckLight = false
                        main.handler.removeCallbacks(playVoiceLightRunable)
                        main.handler.postDelayed(playVoiceLightRunable, if (isErrorLight) (lightOperationDelayTime*1000).toLong() else nextLightDelayTime)
                    }

                }else{
                    if (isOpenLight()) {
                        if (!immediatelyEvaluate) {
                            // At time-out without quick judge, only the width lamp on with beams
                            // and turn lamps off passes.
                            if (mCar.widthLight == 1&&mCar.lowLight == 0&&mCar.hightLight == 0
                                    &&mCar.leftLight == 0&&mCar.rightLight == 0){
                                isCheckLight = false
                                main.handler.removeCallbacks(playVoiceLightRunable)
                                main.handler.post(playVoiceLightRunable)
                            }else{
                                main.decuteRuleSoucre(score,id,false,"$lightContent[应该打示宽灯]")
                                isErrorLight = true
                                isCheckLight = false
                                main.handler.removeCallbacks(playVoiceLightRunable)
                                main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                            }

                        } else {
                            main.decuteRuleSoucre(score,id,false,"$lightContent[应该打示宽灯]")
                            isErrorLight = true
                            isCheckLight = false
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable,(errorLightDelayTime*1000).toLong())
                        }
                    }else{
                        if (!immediatelyEvaluate){
                            return
                        }
                        // Quick judge with no operation recorded: with no beam or warning lamp on,
                        // it passes once the width lamp is on and more than correctLightTime ms
                        // have passed.
                        if (mCar.lowLight != 1
                                && mCar.hightLight != 1
                                && mCar.warnLight != 1){
                            if (!(lightOperationStartTime>0&&System.currentTimeMillis()- lightOperationStartTime > correctLightTime
                                            && mCar.widthLight == 1)){
                                return
                            }
                            isCheckLight = false
                            main.handler.removeCallbacks(playVoiceLightRunable)
                            main.handler.postDelayed(playVoiceLightRunable, nextLightDelayTime)
                        }
                    }
                }
            }
       }
    }

    /**
     * 低光灯++
     * */
    fun lowLight(state: Int) {
        // State 0 stamps the last switch-off time; any other value counts a switch-on and stamps
        // its time.
        if (state == 0) {
            lowLightEndTime = System.currentTimeMillis()
        } else {
            lowLightCount++
            lowLightStartTime = System.currentTimeMillis()
        }
    }

    /**
     * 远光灯++
     * */
    fun hightLight(state: Int) {
        // State 0 stamps the switch-off time; any other value counts a switch-on and stamps its
        // time, which the rule 3018017 test below pairs up.
        if (state == 0) {
            hightLightEndTime = System.currentTimeMillis()
        } else {
            hightLightCount++
            hightLightStartTime = System.currentTimeMillis()
        }
        //起火后灯光判断
        if (mRule.getRule(3018017)!!.toInt() == 2) {
            // Both timestamps are needed, so one full on-then-off pair triggers startExam unless
            // the exam is already running. Clearing them makes the next pair count afresh.
            if (hightLightStartTime > 0 && hightLightEndTime > 0) {
                hightLightStartTime = 0L
                hightLightEndTime = 0L
                if (!startProject) {
                    startExam()
                }
            }
        }
    }

    /**
     * 踩下刹车
     * */
    fun footBrake(brake: Boolean){
            //起火后灯光判断
            if (mRule.getRule(3018017)!!.toInt() == 3) {
                // With rule 3018017 at 3, the first brake press while the item is not running
                // starts the exam.
                if (brake && !startProject) {
                    startExam()
                }
            }
            // Any press cancels a pending foot-brake penalty. Because startExam above posts
            // footBrakeRunable first, the press that starts the exam also removes that check.
            if (brake){
                main.handler.removeCallbacks(footBrakeRunable)
            }
    }
    /**
     * 起火
     * */
    fun fire() {
        // Called on engine start: stops the repeating start prompt, then scores lamps left on
        // (only with rule 3018030 at 1), a gear other than 0 and a clutch reading 0, before start
        // picks the light list.
        if (this::startFireRunnable.isInitialized) {
            main.handler.removeCallbacks(startFireRunnable)
        }
        main.mVoice.stopPlayListener(startFireListener)
        if (mRule.getRule(3018030)!!.toInt() == 1) {
            if (mCar.leftLight != 0
                    || mCar.rightLight != 0
                    || mCar.warnLight != 0
                    || mCar.widthLight != 0
                    || mCar.lowLight != 0
                    || mCar.hightLight != 0) {
                dealRule(3118012)
            }
        }
        if (mCar.gears != 0) {
            dealRule(3118009)
        }
        if (mCar.clutch == 0) {
            dealRule(3118015)
        }
        start()
    }

    /**
     * Reshows the dialog on list[lightOperationPosition - 1], the instruction being checked, so it
     * needs the first instruction to be loaded already. It does nothing before start has chosen a
     * list.
     */
    fun showDialog(){
        if (!this::list.isInitialized){
            return
        }
        lightOperationDialog?.setDefatulLight(mCar,lightOperationPosition-1)
        if (lightOperationDialog != null && lightOperationDialog!!.isAdded) {
            main.context.fragmentManager.beginTransaction().remove(lightOperationDialog!!).commit()
        }
        lightOperationDialog?.show(main.context.fragmentManager,"")
        if (lightOperationPosition<=list.size){
            lightOperationDialog?.nextLightOperation(list[lightOperationPosition-1])
        }
    }

    /**
     * Passes a lamp change to the dialog; with no dialog yet the call does nothing.
     */
    fun setDialogLight(id:Int,state:Int){
        lightOperationDialog?.setLight(id,state)
    }


    /**
     * Speech callbacks for light instructions: stop starts checking the instruction just spoken,
     * and play catches a lamp used while an instruction is still being spoken.
     */
    var listener: TtsPlayListener = object : TtsPlayListener {
        override fun stop() {
            val playText = mainExam.mVoice.playText()
            if (!startProject) return
            if (!playText.isLight) return
            // With score speech on, the first light speech to end after an error only clears the
            // flag, so no check starts for it.
            if (isErrorLight && main.socreVoice) {
                isErrorLight = false
                return
            }
            // After an early lamp use, playVoiceLightRunable loads the next instruction, so this
            // speech end is ignored.
            if (isPlayLightBefore) {
                return
            }
            lightOperationDialog?.apply { isPlayVoice = false }
            // With rule 3018010 at 1, instructions other than 1 and 2 first announce rule 3118019,
            // then Thread.sleep holds this callback's thread for 2 s before checking starts.
            if (mRule.getRule(3018010)!!.toInt() == 1) {
                if (curNeedLight != 1 && curNeedLight != 2) {
                    dealRule(3118019)
                    Thread.sleep(2000)
                }
            }
            // Must be set before voiceFinishCheckLightRunnable runs, since
            // checkOperationPlayVoiceFinish returns at once without it.
            isCheckLight = true
            main.handler.removeCallbacks(voiceFinishCheckLightRunnable)
            main.handler.post(voiceFinishCheckLightRunnable)
        }

        override fun play() {
            val playText = mainExam.mVoice.playText()
            // Instructions 1 and 2 are not interrupted by speech starts.
            if (curNeedLight == 1 || curNeedLight == 2) {
                return
            }
            if (!playText.isLight) {
                return
            }
            // Any light speech start pauses checking until the matching stop turns it on again.
            isCheckLight = false
            if (!main.socreVoice) {
                return
            }
            if (isErrorLight && main.socreVoice) return
            if (isPlayLightBefore) return
            // A lamp use recorded while a light_check instruction is spoken. The first play stamps
            // the time and goes on; with the stamp at t, a play at t + 2 s returns and one at t +
            // 4 s goes on. Going on stops speech, deducts for this instruction and loads the next
            // after the error delay.
            if (lightOperationDialog!!.isOperationLight && isVoiceNoOperateLight) {
                when {
                    playVoiceOperationLight == 0L -> {
                        playVoiceOperationLight = System.currentTimeMillis()
                    }
                    playVoiceOperationLight > 0 -> {
                        if ((System.currentTimeMillis()-playVoiceOperationLight)<errorLightDelayTime*1000) return
                    }
                }
                if (!startProject){
                    return
                }
                // Past the list end the item is ended through the handler instead.
                if (lightOperationPosition>list.size){
                    main.handler.post(endProjectRunnable)
                    return
                }

                isCheckLight = false
                lightOperationDialog!!.isOperationLight = false
                main.mVoice.stopAll()
                main.handler.removeCallbacks(playerVoiceOperationLightRunnable)
                main.handler.post(playerVoiceOperationLightRunnable)
                // Blocks further stop and play handling until playVoiceLightRunable clears it when
                // the next instruction loads.
                isPlayLightBefore = true
                main.handler.removeCallbacks(playVoiceLightRunable)
                main.handler.postDelayed(playVoiceLightRunable, (errorLightDelayTime*1000).toLong())

            }
        }

        // Distinguishes this listener from startFireListener, whose uuid is "3118001".
        override fun uuid(): String {
            return "light"
        }
    }
    }
