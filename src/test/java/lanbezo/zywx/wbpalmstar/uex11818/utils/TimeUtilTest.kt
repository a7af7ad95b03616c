/*
 * Checks TimeUtil's duration formatting, its weekday mapping to Calendar constants, its day
 * comparisons, and its parsing and formatting in the app's time zone, under Robolectric with a
 * plain Application. The last test depends on AppConfigManager, whose config is shared across
 * tests.
 */
package lanbezo.zywx.wbpalmstar.uex11818.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeUtilTest {

    @Test
    fun countdownShowsHoursOnlyWhenThereAreAny() {
        // 3,725,000 ms is 3,725 s, which is 1 h 2 min 5 s, so the hours field appears.
        assertEquals("01:02:05", TimeUtil.formatDuration(3_725_000))
        // 125,000 ms is 2 min 5 s; with no hours the result has only two fields.
        assertEquals("02:05", TimeUtil.formatDuration(125_000))
        // 90,000,000 ms is 25 h, and the hours field goes past 24 instead of wrapping.
        assertEquals("25:00:00", TimeUtil.formatDurationHms(90_000_000))
        // 59,999 ms shows 59 seconds, so the partial second is dropped, not rounded.
        assertEquals("00:00:59", TimeUtil.formatDurationHms(59_999))
    }

    @Test
    fun weekdayNumbersRoundTripToCalendar() {
        assertEquals(Calendar.MONDAY, TimeUtil.toCalendarWeekDay(TimeUtil.WeekDays.MONDAY.value))
        assertEquals(Calendar.SATURDAY, TimeUtil.toCalendarWeekDay(TimeUtil.WeekDays.SATURDAY.value))
        assertEquals(Calendar.SUNDAY, TimeUtil.toCalendarWeekDay(TimeUtil.WeekDays.SUNDAY.value))
        // ALL and the out-of-range 8 both map to 0, which is not a Calendar weekday.
        assertEquals(0, TimeUtil.toCalendarWeekDay(TimeUtil.WeekDays.ALL.value))
        assertEquals(0, TimeUtil.toCalendarWeekDay(8))
    }

    @Test
    fun dayComparisonsCrossTheYearEnd() {
        // clear() drops the current time's fields, so two days built here differ only in their
        // dates.
        fun day(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m, d, 10, 0) }
        assertTrue(TimeUtil.isSameDay(day(2024, Calendar.MARCH, 1), day(2024, Calendar.MARCH, 1)))
        assertFalse(TimeUtil.isSameDay(day(2023, Calendar.MARCH, 1), day(2024, Calendar.MARCH, 1)))
        // December 31 counts as the day before January 1 of the next year.
        assertTrue(TimeUtil.isYesterday(day(2023, Calendar.DECEMBER, 31), day(2024, Calendar.JANUARY, 1)))
        assertFalse(TimeUtil.isYesterday(day(2024, Calendar.JANUARY, 1), day(2024, Calendar.JANUARY, 1)))
        // A null date must throw IllegalArgumentException; the empty catch is the passing path.
        try {
            TimeUtil.isSameDay(null, day(2024, Calendar.MARCH, 1))
            fail("null date must be refused")
        } catch (e: IllegalArgumentException) {
        }
    }

    @Test
    fun appZoneParsingAndBadInput() {
        AppConfigManager.setAppConfig(null) // the default zone, GMT+8, whatever an earlier test set
        // 08:00 in GMT+8 is 00:00 UTC, the epoch, so it parses to 0.
        assertEquals(0L, TimeUtil.parseDateMillisInAppZone("1970-01-01 08:00:00", "yyyy-MM-dd HH:mm:ss"))
        // Unparseable or null text gives -1 instead of an exception.
        assertEquals(-1L, TimeUtil.parseDateMillisInAppZone("not a date", "yyyy-MM-dd HH:mm:ss"))
        assertEquals(-1L, TimeUtil.parseDateMillisInAppZone(null, "yyyy-MM-dd HH:mm:ss"))
        assertEquals("08:00", TimeUtil.formatHourMinute(0L))
    }
}
