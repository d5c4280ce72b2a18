/*
 * Runs the main screen after login: a three-tab bottom bar over one fragment container, a coach
 * header, and a QR scan that logs in through GetLKYUserInfo. initView registers for EventBus
 * events, fills the header, fetches user info and stores the OSS settings in AppConfig. initData
 * selects tab 1 and wires the scan button. A scan first requests permissions. With an LKY token
 * already stored it opens the next screen directly. Otherwise goScan starts ScannerActivity, and
 * onActivityResult checks the sn and t values and their age before LuKaoYiLogin routes on the
 * shared Stype field. EventBus messages can refresh the header, switch tabs, log out, refresh the
 * token or start the same scan flow.
 */
package com.zalnerio.studycar;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.util.DisplayUtil;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityMainBinding;
import com.zalnerio.studycar.home.activity.VoiceActivity;
import com.zalnerio.studycar.home.bean.GETRefreshTokenInfo;
import com.zalnerio.studycar.home.bean.GetLKYUserInfo;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.OssBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.home.fragment.HomeFragment;
import com.zalnerio.studycar.home.fragment.PromotionFragment;
import com.zalnerio.studycar.home.mine.SettingActivity;
import com.zalnerio.studycar.lky.LkyHomeActivity;
import com.zalnerio.studycar.login.LoginActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.fragment.MineFragment;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.util.UpAppProgressDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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

public class HomeActivity extends BaseActivity<ActivityMainBinding> {
    //Fragment
    private HomeFragment homeFragment;
    /**
     * Each tab fragment is created the first time setChooseView selects its tab and is then kept,
     * so a null field means that tab has never been shown.
     */
    private PromotionFragment tuiguangFragment;
    private MineFragment mineFragment;
    /**
     * Reassigned from getSupportFragmentManager on every setChooseView call.
     */
    FragmentManager manager;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    /**
     * Matched in onActivityResult so that only results from the ScannerActivity started by goScan
     * are parsed.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    @Override
    protected void initView() {
        super.initView();
        // Must stay paired with the unregister in onDestroy; without it helloEventBus receives no
        // messages.
        EventBus.getDefault().register(this);
        setTextSize();
        viewBinding.tvCoachName.getPaint().setFakeBoldText(true);//粗体
        viewBinding.tvCoachName.setText(ToolUtil.getCoachName());
        // Expects a stored user info bean holding a user, because the chain dereferences both
        // before loading the avatar.
        ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
        // The success callback only logs the stored bean; a failure shows the error text as a
        // toast.
        new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> response) {
                try {
                    Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean() + "===");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String st) {
                ToastUtil.showToast(mContext, st);
            }
        });
        // Fills AppConfig.ossbean asynchronously; the screen does not wait for it.
        getoss();

    }


    /**
     * The default back handling runs only while upDialog is null; otherwise the press is ignored.
     */
    @Override
    public void onBackPressed() {
        if (upDialog == null) {
            super.onBackPressed();
        }
    }


    /**
     * Called once from initView to apply ToolUtil.textSize to the header labels and the three tab
     * labels.
     */
    public void setTextSize() {
        ToolUtil.textSize(viewBinding.tvCoachName);
        ToolUtil.textSize(viewBinding.tvSchool);
        ToolUtil.textSize(viewBinding.tvTxt1);
        ToolUtil.textSize(viewBinding.tvTxt2);
        ToolUtil.textSize(viewBinding.mTvmain01);
        ToolUtil.textSize(viewBinding.mTvmain02);
        ToolUtil.textSize(viewBinding.mTvmain03);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tab 1 is the starting tab, which creates HomeFragment on first launch.
        setChooseView(1);

        viewBinding.tvSaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(mContext)
                        // 申请单个权限
                        .permission("android.permission.CAMERA")
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some of the requested permissions were
                                // granted; in that case nothing proceeds past the toast.
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }else{
                                    // "4" makes LuKaoYiLogin open LkyHomeActivity once the login
                                    // after the scan succeeds.
                                    Stype="4";
                                    // A stored LKY token skips scanning and goes straight to the
                                    // LKY home.
                                    if (AccountInfo.getLKYToken()) {
                                        LkyHomeActivity.show(mContext);
                                    } else {
                                        goScan();
                                    }
                                }

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user chose not to be asked again, so only
                                // manual granting in settings can help.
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


