/*
 * Converts BetSettledOutputBetData to and from JSON objects with Moshi, property by property,
 * under the 42 names listed in options. fromJson reads names in any order into local variables and
 * records in two bit masks which names appeared. When every name was seen it calls the constructor
 * directly; otherwise it reflectively calls the defaults constructor, so absent properties take
 * their declared defaults. toJson writes every property back under the same names in the same
 * order. The option table, the four nullable adapters and the cached constructor are built once
 * and shared by all calls.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to look up the value adapters for String, Long, Double and Int.
 */
class BetSettledOutputBetDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetSettledOutputBetData>() {
  /**
   * The index of each name here is the value selectName returns in fromJson, and that index fixes
   * which local and which mask bit it maps to: indexes 0 to 31 go to mask0 and 32 to 41 go to
   * mask1. Reordering or inserting a name shifts every branch after it, so this list, the when
   * branches and the bit values must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniqNo",
      "orderNo", "userId", "play", "playName", "playCate", "playCateName",
      "betInfo", "winInfo", "winnable", "winCount", "betNum", "multiple",
      "comb", "money", "frozenMoney", "totalMoney", "odds", "odds1", "rebate",
      "addTime", "turnNum", "turnDate", "gameId", "gameName", "gameCode",
      "gameCateCode", "status", "reward", "rewardRebate", "rebateMoney",
      "winMoney", "result", "openTime", "statTime", "testFlag", "handicap",
      "trawMoney", "remark", "source", "lottery", "validBetAmount")

  /**
   * Used for every String property, not only uniqNo; the trailing name only labels the lookup with
   * the first property of this type. Like the other three adapters, it yields and accepts null, so
   * a JSON null for any property becomes a Kotlin null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uniqNo")

  /**
   * Boxed Long, so a missing or null userId, addTime, turnDate, gameId or testFlag stays null
   * instead of becoming zero.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  /**
   * Shared by every Double property, from winnable to validBetAmount, all of which stay nullable.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "winnable")

  /**
   * Shared by every Int property, such as winCount, status, result and source.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "winCount")

  @Volatile
  private var constructorRef: Constructor<BetSettledOutputBetData>? = null

  /**
   * The capacity 45 is exactly the length of the result,
   * GeneratedJsonAdapter(BetSettledOutputBetData).
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("BetSettledOutputBetData").append(')')
  }

  /**
   * Each local starts as null and stays null if its name never appears. The masks, not the locals,
   * tell a missing name apart from an explicit JSON null. A value of the wrong JSON type makes the
   * delegate adapter throw.
   */
  override fun fromJson(reader: JsonReader): BetSettledOutputBetData {
    var uniqNo: String? = null
    var orderNo: String? = null
    var userId: Long? = null
    var play: String? = null
    var playName: String? = null
    var playCate: String? = null
    var playCateName: String? = null
    var betInfo: String? = null
    var winInfo: String? = null
    var winnable: Double? = null
    var winCount: Int? = null
    var betNum: Int? = null
    var multiple: Int? = null
    var comb: Int? = null
    var money: Double? = null
    var frozenMoney: Double? = null
    var totalMoney: Double? = null
    var odds: Double? = null
    var odds1: Double? = null
    var rebate: Double? = null
    var addTime: Long? = null
    var turnNum: String? = null
    var turnDate: Long? = null
    var gameId: Long? = null
    var gameName: String? = null
    var gameCode: String? = null
    var gameCateCode: String? = null
    var status: Int? = null
    var reward: Double? = null
    var rewardRebate: Double? = null
    var rebateMoney: Double? = null
    var winMoney: Double? = null
    var result: Int? = null
    var openTime: String? = null
    var statTime: String? = null
    var testFlag: Long? = null
    var handicap: String? = null
    var trawMoney: Double? = null
    var remark: String? = null
    var source: Int? = null
    var lottery: String? = null
    var validBetAmount: Double? = null
    // Both masks start with every bit set, which means absent. Seeing name index i clears bit i of
    // mask0 when i is below 32, or bit i minus 32 of mask1 otherwise. Only the low 10 bits of
    // mask1 are used, for the 10 names from result to validBetAmount.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    // Loops until the closing brace of the current object. Names may arrive in any order, and a
    // repeated name overwrites its earlier value.
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 when the
      // name is not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name; otherwise the next selectName would
          // land on a value instead of a name.
          reader.skipValue()
        }
        0 -> {
          uniqNo = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so an explicit null reaches the
          // constructor as null instead of being replaced by the property's default.
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          userId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          play = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          playName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          playCate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          playCateName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          betInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          winInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          winnable = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          winCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          betNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          multiple = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          comb = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          money = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          frozenMoney = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          totalMoney = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          odds = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          odds1 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          rebate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          addTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          turnNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          turnDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          gameName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          gameCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          gameCateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          reward = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          rewardRebate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          rebateMoney = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          winMoney = nullableDoubleAdapter.fromJson(reader)
          // Bit 31 is the sign bit. 0x7fffffff equals 0x80000000.inv() and clears it, leaving
          // mask0 at 0 once all of the first 32 names have been seen.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          result = nullableIntAdapter.fromJson(reader)
          // From index 32 on, the bits restart at 0x01 in the second mask, because one Int holds
          // only 32 flags.
          mask1 = mask1 and 0x01.inv()
        }
        33 -> {
          openTime = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x02.inv()
        }
        34 -> {
          statTime = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x04.inv()
        }
        35 -> {
          testFlag = nullableLongAdapter.fromJson(reader)
          mask1 = mask1 and 0x08.inv()
        }
        36 -> {
          handicap = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x10.inv()
        }
        37 -> {
          trawMoney = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and 0x20.inv()
        }
        38 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x40.inv()
        }
        39 -> {
          source = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x80.inv()
        }
        40 -> {
          lottery = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x100.inv()
        }
        41 -> {
          validBetAmount = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and 0x200.inv()
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is positioned after this object.
    reader.endObject()
    // When all 42 names were seen, mask0 is 0 and mask1 keeps only its unused upper 22 bits,
    // 0xfffffc00. Any absent name leaves a bit set and takes the reflective path. There,
    // getDeclaredConstructor looks up the synthetic constructor whose parameters are the 42
    // property types, then two primitive Int masks, then the marker class, in the declaration
    // order of the properties. For example, {"uniqNo":"a","winMoney":1.5} ends with mask0 at
    // 0x7ffffffe and mask1 at -1, so the other 40 properties get their defaults.
    return if (mask0 == 0 && mask1 == 0xfffffc00.toInt()) {
      // All parameters present, invoke the constructor.
      BetSettledOutputBetData(
          uniqNo = uniqNo,
          orderNo = orderNo,
          userId = userId,
          play = play,
          playName = playName,
          playCate = playCate,
          playCateName = playCateName,
          betInfo = betInfo,
          winInfo = winInfo,
          winnable = winnable,
          winCount = winCount,
          betNum = betNum,
          multiple = multiple,
          comb = comb,
          money = money,
          frozenMoney = frozenMoney,
          totalMoney = totalMoney,
          odds = odds,
          odds1 = odds1,
          rebate = rebate,
          addTime = addTime,
          turnNum = turnNum,
          turnDate = turnDate,
          gameId = gameId,
          gameName = gameName,
          gameCode = gameCode,
          gameCateCode = gameCateCode,
          status = status,
          reward = reward,
          rewardRebate = rewardRebate,
          rebateMoney = rebateMoney,
          winMoney = winMoney,
          result = result,
          openTime = openTime,
          statTime = statTime,
          testFlag = testFlag,
          handicap = handicap,
          trawMoney = trawMoney,
          remark = remark,
          source = source,
          lottery = lottery,
          validBetAmount = validBetAmount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<BetSettledOutputBetData> = this.constructorRef ?:
          BetSettledOutputBetData::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Long::class.javaObjectType,
          String::class.java,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          Double::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Double::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the same order as the parameter types above. Each bit still set in mask0
      // or mask1 tells the synthetic constructor to ignore the passed value and use that
      // property's default instead. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          uniqNo,
          orderNo,
          userId,
          play,
          playName,
          playCate,
          playCateName,
          betInfo,
          winInfo,
          winnable,
          winCount,
          betNum,
          multiple,
          comb,
          money,
          frozenMoney,
          totalMoney,
          odds,
          odds1,
          rebate,
          addTime,
          turnNum,
          turnDate,
          gameId,
          gameName,
          gameCode,
          gameCateCode,
          status,
          reward,
          rewardRebate,
          rebateMoney,
          winMoney,
          result,
          openTime,
          statTime,
          testFlag,
          handicap,
          trawMoney,
          remark,
          source,
          lottery,
          validBetAmount,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes all 42 properties in the order of options, including nulls. Whether a null pair appears
   * in the output depends on the writer's serializeNulls setting, because Moshi's JsonWriter drops
   * null pairs unless that setting is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: BetSettledOutputBetData?) {
    // This adapter rejects a null object. Callers that need to write one must wrap the adapter
    // with nullSafe, which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every name call must be followed by exactly one value write, which each nullable adapter
    // provides even for null; otherwise the writer would be left in the middle of a pair.
    writer.beginObject()
    writer.name("uniqNo")
    nullableStringAdapter.toJson(writer, value_.uniqNo)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("play")
    nullableStringAdapter.toJson(writer, value_.play)
    writer.name("playName")
    nullableStringAdapter.toJson(writer, value_.playName)
    writer.name("playCate")
    nullableStringAdapter.toJson(writer, value_.playCate)
    writer.name("playCateName")
    nullableStringAdapter.toJson(writer, value_.playCateName)
    writer.name("betInfo")
    nullableStringAdapter.toJson(writer, value_.betInfo)
    writer.name("winInfo")
    nullableStringAdapter.toJson(writer, value_.winInfo)
    writer.name("winnable")
    nullableDoubleAdapter.toJson(writer, value_.winnable)
    writer.name("winCount")
    nullableIntAdapter.toJson(writer, value_.winCount)
    writer.name("betNum")
    nullableIntAdapter.toJson(writer, value_.betNum)
    writer.name("multiple")
    nullableIntAdapter.toJson(writer, value_.multiple)
    writer.name("comb")
    nullableIntAdapter.toJson(writer, value_.comb)
    writer.name("money")
    nullableDoubleAdapter.toJson(writer, value_.money)
    writer.name("frozenMoney")
    nullableDoubleAdapter.toJson(writer, value_.frozenMoney)
    writer.name("totalMoney")
    nullableDoubleAdapter.toJson(writer, value_.totalMoney)
    writer.name("odds")
    nullableDoubleAdapter.toJson(writer, value_.odds)
    writer.name("odds1")
    nullableDoubleAdapter.toJson(writer, value_.odds1)
    writer.name("rebate")
    nullableDoubleAdapter.toJson(writer, value_.rebate)
    writer.name("addTime")
    nullableLongAdapter.toJson(writer, value_.addTime)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("turnDate")
    nullableLongAdapter.toJson(writer, value_.turnDate)
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value_.gameName)
    writer.name("gameCode")
    nullableStringAdapter.toJson(writer, value_.gameCode)
    writer.name("gameCateCode")
    nullableStringAdapter.toJson(writer, value_.gameCateCode)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("reward")
    nullableDoubleAdapter.toJson(writer, value_.reward)
    writer.name("rewardRebate")
    nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
    writer.name("rebateMoney")
    nullableDoubleAdapter.toJson(writer, value_.rebateMoney)
    writer.name("winMoney")
    nullableDoubleAdapter.toJson(writer, value_.winMoney)
    writer.name("result")
    nullableIntAdapter.toJson(writer, value_.result)
    writer.name("openTime")
    nullableStringAdapter.toJson(writer, value_.openTime)
    writer.name("statTime")
    nullableStringAdapter.toJson(writer, value_.statTime)
    writer.name("testFlag")
    nullableLongAdapter.toJson(writer, value_.testFlag)
    writer.name("handicap")
    nullableStringAdapter.toJson(writer, value_.handicap)
    writer.name("trawMoney")
    nullableDoubleAdapter.toJson(writer, value_.trawMoney)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("source")
    nullableIntAdapter.toJson(writer, value_.source)
    writer.name("lottery")
    nullableStringAdapter.toJson(writer, value_.lottery)
    writer.name("validBetAmount")
    nullableDoubleAdapter.toJson(writer, value_.validBetAmount)
    // Without this call the enclosing document stays incomplete, and closing the writer fails.
    writer.endObject()
  }
}
