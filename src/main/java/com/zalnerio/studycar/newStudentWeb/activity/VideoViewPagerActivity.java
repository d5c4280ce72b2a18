/*
 * Shows a vertically paged list of course videos. A course-list request fills dataList with one
 * entry per returned title, each with an empty URL, and resolveData binds the list to the pager.
 * Selecting a page requests that video's details. An expired-membership status opens a buy popup.
 * Otherwise the URL is stored, the adapter is refreshed and playback starts after a short delay,
 * while the next page's URL is fetched ahead without playing. Once a page has been selected, the
 * same details request runs again on each resume, and pending requests are disposed on destroy.
 */
package com.zalnerio.studycar.newStudentWeb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.databinding.ActivityVideoViewPagerBinding;
import com.zalnerio.studycar.dialog.PopupBuyMenu;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newCoachWeb.CoachWebActivity;
import com.zalnerio.studycar.newStudentWeb.adapter.ViewPagerAdapter;
import com.zalnerio.studycar.newStudentWeb.bean.CourseVideoBean;
import com.zalnerio.studycar.newStudentWeb.bean.VideoModel;
import com.zalnerio.studycar.util.RecyclerItemNormalHolder;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoViewPagerActivity extends BaseActivity<ActivityVideoViewPagerBinding> {
    /**
     * Shared with the adapter, which receives this list. Titles double as the videoId sent in
     * details requests, and an empty URL means that entry's details have not been fetched yet.
     */
    List<VideoModel> dataList = new ArrayList<>();
    ViewPagerAdapter viewPagerAdapter;
    /**
     * The course is sent in the list request and in the member-center link. initArgs overwrites
     * this default with the launch extra.
     */
    String course="1";
    /**
     * Index of the last selected page, or -1 before any page is selected. onResume uses it to
     * decide whether to fetch details again.
     */
    int myPosition=-1;
    /**
     * Holds every request subscription so onDestroy can dispose any that are still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts this activity with the course stored under the same "course" key that initArgs reads
     * back.
     */
    public static void show(Context context, String course) {
        Intent intent = new Intent();
        intent.putExtra("course", course);
        intent.setClass(context, VideoViewPagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // If the bundle has no "course" entry, getString yields null and replaces the default "1".
        course = bundle.getString("course");
        return super.initArgs(bundle);
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Content is laid out beneath the status bar, with dark status icons to suit the white bar
        // set below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);//状态栏背景设为白色
        // The spacer takes the status bar's height, so the title row starts below the bar that the
        // full-screen layout draws over.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, this.getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("视频讲解");
        // The pager is built only after this list request succeeds.
        getCourseList();
    }

    @Override
    protected void initData() {
        super.initData();

    }
    @Override
    public void onBackPressed() {
        // When the player is in full-window mode, this call leaves that mode and the back press
        // stops here instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
        // After the first page selection, each resume requests the current page's details again.
        // This reruns the membership check and restarts playback, for example when returning from
        // the member-center page.
        if (myPosition!=-1){
            getCourseDetails(myPosition);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests keeps their callbacks from touching views after destruction.
        disposables.clear();
        GSYVideoManager.releaseAllVideos();
    }
    private void resolveData() {
        // The adapter is created once and keeps the dataList reference. The page callback below is
        // registered on every call.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(this, dataList);
            viewBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            viewBinding.viewPager2.setAdapter(viewPagerAdapter);
        }


        viewBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A non-negative play position means a video is active. It is released only when
                // its tag is "RecyclerView2List" and it sits on a page other than the selected
                // one.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")
                            && (position != playPosition)) {
                        GSYVideoManager.releaseAllVideos();
                    }
                }
                myPosition=position;
                getCourseDetails(position);
                // The next page's URL is fetched ahead only when at least two pages follow the
                // selected one and that URL is still empty. With five entries, selecting page 2
                // prefetches page 3 (5 > 4), but selecting page 3 does not prefetch page 4 (5 > 5
                // fails).
                if (dataList.size()>position+2){
                    if (dataList.get(position+1).getUrl().equals("")){
                        getCourseDetails1(position+1);
                    }
                }

            }
        });

    }
    /**
     * Starts the player of the page at position once the pager has had 100 ms to bind the updated
     * item.
     */
    private void playPosition(int position) {
        //延时等待ViewPager2更新后再开始播放
        viewBinding.viewPager2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // ViewPager2's first child is its internal RecyclerView. A null holder means the
                // page is not bound yet, and nothing plays.
                RecyclerView mRecyclerView = (RecyclerView) viewBinding.viewPager2.getChildAt(0);
                RecyclerView.ViewHolder baseViewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
                if (baseViewHolder != null) {
                    //指定到播放页开始播放
                    RecyclerItemNormalHolder gsyViewHolder = (RecyclerItemNormalHolder) baseViewHolder;
                    gsyViewHolder.getPlayer().startPlayLogic();
                }
            }
        }, 100);
    }
    private void getCourseList() {
        JSONObject json = new JSONObject();
        try {
            json.put("course", course);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postSubject( NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        // Code "00" marks success. The data is parsed as a JSON array of strings,
                        // so ["a","b"] becomes two entries titled "a" and "b", both with empty
                        // URLs.
                        if (baseBean.getCode().equals("00")) {
                            dataList.clear();
                            String data = baseBean.getDataString();
                            try {
                                JSONArray jsonArray = new JSONArray(data);
                                for (int i = 0; i <jsonArray.length() ; i++) {
                                    VideoModel videoModel=new VideoModel();
                                    videoModel.setTitle(jsonArray.getString(i));
                                    videoModel.setUrl("");
                                    dataList.add(videoModel);
                                }
                            } catch (JSONException e) {
                                // On a parse failure the exception is rethrown, so resolveData and
                                // the hideDialogLoading call below are not reached.
                                throw new RuntimeException(e);
                            }
                            resolveData();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        // Success, failure code, error and completion all hide the loading dialog.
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
     * Requests details for the entry at pos, sending its title as videoId. On success it either
     * shows the buy popup or stores the URL and plays that page.
     */
    private void getCourseDetails(int pos) {
        JSONObject json = new JSONObject();
        try {
            json.put("videoId",dataList.get(pos).getTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postDetails( NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CourseVideoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CourseVideoBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // This branch returns before hideDialogLoading, so onComplete is what
                            // hides the dialog here. The popup cannot be dismissed by touching
                            // outside it.
                            if (baseBean.getData().getStatus().equals("0")){//判断VIP是否到期，0为到期
                                new XPopup.Builder(mContext)
                                        .atView(viewBinding.viewPager2)  // 依附于viewPager2显示
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new PopupBuyMenu(mContext, new PopupBuyMenu.ItemOnClickListener() {
                                            @Override
                                            public void ItemOnClick(int which) {
                                                // Choice 1 opens the member-center page for this
                                                // course, and any other choice closes the activity.
                                                if (which==1){
                                                    CoachWebActivity.show(mContext, AppConfig.BASE_H5URL+"memberCenter?course="+course);
                                                }else {
                                                    finish();
                                                }
                                            }
                                        }))
                                        .show();
                                return;
                            }else {
                                dataList.get(pos).setUrl(baseBean.getData().getVideoUrl());
                                // The adapter is given the updated list and the changed position
                                // before playback is requested for that position.
                                viewPagerAdapter.setListData1(dataList,pos);
                                playPosition(pos);
                            }
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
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
     * Prefetch variant of getCourseDetails. It stores the returned URL and refreshes the adapter
     * for pos, but skips the membership check and does not start playback.
     */
    private void getCourseDetails1(int pos) {
        JSONObject json = new JSONObject();
        try {
            json.put("videoId",dataList.get(pos).getTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postDetails( NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CourseVideoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CourseVideoBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            boolean buy = baseBean.getData().getBuy();
                            dataList.get(pos).setUrl(baseBean.getData().getVideoUrl());
                            viewPagerAdapter.setListData1(dataList,pos);
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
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
}
