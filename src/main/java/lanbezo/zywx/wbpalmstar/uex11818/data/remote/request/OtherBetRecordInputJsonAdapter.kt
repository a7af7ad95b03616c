/*
 * Reads and writes OtherBetRecordInput as a single-key object {"keyValuePair":{...}}, with a Moshi
 * Map<String, String> adapter handling the inner pairs. fromJson builds a fresh instance before
 * assigning bodyParams. In decoded objects, the private map behind the setters and
 * toUrlParamsFormat therefore stays empty.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OtherBetRecordInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherBetRecordInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "bodyParams")

  /**
   * 41 is 21 plus 19 for OtherBetRecordInput plus 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OtherBetRecordInput").append(')') }

  public override fun fromJson(reader: JsonReader): OtherBetRecordInput {
    var bodyParams0: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null keyValuePair throws via unexpectedNull; an absent one leaves the default empty
        // map.
        0 -> bodyParams0 = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtherBetRecordInput().apply {
      this.bodyParams = bodyParams0 ?: this.bodyParams
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OtherBetRecordInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    // Writes the map held in bodyParams, not the private keyValuePair.
    mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }
}
