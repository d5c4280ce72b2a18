/*
 * Runs a two-step real-name check: step one collects a name and ID number, and step two collects
 * photos of both ID card sides and submits everything. index records the step, and type records
 * which card side the current photo is for. Tapping an image sets type and calls paizhao, which
 * asks for permissions and opens PhotoUtils with request code 200. onActivityResult compresses the
 * first returned path with Luban, and postWenJian uploads it and stores the returned URL in
 * imgUrl1 or imgUrl2. With both URLs set, the next button sends the form through RenZhegnCar; its
 * Disposable is kept so onDestroy can cancel it.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityShiMingRenZhengBinding;
import com.zalnerio.studycar.dialog.PopupAuthenticationMenu;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RealNameActivity extends BaseActivity<ActivityShiMingRenZhengBinding> {
    /**
     * Step marker: 1 for text entry, 2 for photo upload; nothing in this class sets it back to 1.
     */
    int index = 1;
    /**
     * "1" is the portrait side and "2" the emblem side; the compression and upload callbacks read
     * it only after asynchronous work, so the side tapped last decides where a result goes.
     */
    String type = "1";
    /**
     * An empty string means that side has not been uploaded yet, which blocks submission in step
     * two.
     */
    String imgUrl1 = "";
    String imgUrl2 = "";
    /**
     * Set in RenZhegnCar's onSubscribe so an in-flight submission can be disposed when the
     * activity is destroyed.
     */
    Disposable renZhengDisposable;


    public static void show(Context mContext) {

        Intent intent = new Intent();
        intent.setClass(mContext, RealNameActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("实名认证");

        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText3.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        if (renZhengDisposable != null) {
            renZhengDisposable.dispose();
        }
        super.onDestroy();
    }

    @Optional
    @OnClick({R.id.tv_xiayibu, R.id.im_img1, R.id.im_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xiayibu://下一步
                if (index == 1) {
                    // Empty or whitespace-only text is rejected, matching the trimmed values that
                    // are submitted.
                    if (viewBinding.edXingming.getText().toString().trim().equals("")) {
                        ToolUtil.showTip(mContext, "请输入姓名");
                        return;
                    }
                    if (viewBinding.edShenfenzhenghao.getText().toString().trim().equals("")) {
                        ToolUtil.showTip(mContext, "请输入身份证号码");
                        return;
                    }
                    // Moving to step two swaps the step icon and the connector color, hides the
                    // text layout, shows the photo layout and relabels the button.
                    index = 2;
                    viewBinding.img2.setImageDrawable(getResources().getDrawable(R.mipmap.icon_lky_bg34));
                    viewBinding.line.setBackgroundColor(getResources().getColor(R.color.c0089FF));
                    viewBinding.layXinxi.setVisibility(View.GONE);
                    viewBinding.layTupian.setVisibility(View.VISIBLE);
                    viewBinding.tvXiayibu.setText("开始上传");
                    viewBinding.tvShangyibu.setVisibility(View.VISIBLE);
                } else if (index == 2) {
                    // Both sides need a URL from a finished upload, not just a chosen photo.
                    if (imgUrl1.equals("")) {
                        ToolUtil.showTip(mContext, "请上传身份证头像面");
                        return;
                    }
                    if (imgUrl2.equals("")) {
                        ToolUtil.showTip(mContext, "请上传身份证国徽面");
                        return;
                    }

                    try {
                        JSONObject j = new JSONObject();
                        // userId comes from the logged-in account, and the name and ID number are
                        // sent trimmed.
                        j.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
                        j.put("userName", viewBinding.edXingming.getText().toString().trim());
                        j.put("idCardNumber", viewBinding.edShenfenzhenghao.getText().toString().trim());
                        j.put("idCardFrontImageUrl", imgUrl1);
                        j.put("idCardBackImageUrl", imgUrl2);
                        RenZhegnCar(j);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.im_img1:
                // type is set before paizhao so that the later compression and upload callbacks
                // know which side this photo is for.
                type = "1";
                paizhao();
                break;
            case R.id.im_img2:
                type = "2";
                paizhao();
                break;
        }
    }


    // 打开相机
    public void paizhao() {
        // All listed permissions go through PermissionInterceptor, and the picker opens only when
        // every one is granted; its result returns under request code 200.
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant shows a toast and stops without opening the picker.
                        if (!allGranted) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(mContext, PhotoUtils.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("num", "1");
                        intent.putExtra("Cropping", true);
                        startActivityForResult(intent, 200);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // doNotAskAgain means the system will no longer prompt, so the user is
                        // told to grant the permissions manually.
                        if (doNotAskAgain) {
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
        Log.e("WebActivity", "111111:" + "-1");
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);
        // Only the PhotoUtils request (200) is handled, and only when a result Intent is returned;
        // resultCode is not consulted.
        if (requestCode == 200 && data != null) {
            // path holds a comma-separated list, and only the first entry is used, e.g.
            // "a.jpg,b.jpg" gives a.jpg.
            String[] paths = data.getStringExtra("path").split(",");


            // ignoreBy sets the size in KB below which Luban leaves a file uncompressed; the
            // second call replaces the first, so only files under 3 KB skip compression.
            Luban.with(mContext).load(paths[0]).ignoreBy(10000).ignoreBy(3).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + (file.length() / 1024) + "KB");
                    // The compressed file is previewed in the ImageView for the side recorded in
                    // type.
                    if (type.equals("1")) {
                        viewBinding.imImg1.setImageURI(Uri.fromFile(file));
                    }else {
                        viewBinding.imImg2.setImageURI(Uri.fromFile(file));
                    }
                    postWenJian(file);
                }

                @Override
                public void onError(Throwable e) {
                    // If compression fails, the uncompressed original at paths[0] is uploaded
                    // instead.
                    Log.e("zq", "压缩失败,原图上传");
                    postWenJian(new File(paths[0]));
                }
            }).launch();

        }
    }

    // 组装身份证图片上传参数
    private void postWenJian(File file) {
        List<File> list = new ArrayList<>();
        list.add(file);
        showLoading();
        UplodPhoto uplodPhoto = new UplodPhoto(this);
        List<MultipartBody.Part> partList = new ArrayList<>();
        // The upload sends the file under "files" along with the name and ID number as typed
        // (untrimmed here) and a fileType field.
        MultipartBody.Part partFile = NetWorkManager.prepareFilePart("files", file, "image/*");
        MultipartBody.Part partFile2 = MultipartBody.Part.createFormData("userName", viewBinding.edXingming.getText().toString());
        MultipartBody.Part partFile3 = MultipartBody.Part.createFormData("idCardNumber", viewBinding.edShenfenzhenghao.getText().toString());
        // fileType maps type "1" to "1", "2" to "3", and any other value to "1".
        MultipartBody.Part partFile4 = MultipartBody.Part.createFormData("fileType", (type.equals("1") ? "1" : (type.equals("2") ? "3" : "1")));
        partList.add(partFile);
        partList.add(partFile2);
        partList.add(partFile3);
        partList.add(partFile4);
        // The portrait side goes to the ID front upload (2), the emblem side to the ID back upload (3).
        uplodPhoto.SetImg1(list, partList, type.equals("1") ? 2 : 3, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> bean) {
                // The portrait URL is read from getIdDocCopy and the emblem URL from
                // getIdDocNational; either is later sent in the verification JSON.
                if (type.equals("1")) {
                    imgUrl1 = bean.getData().getIdDocCopy();
                } else {
                    imgUrl2 = bean.getData().getIdDocNational();
                }
                hideDialogLoading();
            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> beans) {
                hideDialogLoading();
            }

            @Override
            public void err(String msg) {
                ToolUtil.showTip(mContext, msg);
                hideDialogLoading();
            }
        });
    }


    private void RenZhegnCar(JSONObject j) {
        showLoading();
        // The submission uses the token from getLKYToken; observing on the main thread lets the
        // popup and toasts touch views.
        NetWorkManager.getLKYRequest().postAuthenticationCar(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(j))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        renZhengDisposable = d;
                    }
                    @Override
                    public void onNext(BaseBean data) {
                        // On "00" a popup anchored at the next button appears; choice 1 just
                        // closes this screen, while any other choice opens BindingCardActivity and
                        // then closes it.
                        if (data.getCode().equals("00")) {
                            XPopup.Builder builder = new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvXiayibu);
                            builder.asCustom(new PopupAuthenticationMenu(mContext, "", new PopupAuthenticationMenu.ItemOnClickListener(){
                                @Override
                                public void isCheng(int choice) {
                                    if (choice==1){
                                        finish();
                                    }else {
                                        BindingCardActivity.show(mContext);
                                        finish();
                                    }
                                }
                            })).show();
                        } else {
                            Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        RealNameActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                            // Network or parsing errors show a generic retry tip rather than a
                            // server message.
                            ToolUtil.showTip(mContext, "提交失败，请稍后重试");
                            RealNameActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                            // Both onNext and onComplete hide the loading dialog, so a success
                            // hides it twice.
                            RealNameActivity.this.hideDialogLoading();
                    }
                });
    }
}
