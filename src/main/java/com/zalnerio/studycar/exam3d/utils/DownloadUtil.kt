/*
 * Downloads a file by id through Retrofit and RxJava while a non-cancelable horizontal
 * ProgressDialog shows progress. The body is written on an IO thread, and progress updates are
 * posted to the main looper. On success, the file IDs are saved to SharedPreferences depending on
 * state and whether the name contains ".xml". The listener then gets onScessce; any stream error
 * dismisses the dialog and calls onError.
 */
package com.zalnerio.studycar.exam3d.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper

import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.exam.util.SharedPreferencesUtil
import com.zalnerio.studycar.net.Request

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

class DownloadUtil(
    val fileId: String,
    private val model3DFileName: String,
    private val destinationFile: String,
    val model3dFileCheckCode: String,
    val context: Context,
    private val mDownLoadFileListener: DownLoadFileListener,
    var state: Int = 1
    ) {
    /**
     * Assigned from the constructor listener at the start of downloadFile, before the subscription
     * can call it.
     */
    private lateinit var downLoadFileListener: DownLoadFileListener
    /**
     * The fileId parameter shadows the constructor property, and only the parameter is sent in the
     * request.
     */
    fun downloadFile(fileId: String, updateContent: String) {
        val dialog = ProgressDialog(context)
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog.setMessage(updateContent)
        dialog.setCancelable(false)
        // The only way to close the dialog early is the positive button, which dismisses it
        // without stopping the download.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog12: DialogInterface?, which: Int -> dialog.dismiss() }
        dialog.show()
        downLoadFileListener = mDownLoadFileListener
        // observeOn(Schedulers.io()) keeps the disk writes in doOnNext off the main thread. Dialog
        // changes are therefore posted through a main-looper Handler.
        RetrofitUtils.newInstence(AppConfig.BASE_URL2)
            .create(Request::class.java)
            .downLoadFileStreaming(fileId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { body: ResponseBody ->
                val fileSize = body.contentLength()
                // For example, 5,242,880 bytes gives 5.00 MB.
                val fileSizeInMB = fileSize.toFloat() / (1024 * 1024)
                // contentLength() returns -1 when the size is unknown, which switches the bar to
                // indeterminate.
                Handler(Looper.getMainLooper()).post { dialog.isIndeterminate = fileSize == -1L }
                // The size is stored under the file name plus "Size", for example "map.xmlSize".
                // The one exception is an .xml file downloaded with state 0.
                if (!model3DFileName.contains(".xml") || state != 0)
                SharedPreferencesUtil.getInstance(context).putLong("$model3DFileName" + "Size", fileSize)
                if (fileSize != -1L) {
                    // ProgressDialog max is an Int, so toInt() truncates sizes beyond
                    // Int.MAX_VALUE.
                    Handler(Looper.getMainLooper()).post { dialog.max = fileSize.toInt() }
                }
                // The path is joined with no separator, so destinationFile must end with one.
                val file = File(destinationFile + model3DFileName)
                FileOutputStream(file).use { fos ->
                    body.byteStream().use { inputStream ->
                        val buffer = ByteArray(2048)
                        var bytesRead: Int
                        var totalBytesRead: Long = 0
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            fos.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            // Posts one Runnable per 2048-byte chunk, and only when the total size
                            // is known.
                            if (fileSize != -1L) {
                                val currentMB = totalBytesRead.toFloat() / (1024 * 1024)
                                android.os.Handler(Looper.getMainLooper())
                                    .post {
                                        dialog.progress = totalBytesRead.toInt()
                                        val progressText = String.format(
                                            "%.2f",
                                            currentMB
                                        )
                                        val totalSizeText = "%.2f".format(fileSizeInMB)
                                        dialog.setMessage("文件下载中... (${progressText}MB/${totalSizeText}MB)")
                                    }
                            }
                        }
                        fos.flush()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An .xml file with state 0 records map2dFileId, and lineFileId takes the name
                    // before the first dot, so "line12.xml" becomes "line12".
                    if (model3DFileName.contains(".xml") && state == 0){
                        SharedPreferencesUtil.getInstance(context).putString("map2dFileId", fileId)
                        SharedPreferencesUtil.getInstance(context).putString("lineFileId", model3DFileName.split(".")[0])
                    }else{
                        // A non-xml file with state 0 records map3dFileId and stores the full name
                        // as lineFileId; any other state saves nothing.
                        if (state == 0) {
                            SharedPreferencesUtil.getInstance(context).putString("map3dFileId", fileId)
                            SharedPreferencesUtil.getInstance(context)
                                .putString("lineFileId", model3DFileName)
                        }
                    }// 文件保存完毕，关闭ProgressDialog
                    dialog.dismiss()

                    downLoadFileListener.onScessce("")
                },
                {
                    // 关闭ProgressDialog
                    dialog.dismiss()
                    // The error callback also passes an empty string, so listeners cannot tell
                    // error kinds apart.
                    downLoadFileListener.onError("")

                }
            )
    }

}
