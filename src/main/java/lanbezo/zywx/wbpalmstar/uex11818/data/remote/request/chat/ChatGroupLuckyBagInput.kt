/*
 * Holds a packet id and token as string pairs, set by chainable setters, and renders them as a
 * "?"-prefixed query string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput
import app.util.UiUtils

class ChatGroupLuckyBagInput : BaseInput {

  @JvmField
  var keyValuePair: MutableMap<String, String> = HashMap()

  fun setPacketId(packetId: String?): ChatGroupLuckyBagInput {
    // Null becomes the text "null" rather than omitting the key.
    keyValuePair["packetId"] = packetId.toString()
    return this
  }

  fun setToken(token: String?): ChatGroupLuckyBagInput {
    keyValuePair["token"] = token.toString()
    return this
  }

  override fun toUrlParamsFormat(): String {
    return "?" + UiUtils.buildQueryString(keyValuePair)
  }
}
