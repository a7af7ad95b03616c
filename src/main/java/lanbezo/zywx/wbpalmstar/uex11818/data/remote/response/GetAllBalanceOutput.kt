/*
 * Holds two nullable amounts and a remark; Moshi generates its adapter from the annotation.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetAllBalanceOutput {
    var money: Double? = null

    // 转账额
    var transRemaining: Double? = null
    var remark: String? = ""
}
