/*
 * Home screen that bolds four titles, fills a video RecyclerView with three rows and sends taps on
 * eight ids through one onClick method. A tap either opens an activity, shows a tip, or posts a
 * MyEventBus message for another screen; PromotionFragment handles the vipkengcheng message by
 * moving to its second page. Rows in the video list open a player or a share popup through
 * SiteVideoHolder callbacks. LuKaoYiLogin runs a GetLKYUserInfo request between showLoading and
 * hideDialogLoading.
 */
package com.zalnerio.studycar.home.fragment;

import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.FragmentHomeBinding;
import com.zalnerio.studycar.dialog.PopupShareMenu;
import com.zalnerio.studycar.home.activity.IjkPlayActivity;
import com.zalnerio.studycar.home.activity.JokeActivity;
import com.zalnerio.studycar.home.activity.PosterListActivity;
import com.zalnerio.studycar.home.adapter.SiteVideoHolder;
import com.zalnerio.studycar.home.bean.GetLKYUserInfo;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.lky.LkyHomeActivity;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.util.ToastUtil;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private final static int REQUEST_CODE_SCAN = 0;
    private RecyclerAdapter<String> adapterVideo;

    /**
     * initData adds three empty strings here, which gives the video list three rows.
     */
    List<String> listVideo = new ArrayList<>();
    /**
     * Starts at "-1". Only taps on lay_saoma, lay_cheliang and lay_zhibo overwrite it, with "2",
     * "3" and "4".
     */
    String type = "-1";

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText3.getPaint().setFakeBoldText(true);
        viewBinding.tvText4.getPaint().setFakeBoldText(true);

        listVideo.add("");
        listVideo.add("");
        listVideo.add("");

        kaochangshipin();
    }

    @Optional
    @OnClick({R.id.lay_zhiling, R.id.lay_saoma, R.id.lay_cheliang, R.id.lay_zhibo,
    R.id.im_luokaoyi, R.id.im_vipkecheng, R.id.im_haibao, R.id.im_duanzi})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_saoma:
                type = "2";
                // If getLKYToken returns true, LkyHomeActivity opens at once; otherwise a Scan
                // event carrying "2" is posted for a subscriber to handle.
                if (AccountInfo.getLKYToken()) {
                    LkyHomeActivity.show(mContext);

                } else {
                    EventBus.getDefault().post(new MyEventBus(AppConfig.Scan, "2"));
                }

                break;
            case R.id.lay_cheliang:
                type = "3";
                // lay_cheliang, lay_zhibo and lay_zhiling only show a tip, though the first two
                // still record their type.
                ToolUtil.showTip(mContext, "待开发");
                break;
            case R.id.lay_zhibo:
                type = "4";
                ToolUtil.showTip(mContext, "待开发");
                break;
            case R.id.lay_zhiling:
                ToolUtil.showTip(mContext, "待开发");
                break;
            case R.id.im_luokaoyi:
                LkyHomeActivity.show(mContext);
                break;
            case R.id.im_vipkecheng:
                // Posted with a single value. PromotionFragment matches this key and moves its
                // pager to page 1.
                EventBus.getDefault().post(new MyEventBus("vipkengcheng"));
                break;
            case R.id.im_haibao:
                PosterListActivity.show(mContext);
                break;
            case R.id.im_duanzi:
                JokeActivity.show(mContext);
                break;
        }
    }


    public void kaochangshipin() {
        viewBinding.rvRecyclerview1.setAdapter(adapterVideo = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                // onClick1 opens the player, onClick3 opens a share popup anchored to the list,
                // and onClick2 does nothing. None of them uses the row position po.
                return new SiteVideoHolder(root, new SiteVideoHolder.CallBack() {
                    @Override
                    public void onClick2(int po) {
                    }

                    @Override
                    public void onClick1(int po) {
                        IjkPlayActivity.show(mContext);
                    }

                    @Override
                    public void onClick3(int po) {
                        new XPopup.Builder(mContext)
                                .hasShadowBg(true)
                                .isViewMode(true)
                                .isClickThrough(true)
                                .atView(viewBinding.rvRecyclerview1)
                                .asCustom(new PopupShareMenu(mContext, "",
                                        new PopupShareMenu.ItemOnClickListener() {

                                            @Override
                                            public void isCheng(int i) {
                                            }
                                        }
                                ))
                                .show();
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String notice) {
                // All rows share one type, R.layout.item_kaipiao.
                return R.layout.item_kaipiao;
            }

        });
        adapterVideo.setDataList(listVideo);
    }
    
    /**
     * The loading dialog is shown before the request and hidden in both the success and error
     * callbacks, so either outcome closes it. On success LkyHomeActivity is opened first; on error
     * the message is shown as a toast.
     */
    private void LuKaoYiLogin(JSONObject jsonObject) {
        showLoading();
        GetLKYUserInfo getLKYUserInfo = new GetLKYUserInfo();
        getLKYUserInfo.GetLKYUserApi(jsonObject, new GetLKYUserInfo.UserBack() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                LkyHomeActivity.show(mContext);
                hideDialogLoading();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(mContext, error);
                hideDialogLoading();
            }
        });

    }

}
