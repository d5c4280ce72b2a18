/*
 * Robolectric test that a practice record's details list its steps, and that the 2D trajectory
 * button downloads the record's files into the car file directory and opens Map2DActivity with
 * AppConfig's line, car type and file paths filled in. The record, storageGranted and idle helpers
 * are public and static for reuse; RealNameStepsTest calls storageGranted.
 */
package com.zalnerio.studycar.lky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.exam3d.Map2DActivity;
import com.zalnerio.studycar.home.bean.PracticeDrivingBean;
import com.zalnerio.studycar.net.NetWorkManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordReplayDownloadTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        storageGranted();
    }

    /** The student's record r1 as the record list receives it. */
    public static PracticeDrivingBean.RowsDTO record(String id) throws Exception {
        // Asks for page 1 of 10 records with an empty subject filter; the wanted record must be on
        // that page.
        JSONObject q = new JSONObject().put("page", "1").put("size", "10").put("trainingSubject", "");
        for (PracticeDrivingBean.RowsDTO r : NetWorkManager.getLKYRequest()
                .postLKYTrainList(NetWorkManager.getLKYToken(), NetWorkManager.toRequestBody(q)).blockingFirst().getData().getRows()) {
            if (r.getId().equals(id)) return r;
        }
        // Reached when no row on the page has the id.
        throw new AssertionError("no record " + id);
    }

    /** All-files access granted. */
    public static void storageGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoDButtonDownloadsTheFilesAndOpensTheReplay() throws Exception {
        PracticeDrivingBean.RowsDTO bean = record("r1");
        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        idle();
        RecyclerView steps = details.findViewById(R.id.rv_recyclerview1); // the record's steps: start, deduction, end
        assertEquals("考试开始：科目三", step(steps, 0));
        assertEquals("扣分项目:[3102004]起步操作不规范(-10)", step(steps, 1));
        assertEquals("考试结束", step(steps, steps.getAdapter().getItemCount() - 1));
        // Clears earlier downloads so the files checked below must come from this run; listFiles
        // gives null when the directory is missing.
        File dir = new File(AppConfig.LocalUrl + "carfile/");
        File[] old = dir.listFiles();
        if (old != null) for (File f : old) f.delete();
        // The 2D button opens a confirmation, and the confirm tap starts the download and then the
        // replay.
        details.findViewById(R.id.tv_2dguiji).performClick();
        idle();
        details.findViewById(R.id.tv_queding).performClick();
        idle();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Map2DActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KM3", next.getStringExtra("kemu"));
        File trajectory = new File(AppConfig.guijiFilePath);
        // The expected byte count is parsed from the record's file URL through
        // AccountInfo.getSubject.
        assertEquals(Long.parseLong(AccountInfo.getSubject(bean.getFileUrl())), trajectory.length());
        assertEquals("l1", AppConfig.lineID);
        assertEquals("0", AppConfig.carType); // the recorded car's gearbox: manual
        assertTrue(AppConfig.lineFileContent.contains("<Map"));
        assertTrue(new File(AppConfig.map2dFilePath).exists());
    }

    private static String step(RecyclerView steps, int position) {
        // Scrolling first lays out the row; findViewHolderForAdapterPosition gives null for a row
        // that isn't laid out.
        steps.scrollToPosition(position);
        idle();
        return ((TextView) steps.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_text)).getText().toString();
    }
}
