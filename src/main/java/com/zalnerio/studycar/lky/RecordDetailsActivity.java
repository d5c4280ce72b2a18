/*
 * Shows one practice-driving record passed in as a serialized extra and, on request, prepares the
 * files needed to replay it in 2D or 3D. initData fills the header views and starts a chain:
 * getTypeList runs first, then getlishiList, whose result rebuilds the recycler adapter over
 * listRecord. Each replay button requests storage permission and checks the cached track file. It
 * then calls getCarMode and then lineDetail, each of which checks or downloads car model and map
 * files through downloadFile. The is* flags and anniu are shared by these steps and by the
 * download listener, and AppConfig static fields carry paths and ids onward; once every flag the
 * mode needs is true, Map2DActivity or Exam3DActivity is opened. An EventBus subscription
 * registered in initView and removed in onDestroy closes the screen when the 3D viewer exits.
 */
package com.zalnerio.studycar.lky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.databinding.ActivityRecordDetailsBinding;
import com.zalnerio.studycar.dialog.PopupTipMenu;
import com.zalnerio.studycar.exam.util.CarDistanceEvent;
import com.zalnerio.studycar.exam3d.Exam3DActivity;
import com.zalnerio.studycar.exam3d.Map2DActivity;
import com.zalnerio.studycar.exam3d.utils.DownLoadFileListener;
import com.zalnerio.studycar.exam3d.utils.FileDownloadUtil;
import com.zalnerio.studycar.home.bean.MyEventBus;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.home.bean.TrainBean;
import com.zalnerio.studycar.lky.adapter.RecordDetailsHolder;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity;
import com.zalnerio.studycar.student.bean.CarModelListBean;
import com.zalnerio.studycar.student.bean.ExamRoomLineListBean;
import com.zalnerio.studycar.student.bean.ProjectTypeBean;
import com.zalnerio.studycar.util.FileCutUtils;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.PermissionInterceptor;
import com.zalnerio.studycar.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录详情页面
 */
public class RecordDetailsActivity extends BaseActivity<ActivityRecordDetailsBinding> {


    /**
     * 上次点击的时间
     */
    long lastClickTime = 0;
    /**
     * 设置两次点击的时间间隔
     */
    final long CLICK_INTERVAL = 1000;

