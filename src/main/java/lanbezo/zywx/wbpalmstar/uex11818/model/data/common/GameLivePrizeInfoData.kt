/*
 * Holds a prize table as header labels plus rows of content data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class GameLivePrizeInfoData(
    val tableHeader: List<String>,
    val tableContent: List<GameLivePrizeInfoContentData>
)
