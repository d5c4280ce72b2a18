/*
 * Links a view to a MainModel for downloads. downLoadFile forwards every argument unchanged and
 * maps the callback result onto the view: the body goes to downLoadFile and the error text to
 * showErrorMsg. The model is created on the first download, not at construction.
 */
package com.zalnerio.studycar.exam3d.utils

import android.content.Context
import android.util.Log

import com.zalnerio.studycar.exam3d.MainModel
import com.zalnerio.studycar.exam3d.OnHttpCallBack

import okhttp3.ResponseBody

class MainPresenter(view: MainContract.View) : MainContract.Presenter {
    //将Model进行懒加载
    private val mModel: MainContract.Model by lazy { MainModel() }
    private val mView:MainContract.View
    init{
        mView = view
    }



    override fun downLoadFile(
        fileId: String,
        model3DFileName: String,
        destinationFile: String,
        model3dFileCheckCode: String,
        context: Context,
        mode: Int
    ) {
        mModel.downLoadFile(
            fileId,
            model3DFileName,
            destinationFile,
            model3dFileCheckCode,
            context,
            mode, object : OnHttpCallBack<ResponseBody>{
                // The view receives the body before it is logged, and the body is neither read nor
                // closed here.
                override fun onSuccessful(t: ResponseBody) {
                    mView.downLoadFile(t)
                    Log.e("TagABN","读取文件流成功："+t)

                }

                override fun onFaild(errorMsg: String) {
                    mView.showErrorMsg(errorMsg)
                    Log.e("TagABN","读取文件流失败："+errorMsg)
                }
            }
        )

    }
}
