/*
 * Runs the student home screen: a bottom bar of four tabs swaps fragments inside one container,
 * and a top bar shows the user's city and a scan button. setChooseView builds one transaction per
 * tab switch. setTabView first hides every fragment already created and resets the bar, so each
 * fragment is created once and after that is only shown or hidden. Scans go through a permission
 * request, goScan and onActivityResult, which either forwards the decoded text as an event or
 * parses it into shared AppConfig fields and logs in with a short-lived code. City changes from
 * the picker or from location both reach modifyUser, and EventBus messages drive tab changes,
 * logout, token refresh and web-page scans.
 */
package com.zalnerio.studycar.newStudentWeb;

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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.util.DisplayUtil;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityHomeStudentWebBinding;
import com.zalnerio.studycar.home.bean.CityPositioning;
import com.zalnerio.studycar.home.bean.GETRefreshTokenInfo;
import com.zalnerio.studycar.home.bean.GetLKYUserInfo;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.lky.CoachCarRecordListActivity;
import com.zalnerio.studycar.lky.RecordDetailsActivity;
import com.zalnerio.studycar.login.CityActivity;
import com.zalnerio.studycar.login.LoginActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.CoachWebActivity;
import com.zalnerio.studycar.newCoachWeb.CoachWebFragment;
import com.zalnerio.studycar.newCoachWeb.SwitchActivity;
import com.zalnerio.studycar.newStudentWeb.fragment.CarRecordListFragment;
import com.zalnerio.studycar.newStudentWeb.fragment.MineStudentFragment;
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

public class HomeStudentWebActivity extends BaseActivity<ActivityHomeStudentWebBinding> {
    String num = "";
    /**
     * 返回键连按计数
     */
    int index = 0;
    /**
     * Reassigned from getSupportFragmentManager on every setChooseView call and used only to begin
     * that call's transaction.
     */
    FragmentManager manager;
    /**
     * Each of the four fragment fields stays null until its tab is first chosen. It then holds the
     * single instance that setTabView hides and setChooseView shows, and nothing in this class
     * sets it back to null.
     */
    private CoachWebFragment vIPFragment; //会员中心
    private CoachWebFragment homeFragment; //首页
    private CarRecordListFragment recordFragment; //练车记录
    private MineStudentFragment mineFragment; //我的
    /**
     * Must stay different from the city picker's request code 100.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    String longitude = "", latitude = "";

    /**
     * Starts this screen from any Context. FLAG_ACTIVITY_NEW_TASK is what lets a caller that is
     * not an Activity, such as an application context, start it.
     */
    public static void show(Context contex) {
        Intent intent = new Intent();
        intent.setClass(contex, HomeStudentWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contex.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);

    }

