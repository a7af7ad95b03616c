package model

/**
 * One day's row of the other-firm bet summary: the day, its weekday, the number of bets, the
 * valid bet amount and the net result. The list shows the weekday as the row's name, the valid
 * amount as its amount and the net result as its reward.
 */
class BetRecordItem {
    var label: String = ""
    var date: String = ""
    var week: String = ""
    var betCount: Int? = 0
    var validBetAmount: Double? = 0.0
    var netAmount: Double? = 0.0

    val name: String get() = week
    val amount: Double? get() = validBetAmount
    /**
     * A missing net result reads as 0.0, while amount passes a missing value through as null.
     */
    val rewardRebate: Double get() = netAmount ?: 0.0
}
