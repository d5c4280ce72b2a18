/*
 * Runs the screen for the road-test device account. On start it shows either a scan-to-login panel
 * or the logged-in panels, based on a stored login flag in AccountInfo. Logging in goes through a
 * permission request, the QR scanner, onActivityResult and then LuKaoYiLogin. onActivityResult
 * parses the scanned query string into the shared AppConfig fields lkySn and lkyTime, and a
 * request is sent only when the embedded timestamp is under 120 seconds old. Logged-in rows open
 * detail screens or, for the coach password, go through getCoachPW to a popup and then
 * setjiaolianmima, with each request's result handled on the main thread.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.util.DisplayUtil;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityLuKaoYiBinding;
import com.zalnerio.studycar.dialog.PopupExitMenu;
import com.zalnerio.studycar.home.bean.GetLKYUserInfo;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LkyHomeActivity extends BaseActivity<ActivityLuKaoYiBinding> {

    /**
     * Ties the scanner started by goScan to its branch in onActivityResult; results with any other
     * request code are ignored there.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * Starts this screen from any Context; no extras are needed because all state is read from
     * AccountInfo.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LkyHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("路考仪");
        viewBinding.tvCoachName.setText(ToolUtil.getCoachName());
        ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
        // getLKYToken returns a boolean flag, not a token string. The three layouts are switched
        // together here, after login and after logout, and must stay in step.
        if (AccountInfo.getLKYToken()) {
            viewBinding.layLogin.setVisibility(View.GONE);
            viewBinding.layInformation.setVisibility(View.VISIBLE);
            viewBinding.layChe.setVisibility(View.VISIBLE);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stored device info can be null before any login has filled it, and then the
                    // labels keep their layout defaults. A missing income is shown as "0", and a
                    // missing car number leaves only the label prefix.
                    if (AccountInfo.getUserLKYInfoBean()!=null){
                        viewBinding.tvChehao.setText(AccountInfo.getUserLKYInfoBean().getCarNumber() != null ? "当前登录车辆：" + AccountInfo.getUserLKYInfoBean().getCarNumber() : "当前登录车辆：");
                        viewBinding.tvText1.setText(AccountInfo.getUserLKYInfoBean().getTodayIncome() == null ? "0" : AccountInfo.getUserLKYInfoBean().getTodayIncome());
                        viewBinding.tvText5.setText(AccountInfo.getUserLKYInfoBean().getTotalIncome() != null ? AccountInfo.getUserLKYInfoBean().getTotalIncome() : "0");
                    }
                }
            });

        } else {
            viewBinding.layLogin.setVisibility(View.VISIBLE);
            viewBinding.layInformation.setVisibility(View.GONE);
            viewBinding.layChe.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Optional
    @OnClick({R.id.rl_income, R.id.rl_arrears, R.id.lay_carRecord, R.id.lay_cheliang, R.id.lay_contract, R.id.lay_coachPW, R.id.lay_login, R.id.lay_shouru})
    public void onClick(View view) {
        // The income, arrears, car-record, vehicle and coach-password rows all require the login
        // flag. Without it they show the same scan-to-login tip instead of acting.
        int id = view.getId();
        switch (id) {
            case R.id.rl_income:
                if (AccountInfo.getLKYToken()) {
                    RevenueRecordsActivity.show(mContext);
                } else {
                    ToolUtil.showTip(mContext, "请扫码登录路考仪");
                }
                break;
            case R.id.rl_arrears:
                if (AccountInfo.getLKYToken()) {
                    OweListActivity.show(mContext);
                } else {
                    ToolUtil.showTip(mContext, "请扫码登录路考仪");
                }
                break;
            case R.id.lay_carRecord:
                if (AccountInfo.getLKYToken()) {
                    CoachCarRecordListActivity.show(mContext);
                } else {
                    ToolUtil.showTip(mContext, "请扫码登录路考仪");
                }
                break;
            case R.id.lay_cheliang:
                if (AccountInfo.getLKYToken()) {

                } else {
                    ToolUtil.showTip(mContext, "请扫码登录路考仪");
                }
                break;
            case R.id.lay_coachPW:
                if (AccountInfo.getLKYToken()) {
                    // This fetches the current password first; the new one is only sent after the
                    // user picks a value in the popup.
                    getCoachPW();
                } else {
                    ToolUtil.showTip(mContext, "请扫码登录路考仪");
                }
                break;
            case R.id.lay_login:
                // Scanning needs both the camera and the all-files storage permission.
                // PermissionInterceptor sits in the request flow, and the scanner opens only from
                // onGranted.
                XXPermissions.with(mContext)
                        .permission(Permission.CAMERA)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // When all is false only some permissions were granted, so the
                                // scanner is not opened.
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                              goScan();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true once a permission is permanently denied; it can
                                // then only be granted from system settings.
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                break;
            case R.id.lay_contract:

                break;
        }
    }

    /**
     * 去扫描二维码
     */
    private void goScan() {
        // Sizes are given in dp and converted to pixels: a 200 by 200 dp scan frame placed 100 dp
        // from the top. Scanning from a stored picture is also enabled. The scanned text comes
        // back through onActivityResult under REQUEST_CODE_SCAN.
        Intent intent = new Intent(mContext, ScannerActivity.class);
        intent.putExtra("scan_frame_width", DisplayUtil.dp2px(mContext,200));
        intent.putExtra("scan_frame_height", DisplayUtil.dp2px(mContext,200));
        intent.putExtra("scan_frame_top_padding", DisplayUtil.dp2px(mContext,100));
        intent.putExtra("is_enable_scan_from_pic", true);


        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The scanner returns the raw scanned text in the extras under result_content.
                    Log.e("TAG", "onActivityResult: "+data.getExtras().getString("result_content"));
                    String s =  data.getExtras().getString("result_content");
                    // decode stays empty if decoding throws, for example on a malformed %
                    // sequence. The split below then yields a single element, and the wrong-code
                    // tip is shown.
                    String decode = "";
                    try {
                          decode = URLDecoder.decode(s,"UTF-8");
                        Log.e("TAG", "onActivityResult: "+decode);
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                    // The code is read as a query string. For "sn=A1&t=1700000000000" the split
                    // gives two parts, so lkySn becomes "A1" and lkyTime becomes "1700000000000".
                    // Text without any '&' is a single part and gets the wrong-code tip.
                    String[] result = decode.split("&");

                    if (result.length>1){
                        for (int i = 0; i < result.length; i++) {
                            // The sn part is matched with contains, and replace removes every
                            // "sn=" occurrence. The t part must start with "t=" and must not
                            // mention wechat, subject= or project=.
                            if (result[i].contains("sn=")) {
                                AppConfig.lkySn = result[i].replace("sn=", "");
                            } else if (result[i].startsWith("t=")&&!result[i].contains("wechat")&&!result[i].contains("subject=")&&!result[i].contains("project=")) {
                                AppConfig.lkyTime = result[i].replace("t=", "");
                            }
                        }


                        // lkySn and lkyTime are shared AppConfig fields, and a scan only
                        // overwrites the ones it finds. A code without a matching t part therefore
                        // leaves lkyTime as it was.
                        if (!AppConfig.lkyTime.equals("")) {
                            // The java.time calls need API 26. Below that level nothing happens
                            // after parsing: no request is sent and no tip is shown.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                LocalDateTime now = LocalDateTime.now();
                                LocalDateTime time;
                                try {
                                    // t is read as epoch milliseconds and converted in the
                                    // device's time zone. A non-numeric t shows the wrong-code tip
                                    // and stops here.
                                    time = LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(AppConfig.lkyTime)), ZoneId.systemDefault());
                                } catch (NumberFormatException e) {
                                    ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                                    return;
                                }
                                // diff is the number of whole seconds from the code's time to now.
                                // A scan 90 s after t gives 90 and logs in, while 130 s gives the
                                // expired tip. A t ahead of the device clock gives a negative
                                // diff, which also passes.
                                long diff = ChronoUnit.SECONDS.between(time,now);
                                if (diff<120){
                                    // The login body carries just the sn and t values taken from
                                    // the code.
                                    JSONObject jsonObject = new JSONObject();
                                    try {

                                        jsonObject.put("sn",AppConfig.lkySn);
                                        jsonObject.put("t",AppConfig.lkyTime);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    LuKaoYiLogin(jsonObject);
                                } else {
                                    ToolUtil.showTip(mContext, "二维码已过期请重新获取");
                                }
                            }
                        }
                    }else {
                        ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");

                    }
                }
            }
        }
    }

    /**
     * 路考仪登录请求
     */

    private void LuKaoYiLogin(JSONObject jsonObject) {
        // GetLKYUserInfo sends the request and reports back through UserBack. Both callbacks hide
        // the loading dialog.
        showLoading();
        GetLKYUserInfo getLKYUserInfo = new GetLKYUserInfo();
        getLKYUserInfo.GetLKYUserApi(jsonObject, new GetLKYUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean bean) {
                viewBinding.layLogin.setVisibility(View.GONE);
                viewBinding.layInformation.setVisibility(View.VISIBLE);
                viewBinding.layChe.setVisibility(View.VISIBLE);
                hideDialogLoading();
                // Only the car-number label is refreshed here, 2000 ms after success, by reading
                // AccountInfo again. The income labels keep what initView set. The extra thread
                // only posts to a main-looper Handler, so the view itself is touched on the UI
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (AccountInfo.getUserLKYInfoBean()!=null){
                                    viewBinding.tvChehao.setText(AccountInfo.getUserLKYInfoBean().getCarNumber() != null ? "当前登录车辆：" + AccountInfo.getUserLKYInfoBean().getCarNumber() : "当前登录车辆：");
                                }
                            }
                        }, 2000);
                    }
                }).start();

            }

            @Override
            public void onError(String error) {
                // The error text from the callback is shown to the user as it is.
                ToastUtil.showToast(mContext,error);
                hideDialogLoading();
            }
        });
    }

    /**
     * 路考仪退出登录请求
     */

    private void LuKaoYiTuichu(JSONObject jsonObject) {
        // Logs out of the device using the app token from NetWorkManager.getToken and the given
        // body. On code "00" it clears the login flag and the stored device info, returns to the
        // login layout and resets both income labels to "0". Any other code shows the server's
        // message.
        showLoading();
        // The request runs on the io scheduler, and results arrive on the main thread, which the
        // view updates in onNext need.
        NetWorkManager.getLKYRequest().postLKYLogOff(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // "00" is the success code checked by all three requests here.
                        if (baseBean.getCode().equals("00")) {
                            AccountInfo.setLKYToken(false);
                            AccountInfo.setUserLKYinfo("");
                            viewBinding.layLogin.setVisibility(View.VISIBLE);
                            viewBinding.layInformation.setVisibility(View.GONE);
                            viewBinding.layChe.setVisibility(View.GONE);
                            viewBinding.tvText1.setText("0");
                            viewBinding.tvText5.setText("0");
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // hideDialogLoading is called on every terminal path, so after onNext it
                        // runs again in onComplete.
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
     * 获取教练密码
     */
    private void getCoachPW() {

        // Sends an empty JSON body with the device token. On success the returned data string is
        // passed to PopupExitMenu, and the value picked there is passed to setjiaolianmima.
        JSONObject jsonObject = new JSONObject();
        showLoading();
        NetWorkManager.getLKYRequest().postLKYPassword(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            String data = baseBean.getDataString();
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.layCoachPW)  // 依附于所点击的View
                                    .asCustom(new PopupExitMenu(mContext,data, new PopupExitMenu.ItemOnClickListener() {
                                        @Override
                                        public void value(String value) {
                                            setjiaolianmima(value);
                                        }
                                    }))
                                    .show();

                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        // Only a transport failure reaches onError; a non-"00" reply is handled in
                        // onNext.
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });

    }


    /**
     * 设置教练密码
     */
    private void setjiaolianmima(String passWord) {
        // Posts {"password": passWord} with the device token. Code "00" toasts success, any other
        // code shows the server message, and a transport error shows the failure toast.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", passWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getLKYRequest().postLKYCoachPassword(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });
    }

}
