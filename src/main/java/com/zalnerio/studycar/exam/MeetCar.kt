/*
 * Scores one driving-exam item from startProject to endProject. startProject resets the per-item
 * flags, records the entry speed, gear, brake state and mileage, and collects solid and dash lines
 * from the map. While the item is active, updateLocation runs on each fix: it checks region exit,
 * speed reduction, stopping in a type-151 area, lane offsets, time and mileage limits, the turn
 * light, right-wheel line contact and overspeed. turnLight, footBrake and gearChange feed events
 * into the same flags. endProject reports missed actions through dealRule and hands control to
 * BaseExam.endProject with 41300.
 */
package com.zalnerio.studycar.exam

import android.widget.Toast
import com.zalnerio.studycar.exam.bean.Region
import com.zalnerio.studycar.exam.manager.CarStateManager
import com.zalnerio.studycar.exam.manager.Location
import com.zalnerio.studycar.exam.manager.LocationManager
import com.zalnerio.studycar.exam.manager.MapManager
import com.zalnerio.studycar.exam.manager.RuleManager

class MeetCar(context: BaseExam, region: Region?) {
    private val main: BaseExam = context
    private val mRule: RuleManager = context.mRule
    private val mCar: CarStateManager = main.mCar
    private val mLocation: LocationManager = main.mLocation
    private val mMap: MapManager = main.mMap

    private val mRegion: Region? = region
    /**
     * Parsed from rule 3015031. Element 0 equal to "0" makes a brake press end the item. Element 2
     * equal to "1" ends the item once keep-right is achieved.
     */
    private lateinit var actionsArray: List<String>
    private lateinit var list: ArrayList<Region>

    private var lightState: Int = 0
    private var lightValue: Int = 2 //0:关 1：左转向 其他右转向
    private var lightTime: Long = 0
    private var lightEndTime: Long = 0
    private var lightMiler = 0.0
    private var curGear: Int = -1
    private var lightError: Boolean = true
    private var longSpeedTime: Boolean = true
    private var noParkingAreaStop: Boolean = true
    /**
     * Starts at 100 so that the first axle intersection closer than 100 selects the lane line.
     * After that it holds the closest distance seen between the right front wheel and that line.
     */
    private var minDistance = 100.0
    private var distanceLane = 100.0
    private var maxDistance = 0.0
    /**
     * distanceLane minus its minimum so far, which is never negative. For example, a minimum of
     * 1.2 and a lane distance of 1.8 give 0.6, and this is compared with rule 3015028.
     */
    private var distanceLeft = 0.0
    /**
     * Maximum lane distance minus the current one. For example, a maximum of 2.0 and a current
     * value of 1.5 give 0.5, and this is compared with rule 3015014.
     */
    private var distanceRight = 0.0
    private var isKeepRight = false
    private var isTouchLine = false
    private var isOverSpeed = false
    private var isReduceSpeed = false
    private var isKeepLeft = false
    private var isRightAction = false
    private var itemTime: Long = 0
    private var itemMiler = 0.0
    private var speedingTime: Long = 0
    private var footBrake = false
    private var footBrakeCount = 0
    private var keepLeftMiller = 0.0
    private var keepRightMiller = 0.0
    private var lastSpeedTime = 0.0
    private var startProject = false
    private var joinProjectSpeed = 0.0
    private var findLine: Region? = null

    init {
        val rule = mRule.getRule(3015031)
        actionsArray = stringToArray(rule!!)
        list = arrayListOf()
    }

    /**
     * Drops every double quote and the first and last characters, then splits on commas. For
     * example, ["0","1","1"] becomes the list 0, 1, 1, so the value must keep one wrapping
     * character on each side.
     */
    private fun stringToArray(s: String): List<String> {
        var temp = s.replace("\"", "")
        temp = temp.substring(1, temp.length - 1)
        return temp.split(",")
    }

    fun dealRule(id: Int, isPlayVoice: Boolean = false) {
        main.dealRule(id, isPlayVoice)
    }

