package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonClass

/**
 * 单周报表详情.
 *
 * @property turnDate 日期(时间戳)
 * @property rewardRebate 奖励反水
 * @property rebateMoney 反水金额
 * @property totalMoney 总金额
 * @property count 次数
 * @property validBetAmount 有效投注额
 */
@JsonClass(generateAdapter = true)
data class BetWeekReportDetailData(
    val turnDate: Long,
    val rewardRebate: Double,
    val rebateMoney: Double,
    val totalMoney: Double,
    val count: Int,
    val validBetAmount: Double
)
