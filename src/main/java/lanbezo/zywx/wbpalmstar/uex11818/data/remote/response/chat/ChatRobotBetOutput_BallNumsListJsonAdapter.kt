/*
 * Converts a chat robot bet's BallNumsList object to and from JSON through Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed name table, decodes its value with
 * one of seven type-specific adapters, then copies the values into a freshly constructed
 * BallNumsList. Nullable fields carry a flag so that a key sent as null still overwrites the
 * constructor's default, while absent keys leave the default alone. The two non-null fields,
 * playCateId and betList, reject null outright. toJson writes all fourteen keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatRobotBetOutput_BallNumsListJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRobotBetOutput.BallNumsList>() {
  /**
   * selectName returns a key's position in this list, and those positions are the branch numbers
   * in fromJson, so the order here and the branches must change together; unmatched keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "platCode", "totalNums",
      "nickName", "betId", "totalMoney", "playCateId", "turnNum", "winRate", "betList", "maxBetMoney",
      "betMoney", "predictorId", "isClose")

  /**
   * One adapter instance decodes every nullable Int field (gameId, totalNums, predictorId); the
   * name passed is just the first field that uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "platCode")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "betId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalMoney")

  /**
   * Uses the primitive int type, so playCateId is treated as required to be non-null, unlike the
   * boxed Int adapter above.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "playCateId")

  /**
   * The parameterized type MutableList<Play> is built at runtime so Moshi can resolve an adapter
   * for the list and its elements.
   */
  private val mutableListOfPlayAdapter: JsonAdapter<MutableList<ChatRobotBetOutput.Play>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ChatRobotBetOutput.Play::class.java), emptySet(), "betList")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isClose")

  /**
   * Capacity 53 is the exact length of the text: 21 for the prefix, 31 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ChatRobotBetOutput.BallNumsList").append(')')
       }

  override fun fromJson(reader: JsonReader): ChatRobotBetOutput.BallNumsList {
    var gameId: Int? = null
    var platCode: String? = null
    var totalNums: Int? = null
    var nickName: String? = null
    var betId: Long? = null
    var totalMoney: Double? = null
    var playCateId: Int? = null
    var turnNum: String? = null
    var winRate: String? = null
    var betList: MutableList<ChatRobotBetOutput.Play>? = null
    var maxBetMoney: Double? = null
    var betMoney: Double? = null
    var predictorId: Int? = null
    var isClose: Boolean? = null
    // A flag records that a key was seen even when its value was null, which a null local alone
    // cannot distinguish from a missing key.
    var gameId_set_ = false
    var platCode_set_ = false
    var totalNums_set_ = false
    var nickName_set_ = false
    var betId_set_ = false
    var totalMoney_set_ = false
    var turnNum_set_ = false
    var winRate_set_ = false
    var maxBetMoney_set_ = false
    var betMoney_set_ = false
    var predictorId_set_ = false
    var isClose_set_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             gameId = nullableIntAdapter.fromJson(reader)
            gameId_set_ = true
        }
        1 -> {
             platCode = nullableStringAdapter.fromJson(reader)
            platCode_set_ = true
        }
        2 -> {
             totalNums = nullableIntAdapter.fromJson(reader)
            totalNums_set_ = true
        }
        3 -> {
             nickName = nullableStringAdapter.fromJson(reader)
            nickName_set_ = true
        }
        4 -> {
             betId = nullableLongAdapter.fromJson(reader)
            betId_set_ = true
        }
        5 -> {
             totalMoney = nullableDoubleAdapter.fromJson(reader)
            totalMoney_set_ = true
        }
        6 -> {
             // playCateId has no flag: a JSON null is rejected with an error naming the field and
             // reader path, and a missing key leaves the default in place.
             playCateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCateId",
                "playCateId", reader)
        }
        7 -> {
             turnNum = nullableStringAdapter.fromJson(reader)
            turnNum_set_ = true
        }
        8 -> {
             winRate = nullableStringAdapter.fromJson(reader)
            winRate_set_ = true
        }
        9 -> {
             // betList follows the same rule as playCateId: null is an error, absence keeps the
             // constructor's list.
             betList = mutableListOfPlayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betList",
                "betList", reader)
        }
        10 -> {
             maxBetMoney = nullableDoubleAdapter.fromJson(reader)
            maxBetMoney_set_ = true
        }
        11 -> {
             betMoney = nullableDoubleAdapter.fromJson(reader)
            betMoney_set_ = true
        }
        12 -> {
             predictorId = nullableIntAdapter.fromJson(reader)
            predictorId_set_ = true
        }
        13 -> {
             isClose = nullableBooleanAdapter.fromJson(reader)
            isClose_set_ = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after the whole JSON object is consumed, so BallNumsList needs a
    // no-argument constructor and settable properties.
    val result = ChatRobotBetOutput.BallNumsList()
    // For {"gameId":null} the flag is true and gameId becomes null; for {} the flag stays false
    // and the constructor's gameId remains.
    if (gameId_set_) {
      result.gameId = gameId
    }
    if (platCode_set_) {
      result.platCode = platCode
    }
    if (totalNums_set_) {
      result.totalNums = totalNums
    }
    if (nickName_set_) {
      result.nickName = nickName
    }
    if (betId_set_) {
      result.betId = betId
    }
    if (totalMoney_set_) {
      result.totalMoney = totalMoney
    }
    // The local is null only when the key never appeared, since a JSON null already threw, so this
    // keeps the default in that case.
    result.playCateId = playCateId ?: result.playCateId
    if (turnNum_set_) {
      result.turnNum = turnNum
    }
    if (winRate_set_) {
      result.winRate = winRate
    }
    result.betList = betList ?: result.betList
    if (maxBetMoney_set_) {
      result.maxBetMoney = maxBetMoney
    }
    if (betMoney_set_) {
      result.betMoney = betMoney
    }
    if (predictorId_set_) {
      result.predictorId = predictorId
    }
    if (isClose_set_) {
      result.isClose = isClose
    }
    return result
  }

  /**
   * Every key is written even when its value is null; whether nulls actually appear in the output
   * depends on the writer's own settings.
   */
  override fun toJson(writer: JsonWriter, value_: ChatRobotBetOutput.BallNumsList?) {
    if (value_ == null) {
      // Only a non-null object can be written; callers holding a nullable value must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("platCode")
    nullableStringAdapter.toJson(writer, value_.platCode)
    writer.name("totalNums")
    nullableIntAdapter.toJson(writer, value_.totalNums)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("betId")
    nullableLongAdapter.toJson(writer, value_.betId)
    writer.name("totalMoney")
    nullableDoubleAdapter.toJson(writer, value_.totalMoney)
    writer.name("playCateId")
    intAdapter.toJson(writer, value_.playCateId)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("winRate")
    nullableStringAdapter.toJson(writer, value_.winRate)
    writer.name("betList")
    mutableListOfPlayAdapter.toJson(writer, value_.betList)
    writer.name("maxBetMoney")
    nullableDoubleAdapter.toJson(writer, value_.maxBetMoney)
    writer.name("betMoney")
    nullableDoubleAdapter.toJson(writer, value_.betMoney)
    writer.name("predictorId")
    nullableIntAdapter.toJson(writer, value_.predictorId)
    writer.name("isClose")
    nullableBooleanAdapter.toJson(writer, value_.isClose)
    writer.endObject()
  }
}
