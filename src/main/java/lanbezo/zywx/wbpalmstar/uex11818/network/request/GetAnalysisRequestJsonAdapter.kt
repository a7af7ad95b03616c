/*
 * Converts GetAnalysisRequest to and from JSON for Moshi. fromJson reads the object's names one by
 * one, matches each by index against the options table, and hands its value to the nullable Long
 * or String adapter. Unknown names are skipped and missing ones stay null. toJson writes all three
 * names every time, nulls included.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetAnalysisRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetAnalysisRequest>() {
  /**
   * The index order here is what the when branches in fromJson match: 0 gameId, 1 play, 2
   * playCate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "play", "playCate")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "play")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetAnalysisRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): GetAnalysisRequest {
    reader.beginObject()
    var gameId: Long? = null
    var play: String? = null
    var playCate: String? = null
    // If a name appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gameId = nullableLongAdapter.fromJson(reader)
        1 -> play = nullableStringAdapter.fromJson(reader)
        2 -> playCate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so an empty object {} yields a request with all three values null.
    return GetAnalysisRequest(
        gameId = gameId,
        play = play,
        playCate = playCate
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAnalysisRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("play")
    nullableStringAdapter.toJson(writer, value_.play)
    writer.name("playCate")
    nullableStringAdapter.toJson(writer, value_.playCate)
    writer.endObject()
  }
}
