/*
 * Shows a coach's balances and starts withdrawals. Every onResume posts an empty JSON body through
 * postLKYWithdrawal, parses the returned data string into jsonObject and fills the four amount
 * labels. The click handler, wired through IncomeActivity_ViewBinding, opens WithdrawalActivity
 * with a type code and the matching balance. It does so only when authStatus is "3" and a response
 * has already arrived. incomeDisposable holds the current request so that a newer request or
 * onDestroy can dispose it.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityIncomeBinding;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding>{
    /**
     * Null until the first successful response; the withdrawal buttons do nothing while it is
     * null.
     */
    JSONObject jsonObject=null;
    /**
     * The current balance request; it is replaced on each subscribe and disposed in onDestroy.
     */
    private Disposable incomeDisposable;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, IncomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Spacer sized to the status bar height so content starts below the white bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(
                20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("余额提现");
        viewBinding.tvCoach.setText(ToolUtil.getCoachName());
        ToolUtil.setImg(mContext, viewBinding.imHead, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);

    }

    @Override
    protected void initData() {
        super.initData();
        // "3" is the only authStatus shown as verified, and the same check gates every withdrawal
        // button in onClick.
        if (AccountInfo.getUserInfoBean().getAuthStatus().equals("3")){
            viewBinding.tvRealName.setText("已认证");
        }else {
            viewBinding.tvRealName.setText("未认证");
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume updates the balances after returning from WithdrawalActivity.
        getIncome();
    }

    @OnClick({R.id.tv_subject, R.id.tv_video, R.id.tv_lkyincome,R.id.tv_realName})
    @Optional
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_realName:
                ToolUtil.showTip(mContext,"请前往小智学车公众号实名认证");
                break;
            case R.id.tv_subject:
                if (AccountInfo.getUserInfoBean().getAuthStatus().equals("3")) {
                    if (jsonObject != null) {
                        // Type codes map to balances: "0" to questionBalance, "1" to videoBalance
                        // and "2" to lkybalance. optString gives an empty string when the key is
                        // absent.
                        WithdrawalActivity.show(mContext, "0", jsonObject.optString("questionBalance"));
                    }
                }else {
                    ToolUtil.showTip(mContext,"请前往小智学车公众号实名认证");
                }
                break;
            case R.id.tv_video:
                if(AccountInfo.getUserInfoBean().getAuthStatus().equals("3")){
                    if (jsonObject!=null){
                        WithdrawalActivity.show(mContext,"1",jsonObject.optString("videoBalance"));
                    }
                }else {
                    ToolUtil.showTip(mContext,"请前往小智学车公众号实名认证");
                }
                break;
            case R.id.tv_lkyincome:
                if(AccountInfo.getUserInfoBean().getAuthStatus().equals("3")){
                    if (jsonObject!=null){
                        WithdrawalActivity.show(mContext,"2",jsonObject.optString("lkybalance"));
                    }
                }else {
                    ToolUtil.showTip(mContext,"请前往小智学车公众号实名认证");
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Disposing here drops a response that arrives after the activity is gone, so onNext does
        // not touch its views.
        if (incomeDisposable != null) {
            incomeDisposable.dispose();
            incomeDisposable = null;
        }
        super.onDestroy();
    }

    private void getIncome(){
        JSONObject object=new JSONObject();
        // Only the token and an empty JSON object are sent.
        NetWorkManager.getRequest().postLKYWithdrawal(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A request still in flight from an earlier resume is disposed, so only
                        // the newest one updates the labels.
                        if (incomeDisposable != null) {
                            incomeDisposable.dispose();
                        }
                        incomeDisposable = d;
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            try {
                                // A data string that is not a JSON object makes the constructor
                                // throw, and the exception is rethrown unchecked from onNext.
                                jsonObject=new JSONObject(baseBean.getDataString());
                                viewBinding.tvTiku.setText("¥"+jsonObject.optString("questionBalance"));
                                viewBinding.tvShipin.setText("¥"+jsonObject.optString("videoBalance"));
                                viewBinding.tvLky.setText("¥"+jsonObject.optString("lkybalance"));
                                // allBalance is shown as the server returns it; it is not summed
                                // from the three balances here.
                                viewBinding.tvZongNum.setText("¥"+jsonObject.optString("allBalance"));
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }else {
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

}
