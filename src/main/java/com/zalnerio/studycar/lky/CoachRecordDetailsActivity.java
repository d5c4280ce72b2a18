/*
 * Shows one training record's details and prepares its 2D or 3D trajectory replay. After the
 * record arrives as an intent extra, initData fills the header and chains two requests:
 * getTypeList, then getDetailList, which fills the step list. Either replay button checks the
 * local track file, reads the line id and car-model id from its first line, then chains getCarMode
 * and lineDetail to check or download the car and map files. Each file sets one of five shared
 * boolean flags, and fileComplete opens the 2D map or 3D exam screen only when every flag needed
 * for the chosen mode is true. The mode is kept in anniu.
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

//考试记录详情
//1.3D轨迹记录查询
public class CoachRecordDetailsActivity extends BaseActivity<ActivityRecordDetailsBinding> {
    /**
     * Rebuilt on every getRecord call; it renders listRecord.
     */
    private RecyclerAdapter<TrainBean> adapterRecord;
    /**
     * Replaced on each downloadFile call, so it always refers to the listener of the latest
     * download.
     */
    DownLoadFileListener downLoadFileListener;
    /**
     * The record passed in by show; stays null if the extra is absent, and initData then does
     * nothing.
     */
    PracticeDrivingBean.RowsDTO bean;
    /**
     * Elapsed-realtime stamp of the last accepted 3D-button tap, used only by that button's
     * debounce.
     */
    long lastClickTime = 0;
    /**
     * Milliseconds; a 3D tap within 1000 ms of the previous accepted tap is ignored.
     */
    final long CLICK_INTERVAL = 1000; // 1秒的间隔
    /**
     * Shared list the adapter shows; getDetailList clears and refills it in place.
     */
    List<TrainBean> listRecord = new ArrayList<>();
    /**
     * Item-type data from getTypeList; each RecordDetailsHolder receives it, so it must be loaded
     * before getDetailList builds the adapter.
     */
    ProjectTypeBean typeBean = null;
    /**
     * Replay mode, "2d" or "3d", set by the two buttons; strTip, getCarMode, lineDetail and
     * fileComplete branch on it.
     */
    String anniu="2d";

    /**
     * Opens this screen with the record stored as the serializable extra "bean", which initArgs
     * reads back.
     */
    public static void show(Context context, PracticeDrivingBean.RowsDTO bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(context, CoachRecordDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reads the record from the launch bundle; if "bean" is missing the field keeps its previous
     * value, null on a fresh screen.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle.getSerializable("bean") != null) {
            this.bean = (PracticeDrivingBean.RowsDTO) bundle.getSerializable("bean");
        }
        return super.initArgs(bundle);
    }

    /**
     * Registers for EventBus before any event can arrive (onDestroy unregisters) and styles the
     * status bar.
     */
    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        Window window = getWindow();
        // Clears translucent bars so the white status-bar colour and dark-icon flag set below take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        window.getDecorView().setSystemUiVisibility(uiFlags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The layout is drawn under the status bar (LAYOUT_FULLSCREEN), so this spacer is given
        // the status-bar height to push content below it; the width of 20 is in pixels.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(linearParams);
        viewBinding.mTitle.mTvtitleTitle.setText("记录详情");
    }

    /**
     * Title-bar back action: opens the record list instead of finishing, reordering an existing
     * list screen to the front so no second copy is created.
     */
    @Override
    public void back(View v) {
        Intent intent = new Intent(mContext, CoachCarRecordListActivity.class);
        if (MyApplocation.isActivityExists("com.zalnerio.studycar.lky.CoachCarRecordListActivity")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        startActivity(intent);
    }

    /**
     * Hardware back key does the same as back(); for this key super.onKeyDown is not called and
     * false is returned, and every other key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(mContext, CoachCarRecordListActivity.class);
            if (MyApplocation.isActivityExists("com.zalnerio.studycar.lky.CoachCarRecordListActivity")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wraps FileDownloadUtil for one file; type selects which readiness flag the success callback
     * sets: "1" track, "2" 2D car, "3" 2D map, "4" 3D car, "5" 3D map.
     */
    public void downloadFile(String type, String filename, String url, String fileid, String content) {
        // The Thread object is only used as a Runnable here; its run body executes on the UI
        // thread through runOnUiThread and the thread is never started.
        mContext.runOnUiThread(new Thread() {
            @Override
            public void run() {
                downLoadFileListener = new DownLoadFileListener() {
                    @Override
                    public void onScessce(String type) {
                        // Each case marks its file ready; case "1" resumes the chain through
                        // getCarMode, and the others ask fileComplete whether all needed files are
                        // now present.
                        switch (type) {
                            case "1":
                                isguiji =true;

                                // The track file was saved under carfile/ with fileid as its name;
                                // its first uncompressed line is the header parsed below.
                                String firstTack = FileUtil.readFirstLineOfGzipFile(AppConfig.LocalUrl+"carfile/" + fileid);
                                Log.e("111111",firstTack);
                                // Header layout: the part after the first "##" is a "#"-separated
                                // field list. With fields f0#f1#f2#L#f4#f5#C#..., L is the line id
                                // (index 3) and C the car-model id (index 6); index 12, when
                                // present, is the car type.
                                String[] parts5 = firstTack.split("##");

                                String path2 = parts5[1];
                                String[] parts3 = path2.split("#");
                                String courseId=parts3[3];
                                // Stored globally because lineDetail is later called with
                                // AppConfig.lineID, not with a parameter from here.
                                AppConfig.lineID=courseId;
                                String id=parts3[6];
                                // Car type is optional: with twelve or fewer fields
                                // AppConfig.carType keeps its old value.
                                if (parts3.length>12){
                                    AppConfig.carType=parts3[12];
                                }
                                getCarMode(id);

                                break;
                            case "2":
                                //2D车模文件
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

                    // Download failures are ignored, so the flag for that file stays false and no
                    // replay screen opens.
                    @Override
                    public void onError(String result) {

                    }
                };
                // Runs on the UI thread; FileDownloadUtil gets the file name, target directory,
                // file id and progress text.
                FileDownloadUtil fileDownloadUtil = new FileDownloadUtil(type, filename, url, mContext, fileid, content, downLoadFileListener);
                fileDownloadUtil.downloadFile();

            }
        });
    }

    /**
     * Called after each file check or download; opens a replay screen only when every flag the
     * current mode needs is true, so the last file to finish triggers it.
     */
    public void fileComplete() {
        if (anniu.equals("2d")) {


            // 2D replay needs only the track, the 2D car model and the 2D map; the 3D flags are
            // not checked.
            if (isguiji && is2dcar && is2dmap) {

                Map2DActivity.show(mContext, bean.getTrainingSubject());
            }

        } else {
            // Both 3D branches need all five flags; for subject KM2 the intent also carries extra
            // "type" = 2.
            if (bean.getTrainingSubject().equals("KM2"))
            {
                if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {

                    // REORDER_TO_FRONT reuses an existing 3D screen; the three extras pass line
                    // name, student name and plate number.
                    Intent intent = new Intent(mContext, Exam3DActivity.class);
                    intent.putExtra("type",2);
                    intent.putExtra("lineName", bean.getExamLineName());
                    intent.putExtra("name", bean.getStudentName());
                    intent.putExtra("chepaihao", bean.getCarNumber());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);

                }
            }else {
                if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {

                    Intent intent = new Intent(mContext, Exam3DActivity.class);
                    intent.putExtra("lineName", bean.getExamLineName());
                    intent.putExtra("name", bean.getStudentName());
                    intent.putExtra("chepaihao", bean.getCarNumber());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);

                }
            }

        }

    }

    /**
     * Fills the header from the record and starts the request chain; with no record it returns
     * before any view or network work.
     */
    @Override
    protected void initData() {
        super.initData();
        if (bean == null) {
            return;
        }
        viewBinding.tvCoachName.getPaint().setFakeBoldText(true);
        viewBinding.tvCoachName.setText(bean.getStudentName() == null ? "" : bean.getStudentName());
        // Subject codes other than KM2 and KM3 leave the subject label unchanged.
        if (bean.getTrainingSubject().equals("KM2")) {
            viewBinding.tvKm.setText("科目二");
        } else if (bean.getTrainingSubject().equals("KM3")) {
            viewBinding.tvKm.setText("科目三");
        }
        // Scores above zero get one colour pair; zero or negative scores get the other.
        if (bean.getScore() > 0) {
            viewBinding.tvFen.setTextColor(getColor(R.color.c0BDBA8));
            viewBinding.tvFen.setBackground(getDrawable(R.color.c100BDBA8));
        } else {
            viewBinding.tvFen.setTextColor(getColor(R.color.cFF6D47));
            viewBinding.tvFen.setBackground(getDrawable(R.color.c10FF6D47));
        }
        viewBinding.tvFen.setText("" + bean.getScore());
        viewBinding.tvSite.setText(bean.getExamSiteName() != null ? bean.getExamSiteName() : "");
        // The end value must have at least 19 characters; characters 10–18 are appended after the
        // begin value and an em dash, e.g. an end shaped "yyyy-MM-dd HH:mm:ss" contributes "
        // HH:mm:ss" with its leading space. Shorter or null end values leave the time label
        // unchanged.
        if (bean.getTrainingEnd() != null) {
            if (bean.getTrainingEnd().length() >= 19) {
                viewBinding.tvTime.setText(bean.getTrainingBegin() + "\u2014" + bean.getTrainingEnd().substring(10, 19));
            }
        }
        // Both null and the literal text "null" give an empty duration; any other value must be an
        // integer count of seconds or parseInt throws.
        if ((bean.getTimeLength() != null) && (!bean.getTimeLength().equals("null"))) {
            int totalSeconds = Integer.parseInt(bean.getTimeLength());
            viewBinding.tvUseTime.setText("用时 ：" + secondsToHoursMinuteSeconds(totalSeconds));
        } else {
            viewBinding.tvUseTime.setText("用时 ：");
        }

        // The record's file URL is used both as the avatar image source here and as the track file
        // name by the replay buttons.
        ToolUtil.setImg(mContext, viewBinding.imHeader, bean.getFileUrl(), 1);

        // Judge types other than "0" and "1" leave the mode label unchanged.
        if (bean.getJudgeType().equals("0")) {
            viewBinding.tvWay.setText("计费训练");
        } else if (bean.getJudgeType().equals("1")) {
            viewBinding.tvWay.setText("基础训练");
        }
        // Links the empty-state view to the list so the request callbacks can switch it with ok()
        // or error(); getTypeList then starts the type-then-detail request chain.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        //项目类型
        getTypeList();
        // 2D replay: after storage permission is granted, sets mode "2d" and either offers to
        // download the track file or parses the local copy and continues with getCarMode.
        viewBinding.tv2dguiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                } else {

                    XXPermissions.with(mContext)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Partial grants stop here with a toast; the chain continues
                                    // only when all requested permissions are granted.
                                    if (!all) {
                                        Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                        return;
                                    }else {
                                        // Files.createDirectories exists from API 26; on older
                                        // devices the carfile directory is not created here. An
                                        // existing directory is not an error for
                                        // createDirectories.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            Path directoryPath = Paths.get(AppConfig.LocalUrl+"carfile/");

                                            try {
                                                Files.createDirectories(directoryPath);
                                                System.out.println("Directory created successfully: " + directoryPath);
                                            } catch (FileAlreadyExistsException e) {
                                                // The directory already exists
                                                System.out.println("Directory already exists: " + directoryPath);
                                            } catch (IOException e) {
                                                // An error occurred while creating the directory
                                                System.err.println("Error creating directory: " + e.getMessage());
                                            }
                                        }


                                        // Set before any file check because strTip, getCarMode,
                                        // lineDetail and fileComplete all read the mode later.
                                        anniu="2d";
                                        //文件下载
                                        File flie = new File(AppConfig.LocalUrl+"carfile/" + bean.getFileUrl());
                                        // Global track path shared with the replay screens; it is
                                        // set even when the file still has to be downloaded.
                                        AppConfig.guijiFilePath=AppConfig.LocalUrl+"carfile/" + bean.getFileUrl();
                                        // Missing track file: clear its flag and ask the user
                                        // whether to download it.
                                        if (!flie.exists()) {
                                            isguiji = false;
                                            isTanchuang = true;
                                            strTip("1", bean.getFileUrl(), AppConfig.LocalUrl+"carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                        }else {
                                            // Looks up a recorded size for the track file; an
                                            // empty result means none is recorded, so the local
                                            // file is downloaded again through the prompt.
                                            String subjectstr = AccountInfo.getSubject(bean.getFileUrl());
                                            if (subjectstr.equals("")){
                                                strTip("1", bean.getFileUrl(), AppConfig.LocalUrl+"carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                            }else {
                                                Long fileSize = FileCutUtils.getFileSize(AppConfig.guijiFilePath);
                                                // Parsed recorded size versus actual size; the Long
                                                // is unboxed, so values are compared, and any
                                                // difference means a partial or stale file and a new
                                                // download prompt.
                                                if (Long.parseLong(subjectstr)!=fileSize){
                                                    strTip("1", bean.getFileUrl(), AppConfig.LocalUrl+"carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                                }else {
                                                    // File is complete: mark it ready and parse the
                                                    // header exactly as the download callback does, then
                                                    // fetch the car model.
                                                    isguiji = true;

                                                    String firstTack = FileUtil.readFirstLineOfGzipFile(AppConfig.LocalUrl+"carfile/" + bean.getFileUrl());

                                                    String[] parts5 = firstTack.split("##");

                                                    String path2 = parts5[1];
                                                    String[] parts3 = path2.split("#");
                                                    String courseId=parts3[3];
                                                    AppConfig.lineID=courseId;
                                                    String id=parts3[6];
                                                    if (parts3.length>12){
                                                        AppConfig.carType=parts3[12];
                                                    }
                                                    getCarMode(id);

                                                }
                                            }

                                        }

                                    }
                                }

                                // Toast text depends on whether the denial is permanent.
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            }
        });
        // 3D replay: same flow as the 2D button with mode "3d", plus a 1000 ms debounce so a fast
        // double tap does not start two request chains.
        viewBinding.tv3dguiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = SystemClock.elapsedRealtime();
                // Taps inside the interval return without updating lastClickTime, so the window is
                // measured from the last accepted tap.
                if ((currentTime - lastClickTime) < CLICK_INTERVAL) {
                    // 两次点击的时间间隔小于设定的间隔，不执行操作
                    return;
                }

                // 更新最后一次点击的时间
                lastClickTime = currentTime;
                XXPermissions.with(mContext)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                    return;
                                }else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        Path directoryPath = Paths.get(AppConfig.LocalUrl+"carfile/");

                                        try {
                                            Files.createDirectories(directoryPath);
                                            System.out.println("Directory created successfully: " + directoryPath);
                                        } catch (FileAlreadyExistsException e) {
                                            // The directory already exists
                                            System.out.println("Directory already exists: " + directoryPath);
                                        } catch (IOException e) {
                                            // An error occurred while creating the directory
                                            System.err.println("Error creating directory: " + e.getMessage());
                                        }
                                    }

                                    // Switching to 3D makes getCarMode and lineDetail also check
                                    // the 3D car and 3D map, and fileComplete require all five
                                    // flags.
                                    anniu="3d";
                                    //文件下载
                                    File flie = new File(AppConfig.LocalUrl+"carfile/" + bean.getFileUrl());
                                    AppConfig.guijiFilePath=AppConfig.LocalUrl+"carfile/" + bean.getFileUrl();
                                    // Same missing, unrecorded-size and size-mismatch checks as
                                    // the 2D button, each leading to the download prompt.
                                    if (!flie.exists()) {
                                        isguiji = false;
                                        isTanchuang = true;
                                        strTip("1", bean.getFileUrl(), AppConfig.LocalUrl+"carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                    }else {
                                        String subjectstr = AccountInfo.getSubject(bean.getFileUrl());
                                        if (subjectstr.equals("")){
                                            strTip("1", bean.getFileUrl(), AppConfig.LocalUrl+"carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                        }else {
                                            Long fileSize = FileCutUtils.getFileSize(AppConfig.guijiFilePath);
                                            if (Long.parseLong(subjectstr)!=fileSize){
                                                strTip("1", bean.getFileUrl(), AppConfig.LocalUrl+"carfile/", bean.getFileUrl(), "轨迹文件下载中...");
                                            }else {
                                                isguiji = true;


                                                String firstTack = FileUtil.readFirstLineOfGzipFile(AppConfig.LocalUrl+"carfile/" + bean.getFileUrl());


                                                String[] parts5 = firstTack.split("##");

                                                String path2 = parts5[1];
                                                String[] parts3 = path2.split("#");
                                                String courseId=parts3[3];
                                                AppConfig.lineID=courseId;
                                                String id=parts3[6];
                                                if (parts3.length>12){
                                                    AppConfig.carType=parts3[12];
                                                }

                                                getCarMode(id);
                                            }
                                        }

                                    }

                                }

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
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
     * Splits seconds into hours, minutes and seconds and omits leading zero units, e.g. 3725 gives
     * "1时2分5秒", 125 gives "2分5秒", 59 gives "59秒".
     */
    private String secondsToHoursMinuteSeconds(int totalSeconds) {
        // Remainder within the current hour, so minutes stay below 60, e.g. 3725 % 3600 = 125,
        // which gives 2 minutes and 5 seconds.
        int seconds = totalSeconds % 3600;
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format("%d时%d分%d秒", hours, minutes, remainingSeconds);
        } else if (minutes > 0) {
            return String.format("%d分%d秒", minutes, remainingSeconds);
        } else {
            return String.format("%d秒", remainingSeconds);
        }
    }

    /**
     * Readiness flags for track, 2D car, 2D map, 3D car and 3D map. Each check sets its flag true
     * first, then false when it starts a download, and the download callback sets it true again.
     */
    boolean isguiji = false, is2dcar = false, is2dmap = false, is3dcar = false, is3dmap = false;


    /**
     * Asks for confirmation before a download; only the second popup item (position 2) starts
     * downloadFile, and any other choice leaves the flags unchanged.
     */
    public void strTip(String type, String filename, String url, String fileid, String content) {
        String strConfirm = "";
        // Confirm label follows the current mode, so a 3D prompt names the 3D replay even when
        // only the track file is missing.
        if (anniu.equals("2d")) {
            strConfirm = "下载2D轨迹回放";
        } else {
            strConfirm = "下载3D轨迹回放";
        }
        XPopup.Builder builder = new XPopup.Builder(mContext);
        // The popup is anchored to the 2D button in both modes.
        builder.hasShadowBg(true)
                .isViewMode(true).isClickThrough(true)
                .atView(viewBinding.tv2dguiji)
                .asCustom(new PopupTipMenu(mContext, strConfirm, "需要下载相关配置文件", new PopupTipMenu.ItemOnClickListener() {
                    @Override
                    public void OnClick(int position) {
                        if (position == 2) {
                            downloadFile(type, filename, url, fileid, content);
                        }
                    }
                })).show();
    }

    /**
     * Builds a fresh adapter over listRecord; must run after getTypeList has set typeBean, which
     * each holder receives when it is created.
     */
    public void getRecord() {
        viewBinding.rvRecyclerview1.setAdapter(adapterRecord = new RecyclerAdapter<TrainBean>() {

            @Override
            protected ViewHolder<TrainBean> onCreateViewHolder(View root, int viewType) {
                // The holder callback is empty, so item clicks do nothing on this screen.
                return new RecordDetailsHolder(root, typeBean, new RecordDetailsHolder.CallBack() {
                    @Override
                    public void onClick(String type) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, TrainBean bean) {
                // Single item type: every row uses item_record_detail.
                return R.layout.item_record_detail;
            }
        });
        adapterRecord.setDataList(listRecord);
    }

    /**
     * Fetches the trajectory steps for this record by its id and shows them; called only after the
     * type list has loaded.
     */
    private void getDetailList() {
        showLoading();
        JSONObject params = new JSONObject();
        try {
            // The id is sent as a string; the exception is only logged, leaving the parameter
            // object without an id.
            params.put("id", bean.getId() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        NetWorkManager.getLKYRequest().postLKYTrajectoryList(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//回收
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<TrainBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<TrainBean>> commonBean) {
                        // "00" means success. The list is refilled in place; an empty result still
                        // builds the adapter but shows the empty state.
                        if (commonBean.getCode().equals("00")) {
                            listRecord.clear();
                            listRecord.addAll(commonBean.getData());
                            if (listRecord.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }
                            getRecord();
                        } else {
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, commonBean.getMessage());

                        }
                        hideDialogLoading();
                    }

                    // Network or parse failure shows the empty state; the list keeps its old
                    // content.
                    @Override
                    public void onError(Throwable e) {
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
     * First request of the details chain, sent with an empty JSON body; on success it stores
     * typeBean and then requests the detail list.
     */
    private void getTypeList() {
        showLoading();
        JSONObject params = new JSONObject();
        showLoading();
        NetWorkManager.getLKYRequest().postLKYTXMList(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//回收
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ProjectTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ProjectTypeBean> commonBean) {
                        if (commonBean.getCode().equals("00")) {
                            typeBean = commonBean.getData();
                            // Chained here so the holders built in getRecord receive the loaded
                            // typeBean.
                            getDetailList();
                        } else {
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, commonBean.getMessage());

                        }
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Fetches the car model for the id read from the track header, records its file data in
     * AppConfig, checks or downloads the 2D car file and, in 3D mode, the 3D car file, and then
     * continues with lineDetail.
     */
    private void getCarMode(String id) {

        JSONObject params = new JSONObject();
        // A JSON error here is rethrown unchecked instead of sending an incomplete request.
        try {
            params.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        showLoading();
        NetWorkManager.getLKYRequest().postCarMode(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//回收
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CarModelListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CarModelListBean> commonBean) {
                        // The 3D model id and name go into AppConfig before the null checks so the
                        // 3D step below can read them from there.
                        if (commonBean.getCode().equals("00")) {
                            AppConfig.carfilecontent = commonBean.getData().getCarFileContent();
                            AppConfig.carModel3dFileId = commonBean.getData().getModel3dFileId();
                            AppConfig.carModel3dFileName = commonBean.getData().getModel3dFileName();
                            AppConfig.carfilecontent = commonBean.getData().getCarFileContent();

                            // No 2D car file id: stop the chain with a tip; loading is then hidden
                            // by onComplete, not by the line at the end of this method.
                            if (commonBean.getData().getCarFileId() == null) {
                                ToolUtil.showTip(mContext, "暂无该线路2d车模");
                                return;
                            }


                            // The 2D car file is stored under its file name, not its id; the id is
                            // only used for the size lookup and the download.
                            File carFile2d = new File(AppConfig.LocalUrl + "carfile/" + commonBean.getData().getCarFileName());
                            AppConfig.car2dFilePath = AppConfig.LocalUrl + "carfile/" + commonBean.getData().getCarFileName();
                            is2dcar = true;

                            String subject = AccountInfo.getSubject(commonBean.getData().getCarFileId());
                            // With no recorded size, an existing file is accepted without a size
                            // check and only a missing file is downloaded; with a recorded size,
                            // any difference starts a download.
                            if (subject.equals("")){
                                if (!carFile2d.exists()) {
                                    is2dcar = false;

                                    downloadFile("2", commonBean.getData().getCarFileName(), AppConfig.LocalUrl + "carfile/", commonBean.getData().getCarFileId(), "2d车模文件下载中...");

                                }
                            }else {
                                Long fileSize = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + commonBean.getData().getCarFileName());
                                if (Long.parseLong(subject)!=fileSize){
                                    is2dcar = false;
                                    downloadFile("2", commonBean.getData().getCarFileName(), AppConfig.LocalUrl + "carfile/", commonBean.getData().getCarFileId(), "2d车模文件下载中...");
                                }
                            }

                            // 3D car checks run only in 3D mode; a missing 3D model id stops the
                            // chain before lineDetail.
                            if (anniu.equals("3d")) {
                                if (commonBean.getData().getModel3dFileId() == null) {
                                    ToolUtil.showTip(mContext, "暂无该线路3d车模");
                                    return;
                                }
                                File carFile3d = new File(AppConfig.LocalUrl + "carfile/" + AppConfig.carModel3dFileName);
                                AppConfig.car3dFilePath = AppConfig.LocalUrl + "carfile/" + AppConfig.carModel3dFileName;
                                is3dcar = true;
                                String subject3d = AccountInfo.getSubject(AppConfig.carModel3dFileId);
                                if (subject3d.equals("")){
                                    if (!carFile3d.exists()) {
                                        is3dcar = false;
                                        downloadFile("4", AppConfig.carModel3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.carModel3dFileId, "3d车模文件下载中...");

                                    }
                                }else {
                                    Long fileSize = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + AppConfig.carModel3dFileName);
                                    if (Long.parseLong(subject3d)!=fileSize){
                                        is3dcar = false;
                                        downloadFile("4", AppConfig.carModel3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.carModel3dFileId, "3d车模文件下载中...");
                                    }
                                }


                            }

                            // Continues with the line id parsed from the track header; downloads
                            // started above run independently, and their callbacks re-run
                            // fileComplete.
                            lineDetail(AppConfig.lineID);

                        } else {
                            ToolUtil.showTip(mContext, commonBean.getMessage());

                        }
                        hideDialogLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();

                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

    //考试线路inf详情+文件检测
    private void lineDetail(String id) {

        // Fetches the exam line, records its file data globally, checks or downloads the 3D map
        // (3D mode) and the 2D map, and launches the replay when every needed flag is true.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);//线路id
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        showLoading();
        NetWorkManager.getLKYRequest().postLineDetail(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())//回收
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ExamRoomLineListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ExamRoomLineListBean> commonBean) {
                        if (commonBean.getCode().equals("00")) {
                            AppConfig.lineFileContent = commonBean.getData().getLineFileContent();
                            AppConfig.model3dFileId = commonBean.getData().getModel3dFileId();
                            AppConfig.model3dFileName = commonBean.getData().getModel3dFileName();
                            // Without a 2D map file id the chain stops here, before the 3D map
                            // check, so neither map flag changes.
                            if (commonBean.getData().getLineFileId() == null) {
                                ToolUtil.showTip(mContext, "暂无该线路2d地图");
                                return;
                            }


                            // 3D map check comes before the 2D map; if the 3D model id is missing
                            // the method returns and the 2D map is not checked.
                            if (anniu.equals("3d")) {
                                if (commonBean.getData().getModel3dFileId() == null) {
                                    ToolUtil.showTip(mContext, "暂无该线路3d地图");
                                    return;
                                }
                                File map3dFile = new File(AppConfig.LocalUrl + "carfile/" + AppConfig.model3dFileName);
                                AppConfig.map3dFilePath = AppConfig.LocalUrl + "carfile/" + AppConfig.model3dFileName;


                                // Same size rule as the car files: with no recorded size only a
                                // missing file triggers a download, otherwise any size mismatch
                                // does.
                                String subject3d = AccountInfo.getSubject(AppConfig.model3dFileId);
                                is3dmap = true;
                                if (subject3d.equals("")){
                                    if (!map3dFile.exists()) {
                                        is3dmap = false;

                                        downloadFile("5", AppConfig.model3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.model3dFileId, "3d地图文件下载中...");

                                    }
                                }else {
                                    Long fileSize = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + AppConfig.model3dFileName);
                                    if (Long.parseLong(subject3d)!=fileSize){
                                        is3dmap = false;
                                        downloadFile("5", AppConfig.model3dFileName, AppConfig.LocalUrl + "carfile/", AppConfig.model3dFileId, "3d地图文件下载中...");
                                    }
                                }

                            }


                            // The 2D map is stored under the line name and looked up by the line
                            // file id.
                            File mapFile2d = new File(AppConfig.LocalUrl + "carfile/" + commonBean.getData().getLineName());
                            AppConfig.map2dFilePath = AppConfig.LocalUrl + "carfile/" + commonBean.getData().getLineName();

                            String subjectstr = AccountInfo.getSubject(commonBean.getData().getLineFileId());
                            is2dmap = true;
                            if (subjectstr.equals("")){
                                if (!mapFile2d.exists()) {
                                    is2dmap = false;
                                    downloadFile("3", commonBean.getData().getLineName(), AppConfig.LocalUrl + "carfile/", commonBean.getData().getLineFileId(), "2d地图文件下载中...");

                                }
                            }else {
                                Long fileSize = FileCutUtils.getFileSize(AppConfig.LocalUrl + "carfile/" + commonBean.getData().getLineName());
                                if (Long.parseLong(subjectstr)!=fileSize){
                                    is2dmap = false;
                                    downloadFile("3", commonBean.getData().getLineName(), AppConfig.LocalUrl + "carfile/", commonBean.getData().getLineFileId(), "2d地图文件下载中...");
                                }
                            }




                            // If all files were already local the flags are all true here and the
                            // replay opens at once; otherwise the last download callback opens it
                            // through fileComplete.
                            if (anniu.equals("2d")) {


                                if (isguiji && is2dcar && is2dmap) {

                                    fileComplete();
                                }

                            } else {
                                // For KM2 in 3D mode the screen is started directly:
                                // REORDER_TO_FRONT is added only when an Exam3DActivity already
                                // exists, and a CarDistanceEvent ("pageType", "2") is posted after
                                // startActivity.
                                if (bean.getTrainingSubject().equals("KM2"))
                                {
                                    if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {

                                        Intent intent = new Intent(mContext, Exam3DActivity.class);
                                        intent.putExtra("type",2);
                                        intent.putExtra("lineName", bean.getExamLineName());
                                        intent.putExtra("name", bean.getStudentName());
                                        intent.putExtra("chepaihao", bean.getCarNumber());
                                        if (MyApplocation.isActivityExists("com.zalnerio.studycar.exam3d.Exam3DActivity")) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        }
                                        startActivity(intent);
                                        EventBus.getDefault().post(new CarDistanceEvent("pageType", "2"));

                                    }
                                }else {
                                    // Other subjects in 3D mode go through fileComplete, which
                                    // adds REORDER_TO_FRONT unconditionally and sends no event.
                                    if (isguiji && is2dcar && is2dmap && is3dcar && is3dmap) {

                                        fileComplete();
                                    }
                                }

                            }

                        } else {
                            ToolUtil.showTip(mContext, commonBean.getMessage());
                        }

                        // Reached only on the success path after the launch checks and on the
                        // failure path; the early returns above rely on onComplete to hide
                        // loading.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });
    }


    /**
     * Delivered on the main thread; the Exit3D message closes this screen and forwards Exit3D1 to
     * other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus messageEvent) {

        if (messageEvent.getBiaoshi().equals(AppConfig.Exit3D)) {
            finish();
            EventBus.getDefault().post(new MyEventBus(AppConfig.Exit3D1));

        }

    }

    /**
     * Unregisters the subscriber registered in initView so the finished activity no longer
     * receives EventBus posts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set to true when a replay button finds the track file missing and shows the download prompt.
     */
    boolean isTanchuang = false;

}
