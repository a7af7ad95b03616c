/*
 * Reads and writes CurrentJackpotData, mapping the JSON keys "turnNum" and "jackpot" to its two
 * constructor parameters. Both value adapters are nullable, so a JSON null or an absent key yields
 * a null field instead of an error, and unknown keys are skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentJackpotDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentJackpotData>() {

  @OptIn(ExperimentalStdlibApi::class)
  private val options: JsonReader.Options = JsonReader.Options.of("turnNum", "jackpot")

  @OptIn(ExperimentalStdlibApi::class)
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "turnNum")

  @OptIn(ExperimentalStdlibApi::class)
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "jackpot")

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): CurrentJackpotData {
    reader.beginObject()
    var turnNum: String? = null
    var jackpot: Double? = null
    while (reader.hasNext()) {
      // selectName gives 0 for "turnNum", 1 for "jackpot" and -1 for any other key; for example,
      // {"turnNum":"3","x":5} yields turnNum "3" and jackpot null.
      val selected: Int = reader.selectName(options)
      if (selected != 0) {
        if (selected != 1) {
          if (selected == -1) {
            reader.skipName()
            reader.skipValue()
          }
        } else {
          jackpot = nullableDoubleAdapter.fromJson(reader)
        }
      } else {
        turnNum = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CurrentJackpotData(turnNum, jackpot)
  }

  @OptIn(ExperimentalStdlibApi::class)
  override fun toJson(writer: JsonWriter, value_: CurrentJackpotData?) {
    // Callers that may hold a null must wrap this adapter with nullSafe(), because a null value is
    // rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("jackpot")
    nullableDoubleAdapter.toJson(writer, value_.jackpot)
    writer.endObject()
  }

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = "GeneratedJsonAdapter(CurrentJackpotData)"
}
