package app.jackpot

/**
 * Possible states of the history list. Empty is separate from a Success with an empty list.
 */
sealed class HistoryState {
    object Loading : HistoryState()
    object Empty : HistoryState()
    object Refreshing : HistoryState()
    data class Success(
        val histories: List<HistoryItem>
    ) : HistoryState()
}