    @OnClick({R.id.mIvtitle_back, R.id.mLnmain_01, R.id.mLnmain_02, R.id.mLnmain_03, R.id.lay_shehzi, R.id.lay_qiehuan})
    @Optional
    public void onClick(View view) {
        // Every click is ignored until user info is stored, including tab switches.
        if (AccountInfo.getUserInfoBean() == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.lay_shehzi:
                SettingActivity.show(mContext);
                break;
            case R.id.mIvtitle_back:
            // The title back arrow and the first tab both return to the home tab.
            case R.id.mLnmain_01:
                setChooseView(1);
                break;
            case R.id.mLnmain_02:
                setChooseView(2);
                break;
            case R.id.mLnmain_03:
                setChooseView(3);

                break;
            case R.id.lay_qiehuan:
                // Opens the student screen on top of this one without finishing it.
                startActivity(new Intent(mContext, HomeStudentWebActivity.class));
                break;
        }
    }

    /**
     * Hides every created fragment, then adds or shows the one for its, all in a single
     * transaction. For example, choosing 2 the first time hides HomeFragment and adds a new
     * PromotionFragment. Choosing 1 again later hides it and re-shows the same HomeFragment. A
     * value other than 1, 2 or 3 leaves every fragment hidden.
     */
    public void setChooseView(int its) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        setTabView(transaction, its);
        switch (its) {
            case 1:

                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(viewBinding.mFlMain.getId(), homeFragment);
                } else {
                    transaction.show(homeFragment); //每次只显示一个
                }

