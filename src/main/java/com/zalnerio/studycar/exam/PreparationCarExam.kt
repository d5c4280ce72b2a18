/*
 * Runs the vehicle-preparation exam item: it reads rule values from mRule to decide which wheels
 * must be walked around, in what order, how the item starts and how it ends, and reports each
 * outcome through main.dealRule. The host calls start() first and then passes in sensor events
 * (surround, door, safetyBelt, handBrake, fire, bonfire, touch, updateLocation, btnEnd), which
 * update private flags and counters that later checks read. Rule 3001009 chooses the ending
 * trigger, and each handler tests its own value of that rule. endProject runs the final
 * walk-around and door checks unless told not to, then passes code 40100 to main.endProject.
 */
package com.zalnerio.studycar.exam

import com.zalnerio.studycar.exam.manager.Location

//场上准备车辆
class PreparationCarExam(context: BaseExam) {
    private val main = context

    /**
     * These references are copied from main once, at construction, and are not re-read afterwards.
     */
    private val mRule = main.mRule
    private val mCar = main.mCar
    private val mLocation = main.mLocation
    private val mMap = main.mMap

    //绕车一周需检查的车轮
    private var isCheckFrontLeft = false
    private var isCheckFrontRight = false
    private var isCheckRearLeft = false
    private var isCheckRearRight = false


    private var startProject = false // 考试是否开始
    private var itemMiler = 0.0 // 项目开始公里数
    private var itemTime = 0L // 项目开始时间

    /**
     * A wheel must be walked around only when its rule parses to exactly 1; the mapping is 3001004
     * front-left, 3001005 front-right, 3001001 rear-left and 3001003 rear-right. A missing rule
     * throws at the !!, and a non-numeric value throws NumberFormatException from toInt.
     */
    init {
        var rule = mRule.getRule(3001004)!!
        isCheckFrontLeft = rule.toInt() == 1
        rule = mRule.getRule(3001005)!!
        isCheckFrontRight = rule.toInt() == 1
        rule = mRule.getRule(3001001)!!
        isCheckRearLeft = rule.toInt() == 1
        rule = mRule.getRule(3001003)!!
        isCheckRearRight = rule.toInt() == 1
    }

    //标准规则条件判断
    fun dealRule(id: Int) {
        main.dealRule(id)
    }

    /**
     * Resets the per-attempt flags and counters and reloads the voice and walk-order rules before
     * it decides whether the item starts now, later or not at all.
     */
    fun start() {
        val safetyBelt = mCar.safetyBelt
        // The belt counts as unbuckled only when the sensor reads exactly 1.
        safetyBeltOff = safetyBelt == 1

        carDoorBefore = mCar.door == 1

        walkaroundFrontLeft = false
        walkaroundFrontRight = false
        walkaroundRearLeft = false
        walkaroundRearRight = false
        // 是否接触后视镜 true:接触过
        touchRearviewMirror = false
        touchObservationiMirror = false
        touchSeat = false
        moveCar = false

        doorCount = 0
        safetyBeltCount = 0
        //语音播报标志位
        isFrontLeft = false
        isFrontRight = false
        isRearLeft = false
        isRearRight = false
        var rule: String

        //语音播报规则
        rule = mRule.getRule(3001012)!!
        walkaroundVoice = rule.toInt() == 1

        //语音播报规则-只语音播报一次
        rule = mRule.getRule(3001027)!!
        walkaroundVoiceOfOne = rule.toInt() == 1
        //通过对侧绕车一周
        rule = mRule.getRule(3001008)!!
        walkaroundOpposite = rule.toInt() == 1
        // 通过对侧绕车类型
        rule = mRule.getRule(3001014)!!
        walkaroundOppositePositon = rule.toInt()
        // When walking from the opposite side is disabled, the start wheel is forced to 2.
        // surround only reads this value when walkaroundOpposite is true.
        if (!walkaroundOpposite) {
            walkaroundOppositePositon = 2
        }

        //项目开始时已点火则延时结束项目
        rule = mRule.getRule(3001039)!!
        // With this rule on and the engine already running, the item ends 300 ms later without the
        // final checks, and startExam is skipped, so startProject stays false and updateLocation
        // does nothing.
        if ((rule.toInt() == 1) && (mCar.fireState == 1)) {
            main.handler.postDelayed({ endProject(false) }, 300)
            return
        }
        rule = mRule.getRule(3001013)!!
        // Start mode 0 or 3 starts at once. Mode 2 starts at once if the engine is off; otherwise
        // it reports 3101006 and waits for bonfire(). Any other value leaves the item unstarted.
        when (rule.toInt()) {
            0 -> {
                startExam()
            }
            2 -> {
                if (mCar.fireState == 1) {
                    main.dealRule(3101006)
                } else {
                    startExam()
                }
            }
            3 -> {
                startExam()
            }
        }

    }

