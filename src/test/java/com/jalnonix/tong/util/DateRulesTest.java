/*
 * Checks date helpers against instants built by at(), which takes a 1-based month and builds the
 * instant in the default time zone. Each test compares a helper's output with such an instant or
 * with a formatted day string. The helpers covered are parsing in str2Long, the first and last
 * days of a month, comparing a start with an end, and the start of a past month.
 */
package com.jalnonix.tong.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Date rules of the pickers: parsing of their date strings and the day/month helpers.
 */
public class DateRulesTest {

    /**
     * Subtracts one from the month because GregorianCalendar counts January as 0, so at(2024, 3,
     * 5, 14, 30) is 5 March 2024 at 14:30 local time.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month - 1, day, hour, minute).getTimeInMillis();
    }

    @Test
    public void str2LongReadsDatesWithAndWithoutTime() {
        assertEquals(at(2024, 3, 5, 14, 30), DateFormatUtils.str2Long("2024-03-05 14:30", true));
        // a date without time is its midnight, also when a time is asked for
        assertEquals(at(2024, 3, 5, 0, 0), DateFormatUtils.str2Long("2024-03-05", true));
        // without the precise flag the time part is dropped
        assertEquals(at(2024, 3, 5, 0, 0), DateFormatUtils.str2Long("2024-03-05 14:30", false));
        // Text that does not parse gives 0 instead of throwing.
        assertEquals(0, DateFormatUtils.str2Long("not a date", true));
    }

    @Test
    public void monthToDayGivesFirstAndLastDayOfTheMonth() {
        // 2024 is a leap year, so February ends on the 29th, while 2023 ends on the 28th; any day
        // of the month, even its first or last minute, gives the same pair.
        assertEquals("2024-02-01,2024-02-29", TimeUtil.getMonthToDay(at(2024, 2, 17, 9, 0)));
        assertEquals("2023-02-01,2023-02-28", TimeUtil.getMonthToDay(at(2023, 2, 1, 0, 0)));
        assertEquals("2024-12-01,2024-12-31", TimeUtil.getMonthToDay(at(2024, 12, 31, 23, 59)));
        // get_Time keeps only the day, so 23:59 still formats as that date.
        assertEquals("2024-03-05", TimeUtil.get_Time(at(2024, 3, 5, 23, 59)));
    }

    @Test
    public void compareTimeAcceptsOnlyAStartNotAfterTheEnd() {
        assertTrue(TimeUtil.CompareTime("2024-03-01", "2024-03-05"));
        assertTrue(TimeUtil.CompareTime("2024-03-05", "2024-03-05"));
        assertFalse(TimeUtil.CompareTime("2024-03-06", "2024-03-05"));
        // An empty start is refused rather than treated as earlier.
        assertFalse(TimeUtil.CompareTime("", "2024-03-05"));
    }

    @Test
    public void startOfPastMonthsIsThatDayAtMidnight() {
        Calendar expected = Calendar.getInstance();
        // The expected day is computed separately from now minus three months; only the day
        // strings are compared, since the milliseconds differ.
        expected.add(Calendar.MONTH, -3);
        Calendar start = Calendar.getInstance();
        start.setTime(TimeUtil.getStartDateOfPastMonths(3));
        assertEquals(TimeUtil.get_Time(expected.getTimeInMillis()), TimeUtil.get_Time(start.getTimeInMillis()));
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, start.get(Calendar.MINUTE));
        // The start must lie in the past, which also rules out a date three months ahead.
        assertTrue(start.getTime().before(new Date()));
    }
}
