/*
 * Student profile screen that shows nickname, avatar and sex, with rows that open editors for
 * avatar, nickname, sex and identity verification. Clicks are routed by id through onClick, and
 * the sex row builds a two-option list with the current value preselected and hands it to
 * DialogActivity. onResume refetches user info every time the screen comes back to the front, so
 * changes made while another screen was open are picked up on return. It also posts a MyEventBus
 * event so other subscribers can react.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityStudentSettingBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.home.mine.DialogActivity;
import com.zalnerio.studycar.home.mine.HeadActivity;
import com.zalnerio.studycar.home.mine.ModifyNameActivity;
import com.zalnerio.studycar.lky.AuthenticationActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StudentSettingActivity extends BaseActivity<ActivityStudentSettingBinding> {


    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StudentSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Takes no extras, so it only defers to the base class.
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("个人中心");
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Content is laid out fullscreen under a white status bar, so this spacer reserves the
        // bar's height above the title.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }

    @Optional
    @OnClick({
            R.id.lay_touxiang,
            R.id.lay_nicheng,
            R.id.lay_shimingrenzheng,
            R.id.lay_shoujihao,
            R.id.lay_xingbie,
            R.id.lay_shezhi
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_touxiang:
                HeadActivity.show(mContext);
                break;
            case R.id.lay_nicheng:
                ModifyNameActivity.show(mContext);
                break;
            case R.id.lay_xingbie:
                // Option ids match the sex codes read in onResume: "1" is 男 and "2" is 女.
                List<SelectBean> list = new ArrayList<>();
                SelectBean bean = new SelectBean();
                bean.setId("1");
                bean.setTitle("男");
                SelectBean bean1 = new SelectBean();
                bean1.setId("2");
                bean1.setTitle("女");
                // Preselects 男 only when the label reads exactly 男. Anything else, including a
                // blank label before user info arrives, preselects 女.
                if (viewBinding.tvXingbie.getText().equals("男")) {
                    bean.setSel(true);
                } else {
                    bean1.setSel(true);
                }
                list.add(bean);
                list.add(bean1);
                DialogActivity.show(mContext, list, "性别", "1");
                break;
            case R.id.lay_shimingrenzheng:
                AuthenticationActivity.show(mContext);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from any screen opened here
        // reloads the profile.
        new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                try {
                    Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean() + "===");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posts a MyEventBus tagged "xinxi" on the default bus so subscribers elsewhere
                // can respond to the refreshed data.
                EventBus.getDefault().post(new MyEventBus("xinxi"));
                // Displayed values are read from AccountInfo's stored user info rather than from
                // the callback argument.
                viewBinding.tvNicheng.setText(ToolUtil.getCoachName());
                ToolUtil.setImg(mContext, viewBinding.imTouxiang, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
                // A null sex, or a code other than "1" or "2", leaves the label as it was.
                if (AccountInfo.getUserInfoBean().getUser().getSex() != null) {
                    if (AccountInfo.getUserInfoBean().getUser().getSex().equals("1")) {
                        viewBinding.tvXingbie.setText("男");

                    } else if (AccountInfo.getUserInfoBean().getUser().getSex().equals("2")) {
                        viewBinding.tvXingbie.setText("女");
                    }
                }
            }

            @Override
            public void onError(String s) {
                // A failure only shows the error text; the displayed values stay as they were.
                ToastUtil.showToast(mContext, s);
            }
        });
    }
}
