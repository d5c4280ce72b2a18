/*
 * Shows the questions listed in AppConfig.SubjectList as T1_fragment pages in a ViewPager, in the
 * mode given by type, with a six-column numbered grid for jumping to any question. Pages are
 * created in batches. biaotiData builds the first batch, and then the page-scroll listener and the
 * grid click listener append more to the shared fragments and listSaixuan lists as the user moves
 * ahead. dangqianNum is the question index driven by the buttons, the grid and answer events,
 * while PagerNum follows the ViewPager's selected page and picks the fragment whose JSON is read.
 * Answer results arrive as MyEventBus events, which update the right and wrong counts and the
 * grid. In mode 3 a CountDownTimer limits the exam, and submitting posts a JSON payload built from
 * the counts and per-question records through NetWorkManager.
 */
package com.zalnerio.studycar.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.BaseFragment;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityBeiTiAndDaTiBinding;
import com.zalnerio.studycar.dialog.SubmitDialog;
import com.zalnerio.studycar.home.adapter.MyFragmentPagerAdapter;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.SelectBean;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.adapter.SubjectAdapter;
import com.zalnerio.studycar.student.fragment.T1_fragment;
import com.zalnerio.studycar.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects AppConfig.SubjectList to be filled before launch. onDestroy clears it and resets
 * AppConfig.RecordCurrentLocation, so each launch needs them set again.
 */
public class AnswerDetailsActivity extends BaseActivity<ActivityBeiTiAndDaTiBinding> {

    /**
     * One SelectBean per question, in question order. Its position is the index carried in answer
     * events (msg2), which marks that grid cell right or wrong.
     */
    List<SelectBean> listTiHao = new ArrayList<>();
    /**
     * The 1000 is replaced in initView by the size of AppConfig.SubjectList before any grid or
     * page loop runs, so every loop is bounded by the real count.
     */
    int zongTiNum = 1000;
    /**
     * Zero-based current question, shown as dangqianNum+1 over zongTiNum; for example, index 4 of
     * 20 shows as 5/20.
     */
    int dangqianNum = 0;
    /**
     * Set by onPageSelected and by the resume jump in biaotiData. It can differ from dangqianNum
     * while a scroll has not yet settled.
     */
    int PagerNum=0;
    /**
     * Page titles handed to the pager adapter. They grow in step with fragments, so both lists
     * keep the same length.
     */
    LinkedList<SelectBean> listSaixuan = new LinkedList<>();
    /**
     * Pages created so far, indexed by question position. Only a leading run of the questions is
     * loaded at any moment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;
    private SubjectAdapter adapterTiHao;

    /**
     * Passes the mode, the index that is handed to every T1_fragment, and kemu, which is later
     * sent as course on submit.
     */
    public static void show(Context context, int type, int index, int kemu) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        intent.putExtra("kemu", kemu);
        intent.setClass(context, AnswerDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 1,答题
     * 2，背题
     * 3,交卷考试
     */
    int type = 1;
    /**
     * Handed unchanged to each T1_fragment. biaotiData declares a local of the same name, which is
     * why its loops and listener refer to this.index and AnswerDetailsActivity.this.index.
     */
    int index = 1;
    /**
     * Sent as the course field of the submit payload and passed on to SubmitActivity.
     */
    int kemu = 1;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getInt yields 0 for an absent key, so a launch without extras leaves type 0,
        // which matches none of the mode branches below.
        type = bundle.getInt("type");
        index = bundle.getInt("index");
        kemu = bundle.getInt("kemu");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Lets content draw under a white status bar with dark icons. mLnMineTop is then given the
        // status-bar height so the layout starts below the bar.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        // Paired with unregister in onDestroy; answer results come in through helloEventBus while
        // registered.
        EventBus.getDefault().register(this);

        // Has to come before tihaolist and biaotiData, because both size their loops from
        // zongTiNum.
        zongTiNum = AppConfig.SubjectList.size();
        viewBinding.viewPager.setCurrentItem(0);
        // Shared static copy of the mode. It is rewritten at every mode change in this class so it
        // stays equal to type.
        AppConfig.AnswerQuestions = type;
        listTiHao.clear();
        // Grid titles are 1-based, so question index 0 is labelled 1, and each SelectBean carries
        // that question's id.
        for (int i = 0; i < zongTiNum; i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setTitle((i + 1) + "");
            selectBean.setId(AppConfig.SubjectList.get(i));
            listTiHao.add(selectBean);
        }
        // Creates adapterTiHao, which the handler's case 2 calls on every answer event, so it must
        // exist before answers can arrive.
        tihaolist();
        biaotiData();
        if (type == 3) {
            viewBinding.layJiaojuan.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            viewBinding.layKandaan.setVisibility(View.GONE);
            zhengli(type);
        } else if (type == 1) {
            viewBinding.layKandaan.setVisibility(View.VISIBLE);
            zhengli(type);
        } else if (type == 4) {
            type = 1;
            AppConfig.AnswerQuestions = 1;
            viewBinding.layKandaan.setVisibility(View.VISIBLE);
            zhengli(type);
        }

        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets the bottom bar for each mode. Mode 3 also hides the title tabs, shows the timer and
        // counts down ZongTime seconds, for example 2700 s ticking each second from 45:00.
        if (type == 1 || type == 4) {
            viewBinding.layShoucang.setVisibility(View.VISIBLE);
            viewBinding.layKandaan.setVisibility(View.VISIBLE);
            viewBinding.layJiaojuan.setVisibility(View.GONE);
        } else if (type == 2) {
            viewBinding.layShoucang.setVisibility(View.VISIBLE);
            viewBinding.layKandaan.setVisibility(View.GONE);
            viewBinding.layJiaojuan.setVisibility(View.GONE);
        } else if (type == 3) {
            viewBinding.layShoucang.setVisibility(View.VISIBLE);
            viewBinding.layKandaan.setVisibility(View.GONE);
            viewBinding.layJiaojuan.setVisibility(View.VISIBLE);
            viewBinding.layTitle.setVisibility(View.GONE);
            viewBinding.layTime.setVisibility(View.VISIBLE);
            // An existing timer is reused, so a second call does not create another one.
            if (mTimeCount == null) {
                mTimeCount = new MyCount(ZongTime * 1000, 1000);
            }
            mTimeCount.start();
        }
    }

