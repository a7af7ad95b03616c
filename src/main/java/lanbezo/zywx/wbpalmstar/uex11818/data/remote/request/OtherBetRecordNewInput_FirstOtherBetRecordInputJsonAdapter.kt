/*
 * Reads and writes FirstOtherBetRecordInput as a flat JSON object of seven keys. The two integers
 * go through one shared Int adapter and the five strings through one shared String adapter.
 * fromJson stores each recognised key in a local with a flag, skips the rest, and then copies the
 * flagged values onto a freshly constructed instance. toJson writes all seven keys in a fixed
 * order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordNewInput_FirstOtherBetRecordInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherBetRecordNewInput.FirstOtherBetRecordInput>() {
  /**
   * Indices 0 to 6 from selectName follow this order and select the when branches below, so both
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "startTime",
      "endTime", "firmType", "firmCode", "gameType")

  /**
   * javaObjectType requests the boxed Integer type, so a JSON null becomes a Kotlin null rather
   * than failing as a primitive. page and pageSize share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "page")

  /**
   * Shared by startTime, endTime, firmType, firmCode and gameType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "startTime")

  /**
   * The capacity of 69 is the exact length of the built text.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("OtherBetRecordNewInput.FirstOtherBetRecordInput")
      append(')') }

  /**
   * A repeated key overwrites the earlier value, so {"page":2,"page":3} yields page 3. A value of
   * the wrong type, such as "page":"x", makes the Int adapter throw and aborts the whole read.
   */
  override fun fromJson(reader: JsonReader): OtherBetRecordNewInput.FirstOtherBetRecordInput {
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var firmType: String? = null
    var firmCode: String? = null
    var gameType: String? = null
    var pageSet = false
    var pageSizeSet = false
    var startTimeSet = false
    var endTimeSet = false
    var firmTypeSet = false
    var firmCodeSet = false
    var gameTypeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          pageSet = true
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          pageSizeSet = true
        }
        2 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          startTimeSet = true
        }
        3 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          endTimeSet = true
        }
        4 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          firmTypeSet = true
        }
        5 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          firmCodeSet = true
        }
        6 -> {
          gameType = nullableStringAdapter.fromJson(reader)
          gameTypeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor already sets every field to null, so here an absent key and an explicit null
    // give the same result. The flags change the outcome only if a field gets a non-null default.
    val result = OtherBetRecordNewInput.FirstOtherBetRecordInput()
    if (pageSet) {
      result.page = page
    }
    if (pageSizeSet) {
      result.pageSize = pageSize
    }
    if (startTimeSet) {
      result.startTime = startTime
    }
    if (endTimeSet) {
      result.endTime = endTime
    }
    if (firmTypeSet) {
      result.firmType = firmType
    }
    if (firmCodeSet) {
      result.firmCode = firmCode
    }
    if (gameTypeSet) {
      result.gameType = gameType
    }
    return result
  }

  /**
   * Fields are written even when they are null. With Moshi's default writer settings a null value
   * drops its name from the output unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: OtherBetRecordNewInput.FirstOtherBetRecordInput?) {
    if (value_ == null) {
      // The object itself must be non-null; callers with nullable values need the nullSafe wrapper
      // named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("gameType")
    nullableStringAdapter.toJson(writer, value_.gameType)
    writer.endObject()
  }
}
