/*
 * Robolectric test of the merchant authentication steps two to four as a signed-in student, plus
 * helpers that LkyScreensTest also calls. The FileImages shadow lets a picked photo file show as a
 * bitmap. The upload helper taps a photo slot, answers the PhotoUtils picker with a generated JPEG
 * path, then polls with await until the screen has stored that upload's id. pickFromList runs
 * BankListActivity by hand on the screen's own request and feeds its result back. One draft
 * carries the form across screens: step 2 saves it, and steps 3 and 4 read it back from the intent
 * each passes on, so the screens must run in this order.
 */
package com.zalnerio.studycar.lky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.util.PhotoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Real-name authentication in four steps against the server stand-in: photos compressed and sent as
 * multipart uploads, bank, area and branch picked, drafts saved and reloaded, the form submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealNameStepsTest.FileImages.class)
public class RealNameStepsTest {

    /** A file Uri shown as its decoded bitmap (Robolectric's ImageDecoder reads no file descriptor). */
    @Implements(ImageView.class)
    public static class FileImages extends org.robolectric.shadows.ShadowView {
        /**
         * Robolectric injects the ImageView being shadowed, so the replacement can set the bitmap
         * on it.
         */
        @RealObject
        ImageView view;

        @Implementation
        protected void setImageURI(Uri uri) {
            // Reads the Uri's path as a file path and shows the decoded bitmap in place of the
            // framework's own Uri loading.
            view.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        }
    }

