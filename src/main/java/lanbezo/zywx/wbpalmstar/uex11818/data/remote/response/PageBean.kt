/*
 * Holds three required integer paging values: page, start and rows.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageBean(
    val page: Int,
    val start: Int,
    val rows: Int
)
