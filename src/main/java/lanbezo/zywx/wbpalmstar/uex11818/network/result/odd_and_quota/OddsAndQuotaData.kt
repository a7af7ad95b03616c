package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every list is nullable and defaults to null, so a response missing any list still parses.
 */
@JsonClass(generateAdapter = true)
data class OddsAndQuotaData(
    @Json(name = "playComList")
    var playComList:List<OddsAndQuotaDataPlayCom>?=null, //赔率配置玩法列表
    @Json(name = "playQuotaComList")
    var playQuotaComList:List<OddsAndQuotaDataPlayQuotaCom>?=null, //默认限红列表
    @Json(name = "gameOddsDiffList")
    var gameOddsDiffList:List<OddsAndQuotaDataGameOddsDiff>?=null, //默认赔率浮动值列表
    @Json(name = "playQuotaComUserList")
    var playQuotaComUserList:List<OddsAndQuotaDataPlayQuotaComUser>?=null, //user vip登记列表
)
