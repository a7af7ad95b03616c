/*
 * Holds a table's column headers and its rows of untyped content.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class PhilippinesPrizeInfoData(
    val tableHeader: List<String>,
    val tableContent: List<Any>
)
