/*
 * Holds one VIP level as read from JSON, with every value kept as a string; only
 * levelUpgradeRequireValue may be null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipPrivilege(
    val downgradeReserveValue: String,
    val levelUpPrize: String,
    val levelUpgradeRequireValue: String?,
    val monthSalary: String,
    val monthSalaryRequireGrowthValue: String,
    val privateCustomerService: String,
    val relegationRequireValue: String,
    val speedWithdraw: String,
    val status: String,
    val vipId: String,
    val vipLevel: String,
    val vipName: String,
    val weekSalary: String,
    val weekSalaryRequireGrowthValue: String,
    @Transient
    var isSelect: Boolean = false
)
