/*
 * Checks the count-shortening and amount-reading helpers on number text.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberUtilsTest {
    @Test
    fun countsOfThousandsAreShortenedToK() {
        // 12,000 shortens to 12K and 1,500 to 1.5K, while 999 stays as it is. Unreadable text
        // gives 0.
        assertEquals("12K", "12,000".formatCount())
        assertEquals("1.5K", "1,500".formatCount())
        assertEquals("999", "999".formatCount())
        assertEquals("0", "abc".formatCount())
    }

    @Test
    fun blankAmountsReadAsZero() {
        // Null reads as 0.0. Grouping commas are dropped before the number is printed back.
        assertEquals("0.0", null.removeCommas())
        assertEquals("1234.5", "1,234.5".removeCommas())
        assertFalse("".isPositiveNumber())
        assertTrue("0.01".isPositiveNumber())
    }
}
