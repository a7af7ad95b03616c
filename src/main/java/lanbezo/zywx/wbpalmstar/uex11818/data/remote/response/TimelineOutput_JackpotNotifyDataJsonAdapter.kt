/*
 * Converts between JSON objects and TimelineOutput.JackpotNotifyData with Moshi. fromJson reads
 * gameId and turnNum into locals that go straight to the constructor. createTime and winners carry
 * presence flags and are assigned after construction, only when their keys appeared. toJson writes
 * all four keys in options order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TimelineOutput_JackpotNotifyDataJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineOutput.JackpotNotifyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "turnNum", "createTime",
      "winners")

  /**
   * Serves both gameId and createTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "turnNum")

  private val nullableListOfJackpotWinnerDataAdapter: JsonAdapter<List<TimelineOutput.JackpotWinnerData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineOutput.JackpotWinnerData::class.java),
          emptySet(), "winners")

  /**
   * The capacity 54 matches the result exactly: 21 prefix characters, 32 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("TimelineOutput.JackpotNotifyData").append(')')
  }

  override fun fromJson(reader: JsonReader): TimelineOutput.JackpotNotifyData {
    var gameId: Long? = null
    var turnNum: String? = null
    var createTime: Long? = null
    var winners: List<TimelineOutput.JackpotWinnerData>? = null
    // Only the two properties assigned after construction need flags. For example,
    // {"createTime":null} stores null, while a missing createTime leaves the constructed object's
    // value.
    var createTimeSet = 0
    var winnersSet = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // gameId and turnNum have no flags, so a missing key and an explicit null both reach the
        // constructor as null.
        0 -> gameId = this.nullableLongAdapter.fromJson(reader)
        1 -> turnNum = this.nullableStringAdapter.fromJson(reader)
        2 -> {
          createTime = this.nullableLongAdapter.fromJson(reader)
          createTimeSet = 0x1
        }
        3 -> {
          winners = this.nullableListOfJackpotWinnerDataAdapter.fromJson(reader)
          winnersSet = 0x1
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so the name is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineOutput.JackpotNotifyData(gameId, turnNum).apply {
      if (createTimeSet == 0x1) {
        this.createTime = createTime
      }
      if (winnersSet == 0x1) {
        this.winners = winners
      }
    }
  }

  /**
   * Writes the four keys in fixed order. Null values are handed to the writer, which drops or
   * emits them according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TimelineOutput.JackpotNotifyData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    this.nullableLongAdapter.toJson(writer, value.gameId)
    writer.name("turnNum")
    this.nullableStringAdapter.toJson(writer, value.turnNum)
    writer.name("createTime")
    this.nullableLongAdapter.toJson(writer, value.createTime)
    writer.name("winners")
    this.nullableListOfJackpotWinnerDataAdapter.toJson(writer, value.winners)
    writer.endObject()
  }
}
