/*
 * Models one game category's maximum odds and rebate differences; every field is nullable with a
 * null default, so absent JSON keys simply stay null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OddsAndQuotaDataGameOddsDiff(
    @Json(name = "id")
    var id:Long?=null,
    @Json(name = "gameCate")
    var gameCate:String?=null,
    @Json(name = "cateCode")
    var cateCode:String?=null,
    @Json(name = "maxOddsDiff")
    var maxOddsDiff:Double?=null,
    @Json(name = "maxRebateDiff")
    var maxRebateDiff:Double?=null,
)
