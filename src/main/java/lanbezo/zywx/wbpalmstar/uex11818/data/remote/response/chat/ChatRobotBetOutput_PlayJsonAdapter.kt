/*
 * Converts a single Play entry of a chat robot bet to and from JSON with Moshi. fromJson reads
 * keys in any order, matching each against a name table whose positions are the branch numbers.
 * Nine numeric fields are required to be non-null, and a JSON null for any of them raises an
 * error. The five String fields may be null, and a flag per field lets an explicit null override
 * the default. Absent keys of either kind keep the values set by Play's constructor. toJson emits
 * all fourteen keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatRobotBetOutput_PlayJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRobotBetOutput.Play>() {
  /**
   * Positions in this list are the branch numbers in fromJson's when, so inserting or reordering
   * names shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "turnNum", "playId", "money",
      "betInfo", "playIds", "odds", "rebate", "playCateId", "playName", "orderNo", "gameId", "maxMoney",
      "minMoney")

  /**
   * This single primitive adapter decodes id, playId, playCateId and gameId; the name argument
   * only identifies the first of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "turnNum")

  /**
   * Shared by money, odds, rebate, maxMoney and minMoney, all of which must be non-null numbers.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "money")

  /**
   * 45 is the exact text length: 21 for the prefix, 23 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChatRobotBetOutput.Play").append(')')
       }

  /**
   * Values are collected into locals during the loop and applied to a new Play only after
   * endObject, so a failure midway never yields a partly filled object.
   */
  override fun fromJson(reader: JsonReader): ChatRobotBetOutput.Play {
    var id: Int? = null
    var turnNum: String? = null
    var playId: Int? = null
    var money: Double? = null
    var betInfo: String? = null
    var playIds: String? = null
    var odds: Double? = null
    var rebate: Double? = null
    var playCateId: Int? = null
    var playName: String? = null
    var orderNo: String? = null
    var gameId: Int? = null
    var maxMoney: Double? = null
    var minMoney: Double? = null
    // Only the nullable String fields need flags; the numeric fields use null in the local itself
    // to mean the key was absent.
    var turnNum_set_ = false
    var betInfo_set_ = false
    var playIds_set_ = false
    var playName_set_ = false
    var orderNo_set_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // A JSON null for id fails here with the field name and path rather than producing a
             // zero.
             id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
             turnNum = nullableStringAdapter.fromJson(reader)
            turnNum_set_ = true
        }
        2 -> {
             playId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playId", "playId",
                reader)
        }
        3 -> {
             money = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
                reader)
        }
        4 -> {
             betInfo = nullableStringAdapter.fromJson(reader)
            betInfo_set_ = true
        }
        5 -> {
             playIds = nullableStringAdapter.fromJson(reader)
            playIds_set_ = true
        }
        6 -> {
             odds = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds", "odds", reader)
        }
        7 -> {
             rebate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebate", "rebate",
                reader)
        }
        8 -> {
             playCateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCateId",
                "playCateId", reader)
        }
        9 -> {
             playName = nullableStringAdapter.fromJson(reader)
            playName_set_ = true
        }
        10 -> {
             orderNo = nullableStringAdapter.fromJson(reader)
            orderNo_set_ = true
        }
        11 -> {
             gameId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "gameId",
                reader)
        }
        12 -> {
             maxMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMoney",
                "maxMoney", reader)
        }
        13 -> {
             minMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minMoney",
                "minMoney", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped after the name so the reader stays positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChatRobotBetOutput.Play()
    // With {"id":7} id becomes 7; with no id key the local stays null and the constructor's id is
    // kept.
    result.id = id ?: result.id
    // For {"turnNum":null} the flag is set, so turnNum is overwritten with null even if Play
    // starts with a non-null value.
    if (turnNum_set_) {
      result.turnNum = turnNum
    }
    result.playId = playId ?: result.playId
    result.money = money ?: result.money
    if (betInfo_set_) {
      result.betInfo = betInfo
    }
    if (playIds_set_) {
      result.playIds = playIds
    }
    result.odds = odds ?: result.odds
    result.rebate = rebate ?: result.rebate
    result.playCateId = playCateId ?: result.playCateId
    if (playName_set_) {
      result.playName = playName
    }
    if (orderNo_set_) {
      result.orderNo = orderNo
    }
    result.gameId = gameId ?: result.gameId
    result.maxMoney = maxMoney ?: result.maxMoney
    result.minMoney = minMoney ?: result.minMoney
    return result
  }

  /**
   * Writes the Play as one JSON object containing every field, numeric ones as plain numbers.
   */
  override fun toJson(writer: JsonWriter, value_: ChatRobotBetOutput.Play?) {
    if (value_ == null) {
      // A null Play is refused; a nullSafe() wrapper is needed to write null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("playId")
    intAdapter.toJson(writer, value_.playId)
    writer.name("money")
    doubleAdapter.toJson(writer, value_.money)
    writer.name("betInfo")
    nullableStringAdapter.toJson(writer, value_.betInfo)
    writer.name("playIds")
    nullableStringAdapter.toJson(writer, value_.playIds)
    writer.name("odds")
    doubleAdapter.toJson(writer, value_.odds)
    writer.name("rebate")
    doubleAdapter.toJson(writer, value_.rebate)
    writer.name("playCateId")
    intAdapter.toJson(writer, value_.playCateId)
    writer.name("playName")
    nullableStringAdapter.toJson(writer, value_.playName)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("gameId")
    intAdapter.toJson(writer, value_.gameId)
    writer.name("maxMoney")
    doubleAdapter.toJson(writer, value_.maxMoney)
    writer.name("minMoney")
    doubleAdapter.toJson(writer, value_.minMoney)
    writer.endObject()
  }
}
