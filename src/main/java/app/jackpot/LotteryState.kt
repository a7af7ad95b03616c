/*
 * Lists the states of the lottery result display: idle, loading, error, empty, a result with round
 * and number, or a status switch.
 */
package app.jackpot

sealed class LotteryState {
    object Idle : LotteryState()
    object Loading : LotteryState()
    object Error : LotteryState()

    object Empty : LotteryState()

    data class Success(                         // 有开奖数据
        val nowTurn: String, // 期次
        val lotteryNumber: String // 开奖数字
    ) : LotteryState()

    data class SwitchStatus2(// 切换状态
        val status: Boolean,
        val needAnim: Boolean
    ) : LotteryState()
}
