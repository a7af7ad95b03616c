/*
 * Carries a chat win record; ChatWinInfoJsonAdapter fills its constructor values and optional body
 * properties from JSON.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatWinInfo(
    var gameName: String?,
    var rewardRebate: String?,
    var nickName: String?
) {
    var gameId: String? = null
    var reminder: String? = null
    var turnNum: String? = null
}
