/*
 * Checks CombinationGenerator, generateArrangements and CombinatoricsUtils against hand counts:
 * groups come in the input's order, each listed once, and the counts agree with C(n,k).
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CombinationGeneratorTest {

    @Test
    fun everyPickIsListedOnceInInputOrder() {
        // C(5,3) = 10 rows, from a,b,c first to c,d,e last; a sorted row means its items keep the
        // input's order.
        val rows = CombinationGenerator(arrayListOf("a", "b", "c", "d", "e"), 3).result
        assertEquals(10, rows.size)
        assertEquals(listOf("a", "b", "c"), rows.first().toList())
        assertEquals(listOf("c", "d", "e"), rows.last().toList())
        assertEquals(10, rows.map { it.joinToString() }.toSet().size)
        assertTrue(rows.all { it.toList() == it.sorted() })
    }

    @Test
    fun missingOrTooShortInputIsRejected() {
        // Both null input and fewer items than the group size must throw, and any Exception
        // counts.
        for (input in listOf(null, arrayListOf("a", "b"))) {
            try {
                CombinationGenerator(input, 3)
                fail("expected rejection of $input")
            } catch (e: Exception) {
            }
        }
        // Asking for 3 of 2 counts 0 instead of throwing.
        assertEquals(0, CombinationGenerator(arrayListOf("a"), 1).countCombinations(2, 3))
    }

    @Test
    fun arrangementsAndCountsAgreeWithTheGenerator() {
        val picks = generateArrangements(intArrayOf(1, 2, 3, 4), 2).map { it.toList() }
        assertEquals(listOf(listOf(1, 2), listOf(1, 3), listOf(1, 4), listOf(2, 3), listOf(2, 4), listOf(3, 4)), picks)
        // A group larger than the input gives an empty list.
        assertTrue(generateArrangements(intArrayOf(1, 2), 3).isEmpty())
        assertEquals(10, CombinatoricsUtils.INSTANCE.combinations(5, 2))
        assertEquals(1, CombinatoricsUtils.INSTANCE.combinations(4, 0))
        // 12·11·10/6 = 220.
        assertEquals(220, CombinatoricsUtils.INSTANCE.combinations(12, 3))
    }

    @Test
    fun manyPicksStillCountEveryGroup() {
        // 15·14·13/6 = 455.
        assertEquals(455, CombinatoricsUtils.INSTANCE.combinations(15, 3))
    }
}
