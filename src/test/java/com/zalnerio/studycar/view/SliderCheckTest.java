package com.zalnerio.studycar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.SeekBar;

import com.lxj.xpopup.XPopup;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.home.bean.StrBean;
import com.zalnerio.studycar.home.mine.ContactActivity;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.Base64Util;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The slider check before an SMS code: the piece must be moved onto the gap of the server's challenge. */
@RunWith(RobolectricTestRunner.class)
public class SliderCheckTest {

    @Test
    public void solvedPuzzlePassesAndAMissAsksANewChallenge() throws Exception {
        AppTestSupport.consent();
        String phone = "13800000001";
        // the challenge as the SMS screen asks it before opening the popup
        JSONObject p = new JSONObject().put("phone", phone).put("width", "1000").put("height", "416")
                .put("unitWidth", "240").put("unitHeight", "240");
        StrBean challenge = NetWorkManager.getRequest().postVerify(NetWorkManager.toRequestBody(p)).blockingFirst().getData();
        AppConfig.randomX = challenge.getRandomX();
        AppConfig.randomY = challenge.getRandomY();
        AppConfig.uuid = challenge.getUuid();

        ContactActivity host = Robolectric.buildActivity(ContactActivity.class).setup().get();
        Integer[] passed = {null};
        new XPopup.Builder(host).asCustom(new PopupimgMenu(host, phone, in -> passed[0] = in)).show();
        shadowOf(Looper.getMainLooper()).idle();
        ImageAuthenticationView puzzle = host.findViewById(R.id.dy_v);
        SeekBar slider = host.findViewById(R.id.sb_dy);
        puzzle.layout(0, 0, 1000, 416);
        puzzle.draw(new Canvas(Bitmap.createBitmap(1000, 416, Bitmap.Config.ARGB_8888)));

        // a miss: the piece stays at the left edge, and a new challenge replaces the old one
        slider.setProgress(0);
        puzzle.testPuzzle();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(passed[0]);
        assertNotEquals(challenge.getUuid(), AppConfig.uuid);

        float gapX = Float.parseFloat(Base64Util.encodeToString(AppConfig.randomX));
        puzzle.reSet();
        puzzle.layout(0, 0, 1000, 416);
        puzzle.draw(new Canvas(Bitmap.createBitmap(1000, 416, Bitmap.Config.ARGB_8888)));
        slider.setProgress(Math.round(gapX / puzzle.getAverageDistance(slider.getMax())));
        puzzle.testPuzzle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(1), passed[0]);
    }
}
