/*
 * Collects bet parameters. Each property setter also writes its value as a string into
 * keyValuePair, and setBetBeanList adds indexed entries for each bet. bodyParams initially refers
 * to that same map and is serialized under the name "keyValuePair".
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 投注的参数
 */
@JsonClass(generateAdapter = true)
class BetInput {

    var token: String? = null
        set(value) {
            field = value
            // A null token is stored as an empty string.
            keyValuePair["x-session-token"] = value ?: ""
        }

    var betSrc: Int? = null
        set(value) {
            field = value
            // On a null Int, toString() gives the text "null", unlike the string setters, which
            // store an empty string.
            keyValuePair["betSrc"] = value.toString()
        }

    var turnNum: String? = null
        set(value) {
            field = value
            keyValuePair["turnNum"] = value ?: ""
        }

    var gameId: Int? = null
        set(value) {
            field = value
            keyValuePair["gameId"] = value.toString()
        }

    var totalNums: String? = null
        set(value) {
            field = value
            keyValuePair["totalNums"] = value ?: ""
        }

    var totalMoney: String? = null
        set(value) {
            field = value
            keyValuePair["totalMoney"] = value ?: ""
        }

    @Transient
    private val keyValuePair: MutableMap<String, String?> = java.util.HashMap()

    /**
     * Entries are flattened into indexed keys. For example, a first bet with odds 1.98 gives
     * "betBean[0].odds" = "1.98". A null list adds nothing and still returns this for chaining.
     */
    fun setBetBeanList(betBeanList: List<BetBean>?): BetInput {
        if (betBeanList != null) {
            for (i in betBeanList.indices) {
                keyValuePair["betBean[" + i + "].betInfo"] = betBeanList[i].betInfo ?: ""
                keyValuePair["betBean[" + i + "].money"] = betBeanList[i].money
                keyValuePair["betBean[" + i + "].odds"] = "" + betBeanList[i].odds
                keyValuePair["betBean[" + i + "].playId"] = "" + betBeanList[i].playId
                keyValuePair["betBean[" + i + "].playIds"] = betBeanList[i].playIds ?: ""
                keyValuePair["betBean[" + i + "].rebate"] = "" + betBeanList[i].rebate
            }
        }
        return this
    }

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String?> = keyValuePair

    @JsonClass(generateAdapter = true)
    open class BetBean {
        var betInfo: String? = null
        var money: String? = null //金额
        var odds: Double = 0.0 //赔率
        var playId: Int = 0
        var playIds: String? = null
        var rebate: Double = 0.0 //返点
        var title: String? = null
        var selectedPlayType: String? = null
    }
}
