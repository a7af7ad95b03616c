/*
 * Describes a lottery draw as empty, waiting, or a loaded turn.
 */
package app.lottery

sealed class LotteryDrawState {
    object Empty : LotteryDrawState()
    object Waiting : LotteryDrawState()
    /**
     * The lottery numbers are typed as Any.
     */
    data class Lottery(val turn: String, val showJackpotIcon: Boolean, val lotteryNumbers: List<Any>) : LotteryDrawState()
}
