package com.zalnerio.studycar.newCoachWeb.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentMineBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.mine.SettingActivity;
import com.zalnerio.studycar.newCoachWeb.activity.InformationActivity;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

/**
 * Coach "mine" tab (fragment_mine): avatar, name and masked phone, with personal information,
 * settings and log-out, as on the student's page.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    protected void initView() {
        super.initView();
        // The home screen hides its own status-bar spacer on this tab, so the page keeps one.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,
                ((BaseActivity) mContext).getStatusBarHeight(mContext)));
        viewBinding.laySetting.setOnClickListener(v -> InformationActivity.show(mContext));
        viewBinding.laySettings.setOnClickListener(v -> SettingActivity.show(mContext));
        viewBinding.rlExc.setOnClickListener(v -> showDialog("温馨提示", "确定要退出账号？", "", "text",
                new BaseActivity.onDialogClick() {
                    @Override
                    public void onClick() {
                        EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
                    }

                    @Override
                    public void onClick(String inputContent) {

                    }
                }));
    }

    /** Reloaded on every resume, so changes made on the information screen show on return. */
    @Override
    public void onResume() {
        super.onResume();
        ToolUtil.setImg(mContext, viewBinding.imHeader, AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
        viewBinding.tvCoachName.setText(ToolUtil.getCoachName());
        String phone = AccountInfo.getUserInfoBean().getUser().getMobilePhone();
        if (phone != null && phone.length() == 11) {
            viewBinding.tvPhone.setText("(" + phone.substring(0, 3) + "****" + phone.substring(7, 11) + ")");
        }
    }
}
