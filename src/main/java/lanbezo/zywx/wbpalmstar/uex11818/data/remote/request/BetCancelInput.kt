/*
 * Builds the JSONObject parameters for cancelling a bet through chained setters that each return
 * the same instance. param hands out that object itself, so later setter calls still change what a
 * caller already holds.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import org.json.JSONException
import org.json.JSONObject

/**
 * 撤销投注的订单的入参
 */
class BetCancelInput {

    private val params: JSONObject = JSONObject()

    /**
     * 投注订单号	orderNo
     */
    @Throws(JSONException::class)
    fun setOrderNo(orderNo: String?): BetCancelInput {
        // org.json removes the key when the value is null, so passing null clears any earlier
        // orderNo.
        params.put("orderNo", orderNo)
        return this
    }

    /**
     * 投注的彩种期号	turnDate	long
     */
    @Throws(JSONException::class)
    fun setTurnDate(turnDate: Long?): BetCancelInput {
        params.put("turnDate", turnDate)
        return this
    }

    @Throws(JSONException::class)
    fun setUniqNo(uniqNo: String?): BetCancelInput {
        params.put("uniqNo", uniqNo)
        return this
    }

    val param: JSONObject
        get() = params
}
