/*
 * Represents loading in progress, or a finished load with a success flag.
 */
package roulette

sealed class LoadState {
    data object Loading : LoadState()
    data class Success(val isSuccess: Boolean) : LoadState()
}
