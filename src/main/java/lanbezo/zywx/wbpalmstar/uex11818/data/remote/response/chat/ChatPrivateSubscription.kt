/*
 * Holds a subscription reply: nullable type code, room code and destination string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatPrivateSubscription {
    var resType: Int? = null
    var roomCode: String? = null
    var destination: String? = null
}
