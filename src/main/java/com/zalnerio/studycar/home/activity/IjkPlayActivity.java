/*
 * Plays one video whose address can come from the launch bundle, keeping a local copy as split
 * parts under AppConfig.LocalUrl + "video/". initData binds a placeholder list, then checks the
 * parts folder: if it is missing or empty, downloadVideo fetches the file on a worker thread
 * through OSSUtil and splits it, and the handler carries the result back to videoPlay. If parts
 * exist, shipinzhenghe either merges them into a temp folder or plays a merged file already there.
 * videoPlay records the played path in delUrl, and onDestroy deletes that path.
 */
package com.zalnerio.studycar.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.BaseActivity;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.databinding.ActivityIjkPlayBinding;
import com.zalnerio.studycar.home.adapter.SiteVideoHolder;
import com.zalnerio.studycar.util.FileCutUtils;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.OSSUtil;
import com.zalnerio.studycar.util.VideoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IjkPlayActivity extends BaseActivity<ActivityIjkPlayBinding> {

    /**
     * Backing list for the rvRecyclerview1 adapter; initData puts three empty strings in it, which
     * gives three rows.
     */
    List<String> list_shipin = new ArrayList<>();
    private RecyclerAdapter<String> adapter_shipin;

    /**
     * Default address, kept when the launch bundle has no "url" entry; every local file and folder
     * name below is derived from it through VideoUtils.getName.
     */
    String url="http://media.example/apk/ceshi.mp4";
    /**
     * Path last handed to videoPlay; onDestroy removes it with FileCutUtils.deleteDirWihtFile1.
     */
    String delUrl="";
    int bofangNum = 0;
    /**
     * Launches the screen with no extras on the intent.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, IjkPlayActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The caller names the video under "url"; without it the sample address stays.
        if (bundle != null && bundle.getString("url") != null) {
            url = bundle.getString("url");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("视频详情");

        // In landscape the share row, the scroll view and the title bar are hidden; portrait shows
        // all three again.
        if (isLandscapeOrientation(mContext)) {
            viewBinding.layFenxiang.setVisibility(View.GONE);
            viewBinding.nsView.setVisibility(View.GONE);
            viewBinding.mTitle.layTitleBg.setVisibility(View.GONE);

        } else {
            viewBinding.layFenxiang.setVisibility(View.VISIBLE);
            viewBinding.nsView.setVisibility(View.VISIBLE);
            viewBinding.mTitle.layTitleBg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy and removes whatever path videoPlay last recorded, whether
        // that was a merged file or the downloaded file itself.
        FileCutUtils.deleteDirWihtFile1(new File(delUrl));
        super.onDestroy();
    }


    @Override
    protected void initData() {
        super.initData();
        // Three empty entries give the list three rows once kaochangshipin binds it.
        list_shipin.add("");
        list_shipin.add("");
        list_shipin.add("");
        kaochangshipin();

        // getName with false gives the same name that downloadVideo passes to getSplitFile, so the
        // folder checked here matches the one the split step is given on an earlier visit.
        String name = VideoUtils.getName(url, false);
        FileCutUtils.createFileFolder(AppConfig.LocalUrl + "video/");
        String path = AppConfig.LocalUrl + "video/" + name;
        if (!new File(path).exists()) {//如果沒有源文件
            downloadVideo();
        } else {
            // A listing with at least one entry goes to shipinzhenghe; a null listing or an empty
            // folder starts a fresh download.
            String[] strings = FileCutUtils.getAllFilesInFolder(path);
            if (strings != null) {
                if (strings.length > 0) {
                    shipinzhenghe();
                } else {
                    downloadVideo();
                }
            } else {
                downloadVideo();
            }
        }
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity, so
     * handleMessage runs there. Only what == 1 is acted on, and its obj must be the String path to
     * play.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String localFilePath = (String) msg.obj;
                videoPlay(localFilePath);
            }
        }
    };

    /**
     * Records the path and plays it in the video box.
     */
    public void videoPlay(String localFilePath) {
         delUrl=localFilePath;
         StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(mContext);
         // Index 1 places the player after the box's first child, so the box needs at least one
         // child already or addView throws; each call adds one more player.
         viewBinding.appVideoBox.addView(player, 1);
         player.setUp(localFilePath, false, "");
         player.startPlayLogic();
    }

    /**
     * Binds list_shipin to rvRecyclerview1, with every row built from the item_kaipiao layout and
     * a SiteVideoHolder.
     */
    public void kaochangshipin() {

        viewBinding.rvRecyclerview1.setAdapter(adapter_shipin = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new SiteVideoHolder(root, new SiteVideoHolder.CallBack() {
                    @Override
                    public void onClick1(int pos) {

                    }

                    @Override
                    public void onClick2(int pos) {

                    }
                    @Override
                    public void onClick3(int pos) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String item) {

                return R.layout.item_kaipiao;
            }
        });
        adapter_shipin.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String item) {
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String item) {
            }
        });
        adapter_shipin.setDataList(list_shipin);
    }

    /**
     * Plays from the merged copy, building it when needed. Here path is the parts folder, path1
     * the temp folder and path2 the merged file named by getName with true. If the temp folder or
     * the merged file is missing, the part names are listed and FileCutUtils.mergeFiles writes
     * path2, and onVideoZHCompleted hands the result to videoPlay. A null listing falls back to
     * downloadVideo, and an existing merged file is played directly.
     */
    public void shipinzhenghe() {
        // 被切割的视频文件
        String name = VideoUtils.getName(url, false);
        String name2 = VideoUtils.getName(url, true);
        String path = AppConfig.LocalUrl + "video/" + name;
        String path1 = AppConfig.LocalUrl + "video/" + "temp";
        String path2 = AppConfig.LocalUrl + "video/" + "temp/" + name2;

        // With no temp folder the parts are merged, and the result is played on completion.
        if (!new File(path1).exists()) {//如果沒有合成文件
            String[] strings = FileCutUtils.getAllFilesInFolder(path);
            if (strings == null) {
                downloadVideo();
                return;
            }
            FileCutUtils.mergeFiles(path1, path2, strings, new FileCutUtils.VideoZHListener() {
                @Override
                public void onVideoZHCompleted(String localFilePath) {
                    videoPlay(localFilePath);
                }

                @Override
                public void onVideoZHFailed(String errorMessage) {

                }
            });

        } else {
            //有合成文件，检测合成文件是否正确
            if (!new File(path2).exists()) {
                String[] strings = FileCutUtils.getAllFilesInFolder(path);
                if (strings == null) {
                    downloadVideo();
                    return;
                }
                FileCutUtils.mergeFiles(path1, path2, strings, new FileCutUtils.VideoZHListener() {
                    @Override
                    public void onVideoZHCompleted(String localFilePath) {
                        videoPlay(localFilePath);
                    }

                    @Override
                    public void onVideoZHFailed(String errorMessage) {

                    }
                });
            } else {
                if (new File(path2).exists()) {//合成文件存在播放
                    videoPlay(path2);
                } else {//如果不存在  删除全部再下载
                    FileUtil.delAllFile(path);
                    downloadVideo();
                }
            }
        }


    }

    /**
     * Runs OSSUtil.getOssURL on a new thread. When the download completes, the file's size from
     * getFileSize_qiepian and the getName(url, false) name go to getSplitFile. On onCutCompleted,
     * a message with what 1 and the downloaded file's path is sent to handler, so videoPlay runs
     * on the handler's thread whatever thread the callback arrives on.
     */
    public void downloadVideo() {

        new Thread() { @Override
        public void run() {
                VideoUtils.getName(url, true);
                OSSUtil.getOssURL(mContext, url, new OSSUtil.VideoDownloadListener()
                {
                    @Override
                    public void onDownloadCompleted(String videoFilePath) {
                        Log.e("videoFilePath:", videoFilePath);
                        File filePath = new File(videoFilePath);
                        Long countSize = FileCutUtils.getFileSize_qiepian(filePath);  // 获取文件大小
                        String name = VideoUtils.getName(url, false);
                        FileCutUtils.getSplitFile(new File(videoFilePath), countSize, name, new FileCutUtils.VideoCutListener()
                        {
                            @Override
                            public void onCutCompleted(String localFilePath) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = videoFilePath;
                                handler.sendMessage(message);
                            }
                            @Override
                            public void onCutFailed(String errorMessage) {

                            }
                        });
                    }
                    @Override
                    public void onDownloadFailed(String videoFilePath) {

                    }
                });
            }
        }.start();
    }


}
