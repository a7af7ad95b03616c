package app.lottery

/**
 * Only Loaded carries draw data; Empty, Pending and Failed hold no payload.
 */
sealed class DrawState {
    object Empty : DrawState()
    object Pending : DrawState()
    object Failed : DrawState()
    data class Loaded(val lotteryData: List<Any>) : DrawState()
}