    /**
     * Packs the record under the key "bean", the same key initArgs reads back with
     * getSerializable, so the bean must be Serializable; the activity is started from whatever
     * context is passed in.
     */
    static public void show(Context context, PracticeDrivingBean.RowsDTO bean) {


        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(context, RecordDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Replaced with a fresh listener on every downloadFile call, so it only ever refers to the
     * most recent download.
     */
    DownLoadFileListener downLoadFileListener;//文件下载完成监听
    /**
     * This same list object is handed to the adapter in jilu and refilled in place by
     * getlishiList.
     */
    List<TrainBean> listRecord = new ArrayList<>();//训练轨迹列表
    private RecyclerAdapter<TrainBean> adapterRecord; //训练轨迹列表适配器
    /**
     * Filled by getTypeList before getlishiList runs, so each RecordDetailsHolder created in jilu
     * receives the loaded type data when that request succeeded.
     */
    ProjectTypeBean typeBean = null;

    /**
     * Copies the record out of the launch extras; when the extra is absent, bean stays null and
     * initData returns before touching any view.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {

        if (bundle.getSerializable("bean") != null) {
            this.bean = (PracticeDrivingBean.RowsDTO) bundle.getSerializable("bean");
        }

        return super.initArgs(bundle);
    }

    /**
     * 传入的练习
     */
    PracticeDrivingBean.RowsDTO bean = null;

    /**
     * Registers for EventBus here, paired with the unregister in onDestroy, and sets up a white
     * status bar with dark icons that the layout draws beneath.
     */
    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect; LAYOUT_FULLSCREEN lets content extend under the bar, and
        // the light-status-bar flag keeps the icons visible on white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Because content is drawn under the status bar, this top view is given exactly the status
        // bar height so that it acts as a spacer above the title.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("记录详情");
    }

    /**
     * Title-bar back action: instead of finishing, it starts the home web screen, bringing an
     * existing instance to the front when MyApplocation reports one is alive.
     */
    @Override
    public void back(View view) {
        Intent mIntent = new Intent(mContext, HomeStudentWebActivity.class);
        if (MyApplocation.isActivityExists("com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity")) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        startActivity(mIntent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key takes the same route as back(View) and returns false without
        // passing the key to super.onKeyDown; every other key falls through to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent mIntent = new Intent(mContext, HomeStudentWebActivity.class);
                if (MyApplocation.isActivityExists("com.zalnerio.studycar.newStudentWeb.HomeStudentWebActivity")) {
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                startActivity(mIntent);
                //退出方法
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 文件下载
     *
     * @param type     文件类型
     * @param fileName 文件名称
     * @param url      文件下载地址（本地地址）
     * @param fileID   文件id
     * @param miaoshu  描述
     */
    public void downloadFile(String type, String fileName, String url, String fileID, String miaoshu) {
        // runOnUiThread uses this Thread only as a Runnable, so run() executes on the UI thread
        // and the Thread itself is never started; FileDownloadUtil receives the listener that
        // reacts when a file arrives.
        mContext.runOnUiThread(new Thread() {
            @Override
            public void run() {
                FileDownloadUtil fileDownloadUtil = new FileDownloadUtil(type, fileName, url, mContext, fileID, miaoshu,
                        downLoadFileListener = new DownLoadFileListener() {
                            @Override
                            public void onScessce(String fileType) {
                                // The switch values match the type strings callers pass to
                                // downloadFile: "1" for the track file, "2" and "3" for the 2D car
                                // and 2D map, "4" and "5" for the 3D car and 3D map.
                                switch (fileType) {
                                    // A finished track download continues the chain the same way a
                                    // valid cached track does in the click handlers; the header is
                                    // read from carfile/ plus fileID, which is the same name
                                    // because callers pass bean.getFileUrl() for both fileName and
                                    // fileID.
                                    case "1":
                                        isguiji = true;
                                        String s = FileUtil.readFirstLineOfGzipFile(AppConfig.LocalUrl + "carfile/" + fileID);
                                        Log.e("111111", s);
                                        // The text after the first "##" is split on "#". Field 3
                                        // becomes AppConfig.lineID, field 6 is the car model id,
                                        // and field 12, when present, becomes the car type. For
                                        // example, "H##a#b#c#L#e#f#M" gives lineID "L" and model
                                        // id "M", and carType is left unchanged because there are
                                        // only 7 fields.
                                        String[] split = s.split("##");
                                        String s1 = split[1];
                                        String[] split1 = s1.split("#");
                                        AppConfig.lineID = split1[3];
                                        String s2 = split1[6];
                                        if (split1.length > 12) {
                                            AppConfig.carType = split1[12];
                                        }
                                        getCarMode(s2);
                                        break;
                                    // Each remaining file type only marks its own flag and then
                                    // asks fileComplete whether all files for the current mode are
                                    // ready.
                                    case "2":
                                        is2dcar = true;
                                        fileComplete();
                                        break;
                                    case "3":
                                        is2dmap = true;
                                        fileComplete();
                                        break;
                                    case "4":
                                        is3dcar = true;
                                        fileComplete();
                                        break;
                                    case "5":
                                        is3dmap = true;
                                        fileComplete();
                                        break;
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {

                            }
                        });
                fileDownloadUtil.downloadFile();
            }
        });

    }

    boolean isguiji = false;
    boolean is2dcar = false;
    boolean is2dmap = false;
    boolean is3dcar = false;
    boolean is3dmap = false;
    String anniu = "2d";

    /**
     * 是否弹出下载提示
     */
    boolean isTanchuang = false;

    /**
     * Launch gate shared by the download callbacks and lineDetail: it does nothing until every
     * file for the current mode is flagged ready. In "2d" mode that means the track, 2D car and 2D
     * map; in any other mode the two 3D flags are also required.
     */
    public void fileComplete() {
        if (anniu.equals("2d")) {
            if (isguiji && is2dcar && is2dmap) {
                Map2DActivity.show(mContext, bean.getTrainingSubject());
            }
        } else {

            // KM2 records also pass type 2 to Exam3DActivity; both branches forward the line name,
            // student name and car number from the record.
            if (bean.getTrainingSubject().equals("KM2")) {
                if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {
                    Intent mIntent = new Intent(mContext, Exam3DActivity.class);
                    mIntent.putExtra("type", 2);
                    mIntent.putExtra("lineName", bean.getExamLineName());
                    mIntent.putExtra("name", bean.getStudentName());
                    mIntent.putExtra("chepaihao", bean.getCarNumber());
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(mIntent);
                }
            } else {
                if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {
                    Intent mIntent = new Intent(mContext, Exam3DActivity.class);
                    mIntent.putExtra("lineName", bean.getExamLineName());
                    mIntent.putExtra("name", bean.getStudentName());
                    mIntent.putExtra("chepaihao", bean.getCarNumber());
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(mIntent);
                }

            }
            // Posted every time this non-2D path runs, including calls where the flags were not
            // all set and nothing was started.
            EventBus.getDefault().post(new CarDistanceEvent("pageType", "1"));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Every later step reads fields of bean, so without a record nothing is filled, no request
        // is made and neither replay button gets a listener.
        if (bean == null) return;
        viewBinding.tvCoachName.getPaint().setFakeBoldText(true);

        viewBinding.tvCoachName.setText(bean.getStudentName() == null ? "" : bean.getStudentName());

        // Only KM2 and KM3 set the subject label, and any other value leaves the layout's text.
        // trainingSubject is also what fileComplete and lineDetail use to choose the KM2 launch.
        if (bean.getTrainingSubject().equals("KM2")) {
            viewBinding.tvKm.setText("科目二");
        } else if (bean.getTrainingSubject().equals("KM3")) {
            viewBinding.tvKm.setText("科目三");
        }
        // A positive score gets one text and background color pair; zero or a negative score gets
        // the other pair.
        if (bean.getScore() > 0) {
            viewBinding.tvFen.setTextColor(getColor(R.color.c0BDBA8));
            viewBinding.tvFen.setBackground(getDrawable(R.color.c100BDBA8));
        } else {
            viewBinding.tvFen.setTextColor(getColor(R.color.cFF6D47));
            viewBinding.tvFen.setBackground(getDrawable(R.color.c10FF6D47));
        }

        viewBinding.tvFen.setText(bean.getScore() + "");
        viewBinding.tvSite.setText(bean.getExamSiteName() != null ? bean.getExamSiteName() : "");
        // Only characters 10 through 18 of the end time are appended, which is why the length must
        // be at least 19; a null or shorter end value leaves the time view untouched.
        if (bean.getTrainingEnd() != null && bean.getTrainingEnd().length() >= 19) {
            viewBinding.tvTime.setText(bean.getTrainingBegin() + "—" + bean.getTrainingEnd().substring(10, 19));
        }
        // The server value can arrive as the literal text "null", which is treated like a missing
        // value, so only the label is shown.
        if (bean.getTimeLength() != null && !bean.getTimeLength().equals("null")) {
            viewBinding.tvUseTime.setText("用时 ：" + bean.getTimeLength());
        } else {
            viewBinding.tvUseTime.setText("用时 ：");
        }
        ToolUtil.setImg(mContext, viewBinding.imHeader, bean.getFileUrl(), 1);
        // JudgeType "0" and "1" map to the two training-mode labels; any other value leaves the
        // view unchanged.
        if (bean.getJudgeType().equals("0")) {
            viewBinding.tvWay.setText("计费训练");
        } else if (bean.getJudgeType().equals("1")) {
            viewBinding.tvWay.setText("基础训练");
        }
        // Ties the empty-state view to the list so getlishiList can switch it with ok() or
        // error().
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        // Starts the load chain. The type list must arrive first, because its success handler is
        // what requests the trajectory list.
        getTypeList();
        // 2D replay. Unlike the 3D button it has no double-tap guard, so each tap requests
        // permission again and may start another prompt or request chain.
        viewBinding.tv2dguiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (bean == null) return;
                XXPermissions.with(mContext)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // A partial grant stops here with a message; the file checks run
                                // only when every requested permission was granted.
                                if (!allGranted) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                } else {

                                    //版本26以上创建下载目录
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        // java.nio.file is only available from API 26, so on older
                                        // versions the carfile directory is not created here.
                                        Path directory = Paths.get(AppConfig.LocalUrl + "carfile/");
                                        try {
                                            // 尝试创建目录
                                            Files.createDirectories(directory);
                                            System.out.println("Directory created successfully: " + directory);
                                        } catch (FileAlreadyExistsException e) {
                                            // 目录已经存在
                                            System.out.println("Directory already exists: " + directory);
                                        } catch (IOException e) {
                                            // 创建目录出错
                                            System.err.println("Error creating directory: " + e.getMessage());
                                        }
                                    }

                                    // anniu must be set before any prompt or request, since
                                    // StrTip, getCarMode, lineDetail and fileComplete all branch
                                    // on it; the track path is also kept in
                                    // AppConfig.guijiFilePath.
                                    anniu = "2d";
                                    File f = new File(AppConfig.LocalUrl + "carfile/" + bean.getFileUrl());
                                    AppConfig.guijiFilePath = AppConfig.LocalUrl + "carfile/" + bean.getFileUrl();
                                    // Track cache check: a missing file, an empty value from
                                    // AccountInfo.getSubject, or a stored value that differs from
                                    // the file's actual size each lead to the download prompt;
                                    // only a file whose size matches is read directly.
                                    if (!f.exists()) {
                                        isguiji = false;
                                        isTanchuang = true;
                                        StrTip("1", bean.getFileUrl(), AppConfig.LocalUrl + "carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                    } else {
                                        String subject = AccountInfo.getSubject(bean.getFileUrl());
                                        if (subject.equals("")) {
                                            StrTip("1", bean.getFileUrl(), AppConfig.LocalUrl + "carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                        } else {
                                            Long size = FileCutUtils.getFileSize(AppConfig.guijiFilePath);
                                            // The stored value is parsed as a long and compared
                                            // with the size on disk. For example, a stored "2048"
                                            // against a 1900-byte file shows the download prompt.
                                            if (Long.parseLong(subject) != size) {
                                                StrTip("1", bean.getFileUrl(), AppConfig.LocalUrl + "carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                            } else {
                                                // Same header parsing as the type "1" download
                                                // callback; the model id from field 6 starts
                                                // getCarMode, which then calls lineDetail.
                                                isguiji = true;


                                                String s = FileUtil.readFirstLineOfGzipFile(AppConfig.LocalUrl + "carfile/" + bean.getFileUrl());
                                                String[] split = s.split("##");
                                                String s1 = split[1];
                                                String[] split1 = s1.split("#");
                                                AppConfig.lineID = split1[3];
                                                String s2 = split1[6];
                                                if (split1.length > 12) {
                                                    AppConfig.carType = split1[12];
                                                }
                                                getCarMode(s2);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // doNotAskAgain separates a permanent denial, which needs a manual
                                // grant in settings, from an ordinary refusal.
                                if (doNotAskAgain) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        // 3D replay: the same flow as the 2D button, but with anniu set to "3d", so the 3D car
        // model and the 3D map are also checked.
        viewBinding.tv3dguiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 获取当前时间戳
                long currentTime = SystemClock.elapsedRealtime();
                // 判断按钮点击时间是否小于设定的间隔值
                if (currentTime - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                // 更新上次按钮点击的时间戳
                lastClickTime = currentTime;

                XXPermissions.with(mContext)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (!allGranted) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                } else {

                                    //版本26以上创建下载目录
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        Path directory = Paths.get(AppConfig.LocalUrl + "carfile/");
                                        try {
                                            // 尝试创建目录
                                            Files.createDirectories(directory);
                                            System.out.println("Directory created successfully: " + directory);
                                        } catch (FileAlreadyExistsException e) {
                                            // 目录已经存在
                                            System.out.println("Directory already exists: " + directory);
                                        } catch (IOException e) {
                                            // 创建目录出错
                                            System.err.println("Error creating directory: " + e.getMessage());
                                        }
                                    }

                                    // Setting "3d" changes the popup title, adds the 3D file
                                    // checks in getCarMode and lineDetail, and makes fileComplete
                                    // require all five flags.
                                    anniu = "3d";
                                    File f = new File(AppConfig.LocalUrl + "carfile/" + bean.getFileUrl());
                                    AppConfig.guijiFilePath = AppConfig.LocalUrl + "carfile/" + bean.getFileUrl();
                                    if (!f.exists()) {
                                        isguiji = false;
                                        isTanchuang = true;
                                        StrTip("1", bean.getFileUrl(), AppConfig.LocalUrl + "carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                    } else {
                                        String subject = AccountInfo.getSubject(bean.getFileUrl());
                                        if (subject.equals("")) {
                                            StrTip("1", bean.getFileUrl(), AppConfig.LocalUrl + "carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                        } else {
                                            Long size = FileCutUtils.getFileSize(AppConfig.guijiFilePath);
                                            if (Long.parseLong(subject) != size) {
                                                StrTip("1", bean.getFileUrl(), AppConfig.LocalUrl + "carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                            } else {
                                                // Only this exact-size path sets isguiji directly;
                                                // when a download is needed, the type "1" callback
                                                // sets it once the file arrives.
                                                isguiji = true;
                                                String s = FileUtil.readFirstLineOfGzipFile(AppConfig.LocalUrl + "carfile/" + bean.getFileUrl());
                                                String[] split = s.split("##");
                                                String s1 = split[1];
                                                String[] split1 = s1.split("#");
                                                AppConfig.lineID = split1[3];
                                                String s2 = split1[6];
                                                if (split1.length > 12) {
                                                    AppConfig.carType = split1[12];
                                                }
                                                getCarMode(s2);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

    }

    /**
     * Splits a second count into hours, minutes and seconds and leaves out leading zero units. For
     * 3725: hours = 3725/3600 = 1, the remainder is 125, so minutes = 2 and seconds = 5, giving
     * "1时2分5秒"; 125 gives "2分5秒" and 45 gives "45秒".
     */
    private String secondsToHoursMinuteSeconds(int seconds) {
        int remainingSeconds = seconds % 3600;
        int minutes = remainingSeconds / 60;
        int remainingSeconds1 = remainingSeconds % 60;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format("%d时%d分%d秒", hours, minutes, remainingSeconds1);
        } else if (minutes > 0) {
            return String.format("%d分%d秒", minutes, remainingSeconds1);
        } else {
            return String.format("%d秒", remainingSeconds1);
        }
    }


    /**
     * Asks before downloading. The title follows anniu, the popup is always anchored at the 2D
     * button, and only a click reported as position 2 forwards the same arguments to downloadFile.
     */
    public void StrTip(String type, String fileName, String url, String fileID, String miaoshu) {
        String title = "下载3D轨迹回放";
        if (anniu.equals("2d")) {
            title = "下载2D轨迹回放";
        }
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isViewMode(true)
                .isClickThrough(true)
                .atView(viewBinding.tv2dguiji)
                .asCustom(new PopupTipMenu(mContext, title, "需要下载相关配置文件", new PopupTipMenu.ItemOnClickListener() {
                    @Override
                    public void OnClick(int position) {
                        if (position == 2) {
                            downloadFile(type, fileName, url, fileID, miaoshu);
                        }
                    }
                }))
                .show();
    }

    /**
     * Builds a new adapter on each call. Every row uses item_record_detail and a
     * RecordDetailsHolder that receives the current typeBean and a click callback with an empty
     * body.
     */
    public void jilu() {
        viewBinding.rvRecyclerview1.setAdapter(adapterRecord = new RecyclerAdapter<TrainBean>() {
            @Override
            protected ViewHolder<TrainBean> onCreateViewHolder(View root, int viewType) {
                return new RecordDetailsHolder(root, typeBean, new RecordDetailsHolder.CallBack() {
                    @Override
                    public void onClick(String name) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, TrainBean trainBean) {
                return R.layout.item_record_detail;
            }
        });
        // The adapter receives listRecord itself, the list that getlishiList has just refilled.
        adapterRecord.setDataList(listRecord);

    }

    /**
     * Requests the trajectory list for this record's id; it is called only after getTypeList
     * succeeds.
     */
    private void getlishiList() {
        // 历史轨迹列表
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bean.getId() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        Observable<BaseBean<ArrayList<TrainBean>>> observable = NetWorkManager.getLKYRequest()
                .postLKYTrajectoryList(NetWorkManager.getLKYToken(),
                        NetWorkManager.toRequestBody(jsonObject));

        // The request runs on the IO scheduler and results arrive on the main thread, which is why
        // the callbacks can update views directly.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<TrainBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<ArrayList<TrainBean>> commonBean) {
                        // On code "00" the list is replaced, not appended, so a repeated load does
                        // not duplicate rows; an empty result shows the error state, but the
                        // adapter is still rebuilt. Any other code shows the error state and the
                        // server message.
                        if (commonBean.getCode().equals("00")) {
                            listRecord.clear();
                            listRecord.addAll(commonBean.getData());
                            if (listRecord.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }
                            jilu();
                        } else {
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, commonBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        viewBinding.empty.error();
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

    /**
     * Loads the training type data with an empty JSON body. Success stores it in typeBean before
     * getlishiList runs; any other code or an error shows the empty-state error and ends the
     * chain, so the trajectory list is not requested.
     */
    private void getTypeList() {
        // 获取训练类型，科目二、三通用
        showLoading();
        JSONObject jsonObject = new JSONObject();

        showLoading();
        Observable<BaseBean<ProjectTypeBean>> observable = NetWorkManager.getLKYRequest()
                .postLKYTXMList(NetWorkManager.getLKYToken(),
                        NetWorkManager.toRequestBody(jsonObject));

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ProjectTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<ProjectTypeBean> commonBean) {
                        if (commonBean.getCode().equals("00")) {
                            typeBean = commonBean.getData();
                            getlishiList();
                        } else {
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, commonBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        viewBinding.empty.error();
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

    /**
     * Second step after the track header: loads car model data for the id from header field 6 and
     * stores its ids, names and file content in AppConfig. It then checks the 2D car and, in "3d"
     * mode, the 3D car, and calls lineDetail with AppConfig.lineID.
     */
    private void getCarMode(String id) {
        // 获取车模
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showLoading();
        Observable<BaseBean<CarModelListBean>> observable = NetWorkManager.getLKYRequest()
                .postCarMode(NetWorkManager.getLKYToken(),
                        NetWorkManager.toRequestBody(jsonObject));

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CarModelListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override


                    public void onNext(@NonNull BaseBean<CarModelListBean> commonBean) {
                        if (commonBean.getCode().equals("00")) {
                            AppConfig.carfilecontent = commonBean.getData().getCarFileContent();
                            AppConfig.carModel3dFileId = commonBean.getData().getModel3dFileId();
                            AppConfig.carModel3dFileName = commonBean.getData().getModel3dFileName();
                            AppConfig.carfilecontent = commonBean.getData().getCarFileContent();

                            // Without a 2D car file id the chain stops here, with no map check and
                            // no launch; the early return skips the hideDialogLoading below, but
                            // onComplete still hides the loading.
                            if (commonBean.getData().getCarFileId() == null) {
                                ToolUtil.showTip(mContext, "暂无该线路2d车模");
                                return;
                            }
                            File f = new File(AppConfig.LocalUrl + "carfile/" + commonBean.getData().getCarFileName());
                            AppConfig.car2dFilePath = AppConfig.LocalUrl + "carfile/" + commonBean.getData().getCarFileName();
                            // The flag is set true first and cleared only when a download starts,
                            // so a cached file counts as ready and the download callback sets the
                            // flag back to true when the file arrives.
                            is2dcar = true;

                            // With no stored size, an existing file is accepted as it is and only
                            // a missing one is downloaded; with a stored size, the file is
                            // downloaded again whenever the two sizes differ.
                            String subject = AccountInfo.getSubject(commonBean.getData().getCarFileId());
                            if (subject.equals("")) {
                                if (!f.exists()) {
                                    is2dcar = false;
                                    downloadFile("2", commonBean.getData().getCarFileName(), AppConfig.LocalUrl + "carfile/", commonBean.getData().getCarFileId(), "2d车模文件下载中...");
                                }
                            } else {
                                Long size = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + commonBean.getData().getCarFileName());
                                if (Long.parseLong(subject) != size) {
                                    is2dcar = false;
                                    downloadFile("2", commonBean.getData().getCarFileName(), AppConfig.LocalUrl + "carfile/", commonBean.getData().getCarFileId(), "2d车模文件下载中...");
                                }
                            }

                            // The 3D car check runs only for the 3D button and uses the same flag
                            // and size rules as the 2D car.
                            if (anniu.equals("3d")){
                                if (commonBean.getData().getModel3dFileId() == null) {
                                    ToolUtil.showTip(mContext, "暂无该线路3d车模");
                                    return;
                                }
                                File f1 = new File(AppConfig.LocalUrl + "carfile/" + AppConfig.carModel3dFileName);
                                AppConfig.car3dFilePath = AppConfig.LocalUrl + "carfile/" + AppConfig.carModel3dFileName;
                                is3dcar = true;
                                String subject1 = AccountInfo.getSubject(AppConfig.carModel3dFileId);
                                if (subject1.equals("")) {
                                    if (!f1.exists()) {
                                        is3dcar = false;
                                        downloadFile("4", AppConfig.carModel3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.carModel3dFileId, "3d车模文件下载中...");
                                    }
                                } else {
                                    Long size = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + AppConfig.carModel3dFileName);
                                    if (Long.parseLong(subject1) != size) {
                                        is3dcar = false;
                                        downloadFile("4", AppConfig.carModel3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.carModel3dFileId, "3d车模文件下载中...");
                                    }
                                }
                            }

                            // Called even while car downloads are still running. A pending file's
                            // flag is still false, so lineDetail will not launch, and the download
                            // callback's fileComplete launches later.
                            lineDetail(AppConfig.lineID);

                        } else {
                            ToolUtil.showTip(mContext, commonBean.getMessage());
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
     * Last step of the chain: loads the line whose id came from track header field 3 and stores
     * the line file content and 3D map ids in AppConfig. It checks the 3D map (3D mode only) and
     * the 2D map, then launches if all flags are set.
     */
    private void lineDetail(String id) {
        // 线路详情

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        showLoading();
        Observable<BaseBean<ExamRoomLineListBean>> observable = NetWorkManager.getLKYRequest()
                .postLineDetail(NetWorkManager.getLKYToken(),
                        NetWorkManager.toRequestBody(jsonObject));

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ExamRoomLineListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The parameter named bean hides the record field, which is why the record is
                    // reached through RecordDetailsActivity.this.bean below.
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseBean<ExamRoomLineListBean> bean) {
                        if (bean.getCode().equals("00")) {

                            AppConfig.lineFileContent = bean.getData().getLineFileContent();
                            AppConfig.model3dFileId = bean.getData().getModel3dFileId();
                            AppConfig.model3dFileName = bean.getData().getModel3dFileName();
                            // A missing 2D line file id stops everything here, including the 3D
                            // map check, even in 3D mode.
                            if (bean.getData().getLineFileId() == null) {
                                ToolUtil.showTip(mContext, "暂无该线路2d地图");
                                return;
                            }
                            if (anniu.equals("3d")){
                                if (bean.getData().getModel3dFileId() == null) {
                                    ToolUtil.showTip(mContext, "暂无该线路3d地图");
                                    return;
                                }
                                // The 3D map file is named by model3dFileName, and its stored size
                                // is looked up by model3dFileId, with the same size rules as the
                                // car files.
                                File f2 = new File(AppConfig.LocalUrl + "carfile/" + AppConfig.model3dFileName);
                                AppConfig.map3dFilePath = AppConfig.LocalUrl + "carfile/" + AppConfig.model3dFileName;
                                String subject3d = AccountInfo.getSubject(AppConfig.model3dFileId);
                                is3dmap = true;
                                if (subject3d.equals("")) {
                                    if (!f2.exists()) {
                                        is3dmap = false;
                                        downloadFile("5", AppConfig.model3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.model3dFileId, "3d地图文件下载中...");
                                    }
                                } else {
                                    Long size = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + AppConfig.model3dFileName);
                                    if (Long.parseLong(subject3d) != size) {
                                        is3dmap = false;
                                        downloadFile("5", AppConfig.model3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.model3dFileId, "3d地图文件下载中...");
                                    }
                                }
                            }

                            // The 2D map file is saved under the line name, while its stored size
                            // is looked up by the line file id.
                            File f = new File(AppConfig.LocalUrl + "carfile/" + bean.getData().getLineName());
                            AppConfig.map2dFilePath = AppConfig.LocalUrl + "carfile/" + bean.getData().getLineName();
                            String subject = AccountInfo.getSubject(bean.getData().getLineFileId());
                            is2dmap = true;
                            if (subject.equals("")) {
                                if (!f.exists()) {
                                    is2dmap = false;
                                    downloadFile("3", bean.getData().getLineName(), AppConfig.LocalUrl + "carfile/", bean.getData().getLineFileId(), "2d地图文件下载中...");
                                }
                            } else {
                                Long size = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + bean.getData().getLineName());
                                if (Long.parseLong(subject) != size) {
                                    is2dmap = false;
                                    downloadFile("3", bean.getData().getLineName(), AppConfig.LocalUrl + "carfile/", bean.getData().getLineFileId(), "2d地图文件下载中...");
                                }
                            }
                            // Final gate for the case where nothing had to be downloaded; if a
                            // file is still downloading, its flag is false and the listener's
                            // fileComplete launches later.
                            if (anniu.equals("2d")) {
                                if (isguiji && is2dcar && is2dmap) {
                                    fileComplete();
                                }
                            } else {


                                // In 3D mode, KM2 launches here directly rather than through
                                // fileComplete. FLAG_ACTIVITY_REORDER_TO_FRONT is added only when
                                // an Exam3DActivity is already alive, and CarDistanceEvent is
                                // posted only after the launch.
                                if (RecordDetailsActivity.this.bean.getTrainingSubject().equals("KM2")) {
                                    if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {
                                        Intent mIntent = new Intent(mContext, Exam3DActivity.class);
                                        mIntent.putExtra("type", 2);
                                        mIntent.putExtra("lineName", RecordDetailsActivity.this.bean.getExamLineName());
                                        mIntent.putExtra("name", RecordDetailsActivity.this.bean.getStudentName());
                                        mIntent.putExtra("chepaihao", RecordDetailsActivity.this.bean.getCarNumber());
                                        if (MyApplocation.isActivityExists("com.zalnerio.studycar.exam3d.Exam3DActivity")) {
                                            mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        }
                                        startActivity(mIntent);
                                        EventBus.getDefault().post(new CarDistanceEvent("pageType", "1"));
                                    }
                                } else {
                                    if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {
                                        fileComplete();
                                    }
                                }
                            }

                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 3D退出
     */
    @Subscribe(threadMode =  ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {


        // When the 3D viewer reports Exit3D, this screen finishes and posts Exit3D1 in turn; any
        // other message is ignored.
        if (message.getBiaoshi().equals(AppConfig.Exit3D)) {


            finish();
            EventBus.getDefault().post(new MyEventBus(AppConfig.Exit3D1));

        }

    }

    /**
     * Removes the subscription made in initView, so the bus no longer delivers events to this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
