package helper

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput

/**
 * Works out the multiple of each turn of an advanced chase. prize is what one unit bet pays on a
 * win, unitCost what one unit costs; a win at a turn must pay back every turn bet so far plus:
 * MINIMUM_PROFIT: target percent of that spend; MINIMUM_PROFIT_AMOUNT: target money.
 * NOT_EXCEED_AMOUNT: multiple 1 for as many turns as target money pays for.
 * A turn that cannot reach the target gets multiple 0. Keys are the turn ids (null -> 0).
 * betType is ChaseNumberTypeAdvancedFragment.BetType, matched by name so this helper builds on its own.
 */
class ChaseCalculator {
    fun calculate(
        data: List<ChaseNumberOutput.ChaseData>,
        prize: Long,
        unitCost: Long,
        target: Long,
        betType: Enum<*>
    ): Map<Int, ChaseNumberOutput.ChaseSelectData> {
        val result = LinkedHashMap<Int, ChaseNumberOutput.ChaseSelectData>()
        val gain = prize - unitCost
        var spent = 0L
        for (turn in data) {
            val multiple: Long = when (betType.name) {
                "MINIMUM_PROFIT" -> {
                    val perUnit = gain * 100 - target * unitCost
                    if (perUnit <= 0) 0 else maxOf(1L, ceilDiv(spent * (100 + target), perUnit))
                }
                "MINIMUM_PROFIT_AMOUNT" ->
                    if (gain <= 0) 0 else maxOf(1L, ceilDiv(target + spent, gain))
                "NOT_EXCEED_AMOUNT" -> if (spent + unitCost > target) break else 1
                else -> 1
            }
            val cost = multiple * unitCost
            spent += cost
            result[turn.id ?: 0] = ChaseNumberOutput.ChaseSelectData().apply {
                turnNum = turn.turnNum
                remark = turn.remark
                this.multiple = multiple
                betAmount = cost
                profit = multiple * prize - spent
                profit_range = if (spent > 0) (multiple * prize - spent) * 100.0 / spent else 0.0
                isSelect = true
            }
        }
        return result
    }

    private fun ceilDiv(a: Long, b: Long): Long = (a + b - 1) / b
}
