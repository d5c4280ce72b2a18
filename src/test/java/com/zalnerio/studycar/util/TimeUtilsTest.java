/*
 * Pins down the TimeUtils date helpers: year-month output as "yyyy,MM" from several input formats,
 * and the SelectBean day strip that starts on a given date with only that day selected. It also
 * covers shifting the strip one day back or forward, and getDateTime, expected false when both
 * times are today and true for a date far in the past.
 */
package com.zalnerio.studycar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnerio.studycar.home.bean.SelectBean;

import org.junit.Test;

import java.util.List;

public class TimeUtilsTest {

    @Test
    public void yearAndMonthComeOutAsYyyyCommaMm() {
        assertEquals("2024,03", TimeUtils.StringYearAndMoon("2024-03-01 08:00:00"));
        assertEquals("2024,03", TimeUtils.StringYearAndMoon(TimeUtils.get_Time(TimeUtils.stringzhuanLong("2024-03-09"))));
        // An unparseable string is expected to give an empty result rather than throw.
        assertEquals("", TimeUtils.StringYearAndMoon("no date"));
        assertEquals("2024,03", TimeUtils.StringYearAndMoon1("2024/3/9 10:00"));
    }

    @Test
    public void dateStripStartsOnTheGivenDaySelected() {
        List<SelectBean> days = TimeUtils.TimeList("2024-02-28");
        assertEquals("2024-02-28", days.get(0).getStr1());
        assertTrue(days.get(0).isSel());
        // Index 2 is two days after 2024-02-28; 2024 is a leap year, so the strip passes 02-29 and
        // must roll over into March.
        assertEquals("2024-03-01", days.get(2).getStr1());
        assertFalse(days.get(2).isSel());
        // The one-day-back and one-day-forward strips are expected to start on the neighbouring
        // day, here including the leap day.
        assertEquals("2024-02-27", TimeUtils.qianyitian("2024-02-28").get(0).getStr1());
        assertEquals("2024-02-29", TimeUtils.houyitian("2024-02-28").get(0).getStr1());
    }

    @Test
    public void stripStopsGrowingBackAtToday() {
        long today = TimeUtils.stringzhuanLong(TimeUtils.getTodayDateTime1());
        assertFalse(TimeUtils.getDateTime(today, today));
        assertTrue(TimeUtils.getDateTime(today, TimeUtils.stringzhuanLong("2000-01-01")));
    }
}
