/*
 * Maps a paged roulette reward list response for Moshi: a list of reward rows, each holding
 * paging, prize, status, timing, activity and sender fields, on top of BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteRewardListOutput(
  val rows: List<Data> = emptyList(),
) : BaseResponseData() {
  @JsonClass(generateAdapter = true)
  data class Data(
    val page: Int? = null,
    val pageSize: Int? = null,
    val id: Long? = null,
    val userName: String? = null,
    val prizeType: String? = null,
    val prizeSpec: String? = null,
    val prizeDesc: String? = null,
    val createdAt: String? = null,
    val getedAt: String? = null,
    val rewardStatus: Long? = null,
    val auditedAt: String? = null,
    val activityId: String? = null,
    val activityName: String? = null,
    val reason: String? = null,
    val periodId: Long? = null,
    val sourceType: Long? = null,
    val senderId: Long? = null, //用户ID
    val senderName: String? = null, //转增人用户名
    val nickName: String? = null,
  )
}
