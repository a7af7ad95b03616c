/*
 * Checks ChineseGameManager's counting against the shared VietnamGameManager.chineseSelectedMap,
 * which each test replaces whole; picks(n) makes n items with content and position 0 to n-1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule

import android.app.Application
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameDataItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChineseGameManagerTest {

    private fun picks(n: Int) = MutableList(n) { ChineseGameDataItem().apply { content = "$it"; position = it } }

    @Test
    fun groupedPlaysCountCombinationsOthersCountPicks() {
        val manager = ChineseGameManager()
        // 3LS and TJ count groups of picks (5 give 10, 6 give 15), SCJ and DX count one per pick,
        // and 5LW with only 4 picks gives 0.
        assertEquals(10, manager.getBetAmountNum("3LS", picks(5)))
        assertEquals(15, manager.getBetAmountNum("TJ", picks(6)))
        assertEquals(5, manager.getBetAmountNum("SCJ", picks(5)))
        assertEquals(0, manager.getBetAmountNum("5LW", picks(4)))
        assertEquals(7, manager.getBetAmountNum("DX", picks(7)))
    }

    @Test
    fun sjBetCountsItsOwnCombinations() {
        // 3 Z3 picks give 6 notes, 4 TJ picks C(4,2) = 6: each bet carries its own count
        VietnamGameManager.chineseSelectedMap = linkedMapOf("Z3" to picks(3), "TJ" to picks(4))
        // One bet per play in the map, each carrying its own betNum rather than a shared total.
        val bets = ChineseGameManager().getCNGameBetInputList(BetInfoEntity())
        assertEquals(listOf(6L, 6L), bets.map { it.betNum })
    }

    @Test
    fun totalSumsCategoriesAndFixedPlaysCountOnce() {
        VietnamGameManager.chineseSelectedMap = linkedMapOf("Z3" to picks(3), "Z6" to picks(4))
        // Z3 with 3 picks gives 6 and Z6 with 4 picks gives 4, and the total is their sum.
        assertEquals(6L + 4L, ChineseGameManager().getNowCNGameBetCount())
        VietnamGameManager.chineseSelectedMap = linkedMapOf("Z3" to picks(3), "ZSBJ" to picks(5))
        // ZSBJ counts 1 however many picks it has, here 5.
        assertEquals(6L + 1L, ChineseGameManager().getNowCNGameBetCount())
        VietnamGameManager.chineseSelectedMap = linkedMapOf("HS" to picks(1))
        // A single HS pick counts 0, and so does an empty map.
        assertEquals(0L, ChineseGameManager().getNowCNGameBetCount())
        VietnamGameManager.chineseSelectedMap = mutableMapOf()
        assertEquals(0L, ChineseGameManager().getNowCNGameBetCount())
    }
}
