/*
 * Reads and writes a GameAllJackpotMoneyOutput as a JSON object with keys "t", "success", "msg"
 * and "code", using one Moshi adapter per value, each fetched once in the constructor. The "t"
 * value is a map of string keys to GameJackpotMoney entries, and Moshi supplies the adapter for
 * each entry. fromJson first collects values, then builds a default instance and overwrites only
 * the fields that appeared in the input. toJson always emits the four names in that fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameAllJackpotMoneyOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameAllJackpotMoneyOutput>() {
  /**
   * The position in this list is the index that selectName returns, so branches 0 to 3 in fromJson
   * depend on this order; reordering the names without renumbering those branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val gameJackpotMoneyMapAdapter: JsonAdapter<MutableMap<String, GameAllJackpotMoneyOutput.GameJackpotMoney>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      GameAllJackpotMoneyOutput.GameJackpotMoney::class.java), emptySet(), "t")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GameAllJackpotMoneyOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): GameAllJackpotMoneyOutput {
    var gameJackpotMoneyMapValue: MutableMap<String,
      GameAllJackpotMoneyOutput.GameJackpotMoney>? = null
    var successValue: Boolean? = null
    var msgValue: String? = null
    var codeValue: Int? = null
    // The IsSet flags tell "key present with null" apart from "key absent": an explicit null still
    // replaces the default, while a missing key leaves it alone.
    var successIsSet: Boolean = false
    var msgIsSet: Boolean = false
    var codeIsSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "t" throws here instead of being stored, so t can only become null
        // through the missing-key path below.
        0 -> gameJackpotMoneyMapValue = gameJackpotMoneyMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t", "t", reader)
        1 -> {
            successValue = successAdapter.fromJson(reader)
            successIsSet = true
        }
        2 -> {
            msgValue = stringAdapter.fromJson(reader)
            msgIsSet = true
        }
        3 -> {
            codeValue = intAdapter.fromJson(reader)
            codeIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = GameAllJackpotMoneyOutput()
    // When "t" was absent, the value set by the no-argument constructor is kept.
    _result.t = gameJackpotMoneyMapValue ?:
        _result.t
    if (successIsSet) {
      _result.success = successValue
    }
    if (msgIsSet) {
      _result.msg = msgValue
    }
    if (codeIsSet) {
      _result.code = codeValue
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, `value`: GameAllJackpotMoneyOutput?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    gameJackpotMoneyMapAdapter.toJson(writer, `value`.t)
    writer.name("success")
    successAdapter.toJson(writer, `value`.success)
    writer.name("msg")
    stringAdapter.toJson(writer, `value`.msg)
    writer.name("code")
    intAdapter.toJson(writer, `value`.code)
    writer.endObject()
  }
}
