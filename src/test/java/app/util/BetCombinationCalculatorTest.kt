/*
 * Sets GameConfigManager's current play through play(), then checks how BetCombinationCalculator
 * counts bets and joins picked numbers. These managers are shared, so each case sets the play it
 * needs before calling.
 */
package app.util

import android.app.Application
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BetCombinationCalculatorTest {

    private fun play(cambK: Boolean?, playDigits: Int?, digits: Int?) =
        GameConfigManager.setNowGameData("mb", VietnamGameConfigDetail.SubPlayInfo().apply {
            isNeedCambK = cambK; playDigitsNum = playDigits; this.digits = digits
        })

    @Test
    fun combinationPlaysCountEveryGroupOfTheirDigits() {
        // Worked counts: 5 picks with playDigitsNum 2 give C(5,2) = 10, and 4 picks with
        // playDigitsNum 4 give C(4,4) = 1. With isNeedCambK false, or no play at all, the count is
        // just the number of picks.
        play(true, 2, 2)
        assertEquals(10L, BetCombinationCalculator().calculateBetCount(5))
        play(true, 4, 2)
        assertEquals(1L, BetCombinationCalculator().calculateBetCount(4))
        play(false, 2, 2)
        assertEquals(5L, BetCombinationCalculator().calculateBetCount(5))
        GameConfigManager.setNowGameData(null, null)
        assertEquals(3L, BetCombinationCalculator().calculateBetCount(3))
    }

    @Test
    fun manyPickedNumbersStillCountEveryPair() {
        play(true, 2, 2)
        // C(21,2) = 21·20/2 = 210.
        assertEquals(210L, BetCombinationCalculator().calculateBetCount(21))
    }

    @Test
    fun numberGroupsAreSortedAndJoinedByTheDigitRule() {
        // Positions 0 and 1 keep their insertion order, and each set comes out sorted whatever
        // order it was built in.
        VietnamGameManager.numberSelectedMap = mutableMapOf(0 to mutableSetOf(7, 2, 5), 1 to mutableSetOf(1))
        play(null, null, 2)
        assertEquals(listOf("2,5,7", "1"), BetCombinationCalculator().buildCommaGroups())
        assertEquals(listOf("2|5|7", "1"), BetCombinationCalculator().buildPipeGroups())
        // digits 1 swaps the separators: buildCommaGroups now joins with "|" and buildPipeGroups
        // with ",".
        play(null, null, 1)
        assertEquals(listOf("2|5|7", "1"), BetCombinationCalculator().buildCommaGroups())
        assertEquals(listOf("2,5,7", "1"), BetCombinationCalculator().buildPipeGroups())
    }
}
