package com.zalnerio.studycar.exam3d;

import static com.zalnerio.studycar.exam3d.ReplayTest.play;
import static com.zalnerio.studycar.exam3d.ReplayTest.row;
import static com.zalnerio.studycar.exam3d.ReplayTest.text;
import static com.zalnerio.studycar.lky.RecordReplayDownloadTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.player.UnityPlayer;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.exam.bean.CarDistanceReverLineBean;
import com.zalnerio.studycar.exam.bean.KplEvent;
import com.zalnerio.studycar.exam.bean.SignalBean;
import com.zalnerio.studycar.exam.util.CarDistanceAreaUtils;
import com.zalnerio.studycar.exam.util.CarDistanceEvent;
import com.zalnerio.studycar.lky.RecordDetailsActivity;
import com.zalnerio.studycar.lky.RecordReplayDownloadTest;
import com.zalnerio.studycar.util.CarTrajectory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/** The 3D replay on the Unity stand-in, opened from the student's record r1 (its own JVM: the replay thread is shared state). */
@RunWith(RobolectricTestRunner.class)
public class Exam3DReplayTest {
    private ActivityController<Exam3DActivity> screen;
    private Exam3DActivity exam;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        RecordReplayDownloadTest.storageGranted();
        ReplayTest.replayOnThisApp();
        AccountInfo.setSubject("1", "pageType"); // as the student home sets it
        UnityPlayer.sentMessages().clear();
        screen = Robolectric.buildActivity(Exam3DActivity.class, ReplayTest.replayIntent("r1", R.id.tv_3dguiji)).setup();
        exam = screen.get();
        for (int i = 0; i < 1000 && updateLocations().size() < 3; i++) play(10);
    }

    /** The back key (the screen's own way out) must end the replay thread; wait until it has. */
    void back() throws InterruptedException {
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        CarTrajectory replay = exam.getCarTrajectory();
        for (int i = 0; i < 100 && replay.isRunning(); i++) Thread.sleep(10);
        idle();
    }

    /** Back, then the screen closed as the system does. */
    @After
    public void tearDown() throws Exception {
        back();
        ReplayTest.close(screen);
    }

    static List<String> sent(String method) {
        List<String> out = new ArrayList<>();
        synchronized (UnityPlayer.sentMessages()) {
            for (String[] m : UnityPlayer.sentMessages()) if (m[1].equals(method)) out.add(m[2]);
        }
        return out;
    }

    static List<double[]> updateLocations() {
        List<double[]> out = new ArrayList<>();
        for (String m : sent("updateLocation")) {
            String[] f = m.split(";");
            out.add(new double[]{Double.parseDouble(f[0]), Double.parseDouble(f[1])});
        }
        return out;
    }

    static String last(String method) {
        List<String> all = sent(method);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    @Test
    public void replaysTheRecordInUnityAndBackStopsIt() throws Exception {
        assertTrue(last("loadModelCar3D").endsWith(";car_lavida"));
        assertTrue(last("loadModelMap3D").endsWith(";map_tianhe_line1"));
        assertEquals("粤A12345", last("ShowChePai"));
        assertEquals("得分：90", text(exam, R.id.tv_score));
        assertEquals("264.00m", text(exam, R.id.tv_distance)); // the record's mileage, in metres
        assertEquals("00:59", text(exam, R.id.tv_endTime));
        assertTrue(text(exam, R.id.tv_cur_gear).matches("[12]挡")); // the manual car's recorded gear
        RecyclerView deductions = exam.findViewById(R.id.rv);
        assertEquals(1, deductions.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) exam.findViewById(R.id.rv_project)).getAdapter().getItemCount());

        // The record drives north from the line's base point at about 4.45 m a second: x stays, y grows.
        List<double[]> at = updateLocations();
        double[] first = at.get(0), lastAt = at.get(at.size() - 1);
        assertEquals(0, first[0], 2);
        assertEquals(first[0], lastAt[0], 0.5);
        assertTrue(lastAt[1] > first[1] + 3);
        assertTrue(lastAt[1] < 60 * 4.45 + 5);

        // the deductions panel opens from tv_part and closes with its own close button
        exam.findViewById(R.id.tv_part).performClick();
        assertEquals(View.VISIBLE, exam.findViewById(R.id.rl_1).getVisibility());
        assertTrue(((android.widget.TextView) row(deductions).findViewById(R.id.tv_name)).getText().toString().contains("起步操作不规范"));
        exam.findViewById(R.id.im_close).performClick();
        assertEquals(View.GONE, exam.findViewById(R.id.rl_1).getVisibility());

        // back: the detail screen again, and no more positions reach Unity
        CarTrajectory replay = exam.getCarTrajectory();
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(RecordDetailsActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        for (int i = 0; i < 100 && replay.isRunning(); i++) Thread.sleep(10);
        assertFalse(replay.isRunning());
        idle();
        int count = updateLocations().size();
        play(400);
        assertEquals(count, updateLocations().size());
    }

    /** The record's signals, once the replay is stopped, posted the way CarTrajectory posts them. */
    static void signal(java.util.function.Consumer<SignalBean> set) {
        KplEvent e = new KplEvent(500001);
        set.accept(e.getSignalBean());
        EventBus.getDefault().post(e);
        idle();
    }

    @Test
    public void signalsReachTheCarStateTheExamAndUnity() throws Exception {
        back();
        MyApplocation app = MyApplocation.getInstance();
        signal(s -> s.setHighLight(1));
        assertEquals("2", last("changeLargeLight")); // high beam, not the low beam's 1
        assertEquals(1, app.getCarState().getHightLight());
        signal(s -> s.setLowLight(1));
        assertEquals(1, app.getCarState().getLowLight());
        signal(s -> s.setWidthLight(1));
        assertEquals(1, app.getCarState().getWidthLight());
        assertEquals("1", last("changeShikuoLight"));

        signal(s -> s.setLeftLight(1));
        assertEquals("1", last("changeLeftLight"));
        Object mainExam = ReflectionHelpers.getField(exam, "mainExam");
        assertEquals(1, (int) ReflectionHelpers.getField(mainExam, "lightState"));

        // the speed source set in the app (not OBD) keeps the OBD speed and rpm off the screen
        String rpm = text(exam, R.id.tv_rotate_speed);
        app.getGearSourceBean().setSource(1);
        signal(s -> { s.setSpeedKMH(30); s.setRotateSpeed(2100); });
        assertEquals(rpm, text(exam, R.id.tv_rotate_speed));
        app.getGearSourceBean().setSource(0);
        signal(s -> { s.setSpeedKMH(30); s.setRotateSpeed(2100); });
        assertEquals("2100", text(exam, R.id.tv_rotate_speed));

        // wheel distances as the pull-over items post them
        CarDistanceAreaUtils d = new CarDistanceAreaUtils();
        d.setLeftBeforeWheelDistance(0.35);
        d.setLeftBackWheelDistance(0.4);
        d.setRightBackWheelDistance(0.42);
        d.setRightBeforeWheelDistance(0.38);
        EventBus.getDefault().post(new CarDistanceEvent("cardistance", d, new CarDistanceReverLineBean()));
        idle();
        assertEquals(String.format("%.2f;%.2f;%.2f;%.2f;%.2f;%.2f", 0.0, 0.35, 0.4, 0.0, 0.42, 0.38), last("setTireTexts"));
    }
}
