/*
 * Replays a recorded exam trajectory on a 2D field map, with a seek bar, spoken project names and
 * deduction pop-ups. onResume has CarTrajectory parse the track file and report each playback
 * step; FileProgress turns each step into the current project label, announcements and seek-bar
 * movement. EventBus events with id 300001 redraw the car from LocationManager's point list on one
 * of two map views, chosen by the "kemu" extra: "KM2" uses myCustomAreaView and anything else uses
 * customAreaView. examOperation feeds speed, rpm and an icon grid built by setImgDate. onDestroy
 * stops the voice, releases the trajectory and shuts down the centering scheduler.
 */
package com.zalnerio.studycar.exam3d;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.MainExam;
import com.zalnerio.studycar.exam.bean.CarBean;
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean;
import com.zalnerio.studycar.exam.bean.KplEvent;
import com.zalnerio.studycar.exam.bean.MyCarDistanceReverLineBean;
import com.zalnerio.studycar.exam.bean.Point;
import com.zalnerio.studycar.exam.bean.TtsTextDomain;
import com.zalnerio.studycar.exam.domain.SignalEnum;
import com.zalnerio.studycar.exam.manager.LocationManager;
import com.zalnerio.studycar.exam.manager.MapManager;
import com.zalnerio.studycar.exam.ui.MockExamDefaultBaseActivity;
import com.zalnerio.studycar.exam.util.CarDistanceAreaUtils;
import com.zalnerio.studycar.exam.util.CarDistanceEvent;
import com.zalnerio.studycar.exam.util.CustomAreaMapViewNew;
import com.zalnerio.studycar.exam.util.Json;
import com.zalnerio.studycar.exam.util.MyCarDistanceAreaUtils;
import com.zalnerio.studycar.exam.util.MyCustomAreaMapViewNew;
import com.zalnerio.studycar.exam.util.MyXmlDataParser;
import com.zalnerio.studycar.exam.util.XmlDataParser;
import com.zalnerio.studycar.exam3d.adapter.FractionHolder;
import com.zalnerio.studycar.exam3d.adapter.ProjectHolder;
import com.zalnerio.studycar.exam3d.adapter.ProjectImgHolder;
import com.zalnerio.studycar.exam3d.bean.ProjectImgBean;
import com.zalnerio.studycar.exam3d.bean.ProjectsBean;
import com.zalnerio.studycar.util.CarTrajectory;
import com.zalnerio.studycar.util.TextToSpeechUtil;
import com.torrizo.utils.MapKM2Manager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class Map2DActivity extends MockExamDefaultBaseActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate and used as the Context for adapters, parsers and the status-bar
     * height lookup.
     */
    Map2DActivity mContext;
    RelativeLayout lay_title_bg;
    TextView mTvtitle_title;
    ImageView mIvtitle_back;
    LinearLayout mLn_mineTop;
    MapManager map;
    ScheduledExecutorService scheduler;
    MyApplocation app;
    /**
     * Source of the car's point list, carLocation and fix quality read in onMessageEvent and on
     * the car-model toggle.
     */
    LocationManager mLocation;//显示图标用到
    /**
     * Created anew on every onResume and stopped in onDestroy; it speaks project names and
     * deduction texts during playback.
     */
    private TextToSpeechUtil voice;
    MapKM2Manager mapk2;
    public MainExam mainExam = null;

    List<ProjectImgBean> list = new ArrayList<ProjectImgBean>();
    /**
     * Distance helpers and reverse-line beans passed unchanged to the map views on every car
     * redraw. The "my" pair is used only in the KM2 branch and the other pair only otherwise.
     */
    public MyCarDistanceAreaUtils myCarDistance = new MyCarDistanceAreaUtils();
    public CarDistanceAreaUtils carDistance = new CarDistanceAreaUtils();


    public MyCarDistanceReverLineBean mylineArea = new MyCarDistanceReverLineBean();
    public CarDistanceReverLineBean lineArea = new CarDistanceReverLineBean();
    /**
     * Playback state toggled by the pause button: 2 means playing (the starting value) and 1 means
     * paused.
     */
    int isPlay =2;
    /**
     * Car drawing model passed to setPaths on every redraw; the lay_img toggle switches it between
     * 0 and 1.
     */
    int mCarModel = 0;
    /**
     * Starts the replay screen for a subject code that later picks the map view. REORDER_TO_FRONT
     * brings an existing instance of this activity forward instead of stacking a second one.
     */
    public static void show(Context context, String kemu) {
        Intent intent = new Intent();
        intent.putExtra("kemu", kemu);
        intent.setClass(context, Map2DActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears translucent bars and lets the layout extend under the status bar with dark status
        // icons. mLn_mineTop is then sized to the status bar height so the title row is not
        // covered.
        Window window = getWindow();
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        mContext = this;
        setContentView(R.layout.activity_map2_dactivity);
        lay_title_bg = findViewById(R.id.lay_title_bg);
        mTvtitle_title = findViewById(R.id.mTvtitle_title);
        mIvtitle_back = findViewById(R.id.mIvtitle_back);
        mLn_mineTop = findViewById(R.id.mLn_mineTop);
        pbView = findViewById(R.id.pb_view);
        im_pause = findViewById(R.id.im_pause);
        tv_endTime = findViewById(R.id.tv_endTime);
        tv_startTime = findViewById(R.id.tv_startTime);
        rv_recyclerview = findViewById(R.id.rv_recyclerview);
        tv_ProjectText = findViewById(R.id.tv_ProjectText);
        lay_follow = findViewById(R.id.lay_follow);
        lay_img = findViewById(R.id.lay_img);
        tv_points = findViewById(R.id.tv_points);
        lay_fold = findViewById(R.id.lay_fold);
        tv_jl = findViewById(R.id.tv_jl);
        lay_prject = findViewById(R.id.lay_prject);
        rl_1 = findViewById(R.id.rl_1);
        im_close = findViewById(R.id.im_close);
        im_fold = findViewById(R.id.im_fold);
        rv = findViewById(R.id.rv);
        im_gs = findViewById(R.id.im_gs);
        lay_item = findViewById(R.id.lay_item);
        tv_context = findViewById(R.id.tv_context);
        im_img = findViewById(R.id.im_img);
        tv_speed = findViewById(R.id.tv_speed);
        tv_gear = findViewById(R.id.tv_gear);
        tv_fixed = findViewById(R.id.tv_fixed);
        tv_Speedometer = findViewById(R.id.tv_Speedometer);
        tv_project = findViewById(R.id.tv_project);
        rl_2 = findViewById(R.id.rl_2);
        rv_project = findViewById(R.id.rv_project);
        im_close1 = findViewById(R.id.im_close1);
        // The spacer gets a fixed width of 20 px and a height equal to the status bar, to make up
        // for the fullscreen layout flags set above.
        mLn_mineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        lay_title_bg.setBackgroundColor(mContext.getResources().getColor(R.color.c00FFFFFF));
        mTvtitle_title.setText("轨迹回放");
        mTvtitle_title.setTextColor(getResources().getColor(R.color.cD8D8D8));
        im_pause.setOnClickListener(this);
        mIvtitle_back.setOnClickListener(this);
        lay_follow.setOnClickListener(this);
        lay_img.setOnClickListener(this);
        tv_points.setOnClickListener(this);
        lay_fold.setOnClickListener(this);
        im_close.setOnClickListener(this);
        tv_project.setOnClickListener(this);
        im_close1.setOnClickListener(this);
        // kemu must be read before any handler runs, because every branch between the two map
        // views compares it with "KM2".
        kemu = getIntent().getStringExtra("kemu");

        app = MyApplocation.INSTANCE;
        mLocation = app.location;
        map = app.getMap();
        mapk2 = app.getMapkm2();

        // The Handler is bound to the main looper because onCreate runs on the UI thread, so
        // MainExam's posts come back to this thread.
        Handler mHandler = new Handler();
        mainExam = new MainExam(this, 0, mHandler, this);
        mainExam.startExamVoice();
        pbView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.e("pbView", "onProgressChanged   i:" + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("pbView", "onProgressChanged   11111111");
            }

            // Seeking only takes effect once the finger is lifted. A target beyond the size of the
            // project time list is ignored, for example progress 120 with 100 entries. Otherwise
            // the playback index and the trajectory position are moved together. voiceText is
            // cleared so the project at the new position is spoken again even if it matches the
            // last one announced.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (carTrajectory.getProjectsTime().size() < seekBar.getProgress()) return;
                index = seekBar.getProgress();
                carTrajectory.setIdx(seekBar.getProgress());
                voiceText = "";
            }
        });
        setImgDate();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(KplEvent event) {
        // Event 300001 is a position update: the car is redrawn on the active map view and
        // MainExam gets the new location for its checks.
        if (event.getId() == 300001) {
            if (kemu.equals("KM2")) {
                getMyCarLocation(Json.toJson(mLocation.getPointList()), myCarDistance,mylineArea);
            } else {
                getCarLocation(Json.toJson(mLocation.getPointList()), carDistance,lineArea);
            }
            mainExam.updateCarLocation(mLocation.carLocation, kemu);

            // Fix-quality codes map to labels: 4, 1, 2 and 5 each have their own text. Any other
            // code leaves the previous label on screen.
            if (mLocation.getQuality() == 4) {
                tv_fixed.setText("固定解");
            } else if (mLocation.getQuality() == 1) {
                tv_fixed.setText("单点解");
            } else if (mLocation.getQuality() == 2) {
                tv_fixed.setText("差分解");
            } else if (mLocation.getQuality() == 5) {
                tv_fixed.setText("浮点解");
            }
        }

        // Event 500001 carries a gear number, read according to AppConfig.carType. Type "0" shows
        // -1 and 0 as automatic unknown and neutral and prints any other number as a manual gear,
        // so 3 becomes "手动-3挡". An empty type always shows unknown. Any other type maps only 10,
        // 30 and 31 to D, R and P, and leaves other gear numbers unchanged.
        if (event.getId() == 500001) {
            if (AppConfig.carType.equals("0")) {
                if (event.getSignalBean().getGear_num() == -1) {
                    tv_gear.setText("自动-未知");
                } else if (event.getSignalBean().getGear_num() == 0) {
                    tv_gear.setText("自动-空挡");
                } else {
                    tv_gear.setText("手动-" + event.getSignalBean().getGear_num() + "挡");
                }
            } else if (AppConfig.carType.equals("")) {
                tv_gear.setText("未知");
            } else {
                if (event.getSignalBean().getGear_num() == -1) {
                    tv_gear.setText("自动-未知");
                } else if (event.getSignalBean().getGear_num() == 0) {
                    tv_gear.setText("自动-空挡");
                } else if (event.getSignalBean().getGear_num() == 10) {
                    tv_gear.setText("自动-D挡");
                } else if (event.getSignalBean().getGear_num() == 30) {
                    tv_gear.setText("自动-R挡");
                } else if (event.getSignalBean().getGear_num() == 31) {
                    tv_gear.setText("自动-P挡");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(CarDistanceEvent event) {
        if (event.getFlag() == "cardistance") {
            tvDistanceLeftFront.setText("左前轮:" + String.format("%.2f", event.getCarDistance().getLeftBeforeWheelDistance()) + " 米");
            tvDistanceLeftBack.setText("左后轮:" + String.format("%.2f", event.getCarDistance().getLeftBackWheelDistance()) + "米");
            tvDistanceRightFront.setText("右前轮:" + String.format("%.2f", event.getCarDistance().getRightBeforeWheelDistance()) + "米");
            tvDistanceRightBack.setText("右后轮:" + String.format("%.2f", event.getCarDistance().getRightBackWheelDistance()) + "米");
        }
    }

    CarTrajectory carTrajectory;

    @Override
    protected void onResume() {
        // Everything past the null check runs only when no trajectory exists: on the first resume,
        // or after the back button cleared it. Later resumes only recreate the voice.
        super.onResume();
        voice = new TextToSpeechUtil(mContext);
        if (carTrajectory == null) {
            carTrajectory = new CarTrajectory();
            // The map XML for the subject is parsed on a worker thread so the UI stays responsive.
            // The KM2 branch also hides tv_jl, posting back to the UI thread because views may
            // only be touched there.
            new Thread(() -> {
                if (kemu.equals("KM2")) {
                    runOnUiThread(() -> tv_jl.setVisibility(View.GONE));
                    if (!AppConfig.map2dFilePath.isEmpty())
                        app.getMapkm2().parseXmlFromAssets(app, AppConfig.map2dFilePath);
                } else {
                    if (!AppConfig.map2dFilePath.isEmpty())
                        app.getMap().parseXmlFromAssets(app, AppConfig.map2dFilePath);
                }
            }).start();
            // CarTrajectory reports through callbacks that may arrive off the UI thread, so each
            // callback posts its view work with runOnUiThread.
            carTrajectory.parseFile(AppConfig.guijiFilePath, new CarTrajectory.FileCallBack() {
                @Override
                public void FileFinish(List<String> list, String endTime) {//传入时间数据   结束时间
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The seek bar maximum is the trajectory length at the last time
                            // entry, so the bar and the FileProgress values share one scale. The
                            // adapters are filled only here, once parsing has finished.
                            pbView.setMax(carTrajectory.getLength(carTrajectory.getTimeList().size() - 1));
                            pbView.setProgress(0);
                            tv_startTime.setText("00:00");
                            tv_endTime.setText(endTime);
                            projectDivideAdapter(carTrajectory.getFractionList());
                            projectTextAdapter(carTrajectory.getProjectsList());
                        }
                    });

                }

                @Override
                public void FileProgress(int progress, String time) {//传入进度  时间数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A tick can be queued just before back or onDestroy clears the
                            // trajectory, so stale ticks stop here.
                            if(carTrajectory == null){
                                return;
                            }
                            // Picks the first project whose start..end range contains the step.
                            // The else branch also accepts a project whose start equals the step
                            // when its end lies below its start: start 50 and end 0 still match at
                            // step 50. A name is spoken only when it differs from voiceText, so a
                            // project lasting many steps is announced once.
                            boolean have = false;
                            for (int i = 0; i < carTrajectory.getProjectsList().size(); i++) {
                                if (carTrajectory.getProjectsList().get(i).getStartFraction() <= progress && progress <= carTrajectory.getProjectsList().get(i).getEndfraction()) {
                                    tv_ProjectText.setText(carTrajectory.getProjectsList().get(i).getProjectsName());
                                    if (!voiceText.equals(carTrajectory.getProjectsList().get(i).getProjectsName())) {
                                        voice.playVoice(new TtsTextDomain(carTrajectory.getProjectsList().get(i).getProjectsName(),true));
                                        voiceText = carTrajectory.getProjectsList().get(i).getProjectsName();
                                        Log.e("carTrajectory", "str:1111" + voiceText);
                                    }
                                    have = true;
                                    break;
                                }else{
                                    if (carTrajectory.getProjectsList().get(i).getStartFraction() == progress) {
                                        tv_ProjectText.setText(carTrajectory.getProjectsList().get(i).getProjectsName());
                                        if (!voiceText.equals(carTrajectory.getProjectsList().get(i).getProjectsName())) {
                                            voice.playVoice(new TtsTextDomain(carTrajectory.getProjectsList().get(i).getProjectsName(),true));
                                            voiceText = carTrajectory.getProjectsList().get(i).getProjectsName();
                                            Log.e("carTrajectory", "str:2222" + voiceText);
                                        }
                                        have = true;
                                        break;
                                    }
                                }
                            }
                            // Outside every project the label falls back to normal driving.
                            // voiceText is cleared so that entering the next project, or the same
                            // one again, is announced.
                            if (!have) {
                                tv_ProjectText.setText("正常行驶");
                                voiceText = "";
                            }
                            //扣分
                            for (int i = 0; i < carTrajectory.getFractionList().size(); i++) {
                                if (carTrajectory.getFractionList().get(i).getStartFraction() == progress) {
                                    if (miaoNum != progress) {
                                        miaoNum = progress;
                                        String str = carTrajectory.getFractionList().get(i).getContext();
                                        voice.playVoice(new TtsTextDomain(str,true));
                                        myView(lay_item, str);
                                    }
                                    break;
                                }
                            }
                            // miaoNum always follows the latest step, so the guard above only
                            // compares against the step just before.
                            miaoNum = progress;
                            tv_startTime.setText(time);
                            // Reaching the end time snaps the bar to its maximum. Otherwise the
                            // bar moves only when the step is exactly index + 1: with index 10,
                            // step 11 moves it to 11, while step 15 leaves it unchanged. After a
                            // seek, index is reset so counting resumes from the new position.
                            if (tv_endTime.getText().equals(time)) {
                                pbView.setProgress(pbView.getMax());
                            }else{
                                if (index + 1 == progress) {
                                    index=progress;
                                    pbView.setProgress(progress);
                                }
                            }
                        }
                    });
                }

                @Override
                public void FileException() {

                }
            });
            // Binds the map and distance views and starts the line parse, then starts the periodic
            // recentering that uses those views.
            popView();

            carCenter();
        }
    }

    /**
     * Shows a loading dialog and binds the views used by the event handlers and distance readouts.
     * Then only the map view that matches kemu is made visible. The line file is parsed on a
     * worker thread, and the result is handed to the view on the main looper. The completion
     * callback is registered before the paths are set, and the loading dialog is hidden only when
     * the view reports mapViewEnd.
     */
    public void popView() {
        showLoading();
        // 初始化视图
        tvDistanceLeftFront = findViewById(R.id.tv_distance_left_front);
        tvDistanceLeftBack = findViewById(R.id.tv_distance_left_back);
        tvDistanceRightFront = findViewById(R.id.tv_distance_right_front);
        tvDistanceRightBack = findViewById(R.id.tv_distance_right_back);
        tvProjectInfo = findViewById(R.id.tv_project_info);
        tvCurrentProjectInfo = findViewById(R.id.tv_project_info_big);
        tvProjectInfoDistance = findViewById(R.id.tv_project_info_big_distance);
        customAreaView = findViewById(R.id.customAreaView);
        myCustomAreaView = findViewById(R.id.myCustomAreaView);
        if (kemu.equals("KM2")) {
            myCustomAreaView.setVisibility(View.VISIBLE);
            customAreaView.setVisibility(View.GONE);
            //查找线路配置文件并应用
            new Thread(() -> {
                //从配置目录下,获取线路文件路径
                MyXmlDataParser parser = new MyXmlDataParser();
                parser.parseXmlFromAssets(mContext, AppConfig.lineFileContent, 1);
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(() -> {
                    myCustomAreaView.setMapViewNewCallBack(new MyCustomAreaMapViewNew.CustomAreaMapViewNewCallBack() {
                        @Override
                        public void mapViewEnd() {
                            hideDialogLoading();
                        }
                    });
                    myCustomAreaView.setMapPaths(parser);
                });
            }).start();
        } else {
            myCustomAreaView.setVisibility(View.GONE);
            customAreaView.setVisibility(View.VISIBLE);
            //查找线路配置文件并应用
            new Thread(() -> {
                //从配置目录下,获取线路文件路径
                XmlDataParser parser = new XmlDataParser();
                parser.parseXmlFromAssets(mContext, AppConfig.lineFileContent, 1);
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(() -> {
                    customAreaView.setMapViewNewCallBack(new CustomAreaMapViewNew.CustomAreaMapViewNewCallBack() {
                        @Override
                        public void mapViewEnd() {
                            hideDialogLoading();
                        }
                    });
                    customAreaView.setMapPaths(parser);
                });
            }).start();
        }
    }

    /**
     * Recenters the active map view every 2 seconds, starting immediately, on a single background
     * thread, as long as follow is 1. The try/catch matters because scheduleAtFixedRate cancels
     * all later runs once a task throws. The scheduler is stored so onDestroy can shut it down.
     */
    public void carCenter() {
        scheduler = Executors.newScheduledThreadPool(1);
        Runnable commandRunnable = () -> {
            try {
                //车辆居中
                if (follow == 1) {
                    if (kemu.equals("KM2")) {
                        myCustomAreaView.resetPosition();
                    } else {
                        customAreaView.resetPosition();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        scheduler.scheduleAtFixedRate(commandRunnable, 0, 2, TimeUnit.SECONDS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_pause:
                // isPlay 1 means paused. Pressing while paused resumes the trajectory and shows
                // the playing icon, and pressing while playing pauses it.
                if (isPlay==1){
                    isPlay = 2;
                    carTrajectory.setPaused(false);
                    im_pause.setImageResource(R.mipmap.icon_gj_17);
                }else {
                    isPlay = 1;
                    carTrajectory.setPaused(true);
                    im_pause.setImageResource(R.mipmap.icon_gj_20);
                }
                break;
            case R.id.mIvtitle_back:
                // The trajectory is reset and cleared before finish, so queued progress ticks hit
                // the null check and a later resume would start a fresh parse.
                if (carTrajectory != null) {
                    carTrajectory.FileInitialization();
                    carTrajectory = null;
                }
                finish();
                break;
            case R.id.lay_follow:
                // follow is 1 when auto-centering is on; carCenter reads it on every tick.
                if (follow == 1) {
                    follow = 2;
                    im_gs.setImageResource(R.mipmap.icon_gj_26);
                } else {
                    follow = 1;
                    im_gs.setImageResource(R.mipmap.icon_gj_27);
                }
                break;
            case R.id.lay_img:
                // Switching the car model redraws the car at once from the current point list, so
                // the change is visible without waiting for the next position event.
                if (img == 1) {
                    img = 2;
                    im_img.setImageResource(R.mipmap.icon_gj_26);
                    mCarModel = 1;
                } else {
                    img = 1;
                    im_img.setImageResource(R.mipmap.icon_gj_27);
                    mCarModel = 0;
                }
                if (kemu.equals("KM2")) {
                    getMyCarLocation(Json.toJson(mLocation.getPointList()), myCarDistance,mylineArea);
                } else {
                    getCarLocation(Json.toJson(mLocation.getPointList()), carDistance,lineArea);
                }
                break;
            // deductPoints and project record whether the deduction panel (rl_1) and the project
            // panel (rl_2) are open, with 1 meaning open. Opening one panel hides the other, so at
            // most one is visible at a time.
            case R.id.im_close:
                deductPoints = 2;
                rl_1.setVisibility(View.GONE);
                break;
            case R.id.tv_project:
                if (project == 1) {
                    project = 2;
                    rl_2.setVisibility(View.GONE);
                } else {
                    project = 1;
                    rl_2.setVisibility(View.VISIBLE);
                    rl_1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_points:
                if (deductPoints == 1) {
                    deductPoints = 2;
                    rl_1.setVisibility(View.GONE);
                } else {
                    deductPoints = 1;
                    rl_1.setVisibility(View.VISIBLE);
                    rl_2.setVisibility(View.GONE);
                }
                break;
            case R.id.im_close1:
                project = 2;
                rl_2.setVisibility(View.GONE);
                break;
            case R.id.lay_fold:
                // fold 1 means the project strip lay_prject is expanded; each press flips it and
                // swaps the arrow icon.
                if (fold == 1) {
                    fold = 2;
                    lay_prject.setVisibility(View.GONE);
                    im_fold.setImageResource(R.mipmap.icon_gj_24);
                } else {
                    fold = 1;
                    lay_prject.setVisibility(View.VISIBLE);
                    im_fold.setImageResource(R.mipmap.icon_gj_23);
                }
                break;
        }
    }

    /*
     *获取车辆位置，并设置车辆位置到地图
     * */
    public List<PointF> points = new ArrayList<>();
    public List<CarBean> carBeans = new ArrayList<>();

    /**
     * Parses a JSON array of objects whose "x" and "y" are numeric strings, fills both buffers and
     * hands the points to customAreaView with the current car model. It does nothing until popView
     * has bound the view, and any parse error is rethrown as a RuntimeException.
     */
    public void getCarLocation(String str, CarDistanceAreaUtils car, CarDistanceReverLineBean line) {
        if (customAreaView == null)
            return;
        points.clear();
        carBeans.clear();
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                CarBean cd = new CarBean();
                Float x = Float.valueOf(jsonArray.getJSONObject(i).getString("x"));
                Float y = Float.valueOf(jsonArray.getJSONObject(i).getString("y"));
                points.add(new PointF(x, y));
                cd.setX(x);
                cd.setY(y);
                carBeans.add(cd);
            }
            customAreaView.setPaths(carBeans, car, line,mCarModel);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * KM2 variant of getCarLocation: same parsing, but an empty array draws nothing. The points go
     * to myCustomAreaView together with the LocationManager. The null check on customAreaView only
     * confirms that popView has run, because popView binds both views together.
     */
    public void getMyCarLocation(String str, MyCarDistanceAreaUtils car, MyCarDistanceReverLineBean line) {
        if (customAreaView == null)
            return;
        points.clear();
        carBeans.clear();
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                CarBean cd = new CarBean();
                Float x = Float.valueOf(jsonArray.getJSONObject(i).getString("x"));
                Float y = Float.valueOf(jsonArray.getJSONObject(i).getString("y"));
                points.add(new PointF(x, y));
                cd.setX(x);
                cd.setY(y);
                carBeans.add(cd);
            }
            if (carBeans.size() == 0)
                return;
            myCustomAreaView.setPaths(carBeans, true, car,line,mLocation,mCarModel);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 添加车轮轨迹点
     *
     * @param leftBeforeWheel  左前轮轨迹点
     * @param rightBeforeWheel 右前轮轨迹点
     * @param leftBackWheel    左后轮轨迹点
     * @param rightBackWheel   右后轮轨迹点
     */
    public void addWheelPoint(List<Point> leftBeforeWheel, List<Point> rightBeforeWheel, List<Point> leftBackWheel, List<Point> rightBackWheel) {
        // Forwards the four wheel tracks to the non-KM2 map view, and only once popView has bound
        // it.
        if (customAreaView == null)
            return;
        customAreaView.addWheelPoint(leftBeforeWheel, rightBeforeWheel, leftBackWheel, rightBackWheel);
    }

    /**
     * 更新显示当前节点
     *
     * @param info     当前节点
     * @param distance 当前距离
     */
    public void updateCurItemProjectInfo(String info, Double distance) {
        // A distance of 0 hides the "当前" label and blanks the distance text. Any other value shows
        // the label and the distance with two decimals, so 3.456 becomes "3.46米". The null check
        // skips calls made before popView binds these views.
        if (tvCurrentProjectInfo == null)
            return;
        tvCurrentProjectInfo.setText(info);
        if (distance == 0)
            info = "";
        else
            info = String.format("%.2f", distance) + "米";
        if (distance == 0) {
            tvProjectInfoDistance.setText(info);
            tvProjectInfo.setText("");
            tvProjectInfo.setVisibility(View.GONE);
        } else {
            tvProjectInfo.setVisibility(View.VISIBLE);
            tvProjectInfo.setText("当前");
            tvProjectInfoDistance.setText(info);
        }
    }

    /**
     * Bound in popView rather than onCreate, so they stay null until the first onResume.
     */
    private TextView tvProjectInfo = null, tvCurrentProjectInfo = null, tvProjectInfoDistance = null;
    private TextView tvDistanceLeftFront = null, tvDistanceLeftBack = null, tvDistanceRightFront = null, tvDistanceRightBack = null;//轨迹点显示
    private CustomAreaMapViewNew customAreaView = null;
    private MyCustomAreaMapViewNew myCustomAreaView = null;
    private Long showPopFlag = 0L;
    private RecyclerView rv_recyclerview = null;
    private SeekBar pbView = null;
    private ImageView im_pause = null;
    private ImageView im_close = null;

    private TextView tv_startTime = null;
    private TextView tv_endTime = null;
    private TextView tv_ProjectText = null;


    private LinearLayout lay_follow = null, lay_img = null, tv_points = null, lay_fold = null, tv_jl = null;

    private LinearLayout lay_prject = null;
    private RelativeLayout rl_1 = null, rl_2 = null;
    private RecyclerView rv_project = null;
    private ImageView im_close1 = null;

    private RecyclerView rv = null;
    private LinearLayout lay_item = null;
    private TextView tv_context = null;

    private TextView tv_speed = null, tv_gear = null, tv_fixed = null, tv_Speedometer = null;

    private LinearLayout tv_project = null;
    private ImageView im_gs = null, im_img = null, im_fold = null;

    @Override
    protected void onDestroy() {
        // voice and scheduler are created during the first onResume. The scheduler gets up to one
        // second to finish a running centering task before shutdownNow interrupts it, and an
        // interrupt during the wait forces the shutdown.
        voice.stopAll();
        EventBus.getDefault().unregister(this);
        // Clearing the trajectory here makes any progress ticks still queued on the UI thread
        // return early.
        if (carTrajectory != null) {
            carTrajectory.FileInitialization();
            carTrajectory = null;
        }
        scheduler.shutdown();
        try {
            if (!scheduler.awaitTermination(1, TimeUnit.SECONDS)) {
                scheduler.shutdownNow();
            }
        } catch (InterruptedException e) {
            scheduler.shutdownNow();
        }

        super.onDestroy();
    }

    /**
     * index is the last step shown on the seek bar and is also set by seeks. miaoNum is the last
     * step checked for deductions.
     */
    int index = 0, miaoNum = 0;
    String kemu = "";
    /**
     * Name of the project last announced; an empty value makes the next project be spoken.
     */
    String voiceText = "";
    String voiceFraction = "";
    /**
     * UI toggle states where 1 means on or open and 2 means off or closed. The panels start
     * closed, auto-follow starts on and the project strip starts expanded.
     */
    int fold = 1, deductPoints = 2, follow = 1, img = 1, project = 2;
    ProjectImgHolder adapterProject = null;

    /**
     * Shows the signal icon list in a vertical staggered grid of 7 columns. Taps are accepted but
     * do nothing.
     */
    public void ProjectAdapter(List<ProjectImgBean> list) {
        //初始化layoutManager
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                7,//显示的列数
                StaggeredGridLayoutManager.VERTICAL);
        adapterProject = new ProjectImgHolder(mContext, list);
        rv_recyclerview.setLayoutManager(layoutManager);
        rv_recyclerview.setAdapter(adapterProject);
        adapterProject.SetOnClick(new ProjectImgHolder.OnClickListener() {
            @Override
            public void setType(int position) {

            }
        });
    }

    @Override
    public void examOperation(SignalEnum signalEnum, int operate) {
        super.examOperation(signalEnum, operate);
        Log.e("22222", "signalEnum.index:" + signalEnum.index );
        if (operate == -1)
            return;
        if (list.size() == 0)
            return;
        if (signalEnum.index == SignalEnum.Rotate_Speed.index) {
            tv_speed.setText(operate + "r/min");
        } else if (signalEnum.index == SignalEnum.Speed_KMH.index) {
            // Speed 0 shows mCar's km/h value with two decimals, unless that value is negative.
            // Values above 100 or below 0 are dropped. Anything else is shown as a whole number.
            if (operate == 0) {
                if (mCar.getSpeedKmh() < 0) {
                    return;
                }
                tv_Speedometer.setText(String.format("%.2f", mCar.getSpeedKmh()));
            } else if (operate > 100) {
                return;
            } else if (operate < 0) {
                return;
            } else {
                tv_Speedometer.setText(operate + "");
            }
        } else {
            // Icons are matched by comparing the signal index as a string with each bean's id, so
            // ids in setImgDate must use the same numbers. Only the first matching icon is
            // updated.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(signalEnum.index + "")) {
                    // The engine signal is inverted: its icon is selected when operate is 0. Every
                    // other signal is selected when operate is 1.
                    if (signalEnum.index == SignalEnum.Engine.index) {
                        if (operate == 0) {
                            list.get(i).setSel(true);
                        } else {
                            list.get(i).setSel(false);
                        }
                    } else {
                        if (operate == 1) {
                            list.get(i).setSel(true);
                        } else {
                            list.get(i).setSel(false);
                        }
                    }
                    break;
                }
            }
            // The adapter may still be null if a signal arrives before ProjectAdapter has run.
            if (adapterProject != null)
                adapterProject.notifyDataSetChanged();
        }
    }

    /**
     * Builds the 20 signal icons, each with two image resources, a label and an id that
     * examOperation compares with the signal index. The order in which they are added below, not
     * their variable names, sets their order in the grid.
     */
    public void setImgDate() {
        ProjectImgBean proj = new ProjectImgBean();
        proj.setImg1(R.mipmap.icon_cb_1);
        proj.setImg2(R.mipmap.icon_cb_1_1);
        proj.setName("倒车灯");
        proj.setId("11");

        ProjectImgBean proj1 = new ProjectImgBean();
        proj1.setImg1(R.mipmap.icon_cb_2);
        proj1.setImg2(R.mipmap.icon_cb_2_2);
        proj1.setName("车门");
        proj1.setId("17");

        ProjectImgBean proj2 = new ProjectImgBean();
        proj2.setImg1(R.mipmap.icon_cb_3);
        proj2.setImg2(R.mipmap.icon_cb_3_3);
        proj2.setName("离合");
        proj2.setId("14");

        ProjectImgBean proj3 = new ProjectImgBean();
        proj3.setImg1(R.mipmap.icon_cb_5);
        proj3.setImg2(R.mipmap.icon_cb_5_5);
        proj3.setName("脚刹");
        proj3.setId("12");

        ProjectImgBean proj4 = new ProjectImgBean();
        proj4.setImg1(R.mipmap.icon_cb_6);
        proj4.setImg2(R.mipmap.icon_cb_6_6);
        proj4.setName("手刹");
        proj4.setId("13");

        ProjectImgBean proj5 = new ProjectImgBean();
        proj5.setImg1(R.mipmap.icon_cb_7);
        proj5.setImg2(R.mipmap.icon_cb_7_7);
        proj5.setName("远光灯");
        proj5.setId("5");

        ProjectImgBean proj6 = new ProjectImgBean();
        proj6.setImg1(R.mipmap.icon_cb_8);
        proj6.setImg2(R.mipmap.icon_cb_8_8);
        proj6.setName("喇叭");
        proj6.setId("16");


        ProjectImgBean proj7 = new ProjectImgBean();
        proj7.setImg1(R.mipmap.icon_cb_9);
        proj7.setImg2(R.mipmap.icon_cb_9_9);
        proj7.setName("近光灯");
        proj7.setId("2");


        ProjectImgBean proj8 = new ProjectImgBean();
        proj8.setImg1(R.mipmap.icon_cb_10);
        proj8.setImg2(R.mipmap.icon_cb_10_10);
        proj8.setName("安全带");
        proj8.setId("15");

        ProjectImgBean proj9 = new ProjectImgBean();
        proj9.setImg1(R.mipmap.icon_cb_11);
        proj9.setImg2(R.mipmap.icon_cb_11_11);
        proj9.setName("发动机");
        proj9.setId("25");

        ProjectImgBean proj10 = new ProjectImgBean();
        proj10.setImg1(R.mipmap.icon_cb_13);
        proj10.setImg2(R.mipmap.icon_cb_13_13);
        proj10.setName("点火");
        proj10.setId("18");


        ProjectImgBean proj11 = new ProjectImgBean();
        proj11.setImg1(R.mipmap.icon_cb_15);
        proj11.setImg2(R.mipmap.icon_cb_15_15);
        proj11.setName("警示灯");
        proj11.setId("10");

        ProjectImgBean proj12 = new ProjectImgBean();
        proj12.setImg1(R.mipmap.icon_cb_16);
        proj12.setImg2(R.mipmap.icon_cb_16_16);
        proj12.setName("绕车后右");
        proj12.setId("4");

        ProjectImgBean proj13 = new ProjectImgBean();
        proj13.setImg1(R.mipmap.icon_cb_17);
        proj13.setImg2(R.mipmap.icon_cb_17_17);
        proj13.setName("绕车后左");
        proj13.setId("3");


        ProjectImgBean proj14 = new ProjectImgBean();
        proj14.setImg1(R.mipmap.icon_cb_18);
        proj14.setImg2(R.mipmap.icon_cb_18_18);
        proj14.setName("绕车前右");
        proj14.setId("1");


        ProjectImgBean proj15 = new ProjectImgBean();
        proj15.setImg1(R.mipmap.icon_cb_19);
        proj15.setImg2(R.mipmap.icon_cb_19_19);
        proj15.setName("绕车前左");
        proj15.setId("0");
        

        ProjectImgBean proj16 = new ProjectImgBean();
        proj16.setImg1(R.mipmap.icon_cb_20);
        proj16.setImg2(R.mipmap.icon_cb_20_20);
        proj16.setName("示廓灯");
        proj16.setId("8");

        ProjectImgBean proj17 = new ProjectImgBean();
        proj17.setImg1(R.mipmap.icon_cb_21);
        proj17.setImg2(R.mipmap.icon_cb_21_21);
        proj17.setName("雾灯");
        proj17.setId("9");

        ProjectImgBean proj18 = new ProjectImgBean();
        proj18.setImg1(R.mipmap.icon_cb_22);
        proj18.setImg2(R.mipmap.icon_cb_22_22);
        proj18.setName("右转灯");
        proj18.setId("7");
        
        ProjectImgBean proj19 = new ProjectImgBean();
        proj19.setImg1(R.mipmap.icon_cb_24);
        proj19.setImg2(R.mipmap.icon_cb_24_24);
        proj19.setName("左转灯");
        proj19.setId("6");

        // This order is the display order in the 7-column grid: the four walk-around checks come
        // first.
        list.add(proj15);
        list.add(proj14);
        list.add(proj13);
        list.add(proj12);
        list.add(proj1);
        list.add(proj8);
        list.add(proj10);
        list.add(proj9);
        list.add(proj2);
        list.add(proj3);
        list.add(proj4);
        list.add(proj19);
        list.add(proj18);
        list.add(proj6);
        list.add(proj16);
        list.add(proj17);
        list.add(proj11);
        list.add(proj5);
        list.add(proj7);
        list.add(proj);
        ProjectAdapter(list);
    }

    FractionHolder adapterDivideProject = null;

    /**
     * Fills the deduction list. A tap seeks to 5 steps before the deduction's start, so the
     * lead-up can be seen: start 42 seeks to 37, while a start of 5 or less is used as it is. A
     * start of -1 means there is no position, and the tap is ignored. The deduction panel is
     * closed after the seek.
     */
    public void projectDivideAdapter(List<ProjectsBean> list) {
        adapterDivideProject = new FractionHolder(mContext, list);
        rv.setAdapter(adapterDivideProject);
        adapterDivideProject.SetOnClick(new FractionHolder.OnClickListener() {
            @Override
            public void setType(int position) {
                if(list.get(position).getStartFraction() == -1){
                    return;
                }
                int value = 0;
                if (list.get(position).getStartFraction() > 5) {
                    carTrajectory.setIdx(list.get(position).getStartFraction() - 5);
                    value = list.get(position).getStartFraction() - 5;
                } else {
                    carTrajectory.setIdx(list.get(position).getStartFraction());
                    value = list.get(position).getStartFraction();
                }
                deductPoints = 2;
                rl_1.setVisibility(View.GONE);
                pbView.setProgress(value);
                tv_ProjectText.setText(list.get(position).getProjectsName()+"");
            }
        });
    }

    /**
     * Shows the text in the overlay and hides it 2 seconds later. Each call schedules its own
     * hide, so an earlier call's hide can close a newer message early.
     */
    public void myView(LinearLayout lay, String str) {
        tv_context.setText(str);
        lay.setVisibility(View.VISIBLE);
        lay.postDelayed(new Runnable() {
            @Override
            public void run() {
                lay.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * Projects with a null or empty name are left out. Positions from the adapter therefore index
     * into the filtered list1, not the original list.
     */
    public void projectTextAdapter(List<ProjectsBean> list) {

        List<ProjectsBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getProjectsName()==null||list.get(i).getProjectsName().equals("")){
            }else{
                list1.add(list.get(i));
            }
        }

         adapterTextProject = new ProjectHolder(mContext, list1);
        rv_project.setAdapter(adapterTextProject);
        adapterTextProject.SetOnClick(new ProjectHolder.OnClickListener() {
            @Override
            public void setType(int position) {
                if(list1.get(position).getStartFraction() == -1){
                    return;
                }
                int value = 0;
                // Same seek rule as the deduction list: 5 steps before a start greater than 5, and
                // the start itself otherwise. The project panel is closed afterwards.
                if (list1.get(position).getStartFraction() > 5) {
                    carTrajectory.setIdx(list1.get(position).getStartFraction() - 5);
                    value = list1.get(position).getStartFraction() - 5;
                } else {
                    carTrajectory.setIdx(list1.get(position).getStartFraction());
                    value = list1.get(position).getStartFraction();
                }
                project = 2;
                rl_2.setVisibility(View.GONE);
                pbView.setProgress(value);
                tv_ProjectText.setText("" + list1.get(position).getProjectsName());
            }
        });
    }

    public ProjectHolder adapterTextProject;
}
