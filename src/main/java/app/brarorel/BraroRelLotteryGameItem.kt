/*
 * Holds a game's name and its multiplier, both as display text.
 */
package app.brarorel

data class BraroRelLotteryGameItem(
    val gameName: String,
    val multiplier: String,
)
