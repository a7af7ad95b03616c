/*
 * Holds one game record read from JSON by OpenGameJsonAdapter, which creates it with the
 * no-argument constructor and then sets only the properties whose names were present in the input.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi loads the class named OpenGameJsonAdapter from this package as
 * the adapter for this type.
 */
@JsonClass(generateAdapter = true)
class OpenGame {
    var ban: Int? = null
    var cate: Long? = null
    var cateCode: String? = null
    var cateName: String? = null
    var chaseable: Int? = null
    var code: String? = null
    var gameConfigId: Long? = null
    var gameId: Long? = null
    var id: Long? = null
    var indexRecommend: Int? = null
    var instantGame: Int? = null
    var liveUrl: String? = null
    var lotteryDaily: String? = null
    var maxReward: Long? = null
    var name: String? = null
    var nextTurn: Int? = null
    var nextTurnTime: String? = null
    var open: Int? = null
    var platformId: Long? = null
    var platformName: String? = null
    var remark: String? = null
    var sort: Double? = null
    var supportHandicap: Int? = null
    var supportOfficial: Int? = null
    var sysBan: Int? = null
    var sysOpen: Int? = null
    var iconUrl: String? = null
    var gameProcessType: String? = null
    /**
     * hot, liveGame and liveOpen start at 0, so an absent name leaves 0, but an explicit JSON null
     * overwrites it with null.
     */
    var hot: Int? = 0
    var privateGame: Int? = null
    var liveGame: Int? = 0
    var liveOpen: Int? = 0
    var highLevel: Int? = null
}
