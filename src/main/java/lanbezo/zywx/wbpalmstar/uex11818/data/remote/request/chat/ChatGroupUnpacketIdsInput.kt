/*
 * Holds a group id and token for a query-string request; setters chain and write into one public
 * map read by toUrlParamsFormat.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput
import app.util.UiUtils

class ChatGroupUnpacketIdsInput : BaseInput {

  @JvmField
  var keyValuePair: MutableMap<String, String> = HashMap()

  fun setGroupId(groupId: String): ChatGroupUnpacketIdsInput{
    // The parameter is non-null, so the value is stored exactly as given.
    keyValuePair["groupId"] = groupId
    return this
  }

  fun setToken(token: String): ChatGroupUnpacketIdsInput{
    keyValuePair["token"] = token
    return this
  }

  override fun toUrlParamsFormat(): String {
    return "?" + UiUtils.buildQueryString(keyValuePair)
  }
}
