package com.zalnerio.studycar.lky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.studycar.AppTestSupport;
import com.zalnerio.studycar.R;
import com.zalnerio.studycar.newCoachWeb.activity.LkyCarDetailsActivity;
import com.zalnerio.studycar.newCoachWeb.activity.LkyCarListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {

    @Before
    public void coach() throws Exception {
        AppTestSupport.signIn("13800000002", "coach123");
    }

    @Test
    public void carListOpensTheCarWithItsConfiguration() {
        LkyCarListActivity cars = Robolectric.buildActivity(LkyCarListActivity.class).setup().get();
        RecyclerView rows = cars.findViewById(R.id.rv_recyclerview1);
        click(item(rows, 0).findViewById(R.id.lay_item));
        Intent next = shadowOf(cars).getNextStartedActivity();
        assertEquals(LkyCarDetailsActivity.class.getName(), next.getComponent().getClassName());

        LkyCarDetailsActivity car = Robolectric.buildActivity(LkyCarDetailsActivity.class, next).setup().get();
        assertEquals("粤A12345", text(car, R.id.tv_CarNumber));
        assertEquals("广州科目二考场", text(car, R.id.tv_km2vs));
        assertEquals("60元/小时", text(car, R.id.tv_km2));
    }

    @Test
    public void owedListSumsPerStudentAndOpensPayment() {
        OweListActivity owed = Robolectric.buildActivity(OweListActivity.class).setup().get();
        assertEquals("3", text(owed, R.id.tv_dingdanNum));
        assertEquals("2", text(owed, R.id.tv_xueyuaNum));
        RecyclerView rows = owed.findViewById(R.id.rv_recyclerview1);
        click(item(rows, 0).findViewById(R.id.tv_zhifu));
        Intent next = shadowOf(owed).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        assertEquals("当前为「学员李明」缴费", text(pay, R.id.tv_name));
        assertEquals("2", text(pay, R.id.tv_shuliang));
    }

    @Test
    public void revenueRecordsListed() {
        RevenueRecordsActivity revenue = Robolectric.buildActivity(RevenueRecordsActivity.class).setup().get();
        RecyclerView rows = revenue.findViewById(R.id.rv_recyclerview1);
        item(rows, 0);
        assertEquals(true, rows.getAdapter().getItemCount() > 0);
    }

    static void click(View view) {
        com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.armClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zalnerio.studycar.newCoachWeb.activity.MicroSiteTest.armClicks(); // and leave it armed for the tests after this one
    }

    static View item(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
