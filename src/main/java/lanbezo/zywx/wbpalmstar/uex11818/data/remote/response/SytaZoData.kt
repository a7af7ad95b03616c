/*
 * Moshi maps this response record, and every field is nullable, so JSON keys that are missing or
 * null become nulls instead of failing the parse.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytaZoData(
    val achieveGrowth: Int?,
    val amount: Int?,
    val currentGrowth: Int?,
    val id: Int?,
    val current: Boolean?,
    val operator: String?,
    val platformId: Int?,
    val remark: String?,
    val reviewTime: String?,
    val statDate: String?,
    val status: Int?,
    val type: Int?,
    val updateTime: String?,
    val userId: Int?,
    val userName: String?,
    val vipLevel: Int?
) {
    /**
     * This is declared in the body rather than the constructor, so each new instance starts as
     * false whatever the JSON held.
     */
    var isClickLock: Boolean = false
}