    /**
     * This must run before updateLocation does anything, because updateLocation returns early
     * until startProject is set.
     */
    fun startProject() {
        lightState = 0
        lightTime = 0
        lightEndTime = 0
        speedingTime = 0
        footBrake = false
        footBrakeCount = 0
        lightMiler = 0.0
        lightError = true
        longSpeedTime = true
        noParkingAreaStop = true
        isTouchLine = false
        isKeepRight = false
        minDistance = 100.0
        lastSpeedTime = 0.0
        keepRightMiller = 0.0
        maxDistance = 0.0
        isRightAction = false
        isOverSpeed = false
        keepLeftMiller = 0.0
        distanceLeft = 0.0
        isKeepLeft = false
        distanceRight = 0.0
        distanceLane = 100.0
        startProject = true
        joinProjectSpeed = mCar.speedKmh
        // A brake already pressed when the item starts counts as one press.
        if (mCar.footBrake == 1) {
            footBrake = true;
            footBrakeCount = 1
        }
        dealRule(3115001, true)
        itemTime = System.currentTimeMillis()
        itemMiler = main.driverMiler

        // With no turn or warning light on, the shared light start and open times on BaseExam are
        // cleared.
        if (mCar.leftLight == 0 && mCar.rightLight == 0 && mCar.warnLight == 0) {
            main.lightStartTime = 0
            main.lightOpenTime = 0
        }

        curGear = mCar.gears
        list.addAll(mMap.solidLineList)
        list.addAll(mMap.dashLineList)
        if (!mCar.isAuto) { //只有手动档才有档位错误
            checkMinMaxGear()
        }
    }

    /**
     * Order matters: the item-end rule first, then the braking verdict, then the missed right move
     * or keep-right (only when rule 3015010 is 1), then the missed left move. The active flag is
     * cleared before control goes back to BaseExam.
     */
    fun endProject() {
        dealRule(3115002, true)
        brakeOrNoSpeed()
        if (mRule.getRule(3015010)!!.toInt() == 1) {
            if (mRule.getRule(3015014)!!.toDouble() > 0 && !isRightAction) {
                dealRule(3115010)
            }
            if (mRule.getRule(3015005)!!.toDouble() > 0 && mRule.getRule(3015013)!!.toDouble() > 0 && !isKeepRight) {
                dealRule(3115006)
            }
        }
        if (mRule.getRule(3015028)!!.toDouble() > 0 && !isKeepLeft) {
            dealRule(3115017)
        }
        startProject = false
        main.endProject(41300)
    }

    fun gearChange(oldGear: Int, newGear: Int) {
        curGear = newGear
        if (!mCar.isAuto) { //只有手动档才有档位错误
            checkMinMaxGear()
        }
    }

    /**
     * A rule value of 0 disables that bound. For example, a minimum of 2 with curGear 1 reports
     * 3115018, and so does a gear above the maximum.
     */
    private fun checkMinMaxGear() {
        if (mRule.getRule(3015037)!!.toInt() != 0 && curGear < mRule.getRule(3015037)!!.toInt()) {
            dealRule(3115018)
        }
        if (mRule.getRule(3015034)!!.toInt() != 0 && curGear > mRule.getRule(3015034)!!.toInt()) {
            dealRule(3115018)
        }
    }

    /**
     * Once isKeepLeft is set, further calls do nothing. When rule 3015029 is positive, travelled
     * mileage is added up, and past that limit the left move is no longer accepted.
     */
    private fun checkLeftAction(miller: Double) {
        if (isKeepLeft) return
        if (mRule.getRule(3015030)!!
                .toInt() == 1 && !isKeepRight
        ) return  //判断靠右行驶的左侧变道
        if (mRule.getRule(3015028)!!.toDouble() > 0) {
            if (mRule.getRule(3015029)!!.toDouble() > 0) {
                keepLeftMiller += miller
                if (keepLeftMiller > mRule.getRule(3015029)!!.toDouble()) return  //超过最大里程，没有靠左
            }
            if (distanceLeft < 0) return  //项目开始 车辆已经在靠左行驶位置
            if (distanceLeft >= mRule.getRule(3015028)!!.toDouble()) {
                isKeepLeft = true
            }
        }
    }

