package com.zalnerio.studycar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.lxj.xpopup.XPopup;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.home.bean.StrBean;
import com.zalnerio.studycar.home.mine.ContactActivity;
import com.zalnerio.studycar.net.NetWorkManager;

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

        // a miss: the piece left at the left edge, and a new challenge replaces the old one
        AppTestSupport.dragSlider(host, 0);
        assertNull(passed[0]);
        assertNotEquals(challenge.getUuid(), AppConfig.uuid);

        AppTestSupport.solveSlider(host);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(1), passed[0]);
    }
}
