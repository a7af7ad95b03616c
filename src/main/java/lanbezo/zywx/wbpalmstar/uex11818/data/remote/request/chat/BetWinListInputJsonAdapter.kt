/*
 * Converts BetWinListInput to and from a JSON object whose only known member, "keyValuePair", is a
 * string-to-string map; reads fill bodyParams on a new instance and writes emit bodyParams, both
 * through one map adapter obtained from Moshi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetWinListInputJsonAdapter(moshi: Moshi) : JsonAdapter<BetWinListInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "bodyParams")

  /**
   * 37 equals the output length: 21 for "GeneratedJsonAdapter(", 15 for the class name, 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BetWinListInput").append(')') }

  override fun fromJson(reader: JsonReader): BetWinListInput {
    var keyValuePair: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> keyValuePair = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams",
            "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other member is dropped with its whole value, so unexpected fields don't fail the
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetWinListInput().apply {
      // Without the member, bodyParams stays the new instance's empty map; toUrlParamsFormat reads
      // keyValuePair, which decoding leaves empty.
      this.bodyParams = keyValuePair ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetWinListInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
