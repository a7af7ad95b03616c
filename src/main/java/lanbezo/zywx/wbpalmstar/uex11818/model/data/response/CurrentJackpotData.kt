package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonClass

/**
 * 当前轮奖池信息
 *
 * @param turnNum 轮数字符串(数字)
 * @param jackpot 具体奖池金额
 */
@JsonClass(generateAdapter = true)
data class CurrentJackpotData(
  val turnNum: String?,
  val jackpot: Double?
)
