/*
 * Reads and writes GameJackpotMoneyOutput, whose "t" key nests a CurrentJackpotData object and
 * whose "code", "success", "msg" and "total" keys fill fields set after construction. Parsing
 * hands the nested object to the CurrentJackpotData adapter obtained from Moshi, so that adapter's
 * rules apply inside "t". Unlike the availability response, no key is required: an empty object {}
 * parses to an output with t null and every other field at its default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameJackpotMoneyOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameJackpotMoneyOutput>() {

  @OptIn(ExperimentalStdlibApi::class)
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  /**
   * Nullable, so "t":null or a missing "t" yields t null rather than an exception.
   */
  @OptIn(ExperimentalStdlibApi::class)
  private val nullableCurrentJackpotDataAdapter: JsonAdapter<CurrentJackpotData?> =
      moshi.adapter(CurrentJackpotData::class.java, emptySet(), "t")

  @OptIn(ExperimentalStdlibApi::class)
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  @OptIn(ExperimentalStdlibApi::class)
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  @OptIn(ExperimentalStdlibApi::class)
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): GameJackpotMoneyOutput {
    reader.beginObject()
    var t: CurrentJackpotData? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableCurrentJackpotDataAdapter.fromJson(reader)
        }
        // The four non-nullable fields reject an explicit JSON null with a JsonDataException, even
        // though leaving the key out is accepted; for example, {"code":null} fails while {}
        // succeeds.
        1 -> {
          code = intAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        2 -> {
          isSuccess = booleanAdapter.fromJson(reader)
          if (isSuccess == null) {
            throw Util.unexpectedNull("isSuccess", "success", reader)
          }
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "msg", reader)
          }
        }
        4 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // t is the only constructor argument and the rest must be assigned afterwards, which is why
    // the parse keeps them in locals until this point.
    val result = GameJackpotMoneyOutput(t)
    // Inherited fields keep their defaults when absent from the JSON
    result.code = code ?: result.code
    result.isSuccess = isSuccess ?: result.isSuccess
    result.message = message ?: result.message
    result.total = total ?: result.total
    return result
  }

  @OptIn(ExperimentalStdlibApi::class)
  override fun toJson(writer: JsonWriter, value_: GameJackpotMoneyOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    // A null t goes through the nullable adapter, so whether the "t" key appears in the output
    // depends on the writer's setting for serializing nulls.
    nullableCurrentJackpotDataAdapter.toJson(writer, value_.t)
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
  override fun toString(): String = "GeneratedJsonAdapter(GameJackpotMoneyOutput)"
}
