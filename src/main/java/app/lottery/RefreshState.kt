/*
 * Refresh status: empty, pending, failed, or a list of time strings.
 */
package app.lottery

sealed class RefreshState {
    object Empty : RefreshState()
    object Pending : RefreshState()
    object Failed : RefreshState()
    data class RefreshTime(val time: List<String>) : RefreshState()
}
