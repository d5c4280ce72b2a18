/*
 * Runs the coach home screen: three bottom tabs whose fragments share one container, a city label,
 * a QR-scan entry and an update check on first start. Each tab fragment is created the first time
 * its tab is chosen and is then only hidden or shown, so all of it happens inside setChooseView's
 * single transaction. A scan starts after camera and storage permissions are granted, from the
 * scan button or from a posted event, and its result returns to onActivityResult. There the field
 * stype, set just before each scan, decides whether the decoded text is forwarded as an event or
 * parsed into AppConfig fields for the GetLKYUserInfo login. City changes, from the picker or from
 * location lookup, go through modifyUser, which saves them and then redraws the label; EventBus
 * registration spans initView to onDestroy.
 */
package com.zalnerio.studycar.newCoachWeb;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;
import butterknife.Optional;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.util.DisplayUtil;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.BuildConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityHomeCoachBinding;
import com.zalnerio.studycar.home.bean.CityPositioning;
import com.zalnerio.studycar.home.bean.GETRefreshTokenInfo;
import com.zalnerio.studycar.home.bean.GetLKYUserInfo;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.login.LoginActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.fragment.LkyHomeFragment;
import com.zalnerio.studycar.newCoachWeb.fragment.MineFragment;
import com.zalnerio.studycar.student.bean.VersionBean;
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

