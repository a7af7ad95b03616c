/*
 * Sorts a bet list by a rank that each bet's playCate gets under the rule set of the first game
 * check that matches gameId: FSC, then K3, then Xodi. BetComparator turns both bets into integer
 * ranks from the same table and hands the pair to NaturalOrdering.compareNatural. sortedWith is a
 * stable sort, so bets of equal rank keep their input order.
 */
package app.funny

import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet
import util.ordering.NaturalOrdering

object BetSorter {

    /**
     * 對下注列表進行排序
     * @param gameId 遊戲ID，用於確定排序規則
     * @param list 需要排序的下注列表
     * @return 排序後的下注列表
     */
    fun sortBets(gameId: Long?, list: List<Bet>): List<Bet> {
        // Returns a new sorted list and leaves the input list unchanged.
        return list.sortedWith(BetComparator(gameId))
    }

    /**
     * 自定義的下注比較器
     * 根據遊戲類型和下注類別決定排序優先順序
     */
    class BetComparator(private val gameId: Long?) : Comparator<Bet> {
        override fun compare(o1: Bet, o2: Bet): Int {
            // The game checks are tried top to bottom, so a gameId that passes more than one check
            // gets the first matching rule set.
            return when {
                // FSC遊戲的排序邏輯
                isFscGame(gameId) -> {
                    // FSC ranks are ASS1 -4, ASS2 -3, ASS3 -2, ASSALL -1, any other category 0,
                    // and WSHAICHW 1. In ascending order, ASS1 bets come first and WSHAICHW bets
                    // come last.
                    val result1 = when (o1.playCate) {
                        "ASSALL" -> -1
                        "ASS1" -> -4
                        "ASS2" -> -3
                        "ASS3" -> -2
                        "WSHAICHW" -> 1
                        else -> 0 // 其他投注類型：默認排序
                    }

                    // This table must stay identical to the one for o1, or compare(a, b) and
                    // compare(b, a) would disagree.
                    val result2 = when (o2.playCate) {
                        "ASSALL" -> -1
                        "ASS1" -> -4
                        "ASS2" -> -3
                        "ASS3" -> -2
                        "WSHAICHW" -> 1
                        else -> 0 // 其他投注類型：默認排序
                    }
                    NaturalOrdering.compareNatural(result1,result2)

                }

                // K3遊戲的排序邏輯
                isK3Game(gameId) -> {
                    // K3 only separates WSHAICHW bets (rank 1) from all other bets (rank 0).
                    val result1 = if (o1.playCate == "WSHAICHW") 1 else 0
                    val result2 = if (o2.playCate == "WSHAICHW") 1 else 0
                    NaturalOrdering.compareNatural(result1,result2)
                }

                // Xodi遊戲的排序邏輯
                isXodiGame(gameId) -> {
                    // Xodi ranks are DW1 -6, DW2 -5, DW3 -4, DW4 -3, LM -2, TH -1, and any other
                    // category 0. The o2 table must match this one.
                    val result1 = when (o1.playCate) {
                        "TH" -> -1
                        "LM" -> -2
                        "DW1" -> -6
                        "DW2" -> -5
                        "DW3" -> -4
                        "DW4" -> -3
                        else -> 0 // 其他投注類型：默認排序
                    }
                    val result2 = when (o2.playCate) {
                        "TH" -> -1
                        "LM" -> -2
                        "DW1" -> -6
                        "DW2" -> -5
                        "DW3" -> -4
                        "DW4" -> -3
                        else -> 0 // 其他投注類型：默認排序
                    }
                    NaturalOrdering.compareNatural(result1,result2)
                }

                // 默認不進行排序
                else -> {
                    // Both ranks are the constant 0, so for other games the result does not depend
                    // on either bet.
                    NaturalOrdering.compareNatural(0,0)
                }
            }
        }
    }
}
