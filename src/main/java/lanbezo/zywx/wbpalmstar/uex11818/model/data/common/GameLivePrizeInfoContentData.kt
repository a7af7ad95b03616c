/*
 * Pairs a required title and content with an optional value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class GameLivePrizeInfoContentData(
    val title: String,
    val content: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts as null.
     */
    var value: PhilippinesPrizeInfoValueData? = null
}
