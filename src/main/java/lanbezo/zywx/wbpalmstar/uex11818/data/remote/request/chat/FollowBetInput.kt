/*
 * Builds the request body for following a bet as a flat string map. Each property setter copies
 * its value into a private HashMap under a wire key, and setBetBeanList adds indexed betBean[i].*
 * entries. bodyParams points at that same map, so it returns whatever has been set so far.
 * Properties that are never assigned add no key.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//入参
@JsonClass(generateAdapter = true)
class FollowBetInput {

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String>

    @Transient
    private val keyValuePair: HashMap<String, String> = HashMap()
    var token: String? = null
        set(value) {
            field = value
            // A null token is stored as an empty string, as in the other String setters.
            keyValuePair["x-session-token"] = value ?: ""
        }
    var betSrc: Int? = null
        set(value) {
            field = value
            // For the Int and Long properties, toString() turns null into the text "null" rather
            // than "". For example, betSrc = null stores betSrc=null.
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
    var userFk: String? = null
        set(value) {
            field = value
            keyValuePair["userFk"] = value ?: ""
        }
    var betId: Long? = null
        set(value) {
            field = value
            keyValuePair["betId"] = value.toString()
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

    /**
     * Must stay below keyValuePair's declaration because Kotlin runs initializers in textual
     * order; above it, keyValuePair would still be null.
     */
    init {
        bodyParams = keyValuePair
    }

    /**
     * Copies six of the ten BetBean fields per bean under index-prefixed keys; for example, the
     * second bean's money goes to betBean[1].money. A null playName or betInfo is stored as the
     * text "null", while a null playIds is stored as "". A null list adds nothing. A later call
     * with a shorter list leaves the higher-index keys from earlier calls in place.
     */
    fun setBetBeanList(betBeans: MutableList<BetBean>?): FollowBetInput {
        betBeans?.let {
            for (i in it.indices) {
                val bean = it[i]
                keyValuePair["betBean[$i].id"] = ("" + bean.id)
                keyValuePair["betBean[$i].money"] = ("" + bean.money)
                keyValuePair["betBean[$i].playId"] = ("" + bean.playId)
                keyValuePair["betBean[$i].playName"] = ("" + bean.playName)
                keyValuePair["betBean[$i].betInfo"] = ("" + bean.betInfo)
                keyValuePair["betBean[$i].playIds"] = if (bean.playIds == null) "" else ("" + bean.playIds)
            }
        }
        return this
    }

    class BetBean {
        var id = 0L
        var money: Long = 0 // 投注金额
        var playId = 0L // 玩法id
        var playName: String? = null // 子玩法名称
        var betInfo: String? = null //投注号码信息
        var odds = 0.0
        var minMoney = 0.0
        var maxMoney = 0.0
        var playCateId = 0
        var playIds: String? = null //子玩法ID
    }
}
