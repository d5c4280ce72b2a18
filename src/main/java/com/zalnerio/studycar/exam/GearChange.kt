/*
 * Scores a car's gear-change exercise. It reads every threshold from numbered rules and tracks the
 * shifts, clutch states, speed and driven distance that the BaseExam host feeds in. Each fault or
 * prompt is reported by passing a rule id to the host's dealRule. startProject must run first,
 * because until then updateLocation ignores input. It resets the per-item state and records the
 * starting mileage, time and gear. Shift and clutch events walk a target gear sequence chosen by
 * the starting gear and post delayed rule reports on the host's handler, while updateLocation
 * checks timeouts, gear-to-speed fit and 4th-gear driving. endProject runs the final checks,
 * cancels pending reports and hands control back to the host.
 */
package com.zalnerio.studycar.exam

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnerio.studycar.exam.bean.CombiRules
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.RuleManager
import com.zalnerio.studycar.exam.util.LogUtil

/**
 * When a region is given, leaving its points ends the item in updateLocation; the mileage cap from
 * rule 3004008 applies only when the region is null.
 */
class GearChange(context: BaseExam, region: Region?) {
    private var main: BaseExam
    /**
     * Every threshold comes from mRule.getRule(id) with !!, so a missing rule throws
     * NullPointerException where it is read, and a non-numeric one throws NumberFormatException on
     * conversion.
     */
    private var mRule: RuleManager
    private var mCar: CarStateManager
    private var mLocation: LocationManager
    private var mRegion: Region?

    private var itemDriverMiler = 0.0 //开始项目时里程 单位m
    private var itemTime: Long = 0 //开始项目的时间 单位ms
    private var gear4DriverMiler = 0.0//到达4档时里程 单位m
    private var gear4Time: Long = 0 //到达4档时时间 单位ms
    private var gearTime: Long = 0//切换档位的 时间 单位ms
    private var isChangeGear = false //是否已经有换挡
    private var isFinishGear = false //是否已经挂对丢不换挡
    private var lastSpeedTime: Long = 0//最后一次速度产生时间 单位ms
    private var clutchState = 0 //离合状态 踩/松

    /**
     * Holds -1 until a non-zero gear is shifted into; several checks read -1 as "no shift yet in
     * this item".
     */
    private var curGear = 0
    /**
     * The gear the item started in, taken from mCar.gears in startProject. If that is -1, the
     * first shifted gear takes its place. It selects which gearNChange sequence applies.
     */
    private var itemGear = 0
    private var gear4NeedSpeed: Int = 0

    private var gear1Check = false //是否检测4档挂上过
    private var distanceSpeedNo = false //区段内未到达要求的速度
    private var distanceNoGear = false //区段内未挂挡

    /**
     * Target gear sequences, one per starting gear, and gearChangeCount indexes the next target.
     * Example: starting in 2 with [3, 2] asks for a shift up to 3 and then back down to 2.
     */
    private val gear4Change: List<String>
    private val gear5Change: List<String>
    private val gear3Change: List<String>
    private val gear2Change: List<String>
    private val gear1Change: List<String>

    /**
     * Gates updateLocation and the delayed end posted by gearChange. It is set true at the end of
     * startProject and false in endProject.
     */
    private var startProject = false
    private var fourGearSpecialStartTime = 0.0//档位高于需求速度的计时 单位ms
    private var fourGearSpecialStartMiller = 0.0//档位高于需求速度的计经 单位m
    /**
     * Set once 4th gear has been held above rule 3004028 for the distance in 3004029 or the time
     * in 3004030. It is cleared only in startProject and read by checkGear4.
     */
    private var fourGearSpecialMillerGet = false
    /**
     * Index of the next target in the active gearNChange list, advanced only by gearAllAddReduce
     * on a matching shift.
     */
    private var gearChangeCount = 0

    /**
     * Sum in ms of the update intervals during which the gear did not fit the speed, compared with
     * rules 3004031 and 3004005 given in seconds.
     */
    private var gearSpeedAdaptTime = 0.0
    private var gearSpeedAdaptChecking = false
    /**
     * Time of the latest start or end of a mismatch check. A new check may start only when this is
     * 0 or more than rule 3004032 seconds ago.
     */
    private var gearSpeedAdapterTime: Long = 0
    /**
     * Limits 3104024 to one report per open mismatch check.
     */
    private var gearSpeedShortDeal = false

