/*
 * Collects and submits the bank-settlement and contact step of a merchant authentication form, for
 * either an individual or a small-business subject. When the screen opens it fetches the saved
 * record from one of two detail endpoints, chosen by the "index" extra, and fills the form from
 * it. After that, every edit is written into the shared renZhengBean: bank and branch picks come
 * back through onActivityResult, the area comes from AreaPicker, and an uploaded card photo's
 * response fields land there too. The SMS-code button runs a 60-second countdown. Saving copies
 * the form into the bean's bank-account and contact parts and posts it; if the save is not a draft
 * and succeeds, a second submit request follows, and the screen closes when that succeeds.
 */
package com.zalnerio.studycar.lky;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.picker.AreaPicker;
import com.jalnonix.tong.widget.picker.area.diquBean;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityRenZheng4Binding;
import com.zalnerio.studycar.home.bean.AuthenticationBean;
import com.zalnerio.studycar.home.bean.ImgBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.Request;
import com.zalnerio.studycar.net.UplodPhoto;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.PhotoUtils;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class Authentication4Activity extends BaseActivity<ActivityRenZheng4Binding> {
    /**
     * Created the first time a code send succeeds and reused after that; onDestroy cancels it so
     * no tick touches the views after the screen is gone.
     */
    private Authentication4Activity.MyCount mTimeCount;
    /**
     * Holds 1 or 2 to match whichever settlement radio is checked; it starts at 1 to match rb1.
     * The toggle cases compare against it, so tapping the radio that is already selected does
     * nothing.
     */
    int isXuan = 1;
    /**
     * Stays null until a detail request returns code "00"; onClick ignores every view except the
     * code button while it is null, so the field writes below can assume it exists.
     */
    AuthenticationBean renZhengBean = null;
    /**
     * Replaced by the launch extra in initArgs; initView compares it with "INDIVIDUAL" to pick the
     * label text, the endpoint and whether the bank layout shows.
     */
    String index = "INDIVIDUAL";
    /**
     * A three-level tree (item, children, grandchildren) that the area picker callback indexes
     * into; it stays an empty list until the background parse in initView replaces it, and only
     * the non-INDIVIDUAL path fills it.
     */
    List<diquBean> diquList = new ArrayList<>();
    /**
     * Never changes from 4 in this class; it is passed to the upload helper, and the compress and
     * upload callbacks only store results when it equals 4.
     */
    int ImgType = 4;

    /**
     * Static launcher; the index string travels as the "index" extra that initArgs reads back.
     */
    public static void show(Context context, String index) {
        Intent intent = new Intent();
        intent.putExtra("index", index);
        intent.setClass(context, Authentication4Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Overwrites the field default with the extra, so whatever the caller passed to show
        // decides the branch taken in initView.
        index = bundle.getString("index");

        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //标题栏高度设置
        Window window = getWindow();
        // Clearing the translucent flags and asking for a fullscreen, stable layout with a light
        // status bar lets the window draw a white status bar with dark icons; the mLnMineTop
        // spacer below is then sized to the status-bar height so content starts beneath it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        // Only the exact string "INDIVIDUAL" takes the individual path: it hides layYinhang and
        // loads individual details. Any other value shows the bank layout, loads company details
        // and parses the region data.
        if (index.equals("INDIVIDUAL")) {
            viewBinding.tvRb1.setText("同名结算");
            getGetiDetails();
            viewBinding.layYinhang.setVisibility(View.GONE);
        } else {
            viewBinding.tvRb1.setText("对私人结算");
            viewBinding.layYinhang.setVisibility(View.VISIBLE);
            getXiaoWeiDetails();
            // The region JSON is parsed on a plain thread and the result is assigned to diquList
            // when it is done; opening the area picker before that finishes hands it the empty
            // list.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<diquBean>>() {
                    }.getType();
                    diquList = gson.fromJson(FileUtil.DiQudata(mContext), listType);
                }
            }).start();
        }


    }

    @Override
    protected void initData() {
        super.initData();

    }

    @OnClick({R.id.tv_shangyibu, R.id.tv_xiayibu, R.id.lay_caogao, R.id.rb_1, R.id.rb_2,
            R.id.tv_rb1, R.id.tv_rb2, R.id.tv_kaihuzhihang, R.id.tv_kaihuhang, R.id.tv_kaihudiqu,
            R.id.tv_yanzhengma, R.id.im_yinhangka, R.id.tv_ka_tip})
    @Optional
    public void onClick(View view) {
        // Guard so no case below dereferences a null bean; the code button is exempt because it
        // only reads the phone field.
        if (renZhengBean == null && view.getId() != R.id.tv_yanzhengma) {
            return;
        }
        switch (view.getId()) {
            // Goes back by opening Authentication3Activity with the bean's subject type and
            // finishing this screen, so nothing typed here is saved.
            case R.id.tv_shangyibu:
                Authentication3Activity.show(mContext, renZhengBean.getSubjectType());
                finish();
                break;
            case R.id.tv_yanzhengma:
                // Only emptiness is checked before requesting a code; the phone format is left to
                // the server.
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                // The loading dialog shown here is hidden by each of getCode's observer callbacks.
                showLoading();
                getCode();
                break;
            case R.id.rb_1:
            case R.id.tv_rb1:
                // Switching to option 1 happens only from option 2; it shows layGong again and
                // sets settle type "1" on the bean right away.
                if (isXuan == 2) {
                    isXuan = 1;
                    viewBinding.rb1.setChecked(true);
                    viewBinding.rb2.setChecked(false);
                    viewBinding.tvKaTitle.setText("同名账户信息-对公账号");
                    viewBinding.layGong.setVisibility(View.VISIBLE);
                    renZhengBean.getBankAccountInfo().setSettleType("1");
                }
                break;
            case R.id.rb_2:
            case R.id.tv_rb2:
                if (isXuan == 1) {
                    // Option 2 hides the layGong section and records settle type "3" immediately,
                    // so later saves keep "3" unless the user switches back.
                    viewBinding.tvKaTitle.setText("同名账户信息-法人账号");
                    viewBinding.layGong.setVisibility(View.GONE);
                    isXuan = 2;
                    viewBinding.rb1.setChecked(false);
                    viewBinding.rb2.setChecked(true);

                    renZhengBean.getBankAccountInfo().setSettleType("3");
                }

                break;
            case R.id.tv_kaihuhang:
                // Request 110 opens the bank list with type "1"; onActivityResult writes the
                // chosen name and id into the bank-account info as bank name and code.
                Intent intent2 = new Intent(this, BankListActivity.class);
                intent2.putExtra("type", "1");
                startActivityForResult(intent2, 110);
                break;
            case R.id.tv_kaihuzhihang:
                // The branch list needs a bank and an area first, because the bank code, bank name
                // and city id set by those steps are passed along as extras; the result returns
                // under request 120.
                if (viewBinding.tvKaihuhang.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "请先选择开户行");
                    return;
                } else if (viewBinding.tvKaihudiqu.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "请输入开户地区");
                    return;
                }
                Intent intent3 = new Intent(this, BankListActivity.class);
                intent3.putExtra("type", "2");
                intent3.putExtra("code", renZhengBean.getMchBankAccountInfo().getBankCode());
                intent3.putExtra("name", renZhengBean.getMchBankAccountInfo().getBankName());
                intent3.putExtra("cityCode", renZhengBean.getMchBankAccountInfo().getBankCityId());
                startActivityForResult(intent3, 120);

                break;

            case R.id.tv_kaihudiqu:
                // The picker returns one index per level. The three names are joined with "-" for
                // display, and the city code comes from the second level with "00" appended, so a
                // second-level code "4401" is stored as "440100".
                new AreaPicker(viewBinding.tvKaihudiqu, diquList, new AreaPicker.CallBack() {
                    @Override
                    public void select(int index1, int index2, int index3) {
                        String name1 = diquList.get(index1).getName();
                        String name2 = diquList.get(index1).getChildren().get(index2).getName();
                        String name3 = diquList.get(index1).getChildren().get(index2).getChildren().get(index3).getName();
                       String cityCode = diquList.get(index1).getChildren().get(index2).getCode();
                        renZhengBean.getMchBankAccountInfo().setBankCityId(cityCode+"00");
                        renZhengBean.getMchBankAccountInfo().setBankCityName(name1 + "-" + name2 + "-" + name3);
                        viewBinding.tvKaihudiqu.setText(name1 + "-" + name2 + "-" + name3);
                    }
                });
                break;
            case R.id.lay_caogao:

                // Draft save. Settle type is reset to "1" only when option 1 is selected; option 2
                // already wrote "3" when it was chosen.
                if (isXuan == 1) {
                    renZhengBean.getBankAccountInfo().setSettleType("1");
                }
                // Account type, city id and picture id are copied from the merchant bank info,
                // while name, account number, bank, branch and phone are read from the views as
                // they are now.
                renZhengBean.getBankAccountInfo().setBankAccountType(renZhengBean.getMchBankAccountInfo().getBankAccountType());
                renZhengBean.getBankAccountInfo().setAccountName(viewBinding.tvJiesuanZhanghuMing.getText().toString());
                renZhengBean.getBankAccountInfo().setBankAccount(viewBinding.tvJiesuanZhanghao.getText().toString());
                renZhengBean.getBankAccountInfo().setBankName(viewBinding.tvKaihuhang.getText().toString());
                renZhengBean.getBankAccountInfo().setBankCityId(renZhengBean.getMchBankAccountInfo().getBankCityId());
                renZhengBean.getBankAccountInfo().setBankBranchName(viewBinding.tvKaihuzhihang.getText().toString());
                renZhengBean.getBankAccountInfo().setBankPhoneNo(viewBinding.edPhone.getText().toString());
                renZhengBean.getBankAccountInfo().setBankAccountPicId(renZhengBean.getMchBankAccountInfo().getBankAccountPicId());


                // The identity document number, both copies and the validity period are copied
                // from the identity section, so the settlement account carries the same ID data
                // entered on earlier steps.
                renZhengBean.getBankAccountInfo().setIdDocNumber(renZhengBean.getIdentityInfo().getIdDocNumber());
                renZhengBean.getBankAccountInfo().setIdDocCopy(renZhengBean.getIdentityInfo().getIdDocCopy());
                renZhengBean.getBankAccountInfo().setIdDocNational(renZhengBean.getIdentityInfo().getIdDocNational());

                renZhengBean.getBankAccountInfo().setDocPeriodBegin(renZhengBean.getIdentityInfo().getDocPeriodBegin());
                renZhengBean.getBankAccountInfo().setDocPeriodEnd(renZhengBean.getIdentityInfo().getDocPeriodEnd());

                // The settlement account-name view doubles as the contact name, and the phone
                // field fills both the bank phone and the contact phone.
                renZhengBean.getContactInfo().setContactName(viewBinding.tvJiesuanZhanghuMing.getText().toString());
                renZhengBean.getContactInfo().setContactPhone(viewBinding.edPhone.getText().toString());
                renZhengBean.getContactInfo().setContactEmail(viewBinding.edYouxiang.getText().toString());

                // Publishes the same bean instance through the global AppConfig field, so later
                // changes to renZhengBean are visible there as well.
                AppConfig.AuthenticationRealNameBean = renZhengBean;

                // The endpoint is chosen from the bean's own subject type, not from index; true
                // marks a draft, so a successful save stops after the "保存成功" tip.
                if (renZhengBean.getSubjectType().equals("INDIVIDUAL")) {
                    getiWangwancheng(true);
                } else {
                    xiaoweiWangwancheng(true);
                }
                break;
            case R.id.tv_xiayibu:
                // Checks run in order (phone, code, email present, email matching
                // Patterns.EMAIL_ADDRESS), and the first failure shows its toast and returns
                // before anything is written to the bean.
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                if (viewBinding.edYanzhengma.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.edYouxiang.getText().toString())) {
                    ToastUtil.showToast(mContext, "请输入邮箱");
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(viewBinding.edYouxiang.getText().toString()).matches()) {
                    ToastUtil.showToast(mContext, "请输入有效邮箱");
                    return;
                }

                // Same copy as the draft path except that settle type is not reset here; it keeps
                // the value set by the radios or loaded from the server.
                renZhengBean.getBankAccountInfo().setBankAccountType(renZhengBean.getMchBankAccountInfo().getBankAccountType());
                renZhengBean.getBankAccountInfo().setAccountName(viewBinding.tvJiesuanZhanghuMing.getText().toString());
                renZhengBean.getBankAccountInfo().setBankAccount(viewBinding.tvJiesuanZhanghao.getText().toString());
                renZhengBean.getBankAccountInfo().setBankName(viewBinding.tvKaihuhang.getText().toString());
                renZhengBean.getBankAccountInfo().setBankCityId(renZhengBean.getMchBankAccountInfo().getBankCityId());
                renZhengBean.getBankAccountInfo().setBankBranchName(viewBinding.tvKaihuzhihang.getText().toString());
                renZhengBean.getBankAccountInfo().setBankPhoneNo(viewBinding.edPhone.getText().toString());
                renZhengBean.getBankAccountInfo().setBankAccountPicId(renZhengBean.getMchBankAccountInfo().getBankAccountPicId());


                renZhengBean.getBankAccountInfo().setIdDocNumber(renZhengBean.getIdentityInfo().getIdDocNumber());
                renZhengBean.getBankAccountInfo().setIdDocCopy(renZhengBean.getIdentityInfo().getIdDocCopy());
                renZhengBean.getBankAccountInfo().setIdDocNational(renZhengBean.getIdentityInfo().getIdDocNational());

                renZhengBean.getBankAccountInfo().setDocPeriodBegin(renZhengBean.getIdentityInfo().getDocPeriodBegin());
                renZhengBean.getBankAccountInfo().setDocPeriodEnd(renZhengBean.getIdentityInfo().getDocPeriodEnd());

                renZhengBean.getContactInfo().setContactName(viewBinding.tvJiesuanZhanghuMing.getText().toString());
                renZhengBean.getContactInfo().setContactPhone(viewBinding.edPhone.getText().toString());
                renZhengBean.getContactInfo().setContactEmail(viewBinding.edYouxiang.getText().toString());

                AppConfig.AuthenticationRealNameBean = renZhengBean;
                // false means a successful save goes straight on to the matching submit request.
                if (renZhengBean.getSubjectType().equals("INDIVIDUAL")) {
                    getiWangwancheng(false);
                } else {
                    xiaoweiWangwancheng(false);

                }

                break;

            case R.id.tv_ka_tip:
            // The hint text and the card image both start the photo flow.
            case R.id.im_yinhangka:
                paizhao();
                break;

        }
    }

    /**
     * Sends the phone as a JSON body; on code "00" it starts the resend countdown, otherwise it
     * shows the server message. A network error only closes the loading dialog.
     */
    private void getCode() {

        JSONObject params = new JSONObject();
        try {
            params.put("phone", viewBinding.edPhone.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getLKYRequest()
                .postCarCode(NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<String> s) {
                        hideDialogLoading();
                        if (s.getCode().equals("00")) {
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            // Calling start on the existing timer restarts the countdown from the
                            // full 60000 ms at 1000 ms steps.
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60000, 1000);
                            }
                            mTimeCount.start();

                        } else {
                            Toast.makeText(mContext, s.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Stops pending ticks before the activity and its binding are torn down.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Disables the code button while counting and re-enables it with "重新发送" when finished; the
     * button stays enabled until the first tick arrives.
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
        public void onTick(long l) {
            viewBinding.tvYanzhengma.setEnabled(false);
            // Integer division turns milliseconds into whole seconds, so a tick at 59500 ms shows
            // 59.
            viewBinding.tvYanzhengma.setText("(" + l / 1000 + ")秒后重发");
        }
    }


    //个体：保存资料，非草稿时继续提交申请
    public void getiWangwancheng(boolean iscaogao) {
        // The bean is turned into JSON with Gson and then parsed into a JSONObject for
        // toRequestBody; if that parse throws, jsonpar is passed on as null.
        String jsonstr = new Gson().toJson(renZhengBean);
        JSONObject jsonpar = null;
        try {
            jsonpar = new JSONObject(jsonstr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        // Saves through postTemp with the token; the observer decides between a draft tip and
        // chaining to setgetiFaqi.
        NetWorkManager.getLKYRequest()
                .postTemp(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonpar))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean s) {
                        // Only code "00" counts as success; on success the non-draft path calls
                        // setgetiFaqi, which opens its own loading dialog before this
                        // hideDialogLoading call runs.
                        if (s.getCode().equals("00")) {
                            if (iscaogao) {
                                ToolUtil.showTip(mContext, "保存成功");
                            } else {
                                setgetiFaqi();
                            }

                        } else {
                            ToolUtil.showTip(mContext, s.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures show a generic save-failed tip; server-side failures
                        // come through onNext with the server message instead.
                        ToolUtil.showTip(mContext, "网络异常，保存失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    //小微：保存资料，非草稿时继续提交申请
    public void xiaoweiWangwancheng(boolean iscaogao) {

        String jsonstr = new Gson().toJson(renZhengBean);

        JSONObject jsonpar = null;
        try {
            jsonpar = new JSONObject(jsonstr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getLKYRequest()
                .postMerchant(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonpar))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean s) {
                        if (s.getCode().equals("00")) {
                            if (iscaogao) {
                                ToolUtil.showTip(mContext, "保存成功");
                            } else {
                                setxiaoweiFaqi();
                            }

                        } else {
                            ToolUtil.showTip(mContext, s.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToolUtil.showTip(mContext, "网络异常，保存失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    //个体提交申请
    public void setgetiFaqi() {

        String jsonstr = new Gson().toJson(renZhengBean);
        JSONObject jsonpar = null;
        try {
            jsonpar = new JSONObject(jsonstr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getLKYRequest()
                .postIndividual(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonpar))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean s) {
                        if (s.getCode().equals("00")) {
                            Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(mContext, s.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });


    }

    //小微提交申请
    public void setxiaoweiFaqi() {

        String jsonstr = new Gson().toJson(renZhengBean);
        JSONObject jsonpar = null;
        try {
            jsonpar = new JSONObject(jsonstr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        NetWorkManager.getLKYRequest()
                .postCompany(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(jsonpar))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean s) {
                        if (s.getCode().equals("00")) {
                            Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(mContext, s.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });


    }

    /**
     * Posts an empty JSON body with the token; on "00" the returned record becomes renZhengBean
     * and caogao fills the form, which also lifts the click guard.
     */
    public void getGetiDetails() {
        JSONObject params = new JSONObject();
        showLoading();
        NetWorkManager.getLKYRequest()
                .postIndividualDetails(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AuthenticationBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<AuthenticationBean> s) {
                        if (s.getCode().equals("00")) {
                            renZhengBean = s.getData();
                            caogao();
                        } else {

                            ToolUtil.showTip(mContext, s.getMessage());
                        }

                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Same as getGetiDetails but reads from postCompanyDetails.
     */
    public void getXiaoWeiDetails() {
        JSONObject params = new JSONObject();
        showLoading();
        NetWorkManager.getLKYRequest()
                .postCompanyDetails(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AuthenticationBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<AuthenticationBean> s) {
                        if (s.getCode().equals("00")) {
                            renZhengBean = s.getData();
                            caogao();
                        } else {

                            ToolUtil.showTip(mContext, s.getMessage());
                        }

                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Fills the form from the loaded bean, turning null phone and email into "". Account type "B"
     * shows layGong with the merchant name and all bank fields, "C" hides it and shows the
     * identity name and account number only, and any other value leaves those views unchanged.
     * isXuan is not updated here.
     */
    public void caogao() {
        viewBinding.edPhone.setText(renZhengBean.getContactInfo().getContactPhone() == null ? "" : renZhengBean.getContactInfo().getContactPhone());
        viewBinding.edYouxiang.setText(renZhengBean.getContactInfo().getContactEmail() == null ? "" : renZhengBean.getContactInfo().getContactEmail());
        if (renZhengBean.getMchBankAccountInfo().getBankAccountType() != null && renZhengBean.getMchBankAccountInfo().getBankAccountType().equals("B")) {
            viewBinding.tvKaTitle.setText("同名账户信息-对公账号");
            viewBinding.layGong.setVisibility(View.VISIBLE);
            viewBinding.tvJiesuanZhanghuMing.setText(renZhengBean.getBusinessLicenseInfo().getMerchantName());
            viewBinding.tvJiesuanZhanghao.setText(renZhengBean.getMchBankAccountInfo().getBankAccount());
            viewBinding.tvKaihuzhihang.setText(renZhengBean.getMchBankAccountInfo().getBankBranchName());
            viewBinding.tvKaihuhang.setText(renZhengBean.getMchBankAccountInfo().getBankName());
            viewBinding.tvKaihudiqu.setText(renZhengBean.getMchBankAccountInfo().getBankCityName());
        } else if (renZhengBean.getMchBankAccountInfo().getBankAccountType() != null && renZhengBean.getMchBankAccountInfo().getBankAccountType().equals("C")) {
            viewBinding.tvKaTitle.setText("同名账户信息-法人账号");
            viewBinding.layGong.setVisibility(View.GONE);
            viewBinding.tvJiesuanZhanghuMing.setText(renZhengBean.getIdentityInfo().getIdDocName());
            viewBinding.tvJiesuanZhanghao.setText(renZhengBean.getMchBankAccountInfo().getBankAccount());

        }

        // TextUtils.isEmpty covers both null and "", so the preview request runs only when a file
        // id was saved.
        if (!TextUtils.isEmpty(renZhengBean.getMchBankAccountInfo().getBankAccountFileId())) {
            getFileImg(renZhengBean.getMchBankAccountInfo().getBankAccountFileId(), viewBinding.imYinhangka);
        }

    }

    /**
     * Asks XXPermissions for the camera and media/storage permissions through
     * PermissionInterceptor; only a full grant opens PhotoUtils for one cropped image, with its
     * result arriving under request 200.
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
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is treated as failure: a toast is shown and the picker
                        // is not opened.
                        if (!all) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Intent intent2 = new Intent(mContext, PhotoUtils.class);
                            intent2.putExtra("type", "2");
                            intent2.putExtra("num", "1");
                            intent2.putExtra("Cropping", true);
                            startActivityForResult(intent2, 200);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the system will no longer show the prompt, so the
                        // message tells the user to grant the permission by hand.
                        if (never) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    /**
     * Results are dispatched by request code alone; resultCode is only logged, and a null data
     * intent leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:" + "-1");
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);

        switch (requestCode) {

            // Branch pick from request 120: the returned name is shown and stored as the branch
            // name, and the id becomes the branch code.
            case 120:
                if (data != null) {
                    if (data.getStringExtra("id") != null) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        viewBinding.tvKaihuzhihang.setText(name);
                        renZhengBean.getMchBankAccountInfo().setBankBranchName(name);
                        renZhengBean.getMchBankAccountInfo().setBankBranchCode(id);
                    }
                }

                break;
            // Bank pick from request 110: name and id become the bank name and bank code; a
            // missing "id" extra skips the update.
            case 110:
                if (data != null) {
                    if (data.getStringExtra("id") != null) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        viewBinding.tvKaihuhang.setText(name);
                        renZhengBean.getMchBankAccountInfo().setBankName(name);
                        renZhengBean.getMchBankAccountInfo().setBankCode(id);
                    }
                }

                break;

            case 200:

                if (data != null) {
                    // The picker returns paths joined by commas and only the first is used, so
                    // "/a.jpg,/b.jpg" uploads "/a.jpg"; file keeps the original as the fallback
                    // when compression fails.
                    String str = data.getStringExtra("path");
                    String[] strar = str.split(",");
                    File file = new File(strar[0]);
                    Luban.with(mContext)
                            //设置源文件
                            .load(strar[0])
                            .ignoreBy(10000)
                            .ignoreBy(3)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用
                                    Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                                    // With ImgType 4 the compressed image is previewed in the card
                                    // view before upload; the upload itself runs either way.
                                    if (ImgType == 4) {
                                        viewBinding.imYinhangka.setImageURI(Uri.fromFile(file));
                                    }
                                    postWenJian(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.e("zq", "压缩失败,原图上传");
                                    // If compression fails, the original file captured above is
                                    // uploaded instead.
                                    postWenJian(file);
                                }
                            }).launch();
                }


                break;


        }
    }


    /**
     * Uploads one image as a multipart part named "file" through UplodPhoto, tagged with ImgType;
     * on success the response fields are written into the bean.
     */
    private void postWenJian(File file) {
        List<File> imgfile = new ArrayList<>();
        imgfile.add(file);
        showLoading();
        UplodPhoto Photoclass = new UplodPhoto(this);

        List<MultipartBody.Part> parts = new ArrayList<>();
        // The MIME subtype comes from the text after the last dot: "/x/card.jpg" gives ".jpg",
        // then "jpg", then "image/jpg".
        String fileType = file.getPath().substring(file.getPath().lastIndexOf("."));
        if (fileType.contains(".")) {
            fileType = fileType.replace(".", "");
        }
        parts.add(NetWorkManager.prepareFilePart("file", file, "image/" + fileType));

        Photoclass.SetImg1(imgfile, parts, ImgType, new UplodPhoto.Photoback() {

            @Override
            public void suss(BaseBean<ImgBean> bean) {
                // Only code "00" together with ImgType 4 stores anything; other codes show "上传失败"
                // and leave the bean unchanged.
                if (bean.getCode().equals("00")) {
                    if (ImgType == 4) {
                        // The response's bank name and debit-card type fill the merchant bank name
                        // and bank code, and the card number and bank name are shown with null
                        // turned into "", so a later save sends those view values.
                        renZhengBean.getMchBankAccountInfo().setBankName(bean.getData().getBankName());
                        renZhengBean.getMchBankAccountInfo().setBankAccountFileId(bean.getData().getFileId());
                        renZhengBean.getMchBankAccountInfo().setBankAccountFileName(bean.getData().getFileName());
                        renZhengBean.getMchBankAccountInfo().setBankCode(bean.getData().getDebitCardType());
                        viewBinding.tvJiesuanZhanghao.setText(bean.getData().getDebitCardNumber() == null ? "" : bean.getData().getDebitCardNumber());
                        viewBinding.tvKaihuhang.setText(bean.getData().getBankName() == null ? "" : bean.getData().getBankName());


                        // The same file id, name and picture are written to both the merchant bank
                        // info and the settlement bank info, so both sections point at one upload.
                        renZhengBean.getMchBankAccountInfo().setBankAccountPicId(bean.getData().getFileId());
                        renZhengBean.getMchBankAccountInfo().setBankAccountPicName(bean.getData().getFileName());
                        renZhengBean.getMchBankAccountInfo().setBankAccountPic(bean.getData().getBankAccountPic());

                        renZhengBean.getBankAccountInfo().setBankAccountPic(bean.getData().getBankAccountPic());
                        renZhengBean.getBankAccountInfo().setBankAccountPicId(bean.getData().getFileId());
                        renZhengBean.getBankAccountInfo().setBankAccountPicName(bean.getData().getFileName());

                    }
                } else {
                    ToolUtil.showTip(mContext, "上传失败");
                }

                hideDialogLoading();
            }

            @Override
            public void duotu(BaseBean<ArrayList<ImgBean>> bean) {

                hideDialogLoading();
            }

            @Override
            public void err(String str) {
                // Errors from the upload helper are shown as they are and close the loading
                // dialog.
                ToolUtil.showTip(mContext, str);
                hideDialogLoading();
            }

        });
    }


    //获取预览图片
    public void getFileImg(String fileID, ImageView imView) {
        showLoading();
        // Retrofit checks its built-in converters first, so the Call<ResponseBody> used here gets
        // the raw body; the added factory, which reads a body as a string, applies only to other
        // return types of Request.
        Retrofit restServiece = new Retrofit.Builder().baseUrl(AppConfig.BASE_URL2)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit
                    ) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }
                }).build();

        Request service = restServiece.create(Request.class);

        // enqueue is already asynchronous; Retrofit on Android runs the callbacks on the main
        // thread, which is what allows setImageBitmap inside onResponse.
        new Thread(new Runnable() {
            @Override
            public void run() {
                service.getImgFile(NetWorkManager.getLKYToken(), fileID)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // An empty body ends the callback without changing the image.
                                if (response.body() == null) {
                                    return;
                                }
                                // The raw byte stream is decoded into a Bitmap by FileUtil and set
                                // on the view passed in, which is the card image in caogao's call.
                                InputStream is = response.body().byteStream();
                                Bitmap bitmap = FileUtil.convertInputStreamToBitmap(is);
                                imView.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // Failure only closes the loading dialog and leaves the current
                                // image in place.
                                hideDialogLoading();
                            }

                        });
            }
        }).start();


    }

}
