/*
 * Lets the user enter an amount and withdraw it, sending the request to one of two backend
 * endpoints chosen by the withdrawal type given at launch, and lets them bind or rebind a WeChat
 * account. show() packs type and money into the intent, initArgs reads them back, and initView
 * puts money into the input hint. onResume and helloEventBus both fill the WeChat binding row: the
 * first from stored account info, the second from bus events. The activity therefore stays
 * registered on EventBus from initView to onDestroy. The submit click validates the amount before
 * any network call.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityWithdrawalBinding;
import com.zalnerio.studycar.dialog.PopupWithdrawalMenu;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.lky.WithdrawalRecordActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.bean.PaymentBean;
import com.zalnerio.studycar.util.ToolUtil;
import com.zalnerio.studycar.wxapi.WXpayUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> {

    /**
     * Compared against "2" on submit to choose withdrawal() over getPersonPay(), and sent
     * unchanged in the personal payout body and to the record page.
     */
    String type = "";//提现类型
    /**
     * Used only as display text: it goes into the input hint and is copied into the field by the
     * "all" button, and it is never parsed here.
     */
    String money = "";//可提现的金额

    /**
     * 开启这个页面
     */
    public static void show(Context context, String type, String money) {
        // The extra keys must match the ones initArgs reads.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        intent.setClass(context, WithdrawalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        type = bundle.getString("type");
        money = bundle.getString("money");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration here is undone in onDestroy, and helloEventBus receives events only while
        // it is in place.
        EventBus.getDefault().register(this);

        //设置页面占据系统状态栏
        Window window = getWindow();
        // On Android, setStatusBarColor takes effect only when the translucent flags are cleared
        // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. LAYOUT_FULLSCREEN lets content extend
        // under the bar, and LIGHT_STATUS_BAR makes the icons dark so they stay visible on white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置为白色状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Because content now extends under the status bar, this spacer is given the bar's height
        // so the title is not covered.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("提现金额");
        viewBinding.tvText1.getPaint().setFakeBoldText(true); //加粗
        viewBinding.tvText2.getPaint().setFakeBoldText(true); //加粗
        viewBinding.edMoney.setHint("可提现" + money + "元");
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resets the row to the unbound state on every resume, then switches to the bound look
        // only when the stored user has bindWx "Y". A null bindWx counts as unbound, and a null
        // WeChat name shows as empty text.
        viewBinding.tvBindingText.setText("绑定");
        viewBinding.layBinding.setVisibility(View.INVISIBLE);

        if (AccountInfo.getUserInfoBean().getUser().getBindWx() != null && AccountInfo.getUserInfoBean().getUser().getBindWx().equals("Y")) {
            ToolUtil.setImg(mContext, viewBinding.imVxheader, AccountInfo.getUserInfoBean().getWxHeadImg(), 1);
            viewBinding.tvVXname.setText(AccountInfo.getUserInfoBean().getWxName() == null ? "" : AccountInfo.getUserInfoBean().getWxName());
            viewBinding.layBinding.setVisibility(View.VISIBLE);
            viewBinding.tvBindingText.setText("换绑");
        }
    }


    @OnClick({R.id.rl_Withdrawal, R.id.tv_all, R.id.rl_record, R.id.tv_bindingText})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_Withdrawal:
                // Three checks run in order: blank input, text Float.parseFloat rejects, and a
                // value of zero or less. Each shows a tip and stops. For example, "abc" fails
                // parsing, "-3" fails the sign check, and " 12.5 " passes.
                if (viewBinding.edMoney.getText().toString().trim().equals("")) {
                    ToolUtil.showTip(mContext, "请输入金额");
                    return;
                }
                float amount;
                try {
                    // The parsed float is used only for validation. Both requests send the trimmed
                    // text, so "12.50" goes out as "12.50", not 12.5.
                    amount = Float.parseFloat(viewBinding.edMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToolUtil.showTip(mContext, "请输入金额");
                    return;
                }
                if (amount <= 0) {
                    ToolUtil.showTip(mContext, "提现金额必须大于0");
                    return;
                }

                if (type.equals("2")) {
                    withdrawal();
                } else {
                    getPersonPay();
                }
                break;
            case R.id.tv_all:
                viewBinding.edMoney.setText(money + "");
                break;
            case R.id.rl_record:
                WithdrawalRecordActivity.show(mContext, type);
                break;
            case R.id.tv_bindingText:
                // The prompt uses the same bindWx "Y" test as onResume. Only the no-argument
                // callback starts WeChat authorization; the string callback does nothing.
                showDialog("提示", AccountInfo.getUserInfoBean().getUser().getBindWx() != null
                        && AccountInfo.getUserInfoBean().getUser().getBindWx().equals("Y") ? "确认换绑微信嘛" : "确认绑定微信嘛", "", "text", new onDialogClick() {

                    @Override
                    public void onClick() {
                        toWXLogin();
                    }

                    @Override
                    public void onClick(String string) {
                    }
                });
                break;
        }
    }

    /**
     * 微信授权登录
     */

    private void toWXLogin() {
        // Writes shared static state on AppConfig, then sends a SendAuth request for the
        // snsapi_userinfo scope. The boolean returned by sendReq is ignored.
        AppConfig.vxType = "2";
        AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "xzxcwx";
        AppConfig.WXapi.sendReq(req);
    }

    /**
     * 登录成功后返回的授权信息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus myEventBus) {

        // Reacts only to events whose tag equals AppConfig.BinDingVX, delivered on the main thread
        // so views can be changed directly. msg2 supplies the avatar and msg1 the name, the same
        // views onResume fills from AccountInfo.
        if (myEventBus.getBiaoshi().equals(AppConfig.BinDingVX)) {

            ToolUtil.setImg(mContext, viewBinding.imVxheader, myEventBus.getMsg2(), 1);
            viewBinding.tvVXname.setText(myEventBus.getMsg1() == null ? "" : myEventBus.getMsg1());
            viewBinding.layBinding.setVisibility(View.VISIBLE);
            viewBinding.tvBindingText.setText("换绑");

        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from holding on to this activity and calling into it after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 提现操作
     */
    private void withdrawal() {

        // The loader is shown before the body is built. A JSONException is only printed, and the
        // request still goes out with whatever fields were added.
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("amount", viewBinding.edMoney.getText().toString().trim()); //提现金额
            jsonObject.put("accountType", "3");
            jsonObject.put("role", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and results arrive on the main thread, which the
        // view updates below require.
        NetWorkManager.getLKYRequest().postLKYWithdrawalMoney(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        // Code "00" means success: a popup anchored at the record row quotes the
                        // raw input text. Any other code shows the server's message and the page
                        // stays open.
                        if (bean.getCode().equals("00")) {

                            String text = viewBinding.edMoney.getText() + "元提取成功，24小时内到账";

                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.rlRecord)
                                    .asCustom(new PopupWithdrawalMenu(mContext, text, new PopupWithdrawalMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int index) {
                                            // The page closes only when the popup reports back.
                                            // The index value is not inspected.
                                            finish();
                                        }
                                    }))
                                    .show();

                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());

                        }

                        // For one successful request, hideDialogLoading runs from both onNext and
                        // onComplete. onError hides the loader without showing any tip.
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
     * 个人提现接口
     */
    private void getPersonPay() {
        JSONObject jsonObject = new JSONObject();
        try {
            // This body uses transferAmount and carries type, whereas withdrawal() sends amount
            // with a fixed accountType and role. Here the JSON is built before showLoading.
            jsonObject.put("transferAmount", viewBinding.edMoney.getText().toString().trim());//transferAmount提现金额
            jsonObject.put("type", type);//type提现类型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getRequest().postPersonPayFees(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PaymentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PaymentBean> bean) {

                        if (bean.getCode().equals("00")) {

                            // The response data is handed to WXpayUtils.PayPerson, and this screen
                            // stays open.
                            WXpayUtils.PayPerson(bean.getData());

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
