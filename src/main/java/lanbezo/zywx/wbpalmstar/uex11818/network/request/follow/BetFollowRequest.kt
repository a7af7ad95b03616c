/*
 * Declares the bet follow request body that Moshi maps under the listed JSON names. Every field
 * has a default, so absent keys keep it: empty strings and list, source 6, totalMoney 0, betVote
 * false, and null userId and batchNo.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetFollowRequest(
    @Json(name = "gameId")
    var gameId: String = "",//    游戏类型
    @Json(name = "turnNum")
    var turnNum: String = "",//    期号
    @Json(name = "bets")
    var bets: List<BetsInfo> = ArrayList(),//    投注项目
    @Json(name = "userId")
    var userId: Long? = null,
    @Json(name = "source")
    var source: Int = 6,
    @Json(name = "batchNo")
    var batchNo: String? = null,
    @Json(name = "platCode")
    var platCode: String = "",
    @Json(name = "totalMoney")
    var totalMoney: Long = 0L,
    @Json(name = "betVote")
    var betVote: Boolean = false,
    @Json(name = "userFk")
    var userFk: String = ""
)
