/*
 * Converts an order-level chase record, ChaseRecordOutput.RowsData, between a JSON object and its
 * Kotlin form using Moshi. fromJson matches each incoming key against a fixed name table, decodes
 * the value with a shared adapter for its type, and records which keys were present. Only after
 * the object is closed does it build a RowsData and copy the present values across, leaving the
 * rest at the constructor's defaults. The nested "chaseBets" array goes through a list adapter
 * that Moshi resolves for ChaseRecordOutput.ChaseBets. toJson writes all 28 properties in the
 * table's order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChaseRecordOutput_RowsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChaseRecordOutput.RowsData>() {
  /**
   * The position of each name here is the number selectName returns and the when branch in
   * fromJson that handles it. For example, "chaseBets" is 24 and "playCateName" is 27. Keys must
   * match JSON exactly, including the spelling "terminationAtferWin". Any edit here needs the same
   * edit in the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderNo", "gameId",
      "cancelMoney", "reward", "num", "cancelNum", "betInfo", "addTime", "money", "totalMoney",
      "winMoney", "terminationAtferWin", "completeNum", "status", "userId", "platformId",
      "updateTime", "playCate", "play", "betNum", "handicap", "source", "firstTurnNum",
      "chaseBets", "gameName", "playName", "playCateName")

  /**
   * A single boxed Int adapter serves all the integer properties, such as id, gameId, status and
   * userId; the "id" argument only labels the lookup. JSON null yields null, and a non-integral
   * number fails rather than being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderNo")

  /**
   * Used for the money-like properties cancelMoney, reward, money, totalMoney and winMoney, all
   * held as Double? values.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cancelMoney")

  /**
   * Used only for addTime and updateTime, which are read as Long? so values beyond the Int range
   * still fit.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "addTime")

  /**
   * Built from the parameterized type MutableList<ChaseBets>, so Moshi supplies a collection
   * adapter whose elements are read by whatever adapter this Moshi instance has for ChaseBets. A
   * JSON null array yields null rather than an empty list.
   */
  private val nullableMutableListOfChaseBetsAdapter:
      JsonAdapter<MutableList<ChaseRecordOutput.ChaseBets>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ChaseRecordOutput.ChaseBets::class.java), emptySet(), "chaseBets")

  /**
   * The capacity 48 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 26 for
   * the type name and 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ChaseRecordOutput.RowsData").append(')') }

  /**
   * Values are held in locals until the whole object is read, so an exception part-way through
   * returns no half-filled RowsData. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ChaseRecordOutput.RowsData {
    var id: Int? = null
    var orderNo: String? = null
    var gameId: Int? = null
    var cancelMoney: Double? = null
    var reward: Double? = null
    var num: Int? = null
    var cancelNum: Int? = null
    var betInfo: String? = null
    var addTime: Long? = null
    var money: Double? = null
    var totalMoney: Double? = null
    var winMoney: Double? = null
    var terminationAtferWin: Int? = null
    var completeNum: Int? = null
    var status: Int? = null
    var userId: Int? = null
    var platformId: Int? = null
    var updateTime: Long? = null
    var playCate: String? = null
    var play: String? = null
    var betNum: Int? = null
    var handicap: String? = null
    var source: Int? = null
    var firstTurnNum: String? = null
    var chaseBets: MutableList<ChaseRecordOutput.ChaseBets>? = null
    var gameName: String? = null
    var playName: String? = null
    var playCateName: String? = null
    // Each flag becomes 1 when its key is seen, whatever the value. Given
    // {"gameId":null,"money":5.0}, gameId is set to null and money to 5.0, while the other 26
    // properties keep their constructor defaults.
    var id_set: Int = 0
    var orderNo_set: Int = 0
    var gameId_set: Int = 0
    var cancelMoney_set: Int = 0
    var reward_set: Int = 0
    var num_set: Int = 0
    var cancelNum_set: Int = 0
    var betInfo_set: Int = 0
    var addTime_set: Int = 0
    var money_set: Int = 0
    var totalMoney_set: Int = 0
    var winMoney_set: Int = 0
    var terminationAtferWin_set: Int = 0
    var completeNum_set: Int = 0
    var status_set: Int = 0
    var userId_set: Int = 0
    var platformId_set: Int = 0
    var updateTime_set: Int = 0
    var playCate_set: Int = 0
    var play_set: Int = 0
    var betNum_set: Int = 0
    var handicap_set: Int = 0
    var source_set: Int = 0
    var firstTurnNum_set: Int = 0
    var chaseBets_set: Int = 0
    var gameName_set: Int = 0
    var playName_set: Int = 0
    var playCateName_set: Int = 0
    // Moshi raises an error here if the next token is not an object start, so a top-level array or
    // string is rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          id_set = 1
        }
        1 -> {
          orderNo = this.nullableStringAdapter.fromJson(reader)
          orderNo_set = 1
        }
        2 -> {
          gameId = this.nullableIntAdapter.fromJson(reader)
          gameId_set = 1
        }
        3 -> {
          cancelMoney = this.nullableDoubleAdapter.fromJson(reader)
          cancelMoney_set = 1
        }
        4 -> {
          reward = this.nullableDoubleAdapter.fromJson(reader)
          reward_set = 1
        }
        5 -> {
          num = this.nullableIntAdapter.fromJson(reader)
          num_set = 1
        }
        6 -> {
          cancelNum = this.nullableIntAdapter.fromJson(reader)
          cancelNum_set = 1
        }
        7 -> {
          betInfo = this.nullableStringAdapter.fromJson(reader)
          betInfo_set = 1
        }
        8 -> {
          addTime = this.nullableLongAdapter.fromJson(reader)
          addTime_set = 1
        }
        9 -> {
          money = this.nullableDoubleAdapter.fromJson(reader)
          money_set = 1
        }
        10 -> {
          totalMoney = this.nullableDoubleAdapter.fromJson(reader)
          totalMoney_set = 1
        }
        11 -> {
          winMoney = this.nullableDoubleAdapter.fromJson(reader)
          winMoney_set = 1
        }
        12 -> {
          terminationAtferWin = this.nullableIntAdapter.fromJson(reader)
          terminationAtferWin_set = 1
        }
        13 -> {
          completeNum = this.nullableIntAdapter.fromJson(reader)
          completeNum_set = 1
        }
        14 -> {
          status = this.nullableIntAdapter.fromJson(reader)
          status_set = 1
        }
        15 -> {
          userId = this.nullableIntAdapter.fromJson(reader)
          userId_set = 1
        }
        16 -> {
          platformId = this.nullableIntAdapter.fromJson(reader)
          platformId_set = 1
        }
        17 -> {
          updateTime = this.nullableLongAdapter.fromJson(reader)
          updateTime_set = 1
        }
        18 -> {
          playCate = this.nullableStringAdapter.fromJson(reader)
          playCate_set = 1
        }
        19 -> {
          play = this.nullableStringAdapter.fromJson(reader)
          play_set = 1
        }
        20 -> {
          betNum = this.nullableIntAdapter.fromJson(reader)
          betNum_set = 1
        }
        21 -> {
          handicap = this.nullableStringAdapter.fromJson(reader)
          handicap_set = 1
        }
        22 -> {
          source = this.nullableIntAdapter.fromJson(reader)
          source_set = 1
        }
        23 -> {
          firstTurnNum = this.nullableStringAdapter.fromJson(reader)
          firstTurnNum_set = 1
        }
        24 -> {
          // Reads the entire nested array, decoding every element, before the loop moves to the
          // next key.
          chaseBets = this.nullableMutableListOfChaseBetsAdapter.fromJson(reader)
          chaseBets_set = 1
        }
        25 -> {
          gameName = this.nullableStringAdapter.fromJson(reader)
          gameName_set = 1
        }
        26 -> {
          playName = this.nullableStringAdapter.fromJson(reader)
          playName_set = 1
        }
        27 -> {
          playCateName = this.nullableStringAdapter.fromJson(reader)
          playCateName_set = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so an unrecognized key with a
          // structured value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // RowsData must offer a no-argument constructor and settable properties. Those defaults are
    // what a client sees for any key the server omitted.
    val result = ChaseRecordOutput.RowsData()
    if(id_set != 0) {
      result.id = id
    }
    if(orderNo_set != 0) {
      result.orderNo = orderNo
    }
    if(gameId_set != 0) {
      result.gameId = gameId
    }
    if(cancelMoney_set != 0) {
      result.cancelMoney = cancelMoney
    }
    if(reward_set != 0) {
      result.reward = reward
    }
    if(num_set != 0) {
      result.num = num
    }
    if(cancelNum_set != 0) {
      result.cancelNum = cancelNum
    }
    if(betInfo_set != 0) {
      result.betInfo = betInfo
    }
    if(addTime_set != 0) {
      result.addTime = addTime
    }
    if(money_set != 0) {
      result.money = money
    }
    if(totalMoney_set != 0) {
      result.totalMoney = totalMoney
    }
    if(winMoney_set != 0) {
      result.winMoney = winMoney
    }
    if(terminationAtferWin_set != 0) {
      result.terminationAtferWin = terminationAtferWin
    }
    if(completeNum_set != 0) {
      result.completeNum = completeNum
    }
    if(status_set != 0) {
      result.status = status
    }
    if(userId_set != 0) {
      result.userId = userId
    }
    if(platformId_set != 0) {
      result.platformId = platformId
    }
    if(updateTime_set != 0) {
      result.updateTime = updateTime
    }
    if(playCate_set != 0) {
      result.playCate = playCate
    }
    if(play_set != 0) {
      result.play = play
    }
    if(betNum_set != 0) {
      result.betNum = betNum
    }
    if(handicap_set != 0) {
      result.handicap = handicap
    }
    if(source_set != 0) {
      result.source = source
    }
    if(firstTurnNum_set != 0) {
      result.firstTurnNum = firstTurnNum
    }
    // chaseBets is assigned the decoded list itself, so a present but empty array becomes an empty
    // list, and an explicit null replaces any default list with null.
    if(chaseBets_set != 0) {
      result.chaseBets = chaseBets
    }
    if(gameName_set != 0) {
      result.gameName = gameName
    }
    if(playName_set != 0) {
      result.playName = playName
    }
    if(playCateName_set != 0) {
      result.playCateName = playCateName
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ChaseRecordOutput.RowsData?) {
    // A null record is refused instead of written as JSON null; callers wanting null output must
    // go through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 28 keys are written on each call, and null properties go to their adapters as JSON null.
    // Whether those pairs stay in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("orderNo")
    this.nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("gameId")
    this.nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("cancelMoney")
    this.nullableDoubleAdapter.toJson(writer, value_.cancelMoney)
    writer.name("reward")
    this.nullableDoubleAdapter.toJson(writer, value_.reward)
    writer.name("num")
    this.nullableIntAdapter.toJson(writer, value_.num)
    writer.name("cancelNum")
    this.nullableIntAdapter.toJson(writer, value_.cancelNum)
    writer.name("betInfo")
    this.nullableStringAdapter.toJson(writer, value_.betInfo)
    writer.name("addTime")
    this.nullableLongAdapter.toJson(writer, value_.addTime)
    writer.name("money")
    this.nullableDoubleAdapter.toJson(writer, value_.money)
    writer.name("totalMoney")
    this.nullableDoubleAdapter.toJson(writer, value_.totalMoney)
    writer.name("winMoney")
    this.nullableDoubleAdapter.toJson(writer, value_.winMoney)
    writer.name("terminationAtferWin")
    this.nullableIntAdapter.toJson(writer, value_.terminationAtferWin)
    writer.name("completeNum")
    this.nullableIntAdapter.toJson(writer, value_.completeNum)
    writer.name("status")
    this.nullableIntAdapter.toJson(writer, value_.status)
    writer.name("userId")
    this.nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("platformId")
    this.nullableIntAdapter.toJson(writer, value_.platformId)
    writer.name("updateTime")
    this.nullableLongAdapter.toJson(writer, value_.updateTime)
    writer.name("playCate")
    this.nullableStringAdapter.toJson(writer, value_.playCate)
    writer.name("play")
    this.nullableStringAdapter.toJson(writer, value_.play)
    writer.name("betNum")
    this.nullableIntAdapter.toJson(writer, value_.betNum)
    writer.name("handicap")
    this.nullableStringAdapter.toJson(writer, value_.handicap)
    writer.name("source")
    this.nullableIntAdapter.toJson(writer, value_.source)
    writer.name("firstTurnNum")
    this.nullableStringAdapter.toJson(writer, value_.firstTurnNum)
    writer.name("chaseBets")
    // The list adapter writes a JSON array, turning each element into an object through the
    // ChaseBets adapter Moshi resolved, or writes null when the list is null.
    this.nullableMutableListOfChaseBetsAdapter.toJson(writer, value_.chaseBets)
    writer.name("gameName")
    this.nullableStringAdapter.toJson(writer, value_.gameName)
    writer.name("playName")
    this.nullableStringAdapter.toJson(writer, value_.playName)
    writer.name("playCateName")
    this.nullableStringAdapter.toJson(writer, value_.playCateName)
    // endObject must pair with the beginObject above, or the writer is left inside an unclosed
    // object.
    writer.endObject()
  }
}
