/*
 * Checks the coach's site editor screens against the test server: service features limited to six
 * tags and 150 characters, a class type with its car type and image, the five-address limit, and
 * the nine-image limit. Each test signs in as the coach and opens screens through
 * OfficialEditorActivity or directly. It then reads the saved state back with postCoachInfo or
 * from the lists. Photo picks are replayed through callOnActivityResult with request code 200 and
 * a comma-joined path extra of small files made in a TemporaryFolder. The static helpers open,
 * click and item are shared with IncomeTest.
 */
package com.zalnerio.studycar.newCoachWeb.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.newCoachWeb.bean.OfficialBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.net.NetWorkManagerJSON;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MicroSiteTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void coach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
    }

    @Test
    public void featuresSavedWithAtMostSixTagsAnd150Characters() {
        OfficialEditorActivity editor = Robolectric.buildActivity(OfficialEditorActivity.class).setup().get();
        CharacteristicActivity features = open(editor, R.id.lay_tese, CharacteristicActivity.class);
        ((TextView) features.findViewById(R.id.ed_tian)).setText("30");
        RecyclerView tags = features.findViewById(R.id.rv_recyclerview2);
        // A tag counts as selected when its text has this colour; the loop uses that to tap only
        // the tags that are not yet selected.
        int selected = features.getResources().getColor(R.color.c1890FF);
        for (int i = 0; i < tags.getAdapter().getItemCount(); i++) {
            TextView tag = item(tags, i).findViewById(R.id.tv_text1);
            if (tag.getCurrentTextColor() != selected) {
                click(item(tags, i).findViewById(R.id.lay_item));
            }
        }
        // The loop tries to select every tag, so once six are selected the next tap is refused,
        // and the latest toast is the limit message.
        assertEquals("最多选6条", ShadowToast.getTextOfLatestToast());
        ((TextView) features.findViewById(R.id.ed_edit)).setText(new String(new char[160]).replace('\0', 'a'));
        assertEquals("150/150", ((TextView) features.findViewById(R.id.tv_num)).getText().toString());
        click(features.findViewById(R.id.tv_baocun));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Read back from the server rather than the screen, so this checks what was actually
        // stored.
        OfficialBean.EnrollmentFeaturesDTO saved = coachInfo().getEnrollmentFeatures();
        assertEquals(6, saved.getServiceFeatures().size());
        assertEquals(150, saved.getProfile().length());
    }

    @Test
    public void classTypeAddedWithCarTypeAndImageThenRemoved() throws Exception {
        OfficialEditorActivity editor = Robolectric.buildActivity(OfficialEditorActivity.class).setup().get();
        ClassTypeListActivity list = open(editor, R.id.lay_class, ClassTypeListActivity.class);
        // The add screen opens from the list's title-bar right button.
        ClassEditorActivity add = open(list, R.id.mTvtitle_right, ClassEditorActivity.class);
        ((TextView) add.findViewById(R.id.ed_name)).setText("C1 fast");
        ((TextView) add.findViewById(R.id.ed_price)).setText("3800");
        ((TextView) add.findViewById(R.id.ed_edit)).setText("weekday class");
        // lay_type shows a list of car models inside the same screen; tapping the first one copies
        // its label into tv_type.
        click(add.findViewById(R.id.lay_type));
        RecyclerView models = add.findViewById(R.id.rv_recyclerview2);
        View model = item(models, 0);
        String type = ((TextView) model.findViewById(R.id.tv_text1)).getText().toString();
        click(model.findViewById(R.id.lay_item));
        assertEquals(type, ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        // An image must be uploaded before saving; the removedImageIsNotSaved test shows that
        // saving without one is refused.
        upload(add);
        click(add.findViewById(R.id.tv_baocun));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Rebuilt so that the list reloads from the server; it must then hold exactly the one
        // class type just added.
        list = Robolectric.buildActivity(ClassTypeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_recyclerview1);
        assertEquals(1, rows.getAdapter().getItemCount());
        click(item(rows, 0).findViewById(R.id.tv_delect));
        // Deleting asks for confirmation through the list's dialog field, and the row is removed
        // only after sure is tapped.
        click(list.dialog.findViewById(R.id.sure_text_dialog));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void removedImageIsNotSaved() throws Exception {
        // The editor is built directly with type 1, bypassing the list screen.
        ClassEditorActivity add = Robolectric.buildActivity(ClassEditorActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        ((TextView) add.findViewById(R.id.ed_name)).setText("C2");
        ((TextView) add.findViewById(R.id.ed_price)).setText("4200");
        ((TextView) add.findViewById(R.id.tv_type)).setText("C2");
        ((TextView) add.findViewById(R.id.ed_edit)).setText("auto");
        upload(add);
        RecyclerView images = add.findViewById(R.id.rv_img);
        // The uploaded image sits at adapter position 1 of rv_img. Removing it leaves no image, so
        // saving is refused with 请上传图片.
        click(item(images, 1).findViewById(R.id.im_remove));
        click(add.findViewById(R.id.tv_baocun));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void atMostFiveAddresses() {
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        for (int i = 1; i <= 5; i++) {
            // Each pass taps the title button, fills ed_address and submits, adding five addresses
            // in total.
            click(addresses.findViewById(R.id.mTvtitle_right));
            ((TextView) addresses.findViewById(R.id.ed_address)).setText("Yard " + i);
            click(addresses.findViewById(R.id.im_submit));
        }
        assertEquals("新地址添加成功", ShadowToast.getTextOfLatestToast());
        // A sixth tap on the title button is refused straight away with the limit toast.
        click(addresses.findViewById(R.id.mTvtitle_right));
        assertEquals("最多添加5个地址", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = addresses.findViewById(R.id.rv_recyclerview1);
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void atMostNineSiteImages() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO");
        OfficialEditorActivity editor = Robolectric.buildActivity(OfficialEditorActivity.class).setup().get();
        ImgListActivity images = open(editor, R.id.lay_img, ImgListActivity.class);
        StringBuilder paths = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            File photo = tmp.newFile("site" + i + ".jpg");
            // Each file starts with the JPEG start-of-image bytes and has its own third byte, so
            // the nine files differ in content.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            // Paths are joined with commas and no leading comma, in the same form the picker's
            // path extra uses.
            paths.append(i == 0 ? "" : ",").append(photo.getAbsolutePath());
        }
        shadowOf(images).callOnActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("path", paths.toString()));
        RecyclerView grid = images.findViewById(R.id.rv_img);
        // With nine images already present, tapping the first cell's im_img is refused with the
        // limit toast.
        click(item(grid, 0).findViewById(R.id.im_img));
        assertEquals("最大上传9张图", ShadowToast.getTextOfLatestToast());
        click(images.findViewById(R.id.tv_submit));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The server stores all nine image ids for the site.
        assertEquals(9, coachInfo().getEnrollmentFeatures().getImageIds().size());
    }

    // ---------------------------------------------------------------- helpers

    private static OfficialBean coachInfo() {
        JSONObject id = new JSONObject();
        // A fastjson JSONObject holding the signed-in user's id, the one body postCoachInfo is
        // sent here.
        id.put("id", AccountInfo.getUserInfoBean().getUser().getId());
        return NetWorkManager.getRequest().postCoachInfo(NetWorkManager.getToken(),
                NetWorkManagerJSON.toRequestBody(id)).blockingFirst().getData();
    }

    /** Clicks a view that starts another screen and builds that screen from the Intent. */
    static <A extends Activity> A open(Activity from, int id, Class<A> next) {
        click(from.findViewById(id));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the click started exactly the expected screen. The screen is then built
        // from that same Intent, so all its extras carry over.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static void click(View view) {
        AppTestSupport.click(view);
    }

    /** The row view at a position, once the list has been laid out. */
    static View item(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // and reading itemView would then throw, so the main looper is idled first.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The photo picker's answer: one picked file, uploaded by the screen. */
    private void upload(Activity screen) throws Exception {
        File photo = tmp.newFile("car.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Request code 200 and RESULT_OK with a single path; idling afterwards lets the screen's
        // upload reply arrive before the test continues.
        shadowOf(screen).callOnActivityResult(200, Activity.RESULT_OK,
                new Intent().putExtra("path", photo.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
