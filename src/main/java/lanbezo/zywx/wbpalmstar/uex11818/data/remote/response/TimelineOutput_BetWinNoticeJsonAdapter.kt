/*
 * Converts TimelineOutput.BetWinNotice to and from JSON with Moshi. The object has seven nullable
 * string properties, a Double rewardRebate and a Long gameId. fromJson walks the object's keys in
 * any order, sends each value to the adapter for its type and sets a flag per key. After the
 * object closes, it builds an instance with the no-argument constructor and copies in only the
 * flagged values. toJson writes all nine keys in the same order as the options table.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimelineOutput_BetWinNoticeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimelineOutput.BetWinNotice>() {
  /**
   * The position of each name is the index returned by selectName: 0 gameName through 8
   * playCateName, with 4 rewardRebate and 5 gameId. The when branches below depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameName", "turnNum", "play",
      "playCate", "rewardRebate", "gameId", "gameCateCode", "playName", "playCateName")

  /**
   * A single string adapter is shared by all seven String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameName")

  /**
   * Boxed Double, so a JSON null can be read as null instead of failing as a primitive would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "rewardRebate")

  /**
   * Boxed Long for the same reason; a number that cannot be read as a long makes Moshi's reader
   * throw, which aborts the whole fromJson call.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "gameId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TimelineOutput.BetWinNotice" + ")"

  override fun fromJson(reader: JsonReader): TimelineOutput.BetWinNotice {
    var gameName: String? = null
    var turnNum: String? = null
    var play: String? = null
    var playCate: String? = null
    var rewardRebate: Double? = null
    var gameId: Long? = null
    var gameCateCode: String? = null
    var playName: String? = null
    var playCateName: String? = null
    // Nine flags, one per key, separate an absent key, which keeps the constructor value, from a
    // key present with null, which overwrites it.
    var gameName_set = false
    var turnNum_set = false
    var play_set = false
    var playCate_set = false
    var rewardRebate_set = false
    var gameId_set = false
    var gameCateCode_set = false
    var playName_set = false
    var playCateName_set = false
    reader.beginObject()
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and its flag
    // simply stays true.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            gameName = nullableStringAdapter.fromJson(reader)
            gameName_set = true
        }
        1 -> {
            turnNum = nullableStringAdapter.fromJson(reader)
            turnNum_set = true
        }
        2 -> {
            play = nullableStringAdapter.fromJson(reader)
            play_set = true
        }
        3 -> {
            playCate = nullableStringAdapter.fromJson(reader)
            playCate_set = true
        }
        4 -> {
            rewardRebate = nullableDoubleAdapter.fromJson(reader)
            rewardRebate_set = true
        }
        5 -> {
            gameId = nullableLongAdapter.fromJson(reader)
            gameId_set = true
        }
        6 -> {
            gameCateCode = nullableStringAdapter.fromJson(reader)
            gameCateCode_set = true
        }
        7 -> {
            playName = nullableStringAdapter.fromJson(reader)
            playName_set = true
        }
        8 -> {
            playCateName = nullableStringAdapter.fromJson(reader)
            playCateName_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"gameId":12,"rewardRebate":1.5} sets only gameId = 12 and rewardRebate = 1.5,
    // and the other seven properties keep whatever the constructor assigned.
    return TimelineOutput.BetWinNotice().apply {
      if (gameName_set) this.gameName = gameName
      if (turnNum_set) this.turnNum = turnNum
      if (play_set) this.play = play
      if (playCate_set) this.playCate = playCate
      if (rewardRebate_set) this.rewardRebate = rewardRebate
      if (gameId_set) this.gameId = gameId
      if (gameCateCode_set) this.gameCateCode = gameCateCode
      if (playName_set) this.playName = playName
      if (playCateName_set) this.playCateName = playCateName
    }
  }

  /**
   * A null value is rejected rather than written; callers that need to write null must use the
   * nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: TimelineOutput.BetWinNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value_.gameName)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("play")
    nullableStringAdapter.toJson(writer, value_.play)
    writer.name("playCate")
    nullableStringAdapter.toJson(writer, value_.playCate)
    writer.name("rewardRebate")
    // The Double and Long adapters receive boxed values, so a null property is passed to the
    // writer as a null value rather than raising an error.
    nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("gameCateCode")
    nullableStringAdapter.toJson(writer, value_.gameCateCode)
    writer.name("playName")
    nullableStringAdapter.toJson(writer, value_.playName)
    writer.name("playCateName")
    nullableStringAdapter.toJson(writer, value_.playCateName)
    writer.endObject()
  }
}
