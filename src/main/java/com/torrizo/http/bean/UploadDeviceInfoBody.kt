/*
 * Carries fifteen string fields describing a device, its firmware, vehicle, region and SIM card.
 * The full constructor fills every field positionally. The empty constructor lets callers set
 * fields one at a time through the mutable properties instead.
 */
package com.torrizo.http.bean

class UploadDeviceInfoBody {
    /**
     * Every field keeps its empty-string default here, so a body built this way never holds null.
     */
    constructor()
    constructor(
        deviceCode: String,
        firmwareVersion: String,
        obdVersion: String,
        examSubject2: String,
        examSubject3: String,
        deviceManufacturer: String,
        deviceBrand: String,
        deviceSize: String,
        deviceResolution: String,
        androidVersion: String,
        deviceMemory: String,
        vehicleModel: String,
        region: String,
        deviceType: String,
        iccid: String
    ) {
        // The property initializers below run before this body, so these assignments overwrite
        // their empty defaults. All parameters are Strings, so swapping two arguments still
        // compiles.
        this.deviceCode = deviceCode
        this.firmwareVersion = firmwareVersion
        this.obdVersion = obdVersion
        this.examSubject2 = examSubject2
        this.examSubject3 = examSubject3
        this.deviceManufacturer = deviceManufacturer
        this.deviceBrand = deviceBrand
        this.deviceSize = deviceSize
        this.deviceResolution = deviceResolution
        this.androidVersion = androidVersion
        this.deviceMemory = deviceMemory
        this.vehicleModel = vehicleModel
        this.region = region
        this.deviceType = deviceType
        this.iccid = iccid
    }

    var deviceCode = ""
    var firmwareVersion = ""
    var obdVersion = ""
    var examSubject2 = ""
    var examSubject3 = ""
    var deviceManufacturer = ""
    var deviceBrand = ""
    var deviceSize = ""
    var deviceResolution = ""
    var androidVersion = ""
    var deviceMemory = ""
    var vehicleModel = ""
    var region = ""
    var deviceType = ""
    var iccid = ""

}
