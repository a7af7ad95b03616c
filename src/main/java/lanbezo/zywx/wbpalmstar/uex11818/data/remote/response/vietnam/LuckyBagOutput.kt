package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

/**
 * 福袋接口返回结果
 *
 *              {"money":...,"result":...,"msg":"...","currency":"..."}
 */
@JsonClass(generateAdapter = true)
class LuckyBagOutput {

    /**
     *  金额
     */
    var money: Double? = null

    /**
     *  结果码
     */
    var result: Int? = null

    /**
     * 提示信息
     */
    var msg: String? = null


    /**
     *   币种
     */
    var currency: String? = null


}
