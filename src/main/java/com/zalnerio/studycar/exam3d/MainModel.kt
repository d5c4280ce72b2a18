/*
 * Downloads a 3D model file as a stream through a Retrofit request built on AppConfig.BASE_URL2,
 * then has DownloadManager save it to disk. The request runs on a new thread and its results come
 * back on the main thread. On success the caller's callback gets the body first, then the progress
 * dialog is closed, and last the body is written with the given file name, check code and mode. On
 * failure the dialog is closed and the error is turned into a user-facing message for onFaild.
 */
package com.zalnerio.studycar.exam3d

import android.content.Context

import com.zalnerio.studycar.AppConfig
import com.zalnerio.studycar.exam3d.utils.DownloadManager
import com.zalnerio.studycar.exam3d.utils.MainContract
import com.zalnerio.studycar.exam3d.utils.ProgressDialogUtils
import com.zalnerio.studycar.exam3d.utils.RetrofitUtils
import com.zalnerio.studycar.net.Request

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import retrofit2.HttpException

class MainModel:MainContract.Model {

    override fun downLoadFile(
        fileId: String,
        model3DFileName: String,
        destinationFile: String,
        model3dFileCheckCode: String,
        context: Context, mode: Int,
        callBack: OnHttpCallBack<ResponseBody>
    ) {
        // subscribeOn starts the request on a fresh thread, and observeOn delivers every callback
        // below on the main thread, so the dialog and callBack run on the UI thread.
        RetrofitUtils.newInstence(AppConfig.BASE_URL2).create(Request::class.java)
            .downLoadFileStreaming(fileId).subscribeOn(
                Schedulers.newThread()
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onError(e: Throwable) {
                    // The dialog is dismissed on every error path.
                    ProgressDialogUtils.dismiss()
                    // A null or empty message skips all the type checks below, so even an
                    // HttpException or a timeout with no message is reported as an unknown error
                    // here.
                    if (e.message.isNullOrEmpty()){
                        callBack.onFaild( "发生未知错误："+e.message)
                    }else{
                        e.printStackTrace()
                        if (e is HttpException) {
                            // Every HTTP error code reports through onFaild.
                            if (e.code() ==404 ||e.code() ==500){
                                callBack.onFaild("服务器出错：" + e.code())
                            } else {
                                callBack.onFaild("服务器出错：" + e.code())
                            }

                        } else {
                            // Errors that are not HTTP errors are sorted first by exception type,
                            // then by an exact match on the message text; anything else falls to
                            // the last branch with its message appended.
                            if (e is ConnectException) {
                                //网络异常
                                callBack.onFaild("网络断开,请打开网络!")
                            } else if (e is SocketTimeoutException) {
                                //连接超时
                                callBack.onFaild("网络连接超时!!")
                            }else if (e.message =="Index: 0, Size: 0") {
                                callBack.onFaild("未添加数据!!!")
                            } else {
                                callBack.onFaild( "未知错误："+e.message)
                            }
                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {

                    // The callback gets the body before it is saved, and the save runs on the main
                    // thread because onNext is observed there.
                    callBack.onSuccessful(t)
                    ProgressDialogUtils.dismiss()
                    DownloadManager(context).saveFileToDisk(
                        t,
                        destinationFile,
                        model3DFileName,
                        model3dFileCheckCode,
                        mode
                    )//下载文件
                }
            })

    }
}
