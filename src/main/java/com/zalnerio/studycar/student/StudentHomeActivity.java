/*
 * Hosts the student home screen, where a bottom bar of four tabs switches fragments inside
 * mFlMain, and reacts to app-wide EventBus messages and to QR scan results. initView registers
 * with EventBus, lays the window out under a transparent status bar, opens the first tab and may
 * check for an app update; onDestroy unregisters. A StudentScan event asks for the camera
 * permission, then goScan starts ScannerActivity. Its result returns to onActivityResult, which
 * parses the text either as an sn=...&t=... string through lkyMa or as JSON, where a fresh type 1
 * code leads to getSchoolDetails. setChooseView and setTabView keep the four fragment fields and
 * the tab views in step.
 */
package com.zalnerio.studycar.student;

import android.content.Intent;
import android.graphics.Color;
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
import com.zalnerio.studycar.BuildConfig;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityStudentHomeBinding;
import com.zalnerio.studycar.home.bean.GETRefreshTokenInfo;
import com.zalnerio.studycar.home.bean.LoginBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.login.LoginActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.activity.DriverSchoolDetailsActivity;
import com.zalnerio.studycar.student.bean.VersionBean;
import com.zalnerio.studycar.student.fragment.MineFragment;
import com.zalnerio.studycar.student.fragment.NewsFragment;
import com.zalnerio.studycar.student.fragment.SignUpFragment;
import com.zalnerio.studycar.student.fragment.SubjectHomeFragment;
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

/**
 * 功能描述: 首页
 **/

public class StudentHomeActivity extends BaseActivity<ActivityStudentHomeBinding> {

    /**
     * Fetched again on every setChooseView call, so it always refers to this activity's support
     * fragment manager.
     */
    FragmentManager manager;

    /**
     * Back-key counter for onKeyDown: 0 means the next back press only shows a tip, 1 means the
     * next one finishes the activity.
     */
    int index = 0;
    /**
     * Each tab fragment stays null until its tab is first chosen; after that it is kept and only
     * hidden or shown.
     */
    SignUpFragment signUpFragment;
    SubjectHomeFragment subjectHomeFragment;

    NewsFragment newsFragment;
    MineFragment mineFragment;

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; without it helloEventBus would receive no
        // events.
        EventBus.getDefault().register(this);

        Window window = getWindow();
        // Drops the translucent bars and lets the layout extend under the status bar, with dark
        // status bar icons for a light background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Drawing the bar backgrounds is required for setStatusBarColor to take effect; the
        // transparent color lets the layout show underneath.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // mLnMineTop acts as a spacer as tall as the status bar (20 px wide), so the content below
        // it is not covered by the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        // Choosing tab 1 and then tab 0 leaves both the subject and sign-up fragments added to
        // mFlMain, with only the sign-up one visible.
        setChooseView(1);
        setChooseView(0);

