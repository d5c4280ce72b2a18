package com.zalnerio.studycar.student;

import static com.zalnerio.studycar.student.QuestionBankTest.click;
import static com.zalnerio.studycar.student.QuestionBankTest.next;
import static com.zalnerio.studycar.student.QuestionBankTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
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
import org.robolectric.shadows.ShadowToast;

/** Bookings, schools, coaches, complaint and the information screens of the student's native screens. */
@RunWith(RobolectricTestRunner.class)
public class StudentServicesTest {

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("13800000001", "student123");
    }

    @Test
    public void complaintFromTheSignUpTab() {
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
        click(home, R.id.lay_jiaxiaotousu);
        ComplaintActivity complaint = start(ComplaintActivity.class, next(home, ComplaintActivity.class));
        click(complaint, R.id.tv_tijiao);
        assertEquals("请输入要投诉的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.ed_bianji)).setText("教练迟到");
        click(complaint, R.id.tv_tijiao);
        assertTrue(complaint.isFinishing());
    }

    @Test
    public void bindADrivingSchool() {
        DriverSchoolDetailsActivity school = start(DriverSchoolDetailsActivity.class, new Intent().putExtra("id", "s2"));
        click(school, R.id.tv_bangding);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(school.isFinishing());
    }

    @Test
    public void signUpTabOpensCarsCoachesCoursesAndBooking() {
        StudentHomeActivity home = start(StudentHomeActivity.class, null);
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
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
