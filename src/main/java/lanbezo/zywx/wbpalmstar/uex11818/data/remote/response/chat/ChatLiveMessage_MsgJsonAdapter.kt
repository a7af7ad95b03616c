/*
 * Converts one chat message, ChatLiveMessage.Msg, to and from JSON with Moshi. fromJson matches
 * each key against a six-name table. It reads "resType" and "chatType" through one shared nullable
 * Int adapter and the four text fields through one shared nullable String adapter, then copies
 * only the keys that appeared onto a new Msg. toJson writes the same six names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ChatLiveMessage_MsgJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatLiveMessage.Msg>() {
  /**
   * A name's position in this list is the index selectName returns, so reordering the names would
   * send values into the wrong variables in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resType", "chatType", "content",
      "curTime", "id", "nickName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resType")

  /**
   * One adapter serves content, curTime, id and nickName; the "content" argument is only a label,
   * and curTime and id are kept as strings rather than numbers or dates.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChatLiveMessage.Msg").append(')') }

  override fun fromJson(reader: JsonReader): ChatLiveMessage.Msg {
    reader.beginObject()
    var resType: Int?=null
    var resType_set = false
    var chatType: Int?=null
    var chatType_set = false
    var content: String?=null
    var content_set = false
    var curTime: String?=null
    var curTime_set = false
    var id: String?=null
    var id_set = false
    var nickName: String?=null
    // A key that arrives as JSON null still sets its flag and so writes null onto the field. A key
    // that is missing leaves whatever Msg() starts with.
    var nickName_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resType = nullableIntAdapter.fromJson(reader)
          resType_set = true
        }
        1 -> {
          chatType = nullableIntAdapter.fromJson(reader)
          chatType_set = true
        }
        2 -> {
          content = nullableStringAdapter.fromJson(reader)
          content_set = true
        }
        3 -> {
          curTime = nullableStringAdapter.fromJson(reader)
          curTime_set = true
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_set = true
        }
        5 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          nickName_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so extra fields in a message
          // do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice in one object, the later value wins, because each branch above simply
    // reassigns its variable.
    return ChatLiveMessage.Msg().apply {
      if (resType_set) {
        this.resType = resType
      }
      if (chatType_set) {
        this.chatType = chatType
      }
      if (content_set) {
        this.content = content
      }
      if (curTime_set) {
        this.curTime = curTime
      }
      if (id_set) {
        this.id = id
      }
      if (nickName_set) {
        this.nickName = nickName
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatLiveMessage.Msg?) {
    if (value_ == null) {
      // A null Msg is refused rather than written; wrap the adapter with nullSafe() where a null
      // message must be allowed.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resType")
    nullableIntAdapter.toJson(writer, value_.resType)
    writer.name("chatType")
    nullableIntAdapter.toJson(writer, value_.chatType)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("curTime")
    nullableStringAdapter.toJson(writer, value_.curTime)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.endObject()
  }
}
