/*
 * Lets the user edit their nickname and save it to the server. The field starts with
 * ToolUtil.getCoachName(), and the imQingchu button replaces it with RandomNickname.getName(). The
 * title bar's right-hand text acts as the save button. Saving sends the name and user id to the
 * modify-user endpoint, then fetches the user again through GetUserInfo, and the screen closes
 * only when both calls return code "00".
 */
package com.zalnerio.studycar.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityModifyNameBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.RandomNickname;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 修改昵称
 */

public class ModifyNameActivity extends BaseActivity<ActivityModifyNameBinding> {

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ModifyNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("昵称");
        // The right-hand title text doubles as the save button; its click handler is set in
        // initData.
        viewBinding.mTitle.mTvtitleRight.setText("保存");
        viewBinding.mTitle.mTvtitleRight.setTextColor(getResources().getColor(R.color.c85000000));
        // Pre-fills the field with the current name, so saving without edits sends that same name
        // again.
        String coachName = ToolUtil.getCoachName();
        viewBinding.edYanzhengma.setText(coachName);
    }

    @Override
    protected void initData() {
        super.initData();
        // Replaces whatever was typed with a random nickname; nothing is saved until the save text
        // is tapped.
        viewBinding.imQingchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.edYanzhengma.setText(RandomNickname.getName());
            }
        });
        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty field is rejected; text made of spaces passes and is sent
                // as it is.
                if (viewBinding.edYanzhengma.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "请输入昵称");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", viewBinding.edYanzhengma.getText().toString());
                    // userId comes from the user held in AccountInfo, so that user must be loaded
                    // when this runs.
                    jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                modifyUser(jsonObject);
            }
        });
    }

    /**
     * The modify call comes first, then a user refetch, and the refetch's own "00" decides whether
     * the screen closes.
     */
    private void modifyUser(JSONObject jsonObject) {
        showLoading();
        //发送网络请求，结果将通过订阅者的函数返回
        NetWorkManager.getRequest().postModifyUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                //制定network请求发生在IO线程
                .subscribeOn(Schedulers.io())
                //取消订阅在IO线程
                .unsubscribeOn(Schedulers.io())
                // 结果回调在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅，加入rx循环中
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // The refetch answers later through its callback, so hideDialogLoading
                            // below runs before it replies.
                            new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void onSuccess(BaseBean<UserInfoBean> baseBean) {
                                    if (baseBean.getCode().equals("00")) {
                                        ToolUtil.showTip(mContext, "保存成功");
                                        finish();
                                    } else {
                                        ToolUtil.showTip(mContext, baseBean.getMessage());
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    // A failed refetch only shows its message and leaves the
                                    // screen open, although the modify call has already returned
                                    // "00".
                                    ToastUtil.showToast(mContext, msg);
                                }
                            });
                        } else {
                            // Here the server message goes straight into a short Toast instead of
                            // ToolUtil.showTip.
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    // Network failures hide the dialog and tell the user the save failed.
                    @Override
                    public void onError(Throwable e) {
                        ToolUtil.showTip(mContext, "保存失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
