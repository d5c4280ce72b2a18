/*
 * Student profile tab. initView bolds one label and hides the header's back arrow. onResume
 * refreshes the avatar and nickname from AccountInfo, and initData fills the version label. Taps
 * on the fourteen ids in the @OnClick list arrive through MineFragment_ViewBinding and are
 * dispatched by view id in onClick, mostly to another screen's static show(mContext). Besides
 * navigation, onClick clears the local cache after a dialog callback and announces logout over the
 * default EventBus for another subscriber to act on.
 */
package com.zalnerio.studycar.student.fragment;

import android.view.View;

import butterknife.OnClick;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentMineStudentBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.mine.ContactActivity;
import com.zalnerio.studycar.home.mine.LogOffActivity;
import com.zalnerio.studycar.home.mine.PrivacyManageActivity;
import com.zalnerio.studycar.student.activity.CourseListActivity;
import com.zalnerio.studycar.student.activity.ReservationListActivity;
import com.zalnerio.studycar.student.activity.StudentSettingActivity;
import com.zalnerio.studycar.student.activity.TrainCatListActivity;
import com.zalnerio.studycar.student.activity.TuitionManageActivity;
import com.zalnerio.studycar.student.activity.WebH5Activity;
import com.zalnerio.studycar.util.FileCutUtils;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

public class MineFragment extends BaseFragment<FragmentMineStudentBinding> {
    @Override
    protected void initView() {
        super.initView();
        // setFakeBoldText makes the existing paint draw bold, so the label looks bold without a
        // bold typeface.
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.mIvtitleBack.setVisibility(View.GONE);
    }

    /**
     * Avatar and nickname are reloaded on every resume, so changes made on the settings screens
     * show when the user returns. Nothing is reloaded while AccountInfo.getUserInfoBean() is null;
     * otherwise its user is expected to be non-null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AccountInfo.getUserInfoBean() == null) {
            return;
        }
        ToolUtil.setImg(mContext, viewBinding.imTouxiang,
                AccountInfo.getUserInfoBean().getUser().getHeadimgurl(), 1);
        viewBinding.tvJiaxiaoName.setText(AccountInfo.getUserInfoBean().getUser().getNickName());
    }

    @Override
    protected void initData() {
        super.initData();
        // The version label is a fixed string; it is not read from the installed package.
        viewBinding.tvCode.setText("v1.0.0");
    }

    @OnClick({R.id.lay_gerenxinxi, R.id.lay_lianxiwomen, R.id.im_guanli, R.id.lay_yinsiguanli,
            R.id.lay_huancun, R.id.rl_tuichu, R.id.tv_vip_img1, R.id.lay_zhuxiao, R.id.lay_h5,
            R.id.lay_yuyue, R.id.im_jindu, R.id.lay_jilu, R.id.lay_guiji, R.id.tv_bangding})
    public void onClick(View view) {
        // Dispatches on the tapped view's id; the binding class is the caller shown, and its
        // listener has already debounced the tap.
        switch (view.getId()) {
            case R.id.lay_gerenxinxi://设置
                StudentSettingActivity.show(mContext);
                break;
            case R.id.im_guanli:
                TuitionManageActivity.show(mContext);
                break;
            case R.id.lay_lianxiwomen://联系我们
                ContactActivity.show(mContext);
                break;
            case R.id.lay_yuyue://约车
                ReservationListActivity.show(mContext);
                break;
            case R.id.lay_jilu://里程记录
                TrainCatListActivity.show(mContext);
                break;
            case R.id.lay_yinsiguanli://隐私设置
                PrivacyManageActivity.show(mContext);
                break;
            case R.id.lay_huancun:
                // Deletion runs only in the dialog's no-argument onClick callback, so nothing is
                // removed until the dialog invokes that callback.
                showDialog("提示", "清理缓存后会删除学车技巧视频文件，是否清理缓存文件", "", "text", new BaseActivity.onDialogClick() {
                    @Override
                    public void onClick() {
                        // delAllFile returns a message, which is shown to the user as is rather
                        // than being checked for success.
                        String s = FileUtil.delAllFile(AppConfig.LocalUrl);
                        ToolUtil.showTip(mContext, s);
                        // The folder is measured again after deleting, so the label shows whatever
                        // is left under AppConfig.LocalUrl, for example a zero size when every
                        // file was removed.
                        String filesize = FileCutUtils.humanReadableByteCount(FileCutUtils.getFolderSize(AppConfig.LocalUrl), true);
                        viewBinding.tvHuancun.setText(filesize);
                    }

                    @Override
                    public void onClick(String string) {

                    }
                });
                break;
            case R.id.lay_h5:
                WebH5Activity.show(mContext);
                break;
            case R.id.rl_tuichu://退出登录
                // This only posts ExitLogin on the default EventBus. Clearing the session and
                // leaving this screen are left to whatever subscriber handles that event.
                EventBus.getDefault().post(new MyEventBus(AppConfig.ExitLogin));
                break;
            case R.id.tv_vip_img1://往期课程
                // The course list opens only once AccountInfo holds user info; otherwise a tip is
                // shown instead.
                if (AccountInfo.getUserInfoBean() == null) {
                    ToolUtil.showTip(mContext, "请绑定驾校");
                } else {
                    CourseListActivity.show(mContext);
                }
                break;
            case R.id.lay_zhuxiao://注销账号
                LogOffActivity.show(mContext);
                break;

        }
    }
}