        // The update check only runs when AccountInfo.getIsfirst() returns true.
        if (AccountInfo.getIsfirst()) {
            getVersion();
        }
    }

    /**
     * Maps the four tab views to tab indexes 0-3; tabs 2 and 3 return early without switching when
     * ToolUtil.toisLogin returns false, leaving the current tab as it was.
     */
    @OnClick({R.id.mLnmain_01, R.id.mLnmain_02, R.id.mLnmain_03, R.id.mLnmain_04})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLnmain_01:
                setChooseView(0);
                break;
            case R.id.mLnmain_02:
                setChooseView(1);
                break;
            case R.id.mLnmain_03:
                if (!ToolUtil.toisLogin(mContext)) {
                    return;
                }
                setChooseView(2);
                break;
            case R.id.mLnmain_04:
                if (!ToolUtil.toisLogin(mContext)) {
                    return;
                }
                setChooseView(3);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the update dialog made in getVersion; its ItemOnClickListener sets this back to null.
     */
    UpAppProgressDialog upDialog = null;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Switches the visible tab in one transaction: setTabView hides every created fragment and
     * resets the bar, then the chosen fragment is added on its first visit and shown on later
     * ones. Example: choosing tab 2 for the first time creates NewsFragment and adds it to
     * mFlMain, and choosing it again later only shows it. An index outside 0-3 hides everything
     * and shows nothing.
     */
    public void setChooseView(int i) {
        manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        setTabView(ft, i);
        switch (i) {
            case 0:
                if (signUpFragment == null) {
                    signUpFragment = new SignUpFragment();
                    ft.add(viewBinding.mFlMain.getId(), signUpFragment);
                } else {
                    ft.show(signUpFragment);
                }
                break;
            case 1:
                if (subjectHomeFragment == null) {
                    subjectHomeFragment = new SubjectHomeFragment();
                    ft.add(viewBinding.mFlMain.getId(), subjectHomeFragment);
                } else {
                    ft.show(subjectHomeFragment);
                }
                break;
            case 2:
                if (newsFragment == null) {
                    newsFragment = new NewsFragment();
                    ft.add(viewBinding.mFlMain.getId(), newsFragment);
                } else {
                    ft.show(newsFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(viewBinding.mFlMain.getId(), mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                break;
        }
        // Unlike commit, this does not throw when called after the activity's state has been
        // saved; the change may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Puts every tab in its unselected state (hidden fragment, grey icon and text) before
     * highlighting tab i, so for indexes 0-3 exactly one tab looks selected.
     */
    private void setTabView(FragmentTransaction ft, int i) {
        if (signUpFragment != null) {
            ft.hide(signUpFragment);
        }
        if (subjectHomeFragment != null) {
            ft.hide(subjectHomeFragment);
        }
        if (newsFragment != null) {
            ft.hide(newsFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
        viewBinding.mIvmain01.setImageResource(R.mipmap.icon_sd_baoming2);
        viewBinding.mIvmain02.setImageResource(R.mipmap.icon_sd_kaoshi2);
        viewBinding.mIvmain03.setImageResource(R.mipmap.icon_sd_xiaoxi2);
        viewBinding.mIvmain04.setImageResource(R.mipmap.icon_sd_wode2);

        viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c73000000));
        viewBinding.mTvmain04.setTextColor(getResources().getColor(R.color.c73000000));
        switch (i) {
            case 0:
                viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
                viewBinding.mTvmain01.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain01.setImageResource(R.mipmap.icon_sd_baoming1);
                break;
            case 1:
                viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
                viewBinding.mTvmain02.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain02.setImageResource(R.mipmap.icon_sd_kaoshi1);
                break;
            case 2:
                viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
                viewBinding.mTvmain03.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain03.setImageResource(R.mipmap.icon_sd_xiaoxi1);
                break;
            case 3:
                // Tab 3 collapses the status-bar spacer to 0x0, while tabs 0-2 restore it to the
                // status bar height.
                viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                viewBinding.mTvmain04.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.mIvmain04.setImageResource(R.mipmap.icon_sd_wode1);
                break;
        }
    }


    /**
     * Dispatches on bus.getBiaoshi(); values other than ExitLogin, TimeOut and StudentScan are
     * ignored. Runs on the main thread, so it may touch views and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus bus) {
        if (bus.getBiaoshi().equals(AppConfig.ExitLogin)) {
            // Clears the stored user info, tokens and openid before opening LoginActivity, and
            // finish() removes this screen from the back stack.
            AccountInfo.setUserinfo("");
            AccountInfo.setToken("");
            AccountInfo.setLKYToken(false);
            AccountInfo.setUserLKYinfo("");
            AppConfig.openid = "";
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else if (bus.getBiaoshi().equals(AppConfig.TimeOut)) {
            // Only failures are handled here by toasting the error message; a successful refresh
            // does nothing in this class.
            new GETRefreshTokenInfo().GETRefreshTokenInfo(new GETRefreshTokenInfo.UserBack() {
                @Override
                public void onSuccess(BaseBean<LoginBean> sbue) {
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToast(mContext, msg);
                }
            });
        } else if (bus.getBiaoshi().equals(AppConfig.StudentScan)) {
            // The scanner opens only when every requested permission is granted; a partial grant
            // or a denial only shows a toast, with a different message for a permanent denial.
            XXPermissions.with(mContext)
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            } else {
                                goScan();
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

    /**
     * Matches the scanner result in onActivityResult; no other request code is handled there.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    /**
     * Asks for a 200dp square scan frame placed 100dp from the top, with scanning from pictures
     * turned off; the decoded text comes back under result_content.
     */
    private void goScan() {
        Intent intent = new Intent(mContext, ScannerActivity.class);
        intent.putExtra("scan_frame_width", DisplayUtil.dp2px(mContext, 200));
        intent.putExtra("scan_frame_height", DisplayUtil.dp2px(mContext, 200));
        intent.putExtra("scan_frame_top_padding", DisplayUtil.dp2px(mContext, 100));
        intent.putExtra("is_enable_scan_from_pic", false);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with this request code is processed; cancelled scans are ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                Log.e("TAG", "onActivityResult: " + data.getExtras().getString("result_content"));
                String txtContent = data.getExtras().getString("result_content");
                String txtContents = "";
                try {
                    // If decoding fails, txtContents stays empty, so the JSON parse below fails
                    // and the catch shows an empty tip.
                    txtContents = URLDecoder.decode(txtContent, "UTF-8");
                    Log.e("TAG", "onActivityResult: " + txtContents);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Any text with an ampersand is offered to lkyMa; for example, sn=A1&t=123 splits
                // into two parts. The JSON parse still runs afterwards.
                String[] parts = txtContents.split("&");
                if (parts.length > 1) {//LKY
                    lkyMa(parts, txtContents);
                }
                try {
                    JSONObject jsonObject = new JSONObject(txtContents);
                    // A type 1 code is acted on only on API 26 and above, where java.time is
                    // available; on older devices nothing happens.
                    if (jsonObject.optString("type").equals("1")) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            LocalDateTime dateTime1 = LocalDateTime.now();
                            // t is read as epoch milliseconds in the device time zone; a
                            // non-numeric t throws NumberFormatException, which the catch below
                            // handles.
                            LocalDateTime dateTime2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(jsonObject.optString("t"))), ZoneId.systemDefault());
                            long secondsDiff = ChronoUnit.SECONDS.between(dateTime2, dateTime1);

                            // A code counts as fresh for under 120 seconds: t made 90 s ago gives
                            // secondsDiff 90 and goes on, while one made 150 s ago shows the
                            // expiry tip.
                            if (secondsDiff < 120) {
                                // Only t, id, onces and sign are forwarded; id is later read back
                                // from this object to open the school details.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("t", jsonObject.optString("t"));
                                    object.put("id", jsonObject.optString("id"));
                                    object.put("onces", jsonObject.optString("onces"));
                                    object.put("sign", jsonObject.optString("sign"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                getSchoolDetails(object);
                            } else {
                                ToolUtil.showTip(mContext, "二维码已过期请重新获取");
                            }
                        }

                    }
                } catch (JSONException | NumberFormatException e) {
                    // Text that is not valid JSON is shown to the user as it is, unless lkyMa
                    // already handled it.
                    if (parts.length <= 1 || !(txtContents.contains("sn=") || txtContents.contains("t="))) {
                        ToolUtil.showTip(mContext, txtContents);
                    }
                }
            }
        }

    }

    /**
     * 解析 sn=...&t=... 格式的二维码
     */
    public void lkyMa(String[] part, String txtContents) {
        try {
            // Parts containing sn= set AppConfig.lkySn, and parts starting with t= but not
            // containing wechat set AppConfig.lkyTime. Both are static, so a value from an earlier
            // scan stays when this scan lacks that part.
            for (int j = 0; j < part.length; j++) {
                if (part[j].contains("sn=")) {
                    AppConfig.lkySn = part[j].replace("sn=", "");
                } else if (part[j].startsWith("t=") && !part[j].contains("wechat")) {
                    AppConfig.lkyTime = part[j].replace("t=", "");
                }
            }
            if (!AppConfig.lkyTime.equals("")) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    LocalDateTime dateTime1 = LocalDateTime.now();
                    // Same 120-second age rule as the JSON path; a non-numeric time throws, and
                    // the outer catch then shows the raw text.
                    LocalDateTime dateTime2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(AppConfig.lkyTime)), ZoneId.systemDefault());
                    long secondsDiff = ChronoUnit.SECONDS.between(dateTime2, dateTime1);

                    if (secondsDiff < 120) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("sn", AppConfig.lkySn);
                            object.put("t", AppConfig.lkyTime);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToolUtil.showTip(mContext, "二维码已过期请重新获取");
                    }
                }
            }
        } catch (Exception e) {
            ToolUtil.showTip(mContext, txtContents);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering further events to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles back here without passing it to super.onKeyDown: the first press sets index to 1 and
     * shows a tip, and the second resets index and finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (index == 0) {
                index = 1;
                ToolUtil.showTip(mContext, "再次按下退出应用");
            } else {
                index = 0;
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Posts the app type and package type; on success code 00 it stores the returned data through
     * AccountInfo.setVersionBean before comparing versions.
     */
    private void getVersion() {
        JSONObject obb = new JSONObject();
        try {
            obb.put("appType", "android");
            obb.put("packageType", "STUDENT");
        } catch (JSONException e) {
            // A failure while building this fixed body is rethrown unchecked, so no request is
            // sent.
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequest().postVersion(NetWorkManager.toRequestBody(obb))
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
                            // The dialog is shown only when the server versionCode is greater than
                            // this build's. isReleased is true only for release status "Y".
                            if (BuildConfig.VERSION_CODE < bean.getData().getVersionCode()) {
                                boolean isReleased = bean.getData().getReleaseStatus().equals("Y");
                                // Passes the file id, update text and file name from the server;
                                // isReleased is the fourth argument, after the context, the anchor
                                // view and a true flag.
                                upDialog = new UpAppProgressDialog(mContext, viewBinding.mTvmain01, true, isReleased, bean.getData().getFileId(), bean.getData().getUpdateDesc(), bean.getData().getFileName(), new UpAppProgressDialog.ItemOnClickListener() {
                                    @Override
                                    public void item(String txt) {
                                        upDialog = null;
                                    }
                                });
                            }
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // hideDialogLoading runs on success, error and completion alike, so a
                        // loading dialog is closed whatever the outcome.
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
     * 查询校区
     */
    private void getSchoolDetails(JSONObject object) {
        // Shows loading until the response arrives; each callback below hides it again.
        showLoading();
        NetWorkManager.getRequest().postSchoolDetails1(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                            // On success code 00 it opens the details screen for the scanned id;
                            // any other code shows the server message.
                            DriverSchoolDetailsActivity.show(mContext, object.optString("id"));
                        } else {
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
}
