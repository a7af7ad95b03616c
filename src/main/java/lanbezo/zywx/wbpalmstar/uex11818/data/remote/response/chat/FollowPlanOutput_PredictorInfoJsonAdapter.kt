/*
 * Converts FollowPlanOutput.PredictorInfo to and from JSON with Moshi's streaming reader and
 * writer. Reading walks the object once and matches each key against a fixed name table. It
 * decodes each value with one of four delegate adapters held in fields and keeps it in a local
 * variable. It then builds an instance with the no-argument constructor and copies over only the
 * keys that were actually seen. Writing emits the same 27 names in table order from the instance's
 * current properties, and the adapter keeps no per-call state between calls.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up the delegate adapters while the fields are initialised;
 * no field keeps a reference to it.
 */
class FollowPlanOutput_PredictorInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FollowPlanOutput.PredictorInfo>() {
  /**
   * The position of each name is the number selectName returns, so branch 0 is "id" and branch 26
   * is "cl"; inserting or reordering a name shifts every later branch in fromJson and must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "planId",
      "predictorId", "predictorName", "betPlanId", "betTurnNums", "turnNum", "gameId", "playId",
      "playCateId", "playCateCode", "predictorNum", "winNumber", "winRateCount5", "winRateCount6",
      "winRateCount7", "winRateCount8", "totalRateCount", "betEndTime", "openTime", "totalProfit",
      "ballNums", "status", "winRate", "totalTurnNums", "cl")

  /**
   * Shared by id and userId; the trailing string only labels this lookup in Moshi's error messages
   * and does not filter JSON keys.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by every nullable Int property, from planId and predictorId to status, totalTurnNums
   * and cl, so a JSON null decodes to null rather than failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "planId")

  /**
   * One adapter serves every nullable text property, from predictorName through winRate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "predictorName")

  /**
   * Primitive Int adapter for gameId and playId only; a JSON null for either key is rejected,
   * either by this adapter or by the unexpectedNull check in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "gameId")

  /**
   * The capacity 52 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 30 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FollowPlanOutput.PredictorInfo").append(')')
  }

  /**
   * Requires the reader to sit at a JSON object, since beginObject fails on any other token. Keys
   * may arrive in any order, and if a key repeats, the later value wins because each branch simply
   * overwrites its local.
   */
  override fun fromJson(reader: JsonReader): FollowPlanOutput.PredictorInfo {
    var id: Long? = null
    var userId: Long? = null
    var planId: Int? = null
    var predictorId: Int? = null
    var predictorName: String? = null
    var betPlanId: String? = null
    var betTurnNums: Int? = null
    var turnNum: String? = null
    var gameId: Int? = null
    var playId: Int? = null
    var playCateId: String? = null
    var playCateCode: String? = null
    var predictorNum: String? = null
    var winNumber: String? = null
    var winRateCount5: Int? = null
    var winRateCount6: Int? = null
    var winRateCount7: Int? = null
    var winRateCount8: Int? = null
    var totalRateCount: Int? = null
    var betEndTime: String? = null
    var openTime: String? = null
    var totalProfit: String? = null
    var ballNums: Int? = null
    var status: Int? = null
    var winRate: String? = null
    var totalTurnNums: Int? = null
    var cl: Int? = null
    // Each flag records that its key appeared, even with a JSON null value. So {"status":null}
    // sets status to null, while a missing "status" leaves the constructor's default untouched.
    // gameId and playId need no flag because they cannot hold null after a successful read.
    var idSet: Boolean = false
    var userIdSet: Boolean = false
    var planIdSet: Boolean = false
    var predictorIdSet: Boolean = false
    var predictorNameSet: Boolean = false
    var betPlanIdSet: Boolean = false
    var betTurnNumsSet: Boolean = false
    var turnNumSet: Boolean = false
    var playCateIdSet: Boolean = false
    var playCateCodeSet: Boolean = false
    var predictorNumSet: Boolean = false
    var winNumberSet: Boolean = false
    var winRateCount5Set: Boolean = false
    var winRateCount6Set: Boolean = false
    var winRateCount7Set: Boolean = false
    var winRateCount8Set: Boolean = false
    var totalRateCountSet: Boolean = false
    var betEndTimeSet: Boolean = false
    var openTimeSet: Boolean = false
    var totalProfitSet: Boolean = false
    var ballNumsSet: Boolean = false
    var statusSet: Boolean = false
    var winRateSet: Boolean = false
    var totalTurnNumsSet: Boolean = false
    var clSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching is exact, so a key not in options, including one that differs only in letter
      // case, yields -1.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          userId = nullableLongAdapter.fromJson(reader)
          userIdSet = true
        }
        2 -> {
          planId = nullableIntAdapter.fromJson(reader)
          planIdSet = true
        }
        3 -> {
          predictorId = nullableIntAdapter.fromJson(reader)
          predictorIdSet = true
        }
        4 -> {
          predictorName = nullableStringAdapter.fromJson(reader)
          predictorNameSet = true
        }
        5 -> {
          betPlanId = nullableStringAdapter.fromJson(reader)
          betPlanIdSet = true
        }
        6 -> {
          betTurnNums = nullableIntAdapter.fromJson(reader)
          betTurnNumsSet = true
        }
        7 -> {
          turnNum = nullableStringAdapter.fromJson(reader)
          turnNumSet = true
        }
        8 -> {
          // A JSON null here aborts the whole parse with a JsonDataException naming gameId and the
          // reader's path, instead of leaving the property at its default.
          gameId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "gameId",
              reader)
        }
        9 -> {
          playId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playId", "playId",
              reader)
        }
        10 -> {
          playCateId = nullableStringAdapter.fromJson(reader)
          playCateIdSet = true
        }
        11 -> {
          playCateCode = nullableStringAdapter.fromJson(reader)
          playCateCodeSet = true
        }
        12 -> {
          predictorNum = nullableStringAdapter.fromJson(reader)
          predictorNumSet = true
        }
        13 -> {
          winNumber = nullableStringAdapter.fromJson(reader)
          winNumberSet = true
        }
        14 -> {
          winRateCount5 = nullableIntAdapter.fromJson(reader)
          winRateCount5Set = true
        }
        15 -> {
          winRateCount6 = nullableIntAdapter.fromJson(reader)
          winRateCount6Set = true
        }
        16 -> {
          winRateCount7 = nullableIntAdapter.fromJson(reader)
          winRateCount7Set = true
        }
        17 -> {
          winRateCount8 = nullableIntAdapter.fromJson(reader)
          winRateCount8Set = true
        }
        18 -> {
          totalRateCount = nullableIntAdapter.fromJson(reader)
          totalRateCountSet = true
        }
        19 -> {
          betEndTime = nullableStringAdapter.fromJson(reader)
          betEndTimeSet = true
        }
        20 -> {
          openTime = nullableStringAdapter.fromJson(reader)
          openTimeSet = true
        }
        21 -> {
          totalProfit = nullableStringAdapter.fromJson(reader)
          totalProfitSet = true
        }
        22 -> {
          ballNums = nullableIntAdapter.fromJson(reader)
          ballNumsSet = true
        }
        23 -> {
          status = nullableIntAdapter.fromJson(reader)
          statusSet = true
        }
        24 -> {
          winRate = nullableStringAdapter.fromJson(reader)
          winRateSet = true
        }
        25 -> {
          totalTurnNums = nullableIntAdapter.fromJson(reader)
          totalTurnNumsSet = true
        }
        26 -> {
          cl = nullableIntAdapter.fromJson(reader)
          clSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first to consume the unmatched key; only then does skipValue
          // discard the value, including a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just after this object, which a caller
    // reading an enclosing array or object relies on.
    reader.endObject()
    // Properties are assigned after construction rather than passed to a constructor, so the class
    // needs a no-argument constructor and mutable properties for this to compile.
    return FollowPlanOutput.PredictorInfo().apply {
      if (idSet) {
        this.id = id
      }
      if (userIdSet) {
        this.userId = userId
      }
      if (planIdSet) {
        this.planId = planId
      }
      if (predictorIdSet) {
        this.predictorId = predictorId
      }
      if (predictorNameSet) {
        this.predictorName = predictorName
      }
      if (betPlanIdSet) {
        this.betPlanId = betPlanId
      }
      if (betTurnNumsSet) {
        this.betTurnNums = betTurnNums
      }
      if (turnNumSet) {
        this.turnNum = turnNum
      }
      // A null here can only mean the key was absent, because a present JSON null already threw;
      // in that case the class's own default is kept.
      gameId?.let {
        this.gameId = it
      }
      playId?.let {
        this.playId = it
      }
      if (playCateIdSet) {
        this.playCateId = playCateId
      }
      if (playCateCodeSet) {
        this.playCateCode = playCateCode
      }
      if (predictorNumSet) {
        this.predictorNum = predictorNum
      }
      if (winNumberSet) {
        this.winNumber = winNumber
      }
      if (winRateCount5Set) {
        this.winRateCount5 = winRateCount5
      }
      if (winRateCount6Set) {
        this.winRateCount6 = winRateCount6
      }
      if (winRateCount7Set) {
        this.winRateCount7 = winRateCount7
      }
      if (winRateCount8Set) {
        this.winRateCount8 = winRateCount8
      }
      if (totalRateCountSet) {
        this.totalRateCount = totalRateCount
      }
      if (betEndTimeSet) {
        this.betEndTime = betEndTime
      }
      if (openTimeSet) {
        this.openTime = openTime
      }
      if (totalProfitSet) {
        this.totalProfit = totalProfit
      }
      if (ballNumsSet) {
        this.ballNums = ballNums
      }
      if (statusSet) {
        this.status = status
      }
      if (winRateSet) {
        this.winRate = winRate
      }
      if (totalTurnNumsSet) {
        this.totalTurnNums = totalTurnNums
      }
      if (clSet) {
        this.cl = cl
      }
    }
  }

  /**
   * Every property is written, in the same order as the options table. For a null value the
   * nullable adapters emit a JSON null, and whether that name stays in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FollowPlanOutput.PredictorInfo?) {
    // A null instance is refused outright; wrapping this adapter with nullSafe() is what lets a
    // null value be written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("planId")
    nullableIntAdapter.toJson(writer, value_.planId)
    writer.name("predictorId")
    nullableIntAdapter.toJson(writer, value_.predictorId)
    writer.name("predictorName")
    nullableStringAdapter.toJson(writer, value_.predictorName)
    writer.name("betPlanId")
    nullableStringAdapter.toJson(writer, value_.betPlanId)
    writer.name("betTurnNums")
    nullableIntAdapter.toJson(writer, value_.betTurnNums)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("gameId")
    // Unlike the nullable properties around them, gameId and playId always produce a number in the
    // output.
    intAdapter.toJson(writer, value_.gameId)
    writer.name("playId")
    intAdapter.toJson(writer, value_.playId)
    writer.name("playCateId")
    nullableStringAdapter.toJson(writer, value_.playCateId)
    writer.name("playCateCode")
    nullableStringAdapter.toJson(writer, value_.playCateCode)
    writer.name("predictorNum")
    nullableStringAdapter.toJson(writer, value_.predictorNum)
    writer.name("winNumber")
    nullableStringAdapter.toJson(writer, value_.winNumber)
    writer.name("winRateCount5")
    nullableIntAdapter.toJson(writer, value_.winRateCount5)
    writer.name("winRateCount6")
    nullableIntAdapter.toJson(writer, value_.winRateCount6)
    writer.name("winRateCount7")
    nullableIntAdapter.toJson(writer, value_.winRateCount7)
    writer.name("winRateCount8")
    nullableIntAdapter.toJson(writer, value_.winRateCount8)
    writer.name("totalRateCount")
    nullableIntAdapter.toJson(writer, value_.totalRateCount)
    writer.name("betEndTime")
    nullableStringAdapter.toJson(writer, value_.betEndTime)
    writer.name("openTime")
    nullableStringAdapter.toJson(writer, value_.openTime)
    writer.name("totalProfit")
    nullableStringAdapter.toJson(writer, value_.totalProfit)
    writer.name("ballNums")
    nullableIntAdapter.toJson(writer, value_.ballNums)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("winRate")
    nullableStringAdapter.toJson(writer, value_.winRate)
    writer.name("totalTurnNums")
    nullableIntAdapter.toJson(writer, value_.totalTurnNums)
    writer.name("cl")
    nullableIntAdapter.toJson(writer, value_.cl)
    writer.endObject()
  }
}
