/*
 * Holds a nullable list of Msg entries plus a resType. Each nested Msg carries its own resType,
 * and both classes are annotated so that Moshi uses a dedicated adapter for each.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatLiveMessage {
    var messageList: List<Msg>? = null
    var resType: Int? = null

    @JsonClass(generateAdapter = true)
    class Msg {
        var chatType: Int? = null
        var content: String? = null
        var curTime: String? = null
        var id: String? = null
        var nickName: String? = null
        var resType: Int? = null
    }
}
