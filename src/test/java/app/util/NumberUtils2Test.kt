/*
 * Checks the rounding, trimming and fallback helpers that NumberUtils2 offers for amounts and
 * odds.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class NumberUtils2Test {

    @Test
    fun amountsRoundDownToWholeThousandsTowardZero() {
        assertEquals(BigDecimal(3000), roundDownToThousands(BigDecimal(3600)))
        // -3600 becomes -3000, not -4000, so the cut is toward zero.
        assertEquals(BigDecimal(-3000), roundDownToThousands(BigDecimal(-3600)))
        assertEquals(BigDecimal(0), roundDownToThousands(BigDecimal(999)))
    }

    @Test
    fun trimmedNumbersLoseOnlyFractionZeros() {
        assertEquals("2.5", formatDoubleTrimmed(2.50))
        assertEquals("3", formatDoubleTrimmed(3.0))
        assertEquals("100", formatDoubleTrimmed(100.0))
        assertEquals("1200", "1200".trimTrailingZeros())
        assertEquals("12", "12.000".trimTrailingZeros())
    }

    @Test
    fun oddsRoundHalfUpOnTheDecimalText() {
        // The double 1.005 lies just below 1.005, yet it rounds to 1.01, so rounding works on the
        // decimal text. The 0.0 delta demands exact equality.
        assertEquals(1.01, 1.005.roundToTwoDecimals(), 0.0)
        assertEquals(1.956, NumberUtils2.roundOdds(1.9555), 0.0)
        assertEquals(1.2346, 1.23456.roundToFourDecimals(), 0.0)
    }

    @Test
    fun unreadableNumbersFallBack() {
        assertEquals(12L, parseLongOrZero("12"))
        assertEquals(0L, parseLongOrZero(""))
        // A decimal string is not a whole number and gives 0, just like empty text or null.
        assertEquals(0L, parseLongOrZero("1.5"))
        assertEquals(0L, parseLongOrZero(null))
        assertEquals(1, null.orDefaultOne())
        assertEquals(1, 0.orDefaultOne())
        assertEquals(4, 4.orDefaultOne())
        assertEquals("1234.00", formatCurrency(1234L))
    }
}
