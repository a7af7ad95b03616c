package roulette

/**
 * One row of the roulette lists: the first and second texts (e.g. phone and hint, or time and
 * prize) and the status column (an amount, or the reward status of an award record).
 */
data class RouletteItem(
    val firstText: String,
    val secondText: String,
    val status: String,
)
