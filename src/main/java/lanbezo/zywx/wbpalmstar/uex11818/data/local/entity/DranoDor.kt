package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput

/**
 * 救援金区块模型.
 *
 * @param minRechAmount     最低存入
 * @param settleFrequency   领取频率
 * @param rescueAmountType  救援金赠送方式
 */
data class DranoDor(
        val minRechAmount: String? = null,
        val settleFrequency: String? = null,
        val rescueAmountType: String? = null,
        val levelSettings: List<RescueFundOutput.DranoDorLevelSetting> = emptyList()
)
