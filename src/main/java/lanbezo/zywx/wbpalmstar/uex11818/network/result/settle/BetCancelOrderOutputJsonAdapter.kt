/*
 * Converts BetCancelOrderOutput to and from JSON with keys code, success, msg and total. fromJson
 * reads values into nullable locals, creates the object with its no-argument constructor, and then
 * overwrites only the properties whose keys appeared. toJson writes all four keys in that order
 * and rejects a null value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetCancelOrderOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetCancelOrderOutput>() {
  /**
   * The indices 0 to 3 that selectName returns follow this order, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "success", "msg", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("BetCancelOrderOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): BetCancelOrderOutput {
    var code: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four keys throws a JsonDataException that names both the
        // property and the JSON key, instead of storing null.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        2 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: keeps the constructed value when the key never appeared; for example, {"code":0}
    // sets only code.
    return BetCancelOrderOutput().apply {
      this.code = code ?: this.code
      this.isSuccess = success ?: this.isSuccess
      this.message = msg ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value: BetCancelOrderOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
