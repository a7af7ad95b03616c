/*
 * Declares one case, Loading, which carries no data.
 */
package app.lottery

sealed class Progress {
    object Loading : Progress()
}
