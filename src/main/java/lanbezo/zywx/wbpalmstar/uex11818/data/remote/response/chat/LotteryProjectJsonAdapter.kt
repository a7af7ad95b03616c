/*
 * Reads and writes LotteryProject as a JSON object with eleven keys. Ten of them are non-null
 * strings: fromJson rejects an explicit null for any of them, and when one is absent it keeps the
 * empty-string default from LotteryProject. Only betEndTime may be null and uses a flag to tell
 * absent from null. toJson writes every key in the same order as options.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("LocalVariableName")
public class LotteryProjectJsonAdapter(moshi: Moshi) : JsonAdapter<LotteryProject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "planNumberType",
      "turnNumType", "turnNumRange", "planNumber", "winStatus", "currentTurnSort", "turnNum",
      "isLong", "hintCount", "betEndTime")

  /**
   * Used for the ten non-null String properties; a JSON null from it is turned into an error by
   * the caller, not here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used only for betEndTime, the one property whose type allows null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "betEndTime")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LotteryProject").append(')') }

  public override fun fromJson(reader: JsonReader): LotteryProject {
    var id: String? = null
    var planNumberType: String? = null
    var turnNumType: String? = null
    var turnNumRange: String? = null
    var planNumber: String? = null
    var winStatus: String? = null
    var currentTurnSort: String? = null
    var turnNum: String? = null
    var isLong: String? = null
    var hintCount: String? = null
    var betEndTime: String? = null
    // Only betEndTime needs a flag: for the other keys a null local already means "not seen",
    // because a JSON null for them throws before it could be stored.
    var betEndTime_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the adapter yields null, Util.unexpectedNull builds an exception naming the
          // property and the reader's path, so {"id":null} fails the whole parse.
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          planNumberType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("planNumberType", "planNumberType", reader)
        }
        2 -> {
          turnNumType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("turnNumType", "turnNumType", reader)
        }
        3 -> {
          turnNumRange = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("turnNumRange", "turnNumRange", reader)
        }
        4 -> {
          planNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("planNumber", "planNumber", reader)
        }
        5 -> {
          winStatus = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("winStatus", "winStatus", reader)
        }
        6 -> {
          currentTurnSort = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("currentTurnSort", "currentTurnSort", reader)
        }
        7 -> {
          turnNum = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("turnNum", "turnNum", reader)
        }
        8 -> {
          isLong = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isLong", "isLong", reader)
        }
        9 -> {
          hintCount = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hintCount", "hintCount", reader)
        }
        // Here a JSON null is accepted and recorded as seen.
        10 -> {
          betEndTime_set = true
          betEndTime = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result_ = LotteryProject()
    // The elvis keeps the constructor default when the key was missing: {"id":"7"} gives id "7"
    // and planNumberType "".
    result_.id = id ?: result_.id
    result_.planNumberType = planNumberType ?: result_.planNumberType
    result_.turnNumType = turnNumType ?: result_.turnNumType
    result_.turnNumRange = turnNumRange ?: result_.turnNumRange
    result_.planNumber = planNumber ?: result_.planNumber
    result_.winStatus = winStatus ?: result_.winStatus
    result_.currentTurnSort = currentTurnSort ?: result_.currentTurnSort
    result_.turnNum = turnNum ?: result_.turnNum
    result_.isLong = isLong ?: result_.isLong
    result_.hintCount = hintCount ?: result_.hintCount
    // {"betEndTime":null} sets it to null, while an absent betEndTime leaves the default "".
    if (betEndTime_set) {
      result_.betEndTime = betEndTime
    }
    return result_
  }

  public override fun toJson(writer: JsonWriter, value_: LotteryProject?) {
    // Only a null LotteryProject is rejected; its ten non-null string fields always produce a key
    // and a string value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("planNumberType")
    stringAdapter.toJson(writer, value_.planNumberType)
    writer.name("turnNumType")
    stringAdapter.toJson(writer, value_.turnNumType)
    writer.name("turnNumRange")
    stringAdapter.toJson(writer, value_.turnNumRange)
    writer.name("planNumber")
    stringAdapter.toJson(writer, value_.planNumber)
    writer.name("winStatus")
    stringAdapter.toJson(writer, value_.winStatus)
    writer.name("currentTurnSort")
    stringAdapter.toJson(writer, value_.currentTurnSort)
    writer.name("turnNum")
    stringAdapter.toJson(writer, value_.turnNum)
    writer.name("isLong")
    stringAdapter.toJson(writer, value_.isLong)
    writer.name("hintCount")
    stringAdapter.toJson(writer, value_.hintCount)
    writer.name("betEndTime")
    // betEndTime is the only value that can be written as null.
    nullableStringAdapter.toJson(writer, value_.betEndTime)
    writer.endObject()
  }
}
