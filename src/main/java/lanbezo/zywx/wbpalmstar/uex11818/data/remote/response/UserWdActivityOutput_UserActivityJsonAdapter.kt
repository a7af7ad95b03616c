/*
 * Converts one UserWdActivityOutput.UserActivity object between JSON and Kotlin using Moshi.
 * fromJson walks the object's keys in whatever order they arrive and matches each one against
 * options by index. It decodes values with one Long adapter and one String adapter shared by five
 * fields, and records which keys appeared. Only after the object is closed does it build a default
 * UserActivity and copy in the values that were seen. toJson writes all six keys in a fixed order,
 * so options, the when branches and the names in toJson must stay in step.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserWdActivityOutput_UserActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserWdActivityOutput.UserActivity>() {
  /**
   * Positions 0 to 5 in this list are the branch numbers in fromJson, so reordering or inserting a
   * name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityId", "activityName",
      "activityDesc", "betMoney", "nowBetMoney", "firmNames")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "activityId")

  /**
   * One adapter decodes and encodes all five String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityName")

  /**
   * A capacity of 55 is the exact length of the result: a 21-character prefix, the 33-character
   * class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UserWdActivityOutput.UserActivity").append(')') }

  override fun fromJson(reader: JsonReader): UserWdActivityOutput.UserActivity {
    reader.beginObject()
    var activityId: Long? = null
    var activityName: String? = null
    var activityDesc: String? = null
    var betMoney: String? = null
    var nowBetMoney: String? = null
    var firmNames: String? = null
    // The flags separate a missing key from an explicit JSON null. Both leave the local at null,
    // but only a key that was present overwrites the property, so a missing key keeps whatever the
    // UserActivity constructor set.
    var activityId_set = false
    var activityName_set = false
    var activityDesc_set = false
    var betMoney_set = false
    var nowBetMoney_set = false
    var firmNames_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            activityId = nullableLongAdapter.fromJson(reader)
            activityId_set = true
        }
        1 -> {
            activityName = nullableStringAdapter.fromJson(reader)
            activityName_set = true
        }
        2 -> {
            activityDesc = nullableStringAdapter.fromJson(reader)
            activityDesc_set = true
        }
        3 -> {
            betMoney = nullableStringAdapter.fromJson(reader)
            betMoney_set = true
        }
        4 -> {
            nowBetMoney = nullableStringAdapter.fromJson(reader)
            nowBetMoney_set = true
        }
        5 -> {
            firmNames = nullableStringAdapter.fromJson(reader)
            firmNames_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unexpected key of any shape
          // leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is created only after endObject, so a malformed object throws before any
    // UserActivity exists.
    val result = UserWdActivityOutput.UserActivity()
    if (activityId_set) {
      result.activityId = activityId
    }
    if (activityName_set) {
      result.activityName = activityName
    }
    if (activityDesc_set) {
      result.activityDesc = activityDesc
    }
    if (betMoney_set) {
      result.betMoney = betMoney
    }
    if (nowBetMoney_set) {
      result.nowBetMoney = nowBetMoney
    }
    if (firmNames_set) {
      result.firmNames = firmNames
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserWdActivityOutput.UserActivity?) {
    // A null root value is rejected instead of being written as JSON null; nullSafe() adds that
    // case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null, and whether a null pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("activityId")
    nullableLongAdapter.toJson(writer, value_.activityId)
    writer.name("activityName")
    nullableStringAdapter.toJson(writer, value_.activityName)
    writer.name("activityDesc")
    nullableStringAdapter.toJson(writer, value_.activityDesc)
    writer.name("betMoney")
    nullableStringAdapter.toJson(writer, value_.betMoney)
    writer.name("nowBetMoney")
    nullableStringAdapter.toJson(writer, value_.nowBetMoney)
    writer.name("firmNames")
    nullableStringAdapter.toJson(writer, value_.firmNames)
    writer.endObject()
  }
}
