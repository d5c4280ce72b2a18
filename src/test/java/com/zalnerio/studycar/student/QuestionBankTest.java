/*
 * Robolectric tests drive the student's question-bank screens end to end. Each test starts an
 * activity, clicks views by id, takes the intent the screen started and launches that activity
 * from it, then checks on-screen text and the server-side records read back through
 * NetWorkManager's blocking requests. AppConfig.SubjectList (the question codes handed to the
 * answer screen) and AppConfig.RecordCurrentLocation are shared static state that the screens
 * fill, so both are reset before every test. Helpers idle the main looper after each click so
 * posted work runs before assertions. Timers and delayed refreshes are reached with idleFor or
 * short sleep-and-idle polling loops.
 */
package com.zalnerio.studycar.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.net.BaseBean;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.activity.AnswerDetailsActivity;
import com.zalnerio.studycar.student.activity.CollectActivity;
import com.zalnerio.studycar.student.activity.PracticeActivity;
import com.zalnerio.studycar.student.activity.RealExamActivity;
import com.zalnerio.studycar.student.activity.RealExamDetailsActivity;
import com.zalnerio.studycar.student.activity.ScoreListActivity;
import com.zalnerio.studycar.student.activity.SkillActivity;
import com.zalnerio.studycar.student.activity.SubmitActivity;
import com.zalnerio.studycar.student.bean.MyXXbean;
import com.zalnerio.studycar.student.bean.ScoreBean;
import com.zalnerio.studycar.student.bean.SubjectBean;
import com.zalnerio.studycar.student.fragment.T1_fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** Question bank jobs of the student's native screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    /**
     * Runs before each test; the reset below stops codes or a position left by an earlier test
     * from leaking into size and contents checks.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
        AppConfig.SubjectList.clear();
        AppConfig.RecordCurrentLocation = -1;
    }

    /**
     * Runs only the tasks already due on the main looper; the clock is not advanced, so delayed
     * tasks stay queued until some idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The assertion message carries the resource entry name, so a missing view fails with its id
     * rather than a NullPointerException.
     */
    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    /**
     * Each call consumes one recorded start, so calling it twice expects two starts; the returned
     * intent lets start() relaunch the target just as the app built it.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * setup() runs the activity through create, start, resume and visible; a null intent is
     * accepted, as the home screen test uses.
     */
    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** Clicks option n of the question page shown first (the option rows are the app's own holders). */
    private static void chooseOption(Activity answer, int n) {
        // Creates and binds a holder for position n directly instead of finding a laid-out child,
        // so the click reaches the listener the adapter sets during binding.
        RecyclerView options = answer.findViewById(R.id.rv_recyclerview1);
        RecyclerView.Adapter<?> a = options.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(options, a.getItemViewType(n));
        bind(a, h, n);
        h.itemView.findViewById(R.id.lay_item).performClick();
        idle();
    }

    /**
     * Raw types let a wildcard adapter bind an arbitrary holder; with the wildcard type,
     * bindViewHolder would not compile.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(RecyclerView.Adapter a, RecyclerView.ViewHolder h, int n) {
        a.bindViewHolder(h, n);
    }

    /**
     * Takes alternating keys and values: body("course", "1", "type", "6") gives
     * {"course":"1","type":"6"}. An odd count throws ArrayIndexOutOfBoundsException, and a
     * non-String key throws ClassCastException.
     */
    private static JSONObject body(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static MyXXbean summary(String course) throws Exception {
        return NetWorkManager.getRequest().postMyStudy(NetWorkManager.getToken(), NetWorkManager.toRequestBody(body("course", course))).blockingFirst().getData();
    }

    /**
     * In these tests, type "6" yields the wrong-answer codes, "7" the favourites and "1" the saved
     * index.
     */
    private static SubjectBean codes(String course, String type) throws Exception {
        return NetWorkManager.getRequest().postLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(body("course", course, "type", type))).blockingFirst().getData();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void practiseSubjectOneInOrder() throws Exception {
        AppTestSupport.signIn("13800000003", "student456"); // a student with no saved position
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        click(home, R.id.mLnmain_02);
        click(home, R.id.rl_shunxu);
        PracticeActivity practice = start(PracticeActivity.class, next(home, PracticeActivity.class));
        assertEquals("总共100题", text(practice, R.id.tv_qb_text));
        // The practice screen fills SubjectList before the answer screen starts, so the answer
        // screen only reads it.
        click(practice, R.id.lay_wancheng);
        Intent toAnswer = next(practice, AnswerDetailsActivity.class);
        AnswerDetailsActivity answer = start(AnswerDetailsActivity.class, toAnswer);
        assertEquals(100, AppConfig.SubjectList.size());
        assertEquals("驾驶机动车在道路上违反道路交通安全法的行为，属于违法行为。", text(answer, R.id.tv_title));
        assertEquals(View.GONE, answer.findViewById(R.id.lay_daan).getVisibility());

        // a wrong answer: counted, shown with the explanation, sent with its position
        chooseOption(answer, 1);
        assertEquals("1", text(answer, R.id.tv_cuoNum));
        assertEquals(View.VISIBLE, answer.findViewById(R.id.lay_daan).getVisibility());
        assertEquals("A", text(answer, R.id.tv_zhengque));
        assertTrue(codes("1", "6").getCodes().contains("k1001"));
        // The saved index is zero-based, so the first question is stored as "0".
        assertEquals("0", codes("1", "1").getIndex());

        // favourite the question; opened again it shows as one, and a tap takes it off
        click(answer, R.id.lay_shoucang);
        assertEquals("已收藏", text(answer, R.id.tv_sc));
        assertTrue(codes("1", "7").getCodes().contains("k1001"));
        // Relaunching with the same intent builds a second answer screen; favourite() waits for
        // its delayed label.
        AnswerDetailsActivity again = start(AnswerDetailsActivity.class, toAnswer);
        assertEquals("已收藏", favourite(again));
        click(again, R.id.lay_shoucang);
        assertEquals("未收藏", text(again, R.id.tv_sc));
        assertFalse(codes("1", "7").getCodes().contains("k1001"));

        // the questions not yet done: all but the one answered
        click(practice, R.id.lay_weizuoti);
        next(practice, AnswerDetailsActivity.class);
        assertEquals(99, AppConfig.SubjectList.size());
        assertFalse(AppConfig.SubjectList.contains("k1001"));
    }

    /** The page scroll ends as a device's next frames end it (Robolectric draws none), then the pager reports it. */
    private static void settle(Activity answer) {
        // Advancing 600 ms of looper time lets the scroll's duration pass, so the next
        // computeScroll calls find it finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewPager pager = answer.findViewById(R.id.viewPager);
        pager.computeScroll(); // to the scroll's end
        pager.computeScroll(); // the scroll ended: idle
        idle();
    }

    /** The favourite label, shown a second after the screen opens. */
    private static String favourite(Activity answer) throws InterruptedException {
        // Waits up to 300 × 10 ms, about 3 s of real time, and idles each round so work that
        // finishes off the main thread can post its result. It returns whatever label is shown, so
        // a timeout fails the caller's assertion with the actual text.
        for (int i = 0; i < 300 && !text(answer, R.id.tv_sc).equals("已收藏"); i++) {
            Thread.sleep(10);
            idle();
        }
        return text(answer, R.id.tv_sc);
    }

    /**
     * Marks a question as a favourite straight through the API with ifCollect "1", before any
     * screen shows it.
     */
    private static void collect(String code) throws Exception {
        NetWorkManager.getRequest().postCollect(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(body("questionCode", code, "ifCollect", "1"))).blockingFirst();
    }

    @Test
    public void questionScreenIsRecreatedAfterRotation() throws Exception {
        PracticeActivity practice = start(PracticeActivity.class, new Intent().putExtra("type", "1").putExtra("kemu", 1));
        click(practice, R.id.lay_wancheng);
        org.robolectric.android.controller.ActivityController<AnswerDetailsActivity> answer =
                Robolectric.buildActivity(AnswerDetailsActivity.class, next(practice, AnswerDetailsActivity.class)).setup();
        idle();
        // Destroys and rebuilds the answer screen as a configuration change would.
        answer.recreate();
        // the favourite label is refreshed a second after the screen opens
        Thread.sleep(1500);
        idle();
        assertNotNull(answer.get().findViewById(R.id.viewPager));
    }

    @Test
    public void resumeAtSavedPositionAndImageQuestion() throws Exception {
        // Saving an answer with idx "4" sets the saved position. Practice copies it into
        // RecordCurrentLocation, and the answer screen shows it one-based as "5/100".
        NetWorkManager.getRequest().postAnswer(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(body("questionCode", "k1005", "answer", "A", "type", "1", "idx", "4"))).blockingFirst();
        collect("k1005");
        PracticeActivity practice = start(PracticeActivity.class, new Intent().putExtra("type", "1").putExtra("kemu", 1));
        click(practice, R.id.lay_wancheng);
        Intent toAnswer = next(practice, AnswerDetailsActivity.class);
        assertEquals(4, AppConfig.RecordCurrentLocation);
        AnswerDetailsActivity answer = start(AnswerDetailsActivity.class, toAnswer);
        assertEquals("5/100", text(answer, R.id.tv_jiweizhi));
        // the favourite label and toggle act on the saved question shown
        assertEquals("已收藏", favourite(answer));
        click(answer, R.id.lay_shoucang);
        assertEquals("未收藏", text(answer, R.id.tv_sc));
        assertFalse(codes("1", "7").getCodes().contains("k1005"));
        // question 5 (k1005) carries an image, fetched from the media store
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View page = null;
        // The pager keeps several pages alive, so the image page is found by its title text among
        // all fragments.
        for (androidx.fragment.app.Fragment f : answer.getSupportFragmentManager().getFragments()) {
            TextView t = f.getView() == null ? null : f.getView().findViewById(R.id.tv_title);
            if (t != null && t.getText().toString().equals("这个标志是何含义？")) page = f.getView();
        }
        assertNotNull(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.im_img).getVisibility());
    }

    @Test
    public void subjectFourBankOpensWithoutASubjectOneBank() {
        PracticeActivity practice = start(PracticeActivity.class, new Intent().putExtra("type", "1").putExtra("kemu", 4));
        click(practice, R.id.lay_jingjian);
        next(practice, AnswerDetailsActivity.class);
        // The first code starts with k4, so subject four's bank loads even though the signed-in
        // student has no subject one bank.
        assertTrue(AppConfig.SubjectList.get(0).startsWith("k4"));
    }

    @Test
    public void mockExamHandedInWhenTimeRunsOutThenRetry() throws Exception {
        PracticeActivity practice = start(PracticeActivity.class, new Intent().putExtra("type", "2").putExtra("kemu", 1));
        click(practice, R.id.lay_kaoshi);
        AnswerDetailsActivity exam = start(AnswerDetailsActivity.class, next(practice, AnswerDetailsActivity.class));
        assertEquals(View.VISIBLE, exam.findViewById(R.id.lay_jiaojuan).getVisibility());
        // a full paper of 100, to its last question, a favourite: the label and toggle follow it
        String last = AppConfig.SubjectList.get(99);
        collect(last);
        // 98 clicks move from page 1 to page 99.
        for (int i = 1; i < 99; i++) {
            click(exam, R.id.tv_xiayiye);
            settle(exam); // more pages are loaded near the end
        }
        List<?> pages = ReflectionHelpers.getField(exam, "fragments");
        // Polls up to about 3 s until page 100 has its question data, so the label reflects the
        // favourite.
        for (int i = 0; i < 300 && ((T1_fragment) pages.get(99)).getJson() == null; i++) { // the last page has loaded its question
            Thread.sleep(10);
            idle();
        }
        click(exam, R.id.tv_xiayiye);
        settle(exam);
        assertEquals("100/100", text(exam, R.id.tv_jiweizhi));
        assertEquals("已收藏", text(exam, R.id.tv_sc));
        click(exam, R.id.lay_shoucang);
        assertFalse(codes("1", "7").getCodes().contains(last));
        // Next on the last page moves nothing and only shows a toast.
        click(exam, R.id.tv_xiayiye);
        assertEquals("最后一题", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 99 settles each advanced 600 ms and the idle 1 s, about 60.4 s in all, so a
        // 45-minute clock reads about 43:59; 44 is also accepted.
        assertTrue(text(exam, R.id.tv_jishi).matches("4[34]:[0-5][0-9]")); // a minute of the 45 used

        // Running the clock past the time limit makes the exam hand itself in, start the submit
        // screen and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(45));
        SubmitActivity submit = start(SubmitActivity.class, next(exam, SubmitActivity.class));
        assertTrue(exam.isFinishing());
        BaseBean<ScoreBean> score = NetWorkManager.getRequest().postScore(NetWorkManager.getToken(), NetWorkManager.toRequestBody(body("course", "1"))).blockingFirst();
        assertTrue(Integer.parseInt(score.getData().getExamCount()) >= 1);

        // the retry handed in after 5 s is stored with the 5 s it took
        click(submit, R.id.lay_kaoshi);
        AnswerDetailsActivity retry = start(AnswerDetailsActivity.class, next(submit, AnswerDetailsActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(retry, R.id.lay_jiaojuan);
        // The confirmation is a popup window, and its confirm image is what hands the paper in.
        View dialog = shadowOf(retry.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("交卷", text(dialog, R.id.tv_queding));
        dialog.findViewById(R.id.im_queding).performClick();
        idle();
        List<ScoreBean.RecordsDTO> records = NetWorkManager.getRequest().postScore(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(body("course", "1"))).blockingFirst().getData().getRecords();
        // The newest record is taken from the end of the list.
        int elapsed = Integer.parseInt(records.get(records.size() - 1).getElapsed());
        // For example, 2695.0 s left of 2700 gives 5 s, while 2694.9 s left cut to 2694 gives 6 s.
        assertTrue(elapsed == 5 || elapsed == 6); // the seconds left are cut to whole seconds
        PracticeActivity again = start(PracticeActivity.class, new Intent().putExtra("type", "2").putExtra("kemu", 1));
        click(again, R.id.lay_jilu);
        start(ScoreListActivity.class, next(again, ScoreListActivity.class));
    }

    /** Whether some TextView under v shows exactly s. */
    static boolean shows(View v, String s) {
        // Searches depth-first through every descendant and stops at the first match.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), s)) return true;
        }
        return false;
    }

    @Test
    public void realExamRoomHandInShowsTheResult() throws Exception {
        // The exam room fills SubjectList with 100 codes on creation; the subject extra is a
        // String here and an int for PracticeActivity.
        RealExamActivity room = start(RealExamActivity.class, new Intent().putExtra("kemu", "4"));
        assertEquals(100, AppConfig.SubjectList.size());
        click(room, R.id.tv_kaoshi);
        RealExamDetailsActivity paper = start(RealExamDetailsActivity.class, next(room, RealExamDetailsActivity.class));
        // each question's answer buttons are its options, to the last question of the paper
        RecyclerView options = paper.findViewById(R.id.rv_recyclerview1), buttons = paper.findViewById(R.id.rv_xx);
        // After the 100th click the paper stays on its last question, which the title check below
        // relies on.
        for (int i = 0; i < 100; i++) {
            assertTrue(options.getAdapter().getItemCount() >= 2);
            assertEquals(options.getAdapter().getItemCount(), buttons.getAdapter().getItemCount());
            click(paper, R.id.tv_xiayiti);
        }
        String last = AppConfig.SubjectList.get(99);
        // The details response is a JSON object keyed by question code, and the title must match
        // that code's question text.
        assertEquals(new JSONObject(NetWorkManager.getRequest().postSubjectDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(
                body("codes", last))).blockingFirst().getDataString()).getJSONObject(last).getString("question"), text(paper, R.id.tv_title));
        click(paper, R.id.tv_jiaojuan);
        View content = paper.findViewById(android.R.id.content);
        // The hand-in summary is searched under the content view, so it must be drawn inside the
        // activity's own hierarchy.
        assertTrue(shows(content, "当前考试已作答0题,末答100题"));
        click(paper, R.id.tv_queding);
        assertTrue(shows(content, "您本次考试得分0分，不合格！"));
        BaseBean<ScoreBean> score = NetWorkManager.getRequest().postScore(NetWorkManager.getToken(), NetWorkManager.toRequestBody(body("course", "4"))).blockingFirst();
        assertTrue(Integer.parseInt(score.getData().getExamCount()) >= 1);
    }

    @Test
    public void wrongAndFavouriteQuestionsThenClear() throws Exception {
        // Saving an answer for k4002 puts it in the list that the first tab opens.
        NetWorkManager.getRequest().postAnswer(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(body("questionCode", "k4002", "answer", "A", "type", "1", "idx", "1"))).blockingFirst();
        CollectActivity collect = start(CollectActivity.class, new Intent().putExtra("type", "1").putExtra("kemu", "4"));
        click(collect, R.id.tv_kaishi);
        next(collect, AnswerDetailsActivity.class);
        assertTrue(AppConfig.SubjectList.contains("k4002"));
        click(collect, R.id.lay_beiti); // no favourites: the count follows the empty tab
        assertEquals("0", text(collect, R.id.tv_kaoshiNum));
        click(collect, R.id.lay_dati);

        click(collect, R.id.tv_qingkong);
        // Clearing empties the subject four wrong-answer list (type "6"), so starting again
        // launches nothing.
        assertEquals(0, codes("4", "6").getCodes().size());
        click(collect, R.id.tv_kaishi);
        assertEquals(null, shadowOf(collect).getNextStartedActivity());
    }

    @Test
    public void skillsByCategory() {
        SkillActivity skills = start(SkillActivity.class, new Intent().putExtra("kemu", "1"));
        click(skills, R.id.lay_dimianbiaoxian);
        next(skills, AnswerDetailsActivity.class);
        // The category's list begins with k1011 rather than the bank's first code.
        assertEquals("k1011", AppConfig.SubjectList.get(0));
    }
}