    /**
     * Each test starts signed in as the student, with photo permissions granted and taps armed.
     */
    @Before
    public void signedInStudent() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        photosGranted();
        AppTestSupport.armClicks();
    }

    /** The camera and media permissions the photo slots ask for. */
    static void photosGranted() {
        // All-files access comes from RecordReplayDownloadTest; the rest are the camera,
        // media-read and write-storage permissions.
        RecordReplayDownloadTest.storageGranted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly with no key events, which also works for the date text views below.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits (bounded) for work on another thread: compression, the area list. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds 10 ms apart, about five seconds of sleep; each round drains the main
        // looper so results posted from worker threads get delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the condition is still false when the rounds run out.
        assertTrue(done.getAsBoolean());
    }

    /** A camera-sized photo (noise, so it stays well above the size Luban leaves alone). */
    private static File photo(String name) throws Exception {
        // The file sits in the app cache directory; calling again with the same name overwrites
        // it.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bm = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Seeded from the name's hash, so a given name yields the same pixels on every run; 400 ×
        // 300 gives 120,000 random opaque pixels.
        Random r = new Random(name.hashCode());
        for (int x = 0; x < 400; x++) for (int y = 0; y < 300; y++) bm.setPixel(x, y, 0xff000000 | r.nextInt(0xffffff));
        try (FileOutputStream out = new FileOutputStream(f)) {
            // JPEG at quality 95 keeps the noisy image large on disk.
            bm.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    /** Taps a photo slot, answers the picker with a photo and waits until the upload's id is stored. */
    static void upload(Activity a, int slot, BooleanSupplier stored) throws Exception {
        click(a, slot);
        // The picker was started for a result; receiveResult later matches the answer back to this
        // intent.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PhotoUtils.class.getName(), pick.getComponent().getClassName());
        // The slot id goes into the file name, so each slot gets its own file and its own seed.
        File original = photo("p" + slot + ".jpg");
        // The picker's answer carries the photo's file path under the extra "path".
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", original.getPath()));
        await(stored);
    }

    /** Opens the bank list the screen asked for, taps its first row and hands its answer back. */
    private static void pickFromList(Activity a, int field) {
        click(a, field);
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        // Built from the screen's own request intent, so the list sees the same extras; visible()
        // attaches its window.
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, ask).setup().visible().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.rv_recyclerview1);
        // Row 0 is created and bound straight through the adapter, so no layout pass is needed
        // before tapping it.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        rows.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.lay_bg).performClick();
        // The list's own result code and intent are handed back, just as the system would on
        // finish.
        shadowOf(a).receiveResult(ask, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    static String authStatus() {
        // Blocks on the first reply from the user endpoint and returns its auth status.
        return NetWorkManager.getRequest().postUserBean(NetWorkManager.getToken()).blockingFirst().getData().getAuthStatus();
    }

    @Test
    public void fourStepsUploadPickSaveAndSubmit() throws Exception {
        // step 2, business kind: the saved form is empty, so the first field is asked for
        Authentication2Activity s2 = Robolectric.buildActivity(Authentication2Activity.class,
                new Intent().putExtra("index", "INDIVIDUAL")).setup().get();
        // Lets the screen's startup load of the saved form finish before the first tap.
        idle();
        click(s2, R.id.tv_xiayibu);
        assertEquals("点击上传营业执照正面", toast());

        // photos are compressed and arrive at the server as multipart parts (it answers their ids)
        upload(s2, R.id.im_yinyezhizhao, () -> s2.renZhengBean.getBusinessLicenseInfo().getLicenseCopyId() != null);
        // Each upload waits on a different field of the form bean, so one slot's stored id cannot
        // satisfy another slot's wait.
        upload(s2, R.id.im_shenfenzheng1, () -> s2.renZhengBean.getIdentityInfo().getIdDocCopyId() != null);
        upload(s2, R.id.im_shenfenzheng2, () -> s2.renZhengBean.getIdentityInfo().getIdDocNationalId() != null);
        upload(s2, R.id.im_yinhangka, () -> s2.renZhengBean.getMchBankAccountInfo().getBankAccountFileId() != null);
        upload(s2, R.id.im_zhengming, () -> s2.renZhengBean.getMchBankAccountInfo().getBankAccountPic() != null);
        assertTrue(s2.renZhengBean.getIdentityInfo().getIdDocCopyName().startsWith("luban_")); // the compressed copy was sent

        // The text fields the step-2 check needs, including the four validity dates.
        type(s2, R.id.ed_shanghuName, "李明驾培服务部");
        type(s2, R.id.ed_xinyongdaima, "92440101MA5XXXXX1X");
        type(s2, R.id.ed_zhucedizhi, "北京市东城区一号");
        type(s2, R.id.tv_startTime, "2020-01-01");
        type(s2, R.id.tv_endTime, "2040-01-01");
        type(s2, R.id.ed_farenxingming, "李明");
        type(s2, R.id.ed_zhengjianhao, "110101199001011234");
        type(s2, R.id.ed_farendizhi, "北京市东城区二号");
        type(s2, R.id.tv_farenStartTime, "2020-01-01");
        type(s2, R.id.tv_farenEndTime, "2040-01-01");
        type(s2, R.id.ed_jiesuanZhanghuMing, "李明驾培服务部");
        type(s2, R.id.ed_jiesuanZhanghao, "6222020200000000006");

        // the branch needs the bank and the area first
        click(s2, R.id.tv_kaihuzhihang);
        // The branch picker refuses to open until a bank is picked.
        assertEquals("请先选择开户行", toast());
        pickFromList(s2, R.id.tv_kaihuhang);
        assertEquals("中国工商银行", ((TextView) s2.findViewById(R.id.tv_kaihuhang)).getText().toString());
        await(() -> s2.diquList.size() > 0); // raw/pcacode is read on a worker thread
        click(s2, R.id.tv_kaihudiqu);
        // Confirms the area popup with the selection it opened on, which fills the area text and
        // the bank city id.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_submit).performClick();
        assertEquals("北京市-市辖区-东城区", ((TextView) s2.findViewById(R.id.tv_kaihudiqu)).getText().toString());
        assertEquals("110100", s2.renZhengBean.getMchBankAccountInfo().getBankCityId());
        pickFromList(s2, R.id.tv_kaihuzhihang);
        assertEquals("中国工商银行北京东城支行", ((TextView) s2.findViewById(R.id.tv_kaihuzhihang)).getText().toString());

        // Saves the draft that steps 3 and 4 read back.
        click(s2, R.id.lay_caogao);
        assertEquals("保存成功", toast());
        click(s2, R.id.tv_xiayibu);
        Intent next = shadowOf(s2).getNextStartedActivity();
        assertEquals(Authentication3Activity.class.getName(), next.getComponent().getClassName());
        // Moving on starts step 3 and closes step 2.
        assertTrue(s2.isFinishing());

        // step 3: the draft is loaded back; three car photos
        Authentication3Activity s3 = Robolectric.buildActivity(Authentication3Activity.class, next).setup().get();
        idle();
        // The identity name typed in step 2 comes back from the saved draft.
        assertEquals("李明", s3.renZhengBean.getIdentityInfo().getIdDocName());
        click(s3, R.id.tv_xiayibu);
        assertEquals("点击上传车辆外部照片", toast());
        upload(s3, R.id.im_che_waibu, () -> s3.renZhengBean.getBusinessInfo().getStoreEntrancePicId() != null);
        upload(s3, R.id.im_che_neibu, () -> s3.renZhengBean.getBusinessInfo().getIndoorPicId() != null);
        upload(s3, R.id.im_che_anzhuang, () -> s3.renZhengBean.getBusinessInfo().getFrontDeskPicId() != null);
        click(s3, R.id.tv_xiayibu);
        next = shadowOf(s3).getNextStartedActivity();
        assertEquals(Authentication4Activity.class.getName(), next.getComponent().getClassName());

        // step 4: settlement account from the draft, phone, code and e-mail checked, then submitted
        Authentication4Activity s4 = Robolectric.buildActivity(Authentication4Activity.class, next).setup().get();
        idle();
        // The settlement account number typed in step 2 shows in step 4 from the draft.
        assertEquals("6222020200000000006", ((TextView) s4.findViewById(R.id.tv_jiesuanZhanghao)).getText().toString());
        click(s4, R.id.tv_xiayibu);
        assertEquals("请输入手机号", toast());
        type(s4, R.id.ed_phone, "13800000001");
        click(s4, R.id.tv_yanzhengma);
        assertEquals("发送成功", toast());
        type(s4, R.id.ed_yanzhengma, "123456");
        type(s4, R.id.ed_youxiang, "liming@example");
        click(s4, R.id.tv_xiayibu);
        // A malformed e-mail is refused before submission, so the auth status stays "0".
        assertEquals("请输入有效邮箱", toast());
        assertEquals("0", authStatus());
        type(s4, R.id.ed_youxiang, "liming@example.com");
        click(s4, R.id.tv_xiayibu);
        assertEquals("提交成功", toast());
        assertTrue(s4.isFinishing());
        assertEquals("3", authStatus()); // reviewed by the server: authenticated
    }
}
