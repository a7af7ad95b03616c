/*
 * Moshi model of a red envelope, with no logic. It implements Serializable because
 * ChatConfigOutput, itself Serializable, holds these in packetList, and serialising the config
 * serialises each packet.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * A red envelope (lucky packet) in chat.
 */
@JsonClass(generateAdapter = true)
class RedPack : java.io.Serializable {
    var id: Int? = null
    var totalMoney: Double? = null
    var totalNum: Int? = null
    var surplusNum: Int? = null
    var surplusMoney: Double? = null
    var rechMoney: Double? = null
    var betMoney: Double? = null
    var status: String? = null
    var packetType: String? = null
    var currency: String? = null
    var award: Double? = null
    var isPhCoinSelected: Boolean = false
}
