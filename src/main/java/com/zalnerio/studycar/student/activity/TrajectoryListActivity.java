/*
 * Offers playback buttons for exam routes and holds two requests that fetch route data. Two
 * buttons start Exam3DActivity by explicit component with examMode 1 and type 2 or 3. A third
 * button clears the shared FileUtil.stop flag and parses a local recording file. onResume sets
 * that flag back to true whenever the screen returns to the foreground. CarMode and lineDetail
 * post an id to the LKY service and store the returned file content in AppConfig fields for other
 * screens to read.
 */
package com.zalnerio.studycar.student.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityGuiJiListBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.bean.CarModelListBean;
import com.zalnerio.studycar.student.bean.ExamRoomLineListBean;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrajectoryListActivity extends BaseActivity<ActivityGuiJiListBinding> {


    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TrajectoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FileUtil.stop is set true here and set false only just before parseFile, so each return
        // to this screen sets the flag back to true.
        FileUtil.stop = true;
    }

    @Override
    protected void initView() {
        super.initView();

        // The two 3D buttons differ only in the type extra, 2 here and 3 for tvSanBofang.
        viewBinding.tvSanBofang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                ComponentName comp;
                // The target is named by package and class strings, so renaming or moving
                // Exam3DActivity causes an ActivityNotFoundException when the button is tapped.
                comp = new ComponentName("com.zalnerio.studycar", "com.zalnerio.studycar.exam3d.Exam3DActivity");
                intent.setComponent(comp);
                // NEW_TASK asks the system to start the 3D screen in a task other than the calling
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("examMode", 1);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        viewBinding.tvSanBofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                ComponentName comp;
                comp = new ComponentName("com.zalnerio.studycar", "com.zalnerio.studycar.exam3d.Exam3DActivity");
                intent.setComponent(comp);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("examMode", 1);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

        viewBinding.tvErBofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag before parsing starts; onResume is the only place here that sets
                // it back to true.
                FileUtil.stop = false;
                // The path joins AppConfig.LocalUrl with a fixed file name under carfile/, and all
                // three callbacks are empty, so progress, results and errors are discarded.
                FileUtil.parseFile(AppConfig.LocalUrl + "carfile/ExamRecord_km3_0207170926", new FileUtil.FileCallBack() {
                    @Override
                    public void FileProgress(int progress, String line) {


                    }

                    @Override
                    public void FileFinish(List<String> arrayList, String line) {

                    }

                    @Override
                    public void FileException() {

                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Posts the id to postCarMode and, on code "00", stores the returned car file content in
     * AppConfig.carfilecontent; other codes show the server message as a tip.
     */
    private void CarMode(String id) {

        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            // A JSON failure while building the parameters is rethrown unchecked, so the request
            // is never sent.
            throw new RuntimeException(e);
        }
        // The loading dialog is shown only after the parameters are built, and every callback path
        // closes it.
        showLoading();
        NetWorkManager.getLKYRequest()
                .postCarMode(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CarModelListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CarModelListBean> carModelListBeanBaseBean) {
                        if (carModelListBeanBaseBean.getCode().equals("00")) {
                            CarModelListBean dataDTO = carModelListBeanBaseBean.getData();
                            AppConfig.carfilecontent = dataDTO.getCarFileContent();
                        } else {
                            ToolUtil.showTip(mContext, carModelListBeanBaseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Works like CarMode but calls postLineDetail and stores the route line content in
     * AppConfig.lineFileContent, logging it on success.
     */
    private void lineDetail(String id) {

        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showLoading();
        NetWorkManager.getLKYRequest()
                .postLineDetail(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ExamRoomLineListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ExamRoomLineListBean> examRoomLineListBeanBaseBean) {
                        if (examRoomLineListBeanBaseBean.getCode().equals("00")) {
                            ExamRoomLineListBean dataDTO = examRoomLineListBeanBaseBean.getData();
                            AppConfig.lineFileContent = dataDTO.getLineFileContent();
                            Log.e("TAG", "onNext: *********  " + AppConfig.lineFileContent);
                        } else {
                            ToolUtil.showTip(mContext, examRoomLineListBeanBaseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog closes silently and AppConfig.lineFileContent keeps
                        // its previous value.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
