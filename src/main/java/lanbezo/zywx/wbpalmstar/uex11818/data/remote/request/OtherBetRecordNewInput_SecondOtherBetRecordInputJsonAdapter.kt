/*
 * Maps a SecondOtherBetRecordInput, nested in OtherBetRecordNewInput, to and from a flat JSON
 * object with eight optional fields through Moshi. Reading matches each key against a fixed name
 * table and decodes its value with one of two shared nullable adapters. It also records that the
 * key was seen, and only seen keys are copied onto a fresh instance afterwards. Writing emits all
 * eight names in table order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordNewInput_SecondOtherBetRecordInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherBetRecordNewInput.SecondOtherBetRecordInput>() {
  /**
   * The index order here is the contract for the when branches in fromJson: "page" is 0 through
   * "userName" at 7, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "startTime",
      "endTime", "firmType", "firmCode", "gameType", "userName")

  /**
   * Boxed Integer type, so a JSON null decodes to null instead of failing; page and pageSize share
   * this one adapter, as the six string fields share the one below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("OtherBetRecordNewInput.SecondOtherBetRecordInput").append(')') }

  override fun fromJson(reader: JsonReader): OtherBetRecordNewInput.SecondOtherBetRecordInput {
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var firmType: String? = null
    var firmCode: String? = null
    var gameType: String? = null
    var userName: String? = null

    // These flags separate a key that was absent from one sent as null: {"page":null} sets
    // page_set and writes null onto the result, while {} leaves the instance's own initial page
    // untouched.
    var page_set: Boolean = false
    var pageSize_set: Boolean = false
    var startTime_set: Boolean = false
    var endTime_set: Boolean = false
    var firmType_set: Boolean = false
    var firmCode_set: Boolean = false
    var gameType_set: Boolean = false
    var userName_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          page_set = true
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          pageSize_set = true
        }
        2 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          startTime_set = true
        }
        3 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          endTime_set = true
        }
        4 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          firmType_set = true
        }
        5 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          firmCode_set = true
        }
        6 -> {
          gameType = nullableStringAdapter.fromJson(reader)
          gameType_set = true
        }
        7 -> {
          userName = nullableStringAdapter.fromJson(reader)
          userName_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the loop would try to read the
          // unwanted value as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-argument constructor supplies the starting values; the assignments below overwrite
    // only the fields whose _set flag is true.
    val result = OtherBetRecordNewInput.SecondOtherBetRecordInput()
    if (page_set) {
      result.page = page
    }
    if (pageSize_set) {
      result.pageSize = pageSize
    }
    if (startTime_set) {
      result.startTime = startTime
    }
    if (endTime_set) {
      result.endTime = endTime
    }
    if (firmType_set) {
      result.firmType = firmType
    }
    if (firmCode_set) {
      result.firmCode = firmCode
    }
    if (gameType_set) {
      result.gameType = gameType
    }
    if (userName_set) {
      result.userName = userName
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: OtherBetRecordNewInput.SecondOtherBetRecordInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is written even when null; the nullable adapters hand the null to the writer
    // rather than the name being dropped here.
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
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
