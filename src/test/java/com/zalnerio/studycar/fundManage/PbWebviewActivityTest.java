/*
 * Builds PbWebviewActivity under Robolectric with url, method and requestData extras, then checks
 * the address it loads and how it finishes. The close call is reached through the JavaScript
 * interface registered as CMBSDK on the activity's CMBWebview, so the test does what the page's
 * script would do.
 */
package com.zalnerio.studycar.fundManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cmbapi.CMBWebview;

/** The bank's H5 payment page: it opens, and the page's close call comes back to the caller as result 100. */
@RunWith(RobolectricTestRunner.class)
public class PbWebviewActivityTest {

    @Test
    public void pageOpensAndItsCloseAnswersTheCaller() throws Exception {
        String url = AppConfig.BASE_URL + "cmb/pay";
        // With method GET the request data is expected on the query string, so "order=1" makes the
        // loaded address url + "?order=1".
        PbWebviewActivity page = Robolectric.buildActivity(PbWebviewActivity.class, new Intent()
                .putExtra("url", url).putExtra("method", "GET").putExtra("requestData", "order=1")).setup().get();
        CMBWebview web = page.findViewById(R.id.webview);
        assertEquals(url + "?order=1", shadowOf(web).getLastLoadedUrl());

        // The page's script calls window.CMBSDK.close(code, msg).
        Object sdk = shadowOf(web).getJavascriptInterface("CMBSDK");
        // The bridge's class is not visible here, so close is found and called by reflection;
        // setAccessible lets the call through even if that class is not public.
        java.lang.reflect.Method close = sdk.getClass().getMethod("close", int.class, String.class);
        close.setAccessible(true);
        close.invoke(sdk, 0, "支付成功");
        // Idling runs any main-looper work the close call posted, before the finish and the result
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
        ShadowActivity shadow = shadowOf(page);
        // The close arguments come back as extras: respcode holds the code (0) and respmsg the
        // message text.
        assertEquals(100, shadow.getResultCode());
        assertEquals(0, shadow.getResultIntent().getIntExtra("respcode", -1));
        assertEquals("支付成功", shadow.getResultIntent().getStringExtra("respmsg"));
    }
}
