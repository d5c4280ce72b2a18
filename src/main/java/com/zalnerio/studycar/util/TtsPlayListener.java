/*
 * Callback contract for text-to-speech playback: start, stop, and an identity string.
 */
package com.zalnerio.studycar.util;

public interface TtsPlayListener {

    void play();

    /**
     * 停止播放
     */
    void stop();
    /**
     * 身份标识
     */
    String uuid();
}
