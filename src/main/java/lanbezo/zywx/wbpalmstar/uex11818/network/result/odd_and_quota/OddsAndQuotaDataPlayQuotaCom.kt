/*
 * Holds quota and limit settings for one play, read from and written to JSON by Moshi under the
 * keys named in each Json annotation.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null except minMoney, which becomes 1000.0 when its
 * key is absent from the JSON; an explicit null still yields null.
 */
@JsonClass(generateAdapter = true)
data class OddsAndQuotaDataPlayQuotaCom (
    //单个投注额度
    @Json(name = "id")
    var id: Long ?= null,
    @Json(name = "gameId")
    var gameId: Long ?= null,
    @Json(name = "gameCode")
    var gameCode: String ?= null,
    @Json(name = "playName")
    var playName: String ?= null,
    @Json(name = "plays")
    var plays: String ?= null,
    //是否分组投注额度
    @Json(name = "openGroup")
    var openGroup: Int ?= null,
    //最小限额
    @Json(name = "minMoney")
    var minMoney: Double ?= 1000.0,
    //最大限额
    @Json(name = "maxMoney")
    var maxMoney: Double ?= null,
    //单期最大限额
    @Json(name = "maxTurnMoney")
    var maxTurnMoney: Double ?= null,
    @Json(name = "platformId")
    var platformId: Long ?= null,
    @Json(name = "play")
    var play: String ?= null,
    @Json(name = "playNameMap")
    var playNameMap: Map<String, String> ?= null
)
