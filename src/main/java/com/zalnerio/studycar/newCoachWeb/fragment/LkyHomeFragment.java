/*
 * Drives the home screen of the LKY coach account. When the view is created it registers with
 * EventBus, sizes a status-bar spacer and requests income figures. On resume and on a "CoachScan"
 * event it redraws the coach name, the avatar and the LKY panels from AccountInfo. Taps either
 * open list activities or start a two-step flow: fetch a current value, show a popup, then post
 * the value the user picked. Every request runs on the io scheduler and delivers on the main
 * thread, and most of them wrap the call in a loading dialog.
 */
package com.zalnerio.studycar.newCoachWeb.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentLuKaoYiBinding;
import com.zalnerio.studycar.dialog.PopupExitMenu;
import com.zalnerio.studycar.dialog.PopupSloganMenu;
import com.zalnerio.studycar.home.bean.LkYBean;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.lky.CoachCarRecordListActivity;
import com.zalnerio.studycar.lky.OweListActivity;
import com.zalnerio.studycar.lky.RevenueRecordsActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.activity.LkyCarListActivity;
import com.zalnerio.studycar.util.ToolUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class LkyHomeFragment extends BaseFragment<FragmentLuKaoYiBinding> {

    @Override
    protected void initView() {
        super.initView();
        // The isRegistered check lets both initView and onResume call register without registering
        // this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The spacer is 20 px wide and exactly as tall as the status bar, so the content below it
        // starts under the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, ScreenUtils.getStatusBarHeight(mContext)));
        // Runs once per view creation; onResume does not repeat this request.
        GetLKYSY();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read from AccountInfo again on every resume, so changes made on other screens show up
        // when the user returns.
        viewBinding.tvCoachName.setText(ToolUtil.getCoachName());
        ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both LKY panels are shown only while getLKYToken() is true; otherwise they are removed
        // from layout with GONE.
        if (AccountInfo.getLKYToken()) {
            viewBinding.layInformation.setVisibility(View.VISIBLE);
            viewBinding.layChe.setVisibility(View.VISIBLE);
            if (AccountInfo.getUserLKYInfoBean() != null) {
                // The "当前登录车辆：" label stays even with no car number; only the number after it is
                // left off.
                viewBinding.tvCarNumber.setText(AccountInfo.getUserLKYInfoBean().getCarNumber() != null ? "当前登录车辆：" + AccountInfo.getUserLKYInfoBean().getCarNumber() : "当前登录车辆：");
                // These labels show the cached value with no "元" suffix, while GetLKYSY writes the
                // same labels with the suffix, so whichever runs last decides the text.
                viewBinding.tvText1.setText(AccountInfo.getUserLKYInfoBean().getTodayIncome() == null ? "0" : AccountInfo.getUserLKYInfoBean().getTodayIncome() );
                viewBinding.tvText5.setText(AccountInfo.getUserLKYInfoBean().getTotalIncome() != null ? AccountInfo.getUserLKYInfoBean().getTotalIncome()  : "0");//累计收益
            }
        } else {
            viewBinding.layInformation.setVisibility(View.GONE);
            viewBinding.layChe.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Optional
    @OnClick({R.id.lay_carList, R.id.lay_coachPW, R.id.lay_income, R.id.lay_record, R.id.rl_arrears, R.id.rl_income, R.id.lay_slogan,R.id.lay_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            // Posts a Scan event with "2" for other subscribers; this fragment reacts only to
            // events tagged "CoachScan".
            case R.id.lay_setting:
                EventBus.getDefault().post(new MyEventBus(AppConfig.Scan, "2"));
                break;
            case R.id.lay_carList:
                LkyCarListActivity.show(mContext);
                break;
            case R.id.lay_coachPW:
                getCoachPW();
                break;
            case R.id.lay_record:
                CoachCarRecordListActivity.show(mContext);
                break;
            case R.id.rl_arrears:
                OweListActivity.show(mContext);
                break;
            case R.id.rl_income://收益记录
                RevenueRecordsActivity.show(mContext);
                break;
            case R.id.lay_slogan:
                    // Checking for null before equals("Y") keeps the slogan flow from failing when
                    // bindWx is unset; any value other than "Y" shows the bind tip instead.
                    if (AccountInfo.getUserInfoBean().getUser().getBindWx() != null && AccountInfo.getUserInfoBean().getUser().getBindWx().equals("Y")) {
                        getslogan();
                    } else {
                        ToolUtil.showTip(mContext, "请先绑定微信");
                    }
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(final MyEventBus message) {
        // Repeats the onResume refresh, so a scan updates the screen without waiting for the
        // fragment to resume.
        if (message.getBiaoshi().equals("CoachScan")) {
            viewBinding.tvCoachName.setText(ToolUtil.getCoachName());
            ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
            if (AccountInfo.getLKYToken()) {
                viewBinding.layInformation.setVisibility(View.VISIBLE);
                viewBinding.layChe.setVisibility(View.VISIBLE);
                if (AccountInfo.getUserLKYInfoBean() != null) {
                    viewBinding.tvCarNumber.setText(AccountInfo.getUserLKYInfoBean().getCarNumber() != null ? "当前登录车辆：" + AccountInfo.getUserLKYInfoBean().getCarNumber() : "当前登录车辆：");
                    viewBinding.tvText1.setText(AccountInfo.getUserLKYInfoBean().getTodayIncome() == null ? "0" : AccountInfo.getUserLKYInfoBean().getTodayIncome() );
                    viewBinding.tvText5.setText(AccountInfo.getUserLKYInfoBean().getTotalIncome() != null ? AccountInfo.getUserLKYInfoBean().getTotalIncome() : "0");//累计收益
                }
            } else {
                viewBinding.layInformation.setVisibility(View.GONE);
                viewBinding.layChe.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Matches the registration in initView and onResume; after this call the fragment gets no
        // more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //设置密码
    private void getCoachPW() {
        // Empty body: the request carries only the LKY token.
        JSONObject jsonObject = new JSONObject();
        showLoading();
        // The loading dialog is shown before subscribing; each Observer callback below hides it.
        NetWorkManager.getLKYRequest().postLKYPassword(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                // "00" means success; the data string goes to PopupExitMenu, anchored under
                // layCoachPW, and the value the popup reports back is sent by setjiaolianmima.
                if (baseBean.getCode().equals("00")) {
                    String s = baseBean.getDataString();
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .isViewMode(true)
                            .isClickThrough(true)
                            .atView(viewBinding.layCoachPW)
                            .asCustom(new PopupExitMenu(mContext, s, new PopupExitMenu.ItemOnClickListener() {
                                @Override
                                public void value(String value) {
                                    setjiaolianmima(value);
                                }
                            }))
                            .show();
                } else {
                    // Any code other than "00" shows the server's own message.
                    Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // After a successful response the dialog is hidden here and again in onComplete;
                // onError covers failed requests.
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

    //设置宣传语
    private void getslogan() {
        JSONObject jsonObject = new JSONObject();
        showLoading();
        // Same request-then-popup pattern as getCoachPW, but it fetches the current slogan through
        // postLKYslogan.
        NetWorkManager.getLKYRequest().postLKYslogan(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode().equals("00")) {
                    String s = baseBean.getDataString();
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .isViewMode(true)
                            .isClickThrough(true)
                            .atView(viewBinding.layCoachPW)
                            .asCustom(new PopupSloganMenu(mContext, s, new PopupSloganMenu.ItemOnClickListener() {
                                @Override
                                public void value(String value) {
                                    setslogan(value);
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
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }

    private void setslogan(String s) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("carSlogan", s);
        } catch (JSONException e) {
            // put with a literal key and a String value is not expected to throw, so a failure
            // here is rethrown unchecked and not sent.
            throw new RuntimeException(e);
        }
        showLoading();
        // postLKYslogan1 submits the chosen slogan; postLKYslogan only fetched the existing one.
        NetWorkManager.getLKYRequest().postLKYslogan1(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode().equals("00")) {
                    // Reports the result with ToolUtil.showTip, while the password flow uses
                    // Toast.
                    ToolUtil.showTip(mContext, "设置成功");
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


    private void setjiaolianmima(String s) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", s);
        } catch (JSONException e) {
            // If building the JSON fails, the request is still sent, with a body that lacks
            // "password".
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getLKYRequest().postLKYCoachPassword(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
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
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }

    /****鹿考易收益****/
    public void GetLKYSY() {
        JSONObject object = new JSONObject();
        // Unlike the other requests, this one uses NetWorkManager.getToken(), shows no loading
        // dialog and ignores errors, so on failure the labels keep their previous text.
        NetWorkManager.getLKYRequest().postLKYincome(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<LkYBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<LkYBean> lkYBean) {
                if (lkYBean.getCode().equals("00")) {
                    // Adds the unit: a dailyProfit of "35.5" shows as "35.5元", and null shows as
                    // "0元"; total profit below follows the same rule.
                    viewBinding.tvText1.setText(lkYBean.getData().getDailyProfit() == null ? "0元" : lkYBean.getData().getDailyProfit() + "元");//今日收益
                    viewBinding.tvText5.setText(lkYBean.getData().getTotalProfit() != null ? lkYBean.getData().getTotalProfit() + "元" : "0元");//累计收益
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