    @OnClick({R.id.tv_shangyiye, R.id.lay_tihao, R.id.tv_xiayiye, R.id.lay_dati, R.id.lay_beiti, R.id.lay_jiaojuan, R.id.lay_tihaolist, R.id.lay_kandaan, R.id.lay_shoucang})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shangyiye:
                if (adapter != null) {
                    // On the first question nothing happens. Otherwise it steps back one and
                    // refreshes the favourite badge and the counter.
                    if (dangqianNum != 0) {
                        dangqianNum = dangqianNum - 1;
                        shoucang();
                        viewBinding.viewPager.setCurrentItem(dangqianNum);

                        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                    }
                }

                break;
            case R.id.lay_tihao:
                // Opens the grid overlay and copies the position into the overlay's own counter.
                viewBinding.layTihaolist.setVisibility(View.VISIBLE);
                viewBinding.tvJiweizhi1.setText((dangqianNum + 1) + "/" + zongTiNum);
                break;
            case R.id.tv_xiayiye:
                if (adapter != null) {
                    // At the last index, zongTiNum - 1, it only shows a tip. Otherwise it advances
                    // one page and refreshes the badge and counter.
                    if (dangqianNum + 1 == zongTiNum) {
                        ToolUtil.showTip(mContext, "最后一题");
                    } else {
                        dangqianNum = dangqianNum + 1;
                        viewBinding.viewPager.setCurrentItem(dangqianNum);
                        shoucang();
                        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                    }
                }
                break;
            case R.id.lay_beiti:
                // Switching mode restyles the tabs and broadcasts the new type under the
                // CurrentLocation tag. The view-answer button is hidden in mode 2 and shown in
                // mode 1.
                type = 2;
                AppConfig.AnswerQuestions = 2;
                zhengli(type);
                viewBinding.layKandaan.setVisibility(View.GONE);
                EventBus.getDefault().post(new MyEventBus(AppConfig.CurrentLocation,type+""));

