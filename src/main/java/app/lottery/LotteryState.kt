/*
 * Either idle, or a success carrying a turn number and untyped data.
 */
package app.lottery

sealed class LotteryState {
    object Idle : LotteryState()
    data class Success(val turnNum: String, val lotteryData: List<Any>) : LotteryState()
}
