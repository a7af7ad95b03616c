/*
 * Reads and writes BaseResponseData as a JSON object with the keys code, success, msg and total.
 * fromJson collects each known key into a nullable local, skips unknown keys, then copies only the
 * keys that were present onto a new instance, so absent keys keep the class defaults. toJson
 * always writes all four keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponseData>() {
  /**
   * Key order here fixes the indexes 0 to 3 that selectName returns and the when branches use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "success", "msg",
      "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BaseResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseResponseData {
    var code: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws instead of keeping the default; only a missing key keeps
        // it.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        2 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "msg", reader)
        3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"success":true} this yields isSuccess true, code -1, total 0 and msg empty.
    return BaseResponseData().apply {
        this.code = code ?: this.code
        isSuccess = success ?: this.isSuccess
        message = msg ?: this.message
        this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseResponseData?) {
    // Null values must be wrapped with nullSafe() before writing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