    /**
     * Each runnable reports one prompt id. gearAddReduce posts them after rule 3004010 seconds and
     * removeGearRunnables cancels them, which needs these same instances, hence fields.
     */
    private var gearAdd2Runnable: Runnable = Runnable { dealRule(3104003) }
    private var gearAdd3Runnable: Runnable = Runnable { dealRule(3104004) }
    private var gearAdd4Runnable: Runnable = Runnable { dealRule(3104005) }
    private var gearAdd5Runnable: Runnable = Runnable { dealRule(3104006) }
    private var gearReduce1Runnable: Runnable = Runnable { dealRule(3104007) }
    private var gearReduce2Runnable: Runnable = Runnable { dealRule(3104008) }
    private var gearReduce3Runnable: Runnable = Runnable { dealRule(3104009) }
    private var gearReduce4Runnable: Runnable = Runnable { dealRule(3104010) }
    private lateinit var checkGearSpeedRunnable: Runnable
    private var isAddReduceGear = false

    /**
     * Speed bounds per gear as [min, max] in km/h. A list with fewer than 2 entries disables the
     * check for that gear, and startProject refills such lists from rules 3021082 to 3021087.
     */
    private var gear0Speed: List<String>
    private var gear1Speed: List<String>
    private var gear2Speed: List<String>
    private var gear3Speed: List<String>
    private var gear4Speed: List<String>
    private var gear5Speed: List<String>


    init {
        this.main = context
        mRule = main.mRule
        mCar = main.mCar
        mLocation = main.mLocation
        mRegion = region
        // -1 marks "no gear yet" for both curGear and itemGear.
        curGear = -1
        itemGear = -1
        gear4NeedSpeed = mRule.getRule(3004028)!!.toInt()
        gear1Check = true
        distanceSpeedNo = true
        distanceNoGear = true

        // Speed rules are bracketed text such as "[10,30]", parsed by stringToArray.
        gear0Speed = stringToArray(mRule.getRule(3004021)!!) //0档速度
        gear1Speed = stringToArray(mRule.getRule(3004016)!!) //1档速度
        gear2Speed = stringToArray(mRule.getRule(3004017)!!) //2档速度
        gear3Speed = stringToArray(mRule.getRule(3004018)!!) //3档速度
        gear4Speed = stringToArray(mRule.getRule(3004019)!!) //4档速度
        gear5Speed = stringToArray(mRule.getRule(3004020)!!) //5档速度

        // Change rules are JSON parsed by string2ToArray. An empty result makes gearAllAddReduce
        // and checkGear do nothing for that starting gear.
        gear1Change = string2ToArray(mRule.getRule(3004011)!!) //要求一档换挡
        gear2Change = string2ToArray(mRule.getRule(3004012)!!) //要求2档换挡
        gear3Change = string2ToArray(mRule.getRule(3004013)!!) //要求3档换挡
        gear4Change = string2ToArray(mRule.getRule(3004014)!!) //要求4档换挡
        gear5Change = string2ToArray(mRule.getRule(3004015)!!) //要求5档换挡
    }

