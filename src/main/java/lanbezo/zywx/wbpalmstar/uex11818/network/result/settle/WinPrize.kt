/*
 * Serializable value holder whose three properties are all nullable and default to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import java.io.Serializable

data class WinPrize(
    val rewardType: String? = null,
    val userBetBalls: MutableList<String>? = null,
    val winMoney: String? = null,
) : Serializable