    /**
     * Records the mileage and time baselines that updateLocation compares against for movement and
     * timeout.
     */
    private fun startExam() {
        startProject = true
        itemMiler = main.getDriverMiler()
        itemTime = System.currentTimeMillis()
        this.main.dealRule(3101001, true)
        //考试开始时车辆状态
        val rule = mRule.getRule(3001009)!!
        // Under end mode 0 the item ends on ignition (see fire()), so an engine that is already
        // running at start is reported here.
        if (rule.toInt() == 0) {
            if (mCar.fireState == 1)
                main.dealRule(3101006, true)
        }
        // Only fireState exactly 0 reports 3101033, so a value other than 0 or 1 triggers neither
        // report.
        if (mCar.fireState == 0)
            dealRule(3101033)

    }

    fun bonfire() {
        val rule = mRule.getRule(3001013)!!
        // The non-short-circuit `and` evaluates both sides. The startProject check keeps a second
        // call from resetting the mileage and time baselines.
        if ((rule.toInt() == 2) and !startProject) {
            startExam()
        }
    }

    /**
     * Called on ignition. It reports a released hand brake or an unfastened belt when their rules
     * are on, and it ends the item only under end mode 0.
     */
    fun fire() {
        // 驻车制动检查
        val rule = mRule.getRule(3001032)!!
        if (rule.toInt() == 1 && mCar.handBrake == 0)
            dealRule(3101021)

        // 安全带未系好
        val rule1 = mRule.getRule(3001016)!!
        if (rule1.toInt() == 1 && mCar.safetyBelt == 0) {
            main.dealRule(3101022)
        }

        // 项目结束方式
        val rule2 = mRule.getRule(3001009)!!
        if (rule2.toInt() == 0) {
            endProject()
        }
    }


    /**
     * 是否有调整座椅
     */
    private fun checkAdjustSeat() {
        // The three tip helpers are gated by 3001012, the same rule that enables the walk-around
        // voice prompts.
        val rule = mRule.getRule(3001012)!!
        if (rule.toInt() == 1) {
            main.dealRule(3101012)
        }

    }

    /**
     * 提示调整后视镜
     */
    private fun touchRearviewMirrorTip() {
        val rule = mRule.getRule(3001012)!!
        if (rule.toInt() == 1) {
            main.dealRule(3101013)
        }
    }

    /**
     * 提示观察镜
     */
    private fun touchObservationMirrorTip() {
        val rule = mRule.getRule(3001012)!!
        if (rule.toInt() == 1) {
            main.dealRule(3101014)
        }
    }