public class HomeCoachActivity extends BaseActivity<ActivityHomeCoachBinding> {
    /**
     * Each tab fragment stays null until its tab is first opened; after that the same instance is
     * kept and toggled, so its state survives tab switches.
     */
    private CoachWebFragment homeFragment;
    private LkyHomeFragment lkyHomeFragment;
    private MineFragment mineFragment;
    /**
     * Reassigned on every setChooseView call; it always holds this activity's support fragment
     * manager.
     */
    FragmentManager manager;
    /**
     * Back-press state for onKeyDown: 0 means the next back press only shows a tip, 1 means the
     * next one finishes the activity.
     */
    int index = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity, such as an application context.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeCoachActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
            // Makes the status bar opaque white with dark icons while the layout still extends
            // beneath it. The mLnMineTop spacer is therefore given the status bar's height, so
            // content starts below the bar.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            int statusBarHeight= getStatusBarHeight(mContext);
            viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,statusBarHeight)); //比例根据当前状态栏尺寸和dp比例适配

        // Registered before any event can arrive; helloEventBus is the receiving method and
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // A stored city name of the form "Province-City" or "Province/City" shows only the part
        // after the separator: "Guangdong-Shenzhen" shows "Shenzhen". A name without either
        // separator is shown whole, and no name shows a placeholder label.
        if (AccountInfo.getUserInfoBean().getUser().getCityName() == null) {
            viewBinding.tvCity.setText("地区");

        } else {
            if (AccountInfo.getUserInfoBean().getUser().getCityName().contains("-")) {
                String[] split = AccountInfo.getUserInfoBean().getUser().getCityName().split("-");
                viewBinding.tvCity.setText(split[1]);
            } else if (AccountInfo.getUserInfoBean().getUser().getCityName().contains("/")) {
                String[] split = AccountInfo.getUserInfoBean().getUser().getCityName().split("/");
                viewBinding.tvCity.setText(split[1]);
            } else {
                viewBinding.tvCity.setText(AccountInfo.getUserInfoBean().getUser().getCityName());
            }
        }

        // Only when no city is stored is the device's city looked up. On success the label shows
        // msg, the code and msg are kept in cityid and city, and "cityName-msg" is saved through
        // modifyUser. The label is then redrawn from the saved user. Lookup errors are ignored.
        if (AccountInfo.getUserInfoBean().getUser().getCityName() == null) {
            new CityPositioning().getCityPositioningApi(mContext, viewBinding.tvCity, new CityPositioning.CityPositioningBack() {
                @Override
                public void onSuccess(String code, String msg,String cityName) {
                    viewBinding.tvCity.setText(msg);
                    city = msg;
                    cityid = code;
                    try {
                        JSONObject params = new JSONObject();
                        params.put("cityId", cityid);
                        params.put("cityName", cityName + "-" + city);
                        modifyUser(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String msg) {

                }
            });
        }
        // Stores "2" under the key "pageType" in AccountInfo each time the view is set up.
        AccountInfo.setSubject("2", "pageType");
        // The version check runs only while AccountInfo.getIsfirst() reports true.
        if (AccountInfo.getIsfirst()) {
            getVersion();
        }

    }


    /**
     * Scan mode tag, written just before each scan: "4" from the scan button, or the event's msg1
     * for Scan and WEBScan events. onActivityResult forwards the raw text when it is "5", and
     * LuKaoYiLogin posts CoachScan only for "2" and "4".
     */
    String stype = "2";

    @Override
    public void onBackPressed() {
        if (upDialog == null) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Opens the home tab first, which creates the web fragment on this first call.
        setChooseView(1);
        //跳转至二维码扫码页面
        viewBinding.tvSaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan needs every requested permission; a partial grant stops with a toast.
                // Mode "4" is set before goScan, so the result is parsed as a login code and a
                // successful login posts CoachScan.
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.CAMERA)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                stype = "4";
                                goScan();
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

    /**
     * city and cityid are filled by the location callback in initView before the city is saved.
     */
    String city = "";
    String cityid = "";
    String longitude = "";
    String latitude = "";
    String num = "";
    /**
     * Last URL-decoded scan result, or "" when decoding failed.
     */
    String decodedString = "";

    @OnClick({R.id.mLnmain_01, R.id.mLnmain_02, R.id.mLnmain_03, R.id.im_convert, R.id.tv_city})
    @Optional
    public void onClick(View view) {
        if (AccountInfo.getUserInfoBean() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.mLnmain_01:
                // Posts WEBRefresh before switching, so subscribers are asked to refresh even when
                // the home tab is already showing.
                EventBus.getDefault().post(new MyEventBus(AppConfig.WEBRefresh));

                setChooseView(1);
                break;
            case R.id.mLnmain_02:
                setChooseView(2);
                break;
            case R.id.mLnmain_03:
                setChooseView(3);
                break;
            case R.id.im_convert:
                // Opens SwitchActivity with type "1" and finishes this screen, so back from there
                // does not return here.
                Intent swIntent = new Intent(mContext, SwitchActivity.class);
                swIntent.putExtra("type", "1");
                startActivity(swIntent);
                finish();
                break;
            case R.id.tv_city:
                // Opens the city picker with request code 100. REORDER_TO_FRONT brings an existing
                // CityActivity in the task forward instead of stacking a new one. The pick is
                // handled in onActivityResult only when the result code is also 100.
                Intent intent = new Intent(mContext, CityActivity.class);
                intent.putExtra("type", "3");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent, 100);
                break;
        }
    }


    /**
     * Builds one transaction: setTabView first hides every created fragment and resets tab
     * styling, then the chosen case styles the window and top bar and adds or shows its fragment.
     * Ids other than 1–3 leave all fragments hidden. commitAllowingStateLoss avoids the exception
     * a plain commit throws after the activity's state is saved, for example when an event arrives
     * late.
     */
    public void setChooseView(int id) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        setTabView(transaction, id);
        switch (id) {
            case 1:
                    // Home tab: opaque white status bar with dark icons, plus the spacer, title,
                    // city label and scan entry.
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.WHITE);
                    viewBinding.mLnMineTop.setVisibility(View.VISIBLE);
                    viewBinding.layZhu.setVisibility(View.VISIBLE);
                    viewBinding.tvTitle.setText("小智学车");
                    viewBinding.tvCity.setVisibility(View.VISIBLE);
                    viewBinding.tvSaoma.setVisibility(View.VISIBLE);
                // The first visit adds the web fragment loading BASE_H5URL; later visits only show
                // it again.
                if (homeFragment == null) {
                    homeFragment = new CoachWebFragment(AppConfig.BASE_H5URL);
                    transaction.add(viewBinding.mFlMain.getId(), homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 2:
                    // Second tab: transparent status bar and no top bar or spacer, so the fragment
                    // draws under the status bar.
                    Window window2 = getWindow();
                    window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    window2.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window2.setStatusBarColor(Color.TRANSPARENT);
                    viewBinding.layZhu.setVisibility(View.GONE);
                    viewBinding.mLnMineTop.setVisibility(View.GONE);
                if (lkyHomeFragment == null) {
                    lkyHomeFragment = new LkyHomeFragment();
                    transaction.add(viewBinding.mFlMain.getId(), lkyHomeFragment);
                } else {
                    transaction.show(lkyHomeFragment);
                }
                break;
            case 3:
                    // Third tab: like the second, but without SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so
                    // the status bar icons revert to their light style.
                    Window window3 = getWindow();
                    window3.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    window3.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window3.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window3.setStatusBarColor(Color.TRANSPARENT);
                    viewBinding.layZhu.setVisibility(View.GONE);
                    viewBinding.mLnMineTop.setVisibility(View.GONE);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(viewBinding.mFlMain.getId(), mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        // 提交事务
        transaction.commitAllowingStateLoss();
    }


    /**
     * Hides all existing fragments so only the one the caller adds or shows in the same
     * transaction ends up visible. All three icons and labels are reset to the unselected look,
     * and only the chosen tab is highlighted.
     */
    private void setTabView(FragmentTransaction transaction, int id) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (lkyHomeFragment != null) {
            transaction.hide(lkyHomeFragment);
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
        switch (id) {
            case 1:
                // layZhu visibility is set here and again in setChooseView; the two agree for each
                // tab.
                viewBinding.layZhu.setVisibility(View.VISIBLE);
                viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain01.setImageResource(R.mipmap.icon_zhu1);
                break;
            case 2:
                viewBinding.layZhu.setVisibility(View.GONE);
                viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain02.setImageResource(R.mipmap.icon_tj1);
                break;
            case 3:
                viewBinding.layZhu.setVisibility(View.GONE);
                viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain03.setImageResource(R.mipmap.icon_min1);
                break;


            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // City picker result: both the request code and the result code must be 100. The name is
        // saved as "province_name-city" with code as the id, in the same format the label splits
        // on "-".
        if (requestCode == 100 && resultCode == 100) {
            String cityName = data.getStringExtra("city");
            String province_name = data.getStringExtra("province_name");
            String code = data.getStringExtra("code");
            try {
                JSONObject params = new JSONObject();
                params.put("cityId", code);
                params.put("cityName", province_name + "-" + cityName);
                modifyUser(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) { //扫码返回数据
            if (data != null) {
                Log.e("TAG", "onActivityResult: " + data.getExtras().getString("result_content"));
                String result = data.getExtras().getString("result_content");
                try { //编码转换
                    // The raw content is URL-decoded as UTF-8. A malformed escape throws
                    // IllegalArgumentException, which leaves decodedString empty, so the parse
                    // below shows the wrong-code tip.
                    decodedString = URLDecoder.decode(result, "UTF-8"); //url解码
                    Log.e("TAG", "onActivityResult: " + decodedString);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    decodedString = "";
                    e.printStackTrace();
                }
                // Mode "5" forwards the decoded text unparsed as a WEBScanBack event for the web
                // page.
                if (stype.equals("5")) {
                    EventBus.getDefault().post(new MyEventBus(AppConfig.WEBScanBack, decodedString));
                } else {
                    // Otherwise the text is split on "&" and needs at least two parts. Per part
                    // the first matching branch wins, and replace strips every copy of the prefix.
                    // For "x?type=a&sn=123&t=5000", "x?type=a" sets type to "a", "sn=123" sets
                    // lkySn to "123" and "t=5000" sets lkyTime to "5000". Fields missing from this
                    // scan keep earlier values until logout clears them.
                    String[] split = decodedString.split("&");
                    if (split.length > 1) {
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].contains("sn=")) {
                                AppConfig.lkySn = split[i].replace("sn=", "");
                            } else if (split[i].startsWith("t=") && !split[i].contains("wechat") && !split[i].contains("subject=") && !split[i].contains("project=")) {
                                AppConfig.lkyTime = split[i].replace("t=", "");
                            } else if (split[i].contains("subject=")) {
                                AppConfig.project = split[i].replace("subject=", "");
                            } else if (split[i].contains("project=")) {
                                AppConfig.project = split[i].replace("project=", "");
                            } else if (split[i].contains("?type=")) {
                                String[] split1 = split[i].split("type=");
                                if (split1.length > 1) {
                                    AppConfig.type = split1[1];
                                }
                            }
                        }

                        // A code without subject or project falls back to "km2".
                        if (AppConfig.project.equals("")) {
                            AppConfig.project = "km2";
                        }

                        // A code with neither sn nor t is treated as the wrong kind of QR code.
                        if (AppConfig.lkySn.equals("") && AppConfig.lkyTime.equals("")) {
                            ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                        } else {
                            if (AppConfig.lkyTime != null && !AppConfig.lkyTime.equals("")) {
                                // The freshness check uses java.time, which needs API 26 (O).
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    LocalDateTime currentTime = LocalDateTime.now();
                                    LocalDateTime scanTime;
                                    try {
                                        // t is read as epoch milliseconds in the device's time
                                        // zone; a value that is not a number shows the wrong-code
                                        // tip and stops.
                                        scanTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(AppConfig.lkyTime)), ZoneId.systemDefault());
                                    } catch (NumberFormatException e) {
                                        ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                                        return;
                                    }
                                    // 计算二维码时间戳距当前时间的秒数
                                    long timeDifference = ChronoUnit.SECONDS.between(scanTime, currentTime);
                                    // Only codes less than 120 seconds old log in: a code read 90
                                    // s after its timestamp passes, one read after 150 s shows the
                                    // expired tip.
                                    if (timeDifference < 2 * 60) {
                                        // The login body carries sn, t, subject and type; a
                                        // JSONException is only logged, and the call still goes
                                        // out.
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("sn", AppConfig.lkySn);
                                            object.put("t", AppConfig.lkyTime);
                                            object.put("subject", AppConfig.project);
                                            object.put("type", AppConfig.type);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        LuKaoYiLogin(object);
                                    } else {
                                        ToolUtil.showTip(mContext, "二维码已过期请重新获取");
                                    }
                                }
                            }
                        }
                    } else {
                        ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                    }
                }
            }
        }
    }


    /**
     * Shows the loading dialog and calls the GetLKYUserInfo login. On success, modes "2" and "4"
     * post CoachScan, and other modes post nothing. Both success and error hide the loading
     * dialog, and errors are toasted.
     */
    private void LuKaoYiLogin(JSONObject jsonObject) {
        showLoading();
        new GetLKYUserInfo().GetLKYUserApi(jsonObject, new GetLKYUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (stype.equals("1")) {

                } else if (stype.equals("2")) {
                    EventBus.getDefault().post(new MyEventBus(AppConfig.CoachScan));
                } else if (stype.equals("3")) {

                } else if (stype.equals("4")) {
                    EventBus.getDefault().post(new MyEventBus(AppConfig.CoachScan));
                }
                hideDialogLoading();

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(mContext, errorMsg);
                hideDialogLoading();
            }
        });
    }


    /**
     * Runs on the main thread and dispatches on the event's getBiaoshi value. "xinxi" does
     * nothing, and "vipkengcheng" switches to the second tab.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus even) {
        if (even.getBiaoshi().equals("xinxi")) {
        } else if (even.getBiaoshi().equals("vipkengcheng")) {
            setChooseView(2);
        } else if (even.getBiaoshi().equals(AppConfig.ExitLogin)) {
            //退出登录
            AccountInfo.setUserinfo("");
            // Logout clears the stored user, token and related info, plus the scan state held in
            // AppConfig. It then opens LoginActivity and finishes this screen.
            AccountInfo.setToken("");
            AccountInfo.setLKYToken(false);
            AccountInfo.setUserLKYinfo("");
            AppConfig.openid = "";
            AppConfig.lkySn = ""; //当前路考仪标识识
            AppConfig.lkyTime = ""; //扫描二维码时间戳
            AppConfig.project = "";
            AppConfig.type = "";
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else if (even.getBiaoshi().equals(AppConfig.TimeOut)) {
            // Asks for a token refresh; the success result is not used here, and errors are
            // toasted.
            new GETRefreshTokenInfo().GETRefreshTokenInfo(new GETRefreshTokenInfo.UserBack() {
                @Override
                public void onSuccess(BaseBean<LoginBean> bean) {

                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showToast(mContext, errorMsg);
                }
            });
        } else if (even.getBiaoshi().equals(AppConfig.Scan)) {
            // Scan and WEBScan run the same permission flow. After a full grant, stype takes the
            // sender's msg1, so the sender chooses how the result is handled: "5" returns the raw
            // text.
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // stype changes only after a full grant; a denial keeps the previous
                            // mode.
                            stype = even.getMsg1();
                            goScan();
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

        } else if (even.getBiaoshi().equals(AppConfig.WEBScan)) {
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            stype = even.getMsg1();
                            goScan();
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
        // Balances the registration in initView; without it EventBus would keep delivering events
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice to exit. The first press sets index to 1 and shows a tip, and
        // the second finishes and posts Exit3D. index is not reset by time, so any later back
        // press exits. Back returns false in both cases without calling super, and other keys go
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (index == 0) {
                index = 1;
                ToolUtil.showTip(mContext, "再次按下退出应用");
            } else {
                index = 0;
                finish();
                EventBus.getDefault().post(new MyEventBus(AppConfig.Exit3D));
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sends the JSON with the current token on an io thread and handles the reply on the main
     * thread. Code "00" posts CityRefresh, fetches the user again and redraws the label from
     * AccountInfo. This redraw splits only on "-". Other codes toast the server message, and a
     * network error toasts a fixed message.
     */
    private void modifyUser(JSONObject jsonObject) {
        NetWorkManager.getRequest()
                .postModifyUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode().equals("00")) {
                            EventBus.getDefault().post(new MyEventBus(AppConfig.CityRefresh));
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> userDataBean) {
                                    if (userDataBean.getCode().equals("00")) {
                                        if (AccountInfo.getUserInfoBean().getUser().getCityName() == null) {
                                            viewBinding.tvCity.setText("地区");
                                        } else {
                                            if (AccountInfo.getUserInfoBean().getUser().getCityName().contains("-")) {
                                                String[] split = AccountInfo.getUserInfoBean().getUser().getCityName().split("-");
                                                viewBinding.tvCity.setText(split[1]);
                                            } else {
                                                viewBinding.tvCity.setText(AccountInfo.getUserInfoBean().getUser().getCityName());
                                            }
                                        }
                                    } else {
                                        ToolUtil.showTip(mContext, userDataBean.getMessage());
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    ToastUtil.showToast(mContext, errorMsg);
                                }
                            });
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Called in onNext, onError and onComplete; a repeat call after the dialog
                        // is gone must be harmless to the base class.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        Toast.makeText(mContext, "城市保存失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

    /**
     * Non-null only while the update dialog created in getVersion is open; onBackPressed reads it.
     */
    UpAppProgressDialog upDialog = null;

    /**
     * Requests the latest version for appType "android" and packageType "STUDENT". JSONObject.put
     * with string literals cannot throw, so the RuntimeException path does not occur.
     */
    private void getVersion() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appType", "android");
            jsonObject.put("packageType", "STUDENT");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequest()
                .postVersion(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<VersionBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<VersionBean> bean) {
                        if (bean.getCode().equals("00")) {
                            AccountInfo.setVersionBean(bean.getDataString());
                            // The version data is stored whatever the code. Only a server
                            // versionCode above this build's opens the update dialog, and
                            // releaseStatus "Y" passes true as the dialog's fourth argument.
                            if (BuildConfig.VERSION_CODE < bean.getData().getVersionCode()) {
                                boolean isReleased;
                                if (bean.getData().getReleaseStatus().equals("Y")) {
                                    isReleased = true;
                                } else {
                                    isReleased = false;
                                }
                                //版本更新弹框
                                upDialog = new UpAppProgressDialog(mContext, viewBinding.mTvmain01, true, isReleased,
                                        bean.getData().getFileId(), bean.getData().getUpdateDesc(),
                                        bean.getData().getFileName(), new UpAppProgressDialog.ItemOnClickListener() {

                                    @Override
                                    public void item(String items) {
                                        // Clearing the field when the dialog reports a click
                                        // re-enables the back button in onBackPressed.
                                        upDialog = null;
                                    }
                                });
                            }
                        } else {
                            // A non-"00" reply shows the server's message, and nothing is stored.
                            ToolUtil.showTip(mContext, bean.getMessage());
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
     * 跳转至二维码扫码页面
     */
    private void goScan() {
        // Launches the scanner with a 200 dp square frame placed 100 dp from the top, converted to
        // pixels for this screen, and with picture scanning turned off. The result comes back
        // under REQUEST_CODE_SCAN.
        Intent intent = new Intent(mContext, ScannerActivity.class);
        intent.putExtra("scan_frame_width", DisplayUtil.dp2px(mContext, 200));  //设置二维码扫描框宽度
        intent.putExtra("scan_frame_height", DisplayUtil.dp2px(mContext, 200));
        intent.putExtra("scan_frame_top_padding", DisplayUtil.dp2px(mContext, 100));
        intent.putExtra("is_enable_scan_from_pic", false);      //不启用从图片识别
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Zero, which differs from the city picker's 100, so onActivityResult can tell the two results
     * apart.
     */
    private static final int REQUEST_CODE_SCAN = 0x0000;

}
