/*
 * Checks CurrencyFormatter: cutting instead of rounding by default, and comma grouping with a dot
 * decimal whatever the default locale. It also checks parsing of grouped text, zero for missing
 * input, and per-call decimal counts and rounding modes. restoreLocale puts back the starting
 * locale after each test, since one test changes the JVM default.
 */
package app.util

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.RoundingMode
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyFormatterTest {
    /**
     * Captured when the test instance is created, before any test changes the locale.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun moneyIsCutDownNotRoundedUp() {
        assertEquals("1,234.56", CurrencyFormatter.formatNumber(1234.567, 2))
        assertEquals("0.99", CurrencyFormatter.formatNumber(0.999, 2))
        // -1234.561 gives -1,234.57, so the cut goes to the lower value, away from zero for
        // negative amounts.
        assertEquals("-1,234.57", CurrencyFormatter.formatNumber(-1234.561, 2))
    }

    @Test
    fun groupingAndDecimalPointDoNotFollowTheDeviceLocale() {
        Locale.setDefault(Locale("vi", "VN"))
        assertEquals("1,234,567.50", CurrencyFormatter.formatNumber(1234567.5, 2))
        assertEquals("1,234,567.50", CurrencyFormatter.parseAndFormat("1,234,567.5", 2))
    }

    @Test
    fun groupedTextIsParsedBeforeFormatting() {
        assertEquals("12,345.60", CurrencyFormatter.parseAndFormat("12,345.6", 2))
        assertEquals("0.00", CurrencyFormatter.parseAndFormat("", 2))
        assertEquals("0.00", CurrencyFormatter.parseAndFormat(null, 2))
    }

    @Test
    fun oddsKeepOnlyTheDigitsTheyHave() {
        // With padZeros off, 1.95 at three places stays 1.95. 2.4999 at one place rounds half-up
        // to 2.5.
        assertEquals("1.95", CurrencyFormatter.parseAndFormat("1.95", 3, padZeros = false, roundingMode = RoundingMode.HALF_UP))
        assertEquals("2.5", CurrencyFormatter.parseAndFormat("2.4999", 1, padZeros = false, roundingMode = RoundingMode.HALF_UP))
    }

    @Test
    fun missingAmountShowsAsZero() {
        assertEquals("0.00", CurrencyFormatter.formatNumber(null as Number?, 2))
    }

    @Test
    fun otherDecimalCountsDoNotReuseTheSharedFormat() {
        // The default result is taken first and compared again at the end, showing that the
        // 3-place and 1-place calls left the shared format unchanged.
        val shared = CurrencyFormatter.formatNumber(9.87654)
        assertEquals("9.876", CurrencyFormatter.formatNumber(9.87654, 3))
        assertEquals("9.9", CurrencyFormatter.formatNumber(9.87654, 1, roundingMode = RoundingMode.HALF_UP))
        assertEquals(shared, CurrencyFormatter.formatNumber(9.87654))
    }
}
