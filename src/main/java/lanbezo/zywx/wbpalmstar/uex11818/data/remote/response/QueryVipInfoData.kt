package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * Vip 信息
 */
@JsonClass(generateAdapter = true)
data class QueryVipInfoData(
        val gameAdditionList: List<GameAddition>,
        val growth: String? = null, //当前会员等级所需成长值
        val monthlyTurnoverRatio: String? = null,
        val promotionTurnoverRatio: String? = null,
        val zenvoDexAdditionList: List<ZenvoDexAddition>,
        val validBet: String? = null, //有效投注
        val vipGrowth: String? = null, //当前会员等级所需流水
        val vipLevel: String? = null, //会员等级
        val vipPrivilegeList: List<VipPrivilege>,
        val weeklyTurnoverRatio: String? = null,
        val statusVariation: String? = null, //下月等级
        val relegationSwitch: String? = null, //掉等级开关'=1是否开启掉等级功能
        val accumulativeVipGrowth: String? = null //累计需要多少所需
)
