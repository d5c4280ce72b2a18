/*
 * Plain mutable holder of car model details, with every field starting empty or false.
 */
package com.zalnerio.studycar.exam3d.bean

class CarInfoBean {
    var type:String = ""
    var isAuto:Boolean = false
    var modelID = ""
    var modelName = ""
    var model3dFileId = ""
    var model2dFileId = ""
    var carTypeId = ""
    var model3dCarName = ""
    var serialpath = ""
    var carindex = ""
}
