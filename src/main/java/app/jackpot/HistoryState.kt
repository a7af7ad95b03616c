/*
 * Models jackpot win history loading as loading, empty, refreshing, or a success that carries the
 * history list.
 */
package app.jackpot

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryOutput

sealed class HistoryState {
    object Loading : HistoryState()
    object Empty : HistoryState()
    object Refreshing : HistoryState()
    data class Success(
        val histories: List<GameJackpotWinHistoryOutput>
    ) : HistoryState()
}
