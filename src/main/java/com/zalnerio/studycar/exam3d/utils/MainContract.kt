/*
 * Declares the model, view and presenter roles for fetching a file as a raw ResponseBody. The
 * presenter takes the request and passes it to the model with an OnHttpCallBack. The view then
 * receives either the body or an error message.
 */
package com.zalnerio.studycar.exam3d.utils

import android.content.Context

import com.zalnerio.studycar.exam3d.OnHttpCallBack

import okhttp3.ResponseBody

interface MainContract {

    interface Model{
        fun downLoadFile(fileId: String
                         , model3DFileName: String
                         , destinationFile: String
                         , model3dFileCheckCode: String
                         , context: Context
                         , model: Int
                         , callBack:OnHttpCallBack<ResponseBody>)
    }

    interface View{

        fun downLoadFile(downLoadFileBody:ResponseBody)

        fun showErrorMsg(msg:String)

    }

    interface Presenter {
        fun downLoadFile(fileId: String
                         , model3DFileName: String
                         , destinationFile: String
                         , model3dFileCheckCode: String
                         , context: Context
                         , model: Int)

    }
}
