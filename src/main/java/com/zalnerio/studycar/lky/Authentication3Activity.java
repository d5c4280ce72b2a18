/*
 * Runs the third step of a real-name verification flow, where the user attaches three photos to a
 * form held on the server and then saves it as a draft or submits it. On start it loads the form
 * into renZhengBean from one of two detail endpoints, chosen by index, and fetches any images
 * already stored for it. Each photo tap records its slot in ImgType, asks for permissions and
 * opens a picker. The picked image is compressed, previewed and uploaded, and the upload reply
 * writes the returned ids into the form. Saving or submitting serializes the whole form to JSON
 * and posts it to an endpoint chosen again by index.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityRenZheng3Binding;
import com.zalnerio.studycar.home.bean.AuthenticationBean;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * viewBinding, mContext and the loading dialog helpers are not declared here and come from
 * BaseActivity.
 */
public class Authentication3Activity extends BaseActivity<ActivityRenZheng3Binding> {

    /**
     * Photo slot of the current pick: 0x01 store entrance (imCheWaibu), 0x02 indoor (imCheNeibu),
     * 0x03 front desk (imCheAnzhuang). The compression and upload callbacks read it again when
     * they finish, so they use the value set by the latest tap, not the value in force when that
     * pick started.
     */
    int ImgType = 0x01;
    /**
     * Form loaded from the server. It stays null until a details request answers with code "00",
     * and every action that needs it checks for null first and shows a tip instead.
     */
    AuthenticationBean renZhengBean = null;

    /**
     * Starts this screen with the subject type in the "index" extra, which initArgs reads back.
     */
    public static void show(Context context, String index) {
        Intent intent = new Intent();
        intent.putExtra("index", index);
        intent.setClass(context, Authentication3Activity.class);
        context.startActivity(intent);
    }

