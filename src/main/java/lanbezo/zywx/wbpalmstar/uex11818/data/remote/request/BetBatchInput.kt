/*
 * Builds a bet batch request as a flat map of strings. The setters add the session token, the
 * total amount and indexed entries for each bet. bodyParams exposes that same map as keyValuePair
 * for serialization.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PlayDataOutput

@JsonClass(generateAdapter = true)
class BetBatchInput() {
    @Transient
    private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: MutableMap<String, String> = keyValuePair

    fun setToken(token: String): BetBatchInput {
        keyValuePair["x-session-token"] = token
        return this
    }

    fun setTotalMoney(totalMoney: String): BetBatchInput {
        keyValuePair["totalMoney"] = totalMoney
        return this
    }

    /**
     * A null list leaves the map unchanged. Each bet at index i writes seven keys. For example,
     * the second bet yields lotteryBets[1].gameId and lotteryBets[1].betBean[0].money. Null string
     * fields are stored as empty strings.
     */
    fun setLotteryBetsList(lotteryBetsList: List<LotteryBets>?): BetBatchInput {
        if (lotteryBetsList == null) return this
        val size = lotteryBetsList.size
        for (i in 0 until size) {
            lotteryBetsList[i].run {
                keyValuePair["lotteryBets[$i].betSrc"] = betSrc?:""
                keyValuePair["lotteryBets[$i].gameId"] = gameId?:""
                keyValuePair["lotteryBets[$i].turnNum"] = turnNum?:""
                keyValuePair["lotteryBets[$i].totalNums"] = totalNums?:""
                keyValuePair["lotteryBets[$i].totalMoney"] = totalMoney?:""
                keyValuePair["lotteryBets[$i].betBean[0].money"] = money.toString()
                keyValuePair["lotteryBets[$i].betBean[0].playId"] = playId.toString()
            }
        }
        return this
    }

    /**
     * LotteryBets extends BetInput.BetBean, which supplies money and playId. The play field is not
     * written by setLotteryBetsList.
     */
    @JsonClass(generateAdapter = true)
    class LotteryBets : BetInput.BetBean() {
        var betSrc: String? = null// string 投注标识
        var gameId: String? = null
        var play: PlayDataOutput.Play? = null
        var turnNum: String? = null// string 期号

        /**
         * 总注数
         */
        var totalNums: String? = null

        /**
         * 总金额
         */
        var totalMoney: String? = null
    }
}
