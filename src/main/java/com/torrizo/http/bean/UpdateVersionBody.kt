/*
 * Builds the request body sent to the backend on a version upgrade, holding a serial number plus
 * type and version slots for the app, firmware and OBD. The no-arg constructor leaves each type at
 * -1 and each version at 0, and the secondary constructor overwrites every field. The factory
 * methods are instance members, so they are called on an existing instance and each returns a new
 * one.
 */
package com.torrizo.http.bean

/**
 * 版本升级时向后端提交的请求体
 */
class UpdateVersionBody() {
    var sn: String = ""
    var softwareType: Int = -1
    var firmType: Int = -1
    var obdType: Int = -1
    var versionCode: Int = 0
    var firmVersionCode: Int = 0
    var obdVersionCode: Int = 0
    var type: Int = 0

    /**
     * Parameter order differs from field order: versionCode comes right after softwareType and
     * ahead of firmType.
     */
    constructor(
        sn: String,
        softwareType: Int,
        versionCode: Int,
        firmType: Int,
        firmVersionCode: Int,
        obdType: Int,
        obdVersionCode: Int,
        type: Int = 0,
    ) : this() {
        this.sn = sn
        this.softwareType = softwareType
        this.versionCode = versionCode
        this.firmType = firmType
        this.firmVersionCode = firmVersionCode
        this.obdType = obdType
        this.obdVersionCode = obdVersionCode
        this.type = type
    }

    /**
     * Fills only the app slot with softwareType 2; the firmware and OBD slots keep -1 and 0.
     */
    fun uploadKm2AppBody(sn: String, versionCode: Int, type: Int = 0): UpdateVersionBody =
        UpdateVersionBody(sn, 2, versionCode, -1, 0, -1, 0, type)

    fun uploadKm3AppBody(sn: String, versionCode: Int, type: Int = 0): UpdateVersionBody =
        UpdateVersionBody(sn, 3, versionCode, -1, 0, -1, 0, type)

    fun uploadFirm982Body(sn: String, versionCode: Int, type: Int = 0): UpdateVersionBody =
        UpdateVersionBody(sn, -1, 0, 982, versionCode, -1, 0, type)

    fun uploadFirm322Body(sn: String, versionCode: Int, type: Int = 0): UpdateVersionBody =
        UpdateVersionBody(sn, -1, 0, 322, versionCode, -1, 0, type)

    fun uploadObdBody(sn: String, versionCode: Int, type: Int = 0): UpdateVersionBody =
        UpdateVersionBody(sn, -1, 0, -1, 0, 1, versionCode, type)

    /**
     * The firmware slots get the fixed values 0 and 100 rather than -1 and 0, and versionCode goes
     * into obdVersionCode.
     */
    fun uploadFirmAndObdBody(sn: String, versionCode: Int, type: Int = 0): UpdateVersionBody =
        UpdateVersionBody(sn, -1, 0, 0, 100, 1, versionCode, type)

    fun uploadFirm982AndObdBody(
        sn: String,
        ioVersionCode: Int,
        obdVersionCode: Int,
        type: Int = 0,
    ): UpdateVersionBody =
        UpdateVersionBody(sn, -1, 0, 982, ioVersionCode, 1, obdVersionCode, type)

    fun uploadFirm322AndObdBody(
        sn: String,
        ioVersionCode: Int,
        obdVersionCode: Int,
        type: Int = 0,
    ): UpdateVersionBody =
        UpdateVersionBody(sn, -1, 0, 322, ioVersionCode, 1, obdVersionCode, type)
}
