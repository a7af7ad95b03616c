/*
 * Gathers bet id, token and liker id for a like request; it offers no query-string form, and its
 * pairs are exposed for JSON through bodyParams, which shares the private map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatLikeInput {

  @Transient
  private val keyValuePair: MutableMap<String, String> = HashMap()

  @Json(name = "keyValuePair") var bodyParams: Map<String, String> = keyValuePair

  fun setBetId(betId: String): ChatLikeInput {
    keyValuePair["betId"] = betId
    return this
  }

  fun setChatToKen(chatToken: String): ChatLikeInput {
    // The value is stored under the key "token", not "chatToken".
    keyValuePair["token"] = chatToken
    return this
  }

  fun setlikeUserFk(likeUserFk: String): ChatLikeInput {
    keyValuePair["likeUserFk"] = likeUserFk
    return this
  }

}
