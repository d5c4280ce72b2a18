/*
 * Checks the crash handler that CatchException installs: after init, an uncaught throwable must be
 * written to one log file under the app's files/crash directory and then passed on, as the same
 * object, to the handler that was installed before init. A lambda stands in for that earlier
 * handler and records what it receives, and the process-wide handler is restored after each test.
 */
package com.zalnerio.studycar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatchExceptionTest {

    /**
     * Captured when the test instance is created, before the test swaps handlers, so restore can
     * put back the handler the process had.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void logsAndPassesOn() throws Exception {
        Throwable[] passed = new Throwable[1];
        // This handler records the throwable it receives, so the test can check that init kept it
        // as the next handler in the chain.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passed[0] = e);
        Application app = RuntimeEnvironment.getApplication();
        CatchException.getInstence().init(app);

        RuntimeException crash = new IllegalStateException("boom");
        // After init the default handler is CatchException's, so calling it directly simulates a
        // crash on the current thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, passed[0]);
        File[] logs = new File(app.getFilesDir(), "crash").listFiles();
        // Exactly one log file must exist, and it must contain the exception's class name and
        // message.
        assertEquals(1, logs.length);
        String text = new String(Files.readAllBytes(logs[0].toPath()));
        assertTrue(text.contains("IllegalStateException: boom"));
    }
}