    /**
     * "INDIVIDUAL" routes loading and saving to the individual endpoints; any other value uses the
     * second pair.
     */
    String index = "INDIVIDUAL";

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Replaces the default with the extra passed by show.
        index = bundle.getString("index");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("实名认证");
        Window window = getWindow();
        // Drops the translucent bars and lets content draw under a white status bar with dark
        // icons. The spacer below is then sized to the status bar height so the title is not
        // covered.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        //如果是个体工商户
        if (index.equals("INDIVIDUAL")) {
            // The details call is asynchronous. Until it answers, renZhengBean is null and the
            // buttons only show the load-failed tip.
            getGetiDetails();
        } else {
            getXiaoWeiDetails();

        }

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.im_che_waibu, R.id.tv_waibu, R.id.im_che_neibu, R.id.tv_neibu, R.id.im_che_anzhuang, R.id.tv_anzhuang, R.id.tv_xiayibu, R.id.lay_caogao, R.id.tv_shangyibu})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // Going back rebuilds step two from the loaded form's subject type and closes this
            // screen, so it starts a fresh step two rather than returning to an existing one.
            case R.id.tv_shangyibu:
                if (renZhengBean == null) {
                    ToolUtil.showTip(mContext, "数据加载失败");
                    break;
                }
                Authentication2Activity.show(mContext, renZhengBean.getSubjectType());
                finish();
                break;
            case R.id.tv_xiayibu:
                //完成
                kaihuXiayiBu(false);
                break;
            case R.id.lay_caogao:
                //保存草稿
                AppConfig.AuthenticationRealNameBean = renZhengBean;
                //提交草稿认证
                kaihuXiayiBu(true);
                break;
            // An image and its label share a slot. The slot value must be set before paizhao so
            // the later callbacks know which image view and which form fields to update.
            case R.id.im_che_waibu:
            case R.id.tv_waibu:
                ImgType = 0x01;
                paizhao();
                break;
            case R.id.im_che_neibu:
            case R.id.tv_neibu:
                ImgType = 0x02;
                paizhao();
                break;
            case R.id.im_che_anzhuang:
            case R.id.tv_anzhuang:
                ImgType = 0x03;
                paizhao();
                break;
        }
    }

    public void paizhao() {
        // Without a loaded form the upload reply would have nowhere to store its ids, so picking
        // is blocked.
        if (renZhengBean == null) {
            ToolUtil.showTip(mContext, "数据加载失败");
            return;
        }
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant opens the picker; a partial grant just shows a toast.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                        } else {
                            // Opens the PhotoUtils picker with cropping enabled. Its result comes
                            // back to onActivityResult under request code 200.
                            Intent intent = new Intent(mContext, PhotoUtils.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("num", "1");
                            intent.putExtra("Cropping", true);
                            startActivityForResult(intent, 200);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the denial is permanent, so the tip asks for a manual
                        // grant. In both cases the picker is not opened.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:" + RESULT_OK);
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);
        // Only the picker's code 200 is handled, and a result without data is ignored.
        if (requestCode == 200) {
            if (data != null) {
                String str = data.getStringExtra("path");
                // The "path" extra may hold comma-separated paths and only the first is used; for
                // example "/a.jpg,/b.jpg" uses "/a.jpg".
                String[] arr = str.split(",");
                // Kept so onError can upload the uncompressed original.
                File fileImage = new File(arr[0]);
                // Luban compresses off the main thread and reports through the listener. ignoreBy
                // stores a single threshold, so the later value replaces the earlier one.
                Luban.with(mContext).load(arr[0]).ignoreBy(10000).ignoreBy(3).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.e("zq", "压缩成功，压缩后图片位置:"+file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        // The slot's image view shows the compressed file before the upload
                        // starts, so the preview appears even if the upload later fails.
                        switch (ImgType) {
                            case 0x03:
                                viewBinding.imCheAnzhuang.setImageURI(Uri.fromFile(file));
                                break;
                            case 0x02:
                                viewBinding.imCheNeibu.setImageURI(Uri.fromFile(file));
                                break;
                            case 0x01:
                                viewBinding.imCheWaibu.setImageURI(Uri.fromFile(file));
                                break;
                        }
                        // The upload starts only after compression has produced its file.
                        postWenJian(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("zq", "压缩失败,原图上传");
                        // If compression fails, the original picked file is uploaded instead, so
                        // the pick still reaches the server.
                        postWenJian(fileImage);
                    }
                }).launch();
            }
        }
    }

    private void postWenJian(File file) {
        List<File> listfile = new ArrayList<>();
        listfile.add(file);
        showLoading();
        UplodPhoto uplodPhoto = new UplodPhoto(this);

        List<MultipartBody.Part> parts = new ArrayList<>();
        // The MIME type comes from the text after the last dot in the path. For example,
        // "/cache/abc.jpg" gives ".jpg", then "jpg", then "image/jpg".
        String nameEnd = file.getPath().substring(file.getPath().lastIndexOf("."));
        String type = nameEnd.contains(".") ? nameEnd.replace(".", "") : nameEnd;
        parts.add(NetWorkManager.prepareFilePart("file", file, "image/" + type));
        // The file is sent both as a list and as a multipart part named "file". The reply arrives
        // through Photoback, and suss handles a single-image reply.
        uplodPhoto.SetImg1(listfile, parts, 5, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> baseBean) {
                // Code "00" means success. The returned picture id, file id and file name go into
                // the slot's businessInfo fields. The file id is what kaihuXiayiBu checks before
                // submitting and what caogao uses to reload the image.
                if (baseBean.getCode().equals("00")) {
                    switch (ImgType) {
                        case 0x03:
                            renZhengBean.getBusinessInfo().setFrontDeskPic(baseBean.getData().getPicId());
                            renZhengBean.getBusinessInfo().setFrontDeskPicId(baseBean.getData().getFileId());
                            renZhengBean.getBusinessInfo().setFrontDeskPicName(baseBean.getData().getFileName());
                            break;
                        case 0x02:
                            renZhengBean.getBusinessInfo().setIndoorPic(baseBean.getData().getPicId());
                            renZhengBean.getBusinessInfo().setIndoorPicId(baseBean.getData().getFileId());
                            renZhengBean.getBusinessInfo().setIndoorPicName(baseBean.getData().getFileName());
                            break;
                        case 0x01:
                            renZhengBean.getBusinessInfo().setStoreEntrancePic(baseBean.getData().getPicId());
                            renZhengBean.getBusinessInfo().setStoreEntrancePicId(baseBean.getData().getFileId());
                            renZhengBean.getBusinessInfo().setStoreEntrancePicName(baseBean.getData().getFileName());
                            break;
                    }

                } else {
                    // The preview already shown is not reverted, and the slot's form fields keep
                    // their earlier values.
                    ToolUtil.showTip(mContext, "上传失败");
                }
                hideDialogLoading();
            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> baseBean) {
                hideDialogLoading();
            }

            @Override
            public void err(String error) {
                ToolUtil.showTip(mContext, error);
                hideDialogLoading();
            }
        });

    }


    public void kaihuXiayiBu(boolean iscaogao) {
        // Saving and submitting both need a loaded form.
        if (renZhengBean == null) {
            ToolUtil.showTip(mContext, "数据加载失败");
            return;
        }
        // A submission needs all three file ids, checked in the order entrance, indoor, front
        // desk. The first one that is null stops it with its own tip. Drafts skip these checks.
        if (!iscaogao && renZhengBean.getBusinessInfo().getStoreEntrancePicId() == null) {
            ToolUtil.showTip(mContext, "点击上传车辆外部照片");
            return;
        }
        if (!iscaogao && renZhengBean.getBusinessInfo().getIndoorPicId() == null) {
            ToolUtil.showTip(mContext, "点击上传车辆内部照片");
            return;
        }
        if (!iscaogao && renZhengBean.getBusinessInfo().getFrontDeskPicId() == null) {
            ToolUtil.showTip(mContext, "点击上传设备安装照片");
            return;
        }

        // The form is stored in AppConfig before the request is sent, so that copy is updated even
        // if the post fails.
        AppConfig.AuthenticationRealNameBean = renZhengBean;

        //如果是个体工商户
        if (index.equals("INDIVIDUAL")) {
            // The same index that chose the details endpoint now chooses the save endpoint.
            getiWangwancheng(iscaogao);
        } else {
            xiaoweiWangwancheng(iscaogao);
        }
    }

    //个体完成
    public void getiWangwancheng(boolean iscaogao) {
        // Serializes the whole form with Gson and re-parses it into a JSONObject so it can be
        // passed to toRequestBody. The request goes to postTemp.
        Gson gson = new Gson();
        String json = gson.toJson(renZhengBean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException error) {
            error.printStackTrace();
        }
        showLoading();
        NetWorkManager.getLKYRequest()
                .postTemp(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean fBBaoAuthenticationBeanBaseBean) {
                        // Code "00" either confirms a draft save and stays on this screen, or, for
                        // a submission, opens step four with the same index and closes this one.
                        // Any other code shows the server's message.
                        if (fBBaoAuthenticationBeanBaseBean.getCode().equals("00")) {
                            //草稿
                            if (iscaogao) {
                                ToolUtil.showTip(mContext, "保存成功");
                            } else {
                                Authentication4Activity.show(mContext, index);
                                finish();
                            }
                        } else {
                            ToolUtil.showTip(mContext, fBBaoAuthenticationBeanBaseBean.getMessage());
                        }
                        // The dialog is hidden in onNext, onError and onComplete, so it closes
                        // however the stream ends.
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable error) {
                        ToolUtil.showTip(mContext, "网络错误");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    //小微完成
    public void xiaoweiWangwancheng(boolean iscaogao) {
        // Works like getiWangwancheng, but the form is posted to postMerchant; kaihuXiayiBu uses
        // it when index is not "INDIVIDUAL".
        Gson gson = new Gson();
        String json = gson.toJson(renZhengBean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException error) {
            error.printStackTrace();
        }
        showLoading();
        NetWorkManager.getLKYRequest()
                .postMerchant(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean fBBaoAuthenticationBeanBaseBean) {
                        // The reply is handled exactly as in getiWangwancheng.
                        if (fBBaoAuthenticationBeanBaseBean.getCode().equals("00")) {
                            //草稿
                            if (iscaogao) {
                                ToolUtil.showTip(mContext, "保存成功");
                            } else {
                                Authentication4Activity.show(mContext, index);
                                finish();
                            }
                        } else {
                            ToolUtil.showTip(mContext, fBBaoAuthenticationBeanBaseBean.getMessage());
                        }
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable error) {
                        // A network error only shows a generic tip; the form and its AppConfig
                        // copy stay as they were.
                        ToolUtil.showTip(mContext, "网络错误");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    ///进入页面获取草稿数据
    public void getGetiDetails() {
        // The request carries only the token and an empty JSON object.
        JSONObject jsonObject = new JSONObject();
        showLoading();
        NetWorkManager.getLKYRequest().postIndividualDetails(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AuthenticationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AuthenticationBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // The local form is replaced by the server's copy, then caogao fetches
                            // any images it already references.
                            renZhengBean = baseBean.getData();
                            caogao();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only closes the dialog, so renZhengBean stays null and
                        // every button reports the load failure.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    ///进入页面获取草稿数据
    public void getXiaoWeiDetails() {
        // Same as getGetiDetails but reads postCompanyDetails.
        JSONObject jsonObject = new JSONObject();
        showLoading();
        NetWorkManager.getLKYRequest().postCompanyDetails(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AuthenticationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AuthenticationBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            renZhengBean = baseBean.getData();
                            caogao();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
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


    ///进入页面获取草稿数据
    public void caogao() {
        // Each slot with a non-empty file id starts its own image download. A null or empty id
        // leaves that view as it is.
        if (!TextUtils.isEmpty(renZhengBean.getBusinessInfo().getStoreEntrancePicId())) {
            getFileImg(renZhengBean.getBusinessInfo().getStoreEntrancePicId(), viewBinding.imCheWaibu);
        }
        if (!TextUtils.isEmpty(renZhengBean.getBusinessInfo().getIndoorPicId())) {
            getFileImg(renZhengBean.getBusinessInfo().getIndoorPicId(), viewBinding.imCheNeibu);
        }
        if (!TextUtils.isEmpty(renZhengBean.getBusinessInfo().getFrontDeskPicId())) {
            getFileImg(renZhengBean.getBusinessInfo().getFrontDeskPicId(), viewBinding.imCheAnzhuang);
        }
    }


    //根据fileid获取图片信息
    public void getFileImg(String fileid, ImageView imView) {
        // Each call shows the loading dialog, so caogao can start up to three, and each call's
        // callbacks hide it again.
        showLoading();
        // A separate Retrofit client on AppConfig.BASE_URL2 is built for every call. Its extra
        // converter factory turns a response body into its raw string.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL2)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody responseBody) throws IOException {
                                return responseBody.string(); // 直接返回原始的响应字符串
                            }
                        };
                    }
                })
                .build();


        Request request = retrofit.create(Request.class);


        // enqueue already runs the request asynchronously. On Android, Retrofit delivers the
        // callbacks on the main thread, which setImageBitmap needs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Call<ResponseBody> call = request.getImgFile(NetWorkManager.getLKYToken(), fileid);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideDialogLoading();
                        // A reply without a body leaves the image view unchanged. Otherwise
                        // FileUtil decodes the byte stream into a Bitmap, which is shown in the
                        // view passed in.
                        if (response.body() == null) {
                            return;
                        }
                        Bitmap bitmap1 = FileUtil.convertInputStreamToBitmap(response.body().byteStream());
                        imView.setImageBitmap(bitmap1);
                    }
                });
            }
        }).start();
    }

}
