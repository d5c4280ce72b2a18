/*
 * Sign-up tab. initView bolds four headings, and initData sets up a horizontal image list. Each
 * onResume with a stored token fetches user info; on success, layJieshao and layChangdi are shown
 * and layKong is hidden. Taps arrive from SignUpFragment_ViewBinding and, once ToolUtil.toisLogin
 * passes, open the matching screen or post StudentScan on the default EventBus.
 */
package com.zalnerio.studycar.student.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentSignupBinding;
import com.zalnerio.studycar.home.bean.GetUserInfo;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.home.bean.UserInfoBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.student.activity.CarListActivity;
import com.zalnerio.studycar.student.activity.CoachListActivity;
import com.zalnerio.studycar.student.activity.ComplaintActivity;
import com.zalnerio.studycar.student.activity.CourseListActivity;
import com.zalnerio.studycar.student.activity.PracticeActivity;
import com.zalnerio.studycar.student.activity.RuleActivity;
import com.zalnerio.studycar.student.adapter.ImgHolder;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SignUpFragment extends BaseFragment<FragmentSignupBinding> {
    /**
     * Kept as a field and set to horizontal in Adapter, so rvTime scrolls sideways.
     */
    LinearLayoutManager layoutManager;
    private RecyclerAdapter<SelectBean> adapterImg;
    /**
     * Backing list handed to adapterImg in Adapter; it is created empty with the fragment.
     */
    List<SelectBean> listImg = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText4.getPaint().setFakeBoldText(true);
        viewBinding.tvText5.getPaint().setFakeBoldText(true);

    }

    @Override
    protected void initData() {
        super.initData();
        Adapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null test comes first, so equals is never called on a null token. For example, a
        // null or "" token skips the request, while any other token fetches user info on every
        // resume.
        if (!(AccountInfo.getToken() == null) && !AccountInfo.getToken().equals("")) {
            getUserInfo();
        }
    }

    public void Adapter() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvTime.setLayoutManager(layoutManager);
        // Every item gets an ImgHolder, and R.layout.item_img is the single view type returned.
        adapterImg = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View view, int viewType) {
                return new ImgHolder(view, new ImgHolder.CallBack() {
                    @Override
                    public void onClick1(int i) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_img;
            }
        };
        viewBinding.rvTime.setAdapter(adapterImg);
        adapterImg.setDataList(listImg);
        viewBinding.empty.setView(viewBinding.rvTime);

    }

    @OnClick({R.id.lay_carlist, R.id.lay_monikaoshi, R.id.lay_jiaolianpaihang, R.id.im_jingjian,
            R.id.lay_xiangxueche, R.id.lay_jiaxiaotousu, R.id.lay_chaxuechejia, R.id.tv_bangding,
            R.id.lay_jiaxiaoxiangqing, R.id.lay_dituxueche})
    public void onClick(View view) {
        // When toisLogin returns false, the switch is skipped entirely, so every id in the
        // @OnClick list needs the login check to pass first.
        if (!ToolUtil.toisLogin(mContext)) {
        } else {
            switch (view.getId()) {
                case R.id.lay_carlist://车辆列表
                    CarListActivity.show(mContext);
                    break;
                case R.id.lay_jiaolianpaihang://教练排行
                    CoachListActivity.show(mContext, "1");
                    break;
                case R.id.lay_monikaoshi://模拟考试
                    // The "1" and "2" strings and the trailing 1 are passed to PracticeActivity as
                    // is. lay_monikaoshi and im_jingjian reach the same screen and differ only in
                    // that string.
                    PracticeActivity.show(mContext, "2", 1);
                    break;
                case R.id.im_jingjian://精简版
                    PracticeActivity.show(mContext, "1", 1);
                    break;
                case R.id.lay_xiangxueche://想学车
                    RuleActivity.show(mContext);
                    break;
                case R.id.lay_jiaxiaotousu:
                    ComplaintActivity.show(mContext);
                    break;
                case R.id.lay_chaxuechejia:
                    CourseListActivity.show(mContext);
                    break;
                case R.id.tv_bangding:
                    // This is the same event MyCoachFragment posts from its scan row, so either
                    // tap reaches whichever subscriber handles StudentScan.
                    EventBus.getDefault().post(new MyEventBus(AppConfig.StudentScan));
                    break;
            }
        }
    }

    /**
     * The response body is not read here. Success logs AccountInfo's current user info and
     * switches which sections are visible, and an error shows msg as a toast.
     */
    public void getUserInfo() {
        new GetUserInfo().getUserApi(new GetUserInfo.UserBack() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> data) {
                hideDialogLoading();
                // Any exception from the log or the view updates is printed and swallowed, so it
                // never escapes the callback.
                try {
                    Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean() + "===");

                    // Visibility changes only on success, so after an error the three layouts keep
                    // whatever state they had.
                    viewBinding.layJieshao.setVisibility(View.VISIBLE);
                    viewBinding.layChangdi.setVisibility(View.VISIBLE);
                    viewBinding.layKong.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mContext, msg);
            }
        });
    }
}
