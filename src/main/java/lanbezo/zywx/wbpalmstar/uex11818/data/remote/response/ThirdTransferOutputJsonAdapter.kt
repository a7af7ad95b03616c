/*
 * Converts a JSON object with the keys "success", "msg" and "code" to a ThirdTransferOutput and
 * back using Moshi. fromJson maps each key to an index through the options table, reads the value
 * with the Moshi adapter for its type and records that the key was seen. It then builds the object
 * with its no-argument constructor and assigns only the properties whose keys were seen. toJson
 * writes the three keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThirdTransferOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdTransferOutput>() {
  /**
   * The order of these names fixes the indices matched in fromJson: 0 is success, 1 is msg and 2
   * is code, so reordering them without updating the when branches sends values to the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ThirdTransferOutput" + ")"

  override fun fromJson(reader: JsonReader): ThirdTransferOutput {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // The flags tell a missing key apart from a key present with JSON null, so an explicit null
    // still overwrites the constructor default and a missing key does not.
    var success_set = false
    var msg_set = false
    var code_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            success = nullableBooleanAdapter.fromJson(reader)
            success_set = true
        }
        1 -> {
            msg = nullableStringAdapter.fromJson(reader)
            msg_set = true
        }
        2 -> {
            code = nullableIntAdapter.fromJson(reader)
            code_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":0,"extra":1} yields code = 0, skips "extra", and leaves success and msg
    // at the values the constructor gives them.
    return ThirdTransferOutput().apply {
      if (success_set) this.success = success
      if (msg_set) this.msg = msg
      if (code_set) this.code = code
    }
  }

  override fun toJson(writer: JsonWriter, value_: ThirdTransferOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