    //绕车一周提示
    fun surround(position: Int, touched: Boolean) {
        // Positions are 0 rear-left, 1 rear-right, 2 front-left and 3 front-right. A touch is
        // ignored when the engine runs under end mode 0 or rule 3001019, after an order error,
        // once all four wheels are done, or when touched is false.
        var rule: String

        rule = mRule.getRule(3001009)!!
        if (rule.toInt() == 0 || mRule.getRule(3001019)!!.toInt() == 1) {
            if (mCar.fireState == 1) {
                return
            }
        }
        if (surroundError)
            return
        if (walkaroundRearLeft && walkaroundRearRight && walkaroundFrontLeft && walkaroundFrontRight) {
            return
        }
        if (!touched) return

        //上车前车门未关闭
        rule = mRule.getRule(3001011)!!
        // These pre-walk checks run on every accepted touch, so an open door or a running engine
        // can be reported once per wheel.
        if (rule.toInt() == 1 && mCar.door == 1
        ) {
            main.dealRule(3101016)
        }

        //上车前点火
        if (mCar.fireState == 1) {
            main.dealRule(3101030)
        }

        //上车前驻车制动
        rule = mRule.getRule(3001031)!!
        if (rule.toInt() == 0 && mCar.handBrake == 0)
            main.dealRule(3101029)

        // With opposite-side walking on, walkaroundOppositePositon names the start wheel and the
        // required cycle is 0→1→3→2→0. Otherwise the fixed order is 2→3→1→0. Touching a wheel
        // fails if any checked wheel earlier in the cycle is still untouched. For example, with
        // start 2 and all checks on, touching 1 first finds front-left missing, reports 3101017
        // once and sets surroundError, so every later touch is ignored.
        when (position) {
            0 -> { //左后轮（0）
                walkaroundRearLeft = touched
                walkaroundVoice(position)
                // 是否通过对侧绕车
                if (walkaroundOpposite) {

                    // Some branches set surroundError a second time without reporting; this only
                    // stops later touches from being processed. Value 4 learns the start wheel:
                    // the first wheel touched while the others are untouched becomes the start.
                    when (walkaroundOppositePositon) {
                        1 -> {
                            if ((isCheckFrontLeft && !walkaroundFrontLeft) || (isCheckRearRight && !walkaroundRearRight) || (isCheckFrontRight && !walkaroundFrontRight)) {
                                surroundError = true
                                main.dealRule(3101017)
                            }

                            if ((isCheckRearLeft && !walkaroundRearLeft) || (isCheckFrontLeft && !walkaroundFrontLeft) || (isCheckRearRight && !walkaroundRearRight) || (isCheckFrontRight && !walkaroundFrontRight))
                                surroundError = true
                        }
                        2 -> {
                            if (isCheckFrontLeft && !walkaroundFrontLeft) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        3 -> {
                            if ((isCheckFrontRight && !walkaroundFrontRight) || (isCheckFrontLeft && !walkaroundFrontLeft)) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        4 -> {
                            if (walkaroundRearLeft && !walkaroundRearRight && !walkaroundFrontRight && !walkaroundFrontLeft) {
                                walkaroundOppositePositon = 0
                            }
                        }
                    }
                } else if ((isCheckFrontLeft && !walkaroundFrontLeft) || (isCheckFrontRight && !walkaroundFrontRight) || (isCheckRearRight && !walkaroundRearRight)) {
                    surroundError = true
                    main.dealRule(3101017)
                    if (isCheckRearLeft && !walkaroundRearLeft)
                        surroundError = true
                }
            }
            1 -> { //右后轮（1）
                // The voice prompt does not read the walkaround flags, so calling it before or
                // after the flag update gives the same result.
                walkaroundVoice(position)
                walkaroundRearRight = touched
                if (walkaroundOpposite) {

                    when (walkaroundOppositePositon) {
                        0 -> {
                            if (isCheckRearLeft && !walkaroundRearLeft) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        2 -> {
                            if ((isCheckFrontLeft && !walkaroundFrontLeft) || (isCheckRearLeft && !walkaroundRearLeft)) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        3 -> {
                            if (isCheckFrontRight && !walkaroundFrontRight || isCheckFrontLeft && !walkaroundFrontLeft || isCheckRearLeft && !walkaroundRearLeft) {
                                surroundError = true
                                main.dealRule(3101017)
                            }

                            if (!walkaroundRearLeft || !walkaroundRearRight || !walkaroundFrontRight || !walkaroundFrontLeft)
                                surroundError = true
                        }
                        4 -> {
                            // touched is true here, so this condition is equivalent to testing
                            // walkaroundRearRight. For example, a first touch on rear-right under
                            // value 4 sets start 1, and later touches are checked against that
                            // start.
                            if (!walkaroundRearLeft && touched && !walkaroundFrontRight && !walkaroundFrontLeft) {
                                walkaroundOppositePositon = 1
                            }
                        }
                    }
                } else if ((isCheckFrontLeft && !walkaroundFrontLeft) || (isCheckFrontRight && !walkaroundFrontRight)) {
                    surroundError = true
                    main.dealRule(3101017)
                }
            }
            // With the fixed order, front-left is the first wheel, so it has no else branch and
            // nothing to check.
            2 -> { //左前轮（2）
                walkaroundVoice(position)
                walkaroundFrontLeft = touched
                if (walkaroundOpposite) {
                    when (walkaroundOppositePositon) {
                        3 -> {
                            if (isCheckFrontRight && !walkaroundFrontRight) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        1 -> {
                            if ((isCheckRearRight && !walkaroundRearRight) || (isCheckFrontRight && !walkaroundFrontRight)) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        0 -> {
                            // `when` takes only the first matching branch. The second branch
                            // repeats the first condition plus front-left, which has just been set
                            // to touched.
                            when {
                                (isCheckRearLeft && !walkaroundRearLeft) || (isCheckRearRight && !walkaroundRearRight) || (isCheckFrontRight && !walkaroundFrontRight) -> {
                                    surroundError = true
                                    main.dealRule(3101017)
                                }
                                (isCheckRearLeft && !walkaroundRearLeft) || (isCheckRearRight && !walkaroundRearRight) || (isCheckFrontRight && !walkaroundFrontRight || (isCheckFrontLeft && !walkaroundFrontLeft)) -> {
                                    surroundError = true
                                }

                            }
                        }
                        4 -> {
                            if (!walkaroundRearLeft && !walkaroundRearRight && !walkaroundFrontRight && touched) {
                                walkaroundOppositePositon = 2
                            }
                        }
                    }
                }
            }
            3 -> { //右前轮（3）
                // Here the flag is set before the prompt, unlike the position 0 case.
                walkaroundFrontRight = touched
                walkaroundVoice(position)
                if (walkaroundOpposite) {
                    when (walkaroundOppositePositon) {
                        0 -> {
                            if ((isCheckRearLeft && !walkaroundRearLeft) || (isCheckRearRight && !walkaroundRearRight)) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        1 -> {
                            if (isCheckRearRight && !walkaroundRearRight) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                        }
                        2 -> {
                            if ((isCheckFrontLeft && !walkaroundFrontLeft) || (isCheckFrontRight && !walkaroundFrontRight) || (isCheckRearRight && !walkaroundRearRight)) {
                                surroundError = true
                                main.dealRule(3101017)
                            }
                            if ((isCheckRearLeft && !walkaroundRearLeft) || (isCheckRearRight && !walkaroundRearRight) || (isCheckFrontRight && !walkaroundFrontRight) || (isCheckFrontLeft && !walkaroundFrontLeft)) {
                                surroundError = true
                            }
                        }
                        4 -> {
                            if (!walkaroundRearLeft && !walkaroundRearRight && walkaroundFrontRight && !walkaroundFrontLeft) {
                                walkaroundOppositePositon = 3
                            }
                        }
                    }
                } else if (isCheckFrontLeft && !walkaroundFrontLeft) {
                    surroundError = true
                    main.dealRule(3101017)
                }
            }
        }

    }

    //绕车一周提示
    private fun walkaroundVoice(position: Int) {
        // Each wheel has its own prompt rule. With walkaroundVoiceOfOne on, a wheel's flag blocks
        // repeat prompts until start() clears it; otherwise every accepted touch plays the prompt
        // again.
        if (walkaroundVoice) {
            when (position) {
                0 -> {
                    if (walkaroundVoiceOfOne && isRearLeft) return
                    isRearLeft = true
                    dealRule(3101010)
                }
                1 -> {
                    if (walkaroundVoiceOfOne && isRearRight) return
                    isRearRight = true
                    dealRule(3101011)
                }
                2 -> {
                    if (walkaroundVoiceOfOne && isFrontLeft) return
                    isFrontLeft = true
                    dealRule(3101008)
                }
                3 -> {
                    if (walkaroundVoiceOfOne && isFrontRight) return
                    isFrontRight = true
                    dealRule(3101009)
                }
            }

        }
    }

    /**
     * This walk-around check runs at the end only when main.carRound is set. It does not read
     * surroundError, so it reports 3101017 whenever any checked wheel is still untouched.
     */
    private fun checkRule() {
        if (main.carRound) {
            //绕车一周判断
            if (isCheckRearLeft && !walkaroundRearLeft || isCheckRearRight && !walkaroundRearRight || isCheckFrontLeft && !walkaroundFrontLeft || isCheckFrontRight && !walkaroundFrontRight) {
                main.dealRule(3101017)
            }
        }

        if (mCar.door == 1) { //车门未关闭
            dealRule(3101019)
        }
    }

    /**
     * The timeout path and the delayed-ignition path pass false to skip checkRule. Every path
     * reports 3101002 before it hands control back to main.
     */
    fun endProject(isCheckRule: Boolean = true) {
        if (isCheckRule) {
            checkRule()
        }
        dealRule(3101002)
        main.endProject(40100)
    }

    fun horn(index: Int) {
    }

    /**
     * The counter rises on both buckling and unbuckling events. Under end mode 4, for example, off
     * (count 1) does not end the item, on (count 2) does not end it because off is false, and off
     * (count 3) ends it.
     */
    fun safetyBelt(off: Boolean) {
        safetyBeltOff = off
        safetyBeltCount++

        // 安全带未锁止
        var rule = mRule.getRule(3001017)!!
        // Uses the value just passed in, not the mCar reading that start() used.
        if (rule.toInt() == 1 && safetyBeltOff) {
            main.dealRule(3101023)
        }

        //解开安全带两次后结束项目
        rule = mRule.getRule(3001009)!!
        if (rule.toInt() == 4 && off && safetyBeltCount >= 2) {
            endProject()
        }
        //解开安全带后结束项目
        rule = mRule.getRule(3001009)!!
        if (rule.toInt() == 9 && off) {
            endProject()
        }
    }

    /**
     * A close is counted only after an open has been counted, so closes before the first open are
     * ignored. Open then close gives 2, which ends the item under mode 3; mode 6 needs open,
     * close, open, close.
     */
    fun door(open: Boolean) {
        carDoor = open
        if (open) {
            doorCount++
        } else if (doorCount > 0) {
            doorCount++
        }

        var rule = mRule.getRule(3001015)!!
        // Opening the door while the engine runs is reported whenever rule 3001015 is on, whatever
        // the end mode.
        if (rule.toInt() == 1 && open && mCar.fireState == 1) {
            main.dealRule(3101024)
        }

        rule = mRule.getRule(3001009)!!
        // The equality tests fire only at the moment the counter passes 2 or 4, because it never
        // decreases until start() resets it.
        if (rule.toInt() == 3 && doorCount == 2) {
            endProject()
        }
        rule = mRule.getRule(3001009)!!
        if (rule.toInt() == 6 && doorCount == 4) {
            endProject()
        }
    }

    fun handBrake(i: Int) {
        handBrakeState = i
        //是否必需制动
        val rule = mRule.getRule(3001009)!!
        // Under end mode 1, releasing the hand brake (i == 0) ends the item with the full checks.
        if (rule.toInt() == 1) {
            if (i == 0) {
                endProject()
            }
        }
    }

    private var carDoorBefore = false    //绕车前车门的状态 false  未打开
    /**
     * Voice-prompt flags, one per wheel. start() clears them, and walkaroundVoice sets them when a
     * wheel's prompt plays.
     */
    private var isFrontLeft: Boolean = false  // 语音播报标志位 左前轮
    private var isFrontRight: Boolean = false
    private var isRearLeft: Boolean = false
    private var isRearRight: Boolean = false

    /**************  校验工作  */
    private var carDoor = false    //车门是否打开
    private var safetyBeltOff = false       //安全带是否解锁
    private var safetyBeltCount = 0 // 安全带使用计数
    private var handBrakeState = 0 // 停车制动状态
    private var moveCar = false   //车辆是否已移动

    private var walkaroundFrontLeft = false
    private var walkaroundFrontRight = false
    private var walkaroundRearLeft = false
    private var walkaroundRearRight = false

    private var touchRearviewMirror = false // 后视镜
    private var touchObservationiMirror = false // 观察镜
    private var touchSeat = false // 座椅

    //绕车一周提示
    private var walkaroundVoice = false // 语音播报标志
    private var walkaroundVoiceOfOne = false // 语音播报只播报一次标志
    private var walkaroundOpposite = false //通过对侧绕车一周
    /**
     * 0–3 is the index of the start wheel, as used by surround; 4 means the start is learned from
     * the first touch.
     */
    private var walkaroundOppositePositon = 0 // 绕车顺序类型

    /**
     * Set by surround when a wheel is touched out of order. While it is true, surround ignores
     * every touch.
     */
    private var surroundError: Boolean = false

    //车门开关次数
    private var doorCount: Int = 0

    /**
     * 判断车辆是否移动及项目是否超时
     * @param location 位置信息
     */
    fun updateLocation(location: Location) {

        // 如果考试没有开始直接返回
        if (!startProject)
            return
        //项目立即结束
        val rule = mRule.getRule(3001009)!!
        // End mode 2 ends the item on the first location update after it starts, reports 3101002
        // directly and skips checkRule.
        if (rule.toInt() == 2) {
            dealRule(3101002)
            main.endProject(40100)
            return
        }
        // Only the integer parts of the mileage are compared. For example, a baseline of 12.1 and
        // a current value of 12.8 do not count as movement, but 12.9 and 13.0 do. Movement is
        // reported only when the car is not parked.
        if (main.getDriverMiler().toInt() != itemMiler.toInt() && !moveCar) {
            if (!mCar.parking) {
                dealRule(3101018)
                moveCar = true
                // startProject is cleared before endProject so that later location updates return
                // early instead of ending the item again.
                startProject = false
                endProject()
                return
            }
        }

        //考试超时
        val rule1 = mRule.getRule(3001010)!!
        val time = rule1.toDouble()
        // The rule gives the limit in seconds; for example, 60 ends the item once 60000 ms have
        // passed since startExam. A value of 0 or below disables the timeout.
        if (time > 0) {
            val currentTime = (System.currentTimeMillis() - itemTime).toDouble()
            if (currentTime > time * 1000) {
                dealRule(3100018)//考试结束
                startProject = false
                endProject(false)
            }
        }
    }

    fun touch(part: Int, showTip: Boolean) {
        // Parts are 0 rearview mirror, 1 observation mirror and 2 seat. Each flag stays set until
        // start() clears it, and a tip is voiced only when showTip is true.
        when (part) {
            0 -> {
                touchRearviewMirror = true
                if (showTip)
                    touchRearviewMirrorTip() // 提示调整后视镜
            }
            1 -> {
                touchObservationiMirror = true
                if (showTip)
                    touchObservationMirrorTip() // 观察镜
            }
            2 -> {
                touchSeat = true
                if (showTip)
                    checkAdjustSeat() // 座椅
            }
        }
        // Under end mode 10, every touch after all three parts have been touched calls endProject
        // again.
        if (touchRearviewMirror && touchObservationiMirror && touchSeat) {
            //后视镜、观察镜、座椅都接触后结束项目
            val rule = mRule.getRule(3001009)!!
            if (rule.toInt() == 10) {
                endProject()
            }
        }
    }

    fun btnEnd() {
        // End mode 5 lets the button end the item; under any other mode the press does nothing.
        val rule = mRule.getRule(3001009)!!
        if (rule.toInt() == 5)
            endProject()
    }
}
