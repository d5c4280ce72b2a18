/*
 * Callback pair that Car3DDownloadUtil calls on the main thread after a download succeeds or
 * fails.
 */
package com.zalnerio.studycar.exam3d.utils

interface CarDownLoadFileListener {
    fun onCarScessce()
    fun onCarError()
}
