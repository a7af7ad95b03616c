/*
 * Converts GamingRoundData to and from a JSON object with the keys roundNo, tableNo, openTime and
 * result. fromJson collects each string into a local and calls the constructor once after
 * endObject. Unlisted keys are skipped, and a key missing from the input yields null. toJson
 * writes all four keys in that order. isResultConsumed is never read or written here, so a parsed
 * round always starts with it false.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GamingRoundDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamingRoundData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("roundNo", "tableNo", "openTime",
      "result")

  /**
   * This single String adapter is reused for all four fields, since each one is a nullable string.
   */
  private val roundNoAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roundNo")

  /**
   * Capacity 37 covers 21 prefix characters, 15 for GamingRoundData and one parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GamingRoundData").append(')') }

  public override fun fromJson(reader: JsonReader): GamingRoundData {
    var roundNo: String? = null
    var tableNo: String? = null
    var openTime: String? = null
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roundNo = roundNoAdapter.fromJson(reader)
        1 -> tableNo = roundNoAdapter.fromJson(reader)
        2 -> openTime = roundNoAdapter.fromJson(reader)
        3 -> result = roundNoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamingRoundData(
      roundNo = roundNo,
      tableNo = tableNo,
      openTime = openTime,
      result = result,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GamingRoundData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roundNo")
    roundNoAdapter.toJson(writer, value_.roundNo)
    writer.name("tableNo")
    roundNoAdapter.toJson(writer, value_.tableNo)
    writer.name("openTime")
    roundNoAdapter.toJson(writer, value_.openTime)
    writer.name("result")
    roundNoAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
