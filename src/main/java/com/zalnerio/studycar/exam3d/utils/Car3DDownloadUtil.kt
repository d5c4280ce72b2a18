/*
 * Downloads one file as a stream, writes it to disk and reports the outcome through a
 * CarDownLoadFileListener, while a modal progress dialog shows how far it has got. The constructor
 * fixes the target folder, the file name and the listener. downloadFile opens the dialog, fetches
 * the stream on an IO thread and copies it in chunks of up to 2048 bytes. Each chunk posts a
 * progress update to the main looper. Success or any error closes the dialog and calls the
 * matching listener method on the main thread.
 */
package com.zalnerio.studycar.exam3d.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.net.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class Car3DDownloadUtil {
    val fileId: String
    private val mDownLoadFileListener: CarDownLoadFileListener
    private val model3DFileName: String
    val model3dFileCheckCode: String
    val context: Context
    /**
     * Set from mDownLoadFileListener at the start of downloadFile, before the request starts,
     * because the subscribe callbacks read it.
     */
    private lateinit var carDownLoadFileListener: CarDownLoadFileListener
    var state = 1
    /**
     * Joined to model3DFileName by plain string concatenation, so it needs a trailing path
     * separator for the file to land inside the folder.
     */
    private val destinationFile: String

    constructor(
        fileId: String,
        model3DFileName: String,
        destinationFile: String,
        model3dFileCheckCode: String,
        context: Context,
        mDownLoadFileListener: CarDownLoadFileListener,
        state: Int = 1
    ) {
        this.fileId = fileId
        this.model3DFileName = model3DFileName
        this.destinationFile = destinationFile
        this.model3dFileCheckCode = model3dFileCheckCode
        this.context = context
        this.mDownLoadFileListener = mDownLoadFileListener
        this.state = state
    }

    fun downloadFile(fileId: String, updateContent: String) {
        val mProgressDialog = ProgressDialog(context)
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        mProgressDialog.setMessage(updateContent)
        // With cancel turned off, the dialog stays until the download ends or the positive button
        // is pressed.
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, "确定"
        ) { dialog, which -> mProgressDialog.dismiss() }
        mProgressDialog.show()
        carDownLoadFileListener = mDownLoadFileListener
        // The request uses the fileId argument, not the field of the same name. Reading runs on an
        // IO thread, and the result callbacks switch to the main thread.
        RetrofitUtils.newInstence(AppConfig.BASE_URL2).create(Request::class.java).downLoadFileStreaming(fileId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .doOnNext { response ->
                val fileSize = response.contentLength()
                var currentFileSize = 0L
                // sizes shown in MB
                val totalFileSize = fileSize / (1024 * 1024).toFloat()
                var downloadSync: Boolean
                // A content length of -1 means the size is unknown. The dialog then becomes
                // indeterminate, and max and progress are never set.
                downloadSync = if (fileSize == -1L) {
                    true
                } else {
                    false
                }
                Handler(Looper.getMainLooper()).post { mProgressDialog.isIndeterminate = downloadSync }
                // Both max and progress count bytes, so the bar fills as the byte total reaches
                // the content length.
                if (fileSize != -1L) Handler(Looper.getMainLooper()).post { mProgressDialog.max = fileSize.toInt() }
                val fileInfo = File(destinationFile + model3DFileName)
                val data = ByteArray(2048)
                var len: Int
                // use closes both streams even if a read or write throws, and that exception then
                // reaches the error callback.
                FileOutputStream(fileInfo).use { fileOutputStream ->
                    response.byteStream().use { byteStream ->
                        while (true) {
                            len = byteStream.read(data)
                            if (len == -1) {
                                break
                            }
                            fileOutputStream.write(data, 0, len)
                            currentFileSize += len.toLong()
                            if (fileSize != -1L) {
                                val currentFileSize2 = currentFileSize / (1024 * 1024).toFloat()
                                // One main-thread message is queued after every read, and each
                                // message updates both the bar and the MB text.
                                Handler(Looper.getMainLooper()).post(Runnable {
                                    mProgressDialog.progress = currentFileSize.toInt()
                                    val a = String.format("%.2f", currentFileSize2)
                                    val b = String.format("%.2f", totalFileSize)
                                    mProgressDialog.setMessage("文件下载中... (" + a + "MB/" + b + "MB)")
                                })
                            }
                        }
                        fileOutputStream.flush()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mProgressDialog.dismiss()
                carDownLoadFileListener.onCarScessce()
            }, {
                mProgressDialog.dismiss()
                carDownLoadFileListener.onCarError()
            }
            )
    }
}
