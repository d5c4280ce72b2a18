/*
 * Counts down a fixed duration against SystemClock.elapsedRealtime, so each tick's remaining time
 * stays accurate even if a posted callback runs late. start fixes an end time and posts the
 * runnable. On each run the runnable recomputes the remaining time, reports it through onTick and
 * reposts itself, until the time is used up and onFinish fires once.
 */
package com.zalnerio.studycar.exam3d.utils;

import android.os.Handler;
import android.os.SystemClock;

public class CustomCountdownTimer {
    private long timeLeftInMillis; // 剩余时间
    private long totalTimeInMillis; // 总时间
    private boolean isRunning; // 是否正在运行
    private Handler handler; // 用于更新UI的Handler
    private TimerListener timerListener; // 计时监听器
    private long endTime;
    private boolean isFirst = false;


    public CustomCountdownTimer(long totalTimeInMillis, TimerListener listener) {
        this.totalTimeInMillis = totalTimeInMillis;
        this.timeLeftInMillis = totalTimeInMillis;
        this.timerListener = listener;
        // The no-argument Handler binds to the calling thread's Looper, so the timer must be built
        // on a thread that has one, normally the main thread.
        handler = new Handler();
    }

    public void start() {
        if (isRunning) {
            return;
        }
        // This uses the remaining time rather than the total, so calling start after cancel
        // resumes from the last tick instead of restarting.
        endTime = SystemClock.elapsedRealtime() + timeLeftInMillis;
        handler.postDelayed(runnable, 0);
        isRunning = true;
    }

    public void cancel() {
        handler.removeCallbacks(runnable);
        isRunning = false;
    }

    public long getElapsedMillis() {
        return totalTimeInMillis - timeLeftInMillis;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            timeLeftInMillis = endTime - SystemClock.elapsedRealtime();
            if (timeLeftInMillis <= 0) {
                timeLeftInMillis = 0;
                isRunning = false;
                if (timerListener != null) {
                    timerListener.onFinish();
                }
                return;
            }

            // Adds a second so that elapsed counts the tick in progress: a total of 10000 with
            // 9000 left reports 2000.
            long elapsed = totalTimeInMillis  - timeLeftInMillis+1000;

            if (timerListener != null) {
                timerListener.onTick(timeLeftInMillis,elapsed);
            }
            // This reschedules itself every second until cancel() removes it or the time runs out.
            handler.postDelayed(this, 1000); // 每秒更新一次UI
        }
    };

    public interface TimerListener {
        void onTick(long millisUntilFinished,long elapsedMil);
        void onFinish();
    }
}
