/*
 * Reads and writes ChatSignData with Moshi's streaming API. fromJson matches each key against a
 * fixed option list and decodes the value with a per-type adapter obtained once from the Moshi
 * instance. It also records which keys appeared, and only those are copied onto a fresh
 * ChatSignData, so absent keys keep the object's initial values. toJson always emits the same four
 * names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ChatSignData].
 */
public class ChatSignDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatSignData>() {
  /**
   * selectName returns the position in this list, so "t" is 0 and "code" is 3; the when branches
   * below must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")
  /**
   * Resolves through Moshi to the adapter generated for TClass, so the nested object is parsed by
   * that adapter.
   */
  private val nullableTClassAdapter: JsonAdapter<ChatSignData.TClass?> =
      moshi.adapter(ChatSignData.TClass::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  /**
   * The capacity 34 is exactly the length of "GeneratedJsonAdapter(ChatSignData)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChatSignData").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatSignData {
    var t: ChatSignData.TClass? = null
    var code: Int? = null
    var msg: String? = null
    var success: Boolean? = null
    // A set flag separates a missing key from an explicit JSON null: both leave the local null,
    // but only a key that was seen overwrites the new object's property.
    var tSet = 0
    var codeSet = 0
    var msgSet = 0
    var successSet = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again, and the last value wins.
      when (reader.selectName(options)) {
        0 ->  {
          t = nullableTClassAdapter.fromJson(reader)
          tSet = 1
        }
        1 ->  {
          success = nullableBooleanAdapter.fromJson(reader)
          successSet = 1
        }
        2 ->  {
          msg = nullableStringAdapter.fromJson(reader)
          msgSet = 1
        }
        3 ->  {
          code = nullableIntAdapter.fromJson(reader)
          codeSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, since skipping only the name would leave its value as the next
          // token and misalign the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For success, msg and code, an absent key keeps whatever BaseOutput initializes them to.
    return ChatSignData()
            .also { if (tSet != 0) {it.t = t} }
            .also { if (successSet != 0) {it.success = success} }
            .also { if (msgSet != 0) {it.msg = msg} }
            .also { if (codeSet != 0) {it.code = code} }
  }

  override fun toJson(writer: JsonWriter, value_: ChatSignData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null property values still pass through their adapters, so whether those names appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("t")
    nullableTClassAdapter.toJson(writer, value_.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
