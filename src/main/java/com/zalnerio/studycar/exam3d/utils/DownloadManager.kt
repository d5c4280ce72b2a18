/*
 * Streams an OkHttp response body into savePath/saveName, creating the directory first. For names
 * containing ".mp3" or ".wav", it compares the written byte count with the expected length and
 * deletes the file on mismatch. It then shows a toast chosen by mode. IOExceptions are printed and
 * not rethrown, so the caller gets no failure signal.
 */
package com.zalnerio.studycar.exam3d.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.ResponseBody

class DownloadManager {
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    fun saveFileToDisk(
        body: ResponseBody,
        savePath: String,
        saveName: String,
        model3dFileCheckCode: String,
        mode: Int
    ) {
        val file = File(savePath)
        if (!file.exists()) {
            // mkdirs creates any missing parent folders, so a nested savePath works.
            file.mkdirs()
        }
        val file1 = File(savePath, saveName)
        try {
            FileOutputStream(file1).use { fileOutputStream ->
            body.byteStream().use { inputStream ->
            var totalLength = 0
            var len: Int
            // Copies in 1024-byte chunks, and totalLength sums the bytes actually read. A
            // 3000-byte body runs as 1024 + 1024 + 952.
            var b = ByteArray(1024)
            while (inputStream.read(b)
                    .also { len = it } != -1
            ) {
                fileOutputStream.write(b, 0, len)
                totalLength += len
            }

            if (saveName.contains(".mp3") || saveName.contains(".wav") ){
                Log.e("TAG","saveFileToDisk: 请求长度:" + model3dFileCheckCode + "  下载长度：" + totalLength)
                // model3dFileCheckCode must be a decimal byte count. Non-numeric text throws
                // NumberFormatException, which the IOException catch does not handle.
                if (totalLength != Integer.parseInt(model3dFileCheckCode)) {
                    if (file1.exists()){
                        file1.delete();
                    }
                }
            }
            // Mode 0 is the 3D map, 1 the 2D car model and 2 the 3D car model; any other value
            // shows no toast. Toast.makeText needs a thread with a Looper.
            when (mode) {
                0 -> Toast.makeText(context, "3D地图下载成功", Toast.LENGTH_SHORT).show()
                1 -> Toast.makeText(context, "2D车模型下载成功", Toast.LENGTH_SHORT).show()
                2 -> Toast.makeText(context, "3D车模型下载成功", Toast.LENGTH_SHORT).show()
            }
            inputStream.close()
            fileOutputStream.flush()
            fileOutputStream.close()
            } }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
