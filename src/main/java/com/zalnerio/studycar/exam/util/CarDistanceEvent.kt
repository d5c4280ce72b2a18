/*
 * Packs a flag string with either a distance snapshot and its line bean, or a page type, into one
 * event object. The 3D constructor keeps its argument in carDistance1 and also copies the four
 * wheel distances into the fresh carDistance, whose head and tail distances stay 0.0. The
 * page-type constructor leaves both distance objects at their defaults and cardDistanceLineBean
 * null.
 */
package com.zalnerio.studycar.exam.util

import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean

class CarDistanceEvent {

    /**
     * Stores the caller's instance itself, so later changes to it show through this event.
     */
    constructor(flag:String?,mCarDistance: CarDistanceAreaUtils,mCardDistanceLineBean: CarDistanceReverLineBean){
        carDistance =mCarDistance
        this.flag = flag
        this.cardDistanceLineBean =mCardDistanceLineBean
    }
    constructor(flag:String?,mCarDistance: CarDistanceArea3DUtils,mCardDistanceLineBean: CarDistanceReverLineBean){
        carDistance1 =mCarDistance
        // The map reads carDistance, so the wheel distances are carried there too
        carDistance.leftBeforeWheelDistance = mCarDistance.leftBeforeWheelDistance
        carDistance.rightBeforeWheelDistance = mCarDistance.rightBeforeWheelDistance
        carDistance.rightBackWheelDistance = mCarDistance.rightBackWheelDistance
        carDistance.leftBackWheelDistance = mCarDistance.leftBackWheelDistance
        this.flag = flag
        this.cardDistanceLineBean =mCardDistanceLineBean
    }
    constructor(flag:String?,pageType: String?){
        this.flag = flag
        this.pageType = pageType
    }

    /**
     * Property initializers run before any secondary constructor body, so the 3D constructor
     * copies into this new instance rather than into null.
     */
    var carDistance : CarDistanceAreaUtils   = CarDistanceAreaUtils()
    var carDistance1 : CarDistanceArea3DUtils   = CarDistanceArea3DUtils()

    var flag : String? = null

    var cardDistanceLineBean :CarDistanceReverLineBean? = null

    /**
     * 0 是初始界面 1 场内结束界面 2 夜考界面 场内结束界面和夜考界面用来启动和停止计算方法
     */
    var pageType : String? = null

}
