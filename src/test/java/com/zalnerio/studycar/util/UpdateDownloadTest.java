/*
 * Runs the update popup inside a ContactActivity host against the version answer fetched through
 * NetWorkManager, with all-files access granted beforehand. In the forced case, closing only shows
 * a toast. Pressing update must then write the file into the download folder and start an install
 * intent without first opening the all-files settings page. In the optional case, closing must
 * call back the caller with an empty string.
 */
package com.zalnerio.studycar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.mine.ContactActivity;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.bean.VersionBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The update popup: a forced update can't be closed; "update" downloads the package and asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    @Test
    public void forcedUpdateDownloadsTheLatestPackageAndOffersItForInstall() throws Exception {
        AppTestSupport.consent();
        JSONObject p = new JSONObject().put("appType", "android").put("packageType", "STUDENT");
        // blockingFirst makes the version request synchronous on the test thread, so the popup
        // gets the same file id, description and file name the server returns.
        VersionBean latest = NetWorkManager.getRequest().postVersion(NetWorkManager.toRequestBody(p)).blockingFirst().getData();
        Context app = RuntimeEnvironment.getApplication();
        // The permission and the matching app-op are both set to allowed, so an all-files-access
        // check through either one finds access granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        ContactActivity host = Robolectric.buildActivity(ContactActivity.class).setup().get();
        View anchor = host.findViewById(R.id.mTvtitle_title);
        // Passes true for both flags where the optional test passes false, and ignores the close
        // callback. The popup is never shown explicitly, so the test relies on the constructor to
        // open it at the anchor; the idle lets it appear.
        new UpAppProgressDialog(host, anchor, true, true, latest.getFileId(), latest.getUpdateDesc(), latest.getFileName(), v -> { });
        shadowOf(Looper.getMainLooper()).idle();

        // A forced update must stay open: only the toast is expected, and the update button is
        // still found on the next click.
        host.findViewById(R.id.lay_guanbi).performClick();
        assertEquals("版本太低，必须更新后使用", ShadowToast.getTextOfLatestToast());

        host.findViewById(R.id.tv_gengxin).performClick();
        // Expected location of the download: the file name from the version answer inside the
        // download folder of external storage.
        File apk = new File(Environment.getExternalStorageDirectory() + "/download", latest.getFileName());
        Intent install = null;
        // Polls up to 200 times at 25 ms, about five seconds, because the download runs off the
        // main thread. Each round idles the main looper so posted work can run, then takes the
        // next started activity.
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(host).getNextStartedActivity();
            if (next != null) {
                // Since access was granted above, a started activity must never be the all-files
                // settings page; the action serves as the failure message.
                assertTrue(next.getAction(), !Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction()));
                install = next;
            }
        }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The APK MIME type on the install intent is what lets the system package installer take
        // it.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void closingAnOptionalUpdateTellsItsCaller() throws Exception {
        // the home screens ignore Back while their update popup is open, until it tells them it closed
        AppTestSupport.consent();
        ContactActivity host = Robolectric.buildActivity(ContactActivity.class).setup().get();
        View anchor = host.findViewById(R.id.mTvtitle_title);
        // A one-slot array lets the lambda set a local; null until the click shows whether the
        // callback ran.
        String[] closed = {null};
        new UpAppProgressDialog(host, anchor, false, false, "apk-latest", "新版本", "studycar-2.apk", v -> closed[0] = v);
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.lay_guanbi).performClick();
        // An empty string, not null, shows the callback ran when the optional popup closed.
        assertEquals("", closed[0]);
    }
}
