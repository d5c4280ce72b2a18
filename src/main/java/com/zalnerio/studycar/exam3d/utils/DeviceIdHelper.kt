/*
 * Reads device identifiers: a serial number, a random ID, the IMEI and the SIM serial.
 * getAndroidId first uses the value from SystemPropertiesHelper.getDeviceSn(), and needs
 * READ_PHONE_STATE only when that value is empty. Every permission-gated method checks the
 * permission before touching the identifier. When the permission is missing it only starts the
 * request and returns a placeholder at once. The grant arrives later in the Activity's
 * onRequestPermissionsResult, so callers must call again after it.
 */
package com.zalnerio.studycar.exam3d.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.UUID

class DeviceIdHelper {
    /**
     * The request code is used only by getAndroidId; getIMEI and getICCID pass the literal 1001,
     * so a result handler must accept both codes.
     */
    private val REQUEST_CODE_READ_PHONE_STATE = 101

    fun getAndroidId(context: Context): String {

        var serial: String
        // A non-empty serial from the property helper skips the permission check entirely.
        if (!SystemPropertiesHelper.getDeviceSn().isNullOrEmpty()){
            serial = SystemPropertiesHelper.getDeviceSn()
        }else{

            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 没有权限，申请权限
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    REQUEST_CODE_READ_PHONE_STATE
                )
                // The caller gets this literal text in place of a serial, and it can be told apart
                // from one only by comparing the string.
                return "Permission not granted"
            } else {
                // 已有权限，可以获取设备序列号
                serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 and above, Build.getSerial() can throw SecurityException. The
                    // catch then returns the named system property if it is non-empty, otherwise
                    // getDeviceSn() again.
                    try {
                        Build.getSerial()
                    } catch (e: SecurityException) {
                        if (!SystemPropertiesHelper.get("no.such.thing").isNullOrEmpty()) {
                            SystemPropertiesHelper.get("no.such.thing")
                        } else {
                            SystemPropertiesHelper.getDeviceSn()
                        }
                    }
                } else {
                    // Before API 26 the static Build.SERIAL field is read without a call.
                    Build.SERIAL
                }
            }
        }


        return serial
    }


    fun getUniqueID(): String {
        // A new random UUID is made on each call, so the result is not stable across calls.
        // Removing the four hyphens leaves 32 hex characters.
        val uuid = UUID.randomUUID().toString()
        return uuid.replace(Regex("-"), "")
    }

    /**
     * 获取IMEI
     */
    fun getIMEI(context: Activity): String {
        var deviceId: String
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) !== PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, arrayOf<String>(Manifest.permission.READ_PHONE_STATE), 1001)
            // Without the permission, the caller gets an empty string while the request is shown.
            deviceId = ""
        } else {

            val telMgr = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            deviceId = telMgr.getDeviceId().toString()
        }
        return deviceId
    }

    /**
     * 获取iccid
     */
    fun getICCID(context: Activity): String {
        var iccid: String
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) !== PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.READ_PHONE_STATE), 1001)
            // The empty result mirrors getIMEI when the permission is absent.
            iccid = ""
        } else {
            val telMgr = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            iccid = telMgr.getSimSerialNumber().toString()
        }
        return iccid
    }

}
