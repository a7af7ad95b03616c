/*
 * Holds two strings, main and sub, compared by value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

data class PhilippinesInfoData(
    val main: String,
    val sub: String
)
