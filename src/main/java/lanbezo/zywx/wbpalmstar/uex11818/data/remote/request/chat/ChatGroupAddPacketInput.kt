/*
 * Gathers the fields of a group packet request as string pairs through chainable setters and turns
 * them into a "?"-prefixed query string; the map is exposed as a plain Java field, so callers can
 * also edit it directly.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput
import app.util.UiUtils

class ChatGroupAddPacketInput : BaseInput {

  @JvmField
  var keyValuePair: MutableMap<String, String> = HashMap()

  fun setGroupId(groupId: String?): ChatGroupAddPacketInput {
    // A null argument is stored as the text "null" because String?.toString() is used; calling a
    // setter again replaces the earlier value.
    keyValuePair["groupId"] = groupId.toString()
    return this
  }

  fun setMaxMoney(maxMoney: String?): ChatGroupAddPacketInput {
    keyValuePair["maxMoney"] = maxMoney.toString()
    return this
  }

  fun setPacketType(packetType: String?): ChatGroupAddPacketInput {
    keyValuePair["packetType"] = packetType.toString()
    return this
  }

  fun setToken(token: String?): ChatGroupAddPacketInput {
    keyValuePair["token"] = token.toString()
    return this
  }

  fun setTotalMoney(totalMoney: String?): ChatGroupAddPacketInput {
    keyValuePair["totalMoney"] = totalMoney.toString()
    return this
  }

  fun setTotalNum(totalNum: String?): ChatGroupAddPacketInput {
    keyValuePair["totalNum"] = totalNum.toString()
    return this
  }

  override fun toUrlParamsFormat(): String {
    return "?" + UiUtils.buildQueryString(keyValuePair)
  }
}