    /**
     * Forwards to the host; only startProject passes isPlayVoice = true here.
     */
    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /**
     * Runs the item-level timeouts first, then derives the interval and distance since the
     * previous update for the speed checks.
     */
    fun updateLocation(location: Location) {
        if (!startProject) {
            return
        }
        // Leaving the region ends the item at once, so none of the later checks run for this
        // update.
        if (mRegion != null && mLocation.carOverArea(mRegion!!.pointList)) {
            endProject()
            return
        }
        //********* 长时间未挂挡报错 *******
        if (mRule.getRule(3004006)!!.toDouble() > 0 && curGear == -1 && !isChangeGear
            && System.currentTimeMillis() - itemTime > mRule.getRule(3004006)!!.toDouble() * 1000
        ) {
            // isChangeGear keeps this to one report, and isFinishGear stops endProject from
            // reporting 3104012 again under rule 3004026 == 0.
            dealRule(3104012)
            isChangeGear = true
            isFinishGear = true
        }
        //********* 区段内未换挡丢项目 ********
        if (mRegion == null && mRule.getRule(3004008)!!.toDouble() > 0 && mRule.getRule(3004008)!!.toDouble() < main.driverMiler - itemDriverMiler
        ) {
            // Only without a region: driving more than rule 3004008 metres since startProject ends
            // the item. Example: a start at 1200 m, a rule of 300 and driverMiler 1501 give 301 >
            // 300.
            endProject()
            return
        }
        //********** 区段内未过指定位置卡项目时间 **********
        if (mRule.getRule(3004007)!!.toDouble() != 0.0
            && mRule.getRule(3004007)!!.toDouble() * 1000 < System.currentTimeMillis() - itemTime
        ) {
            // 3100018 is reported only if the gear sequence was not finished. The item ends either
            // way, and this update still runs the checks below.
            if (!isFinishGear)
                dealRule(3100018)
            endProject()
        }
        //********** 区段内未挂挡 开始项目后走行指定里程仍未挂挡 ******
        if (mRule.getRule(3004034)!!.toDouble() > 0 && curGear == -1
            && distanceNoGear
            && mRule.getRule(3004034)!!.toDouble() < main.driverMiler - itemDriverMiler
        ) {
            // Clearing the flag before reporting limits this to one report per item; startProject
            // sets it again.
            distanceNoGear = false
            dealRule(3104025)
        }
        //********* 区段内在指定里程内未达到车速 *********
        if (mRule.getRule(3004034)!!.toDouble() > 0 && curGear == -1
            && mRule.getRule(3004034)!!.toDouble() < main.driverMiler - itemDriverMiler
            && mRule.getRule(3004035)!!.toInt() != 0 && distanceSpeedNo
            && mRule.getRule(3004035)!!.toInt() > mCar.speedKmh
        ) {
            // Uses the same distance trigger as above, but fires only while the speed is below
            // rule 3004035 km/h. It also fires once per item, with the same id 3104025.
            distanceSpeedNo = false
            dealRule(3104025)
        }
        val current = System.currentTimeMillis()
        var time: Long = 0
        var dis = 0.0
        // The first update that reaches here only stamps the time, so time and dis stay 0.
        if (lastSpeedTime == 0L) {
            lastSpeedTime = current
        } else {
            time = current - lastSpeedTime
            // km/h times ms divided by 3600 gives metres: 36 km/h over 1000 ms gives 36 * 1000 /
            // 3600 = 10 m.
            dis = mCar.speedKmh * time.toDouble() / 3600
            lastSpeedTime = current
        }
        checkGearSpeed(time)
        // Above-speed 4th-gear driving accumulates only while mCar.gears is 4.
        if (mCar.gears == 4)
            fourGearSpecifySpeed(dis, time)
    }