    /**
     * If the car is in a region of type 1 to 5 and rule 3015021 names a different type, lane
     * distances are left unchanged for this fix.
     */
    private fun checkLaneDistance() {
        val region = main.carOvertakeJoinProject(0)
        if (region != null && region.type in 1..5) {
            if (mRule.getRule(3015021)!!.toInt() > 0 && mRule.getRule(3015021)!!.toInt() != region.type) {
                return
            }
        }
        val point1 = mLocation.rightFrontWheel[0]
        val point2 = mLocation.leftFrontWheel[0]
        // The line is chosen once per item: of all collected lines, it is the one whose end-to-end
        // segment crosses the front-axle line closest to the right front wheel. An intersection
        // with x equal to 0.0 is treated as no crossing.
        if (findLine == null) {
            for (item in list) {
                val tmp = mLocation.intersectPoint(
                    point1,
                    point2,
                    item.pointList[0],
                    item.pointList[item.pointList.size - 1]
                )
                if (tmp.x != 0.0) {
                    val distance = mLocation.distanceToWheel(tmp, point1)
                    if (distance < minDistance) {
                        findLine = item
                        minDistance = distance
                    }
                }
            }
        }
        if (findLine != null) {
            mLocation.intersectPoint(
                point1,
                point2,
                findLine!!.pointList[0],
                findLine!!.pointList[findLine!!.pointList.size - 1]
            )
            distanceLane = mLocation.rightFrontWheelDistanceSegment(findLine!!.pointList)
            maxDistance = Math.max(maxDistance, distanceLane)
            minDistance = Math.min(minDistance, distanceLane)
            distanceLeft = distanceLane - minDistance
            distanceRight = maxDistance - distanceLane
        }
    }

    /**
     * A right move counts when distanceRight reaches rule 3015014, and, if rule 3015027 is
     * positive, only while the item mileage is below that value.
     */
    private fun checkKeepRight(miller: Double) {
        if (mRule.getRule(3015010)!!.toInt() == 1) {
            if (mRule.getRule(3015014)!!.toDouble() > 0) { //判断靠右行驶中的向右变道
                if (mRule.getRule(3015027)!!.toDouble() > 0) {
                    if (distanceRight >= mRule.getRule(3015014)!!.toDouble()) {
                        if (main.driverMiler - itemMiler < mRule.getRule(3015027)!!.toDouble()) {
                            isRightAction = true
                        }
                    }
                } else {
                    if (distanceRight >= mRule.getRule(3015014)!!.toDouble()) {
                        isRightAction = true
                    }
                }

            }

            if (mRule.getRule(3015005)!!.toDouble() > 0) { //判断靠右行驶
                if (mRule.getRule(3015012)!!.toInt() == 1 && distanceLane > mRule.getRule(3015005)!!.toDouble()) { //超出靠右距离，里程重新累计
                    keepRightMiller = 0.0
                    return
                }
                if (distanceLane <= mRule.getRule(3015005)!!.toDouble()) {
                    keepRightMiller += miller
                }
                // For example, with rule 3015013 at 50, keep-right is achieved after more than 50
                // mileage units accumulated within the rule 3015005 distance.
                if (mRule.getRule(3015013)!!.toDouble() > 0 && keepRightMiller > mRule.getRule(3015013)!!.toDouble()) {
                    isKeepRight = true
                    if (actionsArray.isNotEmpty() && actionsArray.size > 2 && actionsArray[2] == "1") {
                        endProject()
                    }
                }

            }
        }
    }

