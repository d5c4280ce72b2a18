package com.zalnerio.studycar.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newStudentWeb.bean.VideoModel;

/**
 * One page of the video pager (layout_viewpager2_item): a player set up with the page's URL once
 * it is known. VideoViewPagerActivity starts it through getPlayer().
 */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {

    /** The tag VideoViewPagerActivity checks before releasing the playing video. */
    public static final String TAG = "RecyclerView2List";

    protected Context context;
    private final StandardGSYVideoPlayer gsyVideoPlayer;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        gsyVideoPlayer = v.findViewById(R.id.video_item_player);
    }

    public void onBind(int position, VideoModel videoModel) {
        gsyVideoPlayer.setPlayTag(TAG);
        gsyVideoPlayer.setPlayPosition(position);
        // An empty URL marks a page whose details are not fetched yet.
        if (videoModel.getUrl() != null && !videoModel.getUrl().equals("")) {
            gsyVideoPlayer.setUp(videoModel.getUrl(), true, videoModel.getTitle());
        }
    }

    public StandardGSYVideoPlayer getPlayer() {
        return gsyVideoPlayer;
    }
}
