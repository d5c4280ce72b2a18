/*
 * Downloads a file by its id through a streaming Retrofit call, writes it to destinationFile +
 * model3DFileName and shows byte progress in a non-cancelable horizontal ProgressDialog.
 * downloadFile builds the dialog and copies the response body on an IO thread inside doOnNext.
 * Every dialog update is posted to the main looper. Success or failure reaches the listener on the
 * main thread along with the type string. The dialog's button disposes the subscription held in
 * the local disposable variable.
 */
package com.zalnerio.studycar.exam3d.utils

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper

import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.data.AccountInfo
import com.zalnerio.studycar.net.Request

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

class FileDownloadUtil(
    val type: String,
    private val model3DFileName: String, private val destinationFile: String, val context: Context,
    val fileId: String, val updateContent: String,
    private val mDownLoadFileListener: DownLoadFileListener
) {


    /**
     * Assigned from the constructor's listener at the start of each downloadFile call and read
     * only by the subscribe callbacks, so it is set before any callback runs.
     */
    private lateinit var downLoadFileListener: DownLoadFileListener

    fun downloadFile() {

        var disposable: Disposable? = null
        val progressDialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setMessage(updateContent)
            setCancelable(false)
            // The lambda reads disposable only when pressed, so it sees the subscription assigned
            // after subscribe returns, not the null it held here.
            setButton(DialogInterface.BUTTON_POSITIVE, "取消") { _, _ ->
                disposable?.dispose()
                dismiss()
            }
        }
        progressDialog.show()

        downLoadFileListener = mDownLoadFileListener
        // `downLoadFileStreaming` 从 API 获取文件流
        val observable = RetrofitUtils.newInstence(AppConfig.BASE_URL2)
            .create(Request::class.java)
            .downLoadFileStreaming(fileId)
            .subscribeOn(Schedulers.io()) // 将上游调用安排到IO线程池
            .observeOn(Schedulers.io()) // 将下游调用安排到IO线程池

        val observable1 = observable.doOnNext { response ->

            var total: Long = 0
            val contentLength = response.contentLength()

            // Megabytes are used for the message text only: for example, 5,242,880 bytes gives
            // 5.00. The dialog's max and progress stay in bytes.
            val maxProgress = contentLength / (1024f * 1024) // 计算最大值

            // Dialog calls are posted to the main looper because this block runs on an IO thread.
            Handler(Looper.getMainLooper()).post {
                progressDialog.isIndeterminate = contentLength == -1L // 设为不确定进度以防contentLength未设置
            }

            // Stores the reported length as a string for fileId, which includes -1 when the server
            // sends no length.
            AccountInfo.setSubject(contentLength.toString(), fileId)

            if (contentLength != -1L) {
                Handler(Looper.getMainLooper()).post {
                    // Max and progress are both byte counts, so the bar is full when total reaches
                    // contentLength.
                    progressDialog.max = contentLength.toInt() // 设置最大进度值
                }
            }

            // No separator is inserted, so destinationFile must end with one for the file to land
            // inside that directory.
            val file = File(destinationFile + model3DFileName)
            FileOutputStream(file).use { fileOutputStream ->
                response.byteStream().use { inputStream ->
                    val data = ByteArray(2048)
                    var count: Int

                    // Copies in chunks of up to 2048 bytes, and count holds the bytes actually
                    // read. read returns -1 at end of stream, which ends the loop.
                    while (inputStream.read(data).also { count = it } != -1) {
                        fileOutputStream.write(data, 0, count)
                        total += count

                        if (contentLength != -1L) {
                            // One update is posted per chunk. For example, after 1,048,576 bytes
                            // the text shows 1.00MB against maxProgress.
                            val currentProgressMB = total / (1024f * 1024) // 计算当前值
                            Handler(Looper.getMainLooper()).post {
                                progressDialog.progress = total.toInt() // 更新进度
                                progressDialog.setMessage("文件下载中... (${"%.2f".format(currentProgressMB)}MB/${"%.2f".format(maxProgress)}MB)")
                            }
                        }
                    }
                    fileOutputStream.flush()
                }
            }
        }
            .observeOn(AndroidSchedulers.mainThread())

        // 订阅一个可观察对象并设置结果处理程序
        disposable = observable1.subscribe(
            // 成功处理程序
            { data ->
                progressDialog.dismiss()
                // Runs after doOnNext has written and flushed the whole file, and hands back the
                // constructor's type unchanged.
                downLoadFileListener.onScessce(type)
            },
            {
                // 失败处理程序
                progressDialog.dismiss()
                // An exception from the request or from the file copy in doOnNext both end here.
                downLoadFileListener.onError(type)
            })

    }

}