    @Override
    protected void initView() {
        super.initView();
        // Registering here lets posts made while the screen lives reach helloEventBus, and
        // onDestroy undoes it. A second registration of the same object without an unregister in
        // between would make EventBus throw.
        EventBus.getDefault().register(this); //订阅消息
        // Clears translucent bars, lets content lay out under the status bar with dark icons, and
        // paints the bar white. setChooseView repeats this for each tab because tab 4 changes it.
        Window window = getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.
                FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //添加Flag把状态栏设为可绘制模式
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.
                FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(
                Color.WHITE);
        // A 20-pixel-wide spacer as tall as the value from getStatusBarHeight. It pushes the top
        // bar down now that content is drawn under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(layoutParams);
        viewBinding.tvCity.getPaint().setFakeBoldText(true);
        AccountInfo.setSubject("1", "pageType");
        try {
            Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean() + "===");
            // A missing city name shows the placeholder and calls getGPS, whose success saves the
            // located city through modifyUser and redraws this label.
            if (AccountInfo.getUserInfoBean().getUser().getCityName() == null) {
                viewBinding.tvCity.setText("地区");
                getGPS();
            } else if (AccountInfo.getUserInfoBean().getUser().getCityName().contains("-")) {
                // Stored names take the form "province-city" (see onActivityResult and getGPS), and
                // the part after the separator is shown, e.g. "A-B" shows "B". If nothing follows
                // the separator, the index error is caught below and the label keeps its old text.
                String[] arr = AccountInfo.getUserInfoBean().getUser().getCityName().split("-");
                viewBinding.tvCity.setText(arr[1]);
            } else if (AccountInfo.getUserInfoBean().getUser().getCityName().contains("/")) {
                // Names using "/" are split the same way, e.g. "A/B" shows "B". The reload in
                // modifyUser splits only on "-" and shows such a name whole.
                String[] arr = AccountInfo.getUserInfoBean().getUser().getCityName().split("/");
                viewBinding.tvCity.setText(arr[1]);
            } else {
                viewBinding.tvCity.setText(AccountInfo.getUserInfoBean().getUser().getCityName());
            }
        } catch (Exception e) {
            // Failures while reading the stored user are only printed, and the userType check
            // below still runs.
            e.printStackTrace();
        }
        // Only userType "1" gets the switch icon. The same check in onKeyDown sends the back key
        // to SwitchActivity.
        if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("1")) {
            viewBinding.imConvert.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imConvert.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time this screen returns to the front, the record detail and record list screens
        // are passed to closeActivityIfExists, so they are not left open behind it.
        closeActivityIfExists(RecordDetailsActivity.class);
        closeActivityIfExists(CoachCarRecordListActivity.class);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs only while upDialog is null; otherwise the press does
        // nothing here.
        if (upDialog == null) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The home tab is the starting tab, so homeFragment is created and added before any tab
        // click.
        setChooseView(1);
        viewBinding.tvSaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scanning needs both camera and storage permission. A partial grant shows a toast
                // and does not scan, and a denial tells the user whether it is permanent.
                XXPermissions.with(mContext)
                        .permission(Permission.CAMERA)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // "4" sends the result to the sn/t parsing, since only "5" diverts
                                // it in onActivityResult.
                                stype="4";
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

    @OnClick({R.id.mLnmain_01, R.id.mLnmain_02, R.id.mLnmain_03, R.id.mLnmain_04,
            R.id.im_convert, R.id.tv_city})
    @Optional
    public void onClick(View view) {
        // Nothing responds while no user is stored, since the branches below and the screens they
        // open rely on that user.
        if (AccountInfo.getUserInfoBean() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.mLnmain_01:
                // Posts WEBRefresh to every subscriber before the switch, even when home is
                // already showing.
                EventBus.getDefault().post(new MyEventBus(AppConfig.WEBRefresh));
                setChooseView(1);
                break;
            case R.id.mLnmain_02:
                // The member button opens a separate CoachWebActivity on the same address that tab
                // 2 embeds, so the bar highlight stays on the current tab.
                CoachWebActivity.show(mContext, AppConfig.BASE_H5URL + "memberCenter?course=1");
                break;
            case R.id.mLnmain_03:
                setChooseView(3);
                break;
            case R.id.mLnmain_04:
                setChooseView(4);
                break;
            case R.id.im_convert:
                // Goes to SwitchActivity with type "2" and finishes this screen, the same step the
                // back key takes for userType "1".
                Intent intent = new Intent(mContext, SwitchActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_city:
                Intent intent1 = new Intent(mContext, CityActivity.class);
                // Type "3" and request code 100 tie the picker's answer to the first branch of
                // onActivityResult.
                intent1.putExtra("type", "3");
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent1, 100);
                break;
        }
    }

    /**
     * Index 1 is home, 2 the embedded member page, 3 practice records and 4 the personal page.
     * Hiding and showing happen in one transaction, and any other index hides everything and shows
     * nothing. Committing with state loss allowed lets a switch run even after the activity saved
     * its state, and such a change is not kept if that state is restored.
     */
    public void setChooseView(int index) {

        manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        setTabView(fragmentTransaction, index);
        switch (index) {
            case 1:
                Window window1 = getWindow();
                //取消状态栏透明
                window1.clearFlags(WindowManager.LayoutParams.
                        FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                //添加Flag把状态栏设为可绘制模式
                window1.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window1.addFlags(WindowManager.LayoutParams.
                        FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window1.setStatusBarColor(
                        Color.WHITE);
                // Tabs 1 to 3 keep the status spacer and the white bar with dark icons, and only
                // tab 4 changes them.
                viewBinding.mLnMineTop.setVisibility(View.VISIBLE);
                viewBinding.tvTitle.setText("小智学车");
                if (homeFragment == null) {
                    // A web fragment on BASE_H5URL plus "traineeHome", added once to mFlMain and
                    // afterwards reused.
                    homeFragment = new CoachWebFragment(AppConfig.BASE_H5URL + "traineeHome");
                    fragmentTransaction.add(viewBinding.mFlMain.getId(), homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }

                break;
            // Tab 2 is reached only through the "vipkengcheng" event, because the tab button
            // opens CoachWebActivity instead.
            case 2:
                Window window2 = getWindow();
                //取消状态栏透明
                window2.clearFlags(WindowManager.LayoutParams.
                        FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                //添加Flag把状态栏设为可绘制模式
                window2.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window2.addFlags(WindowManager.LayoutParams.
                        FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window2.setStatusBarColor(
                        Color.WHITE);
                viewBinding.mLnMineTop.setVisibility(View.VISIBLE);
                if (vIPFragment == null) {
                    // Loads the same memberCenter address that the mLnmain_02 button opens in
                    // CoachWebActivity.
                    vIPFragment = new CoachWebFragment(AppConfig.BASE_H5URL + "memberCenter?course=1");
                    fragmentTransaction.add(viewBinding.mFlMain.getId(), vIPFragment);
                } else {
                    fragmentTransaction.show(vIPFragment);
                }
                break;
            case 3:
                Window window3 = getWindow();
                //取消状态栏透明
                window3.clearFlags(WindowManager.LayoutParams.
                        FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                //添加Flag把状态栏设为可绘制模式
                window3.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window3.addFlags(WindowManager.LayoutParams.
                        FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window3.setStatusBarColor(
                        Color.WHITE);
                viewBinding.mLnMineTop.setVisibility(View.VISIBLE);
                if (recordFragment == null) {
                    recordFragment = new CarRecordListFragment();
                    fragmentTransaction.add(viewBinding.mFlMain.getId(), recordFragment);
                } else {
                    fragmentTransaction.show(recordFragment);
                }
                break;
            case 4:
                // The personal tab hides the spacer and drops the light-status-bar flag, so the
                // status icons turn light over a transparent bar.
                viewBinding.mLnMineTop.setVisibility(View.GONE);
                Window window4 = getWindow();
                //取消状态栏透明
                window4.clearFlags(WindowManager.LayoutParams.
                        FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                //添加Flag把状态栏设为可绘制模式
                window4.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window4.addFlags(WindowManager.LayoutParams.
                        FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window4.setStatusBarColor(
                        Color.TRANSPARENT);
                viewBinding.tvTitle.setText("我的");
                if (mineFragment == null) {
                    mineFragment = new MineStudentFragment();
                    fragmentTransaction.add(viewBinding.mFlMain.getId(), mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }

                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Resets all four icons and labels to their unselected look, then marks the one for index. The
     * city label and scan button show only for home, and layZhu shows for home and records only.
     * Hiding every existing fragment before setChooseView shows one keeps a single fragment
     * visible per transaction.
     */
    private void setTabView(FragmentTransaction fragmentTransaction, int index) {
        //隐藏fragment
        if (homeFragment != null) fragmentTransaction.hide(homeFragment);
        if (vIPFragment != null) fragmentTransaction.hide(vIPFragment);
        if (recordFragment != null) fragmentTransaction.hide(recordFragment);
        if (mineFragment != null) fragmentTransaction.hide(mineFragment);
        //重置ICON
        viewBinding.mIvmain01.setImageResource(R.mipmap.icon_c_shouye2);
        viewBinding.mIvmain02.setImageResource(R.mipmap.icon_c_huiyuan2);
        viewBinding.mIvmain03.setImageResource(R.mipmap.icon_c_jilu2);
        viewBinding.mIvmain04.setImageResource(R.mipmap.icon_c_wode2);
        //重置文字颜色
        viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain04.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c73000000));
        switch (index) {
            case 1:
                viewBinding.layZhu.setVisibility(View.VISIBLE);
                viewBinding.tvCity.setVisibility(View.VISIBLE);
                viewBinding.tvSaoma.setVisibility(View.VISIBLE);
                viewBinding.tvTitle.setText("小智学车");
                viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain01.setImageResource(R.mipmap.icon_c_shouye1);
                break;
            case 2:
                viewBinding.layZhu.setVisibility(View.GONE);
                viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain02.setImageResource(R.mipmap.icon_c_huiyuan1);
                break;
            case 3:
                viewBinding.layZhu.setVisibility(View.VISIBLE);
                viewBinding.tvCity.setVisibility(View.GONE);
                viewBinding.tvSaoma.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("练车记录");
                viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain03.setImageResource(R.mipmap.icon_c_jilu1);
                break;
            case 4:
                viewBinding.layZhu.setVisibility(View.GONE);
                viewBinding.mTvmain04.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain04.setImageResource(R.mipmap.icon_c_wode1);
                break;
        }

    }

    /**
     * 启动扫描
     */
    private void goScan() {
        // The scan frame is 200 dp square with 100 dp above it, converted to pixels through
        // DisplayUtil.
        Intent intent = new Intent(mContext, ScannerActivity.class);
        //设置扫描框的宽
        intent.putExtra("scan_frame_width", DisplayUtil.dp2px(mContext, 200));
        //设置扫描框的高
        intent.putExtra("scan_frame_height", DisplayUtil.dp2px(mContext, 200));
        //设置扫描框上方的间距
        intent.putExtra("scan_frame_top_padding", DisplayUtil.dp2px(mContext, 100));
        //设置是否启用图片识别二维码
        intent.putExtra("is_enable_scan_from_pic", false);
        // Request code 0 routes the result to the scan branch of onActivityResult, which reads the
        // stype set just before this call.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Last location result from getGPS, kept here to build the save request.
     */
    String city = "", cityid = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the city picker started in onClick, and that picker answers with
        // result code 100 rather than RESULT_OK. The name is saved as "province-city", the form
        // that initView and modifyUser split on "-".
        if (requestCode == 100 && resultCode == 100) {
            String cityName = data.getStringExtra("city");
            String cityCode = data.getStringExtra("code");
            String provinceName = data.getStringExtra("province_name");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cityId", cityCode);
                jsonObject.put("cityName", provinceName + "-" + cityName);
                // A JSONException while building the body skips the save, and the error is only
                // printed.
                modifyUser(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // 显示扫描到的内容
                Log.e("TAG", "onActivityResult: " + data.getExtras().getString("result_content"));
                // Decoding turns percent escapes and "+" into characters, e.g. "a%3Db" becomes
                // "a=b". A null or malformed result is caught and leaves content empty.
                String result = data.getExtras().getString("result_content");
                String content = "";
                try {
                    content = URLDecoder.decode(result, "UTF-8");
                    Log.e("TAG", "onActivityResult: " + content);
                } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
                // When stype is "5", taken from an event's msg1, the decoded text goes back as a
                // WEBScanBack event and no login is tried.
                if (stype.equals("5")) {
                    EventBus.getDefault().post(new MyEventBus(AppConfig.WEBScanBack, content));
                    return;
                }
                // Parameters are split on "&", so content with no "&" gives a single segment and
                // falls to the tip below. That includes the empty string left when decoding
                // fails. Each recognised key overwrites its shared AppConfig field. A key missing
                // from this scan keeps whatever an earlier scan stored, since only the logout
                // branch clears these fields.
                String[] arr = content.split("&");
                if (arr.length > 1) {
                    for (int i = 0; i < arr.length; i++) {

                        // Order matters: "sn=" anywhere in a segment is tested first. A t segment
                        // must start with "t=" and must not contain "wechat", "subject=" or
                        // "project=". For example, "sn=A&t=5000" sets lkySn to "A" and lkyTime to
                        // "5000".
                        if (arr[i].contains("sn=")) {
                            AppConfig.lkySn = arr[i].replace("sn=", "");
                        } else if (arr[i].startsWith("t=") && !arr[i].contains("wechat") && !arr[i].contains("subject=") && !arr[i].contains("project=")) {
                            AppConfig.lkyTime = arr[i].replace("t=", "");
                        } else if (arr[i].contains("project=")) {
                            AppConfig.project = arr[i].replace("project=", "");
                        } else if (arr[i].contains("subject=")) {
                            // Both subject= and project= store into AppConfig.project, which is
                            // sent as "subject" in the login request.
                            AppConfig.project = arr[i].replace("subject=", "");
                        } else if (arr[i].contains("?type=")) {
                            String[] arr2 = arr[i].split("type=");
                            if (arr2.length > 1) {
                                AppConfig.type = arr2[1];
                            }
                        }
                    }
                    // When both sn and t are empty the content is not a login code and gets a tip.
                    // When only t is empty the method returns silently.
                    if (AppConfig.lkySn.equals("") && AppConfig.lkyTime.equals("")) {
                        ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                    } else {
                        if (AppConfig.lkyTime == null || AppConfig.lkyTime.equals("")) {
                            return;
                        }
                        // Expiry is checked and the login sent only on API 26 and above, where
                        // java.time is available. On older systems a scan that passes the checks
                        // above does nothing further.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            long scanTime;
                            try {
                                // A t that is not a whole number gets the same tip as content that
                                // is not a login code.
                                scanTime = Long.parseLong(AppConfig.lkyTime);
                            } catch (NumberFormatException e) {
                                ToolUtil.showTip(mContext, "请扫描路考仪登录二维码");
                                return;
                            }
                            LocalDateTime localDateTime = LocalDateTime.now();
                            LocalDateTime localDateTime1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(scanTime), ZoneId.systemDefault());
                            // 二维码有效期120秒
                            if (ChronoUnit.SECONDS.between(localDateTime1, localDateTime) < 120) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("sn", AppConfig.lkySn);
                                    jsonObject.put("t", AppConfig.lkyTime);
                                    jsonObject.put("subject", AppConfig.project);
                                    jsonObject.put("type", AppConfig.type);
                                } catch (JSONException e) {
                                    // A failed put is only printed, and the request still goes out
                                    // with the fields set so far.
                                    e.printStackTrace();
                                }
                                luKaoYiLogin(jsonObject);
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
     * Shows the loading dialog and sends the scanned fields through GetLKYUserInfo. Both callbacks
     * hide the dialog, and only an error produces visible output, as a toast.
     */
    private void luKaoYiLogin(JSONObject jsonObject) {
        showLoading();
        new GetLKYUserInfo().GetLKYUserApi(jsonObject, new GetLKYUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean data) {
                hideDialogLoading();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(mContext, error);
                hideDialogLoading();
            }
        });
    }

    /**
     * Runs on the main thread for each posted MyEventBus and branches on getBiaoshi. "xinxi" is
     * accepted and ignored, and any other unmatched tag has no effect.
     */
    @Subscribe(threadMode = ThreadMode.MainThread) //在ui线程执行
    public void helloEventBus(MyEventBus message) {
        if (message.getBiaoshi().equals("xinxi")) {

        } else if (message.getBiaoshi().equals("vipkengcheng")) {
            setChooseView(2);
        } else if (message.getBiaoshi().equals(AppConfig.ExitLogin)) {
            // Logout clears the stored user and tokens along with openid and each shared scan
            // field, so a later scan cannot reuse the old sn, t, subject or type. It then opens
            // LoginActivity and closes this screen.
            AccountInfo.setUserinfo("");
            AccountInfo.setToken("");
            AccountInfo.setLKYToken(false);
            AccountInfo.setUserLKYinfo("");
            AppConfig.openid = "";
            AppConfig.lkySn = "";
            AppConfig.lkyTime = "";
            AppConfig.project = "";
            AppConfig.type = "";
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else if (message.getBiaoshi().equals(AppConfig.TimeOut)) {
            // A timeout asks GETRefreshTokenInfo for a new token. Success needs no work here, and
            // a failure is shown as a toast.
            new GETRefreshTokenInfo().GETRefreshTokenInfo(new GETRefreshTokenInfo.UserBack() {
                @Override
                public void onSuccess(BaseBean<LoginBean> data) {
                }

                @Override
                public void onError(String error) {
                    ToastUtil.showToast(mContext, error);
                }
            });

        } else if (message.getBiaoshi().equals(AppConfig.Scan) || message.getBiaoshi().equals(AppConfig.WEBScan)) {
            // Scan and WEBScan use the same permission flow as the scan button but take stype from
            // the event's msg1, which decides in onActivityResult whether the result is forwarded
            // or parsed.
            XXPermissions.with(mContext)
                    .permission(Permission.CAMERA)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            stype = message.getMsg1();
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
        // Unregistering before super.onDestroy stops later posts from reaching this destroyed
        // screen.
        EventBus.getDefault().unregister(this); //解除订阅
        super.onDestroy();
    }

    /**
     * While this is non-null, onBackPressed does nothing.
     */
    UpAppProgressDialog upDialog = null;
    /**
     * Scan mode read by onActivityResult: "5" forwards the text and any other value parses it. It
     * holds "-1" until a granted scan request sets it.
     */
    String stype = "-1";


    /**
     * For userType "1" the first back press leaves for SwitchActivity at once. Other users need
     * two presses: the first sets index to 1 and shows a tip, and the second finishes and posts
     * Exit3D. No timer resets index, so the second press may come at any later time. The base
     * onKeyDown is skipped for the back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (index == 0) {
                if (AccountInfo.getUserInfoBean().getUser().getUserType().equals("1")) {
                    index = 0;
                    Intent intent = new Intent(mContext, SwitchActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    finish();
                } else {
                    index = 1;
                    ToolUtil.showTip(mContext, "再次按下退出应用");
                }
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

    public void getGPS() {

        // CityPositioning receives the label itself. On success this shows the city, keeps the id
        // and name in city and cityid, and saves the third value, "-", then the city through
        // modifyUser. An error changes nothing here.
        new CityPositioning().getCityPositioningApi(mContext, viewBinding.tvCity, new CityPositioning.CityPositioningBack() {
            @Override
            public void onSuccess(String cityid1, String city1, String cityName) {
                viewBinding.tvCity.setText(city1);
                city = city1;
                cityid = cityid1;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cityId", cityid);
                    jsonObject.put("cityName", cityName + "-" + city);
                    modifyUser(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(String error) {
            }
        });
    }

    private void modifyUser(JSONObject jsonObject) {
        // Posts the JSON body with the current token on an IO thread, and the reply is handled on
        // the main thread.
        NetWorkManager.getRequest().postModifyUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean userInfoBaseClass) {
                        // Code "00" posts CityRefresh and reloads the user through GetUserInfo.
                        // Any other code shows the server message.
                        if (userInfoBaseClass.getCode().equals("00")) {
                            EventBus.getDefault().post(new MyEventBus(AppConfig.CityRefresh));
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> data) {
                                    if (data.getCode().equals("00")) {
                                        // The label is rebuilt from AccountInfo, not from data,
                                        // splitting on "-" as initView does and showing the part
                                        // after it.
                                        if (AccountInfo.getUserInfoBean().getUser().getCityName() == null) {
                                            viewBinding.tvCity.setText("地区");
                                        } else if (AccountInfo.getUserInfoBean().getUser().getCityName().contains("-")) {
                                            String[] arr = AccountInfo.getUserInfoBean().getUser().getCityName().split("-");
                                            viewBinding.tvCity.setText(arr[1]);
                                        } else {
                                            viewBinding.tvCity.setText(AccountInfo.getUserInfoBean().getUser().getCityName());
                                        }

                                    } else {
                                        ToolUtil.showTip(mContext, data.getMessage());
                                    }
                                }


                                @Override
                                public void onError(String error) {
                                    ToastUtil.showToast(mContext, error);
                                }
                            });


                        } else {
                            Toast.makeText(mContext, userInfoBaseClass.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading dialog is hidden on every reply, on error and on completion
                        // alike.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        // Network or parse failures show a fixed retry message and leave the label
                        // as it was.
                        Toast.makeText(mContext, "城市保存失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