    fun updateLocation(location: Location) {
        if (!startProject) return
        // Leaving the item's region ends the item immediately.
        if (mRegion != null && mLocation.carOverArea(mRegion.pointList)) {
            endProject()
            return
        }
        // In mode 4, a drop from the entry speed of at least rule 3015016 marks the speed as
        // reduced. For example, entry at 40, a rule of 5 and a current speed of 34 give a drop of
        // 6, which sets the flag.
        if (mRule.getRule(3015004)!!.toInt() == 4) {
            if (joinProjectSpeed - mCar.speedKmh >= mRule.getRule(3015016)!!.toDouble() && !isReduceSpeed) {
                isReduceSpeed = true
                Toast.makeText(
                    main.context,
                    "已经降低速度了，进项目速度：$joinProjectSpeed,最低速度：${mCar.speedKmh}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Stopping in a type-151 area is reported once per item. With a positive rule 3015015,
        // 3115008 is reported only after the stop exceeds that many seconds; otherwise 3115007 is
        // reported at once.
        if (mRule.getRule(3015011)!!.toInt() == 1) {
            val region = main.carJoinArea()
            if (region?.type == 151 && main.stopCar && noParkingAreaStop) {
                if (mRule.getRule(3015015)!!.toDouble() > 0) {
                    if (main.stopCarTime > mRule.getRule(3015015)!!.toDouble() * 1000) {
                        noParkingAreaStop = false
                        dealRule(3115008)
                    }
                } else {
                    noParkingAreaStop = false
                    dealRule(3115007)
                }
            }
        }

        // 以整秒计时
        val nowTime = (System.currentTimeMillis() / 1000).toDouble()
        // Speed in km/h times whole elapsed seconds is used as the mileage step. The first fix
        // yields 0; for example, 36 km/h over 2 s gives 72.
        var distance = 0.0
        if (lastSpeedTime == 0.0) {
            distance = 0.0
            lastSpeedTime = nowTime
        } else {
            distance = mCar.speedKmh * (nowTime - lastSpeedTime)
            lastSpeedTime = nowTime
        }

        checkLaneDistance()
        checkLeftAction(distance)
        checkKeepRight(distance)
        // The checks above can call endProject, so the remaining checks stop if the item has
        // already ended.
        if (!startProject) return

        // Rule 3015007 is a time limit in seconds measured from itemTime.
        if (mRule.getRule(3015007)!!.toDouble() > 0) {
            if ((System.currentTimeMillis() - itemTime) > mRule.getRule(3015007)!!.toDouble() * 1000) {
                dealRule(3100018) //超时了，结束项目
                endProject()
                return
            }
        }

        // The mileage limit applies only when there is no region to leave.
        if (mRegion == null && mRule.getRule(3015008)!!.toDouble() > 0) {
            if (mRule.getRule(3015008)!!.toDouble() < main.driverMiler - itemMiler) { //项目超过最长里程后，结束项目
                endProject()
                return
            }
        }


        // While the light state differs from lightValue, 3115014 is reported once, after
        // main.lightTime passes the rule's seconds converted to ms; a rule value of 0 disables it.
        if (lightState != lightValue && lightError) {
            val errTime = (mRule.getRule(3015025)!!.toDouble() * 1000).toInt()
            if (errTime != 0 && main.lightTime > errTime) {
                lightError = false
                dealRule(3115014)
            }
        }

        // Right-wheel contact with a dash line is judged only when rule 3015020 is 0, and it is
        // reported once.
        if (mRule.getRule(3015020)!!.toInt() == 0 && !isTouchLine) {
            if (mLocation.carRightWheelTouchLine(mMap.dashLineList)) { //车右压线
                isTouchLine = true
                dealRule(3115015)
            }
        }
        // In modes 0, 3 and 4, the first overspeed is reported at once. In mode 1, it is only
        // flagged and judged later in brakeOrNoSpeed.
        if (mRule.getRule(3015006)!!.toInt() > 0 && mCar.speedKmh > mRule.getRule(3015006)!!.toInt()) { //超速判断
            when ((mRule.getRule(3015004)!!.toInt())) {
                0, 3, 4 -> {
                    if (!isOverSpeed) {
                        dealRule(3115003)
                    }
                }
            }
            isOverSpeed = true
        }
    }

    /**
     * A nonzero state records when and at what mileage the light came on; zero records when it
     * went off.
     */
    fun turnLight(state: Int) {
        lightState = state
        if (state != 0) {
            lightTime = System.currentTimeMillis()
            lightMiler = main.driverMiler
        } else {
            lightEndTime = System.currentTimeMillis()
        }
    }

    /**
     * Each press adds to the count checked by brakeOrNoSpeed. This method does not check
     * startProject before it may end the item.
     */
    fun footBrake(brake: Boolean) {
        if (brake) {
            footBrake = brake
            footBrakeCount++
            speedingTime = 0
            if (actionsArray.isNotEmpty() && actionsArray[0] == "0") {
                endProject()
            }
        }
    }

    /**
     * Rule 3015009 is the minimum number of brake presses. For example, a value of 2 with one
     * press reports 3115003 in modes 0, 1 and 2. Mode 4 instead needs the speed reduction, and
     * other modes report nothing here.
     */
    private fun brakeOrNoSpeed() {
        when (mRule.getRule(3015004)!!.toInt()) {
            0 -> {  //任意
                if (isOverSpeed) return
                if (mRule.getRule(3015009)!!.toInt() > footBrakeCount) {
                    dealRule(3115003)
                }
            }
            1 -> { //无刹车
                if (mRule.getRule(3015009)!!.toInt() > footBrakeCount || isOverSpeed) {
                    dealRule(3115003)
                }
            }
            2 -> { //合理刹车
                if (mRule.getRule(3015009)!!.toInt() > footBrakeCount) {
                    dealRule(3115003)
                }
            }
            4 -> {
                if (isOverSpeed) return //超速了
                if (!isReduceSpeed) {//没有降速就是错误
                    dealRule(3115003)
                }
            }
        }
    }

}
