/*
 * Converts RechargeAddOutput to and from a JSON object with the keys success, msg and code, each
 * read and written through a nullable Moshi adapter. fromJson matches each key by its index in
 * options and keeps its value in a local variable. It then builds an empty RechargeAddOutput and
 * assigns only the keys that appeared. toJson always writes all three keys, in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechargeAddOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RechargeAddOutput>() {
  /**
   * Key order here sets the indices 0, 1 and 2 that the when branches in fromJson rely on, so
   * reordering names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * Capacity 39 is the 21 characters of "GeneratedJsonAdapter(", plus 17 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RechargeAddOutput").append(')') }

  public override fun fromJson(reader: JsonReader): RechargeAddOutput {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false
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
    // Absent keys keep whatever the constructor set, while a key sent as JSON null overwrites its
    // field with null; for {"success":true,"x":1} only success is assigned and x is skipped.
    val result = RechargeAddOutput(
    )
    if (success_set) {
      result.success = success
    }
    if (msg_set) {
      result.msg = msg
    }
    if (code_set) {
      result.code = code
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: RechargeAddOutput?) {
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
