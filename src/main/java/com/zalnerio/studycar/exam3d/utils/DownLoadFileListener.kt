/*
 * Callback for download outcomes; DownloadUtil passes an empty string to both.
 */
package com.zalnerio.studycar.exam3d.utils

interface DownLoadFileListener {
    fun onScessce(type: String?)
    fun onError(type: String?)
}
