/*
 * Reads and writes MultipleOddsData as JSON with Moshi. fromJson matches each key to an index in
 * options, reads every value through one nullable string adapter and skips unknown keys. It then
 * passes the collected values straight to the constructor. All five parameters are nullable and
 * have no defaults, so no mask or reflective constructor is needed, and an absent key gives null.
 * toJson writes the five keys in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultipleOddsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleOddsData>() {
  /**
   * Positions 0 to 4 must match the when branches in fromJson; any other key makes selectName
   * return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "odds",
      "maxSetOdds", "sort")

  /**
   * One adapter serves all five fields and returns null for JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MultipleOddsData").append(')')
  }

  override fun fromJson(reader: JsonReader): MultipleOddsData {
    var code: String? = null
    var name: String? = null
    var odds: String? = null
    var maxSetOdds: String? = null
    var sort: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> odds = nullableStringAdapter.fromJson(reader)
        3 -> maxSetOdds = nullableStringAdapter.fromJson(reader)
        4 -> sort = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, since each read overwrites the local.
    return MultipleOddsData(
      code = code,
      name = name,
      odds = odds,
      maxSetOdds = maxSetOdds,
      sort = sort
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultipleOddsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("odds")
    nullableStringAdapter.toJson(writer, value_.odds)
    writer.name("maxSetOdds")
    nullableStringAdapter.toJson(writer, value_.maxSetOdds)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
