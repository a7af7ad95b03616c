/*
 * Holds one row's category text and multiplier for the list that starts with a header.
 */
package app.brarorel

data class BraroRelOtherItem(
    val category: String,
    val multiplier: String,
)
