package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * @desc vip颁奖列表数据类
 */
@JsonClass(generateAdapter = true)
data class SytaZoListData(
    val promotionAwardList: List<SytaZoData>,
    val weeklyAwardRecord: List<SytaZoData>,
    val monthlyAwardRecord: List<SytaZoData>,
)
