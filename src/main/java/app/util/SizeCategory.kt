/*
 * Three fixed size levels, each a singleton holding its lowercase label.
 */
package app.util

/**
 * Object to manage sizes.
 */
sealed class SizeCategory(
    val label: String
) {
    object BigSize : SizeCategory("big")
    object MiddleSize : SizeCategory("middle")
    object SmallSize : SizeCategory("small")
}
