package lanbezo.zywx.wbpalmstar.uex11818.network.request.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 投注跟单请求
 */
@JsonClass(generateAdapter = true)
data class BetFollowMoneyRequest(
    @Json(name = "batchNo")
    var batchNo: String = "",//    批次号
    @Json(name = "userFk")
    var userFk: String = "",//    关注人编号
    @Json(name = "money")
    var money: String = "",//    关注金额
)
