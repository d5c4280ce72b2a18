/*
 * Lets the current user replace their profile picture and save it to the server. Tapping the album
 * or camera entry first asks for permissions, then opens PhotoUtils for one cropped image with
 * request code 200. onActivityResult previews the returned file in imHeader and hands it to
 * postWenJian, which checks the size and uploads it through UplodPhoto. The id returned for the
 * upload is posted by modifyUser as headimgurl with the user id, and the screen closes only after
 * the server accepts it and GetUserInfo fetches the user again.
 */
package com.zalnerio.studycar.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityHeaderBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadActivity extends BaseActivity<ActivityHeaderBinding> {

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HeadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor paint the bar white. LIGHT_STATUS_BAR switches the bar's icons to dark
        // so they stay visible on white.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // With LAYOUT_FULLSCREEN the content is drawn under the status bar, so this spacer takes
        // exactly the status bar's height (width 20 px) to push the title below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("个人中心");
        // Reads the head image URL from the user held in AccountInfo, so that user must already be
        // loaded when this screen opens.
        ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
    }

    @Override
    protected void initData() {
        super.initData();

        viewBinding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera, media-image read and external-storage write are asked for together, and
                // the picker opens only when every one of them is granted.
                XXPermissions.with(mContext)

                        .permission(Permission.CAMERA)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some of the requested permissions were
                                // granted; a tip is shown and the picker is not opened.
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                //从相册选择
                                Intent intent = new Intent(mContext, PhotoUtils.class);
                                // The type extra is the only difference between the two entries:
                                // "2" here and "1" in the camera handler. Both send num "1" and
                                // Cropping true, and both use request code 200, which
                                // onActivityResult matches.
                                intent.putExtra("type","2");
                                intent.putExtra("num","1");
                                intent.putExtra("Cropping",true);
                                startActivityForResult(intent, 200);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the prompt has been blocked for good, so only
                                // a manual grant in system settings can help; otherwise a plain
                                // failure tip is shown.
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
        });

        // Same permission flow as the album entry; only the type extra sent to PhotoUtils differs.
        viewBinding.tvCamear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(mContext)

                        .permission(Permission.CAMERA)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                //拍照
                                Intent intent = new Intent(mContext, PhotoUtils.class);
                                intent.putExtra("type","1");
                                intent.putExtra("num","1");
                                intent.putExtra("Cropping",true);
                                startActivityForResult(intent, 200);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is only logged; the branch below runs whenever the request code is 200 and an
        // intent came back.
        Log.e("WebActivity", "111111:" + -1);
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);
        if (requestCode == 200 && data != null) {
            // The "path" extra may hold several comma-separated paths, and only the first is used;
            // for example "/a.jpg,/b.jpg" yields /a.jpg.
            String stringExtra = data.getStringExtra("path");
            String[] split = stringExtra.split(",");
            File file = new File(split[0]);
            // The local file is previewed at once, before the upload, and icon_header is shown if
            // it cannot be loaded.
            Glide.with(mContext)
                    .load(Uri.fromFile(file))
                    .error(R.mipmap.icon_header)
                    .into(viewBinding.imHeader);
            postWenJian(file);
        }

    }


    /**
     * 上传文件
     */

    private void postWenJian(File file) {
        // The value from getFileOrFilesSize is turned into a Double and compared with 100, the
        // limit named in the tip. For example, 120.5 stops here with no upload, while 99.9 goes
        // on.
        if (Double.valueOf(ToolUtil.getFileOrFilesSize(file, 3)) > 100) {
            ToolUtil.showTip(mContext, "选择小于100MB的文件");
            return;
        }
        // SetImg takes a list, so the single file is wrapped in one. The loading dialog opened
        // next is closed in duotu or err.
        List<File> Files = new ArrayList<>();
        Files.add(file);
        showLoading();
        new UplodPhoto(this).SetImg(Files, new UplodPhoto.Photoback() {
            // suss does nothing here; replies are acted on only in duotu and err.
            @Override
            public void suss(BaseBean<ImgBean> baseBean) {

            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> baseBean) {
                // A new JSONObject is built on each pass, so modifyUser gets the one for the last
                // returned image; with one uploaded file that is the only one. headimgurl carries
                // the id returned for the upload.
                JSONObject jsonObject = null;
                // Code "00" is the success code throughout these screens; any other code shows the
                // upload-failed tip.
                if (baseBean.getCode().equals("00")) {
                    for (int i = 0; i < baseBean.getData().size(); i++) {
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("headimgurl", baseBean.getData().get(i).getId());
                            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    modifyUser(jsonObject);

                } else {
                    ToolUtil.showTip(mContext, "上传失败");
                }
                hideDialogLoading();

            }

            @Override
            public void err(String str) {
                ToolUtil.showTip(mContext, "上传失败");
                hideDialogLoading();

            }
        });
    }


    /**
     * Posts the JSON with the session token to the modify-user endpoint. On code "00" it then
     * fetches the user again through GetUserInfo, and the screen finishes only when that second
     * call also returns "00". A non-"00" reply from either call shows the server message and keeps
     * the screen open.
     */
    private void modifyUser(JSONObject jsonObject) {
        showLoading();
        //发送网络请求，结果将通过订阅者的函数返回
        NetWorkManager.getRequest().postModifyUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                //制定network请求发生在IO线程
                .subscribeOn(Schedulers.io())
                //取消订阅在IO线程
                .unsubscribeOn(Schedulers.io())
                // 结果回调在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅，加入rx循环中
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> baseBean) {
                                    if (baseBean.getCode().equals("00")) {
                                        ToolUtil.showTip(mContext, "保存成功");
                                        finish();
                                    } else {
                                        ToolUtil.showTip(mContext, baseBean.getMessage());
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    // A failed refetch only shows its message; by this point the
                                    // modify call has already returned "00".
                                    ToastUtil.showToast(mContext, msg);
                                }
                            });

                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }

                        // This runs right after the refetch is started, not after it answers, so
                        // the dialog closes while GetUserInfo is still pending.
                        hideDialogLoading();
                    }

                    // Network failures dismiss the dialog and show a failure message.
                    @Override
                    public void onError(Throwable e) {
                        ToolUtil.showTip(mContext, "保存失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

}
