package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

/** 转盘抽奖 */
@JsonClass(generateAdapter = true)
data class RouletteLuckyDrawOutput(
    val t: Data? = null
) : BaseResponseData() {

    /**
     * @param userId          用户ID
     * @param userName        用户名称
     * @param rewardMoney     奖励金额
     * @param playTimes       次数
     * @param status          状态
     * @param prizeId         奖项ID
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val userId: Long? = null,
        val userName: String? = null,
        val rewardMoney: Double? = null,
        val playTimes: Long? = null,
        val status: Long? = null,
        val prizeId: Long? = null
    )
}