                break;
            case R.id.lay_dati:
                type = 1;
                AppConfig.AnswerQuestions = 1;
                zhengli(type);
                viewBinding.layKandaan.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new MyEventBus(AppConfig.CurrentLocation,type+""));

                break;
            case R.id.lay_jiaojuan:
                // Pauses the timer and shows a summary. 90 or more right answers selects the first
                // result text. The unanswered count is taken from a fixed 100: for example, 70
                // right and 20 wrong gives 10.
                if (mTimeCount != null) {
                    mTimeCount.cancel();
                }
                String string;
                if (duiNum >= 90) {
                    string = "成绩合格";
                } else {
                    string = "成绩不合格";
                }
                new SubmitDialog(viewBinding.layJiaojuan, string, "剩余未做题：" + (100 - duiNum - cuoNum)+"题", "当前考试得分：" + duiNum+"分", new SubmitDialog.CallBack() {
                    @Override
                    public void select() {
                        // Continue. Starting a new CountDownTimer from shengyuTime resumes from
                        // the seconds left, because a cancelled timer would restart from its full
                        // length.
                        mTimeCount = new MyCount(shengyuTime * 1000, 1000);
                        mTimeCount.start();
                    }

                    @Override
                    public void guanbi() {
                        // Confirm, which stops the countdown and submits straight away.
                        mTimeCount.cancel();
                        jiaojuan();
                    }
                });
                break;
            case R.id.lay_kandaan:
                // Broadcasts dangqianNum under the ViewAnswer tag so the matching page can show
                // its answer.
                EventBus.getDefault().post(new MyEventBus(AppConfig.ViewAnswer,dangqianNum+""));
                break;
            case R.id.lay_tihaolist:
                viewBinding.layTihaolist.setVisibility(View.GONE);
                break;
            case R.id.lay_shoucang:
                // Flips isFavour inside the current page's JSON object, so later calls to shoucang
                // read the new state. It then updates the badge and posts the change. A page whose
                // JSON is still null is left alone.
                T1_fragment fragment_t1 = (T1_fragment) fragments.get(PagerNum);
                if (fragment_t1.getJson() == null) {
                    break;
                }
                if(fragment_t1.getJson().optBoolean("isFavour")){
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                    viewBinding.tvSc.setText("未收藏");
                    try {
                        fragment_t1.getJson().put("isFavour",false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // ifCollect is sent as 0 when turning the favourite off and as 1 when turning
                    // it on.
                    setSCData("0");
                }else {
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                    viewBinding.tvSc.setText("已收藏");
                    try {
                        fragment_t1.getJson().put("isFavour",true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setSCData("1");
                }

                break;
        }
    }
    /**
     * Syncs the favourite icon and text with the isFavour flag of the page at PagerNum. A page
     * without JSON shows as not favourited, and a PagerNum past the loaded pages leaves the badge
     * as it was.
     */
    public void shoucang() {
        if(fragments.size()<=PagerNum){
            return;
        }
        T1_fragment fragment_t1 = (T1_fragment) fragments.get(PagerNum);
        if(fragment_t1.getJson()!=null){
            if(fragment_t1.getJson().optBoolean("isFavour")){
                viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                viewBinding.tvSc.setText("已收藏");
            }else {
                viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                viewBinding.tvSc.setText("未收藏");
            }
        }else {
            viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
            viewBinding.tvSc.setText("未收藏");
        }

    }
    @Override
    public void back(View view) {
        // In mode 3 a confirm dialog appears with the timer paused. Continuing restarts it from
        // shengyuTime, while confirming cancels it and closes without submitting. Other modes just
        // close.
        if(type==3){
            mTimeCount.cancel();
            new SubmitDialog(viewBinding.layJiaojuan, "确定现在退出吗？", "", "", new SubmitDialog.CallBack() {
                @Override
                public void select() {
                    mTimeCount = new MyCount(shengyuTime * 1000, 1000);
                    mTimeCount.start();
                }

                @Override
                public void guanbi() {
                    if(mTimeCount!=null){
                        mTimeCount.cancel();
                    }
                    finish();
                }
            });
        }else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key with the same dialog flow as back(View).
        if (keyCode == event.KEYCODE_BACK) {
            if(type==3){
                mTimeCount.cancel();
                new SubmitDialog(viewBinding.layJiaojuan, "确定现在退出吗？", "", "", new SubmitDialog.CallBack() {
                    @Override
                    public void select() {
                        mTimeCount = new MyCount(shengyuTime * 1000, 1000);
                        mTimeCount.start();
                    }

                    @Override
                    public void guanbi() {
                        if(mTimeCount!=null){
                            mTimeCount.cancel();
                        }
                        finish();
                    }
                });
            }else {
                finish();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resets both tabs to the unselected grey, then highlights the tab for type. Any other type,
     * such as 3, leaves both tabs unselected.
     */
    public void zhengli(int type) {
        viewBinding.line1.setVisibility(View.INVISIBLE);
        viewBinding.line2.setVisibility(View.INVISIBLE);
        viewBinding.tvDati.getPaint().setFakeBoldText(false);
        viewBinding.tvBeiti.getPaint().setFakeBoldText(false);
        viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c45000000));
        viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c45000000));
        switch (type) {
            case 1:
                viewBinding.tvDati.getPaint().setFakeBoldText(true);
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
            case 2:
                viewBinding.tvBeiti.getPaint().setFakeBoldText(true);
                viewBinding.line2.setVisibility(View.VISIBLE);
                viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c1890FF));
                break;
        }
    }

    /**
     * Builds the first page batch, installs the adapter and the page listener, jumps to the
     * starting page, and then schedules a delayed badge refresh.
     */
    public void biaotiData() {
        int num;
        // Normal start loads at most 10 pages: 25 questions gives 10, and 6 questions gives 6.
        if ((dangqianNum + 10) < zongTiNum) {
            num = 10;
        } else {
            num = zongTiNum - dangqianNum;
        }
        int index = 0;
        // A saved position other than -1 resumes there in modes 1, 2 and 4, and the batch reaches
        // 10 past it. For example, saved 30 of 100 builds pages 0 to 39. Saved 95 of 100 gives
        // 105, which is capped to all 100, since dangqianNum is still 0 at this point.
        if(AppConfig.RecordCurrentLocation!=-1){
            index=AppConfig.RecordCurrentLocation;
        }
        if(index!=0&&(type==1||type==2||type==4)){
            num = index+10;
            if(num>=zongTiNum){
                num=zongTiNum-dangqianNum;
            }
            // Pages are always built from index 0, so the saved index lies inside the loaded range
            // before the pager jumps to it.
            dangqianNum=index;
            viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
            viewBinding.tvDuiNum.setText(duiNum+"");
            viewBinding.tvCuoNum.setText(cuoNum+"");
        }
        for (int i = 0; i < num; i++) {
            // Fragment i gets the i-th question id. Titles here are 0-based, unlike the grid.
            T1_fragment fragment = new T1_fragment(i,type,AppConfig.SubjectList.get(i),this.index);
            SelectBean selectBean = new SelectBean();
            selectBean.setTitle(i + "");
            selectBean.setId(AppConfig.SubjectList.get(i));
            listSaixuan.add(selectBean);
            fragments.add(fragment);
        }
        // The adapter receives the same list objects that later loaders append to, so
        // notifyDataSetChanged is enough to reveal new pages.
        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listSaixuan, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        if(index!=0&&(type==1||type==2||type==4)){
            viewBinding.viewPager.setCurrentItem(index);
            // The page listener is added below, so the jump to the saved question sets PagerNum
            // here.
            PagerNum=index;
        }else {
            viewBinding.viewPager.setCurrentItem(0);
        }
        // Keeps three pages on each side of the current one alive, so neighbouring fragments and
        // their JSON stay in memory.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("11111","position="+i+"  positionOffset=="+v+"   positionOffsetPixels=="+i1);
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("11111","position222="+i);
                PagerNum=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Reacts only when a scroll settles. While this check runs, dangqianNum still
                // holds the previous position, so moving forward or staying on the same page takes
                // the first branch.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    if (dangqianNum <= viewBinding.viewPager.getCurrentItem()) {
                        if (dangqianNum + 1 == zongTiNum) {
                            ToolUtil.showTip(mContext, "最后一题");
                        } else {
                            // Load further pages once the user gets close to the end of the loaded list
                            int num2 = 5;
                            int num = listSaixuan.size();
                            // Appends when within 5 of the loaded end: a batch of 10, or whatever
                            // remains. For example, 40 loaded of 43 with dangqianNum at 36 adds 3,
                            // for pages 40 to 42.
                            if (dangqianNum + num2 >= num) {
                                if((num + 10)<zongTiNum){
                                    num2=10;
                                }else {
                                    num2 = zongTiNum-num;
                                }
                                for (int j = 0; j < num2; j++) {
                                    T1_fragment fragment = new T1_fragment(j+num,type,AppConfig.SubjectList.get(j+num),AnswerDetailsActivity.this.index);
                                    SelectBean selectBean = new SelectBean();
                                    selectBean.setTitle((j+num) + "");
                                    selectBean.setId(AppConfig.SubjectList.get(j+num));
                                    listSaixuan.add(selectBean);
                                    fragments.add(fragment);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            dangqianNum = viewBinding.viewPager.getCurrentItem();
                            shoucang();
                            viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                        }
                    }else {
                        // Going back from question 0 changes nothing.
                        if(dangqianNum==0){
                            return;
                        }
                        dangqianNum = viewBinding.viewPager.getCurrentItem();
                        shoucang();
                        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                    }

                }
            }
        });

        // A background thread waits one second, then sends type 1 to the handler, so the badge
        // refresh runs on the main thread after the delay.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    Bundle b = new Bundle();
                    b.putString("type", "1");
                    Message m = Message.obtain();
                    m.setData(b);
                    handler.sendMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 考试时间
     */
    int ZongTime = 2700;
    /**
     * Whole seconds left at the last tick. ZongTime minus it is the time used, sent as elapsed
     * and shown on the result screen.
     */
    int shengyuTime = 0;
    /**
     * Created in initData for mode 3. Each dialog that continues the exam replaces it with a new
     * timer built from shengyuTime.
     */
    private MyCount mTimeCount;
    /**
     * Right answers so far. This value is also submitted as score and compared with 90 in the
     * summary dialog.
     */
    int duiNum = 0;
    /**
     * Wrong answers so far, submitted as wrongNum.
     */
    int cuoNum = 0;
    /**
     * Created on the main thread, so its messages run there. The data key type selects the action:
     * 1 refreshes the favourite badge, and 2 redraws the grid cell at pos.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.getData().getString("type")) {
                case "1":
                    shoucang();
                    break;
                case "2":
                    adapterTiHao.notifyItemChanged(msg.getData().getInt("pos"));
                    break;
            }
        }
    };

    /**
     * Reacts only to RecordWrongNum events. A msg1 of 1 means right and anything else means wrong,
     * and msg2 is the question index. Both paths bump a count, mark and redraw the grid cell, and
     * in mode 3 append a record. Only a right answer moves on to the next question.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        if (message.getBiaoshi().equals(AppConfig.RecordWrongNum)) {
            if(message.getMsg1().equals("1")){
                duiNum = duiNum + 1;
                viewBinding.tvDuiNum.setText(duiNum + "");
                // msg2 must be a decimal index inside listTiHao, or parseInt or get throws.
                int pos = Integer.parseInt(message.getMsg2());
                listTiHao.get(pos).setIsdui(true);
                viewBinding.tvDuiNum1.setText(duiNum + "");
                // The grid redraw is queued through the handler, so it runs after this handler
                // returns.
                Bundle b = new Bundle();
                b.putString("type", "2");
                b.putInt("pos", pos);
                Message m = Message.obtain();
                m.setData(b);
                handler.sendMessage(m);
                if(type==3){
                    // The record takes questionCode from the page at PagerNum, with result 1 for
                    // right. array100 accumulates these records and is sent whole on submit.
                    T1_fragment fragment_t1 = (T1_fragment) fragments.get(PagerNum);
                    JSONObject object =new JSONObject();
                    try {
                        object.put("result","1");
                        object.put("questionCode",fragment_t1.getJson().optString("questionCode"));
                        array100.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // Auto-advance after a right answer follows the same steps as the next button.
                if (adapter != null) {
                    if (dangqianNum + 1 == zongTiNum) {
                        ToolUtil.showTip(mContext, "最后一题");
                    } else {
                        dangqianNum = dangqianNum + 1;
                        viewBinding.viewPager.setCurrentItem(dangqianNum);
                        shoucang();
                        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                    }
                }
            }else {
                cuoNum = cuoNum + 1;
                viewBinding.tvCuoNum.setText(cuoNum + "");
                viewBinding.tvCuoNum1.setText(cuoNum + "");
                int pos = Integer.parseInt(message.getMsg2());
                listTiHao.get(pos).setIscuo(true);
                Bundle b = new Bundle();
                b.putString("type", "2");
                b.putInt("pos", pos);
                Message m = Message.obtain();
                m.setData(b);
                handler.sendMessage(m);
                // Wrong answers are recorded the same way, with result 0.
                if(type==3){
                    T1_fragment fragment_t1 = (T1_fragment) fragments.get(PagerNum);
                    JSONObject object =new JSONObject();
                    try {
                        object.put("result","0");
                        object.put("questionCode",fragment_t1.getJson().optString("questionCode"));
                        array100.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops onFinish from submitting after the screen is gone. Clearing
        // the shared list and saved position means the next launch needs them set again.
        EventBus.getDefault().unregister(this);
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        AppConfig.SubjectList.clear();
        AppConfig.RecordCurrentLocation = -1;
        super.onDestroy();

    }

    /**
     * A tap closes the overlay and jumps to the tapped question. If that question is past the
     * loaded pages, pages are appended up to five beyond it, capped at the total. For example, 20
     * loaded and a tap on 30 of 100 loads pages up to index 35, adding 16.
     */
    public void tihaolist() {
        adapterTiHao = new SubjectAdapter(mContext, listTiHao);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(gridLayoutManager);
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterTiHao);
        adapterTiHao.SetOnClick(new SubjectAdapter.OnClickListener() {
            @Override
            public void setType(int i) {
                viewBinding.layTihaolist.setVisibility(View.GONE);
                if (i + 1 > AnswerDetailsActivity.this.fragments.size()) {
                    if(dangqianNum==zongTiNum){
                        return;
                    }
                    // The chosen question isn't loaded yet: load pages up to a few beyond it
                    int num = fragments.size();
                    int num2 = 5;
                    if (i + num2 + 1 >= zongTiNum) {
                        num2 = zongTiNum;
                    } else {
                        num2 = i + num2 + 1;
                    }
                    num2 = num2 - num;
                    for (int j = 0; j < num2; j++) {
                        T1_fragment fragment = new T1_fragment(j+num,type,AppConfig.SubjectList.get(j+num),index);
                        SelectBean selectBean = new SelectBean();
                        // Titles continue the 0-based numbering from the current list size.
                        selectBean.setTitle((j+num) + "");
                        listSaixuan.add(selectBean);
                        fragments.add(fragment);
                    }
                    adapter.notifyDataSetChanged();
                    viewBinding.viewPager.setCurrentItem(i);
                    dangqianNum=i;
                    viewBinding.tvJiweizhi.setText((AnswerDetailsActivity.this.dangqianNum + 1) + "/" + AnswerDetailsActivity.this.zongTiNum);
                } else {
                    dangqianNum = i;
                    viewBinding.viewPager.setCurrentItem(i);
                    viewBinding.tvJiweizhi.setText((AnswerDetailsActivity.this.dangqianNum + 1) + "/" + AnswerDetailsActivity.this.zongTiNum);
                }
            }
        });

    }

    /**
     * The exam countdown: each tick stores the seconds left and shows them as mm:ss, and finishing
     * submits.
     */
    private class MyCount extends CountDownTimer {

        // 第一个参数：指需要倒计时的总时间
        // 第二个参数：指间隔时间(即每隔多长时间执行一次onTick方法)
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When time runs out the exam is submitted automatically. shengyuTime keeps the last
            // tick value, so elapsed in the payload is taken from it.
            jiaojuan();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Truncates to whole seconds, so 2699500 ms gives 2699, which shows as 44:59.
            int time = (int) (millisUntilFinished / 1000);
            shengyuTime = time;
            String timeStr;
            int m = time / 60;
            int s = time % 60;
            // Pads minutes and seconds below 10 with a leading zero.
            timeStr = (m < 10 ? (0 + "" + m) : m + "") + ":" + (s < 10 ? (0 + "" + s) : s + "");
            AnswerDetailsActivity.this.viewBinding.tvJishi.setText(timeStr);
        }

    }

    /**
     * Posts the questionCode of the page at PagerNum together with ifCollect, on an IO thread, and
     * handles the reply on the main thread. A code of 00 is treated as success and shows nothing;
     * any other code shows the server message.
     */
    private void setSCData(String ifCollect) {
        T1_fragment fragment_t1 = (T1_fragment) fragments.get(PagerNum);
        JSONObject object = new JSONObject();
        try {
            object.put("questionCode",fragment_t1.getJson().optString("questionCode"));
            object.put("ifCollect", ifCollect);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postCollect(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean base) {
                        if (base.getCode().equals("00")) {

                        } else {
                            Toast.makeText(mContext, base.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        AnswerDetailsActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AnswerDetailsActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        AnswerDetailsActivity.this.hideDialogLoading();
                    }
                });
    }
    /**
     * The submit payload. It is filled by jiaojuan, and a repeated submit overwrites the same
     * keys.
     */
    JSONObject jsonJiaoJuan100 =new JSONObject();
    /**
     * Per-question records appended by helloEventBus in mode 3 only.
     */
    JSONArray array100=new JSONArray();

    /**
     * Elapsed is ZongTime minus the last seen seconds left; for example, 2700 - 2100 gives 600.
     * Every field except course is sent as a string.
     */
    public void jiaojuan() {
        try {
            jsonJiaoJuan100.put("course",kemu);
            jsonJiaoJuan100.put("score",duiNum+"");
            jsonJiaoJuan100.put("elapsed", (ZongTime - shengyuTime) + "");
            jsonJiaoJuan100.put("wrongNum", cuoNum + "");
            jsonJiaoJuan100.put("records", array100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setjiaojuan();
    }


    /**
     * Shows loading, then posts the payload. On 00 it opens SubmitActivity with the elapsed time
     * as mm:ss (600 s gives 10:00), the score and kemu, and closes this screen. On a failure code
     * or network error it shows a message and stays open, with the timer already cancelled.
     */
    private void setjiaojuan() {
        showLoading();
        NetWorkManager.getRequest().postSubmit(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonJiaoJuan100))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean base) {
                        if (base.getCode().equals("00")) {
                            String timeStr;
                            int time = ZongTime - shengyuTime;
                            int m = time / 60;
                            int s = time % 60;
                            timeStr = (m < 10 ? (0 + "" + m) : m + "") + ":" + (s < 10 ? (0 + "" + s) : s + "");
                            SubmitActivity.show(mContext, timeStr, duiNum + "", kemu + "");
                            finish();
                        } else {
                            Toast.makeText(mContext, base.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        AnswerDetailsActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "网络异常，交卷失败", Toast.LENGTH_SHORT).show();
                        AnswerDetailsActivity.this.hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        AnswerDetailsActivity.this.hideDialogLoading();
                    }
                });
    }
}
