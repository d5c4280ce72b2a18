/*
 * Drives the student "mine" screen: it fills the header from the stored account (avatar, name,
 * masked phone, days since the account was created) and loads study progress for the selected
 * course tab. Clicks on the bound views either open other screens, post events on the shared
 * EventBus for logout and scanning, or switch the course tab. The field `km` holds the selected
 * course and is shared between the tab handlers and `getStudy`, which must run after `km` is set.
 * The fragment registers with EventBus in `initView` and unregisters in `onDestroy`, where it also
 * disposes pending progress requests.
 */
package com.zalnerio.studycar.newStudentWeb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentMineStudent1Binding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.mine.SettingActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.CoachWebActivity;
import com.zalnerio.studycar.newCoachWeb.activity.InformationActivity;
import com.zalnerio.studycar.student.activity.WebH5Activity;
import com.zalnerio.studycar.student.bean.MyXXbean;
import com.zalnerio.studycar.util.ToolUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MineStudentFragment extends BaseFragment<FragmentMineStudent1Binding> {
    /**
     * Request code that `onActivityResult` matches together with `RESULT_OK` before it reads a
     * scan result.
     */
    private static final int REQUEST_CODE_SCAN = 0x0000;
    /**
     * Selected course as a string from "1" to "4"; tab clicks set it before calling `getStudy`,
     * which sends it as "course".
     */
    String km="1";
    /**
     * Collects the subscription of each progress request so that `onDestroy` can dispose all of
     * them at once.
     */
    private final CompositeDisposable studyDisposables = new CompositeDisposable();
    @Override
    protected void initView() {
        super.initView();
        // Must be paired with the unregister in `onDestroy`; without it `helloEventBus` receives
        // nothing.
        EventBus.getDefault().register(this);
        // Sets the top spacer's height to the status bar height (width fixed at 20 px), so the
        // content below starts under the status bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,
                ScreenUtils.getStatusBarHeight(mContext)));
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        ToolUtil.setImg(mContext,viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(),1);
       String name= ToolUtil.getCoachName();
       viewBinding.tvCoachName.setText(name);
       // Only an 11-character number is masked, keeping the first three and last four characters:
       // "13812345678" becomes "(138****5678)". Any other length leaves the phone text unchanged.
       if (AccountInfo.getUserInfoBean().getUser().getMobilePhone().length()==11){
           viewBinding.tvPhone.setText("("+AccountInfo.getUserInfoBean().getUser().getMobilePhone().substring(0,3)+"****"+
                   AccountInfo.getUserInfoBean().getUser().getMobilePhone().substring(7,11)+")");
       }
        // `getDayNum` uses `java.time`, which needs API 26. On older devices the tip keeps
        // whatever text the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Takes the first ten characters as a `yyyy-MM-dd` date, so `createDate` must have at
            // least ten characters.
            int day=getDayNum(AccountInfo.getUserInfoBean().getUser().getCreateDate().substring(0,10));
            // A result of 0, from a parse failure or an account created today, leaves the tip
            // unchanged.
            if (day>0){
                viewBinding.tvTip.setText("小智学车已陪伴您" + day + "天了");
            }
        }
        // First progress load, using the default course "1".
        getStudy();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.lay_settings, R.id.rl_exc, R.id.lay_order, R.id.lay_setting, R.id.lay_h5,
            R.id.tv_k1, R.id.tv_k2, R.id.tv_k3, R.id.tv_k4,R.id.tv_scan,R.id.lay_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_h5://H5界面
                WebH5Activity.show(mContext);
                break;
            case R.id.lay_setting://用户信息
                InformationActivity.show(mContext);
                break;
            case R.id.lay_settings:
                SettingActivity.show(mContext);
                break;
            case R.id.lay_vip:
                CoachWebActivity.show(mContext, AppConfig.BASE_H5URL+"memberCenter?course=1");// 打开h5网页界面
                break;
            case R.id.rl_exc:
                // Only the plain confirm callback posts the logout event. The overload that takes
                // input text is left empty because this dialog collects no input.
                showDialog("温馨提示", "确定要退出账号？", "", "text", new BaseActivity.onDialogClick() {
                    @Override
                    public void onClick() {
                        EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
                    }

                    @Override
                    public void onClick(String inputContent) {

                    }
                });
                break;
            // Each tab case sets `km`, then calls `textViewInitial` to grey out all four tabs
            // before highlighting this one. Courses 1 and 4 show the progress block and reload it.
            // Courses 2 and 3 hide it and send no request.
            case R.id.tv_k1:
                km ="1";
                textViewInitial();
                viewBinding.tvK1.setTextColor(getResources().getColor(R.color.white1));
                viewBinding.tvK1.setBackground(getResources().getDrawable(R.drawable.ra6_blue_bg));
                viewBinding.layJindu.setVisibility(View.VISIBLE);
                getStudy();
                break;
            case R.id.tv_k2:
                km ="2";
                textViewInitial();
                viewBinding.tvK2.setTextColor(getResources().getColor(R.color.white1));
                viewBinding.tvK2.setBackground(getResources().getDrawable(R.drawable.ra6_blue_bg));
                viewBinding.layJindu.setVisibility(View.GONE);
                break;
            case R.id.tv_k3:
                km ="3";
                textViewInitial();
                viewBinding.tvK3.setTextColor(getResources().getColor(R.color.white1));
                viewBinding.tvK3.setBackground(getResources().getDrawable(R.drawable.ra6_blue_bg));
                viewBinding.layJindu.setVisibility(View.GONE);
                break;
            case R.id.tv_k4:
                km ="4";
                textViewInitial();
                viewBinding.tvK4.setTextColor(getResources().getColor(R.color.white1));
                viewBinding.tvK4.setBackground(getResources().getDrawable(R.drawable.ra6_blue_bg));
                viewBinding.layJindu.setVisibility(View.VISIBLE);
                getStudy();
                break;
            case R.id.tv_scan://扫码
                // Scanning is not started here; the event carries "4" and is handled by whichever
                // subscriber listens for `AppConfig.Scan`.
                EventBus.getDefault().post(new MyEventBus(AppConfig.Scan,"4"));
                break;
        }
    }

    /**
     * Resets all four course tabs to the unselected grey style. Callers must run this before
     * highlighting one tab, otherwise more than one tab would stay highlighted.
     */
    public void textViewInitial() {
        viewBinding.tvK1.setTextColor(getResources().getColor(R.color.c65000000));
        viewBinding.tvK1.setBackground(getResources().getDrawable(R.drawable.ra6_hui_bg));
        viewBinding.tvK2.setTextColor(getResources().getColor(R.color.c65000000));
        viewBinding.tvK2.setBackground(getResources().getDrawable(R.drawable.ra6_hui_bg));
        viewBinding.tvK3.setTextColor(getResources().getColor(R.color.c65000000));
        viewBinding.tvK3.setBackground(getResources().getDrawable(R.drawable.ra6_hui_bg));
        viewBinding.tvK4.setTextColor(getResources().getColor(R.color.c65000000));
        viewBinding.tvK4.setBackground(getResources().getDrawable(R.drawable.ra6_hui_bg));
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {

        // Only events tagged "xinxi" refresh the avatar and name, re-read from `AccountInfo`. All
        // other tags are ignored.
        if (message.getBiaoshi().equals("xinxi")){
            ToolUtil.setImg(mContext,viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(),1);
            String name= ToolUtil.getCoachName();
            viewBinding.tvCoachName.setText(name);
        }
    }
    @Override
    public void onDestroy() {
        // Unregistering and disposing requests here stops event and network callbacks from
        // reaching `viewBinding` after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        studyDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for `REQUEST_CODE_SCAN` is handled. Its "result_content" extra
        // is URL-decoded and logged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.e("TAG", "onActivityResult: "+data.getExtras().getString("result_content") );
                String content = data.getExtras().getString("result_content");
                try {
                    String decode = URLDecoder.decode(content, "UTF-8");
                    Log.e("TAG", "onActivityResult: "+decode );
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the absolute number of days between the given `yyyy-MM-dd` date and today. A date 30
     * days ago gives `between` = -30, and `abs` makes that 30. A date that fails to parse returns
     * 0.
     */
    public int getDayNum(String date) {

        try {
            // 解析目标日期
            LocalDate targetDate = LocalDate.parse(date);
            // 获取当前日期
            LocalDate currentDate = LocalDate.now();
            long remainingDays = ChronoUnit.DAYS.between(currentDate, targetDate);
            System.out.println("指定日期: " + targetDate);
            return (int) Math.abs(remainingDays);
        } catch (DateTimeParseException e) {
            System.out.println("日期格式错误，请使用 yyyy-MM-dd 格式（例如：2025-04-01）");
        }
        return 0;
    }
    /**
     * 我的学习进度
     */
    private void getStudy() {
        // The request body is `{"course": km}`. A put failure is only printed, and the request is
        // still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("course", km);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the IO scheduler, and its result is delivered on the main thread so
        // the callbacks can update views.
        NetWorkManager.getRequest().postMyStudy(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MyXXbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        studyDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<MyXXbean> bean) {
                        // Code "00" means success; any other code shows the server's message as a
                        // toast.
                        if (bean.getCode().equals("00")) {
                            viewBinding.tvProgress.setText(bean.getData().getDone() + "/" + bean.getData().getCount());
                            // A positive score is shown out of 100, so 85 becomes "85/100". Zero
                            // or a negative score shows just "0".
                            if (bean.getData().getScore() > 0) {
                                viewBinding.tvScore.setText(bean.getData().getScore() + "/100");
                            } else {
                                viewBinding.tvScore.setText("0");
                            }
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading dialog is hidden on every outcome: here, in `onError` and in
                        // `onComplete`.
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
