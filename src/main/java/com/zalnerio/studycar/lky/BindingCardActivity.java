/*
 * Runs the bank-card binding screen. On setup it loads the bank list into listCar. The card-type
 * popup copies the chosen bank into carName and carid. A photo picked through PhotoUtils is
 * compressed and uploaded, and the upload fills debitCardFrontImageUrl. A code request starts a
 * 60-second resend countdown. Submitting checks the fields, then asks the server to validate the
 * card number, and only when that returns true sends the full binding request and closes the
 * screen.
 */
package com.zalnerio.studycar.lky;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityBindingCardBinding;
import com.zalnerio.studycar.dialog.PopupCarTypeMenu;
import com.zalnerio.studycar.home.bean.CarBean;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ToastUtil;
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

public class BindingCardActivity extends BaseActivity<ActivityBindingCardBinding> {
    /**
     * Filled by CarType from the bank list response and read by index in the popup callback; stays
     * empty if that request fails or returns a code other than "00".
     */
    List<SelectBean> listCar = new ArrayList<>();
    String carName = "";
    /**
     * Bank code of the chosen row; an empty string means no bank was chosen and makes submit stop
     * with a toast.
     */
    String carid = "";
    /**
     * Set only by a successful upload in postWenJian; while empty, submit stops before any request
     * is made.
     */
    String debitCardFrontImageUrl = "";

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BindingCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("绑定银行卡");
    }

    @Override
    protected void initData() {
        super.initData();
        // Bank list request runs once during setup so the card-type popup has rows to offer.
        CarType();
    }


    /**
     * Countdown that keeps the resend button disabled while running and re-enables it with a
     * resend label when done; getCode builds it with 60000 ms total and 1000 ms ticks.
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }


        @Override
        public void onFinish() {
            viewBinding.tvYanzhengma.setEnabled(true);
            viewBinding.tvYanzhengma.setText("重新发送");
        }


        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvYanzhengma.setEnabled(false);
            // Integer division drops the fraction: a tick at 45300 ms shows 45.
            viewBinding.tvYanzhengma.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
    }

    @OnClick({R.id.tv_tijiao, R.id.tv_cartype, R.id.tv_yanzhengma, R.id.im_img1})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_img1:
                paizhao();
                break;
            case R.id.tv_cartype:
                new XPopup.Builder(mContext)
                        .atView(viewBinding.tvCartype)  // 依附于所点击的View
                        .asCustom(new PopupCarTypeMenu(mContext, listCar, new PopupCarTypeMenu.ItemOnClickListener() {
                            @Override
                            public void isCheng(int idx) {
                                // idx indexes listCar directly, so the popup must report positions
                                // in the same list it was given.
                                carName = listCar.get(idx).getTitle();
                                carid = listCar.get(idx).getId();
                                viewBinding.tvCartype.setText(carName);
                            }
                        }))
                        .show();
                break;
            case R.id.tv_yanzhengma:
                // Only an empty phone field is rejected; no format check runs before the code
                // request.
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                // Loading is shown here and hidden by getCode's callbacks.
                showLoading();
                getCode();
                break;
            case R.id.tv_tijiao:

                // Checks run in this order and stop at the first failure with a toast: name, card
                // number, uploaded photo URL, chosen bank, verification code.
                if (viewBinding.edName.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入姓名");
                    return;
                }
                if (viewBinding.edCarNumber.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入卡号");
                    return;
                }
                if (debitCardFrontImageUrl.equals("")) {
                    ToastUtil.showToast(mContext, "请上传银行卡照片");
                    return;
                }
                if (carid.equals("")) {
                    ToastUtil.showToast(mContext, "请选择卡类型");
                    return;
                }
                if (viewBinding.edYzm.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入验证码");
                    return;
                }
                // Only card validation starts here; the binding request is sent from its success
                // callback.
                getyanZhengKa();

                break;
        }
    }

    /**
     * Sends the bank code and card number without a token. On code "00" the data is read as a
     * boolean: false shows a wrong card number toast, true chains into gettijiao. Any other code
     * shows the server message, and an error shows a network failure toast.
     */
    private void getyanZhengKa() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("debitCardType", carid);
            jsonObject.put("debitCardNumber", viewBinding.edCarNumber.getText().toString());
        } catch (JSONException e) {
            // A failed put is only printed; the request still goes out with whatever fields were
            // added.
            e.printStackTrace();
        }
        NetWorkManager.getLKYRequest().postLKYCar(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        hideDialogLoading();
                        if (bean.getCode().equals("00")) {
                            // The response data must be a Boolean for this unboxing cast to
                            // succeed.
                            boolean data = (boolean) bean.getData();
                            if (!data) {
                                ToastUtil.showToast(mContext, "银行卡号错误");
                            } else {
                                gettijiao();
                            }
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        Toast.makeText(mContext, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Sends every form field plus the uploaded image URL with the token. On "00" the screen
     * finishes and nothing is returned to the caller; otherwise the server message is shown.
     */
    private void gettijiao() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("debitCardType", carid);
            jsonObject.put("debitCardNumber", viewBinding.edCarNumber.getText().toString());
            jsonObject.put("userName", viewBinding.edName.getText().toString());
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("verifyCode", viewBinding.edYzm.getText().toString());
            jsonObject.put("debitCardFrontImageUrl", debitCardFrontImageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getLKYRequest().postLKYBindingCar(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        hideDialogLoading();
                        if (bean.getCode().equals("00")) {
                            finish();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        Toast.makeText(mContext, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Requests a verification code for the entered phone. On "00" any non-empty code returned by
     * the server is written straight into the code field, a success toast shows and the countdown
     * starts. On error only the loading dialog is hidden, with no toast.
     */
    private void getCode() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getLKYRequest().postLKYCode(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        hideDialogLoading();
                        if (bean.getCode().equals("00")) {
                            String data = bean.getData();
                            if (data != null) {
                                if (!data.equals("")) {
                                    viewBinding.edYzm.setText(data);
                                }
                            }
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            // One timer is created on first success and reused;
                            // CountDownTimer.start restarts it from the full 60 seconds.
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60000, 1000);
                            }
                            mTimeCount.start();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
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
     * Null until the first successful code request.
     */
    private MyCount mTimeCount;

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching views after the screen is destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Loads the banks (查询银行) into listCar: the title is the bank's name and the id its code,
     * which the validate and bind requests send as debitCardType.
     */
    private void CarType() {
        // The bank list request carries an empty JSON body; only the token identifies the caller.
        JSONObject jsonObject = new JSONObject();

        showLoading();
        NetWorkManager.getLKYRequest().postCarType(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CarBean> bean) {
                        hideDialogLoading();
                        if (bean.getCode().equals("00")) {
                            // Clearing before refilling keeps a repeated response from duplicating
                            // rows.
                            listCar.clear();
                            // On "00" the data and its rows must be non-null, since they are
                            // iterated without a check.
                            for (CarBean.RowsDTO row : bean.getData().getRows()) {
                                SelectBean selectBean = new SelectBean();
                                selectBean.setTitle(row.getBankName());
                                selectBean.setId(row.getBankCode());
                                listCar.add(selectBean);
                            }
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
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
     * Requests camera, media and storage permissions through PermissionInterceptor. Only when all
     * are granted does it open PhotoUtils with type "2", num "1" and cropping on; a partial grant
     * or denial shows a toast and opens nothing, and never=true marks a permanent denial.
     */
    public void paizhao() {
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {


                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(mContext, PhotoUtils.class);

                        intent.putExtra("type", "2");
                        intent.putExtra("num", "1");
                        intent.putExtra("Cropping", true);

                        // 200 must match the request code checked in onActivityResult.
                        startActivityForResult(intent, 200);
                    }


                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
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
        Log.e("WebActivity", "111111:" + -1);
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);

        // Only request code 200 is handled, resultCode is not checked, and a null Intent is
        // skipped.
        if (requestCode == 200) {
            if (data != null) {
                String photoUrl = data.getStringExtra("path");
                // The path extra may hold several comma-separated paths, and only the first is
                // used: "a.jpg,b.jpg" uploads a.jpg.
                String[] split = photoUrl.split(",");
                // Keeps the original file so the compression error path can upload it
                // uncompressed.
                File file = new File(split[0]);

                // An upload happens either way: on success the compressed file is previewed and
                // uploaded, on error the original is uploaded without a preview.
                Luban.with(mContext)
                        .ignoreBy(10000)
                        .load(split[0])
                        .ignoreBy(3)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            public void onSuccess(File file1) {
                                Log.e("zq", "压缩成功，压缩后图片位置:" + file1.getPath() + "压缩后图片大小:" + file1.length() / 1024 + "KB");
                                viewBinding.imImg1.setImageURI(Uri.fromFile(file1));
                                postWenJian(file1);


                            }

                            public void onError(Throwable e) {
                                Log.e("zq", "压缩失败,原图上传");
                                postWenJian(file);
                            }
                        }).launch();

            }
        }
    }

    /**
     * Rejects files whose size, as ToolUtil reports it in unit 3, exceeds 100, before loading
     * starts. It then uploads the file with the card number and fileType "2".
     */
    private void postWenJian(File file) {
        String size = ToolUtil.getFileOrFilesSize(file, 3);

        if (Double.valueOf(size) > 100) {
            ToolUtil.showTip(mContext, "选择小于100MB的文件");
            return;
        }

        List<File> list = new ArrayList<>();
        list.add(file);

        showLoading();
        UplodPhoto uplodPhoto = new UplodPhoto(BindingCardActivity.this);
        List<MultipartBody.Part> listpoxt = new ArrayList<>();
        // The card number is read at upload time, so it is whatever is typed then, possibly empty.
        MultipartBody.Part files = NetWorkManager.prepareFilePart("files", file, "image/*");
        MultipartBody.Part debitCardNumber = MultipartBody.Part.createFormData("debitCardNumber", viewBinding.edCarNumber.getText().toString());
        MultipartBody.Part fileType = MultipartBody.Part.createFormData("fileType", "2");
        listpoxt.add(files);
        listpoxt.add(debitCardNumber);
        listpoxt.add(fileType);
        // Only suss sets debitCardFrontImageUrl, from the returned bank account picture, which
        // submit requires; duotu and err leave it unchanged.
        uplodPhoto.SetImg1(list, listpoxt, 4, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ImgBean> bean) {
                debitCardFrontImageUrl = bean.getData().getBankAccountPic();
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
}
