/*
 * Keeps process-wide mutable settings in a companion object: serial port and network endpoint
 * values, a numeric code, and the names of JSON files and string keys. Any code can read or change
 * them without an instance.
 */
package com.zalnerio.studycar.exam3d.utils

import android.content.Intent

class Constant {

    companion object {
        var intentSerialPort: Intent? = null

        var type = 0

        var ipAddress = ""

        var ipPort = ""


        /**
         * This fixed device path is only a starting value, because every field here is a var and
         * can be reassigned at runtime.
         */
        var serialpath = "/dev/ttySE3"


        var upgradeFile = 10001
        var firmwareUpdate = "firmware_update"
        var signalInvertBean = "signal_invert_bean.json"
        var signalReversalBean = "signal_reversal_bean.json"
        var signalDetectionBean = "signal_detection_bean.json"
        var speedSourceBean = "speed_source_bean.json"
        var gearSourceBean = "gear_source_bean.json"
        var apkPathUrl = "apk_path_url"
        var coordinateFramePort = "coordinate_frame_port"
        var signalMap= "signal_map.json"
        var signalSourceOBD = "obd"
        var signalSourceIO = "io"

        var carInfo = "car_info.json"
    }
}
