/*
 * Converts ChatLiveMessage to and from JSON with Moshi. fromJson matches each key of an object
 * against a fixed name table and hands "resType" and "messageList" to nullable adapters taken from
 * the Moshi instance. It then copies only the keys that appeared onto a fresh ChatLiveMessage.
 * toJson writes the same two names. Converting each list element is left to whatever adapter Moshi
 * supplies for ChatLiveMessage.Msg.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class ChatLiveMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatLiveMessage>() {
  /**
   * Order matters here: selectName returns 0 for "resType" and 1 for "messageList", which is what
   * the when branches below expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resType", "messageList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resType")

  private val nullableMutableListOfMsgAdapter: JsonAdapter<List<ChatLiveMessage.Msg>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ChatLiveMessage.Msg::class.java), emptySet(), "messageList")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChatLiveMessage").append(')') }

  override fun fromJson(reader: JsonReader): ChatLiveMessage {
    reader.beginObject()
    var resType: Int?=null
    // The _set flags tell an absent key apart from one whose value is JSON null; only a present
    // key overwrites what ChatLiveMessage() starts with.
    var resType_set = false
    var messageList: List<ChatLiveMessage.Msg>?=null
    var messageList_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resType = nullableIntAdapter.fromJson(reader)
          resType_set = true
        }
        1 -> {
          messageList = nullableMutableListOfMsgAdapter.fromJson(reader)
          messageList_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped with its whole value, nested objects included, so extra
          // fields in the input do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatLiveMessage().apply {
      if (resType_set) {
        this.resType = resType
      }
      if (messageList_set) {
        this.messageList = messageList
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatLiveMessage?) {
    if (value_ == null) {
      // A null message object is refused here instead of being written; callers needing null
      // output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resType")
    nullableIntAdapter.toJson(writer, value_.resType)
    writer.name("messageList")
    nullableMutableListOfMsgAdapter.toJson(writer, value_.messageList)
    writer.endObject()
  }
}
