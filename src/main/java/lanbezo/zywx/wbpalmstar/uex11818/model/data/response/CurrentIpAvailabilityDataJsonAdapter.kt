/*
 * Reads and writes CurrentIpAvailabilityData as a JSON object. Its key "t" holds the availability
 * flag, and its "code", "success", "msg" and "total" keys fill fields that are assigned after
 * construction. fromJson walks the object once, matching keys by index through options, and builds
 * the result only after endObject. toJson writes the five keys back in the same fixed order. Both
 * directions share the three value adapters, which are looked up once from the Moshi instance.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentIpAvailabilityDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentIpAvailabilityData>() {

  /**
   * selectName returns key indexes 0 to 4, which map to the when branches below, so reordering
   * this list means renumbering those branches.
   */
  @OptIn(ExperimentalStdlibApi::class)
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  /**
   * Serves both the "t" flag and the "success" flag.
   */
  @OptIn(ExperimentalStdlibApi::class)
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  @OptIn(ExperimentalStdlibApi::class)
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  @OptIn(ExperimentalStdlibApi::class)
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): CurrentIpAvailabilityData {
    reader.beginObject()
    var isAvailable: Boolean? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // Example: {"t":true,"code":0,"extra":1} sets isAvailable to true and code to 0, skips
    // "extra", and leaves isSuccess, message and total null so their defaults survive.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAvailable = booleanAdapter.fromJson(reader)
          // A JSON null for a present key fails here with a JsonDataException, which is separate
          // from the missing-key case below.
          if (isAvailable == null) {
            throw Util.unexpectedNull("isAvailable", "t", reader)
          }
        }
        1 -> {
          code = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          isSuccess = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSuccess", "success", reader)
        }
        3 -> {
          message = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("message", "msg", reader)
        }
        4 -> {
          total = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("total", "total", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only "t" is required, so an object without it, such as {"code":0}, fails with
    // missingProperty.
    val result = CurrentIpAvailabilityData(
        isAvailable ?: throw Util.missingProperty("isAvailable", "t", reader))
    // Inherited fields keep their defaults when absent from the JSON
    result.code = code ?: result.code
    result.isSuccess = isSuccess ?: result.isSuccess
    result.message = message ?: result.message
    result.total = total ?: result.total
    return result
  }

  @OptIn(ExperimentalStdlibApi::class)
  override fun toJson(writer: JsonWriter, value_: CurrentIpAvailabilityData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    booleanAdapter.toJson(writer, value_.isAvailable)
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

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = "GeneratedJsonAdapter(CurrentIpAvailabilityData)"
}
