/*
 * Process-wide crash logger, installed once through getInstence().init(context). init keeps a
 * long-lived context and places itself in front of whatever default handler existed. Each uncaught
 * exception produces its own log file, and the previous handler is still called afterwards.
 */
package com.zalnerio.studycar.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler: writes the stack trace to files/crash/crash_TIME.log, then
 * passes the exception on to the handler that was set before.
 */
public class CatchException implements Thread.UncaughtExceptionHandler {

    private static CatchException instance;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    /**
     * Creates the single shared instance lazily; synchronized so two threads cannot create two
     * instances.
     */
    public static synchronized CatchException getInstence() {
        if (instance == null) {
            instance = new CatchException();
        }
        return instance;
    }

    public void init(Context context) {
        // Prefers the application context, because the handler lives as long as the process and
        // should not hold an activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Skips registration when init runs again. Otherwise mDefaultHandler would point at this
        // object and uncaughtException would call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            File dir = new File(mContext.getFilesDir(), "crash");
            dir.mkdirs();
            // Milliseconds in the name keep two crashes in the same second from writing to one
            // file, and Locale.US keeps the digits ASCII.
            String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
            try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".log")))) {
                writer.println("thread: " + thread.getName());
                ex.printStackTrace(writer);
            }
        } catch (Exception e) {
            // Any failure while writing is only logged, including init never having run (mContext
            // null), so the forwarding below still happens.
            Log.e("CatchException", "crash log not written", e);
        }
        // Null when no default handler existed before init; nothing is then forwarded after the
        // log is written.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
