package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served here): a player view
 * that plays its URL through Android's VideoView and registers with GSYVideoManager.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private String url;
    private String playTag = "";
    private int playPosition = -1;
    private int pausedAt;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * cacheWithPlay and title are ignored here and the result is always true; the library's player
     * caches the video while playing when cacheWithPlay is set, and shows title in its title bar.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        pausedAt = 0;
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void onVideoPause() {
        pausedAt = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onVideoResume() {
        videoView.seekTo(pausedAt);
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
