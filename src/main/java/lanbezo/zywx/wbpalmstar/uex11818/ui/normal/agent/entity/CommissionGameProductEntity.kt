/*
 * Holds four optional string identifiers; every one defaults to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommissionGameProductEntity (
    var firmType: String?=null,
    var firmCode: String?=null,
    var lottoGameId: String?=null,
    var cateCode: String?=null,
)
