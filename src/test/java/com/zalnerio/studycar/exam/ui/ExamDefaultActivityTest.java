package com.zalnerio.studycar.exam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.MyApplocation;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.exam.MainExam;
import com.zalnerio.studycar.exam.adapter.ExamDeductPointAdapter;
import com.zalnerio.studycar.exam.bean.ExamDeductPointsBean;
import com.zalnerio.studycar.exam.bean.KplEvent;
import com.zalnerio.studycar.exam.bean.LightRuleListBean;
import com.zalnerio.studycar.exam.bean.ProjectState;
import com.zalnerio.studycar.exam.bean.SignalBean;
import com.zalnerio.studycar.exam.bean.TtsTextDomain;
import com.zalnerio.studycar.exam.domain.ProjectEnum;
import com.zalnerio.studycar.exam.manager.Calculator;
import com.zalnerio.studycar.exam.manager.LocationManager;
import com.zalnerio.studycar.exam.util.MockExamItemAdapter;
import com.zalnerio.studycar.exam.util.SharedPreferencesUtil;
import com.zalnerio.studycar.util.CarTrajectory;
import com.zalnerio.studycar.util.FileUtil;
import com.zalnerio.studycar.util.TextToSpeechUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import de.greenrobot.event.EventBus;

/**
 * The mock road exam on a small route (straight line, a left turn at a crossing, the end pull-over
 * area): a recorded drive replayed by the app's own CarTrajectory, and drives fed fix by fix the way
 * the replay feeds LocationManager and the signal events.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamDefaultActivityTest {
    private static final double LAT0 = 30.0;
    private static final double LON0 = 120.0;

    private ActivityController<ExamDefaultActivity> controller;
    private ExamDefaultActivity activity;
    private MyApplocation app;
    private double metresPerLat;
    private double metresPerLon;
    private final List<TextToSpeech> engines = new ArrayList<>();
    private final List<String> asked = new ArrayList<>();

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        AppTestSupport.consent();
        app = MyApplocation.getInstance();
        // what the record screens download before a replay: route id, route map (file and text), car model
        AppConfig.lineID = "9001";
        AppConfig.lineFileContent = new String(read("route.xml"), StandardCharsets.UTF_8);
        AppConfig.carfilecontent = carModel();
        File map = new File(app.getExternalStorageDirCar() + AppConfig.lineID + ".xml");
        map.getParentFile().mkdirs();
        Files.write(map.toPath(), AppConfig.lineFileContent.getBytes(StandardCharsets.UTF_8));
        // every text the app queues for speech, whether or not the speech queue later reaches it
        java.lang.reflect.Field queue = TextToSpeechUtil.class.getDeclaredField("myList");
        queue.setAccessible(true);
        queue.set(null, new ArrayList<TtsTextDomain>((List<TtsTextDomain>) queue.get(null)) {
            @Override public boolean add(TtsTextDomain domain) {
                asked.add(domain.getText());
                return super.add(domain);
            }
        });
        // the wrapper keeps the first test's preferences in a static: each test starts from the defaults
        SharedPreferencesUtil.getInstance(app).clear();
        controller = Robolectric.buildActivity(ExamDefaultActivity.class).setup();
        activity = controller.get();
        // metres per degree at the route's base point, through the app's own projection
        Calculator c = new Calculator();
        double meridian = app.getBaseTransLongitude();
        kotlin.Pair<Double, Double> p0 = c.bl2Gaussxy(LAT0, LON0, meridian, 0.0);
        metresPerLat = (c.bl2Gaussxy(LAT0 + 0.01, LON0, meridian, 0.0).getFirst() - p0.getFirst()) / 0.01;
        metresPerLon = (c.bl2Gaussxy(LAT0, LON0 + 0.01, meridian, 0.0).getSecond() - p0.getSecond()) / 0.01;
    }

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) controller.pause().stop().destroy();
        // speech still on its way must not reach the next test
        speechThreadsDone();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each speech starts after a second, on a thread of its own: waits for those threads. */
    private static void speechThreadsDone() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().startsWith(TextToSpeechUtil.class.getName())) {
                    t.join(5000);
                    break;
                }
            }
        }
    }

    @Test
    public void recordedDriveReplayedPassesTheExam() throws Exception {
        Drive drive = cleanDrive().stop().hold(1.5).gear(0).hold(0.4).handBrake().hold(1);
        File record = new File(app.getExternalStorageDirCar(), "ExamRecord_test.gz");
        try (Writer w = new OutputStreamWriter(new GZIPOutputStream(Files.newOutputStream(record.toPath())), StandardCharsets.UTF_8)) {
            long t0 = 1_700_000_000_000L;
            for (int i = 0; i < drive.samples.size(); i++) {
                for (String line : lines(drive.samples.get(i), t0 + i * 200L)) {
                    w.write(line + "\n");
                }
            }
        }
        // the preparation item first, the engine still off (no signal yet); the first record line starts it
        click(R.id.layout_car_preparate);
        click(R.id.tv_finish_exam);
        waitForVoice("请进行上车准备");
        assertTrue(asked.contains("请开始考试，考试路线test route"));

        // CarTrajectory keeps the application and its LocationManager in static fields from its first use
        for (String field : new String[]{"app", "mLocation"}) {
            java.lang.reflect.Field f = CarTrajectory.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, field.equals("app") ? app : app.location);
        }
        // the record screen reads the record's first line on the main thread before playback
        FileUtil.readFirstLineOfGzipFile(record.getPath());
        CarTrajectory replay = new CarTrajectory();
        replay.parseFile(record.getPath(), new CarTrajectory.FileCallBack() {
            @Override public void FileFinish(List<String> lists, String on) { }
            @Override public void FileProgress(int second, String on) { }
            @Override public void FileException() { }
        });
        // the replay thread runs the record in real time; the main looper and its clock keep pace
        for (int i = 0; i < drive.samples.size() * 4 + 40; i++) {
            step(50);
        }
        waitForResult("考试合格");

        // no deduction; the result is shown where the deductions are
        List<ExamDeductPointsBean> list = deductions();
        assertEquals(1, list.size());
        assertDeduction(list.get(0), 3100023, "全局配置", 0, "考试合格");
        assertEquals("100", text(R.id.tv_score));
        assertEquals("开始考试", text(R.id.tv_finish_exam));
        assertEquals(1, itemState(ProjectEnum.Preparaion_Car));
        assertEquals(1, itemState(ProjectEnum.Straight_Line));
        assertEquals(1, itemState(ProjectEnum.Turn_Left));
        assertEquals(1, itemState(ProjectEnum.Pull_Over_End));
    }

    @Test
    public void speedingNoTurnLightAndNoStopFailTheExam() throws Exception {
        Drive drive = new Drive().hold(3).straight(2, 8).straight(8, 20).straight(20, 36)
                .straight(30, 65).straight(24, 36).left(8, 20).straight(6, 20)
                .straight(75, 36);
        startExam();
        feed(drive, 200);
        waitForResult("考试不合格");

        List<ExamDeductPointsBean> list = deductions();
        assertEquals(4, list.size());
        assertDeduction(list.get(0), 3100005, "全局配置", 100, "车辆行驶速度超过限定速度");
        assertDeduction(list.get(1), 3109005, "左转弯", 10, "左转弯时转向灯开启不足3秒即转向");
        assertDeduction(list.get(2), 3106003, "结束考试靠边停车", 100, "未在规定区域内完成靠边停车");
        assertDeduction(list.get(3), 3100024, "全局配置", 0, "考试不合格");
        assertEquals("-110", text(R.id.tv_score));
    }

    @Test
    public void stoppingWithoutFootBrakeDeductsAndTheRequiredItemsDecideThePass() throws Exception {
        Drive drive = cleanDrive().stop();
        drive.brake = 0;
        drive.hold(1.5).gear(0).hold(0.4).handBrake().hold(1);
        startExam();
        // in real time: the turn light's 3 s are timed by the clock
        feed(drive, 200);
        waitForResult("考试合格");

        List<ExamDeductPointsBean> list = deductions();
        assertEquals(2, list.size());
        assertDeduction(list.get(0), 3106009, "结束考试靠边停车", 10, "停车后未踩制动踏板拉驻车制动器");
        assertEquals("考试合格", list.get(1).getReason());
        assertEquals("90", text(R.id.tv_score));
    }

    @Test
    public void randomLightTrainingPlaysEachShippedSetAfterAnother() throws Exception {
        click(R.id.tv_lighting_training);
        assertEquals("项目训练", text(R.id.tv_lighting_training));
        MockExamItemAdapter grid = (MockExamItemAdapter) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(R.id.rv3)).getAdapter();
        // random, in order, then one entry per light set of assets/light_rule.json
        assertEquals(5, grid.getList().size());
        assertEquals(ProjectEnum.Light_3, grid.getList().get(4).getEnum());

        List<String> steps = trainToTheEnd();

        // as many sets as are shipped, drawn at random, never the same one twice in a row
        List<List<String>> sets = lightSets();
        int last = -1;
        int played = 0;
        for (int p = 0; p < steps.size(); played++) {
            int set = 0;
            while (!steps.subList(p, Math.min(steps.size(), p + sets.get(set).size())).equals(sets.get(set))) set++;
            assertNotEquals(last, set);
            last = set;
            p += sets.get(set).size();
        }
        assertEquals(sets.size(), played);
        assertEquals(0, deductions().size());
        assertEquals("开始考试", text(R.id.tv_finish_exam));
    }

    @Test
    public void lightTrainingInOrderPlaysEverySet() throws Exception {
        click(R.id.tv_lighting_training);
        clickGridItem(1);

        List<String> all = new ArrayList<>();
        for (List<String> set : lightSets()) all.addAll(set);
        assertEquals(all, trainToTheEnd());
        assertEquals(0, deductions().size());
        assertEquals("开始考试", text(R.id.tv_finish_exam));
    }

    @Test
    public void oneChosenLightJudgesEachStepAndEnds() throws Exception {
        // the first set: low beam, high beam, low beam (here with no operation while it is announced), all off
        List<LightRuleListBean.Databean> set = activity.getMainExam().getLightOperationList().get(0);
        set.get(2).setLight_check(1);
        click(R.id.tv_lighting_training);
        clickGridItem(2);
        click(R.id.tv_finish_exam);

        // right: the score is kept
        waitForVoice(set.get(0).getSound_content());
        lights(0, 1, 0, 0);
        judge();
        waitForVoice(set.get(1).getSound_content());
        assertEquals(0, deductions().size());
        assertEquals("100", text(R.id.tv_score));
        // the high beam is never switched on: deducted with the step's reason once its time is up
        judge();
        waitForVoice("未正确操作灯光");
        // the high beam switched on while the next step is announced
        for (int i = 0; i < 100 && !asked.contains(set.get(2).getSound_content()); i++) step(50);
        lights(0, 1, 1, 0);
        waitForVoice("播报时操作灯光");

        List<ExamDeductPointsBean> list = deductions();
        assertEquals(2, list.size());
        assertDeduction(list.get(0), 0, "灯光训练", 100, "未正确操作灯光[夜间在没有路灯、照明不良条件下行驶][应该打远光灯]");
        assertDeduction(list.get(1), 0, "灯光训练", 100, "播报时操作灯光");
        assertEquals("-100", text(R.id.tv_score));
        // the last step follows; the training ends after the chosen light
        waitForVoice(set.get(3).getSound_content());
        lights(0, 0, 0, 0);
        judge();
        for (int i = 0; i < 100 && text(R.id.tv_finish_exam).equals("结束考试"); i++) step(50);
        assertEquals("开始考试", text(R.id.tv_finish_exam));
        assertEquals(2, deductions().size());
    }

    @Test
    public void settingsTogglesReachTheEngineAndAreSaved() {
        MainExam exam = activity.getMainExam();
        click(R.id.layout_socre_voice);
        click(R.id.layout_car_round);
        click(R.id.layout_car_preparate);
        click(R.id.layout_driving_in_light);
        assertFalse(exam.socreVoice);
        assertTrue(exam.carRound && exam.carPreparate && exam.drivingInLight);
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(activity);
        assertFalse(prefs.getBoolean("exam_socre_voice", true));
        assertTrue(prefs.getBoolean("exam_driving_in_light", false));

        click(R.id.layout_car_preparate);
        assertFalse(exam.carPreparate);
        // a reopened screen starts from the saved toggles
        reopen();
        exam = activity.getMainExam();
        assertFalse(exam.socreVoice || exam.carPreparate);
        assertTrue(exam.carRound && exam.drivingInLight);
        // locked while an exam runs
        click(R.id.tv_finish_exam);
        click(R.id.layout_car_round);
        assertTrue(exam.carRound);
    }

    @Test
    public void fourthGearPanelShowsTheRunAndHidesAfterThreeSeconds() {
        android.view.View panel = activity.findViewById(R.id.liear_select4_gear);
        android.view.View info = activity.findViewById(R.id.tv_info);
        // the run's line is on by default
        click(R.id.img_setting_exam);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        assertEquals(android.view.View.VISIBLE, info.getVisibility());
        assertEquals("四挡速度大于0码,行驶时间:0.0秒, 距离0.00米", text(R.id.tv_info));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(android.view.View.GONE, panel.getVisibility());
        // the next tap opens the panel again; its check box hides and shows the line
        click(R.id.img_setting_exam);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        click(R.id.img_mock_2_check);
        assertEquals(android.view.View.GONE, info.getVisibility());
        click(R.id.img_mock_2_check);
        assertEquals(android.view.View.VISIBLE, info.getVisibility());
    }

    @Test
    public void doubleTapOnSkipEndsTheRunningItem() throws Exception {
        startExam();
        // a single tap only arms the skip
        click(R.id.tv_skip_item);
        assertEquals(0, itemState(ProjectEnum.Start_Car));

        click(R.id.tv_skip_item);
        waitForVoice("起步结束");
        assertEquals(1, itemState(ProjectEnum.Start_Car));
        assertTrue(activity.getMainExam().getExamStart());
        assertEquals(0, deductions().size());
        // a finished item is painted as finished, the idle ones as default
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.drawable.shape_mock_exam_finish, gridBackground(0));
        assertEquals(R.drawable.shape_exam_default_btn_back, gridBackground(1));
    }

    @Test
    public void shiftingToNeutralBeforeDrivingOffKeepsTheExamGoing() throws Exception {
        startExam();
        MainExam exam = activity.getMainExam();
        exam.gearChange(0, 1);
        exam.gearChange(1, 0);
        assertTrue(exam.getExamStart());
    }

    @Test
    public void endingTheExamEarlyFailsItWithTheFullScore() throws Exception {
        startExam();
        click(R.id.tv_finish_exam);
        waitForResult("考试不合格");
        // no deduction, but the required items are not done
        assertEquals("100", text(R.id.tv_score));
        assertEquals("开始考试", text(R.id.tv_finish_exam));
        assertFalse(activity.getMainExam().getExamStart());
        assertEquals(1, itemState(ProjectEnum.Start_Car));

        // exit ends a running exam and leaves the screen only when none runs
        startExam();
        click(R.id.tv_exit);
        assertFalse(activity.getMainExam().getExamStart());
        assertFalse(activity.isFinishing());
        click(R.id.tv_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightLightsItemJudgesEachLightOfTheSet() throws Exception {
        MainExam exam = activity.getMainExam();
        // the first shipped set: low beam, high beam, low beam, all lights off
        ArrayList<ArrayList<LightRuleListBean.Databean>> sets = new ArrayList<>();
        sets.add(exam.getLightOperationList().get(0));
        exam.setLightOperationList(sets);
        lights(0, 0);
        click(R.id.layout_driving_in_light);
        click(R.id.tv_finish_exam);
        waitForLightVoice("下面将进行模拟夜间行驶场景灯光使用的考试，请开启前照灯");

        lights(1, 0);
        waitForLightVoice("夜间在没有路灯、照明不良条件下行驶");
        assertEquals(0, deductions().size());
        // the high beam is never switched on
        waitForLightVoice("夜间同方向近距离跟车行驶");
        waitForLightVoice("模拟夜间考试完成，请关闭所有灯光");
        lights(0, 0);
        // the item ends and the start item follows
        waitForLightVoice("请进行起步");

        List<ExamDeductPointsBean> list = deductions();
        assertEquals(1, list.size());
        assertDeduction(list.get(0), 3100089, "全局配置", 10, "考试操作不规范[夜间在没有路灯、照明不良条件下行驶][应该打远光灯]");
        assertEquals("90", text(R.id.tv_score));
        assertEquals(1, itemState(ProjectEnum.Driving_In_night));
    }

    @Test
    public void nightLightsItemDeductsLightsOnAtItsStartAndWaitsForThemOff() throws Exception {
        // checking the lights at the item's start is a rule setting
        app.getRule().getRuleMap().put(3018014, "1");
        lights(1, 0);
        click(R.id.layout_driving_in_light);
        click(R.id.tv_finish_exam);
        waitForLightVoice("夜间行驶操作不规范");
        assertFalse(spoken().contains("下面将进行模拟夜间行驶场景灯光使用的考试，请开启前照灯"));
        // switched off within the wait (5 s): the set starts with no further deduction
        lights(0, 0);
        waitForLightVoice("下面将进行模拟夜间行驶场景灯光使用的考试，请开启前照灯");

        List<ExamDeductPointsBean> list = deductions();
        assertEquals(1, list.size());
        assertDeduction(list.get(0), 3118002, "夜间行驶", 10, "夜间行驶操作不规范");
        assertEquals("90", text(R.id.tv_score));
    }

    @Test
    public void averageMileageIsTakenOverTheRunningExamOnly() throws Exception {
        // the highest average mileage per second of an exam, a rule setting
        app.getRule().getRuleMap().put(3021125, "1");
        startExam();
        click(R.id.tv_finish_exam);
        waitForResult("考试不合格");
        // the screen stays open between two exams
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        startExam();
        feed(new Drive().hold(1).straight(2, 8).straight(10, 20), 50);
        click(R.id.tv_finish_exam);

        boolean found = false;
        for (ExamDeductPointsBean d : deductions()) found |= d.getId() == 3100097;
        assertTrue(found);
    }

    @Test
    public void speechAskedForAfterTheQueueWasClearedIsSpoken() throws Exception {
        // as when the night-lights item starts: queued speech is dropped and new speech asked for
        TextToSpeechUtil voice = activity.getMainExam().getMVoice();
        voice.playVoice(TtsTextDomain.of("一"));
        engineReady();
        voice.playVoice(TtsTextDomain.of("二"));
        voice.stopAll();
        voice.playVoice(TtsTextDomain.of("三"));
        engineReady();
        speechThreadsDone();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spoken().contains("三"));
        assertFalse(spoken().contains("一") || spoken().contains("二"));
    }

    @Test
    public void twoSpeechesAskedForTogetherAreBothSpokenToTheEnd() throws Exception {
        // as when an item's name and a deduction are asked for on one tick, plain and must speech alike
        TextToSpeechUtil voice = activity.getMainExam().getMVoice();
        for (boolean must : new boolean[] {false, true}) {
            voice.stopAll();
            boolean[] firstDone = {false};
            String first = "first" + must, second = must ? "四" : "二";
            voice.startPlayListener(new com.zalnerio.studycar.util.TtsPlayListener() {
                @Override public void play() { }
                @Override public void stop() { firstDone[0] = true; }
                @Override public String uuid() { return first; }
            });
            voice.playVoice(TtsTextDomain.of(must ? "三" : "一", first, must));
            engineReady();
            voice.playVoice(TtsTextDomain.of(second, must));
            for (int i = 0; i < 100 && !spoken().contains(second); i++) step(50);
            assertTrue(spoken().contains(second));
            assertTrue("the first speech was cut off", firstDone[0]);
        }
    }

    @Test
    public void startEventFromTheSignalBoxStartsTheExam() {
        assertFalse(activity.getMainExam().getExamStart());
        EventBus.getDefault().post(new KplEvent(300002));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMainExam().getExamStart());
    }

    @Test
    public void crosswalkWithPeopleEndsOnLeavingItAndTheNextItemRuns() throws Exception {
        // the straight stretch marked as a crosswalk with people on it
        String xml = AppConfig.lineFileContent.replace("Id=\"straight\" Type=\"1031\"", "Id=\"straight\" Type=\"113\"");
        File map = new File(app.getExternalStorageDirCar() + AppConfig.lineID + ".xml");
        Files.write(map.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        reopen();
        startExam();
        // in real time: the turn light's 3 s are timed by the clock
        feed(cleanDrive(), 200);
        assertEquals(1, itemState(ProjectEnum.Turn_Left));
    }

    @Test
    public void leavingTheEndAreaUnfinishedDeductsOnceWhenLeavingDoesNotEndTheItem() throws Exception {
        // end sign 8: leaving the area does not end the pull-over item
        app.getRule().getRuleMap().put(3006003, "8");
        startExam();
        feed(cleanDrive().straight(60, 36));
        int out = 0;
        for (ExamDeductPointsBean d : deductions()) if (d.getId() == 3106003) out++;
        assertEquals(1, out);
    }

    @Test
    public void mapWithSeveralLayersLoadsEachShapeOnce() throws Exception {
        // the route's regions and a second solid line, each kind split over two layers
        String xml = AppConfig.lineFileContent
                .replace("    <Region Id=\"end\"", "  </Layer>\n  <Layer ShapeType=\"Region\">\n    <Region Id=\"end\"")
                .replace("</Map>", "  <Layer ShapeType=\"Line\">\n    <Line Id=\"edge2\" Type=\"13\" Color=\"#FFFFFF\" Alpha=\"100\" Custom=\"\">"
                        + "<Point X=\"-70\" Y=\"88\" Z=\"0\"/><Point X=\"-12\" Y=\"88\" Z=\"0\"/></Line>\n  </Layer>\n</Map>");
        File map = new File(app.getExternalStorageDirCar() + AppConfig.lineID + ".xml");
        Files.write(map.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // the screen loads the route's map when it opens
        reopen();

        assertEquals(3, app.getMap().getRegionList().size());
        assertEquals(2, app.getMap().getSolidLineList().size());
    }

    // ---- drives

    /** Start, straight line, left turn with the light on in time, then slowing down in the end area. */
    private static Drive cleanDrive() {
        return new Drive().hold(3).straight(2, 8).straight(8, 20).straight(30, 36)
                .light(1).straight(44, 36).left(8, 20).straight(6, 20).light(0)
                .straight(20, 36).straight(8, 10);
    }

    /** A drive sampled every 200 ms: route metres (x east, y north), heading and the car's signals. */
    private static final class Drive {
        final List<double[]> samples = new ArrayList<>();
        // the right-hand lane of the route
        double x = 1.75;
        double y = 1;
        double heading;
        double kmh;
        int gear;
        int left;
        int brake;
        int handBrake;

        Drive hold(double seconds) {
            for (int i = 0; i < seconds * 5; i++) add();
            return this;
        }

        Drive straight(double metres, double kmh) {
            speed(kmh);
            for (long n = Math.round(metres / step()); n > 0; n--) {
                x += Math.sin(Math.toRadians(heading)) * step();
                y += Math.cos(Math.toRadians(heading)) * step();
                add();
            }
            return this;
        }

        /** A quarter turn to the left on the given radius. */
        Drive left(double radius, double kmh) {
            speed(kmh);
            double cx = x - radius;
            double cy = y;
            for (double a = 0; a < 90; a += Math.toDegrees(step() / radius)) {
                x = cx + radius * Math.cos(Math.toRadians(a));
                y = cy + radius * Math.sin(Math.toRadians(a));
                heading = (360 - a) % 360;
                add();
            }
            x = cx;
            y = cy + radius;
            heading = 270;
            return this;
        }

        Drive stop() {
            kmh = 0;
            brake = 1;
            return this;
        }

        Drive light(int on) {
            left = on;
            return this;
        }

        Drive gear(int g) {
            gear = g;
            return this;
        }

        Drive handBrake() {
            handBrake = 1;
            return this;
        }

        private void speed(double v) {
            kmh = v;
            brake = 0;
            gear = v < 12 ? 1 : v < 22 ? 2 : v < 42 ? 3 : 5;
        }

        private double step() {
            return kmh / 3.6 * 0.2;
        }

        private void add() {
            samples.add(new double[]{x, y, heading, kmh, gear, left, brake, handBrake});
        }
    }

    /** One sample as the receiver and the signal box write it: $GNGGA, $KSXT, $KPLDT, each ending with its ms. */
    private String[] lines(double[] s, long t) {
        double lat = LAT0 + s[1] / metresPerLat;
        double lon = LON0 + s[0] / metresPerLon;
        String gga = String.join(",", "$GNGGA", "000000.00", dm(lat, 2), "N", dm(lon, 3), "E", "4", "20", "0.8",
                "10.0", "M", "0.0", "M", "", "0000*00", "" + t);
        String ksxt = String.join(",", "$KSXT", "20260101000000.00", "" + lon, "" + lat, "10.0",
                String.format(Locale.US, "%.2f", s[2]), "0.00", "0.00", "0.000", "0.00", "3", "3", "20", "20",
                "0.000", "0.000", "0.000", "0.000", "0.000", "0.000", "", "");
        int sum = 0;
        for (int i = 1; i < ksxt.length(); i++) sum ^= ksxt.charAt(i);
        ksxt += String.format("*%02X,%d", sum, t);
        String kpldt = String.join(",", "$KPLDT", "0", "0", "0", "" + (int) s[5], "0", "0", "0", "0", "0", "0", "1",
                "" + (int) s[6], "" + (int) s[7], "0", "0", "1", "0", "" + (int) s[4], s[3] > 0 ? "1800" : "800",
                "" + s[3], "0", "0", "0", "0", "0", "0", "0", "0", "" + t);
        return new String[]{kpldt, ksxt, gga};
    }

    private static String dm(double degrees, int width) {
        int d = (int) degrees;
        return String.format(Locale.US, "%0" + width + "d%010.7f", d, (degrees - d) * 60);
    }

    /** What CarTrajectory does with each line, done on this test's own LocationManager and event bus. */
    private void feed(Drive drive) {
        feed(drive, 20);
    }

    private void feed(Drive drive, long pace) {
        LocationManager location = app.location;
        long t = System.currentTimeMillis();
        for (double[] s : drive.samples) {
            t += 200;
            KplEvent signals = new KplEvent(500001);
            signals.setSignalBean(signals(s));
            EventBus.getDefault().post(signals);
            location.setQuality(4);
            location.setOrientation(s[2]);
            location.setSatNumMaster(20);
            location.setSatNumSlave(20);
            EventBus.getDefault().post(new KplEvent(400001));
            location.updateLocation(LON0 + s[0] / metresPerLon, LAT0 + s[1] / metresPerLat, 10.0, 0, t);
            step(pace);
        }
    }

    /** The $KPLDT fields of one sample. */
    private static SignalBean signals(double[] s) {
        SignalBean b = new SignalBean();
        b.setWidthLight(0); b.setLowLight(0); b.setHighLight(0); b.setLeftLight((int) s[5]); b.setRightLight(0);
        b.setWarnLight(0); b.setBackLight(0); b.setFogLight(0); b.setDoor(0); b.setSeat(0); b.setSafetyBelt(1);
        b.setFootBrake((int) s[6]); b.setHandBrake((int) s[7]); b.setClutch(0); b.setHorn(0); b.setFireIgnited(1);
        b.setFire(0); b.setGear_num((int) s[4]); b.setRotateSpeed(s[3] > 0 ? 1800 : 800); b.setSpeedKMH(s[3]);
        b.setLeftFront(0); b.setRightFront(0); b.setLeftRear(0); b.setRightRear(0);
        return b;
    }

    // ---- light training

    /** The texts of each shipped light set's steps. */
    private List<List<String>> lightSets() {
        List<List<String>> sets = new ArrayList<>();
        for (List<LightRuleListBean.Databean> set : activity.getMainExam().getLightOperationList()) {
            List<String> texts = new ArrayList<>();
            for (LightRuleListBean.Databean step : set) texts.add(step.getSound_content());
            sets.add(texts);
        }
        return sets;
    }

    /** Starts the training and does each announced step as it asks until the training ends; returns the steps announced. */
    private List<String> trainToTheEnd() {
        List<String> steps = new ArrayList<>();
        int seen = spoken().size();
        click(R.id.tv_finish_exam);
        assertEquals("结束考试", text(R.id.tv_finish_exam));
        for (int i = 0; i < 1000 && text(R.id.tv_finish_exam).equals("结束考试"); i++) {
            step(50);
            for (List<String> said = spoken(); seen < said.size(); seen++) {
                LightRuleListBean.Databean step = lightStep(said.get(seen));
                if (step == null) continue;
                steps.add(step.getSound_content());
                operate(step.getOperate().get(step.getOperate().size() - 1));
                judge();
            }
        }
        return steps;
    }

    /** The shipped step announced with this text (the sets share their first and last steps). */
    private LightRuleListBean.Databean lightStep(String text) {
        for (List<LightRuleListBean.Databean> set : activity.getMainExam().getLightOperationList()) {
            for (LightRuleListBean.Databean step : set) {
                if (step.getSound_content().equals(text)) return step;
            }
        }
        return null;
    }

    /** The shipped operations through the car's signals: low beam, high beam, two high/low alternations, hazard and width lights, all off. */
    private void operate(String light) {
        switch (light) {
            case "5": lights(0, 1, 0, 0); break;
            case "4": lights(0, 1, 1, 0); break;
            case "14":
                for (int i = 0; i < 2; i++) {
                    lights(0, 1, 1, 0);
                    lights(0, 1, 0, 0);
                }
                break;
            case "3": lights(1, 0, 0, 1); break;
            default: lights(0, 0, 0, 0);
        }
    }

    /** Lets the 200-ms check see the lights, then lets the step's time (operate_time, 5 s) run out on the looper's clock. */
    private void judge() {
        step(250);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    // ---- screen helpers

    private void reopen() {
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(ExamDefaultActivity.class).setup();
        activity = controller.get();
    }

    private void clickGridItem(int position) {
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.rv3);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startExam() throws InterruptedException {
        click(R.id.tv_finish_exam);
        assertEquals("结束考试", text(R.id.tv_finish_exam));
        waitForVoice("请进行起步");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        engineReady();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void step(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        engineReady();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A new speech engine reports itself ready before it speaks, as the system's engine does. */
    private void engineReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && !engines.contains(tts)) {
            engines.add(tts);
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    /** The app's speech starts a second after it is asked for, on a thread of its own. */
    private void waitForVoice(String text) {
        for (int i = 0; i < 100 && !spoken().contains(text); i++) step(50);
        assertTrue(text + " in " + spoken(), spoken().contains(text));
    }

    /** The result is checked where the app asks for it: a voice queued during another's start delay may never be spoken. */
    private void waitForResult(String text) {
        for (int i = 0; i < 300 && !asked.contains(text); i++) step(50);
        assertTrue(text + " in " + asked, asked.contains(text));
        for (int i = 0; i < 100 && !spoken().contains(text); i++) step(50);
    }

    /** The light items time their steps by the wall clock (seconds each), so this waits longer. */
    private void waitForLightVoice(String text) {
        for (int i = 0; i < 300 && !spoken().contains(text); i++) step(50);
        assertTrue(text + " in " + spoken(), spoken().contains(text));
    }

    /** The signal box reports a parked car with its engine running and the given beams. */
    private void lights(int low, int high) {
        lights(0, low, high, 0);
    }

    private void lights(int width, int low, int high, int warn) {
        SignalBean b = signals(new double[8]);
        b.setWidthLight(width);
        b.setLowLight(low);
        b.setHighLight(high);
        b.setWarnLight(warn);
        KplEvent event = new KplEvent(500001);
        event.setSignalBean(b);
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int gridBackground(int position) {
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.rv3);
        TextView name = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name);
        return shadowOf(name.getBackground()).getCreatedFromResId();
    }

    private List<String> spoken() {
        List<String> texts = new ArrayList<>();
        for (TextToSpeech tts : engines) texts.addAll(shadowOf(tts).getSpokenTextList());
        return texts;
    }

    private List<ExamDeductPointsBean> deductions() {
        return ((ExamDeductPointAdapter) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(R.id.rv)).getAdapter()).getList();
    }

    private int itemState(ProjectEnum item) {
        MockExamItemAdapter grid = (MockExamItemAdapter) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(R.id.rv3)).getAdapter();
        for (ProjectState state : grid.getList()) {
            if (state.getEnum() == item) return state.getState();
        }
        return -2;
    }

    private static void assertDeduction(ExamDeductPointsBean d, int id, String item, int points, String reason) {
        assertEquals(id, d.getId());
        assertEquals(item, d.getItem());
        assertEquals(points, d.getDeductPoint());
        assertEquals(reason, d.getReason());
    }

    private static byte[] read(String name) throws Exception {
        try (InputStream in = ExamDefaultActivityTest.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** A 1.8 m x 4.6 m car around its antenna, facing +y: 24 outline points, then the four wheels. */
    private static String carModel() {
        double[][] half = {{0, 2.3}, {-0.3, 2.3}, {-0.6, 2.25}, {-0.8, 2.15}, {-0.9, 2.0}, {-0.9, 1.2},
                {-1.1, 1.0}, {-0.9, 0.8}, {-0.9, -2.0}, {-0.8, -2.15}, {-0.6, -2.25}, {-0.3, -2.3}, {0, -2.3}};
        List<String> points = new ArrayList<>();
        for (double[] p : half) points.add(point(p[0], p[1]));
        for (int i = 11; i >= 1; i--) points.add(point(-half[i][0], half[i][1]));
        double[][] wheels = {{-0.8, 1.5}, {-0.8, 1.1}, {-0.8, -1.1}, {-0.8, -1.5}, {0.8, 1.5}, {0.8, 1.1}, {0.8, -1.1}, {0.8, -1.5}};
        for (double[] p : wheels) points.add(point(p[0], p[1]));
        return "[" + String.join(",", points) + "]";
    }

    private static String point(double x, double y) {
        return String.format(Locale.US, "{\"x\":%.2f,\"y\":%.2f,\"z\":0.0}", x, y);
    }
}
