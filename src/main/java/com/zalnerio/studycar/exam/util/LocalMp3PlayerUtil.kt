/*
 * Wraps a single MediaPlayer that plays one local audio file at a time. Call loadLocalAudio first:
 * it prepares the player synchronously. start, pause, seekTo and isPlaying then act on that
 * player, and they do nothing while no player exists. stop releases the player, so another load is
 * needed before playing again.
 */
package com.zalnerio.studycar.exam.util

import android.media.MediaPlayer
import android.util.Log
import java.io.File

class LocalMp3PlayerUtil {
    private var mediaPlayer: MediaPlayer? = null

    // 传入本地音频文件的路径
    // loadLocalAudio方法，通过本地文件路径加载并初始化媒体播放器，准备播放本地音频。
    // 首先，它尝试创建一个File对象，根据传入的filePath判断文件是否存在且是一个文件。
    // 如果文件存在且是合法的，创建一个新的MediaPlayer对象，设置数据源为文件路径，然后调用prepare()方法进行准备。
    // 如果文件不存在或不是文件，打印错误日志并继续执行。异常捕获也确保了即使在加载过程中出现问题，代码也不会崩溃
    fun loadLocalAudio(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists() && file.isFile) {
                // Releases any earlier player before replacing it, so repeated loads don't keep
                // the old one holding its resources.
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(filePath)
                mediaPlayer!!.prepare()
            } else {
                // 文件不存在或者不是文件
                Log.e("TAG", "loadLocalAudio: 传入的文件不是合法的MP3文件或者文件不存在")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Releases and clears the player that failed to load, so the control methods do
            // nothing until a later load succeeds.
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    fun start() {
        if (mediaPlayer != null) {
            mediaPlayer!!.start()
        }
    }

    fun pause() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
    }

    fun stop() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    val isPlaying: Boolean
        get() = if (mediaPlayer != null) {
            mediaPlayer!!.isPlaying
        } else false

    /**
     * The position is in milliseconds, as MediaPlayer.seekTo expects.
     */
    fun seekTo(position: Int) {
        if (mediaPlayer != null) {
            mediaPlayer!!.seekTo(position)
        }
    }
}
