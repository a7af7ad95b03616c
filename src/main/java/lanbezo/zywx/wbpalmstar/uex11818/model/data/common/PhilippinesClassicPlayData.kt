/*
 * Groups one play's sub-plays, parsed from JSON through a generated Moshi adapter, and answers
 * questions about the whole play. Each method either passes a call to every sub-play in list
 * order, or combines the sub-plays' results into a bet list, a sum, or the first match.
 * Selections, bet info and builders all live in the sub-plays, so this class only reads and totals
 * them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.icu.math.BigDecimal
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet

@JsonClass(generateAdapter = true)
data class PhilippinesClassicPlayData(
    val title: String,
    val showOdds: Boolean,
    val showLuckyPick: Boolean,
    val showPrizeButton: Boolean,
    val subPlays: List<PhilippinesClassicSubPlayData>,
) {
    /**
     * Left out of JSON, so every parsed instance starts with an empty name.
     */
    @Transient
    var name: String = ""

    suspend fun clearSelectedContents() = subPlays.forEach { subPlay -> subPlay.clearSelectedContents() }

    /**
     * Sub-plays are handled in list order, and each sub-play's bets follow those of the sub-plays
     * before it. For example, a sub-play with a blank play code and bet info ["A","B"] gives two
     * bets with play codes A and B and a count of 1 each. A sub-play with its own code gives one
     * bet per bet info, each carrying the sub-play's full bet count.
     */
    suspend fun createBetDataList(multiple: Int): List<Bet> {
        val betList = mutableListOf<Bet>()
        subPlays.forEach { subPlay ->
            val tempBetList = mutableListOf<Bet>()
            subPlay.betInfoList.forEach { betInfo ->
                val secondPlayCode = subPlay.playCateCode
                // Without a play code of its own, each bet info is used as the play code
                val playCode = subPlay.playCode.ifBlank { betInfo }
                if (subPlay.playCode.isBlank()) {
                    tempBetList.add(
                        Bet(
                            playCode,
                            secondPlayCode,
                            betInfo,
                            1,
                            multiple,
                            subPlay.getMinMoneyOfFirstStroke(),
                            subPlay.remarkBuilder.toString()
                        )
                    )
                } else {
                    betList.add(
                        Bet(
                            playCode,
                            secondPlayCode,
                            betInfo,
                            subPlay.getBetCount().toLong(),
                            multiple,
                            subPlay.getMinMoneyOfFirstStroke(),
                            subPlay.remarkBuilder.toString()
                        )
                    )
                }
            }
            // Bets made without a play code of their own join the list only after the sub-play's
            // bet info has been walked.
            betList.addAll(tempBetList)
        }
        return betList
    }

    suspend fun executeLuckyPick() = subPlays.forEach { subPlay -> subPlay.executeLuckyPick() }

    /**
     * Adds up every sub-play's bet count and gives 0 when there are no sub-plays.
     */
    suspend fun getBetCount() = subPlays.map { it.getBetCount() }.reduceOrNull { sum, betCount -> sum + betCount } ?: 0

    /**
     * Pairs each sub-play's titles with its display text cut at commas, so an empty builder gives
     * a list holding one empty string.
     */
    suspend fun getDisplayFormatList(): List<Pair<String, List<String>>> =
        subPlays.map { it.displayItemTitleList to it.displayBuilder.split(",") }

    /**
     * Returns the first non-empty name in sub-play order, or null when no sub-play goes over its
     * limit.
     */
    suspend fun getExceedMaxMoneyPlayName(multiply: Int): String? {
        subPlays.forEach { subPlay ->
            val exceedMaxMoneyPlayName = subPlay.getExceedMaxMoneyPlayName(multiply)
            if (exceedMaxMoneyPlayName.isNullOrEmpty().not()) return exceedMaxMoneyPlayName
        }
        return null
    }

    /**
     * Only the first sub-play that has any selected content is asked. Later selected sub-plays are
     * ignored.
     */
    suspend fun getSingleMaxMoney(): Double? {
        subPlays.forEach { subPlay ->
            val isSelected = subPlay.playItems.any { it.selectedContentSet.isNotEmpty() }
            if (isSelected) return subPlay.getSingleMaxMoney()
        }
        return null
    }

    suspend fun getSingleWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        subPlays.forEach { subPlay ->
            val isSelected = subPlay.playItems.any { it.selectedContentSet.isNotEmpty() }
            if (isSelected) return subPlay.getSingleWinnableMoney(multiply, betEndTime)
        }
        return null
    }

    /**
     * Each sub-play adds min money × bet count × multiply, so 2 × 3 × 5 gives 30. The plain reduce
     * throws when there are no sub-plays.
     */
    suspend fun getTotalBetMoney(multiply: Int): BigDecimal {
        return subPlays.map { subPlay ->
            BigDecimal(subPlay.getMinMoneyOfFirstStroke()).multiply(BigDecimal(subPlay.getBetCount()))
                .multiply(BigDecimal(multiply))
        }.reduce { totalBetMoney, betMoney -> totalBetMoney.add(betMoney) }
    }

    suspend fun getTotalOdds(betEndTime: Long): BigDecimal? {
        val oddsList = subPlays.map { subPlay -> subPlay.getTotalOdds(betEndTime) }
        // Once a running sum is null the result stays null, and a null in any element makes the
        // result null.
        return oddsList.reduceOrNull { odds1, odds2 ->
            if (odds1 == null || odds2 == null) null
            else odds1.add(odds2)
        }
    }

    /**
     * Uses the same null rule as the odds total.
     */
    suspend fun getTotalWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        val winnableMoneyList = subPlays.map { subPlay -> subPlay.getTotalWinnableMoney(multiply, betEndTime) }
        return winnableMoneyList.reduceOrNull { money1, money2 ->
            if (money1 == null || money2 == null) null
            else money1.add(money2)
        }
    }

    /**
     * True as soon as one sub-play meets its condition.
     */
    suspend fun hasSatisfiedBetCondition() = subPlays.any { it.hasSatisfiedBetCondition() }

    /**
     * Divides the total odds by the number of all contents, selected or not, and compares the
     * result with the odds of the first selected content. For example, total odds of 6 over 3
     * contents gives 2, which matches odds "2".
     */
    suspend fun isAllOddsEqual(betEndTime: Long): Boolean {
        val totalOdds = getTotalOdds(betEndTime) ?: BigDecimal(0)
        val betCount = subPlays.flatMap { it.playItems.map { playItem -> playItem.contents.size } }
            .reduceOrNull { sum, size -> sum + size } ?: 0
        val odds = subPlays.firstNotNullOfOrNull { subPlay ->
            subPlay.playItems.find { playItem -> playItem.selectedContentSet.isNotEmpty() }
                ?.let { playItem -> playItem.odds[playItem.contents.indexOf(playItem.selectedContentSet.first())] }
        } ?: "0"
        // An odds string that can't be parsed is compared as 0.0.
        return totalOdds.divide(BigDecimal(betCount)).toDouble() == odds.toDoubleOrNull() ?: 0.0
    }

    suspend fun updateBetInfo() = subPlays.forEach { subPlay ->
        subPlay.updateBetInfo()
    }
}
