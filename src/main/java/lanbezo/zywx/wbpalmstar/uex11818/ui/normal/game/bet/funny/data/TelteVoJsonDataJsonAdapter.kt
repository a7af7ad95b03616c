/*
 * Converts TelteVoJsonData to and from JSON with Moshi. The nested GameType list and the string
 * map are handed to adapters that the given Moshi instance supplies. fromJson records each
 * recognized key into a local plus a set flag, then builds a fresh TelteVoJsonData and assigns
 * only flagged properties, so keys missing from the JSON keep the class's initial values. toJson
 * writes all six properties back in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TelteVoJsonDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoJsonData>() {
  /**
   * Branch indexes in fromJson follow this list order, which differs from the property order in
   * TelteVoJsonData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "type",
      "isShowNumberRange", "max_count", "min_count", "playCodeMap")

  /**
   * Types.newParameterizedType builds the List<GameType> type, so each element is parsed by
   * whatever adapter Moshi resolves for GameType.
   */
  private val nullableMutableListOfGameTypeAdapter: JsonAdapter<List<TelteVoJsonData.GameType>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, TelteVoJsonData.GameType::class.java),
      emptySet(), "data")

  /**
   * One boxed-Integer adapter serves type, max_count and min_count, so each of them can be read as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShowNumberRange")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "playCodeMap")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TelteVoJsonData").append(')')
  }

  override fun fromJson(reader: JsonReader): TelteVoJsonData {
    var data: List<TelteVoJsonData.GameType>? = null
    var type: Int? = null
    var isShowNumberRange: Boolean? = null
    var max_count: Int? = null
    var min_count: Int? = null
    var playCodeMap: Map<String, String>? = null
    // All six properties are nullable, so each needs a flag to tell an absent key from an explicit
    // JSON null.
    var dataSet: Boolean = false
    var typeSet: Boolean = false
    var isShowNumberRangeSet: Boolean = false
    var max_countSet: Boolean = false
    var min_countSet: Boolean = false
    var playCodeMapSet: Boolean = false
    reader.beginObject()
    // A repeated key is read again and overwrites its local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableMutableListOfGameTypeAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          typeSet = true
        }
        2 -> {
          isShowNumberRange = nullableBooleanAdapter.fromJson(reader)
          isShowNumberRangeSet = true
        }
        3 -> {
          max_count = nullableIntAdapter.fromJson(reader)
          max_countSet = true
        }
        4 -> {
          min_count = nullableIntAdapter.fromJson(reader)
          min_countSet = true
        }
        5 -> {
          playCodeMap = nullableMapOfStringStringAdapter.fromJson(reader)
          playCodeMapSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name is skipped before its value
          // to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type": null} sets typeSet, so type becomes null instead of its initial 0, while
    // JSON with no type key leaves it at 0; isShowNumberRange behaves the same way with its
    // initial false.
    val result = TelteVoJsonData().apply {
      if (dataSet) {
        this.data = data
      }
      if (typeSet) {
        this.type = type
      }
      if (isShowNumberRangeSet) {
        this.isShowNumberRange = isShowNumberRange
      }
      if (max_countSet) {
        this.max_count = max_count
      }
      if (min_countSet) {
        this.min_count = min_count
      }
      if (playCodeMapSet) {
        this.playCodeMap = playCodeMap
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TelteVoJsonData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMutableListOfGameTypeAdapter.toJson(writer, value_.data)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("isShowNumberRange")
    nullableBooleanAdapter.toJson(writer, value_.isShowNumberRange)
    writer.name("max_count")
    nullableIntAdapter.toJson(writer, value_.max_count)
    writer.name("min_count")
    nullableIntAdapter.toJson(writer, value_.min_count)
    writer.name("playCodeMap")
    nullableMapOfStringStringAdapter.toJson(writer, value_.playCodeMap)
    writer.endObject()
  }
}
