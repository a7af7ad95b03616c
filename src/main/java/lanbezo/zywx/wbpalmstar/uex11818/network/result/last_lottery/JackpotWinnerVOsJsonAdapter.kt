/*
 * Converts JackpotWinnerVOs to and from JSON objects with Moshi, using one nullable String adapter
 * for all five properties. fromJson collects values into locals, matched by position in the
 * options list, and then calls the primary constructor. Because every parameter is nullable and no
 * mask is kept, a key missing from the input simply yields null. toJson writes the five names in
 * the same order the options list uses.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JackpotWinnerVOsJsonAdapter(moshi: Moshi) : JsonAdapter<JackpotWinnerVOs>() {
  /**
   * Positions in this list are the branch numbers 0 to 4 in fromJson, so the two must stay in
   * step.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("userName", "winMoney", "isJackpot", "betMoney", "turnNum")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userName")


  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("JackpotWinnerVOs").append(')') }

  override fun fromJson(reader: JsonReader): JackpotWinnerVOs {
    var userName: String? = null
    var winMoney: String? = null
    var isJackpot: String? = null
    var betMoney: String? = null
    var turnNum: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the list are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> userName = nullableStringAdapter.fromJson(reader)
        1 -> winMoney = nullableStringAdapter.fromJson(reader)
        2 -> isJackpot = nullableStringAdapter.fromJson(reader)
        3 -> betMoney = nullableStringAdapter.fromJson(reader)
        4 -> turnNum = nullableStringAdapter.fromJson(reader)
    }
    }
    reader.endObject()
    return JackpotWinnerVOs(
      userName = userName,
      winMoney = winMoney,
      isJackpot = isJackpot,
      betMoney = betMoney,
      turnNum = turnNum
    )
  }

  override fun toJson(writer: JsonWriter, value_: JackpotWinnerVOs?) {
    if (value_ == null) {
      // Null input is refused here; wrapping the adapter with nullSafe() writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("winMoney")
    nullableStringAdapter.toJson(writer, value_.winMoney)
    writer.name("isJackpot")
    nullableStringAdapter.toJson(writer, value_.isJackpot)
    writer.name("betMoney")
    nullableStringAdapter.toJson(writer, value_.betMoney)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.endObject()
  }
}
