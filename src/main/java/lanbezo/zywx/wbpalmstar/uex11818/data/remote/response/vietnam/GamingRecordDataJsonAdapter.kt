/*
 * Maps a JSON object with a gamingRoundList array to GamingRecordData and back. Each element goes
 * through the adapter that Moshi supplies for the parameterized List of GamingRoundData, and
 * unknown keys are skipped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GamingRecordDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamingRecordData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gamingRoundList")

  private val gamingRoundListAdapter: JsonAdapter<List<GamingRoundData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GamingRoundData::class.java), emptySet(), "gamingRoundList")

  /**
   * Capacity 38 fits 21 prefix characters, 16 for the type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GamingRecordData").append(')') }

  public override fun fromJson(reader: JsonReader): GamingRecordData {
    // No presence flag is needed because the value goes to the constructor. An absent key and an
    // explicit null both give gamingRoundList = null, and a repeated key keeps the last list read.
    var gamingRoundList: List<GamingRoundData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gamingRoundList = gamingRoundListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamingRecordData(
      gamingRoundList = gamingRoundList,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GamingRecordData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gamingRoundList")
    gamingRoundListAdapter.toJson(writer, value_.gamingRoundList)
    writer.endObject()
  }
}