    /**
     * 判断档位速度和实际速度是否对应
     */
    private fun checkGearSpeed(time: Long) {
        // Works in two phases. While idle it opens a check when the gear stops fitting the speed,
        // subject to the 3004032 cool-down. While open, the check closes on a fit or reports once
        // the 3004031 and 3004005 limits are passed. Rule 3004022 == 0 turns all of it off.
        if (mRule.getRule(3004022)!!.toInt() == 0) return
        if (gearSpeedAdaptChecking) {
            if (checkGearSpeedAdapter()) {
                endGearSpeedCheck()
            } else {
                // time is the ms interval from updateLocation, so the limits below multiply their
                // seconds by 1000. Example: 3004005 = 3 with updates 500 ms apart, starting from a
                // sum of 0, reports 3104014 on the seventh mismatched update, at 3500 > 3000.
                gearSpeedAdaptTime += time
                //如果指定时间内持续进行断开续接（丢项目）
                if (!gearSpeedShortDeal && mRule.getRule(3004031)!!.toDouble() != 0.0
                    && gearSpeedAdaptTime > mRule.getRule(3004031)!!.toDouble() * 1000
                ) {
                    dealRule(3104024)
                    gearSpeedShortDeal = true
                    // With no 3004005 limit nothing further is awaited, so the check closes right
                    // after the 3104024 report.
                    if (mRule.getRule(3004005)!!.toDouble() == 0.0) {
                        endGearSpeedCheck()
                    }
                }
                if (mRule.getRule(3004005)!!.toDouble() != 0.0
                    && gearSpeedAdaptTime > mRule.getRule(3004005)!!.toDouble() * 1000
                ) {
                    dealRule(3104014)
                    endGearSpeedCheck()
                }
            }
            // While a check is open, no new one is started.
            return
        }
        // gearSpeedAdapterTime is stamped both when a check opens and when it closes, so a new
        // check waits 3004032 seconds after the last one.
        if (gearSpeedAdapterTime == 0L ||
            System.currentTimeMillis() - gearSpeedAdapterTime > mRule.getRule(3004032)!!.toDouble() * 1000
        ) {
            if (!checkGearSpeedAdapter()) {
                gearSpeedAdaptChecking = true
                gearSpeedShortDeal = false
                gearSpeedAdapterTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * True means the speed fits the current gear. Only the first two entries, a minimum and a
     * maximum, are compared, and both bounds are inclusive: with 10 and 30, a speed of 35 gives
     * false. A list of fewer than 2 entries, or a gear outside 0..5, always counts as fitting.
     */
    private fun checkGearSpeedAdapter(): Boolean {
        when (mCar.gears) {
            0 -> {
                if (gear0Speed.size < 2) return true
                if (mCar.speedKmh < gear0Speed[0].toInt()
                    || mCar.speedKmh > gear0Speed[1].toInt()
                ) {
                    return false
                }
            }
            1 -> {
                if (gear1Speed.size < 2) return true
                if (mCar.speedKmh < gear1Speed[0].toInt()
                    || mCar.speedKmh > gear1Speed[1].toInt()
                ) {
                    return false
                }
            }
            2 -> {
                if (gear2Speed.size < 2) return true
                if (mCar.speedKmh < gear2Speed[0].toInt()
                    || mCar.speedKmh > gear2Speed[1].toInt()
                ) {
                    return false
                }
            }
            3 -> {
                if (gear3Speed.size < 2) return true
                if (mCar.speedKmh < gear3Speed[0].toInt()
                    || mCar.speedKmh > gear3Speed[1].toInt()
                ) {
                    return false
                }
            }
            4 -> {
                if (gear4Speed.size < 2) return true
                if (mCar.speedKmh < gear4Speed[0].toInt()
                    || mCar.speedKmh > gear4Speed[1].toInt()
                ) {
                    return false
                }
            }
            5 -> {
                if (gear5Speed.size < 2) return true
                if (mCar.speedKmh < gear5Speed[0].toInt()
                    || mCar.speedKmh > gear5Speed[1].toInt()
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Closes the check and stamps the time that starts the 3004032 cool-down.
     */
    private fun endGearSpeedCheck() {
        gearSpeedAdaptChecking = false
        gearSpeedShortDeal = false
        gearSpeedAdapterTime = System.currentTimeMillis()
    }

    /**
     * miller is in metres and time in ms, both from updateLocation. Only consecutive updates above
     * rule 3004028 km/h add up. Any update at or below that speed clears both sums but not
     * fourGearSpecialMillerGet, so once set the flag stays set for the item. Example: 3004029 = 50
     * at 10 m per update needs five updates in a row above the speed.
     */
    private fun fourGearSpecifySpeed(miller: Double, time: Long) {
        if (mCar.speedKmh > mRule.getRule(3004028)!!.toDouble()) {
            fourGearSpecialStartTime += time
            fourGearSpecialStartMiller += miller
            if (mRule.getRule(3004029)!!.toDouble() > 0 && !fourGearSpecialMillerGet &&
                fourGearSpecialStartMiller >= mRule.getRule(3004029)!!.toDouble()
            ) {
                fourGearSpecialMillerGet = true
            }
            if (mRule.getRule(3004030)!!.toDouble() > 0 && !fourGearSpecialMillerGet &&
                fourGearSpecialStartTime >= mRule.getRule(3004030)!!.toDouble() * 1000
            ) {
                fourGearSpecialMillerGet = true
            }
        } else {
            if (fourGearSpecialStartTime != 0.0)
                fourGearSpecialStartTime = 0.0
            if (fourGearSpecialStartMiller != 0.0)
                fourGearSpecialStartMiller = 0.0
        }
    }

    /**
     * Runs when 4th gear is left or, if it never was, at endProject. It reports 3104016 when 4th
     * was never reached or was held less than rule 3004024 metres. Example: reached at 500 m, now
     * at 560 m, with a rule of 100, gives 60 < 100 and a report.
     */
    private fun checkGear4() {
        if (mRule.getRule(3004024)!!.toDouble() > 0
            && (mRule.getRule(3004024)!!.toDouble() > main.driverMiler - gear4DriverMiler
                    || gear4DriverMiler == 0.0)
        ) { //未在需求范围内挂过四档
            dealRule(3104016)
        }

        // The same test by time: fewer than 3004025 seconds since gear4Time, or 4th never reached.
        if (mRule.getRule(3004025)!!.toDouble() > 0
            && (mRule.getRule(3004025)!!.toDouble() * 1000 > System.currentTimeMillis() - gear4Time
                    || gear4Time == 0L)
        ) {
            dealRule(3104016)
        }
        // 3104022 is reported when a 4th-gear distance or time target is set but
        // fourGearSpecifySpeed never met it.
        if ((mRule.getRule(3004030)!!.toDouble() > 0
                    || mRule.getRule(3004029)!!.toDouble() > 0) && !fourGearSpecialMillerGet
        ) {
            dealRule(3104022)
        }
    }

    /**
     * Resets the per-item flags and sums. gearChangeCount, isChangeGear and isFinishGear are not
     * touched here; gearChangeCount is set to 0 only in gearChange, when itemGear is -1.
     */
    fun startProject() {
        curGear = -1
        gear4DriverMiler = 0.0
        gear4NeedSpeed = mRule.getRule(3004028)!!.toInt()
        gearTime = 0
        gear4Time = 0
        clutchState = 0
        gear1Check = true
        distanceSpeedNo = true
        distanceNoGear = true

        // Falls back to the second rule set only for gears whose bounds did not parse into at
        // least two entries.
        if (gear0Speed.size < 2) gear0Speed = stringToArray(mRule.getRule(3021082)!!)
        if (gear1Speed.size < 2) gear1Speed = stringToArray(mRule.getRule(3021083)!!)
        if (gear2Speed.size < 2) gear2Speed = stringToArray(mRule.getRule(3021084)!!)
        if (gear3Speed.size < 2) gear3Speed = stringToArray(mRule.getRule(3021085)!!)
        if (gear4Speed.size < 2) gear4Speed = stringToArray(mRule.getRule(3021086)!!)
        if (gear5Speed.size < 2) gear5Speed = stringToArray(mRule.getRule(3021087)!!)

        fourGearSpecialMillerGet = false
        fourGearSpecialStartTime = 0.0
        fourGearSpecialStartMiller = 0.0

        // The start is reported with voice before the startProject flag becomes true.
        dealRule(3104001, true)
        startProject = true
        itemDriverMiler = main.driverMiler
        itemTime = System.currentTimeMillis()
        // itemGear now selects the target sequence. With curGear at -1, gearAllAddReduce posts the
        // first report from itemGear toward the first target, if the clutch mode allows it.
        itemGear = mCar.gears
        gearAllAddReduce()
    }

    /**
     * Drops the first and last characters and splits on commas, so "[10,30]" gives "10" and "30".
     * Entries are trimmed, so "[10, 30]" also gives "10" and "30". "[]" gives one empty
     * entry, and an input shorter than one character throws.
     */
    private fun stringToArray(s: String): List<String> {
        val str = s.substring(1, s.length - 1)
        return str.split(",").map { it.trim() }
    }

    /**
     * Parses a JSON array of CombiRules with Gson and keeps each value in order. Any exception is
     * printed rather than thrown, so unparsable JSON yields an empty list.
     */
    private fun string2ToArray(s: String): List<String> {
        val list = mutableListOf<String>()
        try {
            val gson = Gson()
            val type = object : TypeToken<List<CombiRules>>() {}.type
            val stuList: List<CombiRules> = gson.fromJson(s, type)
            for (combiRules in stuList) {
                list.add(combiRules.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * startProject is cleared before the host is told with 40400, so a delayed end still pending
     * from gearChange sees false and does nothing.
     */
    fun endProject() {
        dealRule(3104002)
        // gear1Check is false once checkGear4 has run on leaving 4th gear, so 4th gear is not
        // judged twice.
        if (gear1Check) {
            checkGear4()
        }
        startProject = false

        // 3104012 is reported when, under 3004026 == 1, isAddReduceGear is false, or when, under
        // 0, gearAllAddReduce never completed the sequence.
        if (mRule.getRule(3004026)!!.toInt() == 1 && !isAddReduceGear) {
            dealRule(3104012)
            isFinishGear = true
        }
        if (mRule.getRule(3004026)!!.toInt() == 0 && !isFinishGear) {
            dealRule(3104012)
            isFinishGear = true
        }

        removeGearRunnables()
        if (::checkGearSpeedRunnable.isInitialized)
            main.handler.removeCallbacks(checkGearSpeedRunnable)

        main.endProject(40400)
    }

    /**
     * 换档
     */
    fun gearChange(lastGear: Int, gear: Int) {
        // Gear 0 is ignored entirely, so curGear keeps the last non-zero gear.
        if (gear == 0) return

        curGear = gear

        playGearVoice()

        // When 3004026 is 1, a single shift ends the item. isAddReduceGear records whether it
        // moved exactly one gear from itemGear, and endProject reads it one second later,
        // without blocking the handler's thread.
        if (mRule.getRule(3004026)!!.toInt() == 1) {
            isAddReduceGear = Math.abs(curGear - itemGear) == 1
            if (!startProject) return
            main.handler.postDelayed({ if (startProject) endProject() }, 1000)
            return
        }

        // If the item started with no gear, the first shifted gear becomes the start and picks the
        // sequence.
        if (itemGear == -1) {
            itemGear = gear
            gearChangeCount = 0
        }
        // In clutch mode 0 the sequence advances on each shift; modes 1 and 2 advance it from
        // clutch().
        if (mRule.getRule(3004002)!!.toInt() == 0) {
            gearAllAddReduce()
        }
        // A shift within rule 3004023 seconds of the previous one is reported. Example: 3004023 =
        // 2 with shifts 1.5 s apart gives 1500 < 2000 and 3104015. The first shift of an item is
        // never reported, because startProject clears gearTime.
        if (gearTime != 0L && mRule.getRule(3004023)!!.toDouble() > 0
            && mRule.getRule(3004023)!!.toDouble() * 1000 > System.currentTimeMillis() - gearTime
        ) { //项目描述连续换挡
            dealRule(3104015)
        }
        gearTime = System.currentTimeMillis()

        // Records where and when 4th gear was reached, for checkGear4.
        if (gear == 4) {
            gear4DriverMiler = main.driverMiler
            gear4Time = System.currentTimeMillis()
        }
        // Leaving 4th gear judges it immediately and clears gear1Check, so endProject does not
        // judge it again.
        if (lastGear == 4) {
            checkGear4()
            gear1Check = false
        }
    }

    /**
     * The state is stored before the calls below because gearAddReduce reads clutchState. In mode
     * 1, state 1 advances the sequence and state 0 checks the gear then engaged; in mode 2, state
     * 0 advances it.
     */
    fun clutch(state: Int) {
        clutchState = state

        if (mRule.getRule(3004002)!!.toInt() == 1) {
            if (state == 1) {
                gearAllAddReduce()
            }
            if (state == 0) {
                checkGear()
            }
        }
        if (mRule.getRule(3004002)!!.toInt() == 2 && state == 0) {
            gearAllAddReduce()
        }
    }

    /**
     * 检查档位是否上错
     */
    private fun checkGear() {
        // Compares the current gear with the target at gearChangeCount without advancing the
        // index. In mode 1 the index has already moved on at clutch state 1, so this checks the
        // shift made between clutch states 1 and 0.
        when (itemGear) {
            1 -> {
                if (gearChangeCount < gear1Change.size && curGear != gear1Change[gearChangeCount].toInt()) {
                    dealRule(3104011)
                }
            }
            2 -> {
                if (gearChangeCount < gear2Change.size && curGear != gear2Change[gearChangeCount].toInt()) {
                    dealRule(3104011)
                }
            }
            3 -> {
                if (gearChangeCount < gear3Change.size && curGear != gear3Change[gearChangeCount].toInt()) {
                    dealRule(3104011)
                }
            }
            4 -> {
                if (gearChangeCount < gear4Change.size && curGear != gear4Change[gearChangeCount].toInt()) {
                    dealRule(3104011)
                }
            }
            5 -> {
                if (gearChangeCount < gear5Change.size && curGear != gear5Change[gearChangeCount].toInt()) {
                    dealRule(3104011)
                }
            }
        }
    }

    /**
     * 处理上下档
     */
    private fun gearAddReduce(curGear: Int, nextGear: Int) {
        // The parameter curGear shadows the field. A report is posted only when clutchState suits
        // the mode: 1 for mode 1, 0 for mode 2, any state for mode 0. From gear 1 it always posts
        // the shift up to 2 and from gear 5 the shift down to 4, while for gears 2 to 4 nextGear
        // picks the direction. Gears outside 1..5 post nothing.
        LogUtil.e("test", "********************* curGear:${curGear},  nextGear:${nextGear}")
        when (curGear) {
            1 -> {
                if (mRule.getRule(3004002)!!.toInt() == 1 && clutchState != 1)
                    return
                if (mRule.getRule(3004002)!!.toInt() == 2 && clutchState != 0)
                    return
                // The delay is rule 3004010 in whole seconds; String.toLong() throws on a decimal
                // value such as "1.5".
                main.handler.postDelayed(gearAdd2Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
            }
            2 -> {
                if (mRule.getRule(3004002)!!.toInt() == 1 && clutchState != 1)
                    return
                if (mRule.getRule(3004002)!!.toInt() == 2 && clutchState != 0)
                    return
                if (curGear < nextGear)
                    main.handler.postDelayed(gearAdd3Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
                else
                    main.handler.postDelayed(gearReduce1Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
            }
            3 -> {
                if (mRule.getRule(3004002)!!.toInt() == 1 && clutchState != 1)
                    return
                if (mRule.getRule(3004002)!!.toInt() == 2 && clutchState != 0)
                    return
                if (curGear < nextGear)
                    main.handler.postDelayed(gearAdd4Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
                else
                    main.handler.postDelayed(gearReduce2Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
            }
            4 -> {
                if (mRule.getRule(3004002)!!.toInt() == 1 && clutchState != 1)
                    return
                if (mRule.getRule(3004002)!!.toInt() == 2 && clutchState != 0)
                    return
                if (curGear < nextGear)
                    main.handler.postDelayed(gearAdd5Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
                else
                    main.handler.postDelayed(gearReduce3Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
            }
            5 -> {
                if (mRule.getRule(3004002)!!.toInt() == 1 && clutchState != 1)
                    return
                if (mRule.getRule(3004002)!!.toInt() == 2 && clutchState != 0)
                    return
                main.handler.postDelayed(gearReduce4Runnable, mRule.getRule(3004010)!!.toLong() * 1000)
            }
        }
    }

    /**
     * 一次性挂变档
     */
    private fun gearAllAddReduce() {
        // Only mode 3004026 == 0 runs a sequence. Example with itemGear 2 and targets [3, 2]: at
        // start curGear is -1, so the report for 2 up to 3 is posted. Shifting to 3 matches target
        // 0, so the index becomes 1, pending reports are cancelled and 3 down to 2 is posted.
        // Shifting to 2 matches target 1, the index reaches 2, and 3104023 marks the sequence
        // done.
        if (mRule.getRule(3004026)!!.toInt() != 0) return

        when (itemGear) {
            1 -> {
                // Past the last target nothing more is checked.
                if (gearChangeCount >= gear1Change.size) return
                // A wrong gear reports 3104011 without advancing, so the same target is still
                // expected on the next call.
                if (curGear != -1 && curGear != gear1Change[gearChangeCount].toInt()) {
                    dealRule(3104011)
                } else {
                    if (curGear != -1) {
                        gearChangeCount++
                        removeGearRunnables()
                        if (gearChangeCount >= gear1Change.size) {
                            dealRule(3104023)
                            isFinishGear = true
                        } else
                            gearAddReduce(curGear, gear1Change[gearChangeCount].toInt())
                    } else
                        gearAddReduce(itemGear, gear1Change[gearChangeCount].toInt())
                }
            }
            2 -> {
                if (gearChangeCount >= gear2Change.size) return
                if (curGear != -1 && curGear != gear2Change[gearChangeCount].toInt())
                    dealRule(3104011)
                else {
                    if (curGear != -1) {
                        gearChangeCount++
                        removeGearRunnables()
                        if (gearChangeCount >= gear2Change.size) {
                            dealRule(3104023)
                            isFinishGear = true
                        } else
                            gearAddReduce(curGear, gear2Change[gearChangeCount].toInt())
                    } else
                        gearAddReduce(itemGear, gear2Change[gearChangeCount].toInt())
                }
            }
            3 -> {
                if (gearChangeCount >= gear3Change.size) return
                if (curGear != -1 && curGear != gear3Change[gearChangeCount].toInt())
                    dealRule(3104011)
                else {
                    if (curGear != -1) {
                        gearChangeCount++
                        removeGearRunnables()
                        if (gearChangeCount >= gear3Change.size) {
                            dealRule(3104023)
                            isFinishGear = true
                        } else
                            gearAddReduce(curGear, gear3Change[gearChangeCount].toInt())
                    } else
                        gearAddReduce(itemGear, gear3Change[gearChangeCount].toInt())
                }
            }
            4 -> {
                if (gearChangeCount >= gear4Change.size) return
                if (curGear != -1 && curGear != gear4Change[gearChangeCount].toInt())
                    dealRule(3104011)
                else {
                    if (curGear != -1) {
                        gearChangeCount++
                        removeGearRunnables()
                        if (gearChangeCount >= gear4Change.size) {
                            dealRule(3104023)
                            isFinishGear = true
                        } else
                            gearAddReduce(curGear, gear4Change[gearChangeCount].toInt())
                    } else
                        gearAddReduce(itemGear, gear4Change[gearChangeCount].toInt())
                }
            }
            5 -> {
                if (gearChangeCount >= gear5Change.size) return
                if (curGear != -1 && curGear != gear5Change[gearChangeCount].toInt())
                    dealRule(3104011)
                else {
                    if (curGear != -1) {
                        gearChangeCount++
                        removeGearRunnables()
                        if (gearChangeCount >= gear5Change.size) {
                            dealRule(3104023)
                            isFinishGear = true
                        } else
                            gearAddReduce(curGear, gear5Change[gearChangeCount].toInt())
                    } else
                        gearAddReduce(itemGear, gear5Change[gearChangeCount].toInt())
                }
            }
        }
    }

    /**
     * Cancels all eight pending reports, so a report for a step already done does not fire, and
     * none fires after endProject.
     */
    private fun removeGearRunnables() {
        main.handler.removeCallbacks(gearAdd2Runnable)
        main.handler.removeCallbacks(gearAdd3Runnable)
        main.handler.removeCallbacks(gearAdd4Runnable)
        main.handler.removeCallbacks(gearAdd5Runnable)
        main.handler.removeCallbacks(gearReduce1Runnable)
        main.handler.removeCallbacks(gearReduce2Runnable)
        main.handler.removeCallbacks(gearReduce3Runnable)
        main.handler.removeCallbacks(gearReduce4Runnable)
    }

    private fun playGearVoice() {
        // Announces only when rule 3004027 is 1; gears outside 1..5 announce nothing.
        if (mRule.getRule(3004027)!!.toInt() == 1)
            when (curGear) {
                1 -> {
                    dealRule(3104021)
                }
                2 -> {
                    dealRule(3104017)
                }
                3 -> {
                    dealRule(3104018)
                }
                4 -> {
                    dealRule(3104019)
                }
                5 -> {
                    dealRule(3104020)
                }
            }
    }

}
