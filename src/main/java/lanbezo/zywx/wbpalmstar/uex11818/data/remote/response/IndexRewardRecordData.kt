/*
 * Response whose "rows" array becomes rewardRecordList; its other fields come from
 * BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class IndexRewardRecordData(
  @Json(name = "rows")
  val rewardRecordList: List<RewardRecordData>
) : BaseResponseData()
