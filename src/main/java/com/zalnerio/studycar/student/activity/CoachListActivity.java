/*
 * Lists coaches in one of two modes chosen by the "type" extra. With "1", it pages through the
 * coach list with pull-to-refresh and load-more; with any other value, it looks up one coach by
 * the phone number typed into the search box. refreshView disposes the pending request, resets to
 * page 1 and calls dataList. dataList picks the endpoint by type, and its observer runs on the
 * main thread, filling listCoach, rebuilding the adapter and switching the empty and no-more
 * views. Only mode "1" reloads on resume; the other mode waits for a search. listCall holds the
 * latest subscription so a refresh can cancel it.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityCoachListBinding;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.CoachHolder;
import com.zalnerio.studycar.student.bean.CoachBean;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 驾校教练
public class CoachListActivity extends BaseActivity<ActivityCoachListBinding> {
    private int pageSize = 10;
    private int curPage = 1;
    /**
     * Subscription of the most recent request, replaced in each onSubscribe; only this one can be
     * cancelled by refreshView.
     */
    private Disposable listCall;

    /**
     * Default used only until initArgs overwrites it with the extra; it also picks the endpoint in
     * dataList and is passed to every CoachHolder.
     */
    String type = "1";//type等于1为驾校教练，其他为教练

    private RecyclerAdapter<CoachBean.RowsDTO> adapterCoach;

    /**
     * Callers must pass a non-null type, because initArgs reads it back, and onResume and dataList
     * call equals on it.
     */
    public static void show(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, CoachListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Replaces the default "1" with the extra; if the extra is absent, getString gives null.
        type = bundle.getString("type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //状态栏字体变为深色
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("驾校教练");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //向下滑动
                if ((scrollY > oldScrollY)) {
                    //滑动到底部
                    if ((scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()))) {
                        // A visible load-more footer means a page request is still pending, so a
                        // second one is not started.
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                            return;
                        }
                        // zongItem holds the server total; once the loaded count reaches it, there
                        // is no further page to fetch.
                        if (zongItem == listCoach.size()) {
                            //服务器加载完数据，全局条数等于当前已加载条数
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        // The page is advanced before dataList runs so the request asks for the
                        // next page; the list-mode onError steps it back.
                        curPage++;
                        dataList();
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //配置空布局
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        // The screen starts in the empty layout's error state, which the phone mode keeps until a
        // lookup returns a coach.
        viewBinding.empty.error();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only list mode reloads on every resume; in phone mode the result shown stays until
        // another search.
        if (type.equals("1")) {
            refreshView();
        }
    }

    public void refreshView() {
        // Disposing the previous subscription keeps a pending response from being applied after
        // the page is reset. Disposing one that has already finished does nothing.
        if (listCall != null) {
            listCall.dispose();
        }
        curPage = 1;
        dataList();
    }

    @Override
    protected void initData() {
        super.initData();

        // Tapping search and the keyboard action both restart from page 1 with the current text;
        // returning false leaves the default handling of the action in place.
        viewBinding.laySousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshView();
            }
        });

        viewBinding.edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                refreshView();
                return false;
            }
        });
    }

    /**
     * Server total of coach rows, assigned only by list-mode responses and compared with
     * listCoach.size() by the scroll listener.
     */
    int zongItem = 0;

    List<CoachBean.RowsDTO> listCoach = new ArrayList<>();

    public void jiaoXiaoAdapter() {
        // Each call builds and attaches a new adapter over listCoach, and both response handlers
        // call it after changing the list. Every row uses item_jiaolian, and each holder receives
        // the current type.
        viewBinding.rvRecyclerview1.setAdapter(adapterCoach = new RecyclerAdapter<CoachBean.RowsDTO>() {
            @Override
            protected ViewHolder<CoachBean.RowsDTO> onCreateViewHolder(View root, int type) { //>  根据类型创建对应的Holder
                return new CoachHolder(root, CoachListActivity.this.type, new CoachHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // A tap posts a MyEventBus with the CoachInfor key and an empty string to
                        // the default EventBus; the tapped position is not sent, so subscribers
                        // cannot tell which coach was chosen.
                        EventBus.getDefault().post(new MyEventBus(AppConfig.CoachInfor, ""));
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, CoachBean.RowsDTO carBean) { //> 根据数据，返回一个int类型，用于ViewHolder复用的区分
                return R.layout.item_jiaolian;
            }
        });

        adapterCoach.setDataList(listCoach);
    }

    private void dataList() {
        if (type.equals("1")) {
            //教练列表
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page", curPage + "");
                jsonObject.put("size", "10");
                // In both modes the search text is sent as "phone"; in list mode an empty string
                // is sent when nothing is typed.
                jsonObject.put("phone", viewBinding.edSousuo.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showLoading();
            NetWorkManager.getRequest().postCoachList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<CoachBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            listCall = d;
                        }

                        @Override
                        public void onNext(BaseBean<CoachBean> baseModel) {
                            if (baseModel.getCode().equals("00")) {
                                // Only a code of "00" updates the list. Page 1 replaces the rows
                                // and later pages append: with a total of 15, the second page
                                // brings the size to 15, which equals zongItem, so the no-more
                                // footer appears.
                                if (curPage == 1) {
                                    listCoach.clear();
                                }
                                listCoach.addAll(baseModel.getData().getRows());
                                jiaoXiaoAdapter();
                                zongItem = baseModel.getData().getTotal();

                                if (listCoach.size() > 0) {
                                    viewBinding.empty.ok();
                                    if (zongItem == listCoach.size()) {
                                        viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                    } else {
                                        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                    }
                                } else {
                                    viewBinding.empty.error();
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                // Any other code leaves the list and total unchanged and shows the
                                // server message as a tip.
                                ToolUtil.showTip(mContext, baseModel.getMessage());
                            }
                            hideDialogLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed load-more steps curPage back so the next scroll to the
                            // bottom retries the same page; the failure tip appears on any page.
                            if (curPage > 1) {
                                curPage--;
                            }
                            ToolUtil.showTip(mContext, "加载失败");
                            hideDialogLoading();
                        }

                        @Override
                        public void onComplete() {
                            hideDialogLoading();
                        }
                    });
        } else {
            //手机号查询
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page", curPage + "");
                jsonObject.put("size", "10");
                jsonObject.put("phone", viewBinding.edSousuo.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showLoading();
            // In phone mode the response data is one RowsDTO rather than a page of rows, and
            // zongItem is not updated.
            NetWorkManager.getRequest().postCoachPhoneList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<CoachBean.RowsDTO>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            listCall = d;
                        }

                        @Override
                        public void onNext(BaseBean<CoachBean.RowsDTO> baseModel) {
                            if (baseModel.getCode().equals("00")) {
                                baseModel.getDataString();
                                if (curPage == 1) {
                                    // On page 1 the previous result is removed, so each new lookup
                                    // shows only the coach it returns.
                                    listCoach.clear();
                                }
                                listCoach.add(baseModel.getData());
                                jiaoXiaoAdapter();

                                if (listCoach.size() > 0) {
                                    viewBinding.empty.ok();
                                    // A single lookup has no further pages, so the no-more footer
                                    // stays hidden.
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                } else {
                                    viewBinding.empty.error();
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                // A rejected lookup switches the empty layout to its error state
                                // and hides the footer before showing the server message;
                                // listCoach itself is left unchanged.
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                ToolUtil.showTip(mContext, baseModel.getMessage());
                            }
                            hideDialogLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // In phone mode an error only hides the indicators: no tip is shown
                            // and curPage is not changed.
                            hideDialogLoading();
                        }

                        @Override
                        public void onComplete() {
                            hideDialogLoading();
                        }
                    });
        }
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Beyond the base dialog, this hides the load-more footer that the scroll listener treats
        // as its in-flight flag, and stops the pull-to-refresh spinner.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
