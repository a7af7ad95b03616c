/*
 * Holds group id, mute status and token as string pairs through chainable setters and renders them
 * as a "?"-prefixed query string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput
import app.util.UiUtils

class ChatGroupUpdateMuteStatusInput : BaseInput {

  @JvmField
  var keyValuePair: MutableMap<String, String> = HashMap()

  fun setGroupId(groupId: String?): ChatGroupUpdateMuteStatusInput {
    keyValuePair["groupId"] = groupId.toString()
    return this
  }

  fun setMuteStatus(muteStatus: String?): ChatGroupUpdateMuteStatusInput {
    // The status is stored as whatever text the caller passes; a null is stored as "null".
    keyValuePair["muteStatus"] = muteStatus.toString()
    return this
  }

  fun setToken(token: String?): ChatGroupUpdateMuteStatusInput {
    keyValuePair["token"] = token.toString()
    return this
  }

  override fun toUrlParamsFormat(): String {
    return "?" + UiUtils.buildQueryString(keyValuePair)
  }
}