                break;
            case 2:
                if (tuiguangFragment == null) {
                    tuiguangFragment = new PromotionFragment();
                    transaction.add(viewBinding.mFlMain.getId(), tuiguangFragment);
                } else {
                    transaction.show(tuiguangFragment); //每次只显示一个
                }
                break;

            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(viewBinding.mFlMain.getId(), mineFragment);
                } else {
                    transaction.show(mineFragment); //每次只显示一个
                }
                break;
        }
        // commitAllowingStateLoss does not throw when state is already saved, for example when an
        // EventBus message switches tabs while the screen is in the background. The cost is that
        // this change can be lost on restore.
        transaction.commitAllowingStateLoss();

    }


    /**
     * Resets all three tab icons and label colours to the unselected look, then highlights the
     * chosen position and sets the header. Tab 1 shows the layZhu header and hides the title bar.
     * Tabs 2 and 3 show the title bar with their own title, and only tab 3 shows the settings
     * entry and the back arrow.
     */
    private void setTabView(FragmentTransaction transaction, int position) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (tuiguangFragment != null) {
            transaction.hide(tuiguangFragment);
        }

        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        viewBinding.mIvmain01.setImageResource(R.mipmap.icon_zhu2);
        viewBinding.mIvmain02.setImageResource(R.mipmap.icon_tj2);
        viewBinding.mIvmain03.setImageResource(R.mipmap.icon_min2);

        viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c73000000));
        switch (position) {
            case 1:
                viewBinding.mTitle.layShehzi.setVisibility(View.GONE);
                viewBinding.layZhu.setVisibility(View.VISIBLE);
                viewBinding.layTitle.setVisibility(View.GONE);
                viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain01.setImageResource(R.mipmap.icon_zhu1);
                break;
            case 2:
                viewBinding.mTitle.layShehzi.setVisibility(View.GONE);
                viewBinding.mTitle.mTvtitleTitle.setText("推广中心");
                viewBinding.mTitle.mIvtitleBack.setVisibility(View.GONE);
                viewBinding.layZhu.setVisibility(View.GONE);
                viewBinding.layTitle.setVisibility(View.VISIBLE);
                viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain02.setImageResource(R.mipmap.icon_tj1);
                break;
            case 3:
                viewBinding.mTitle.layShehzi.setVisibility(View.VISIBLE);
                viewBinding.mTitle.mIvtitleBack.setVisibility(View.VISIBLE);
                viewBinding.mTitle.mTvtitleTitle.setText("我的");
                viewBinding.layZhu.setVisibility(View.GONE);
                viewBinding.layTitle.setVisibility(View.VISIBLE);
                viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain03.setImageResource(R.mipmap.icon_min1);
                break;
        }
    }

    /**
     * Converts the scan frame sizes from dp to pixels before passing them as extras. On a screen
     * with density 3, the frame is 600 by 600 pixels and sits 300 pixels from the top. Scanning
     * from a saved picture is turned off.
     */
    private void goScan() {
        Intent intent = new Intent(mContext, ScannerActivity.class);
        int mResultX1 = DisplayUtil.dp2px(mContext, 200);
        int mResultY1 = DisplayUtil.dp2px(mContext, 200);//扫描框宽高
        int mY = DisplayUtil.dp2px(mContext, 100);//扫描框据手机屏幕顶部距离
        intent.putExtra("scan_frame_width", mResultX1);
        intent.putExtra("scan_frame_height", mResultY1);
        intent.putExtra("scan_frame_top_padding", mY);
        intent.putExtra("is_enable_scan_from_pic", false);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }



    //返回逻辑
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful scan started by goScan; any other request code or result code
        // is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                Log.e("TAG", "onActivityResult: " + data.getExtras().getString("result_content"));
                String Text = data.getExtras().getString("result_content");
                String mText = "";
                try {
                    // If decoding fails, mText stays "", which splits into one part and ends in
                    // the tip at the bottom.
                    mText = URLDecoder.decode(Text, "UTF-8");
                    Log.e("TAG", "onActivityResult: " + mText);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                String[] textlist;
                // Example: "sn=A1&t=5000" splits into "sn=A1" and "t=5000", giving lkySn "A1" and
                // lkyTime "5000". A text with no "&" is not treated as a login code.
                textlist = mText.split("&");
                if (textlist.length > 1) {
                    // A part containing "sn=" anywhere sets lkySn, and one containing "t=" but neither
                    // "wechat", "subject=" nor "project=" sets lkyTime; every "sn=" or "t=" in that part is
                    // removed. Both fields are static and not cleared here, so a code with no t part
                    // reuses the earlier lkyTime.
                    for (int i = 0; i < textlist.length; i++) {
                        if (textlist[i].contains("sn=")) {
                            AppConfig.lkySn = textlist[i].replace("sn=", "");
                        } else if (textlist[i].startsWith("t=") && !textlist[i].contains("wechat") && !textlist[i].contains("subject=") && !textlist[i].contains("project=")) {
                            AppConfig.lkyTime = textlist[i].replace("t=", "");
                        }
                    }
                    // An empty lkyTime skips the check and login without any message.
                    if (!AppConfig.lkyTime.equals("")) {
                        // The age check and the login run only on API 26 and above, because they
                        // use java.time.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            LocalDateTime now = LocalDateTime.now();
                            LocalDateTime parse;
                            try {
                                // t is read as epoch milliseconds in the device zone; a
                                // non-numeric value shows the tip and stops.
                                parse = LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(AppConfig.lkyTime)), ZoneId.systemDefault());
                            } catch (NumberFormatException e) {
                                ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                                return;
                            }
                            // Only a code less than 120 seconds old logs in. One scanned 90
                            // seconds after t gives 90 and proceeds, while one scanned after 150
                            // seconds shows the expired tip.
                            long seconds = ChronoUnit.SECONDS.between(parse, now);
                            if (seconds < 120) {
                                // The request body is {"sn": lkySn, "t": lkyTime}; both values are
                                // sent as strings.
                                JSONObject jsob = new JSONObject();
                                try {
                                    jsob.put("sn", AppConfig.lkySn);
                                    jsob.put("t", AppConfig.lkyTime);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                LuKaoYiLogin(jsob);

                            } else {
                                ToolUtil.showTip(mContext, "二维码已过期请重新获取");
                            }
                        }
                    }
                } else {
                    ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                }
            }
        }
    }


    /**
     * Shows the loading dialog, posts the JSON through GetLKYUserInfo, and hides the dialog on
     * both success and error. On success it routes on Stype as it stands when the response
     * arrives: "1" opens the voice screen, "2" and "4" open the LKY home, and "3" shows a tip. Any
     * other value, such as the initial "-1", only closes the dialog.
     */
    private void LuKaoYiLogin(JSONObject jsons) {
        showLoading();
        new GetLKYUserInfo().GetLKYUserApi(jsons, new GetLKYUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean dataBean) {
                //跳转页面
                if (Stype.equals("1")) {
                    VoiceActivity.show(mContext);
                } else if (Stype.equals("2")) {
                    LkyHomeActivity.show(mContext);
                } else if (Stype.equals("3")) {
                    ToolUtil.showTip(mContext, "待开发");
                } else if (Stype.equals("4")) {
                    LkyHomeActivity.show(mContext);
                }
                hideDialogLoading();
            }

            @Override
            public void onError(String st) {
                ToastUtil.showToast(mContext, st);
                hideDialogLoading();
            }
        });
    }

    /**
     * Shared by the scan button, which sets "4", the Scan event, which copies msg1, and
     * LuKaoYiLogin, which reads it after the asynchronous login.
     */
    String Stype = "-1";

    /**
     * Runs on the main thread and dispatches on getBiaoshi. "xinxi" reloads the avatar and coach
     * name, and "vipkengcheng" switches to tab 2. ExitLogin logs out, TimeOut requests a token
     * refresh, and Scan starts the permission and scan flow. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        if (message.getBiaoshi().equals("xinxi")) {
            ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
            String coachName = ToolUtil.getCoachName();
            viewBinding.tvCoachName.setText(coachName);
        } else if (message.getBiaoshi().equals("vipkengcheng")) {
            setChooseView(2);
        } else if (message.getBiaoshi().equals(AppConfig.ExitLogin)) {
            // Clears the stored session before LoginActivity starts, and finish removes this
            // screen from the back stack.
            AccountInfo.setUserinfo("");//用户个人信息
            AccountInfo.setToken("");//用户token
            AccountInfo.setLKYToken(false);//用户lkytoken
            AccountInfo.setUserLKYinfo("");//用户lky个人信息
            AppConfig.openid = "";
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else if (message.getBiaoshi().equals(AppConfig.TimeOut)) {
            // Only a failed refresh is visible, as a toast; the success callback does nothing
            // here.
            new GETRefreshTokenInfo().GETRefreshTokenInfo(new GETRefreshTokenInfo.UserBack() {
                @Override
                public void onError(String st) {
                    ToastUtil.showToast(mContext, st);
                }

                @Override
                public void onSuccess(BaseBean<LoginBean> response) {


                }
            });
        } else if (message.getBiaoshi().equals(AppConfig.Scan)) {
            // Same permission request as the scan button: camera plus external storage, through
            // PermissionInterceptor.
            XXPermissions.with(mContext)
                    // 申请单个权限
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            } else{
                                // Same flow as the scan button, but Stype comes from the event.
                                // With a stored LKY token, "1" opens the voice screen, "2" and
                                // "4" the LKY home, and "3" a tip.
                                Stype =message.getMsg1();
                                if (AccountInfo.getLKYToken()) {
                                    //跳转页面
                                    if (Stype.equals("1")) {
                                        VoiceActivity.show(mContext);
                                    } else if (Stype.equals("2")) {
                                        LkyHomeActivity.show(mContext);
                                    } else if (Stype.equals("3")) {
                                        ToolUtil.showTip(mContext, "待开发");
                                    } else if (Stype.equals("4")) {
                                        LkyHomeActivity.show(mContext);
                                    }
                                } else {
                                    goScan();
                                }
                            }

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
    }

    @Override
    protected void onDestroy() {
        // Unregisters before destruction so no further messages reach this activity or touch its
        // views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * onBackPressed lets the back press through only while this is null.
     */
    UpAppProgressDialog upDialog = null;

    /**
     * Counts back presses for the exit flow: 0 means none is pending, and 1 means the next back
     * press exits.
     */
    int index = 0;

    /**
     * The first back press only shows a tip, and the second one finishes the screen and resets
     * index. There is no time limit between the two presses. Back returns false, and every other
     * key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (index == 0) {
                index = 1;
                ToolUtil.showTip(mContext, "再次按下退出应用");
            } else {
                index = 0;
                this.finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Posts an empty JSON body with the current token on the IO scheduler and handles the reply on
     * the main thread. onNext stores the data in AppConfig.ossbean. The loading dialog is hidden
     * in onNext, onError and onComplete, and an error leaves the previous ossbean in place.
     */
    private void getoss() {
        showLoading();
        JSONObject jsob = new JSONObject();

        showLoading();
        NetWorkManager.getLKYRequest().postOss(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsob))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<OssBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OssBean> baseBean) {
                        AppConfig.ossbean = baseBean.getData();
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
}
