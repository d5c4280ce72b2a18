/*
 * Drives the student's screens end to end under Robolectric. Each test starts an activity, clicks
 * its views and reads the Intent the screen started with next, then passes that Intent to start to
 * open the following screen; click, idle, next and start come from QuestionBankTest. Results are
 * checked on screen through rows, texts, toasts, dialogs and popups, and on the server through
 * direct NetWorkManager or OkHttp requests, such as the booking total before and after a cancel.
 * The helpers below locate RecyclerView rows, texts inside a row, the popup laid on top of the
 * content view and a home tab's fragment view. Assertions rely on the fixed data the backend
 * returns for the signed-in accounts, such as 3 booking rules, 2 cars and 11 class types.
 */
package com.zalnerio.studycar.student;

import static com.zalnerio.studycar.student.QuestionBankTest.click;
import static com.zalnerio.studycar.student.QuestionBankTest.idle;
import static com.zalnerio.studycar.student.QuestionBankTest.next;
import static com.zalnerio.studycar.student.QuestionBankTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnerio.studycar.AppConfig;
import com.zalnerio.studycar.dialog.PopupBaomingMenu;
import com.zalnerio.studycar.dialog.PopupRuleMenu;
import com.zalnerio.studycar.exam3d.Exam3DActivity;
import com.zalnerio.studycar.home.mine.DialogActivity;
import com.zalnerio.studycar.net.NetWorkManager;
import com.zalnerio.studycar.student.activity.ReservationDetailsActivity;
import com.zalnerio.studycar.student.activity.ReservationListActivity;
import com.zalnerio.studycar.student.activity.RuleListActivity;
import com.zalnerio.studycar.student.activity.SchoolListActivity;
import com.zalnerio.studycar.student.activity.CourseDetailsActivity;
import com.zalnerio.studycar.student.activity.StudentSettingActivity;
import com.zalnerio.studycar.student.activity.TrajectoryListActivity;
import com.zalnerio.studycar.student.bean.ReservationBean;
import com.zalnerio.studycar.student.fragment.MineFragment;
import com.zalnerio.studycar.student.fragment.NewsFragment;
import com.zalnerio.studycar.student.fragment.SignUpFragment;
import com.zalnerio.studycar.student.fragment.SubjectHomeFragment;
import com.zalnerio.qrcode.ScannerActivity;
import com.zalnerio.studycar.newCoachWeb.HomeCoachActivity;
import com.zalnerio.studycar.util.TimeUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.data.AccountInfo;
import com.zalnerio.studycar.student.activity.CarListActivity;
import com.zalnerio.studycar.student.activity.CoachListActivity;
import com.zalnerio.studycar.student.activity.ComplaintActivity;
import com.zalnerio.studycar.student.activity.CourseListActivity;
import com.zalnerio.studycar.student.activity.D3ExaminationListActivity;
import com.zalnerio.studycar.student.activity.DriverSchoolDetailsActivity;
import com.zalnerio.studycar.student.activity.ExaminationDetailsActivity;
import com.zalnerio.studycar.student.activity.IcoExplainDetailsActivity;
import com.zalnerio.studycar.student.activity.IcoExplainListActivity;
import com.zalnerio.studycar.student.activity.LampDetailsActivity;
import com.zalnerio.studycar.student.activity.LampListActivity;
import com.zalnerio.studycar.student.activity.MyVideoListActivity;
import com.zalnerio.studycar.student.activity.NewsDetailsActivity;
import com.zalnerio.studycar.student.activity.RuleActivity;
import com.zalnerio.studycar.student.activity.TrainCatListActivity;
import com.zalnerio.studycar.student.activity.TuitionManageActivity;
import com.zalnerio.studycar.student.activity.VipActivity;
import com.zalnerio.studycar.student.activity.VoucherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bookings, schools, coaches, complaint and the information screens of the student's native screens. */
@RunWith(RobolectricTestRunner.class)
public class StudentServicesTest {

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each test begins as the first student account; tests that
        // need the other account sign in again themselves, and a later signIn replaces the earlier
        // one.
        AppTestSupport.signIn("13800000001", "student123");
    }

    @Test
    public void complaintFromTheSignUpTab() {
        // A null Intent starts the home screen plainly; next then returns the Intent the click
        // started, which start uses to launch the complaint screen.
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        click(home, R.id.lay_jiaxiaotousu);
        ComplaintActivity complaint = start(ComplaintActivity.class, next(home, ComplaintActivity.class));
        // The first submit happens while the text box is still empty and must only toast, leaving
        // the screen open; only the submit after text is entered finishes it.
        click(complaint, R.id.tv_tijiao);
        assertEquals("请输入要投诉的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.ed_bianji)).setText("教练迟到");
        click(complaint, R.id.tv_tijiao);
        assertTrue(complaint.isFinishing());
    }

    /** The row view at a position, as the list lays it out (the rows' clicks read their adapter position). */
    private static View row(RecyclerView rv, int position) {
        // Scrolling first and then idling lets the list bind and lay out the row; without it,
        // findViewHolderForAdapterPosition returns null for an off-screen row and reading itemView
        // throws.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity a, int id) {
        // Counts the adapter's items, not the laid-out children, so rows that are not yet bound
        // still count.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The popup the XPopup stand-in laid over the activity's content. */
    private static <T extends View> T popup(Activity a, Class<T> c) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The popup is taken to be the most recently added child of the content view; the
        // assertion names the expected class when something else is on top.
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue("no " + c.getSimpleName() + " shown", c.isInstance(last));
        return c.cast(last);
    }

    private static void press(View v, int id) {
        // Idling after the click lets posted work, such as network callbacks and started
        // activities, finish before the test checks the result.
        v.findViewById(id).performClick();
        idle();
    }

    private static JSONObject body(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        // Arguments pair up as key then value, and each key must be a String or the cast throws;
        // for example body("page", "1", "size", "10") yields {"page":"1","size":"10"}.
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static ReservationBean bookings() throws Exception {
        // Asks the server directly for the first page of up to 10 bookings with the current token
        // and blocks on the first emission, so the server's state is checked without going through
        // any screen.
        return NetWorkManager.getRequest().postReservationList(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(body("page", "1", "size", "10"))).blockingFirst().getData();
    }

    @Test
    public void bookATrainingSlotThenCancelItInMyBookings() throws Exception {
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        click(home, R.id.lay_xiangxueche);
        RuleActivity rule = start(RuleActivity.class, next(home, RuleActivity.class));
        assertEquals(3, count(rule, R.id.rv_time)); // the three rows of booking rules
        assertEquals(View.GONE, rule.findViewById(R.id.lay_jilu).getVisibility());
        click(rule, R.id.tv_chaxun);
        RuleListActivity list = start(RuleListActivity.class, next(rule, RuleListActivity.class));
        press(row(list.findViewById(R.id.rv_time), 1), R.id.lay_item); // tomorrow: no slot of it has passed
        assertEquals(2, count(list, R.id.rv_recyclerview1)); // the cars of the student's school
        View car = row(list.findViewById(R.id.rv_recyclerview1), 0);
        assertEquals("粤A12345", text(car, R.id.tv_chepai));
        press(car, R.id.im_add);

        PopupRuleMenu slots = popup(list, PopupRuleMenu.class);
        // Confirming with no slot selected must only toast and leave the popup up, which is why
        // the same popup instance is used again after the first slot is chosen.
        press(slots, R.id.tv_queding);
        assertEquals("请选择约车时间", ShadowToast.getTextOfLatestToast());
        press(row(slots.findViewById(R.id.rv_recyclerview2), 0), R.id.lay_item);
        press(slots, R.id.tv_queding);
        // The booking already exists on the server once confirm is pressed, before the follow-up
        // popup is answered.
        assertEquals(1, bookings().getTotal());
        // Submitting the follow-up popup finishes the list and starts the student's booking list,
        // whose Intent the next step takes from the list.
        press(popup(list, PopupBaomingMenu.class), R.id.tv_tijiao);
        assertTrue(list.isFinishing());

        ReservationListActivity mine = start(ReservationListActivity.class, next(list, ReservationListActivity.class));
        assertEquals(1, count(mine, R.id.rv_recyclerview));
        press(row(mine.findViewById(R.id.rv_recyclerview), 0), R.id.lay_item);
        ReservationDetailsActivity details = start(ReservationDetailsActivity.class, next(mine, ReservationDetailsActivity.class));
        // An activity is not a View, so its decor view serves as the root for the text lookup.
        assertEquals("粤A12345", text(details.getWindow().getDecorView(), R.id.tv_chepai));
        assertEquals("08:00-10:00", text(details.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("王教练", text(details.getWindow().getDecorView(), R.id.tv_jialianname));
        click(details, R.id.tv_quxiao);
        assertFalse(details.isFinishing()); // asks first
        // Cancelling happens only once the dialog's confirm is pressed; after idling, the screen
        // has finished and the server reports 0 bookings.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text_dialog).performClick();
        idle();
        assertTrue(details.isFinishing());
        assertEquals(0, bookings().getTotal());
    }

    @Test
    public void theDateStripGrowsWhenScrolledToItsEnd() {
        // The "time" extra carries today's date in the format that TimeUtils.getTodayDateTime1
        // returns.
        RuleListActivity list = start(RuleListActivity.class, new Intent().putExtra("time", TimeUtils.getTodayDateTime1()));
        int days = count(list, R.id.rv_time);
        ((RecyclerView) list.findViewById(R.id.rv_time)).scrollToPosition(days - 1);
        idle();
        assertTrue(count(list, R.id.rv_time) > days); // later dates were appended
    }

    @Test
    public void aSlotAnotherStudentTookIsShownTakenAndRefused() throws Exception {
        // The second student takes the 10:00 slot on the second car first; the booking id joins
        // car, date and start time, as in car2_<tomorrow>_10:00, and the call must answer with
        // code "00" before the test signs back in as the first student.
        AppTestSupport.signIn("13800000003", "student456");
        // Entry 1 of the generated date list is tomorrow, the same position the booking test
        // presses in the date strip; getStr1 gives the date string passed as "time".
        String tomorrow = TimeUtils.TimeList(TimeUtils.getTodayDateTime1()).get(1).getStr1();
        assertEquals("00", NetWorkManager.getRequest().postReservationCar(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(body("id", "car2_" + tomorrow + "_10:00"))).blockingFirst().getCode());
        AppTestSupport.signIn("13800000001", "student123");

        RuleListActivity list = start(RuleListActivity.class, new Intent().putExtra("time", tomorrow));
        // Opens the slot popup for the second car row, the car whose 10:00 slot was just taken.
        press(row(list.findViewById(R.id.rv_recyclerview1), 1), R.id.im_add);
        PopupRuleMenu slots = popup(list, PopupRuleMenu.class);
        View taken = row(slots.findViewById(R.id.rv_recyclerview2), 1);
        assertEquals("10:00-12:00", text(taken, R.id.tv_text1));
        press(taken, R.id.lay_item); // the popup lets a taken slot be chosen; the server refuses it
        press(slots, R.id.tv_queding);
        assertEquals("该时段已被预约", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
        // The refused attempt leaves the first student with no booking on the server, and the list
        // stays open.
        assertEquals(0, bookings().getTotal());
    }

    @Test
    public void classTypesPageOnAndSignUpOnce() {
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        click(home, R.id.lay_chaxuechejia);
        CourseListActivity courses = start(CourseListActivity.class, next(home, CourseListActivity.class));
        // The first page holds 10 of the 11 class types.
        assertEquals(10, count(courses, R.id.rv_recyclerview1));
        NestedScrollView scroll = courses.findViewById(R.id.scrollLayout);
        for (int i = 0; i < 2; i++) { // the second time at the bottom, all 11 are loaded and nothing more is asked
            // Jumping back to the top and then far past the end makes the NestedScrollView reach
            // its bottom, since scrollTo clamps to the content, and that reaching of the bottom is
            // what loads the next page.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, 1_000_000);
            idle();
            assertEquals(11, count(courses, R.id.rv_recyclerview1));
        }

        press(row(courses.findViewById(R.id.rv_recyclerview1), 0), R.id.lay_item);
        // The Intent is kept so the same class type can be opened a second time later in the test.
        Intent c1 = next(courses, CourseDetailsActivity.class);
        CourseDetailsActivity details = start(CourseDetailsActivity.class, c1);
        assertEquals("C1普通班", text(details.getWindow().getDecorView(), R.id.tv_name));
        click(details, R.id.tv_baoming);
        // Sign-up needs the dialog's confirm and then the follow-up popup's submit; only after
        // both does the details screen finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text_dialog).performClick();
        idle();
        press(popup(details, PopupBaomingMenu.class), R.id.tv_tijiao);
        assertTrue(details.isFinishing());

        // Signing up again for the same class type must be refused with a toast, and the screen
        // stays open.
        CourseDetailsActivity again = start(CourseDetailsActivity.class, c1);
        click(again, R.id.tv_baoming);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text_dialog).performClick();
        idle();
        assertEquals("您已报名该班型", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void aClosedClassTypeOffersNoSignUp() {
        CourseListActivity courses = start(CourseListActivity.class, null);
        ((EditText) courses.findViewById(R.id.ed_sousuo)).setText("自动挡班");
        click(courses, R.id.tv_sousuo);
        assertEquals(1, count(courses, R.id.rv_recyclerview1));
        press(row(courses.findViewById(R.id.rv_recyclerview1), 0), R.id.lay_item);
        CourseDetailsActivity details = start(CourseDetailsActivity.class, next(courses, CourseDetailsActivity.class));
        assertEquals(View.GONE, details.findViewById(R.id.tv_baoming).getVisibility());
    }

    @Test
    public void bindADrivingSchoolFromTheList() throws Exception {
        // Signs in as the second student account before binding, so the server's drivingSchoolId
        // for that account is what the end of the test reads.
        AppTestSupport.signIn("13800000003", "student456");
        SchoolListActivity schools = start(SchoolListActivity.class, null);
        assertEquals(3, count(schools, R.id.rv_recyclerview1));
        // The third school's row shows its rating with the unit appended, as in 4.5分.
        assertEquals("4.5分", text(row(schools.findViewById(R.id.rv_recyclerview1), 2), R.id.tv_fen));
        press(row(schools.findViewById(R.id.rv_recyclerview1), 1), R.id.lay_item);
        DriverSchoolDetailsActivity school = start(DriverSchoolDetailsActivity.class, next(schools, DriverSchoolDetailsActivity.class));
        assertEquals("顺风驾校", text(school.getWindow().getDecorView(), R.id.tv_name));
        click(school, R.id.tv_bangding);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(school.isFinishing());
        // Reads the binding back with a raw OkHttp POST of an empty body to the user detail
        // endpoint, bypassing the app's request layer; drivingSchoolId must equal "s2", the second
        // school in the list.
        okhttp3.Request detail = new okhttp3.Request.Builder().url(AppConfig.BASE_URL + "xzapp/api/user/detail")
                .header("Authorization", AccountInfo.getToken()).post(okhttp3.RequestBody.create(null, new byte[0])).build();
        JsonObject user = JsonParser.parseString(new okhttp3.OkHttpClient().newCall(detail).execute().body().string()).getAsJsonObject();
        assertEquals("s2", user.getAsJsonObject("data").getAsJsonObject("user").get("drivingSchoolId").getAsString());
    }

    @Test
    public void coachesOfTheSchoolAndByPhoneAndBinding() {
        // With "type" "1" the screen lists the coaches of the student's school; with "2" it
        // searches by the phone number typed in.
        CoachListActivity coaches = start(CoachListActivity.class, new Intent().putExtra("type", "1"));
        assertEquals(1, count(coaches, R.id.rv_recyclerview1));
        View coach = row(coaches.findViewById(R.id.rv_recyclerview1), 0);
        assertEquals("王教练", text(coach, R.id.tv_jiaolian));
        // The recorder is registered only around the bind press and is unregistered in finally, so
        // it cannot receive events from later tests even if the press throws; the press must post
        // exactly one event, the coach-info tag.
        AppTestSupport.Events events = new AppTestSupport.Events();
        EventBus.getDefault().register(events);
        try {
            press(coach, R.id.tv_bangding);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(List.of(AppConfig.CoachInfor), events.tags);

        CoachListActivity byPhone = start(CoachListActivity.class, new Intent().putExtra("type", "2"));
        ((EditText) byPhone.findViewById(R.id.ed_sousuo)).setText("13800000003"); // a student, not a coach
        click(byPhone, R.id.lay_sousuo);
        // A number that belongs to no coach gives a toast and no row; a coach's number then lists
        // that coach.
        assertEquals("未找到该教练", ShadowToast.getTextOfLatestToast());
        ((EditText) byPhone.findViewById(R.id.ed_sousuo)).setText("13800000002");
        click(byPhone, R.id.lay_sousuo);
        assertEquals("王教练", text(row(byPhone.findViewById(R.id.rv_recyclerview1), 0), R.id.tv_jiaolian));
    }

    @Test
    public void schoolCarsAreListed() {
        CarListActivity cars = start(CarListActivity.class, null);
        assertEquals(1, count(cars, R.id.rv_recyclerview1));
        View car = row(cars.findViewById(R.id.rv_recyclerview1), 0);
        assertEquals("粤A12345", text(car, R.id.tv_CarNumber));
        assertEquals("王教练", text(car, R.id.tv_name));
        assertEquals("60元/小时", text(car, R.id.tv_km2));
    }

    private static View tab(StudentHomeActivity home, Class<? extends Fragment> c) {
        // Returns the view of the first attached fragment of the given class and fails when none
        // is attached yet, so tests open the tab before asking for it where the tab must be
        // created.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError("no " + c.getSimpleName());
    }

    @Test
    public void studentSettingsShowTheUser() {
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        // The fourth bottom tab hosts MineFragment, whose personal-info row opens the settings
        // screen.
        click(home, R.id.mLnmain_04);
        press(tab(home, MineFragment.class), R.id.lay_gerenxinxi);
        StudentSettingActivity settings = start(StudentSettingActivity.class, next(home, StudentSettingActivity.class));
        assertEquals("学员李明", text(settings.getWindow().getDecorView(), R.id.tv_nicheng));
        assertEquals("男", text(settings.getWindow().getDecorView(), R.id.tv_xingbie));
        click(settings, R.id.lay_xingbie);
        // next asserts that the gender row started DialogActivity.
        next(settings, DialogActivity.class);
    }

    @Test
    public void subjectAndNewsTabsOpenTheirScreens() {
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        click(home, R.id.mLnmain_02);
        View subjects = tab(home, SubjectHomeFragment.class);
        // Pressing this tab title moves the subject pager to page 1; the buttons after it start
        // the booking screen and the coach home screen.
        press(subjects, R.id.tv_text4);
        assertEquals(1, ((ViewPager) subjects.findViewById(R.id.viewPager)).getCurrentItem());
        press(subjects, R.id.tv_yueche);
        next(home, RuleActivity.class);
        press(subjects, R.id.lay_jiaolianduan);
        next(home, HomeCoachActivity.class);
        click(home, R.id.mLnmain_03);
        press(tab(home, NewsFragment.class), R.id.lay_jiaolian);
        start(NewsDetailsActivity.class, next(home, NewsDetailsActivity.class));
    }

    @Test
    public void scanningASchoolsCodeOpensItAndAStaleCodeIsRefused() throws Exception {
        // The camera permission is granted up front so pressing the bind button starts the scanner
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        long[] ages = {0, 150_000}; // the code lives 120 s
        for (long age : ages) {
            press(tab(home, SignUpFragment.class), R.id.tv_bangding);
            Intent scanner = next(home, ScannerActivity.class);
            // The scanned JSON carries t as the current millisecond time minus the age, so the
            // first pass is fresh and the second is 150,000 ms, or 150 s, old, past the 120 s
            // limit.
            String code = "{\"type\":\"1\",\"t\":\"" + (System.currentTimeMillis() - age) + "\",\"id\":\"s3\",\"onces\":\"n1\",\"sign\":\"x\"}";
            // The scanner's answer is URL-encoded under "result_content"; receiveResult delivers
            // it back to the home activity.
            shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_content", URLEncoder.encode(code, "UTF-8")));
            idle();
        }
        // Only the fresh code opened the school details, with id s3, and the stale code's toast is
        // the latest one shown.
        assertEquals("s3", next(home, DriverSchoolDetailsActivity.class).getStringExtra("id"));
        assertEquals("二维码已过期请重新获取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trajectoryButtonsOpenThe3dExam() {
        TrajectoryListActivity trajectories = start(TrajectoryListActivity.class, null);
        click(trajectories, R.id.tv_san_bofang);
        Intent i = next(trajectories, Exam3DActivity.class);
        // This button passes type 3 to the 3D exam screen.
        assertEquals(3, i.getIntExtra("type", 0));
    }

    @Test
    public void signUpTabOpensCarsCoachesCoursesAndBooking() {
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        // Each row pairs a sign-up tab view id with the activity it must start; every started
        // activity must stay open once created.
        Object[][] rows = {{R.id.lay_carlist, CarListActivity.class}, {R.id.lay_jiaolianpaihang, CoachListActivity.class},
                {R.id.lay_chaxuechejia, CourseListActivity.class}, {R.id.lay_xiangxueche, RuleActivity.class}};
        for (Object[] r : rows) {
            click(home, (Integer) r[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) r[1];
            Activity a = start(c, next(home, c));
            assertFalse(c.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void informationScreensOpen() {
        // A plain host activity means each show call only records the Intent it starts, without
        // opening anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LampListActivity.show(host);
        LampDetailsActivity.show(host);
        IcoExplainListActivity.show(host);
        IcoExplainDetailsActivity.show(host);
        NewsDetailsActivity.show(host);
        D3ExaminationListActivity.show(host);
        ExaminationDetailsActivity.show(host);
        MyVideoListActivity.show(host, "2");
        TuitionManageActivity.show(host);
        VoucherActivity.show(host);
        VipActivity.show(host);
        TrainCatListActivity.show(host);
        java.util.List<Intent> started = new java.util.ArrayList<>();
        // Drains the host's queue of started Intents in order until it returns null; there are 12
        // show calls, so there must be 12 Intents.
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) started.add(i);
        assertEquals(12, started.size());
        for (Intent i : started) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) loadClass(i.getComponent().getClassName());
            assertFalse(c.getSimpleName(), start(c, i).isFinishing());
        }
    }

    private static Class<?> loadClass(String name) {
        try {
            // A missing class surfaces as an AssertionError, so the test fails instead of throwing
            // a checked exception.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
