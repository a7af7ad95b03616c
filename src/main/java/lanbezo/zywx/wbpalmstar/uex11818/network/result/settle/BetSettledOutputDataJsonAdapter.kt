/*
 * Converts between JSON objects and BetSettledOutputData instances with Moshi. fromJson matches
 * each incoming name to its index in options, decodes the value with a shared adapter for its
 * type, and clears one bit in mask0 or mask1 to record that the property was seen. If all 45
 * properties were seen, it calls the primary constructor directly. Otherwise it passes the masks
 * to the Kotlin defaults constructor, found by reflection and cached in constructorRef. The order
 * of names in options, the bit positions, the constructor parameter order and the write order in
 * toJson must all stay aligned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved from the given Moshi when this adapter is built, so every
 * fromJson and toJson call reuses them instead of looking them up again.
 */
class BetSettledOutputDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetSettledOutputData>() {
  /**
   * The position of each name is the value selectName returns and the branch taken in fromJson.
   * For example, "winPrizes" is index 43, is handled by branch 43 and clears bit 0x800 of mask1. A
   * new name must get a matching branch, mask bit and constructor position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniqNo", "orderNo", "userId",
      "play", "playName", "playCate", "playCateName", "betInfo", "winInfo", "winnable", "winCount",
      "betNum", "multiple", "comb", "money", "frozenMoney", "totalMoney", "odds", "odds1", "rebate",
      "addTime", "turnNum", "turnDate", "gameId", "gameName", "gameCode", "gameCateCode", "status",
      "reward", "rewardRebate", "rebateMoney", "winMoney", "result", "openTime", "statTime",
      "testFlag", "handicap", "trawMoney", "remark", "source", "maxReward", "rewardStatus",
      "betInfoCode", "winPrizes", "validBetAmount")

  /**
   * One nullable String adapter serves every String property, not only uniqNo. JSON null decodes
   * to a Kotlin null rather than raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uniqNo")

  /**
   * The boxed type from javaObjectType lets null be held. This adapter serves userId, addTime,
   * turnDate, openTime and statTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  /**
   * Shared by every Double property, from winnable through validBetAmount, so money amounts and
   * odds all decode the same way.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "winnable")

  /**
   * Shared by every Int property, such as winCount, betNum, status and rewardStatus.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "winCount")

  /**
   * A parameterized List<WinPrize> type makes Moshi build an element adapter for WinPrize and wrap
   * it in a list adapter.
   */
  private val nullableListOfWinPrizeAdapter: JsonAdapter<List<WinPrize>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WinPrize::class.java), emptySet(),
      "winPrizes")

  @Volatile
  private var constructorRef: Constructor<BetSettledOutputData>? = null

  /**
   * 42 is only the initial buffer capacity. The result is always
   * "GeneratedJsonAdapter(BetSettledOutputData)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BetSettledOutputData").append(')') }

  /**
   * Every local starts as null. A JSON null still counts as present, because its branch clears the
   * bit just as a real value does. If a name repeats, the later value overwrites the earlier one
   * and the bit simply stays cleared.
   */
  override fun fromJson(reader: JsonReader): BetSettledOutputData {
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
    var gameId: Int? = null
    var gameName: String? = null
    var gameCode: String? = null
    var gameCateCode: String? = null
    var status: Int? = null
    var reward: Double? = null
    var rewardRebate: Double? = null
    var rebateMoney: Double? = null
    var winMoney: Double? = null
    var result: Int? = null
    var openTime: Long? = null
    var statTime: Long? = null
    var testFlag: Int? = null
    var handicap: String? = null
    var trawMoney: Double? = null
    var remark: String? = null
    var source: Int? = null
    var maxReward: Double? = null
    var rewardStatus: Int? = null
    var betInfoCode: String? = null
    var winPrizes: List<WinPrize>? = null
    var validBetAmount: Double? = null
    // Both masks start with all bits set, and a set bit means that property is absent. mask0
    // covers indices 0 to 31, and mask1 covers indices 32 to 44 at bit index minus 32.
    var mask0 = -1
    var mask1 = -1
    // Moshi's reader throws if the next token is not the start of an object, so a JSON array or
    // primitive at this position fails here.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 if the name is not listed
      // there.
      when (reader.selectName(options)) {
        // Index 0 clears bit 0. Each following branch clears the next higher bit, so index n
        // clears 1 shl n within mask0.
        0 -> { uniqNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x01.inv()
        }
        1 -> { orderNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x02.inv()
        }
        2 -> { userId = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0x04.inv()
        }
        3 -> { play = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x08.inv()
        }
        4 -> { playName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> { playCate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> { playCateName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> { betInfo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> { winInfo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> { winnable = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x200.inv()
        }
        10 -> { winCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x400.inv()
        }
        11 -> { betNum = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x800.inv()
        }
        12 -> { multiple = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x1000.inv()
        }
        13 -> { comb = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x2000.inv()
        }
        14 -> { money = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x4000.inv()
        }
        15 -> { frozenMoney = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x8000.inv()
        }
        16 -> { totalMoney = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x10000.inv()
        }
        17 -> { odds = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x20000.inv()
        }
        18 -> { odds1 = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x40000.inv()
        }
        19 -> { rebate = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x80000.inv()
        }
        20 -> { addTime = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0x100000.inv()
        }
        21 -> { turnNum = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x200000.inv()
        }
        22 -> { turnDate = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0x400000.inv()
        }
        23 -> { gameId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x800000.inv()
        }
        24 -> { gameName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1000000.inv()
        }
        25 -> { gameCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2000000.inv()
        }
        26 -> { gameCateCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4000000.inv()
        }
        27 -> { status = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x8000000.inv()
        }
        28 -> { reward = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x10000000.inv()
        }
        29 -> { rewardRebate = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x20000000.inv()
        }
        30 -> { rebateMoney = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0x40000000.inv()
        }
        31 -> { winMoney = nullableDoubleAdapter.fromJson(reader)
            // In Kotlin, 0x80000000 is larger than Int.MAX_VALUE and so is a Long literal. toInt()
            // turns it into the Int sign bit, and inv() then gives 0x7fffffff, which clears only
            // bit 31.
            mask0 = mask0 and 0x80000000.toInt().inv()
        }
        // Index 32 is the first property in mask1, so numbering restarts at bit 0.
        32 -> { result = nullableIntAdapter.fromJson(reader)
            mask1 = mask1 and 0x01.inv()
        }
        33 -> { openTime = nullableLongAdapter.fromJson(reader)
            mask1 = mask1 and 0x02.inv()
        }
        34 -> { statTime = nullableLongAdapter.fromJson(reader)
            mask1 = mask1 and 0x04.inv()
        }
        35 -> { testFlag = nullableIntAdapter.fromJson(reader)
            mask1 = mask1 and 0x08.inv()
        }
        36 -> { handicap = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0x10.inv()
        }
        37 -> { trawMoney = nullableDoubleAdapter.fromJson(reader)
            mask1 = mask1 and 0x20.inv()
        }
        38 -> { remark = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0x40.inv()
        }
        39 -> { source = nullableIntAdapter.fromJson(reader)
            mask1 = mask1 and 0x80.inv()
        }
        40 -> { maxReward = nullableDoubleAdapter.fromJson(reader)
            mask1 = mask1 and 0x100.inv()
        }
        41 -> { rewardStatus = nullableIntAdapter.fromJson(reader)
            mask1 = mask1 and 0x200.inv()
        }
        42 -> { betInfoCode = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0x400.inv()
        }
        43 -> { winPrizes = nullableListOfWinPrizeAdapter.fromJson(reader)
            mask1 = mask1 and 0x800.inv()
        }
        // validBetAmount is the last property and uses bit 12 (0x1000). Bits 13 to 31 of mask1 are
        // never cleared.
        44 -> { validBetAmount = nullableDoubleAdapter.fromJson(reader)
            mask1 = mask1 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // fields never break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Moshi throws here if the object did not end where the reader
    // expected.
    reader.endObject()
    // mask0 is 0 only when all 32 of its properties were seen. mask1 can drop only its low 13
    // bits, so when all are present it equals 0xffffe000. For example, if validBetAmount is
    // missing, mask1 is 0xfffff000 and the reflective path runs.
    if (mask0 == 0 && mask1 == 0xffffe000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BetSettledOutputData(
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
        maxReward = maxReward,
        rewardStatus = rewardStatus,
        betInfoCode = betInfoCode,
        winPrizes = winPrizes,
        validBetAmount = validBetAmount
      )
    } else {
      // The Kotlin defaults constructor takes the 45 property values, then the two int masks, then
      // a DefaultConstructorMarker. It uses the declared default for each property whose mask bit
      // is set. The lookup runs only when constructorRef is still null, and also stores the result
      // there.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BetSettledOutputData> = this.constructorRef ?: BetSettledOutputData::class.java.getDeclaredConstructor(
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
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Double::class.javaObjectType,
        Double::class.javaObjectType,
        Double::class.javaObjectType,
        Double::class.javaObjectType,
        Int::class.javaObjectType,
        Long::class.javaObjectType,
        Long::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        Double::class.javaObjectType,
        String::class.java,
        Int::class.javaObjectType,
        Double::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        List::class.java,
        Double::class.javaObjectType,
        Int::class.java,
        Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The masks are passed unchanged, and null fills the marker slot. For example, if only
      // uniqNo and orderNo arrived, mask0 is 0xfffffffc (-4) and mask1 is -1, so every other
      // property takes its default value.
      val localResult: BetSettledOutputData = localConstructor.newInstance(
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
          maxReward,
          rewardStatus,
          betInfoCode,
          winPrizes,
          validBetAmount,
          mask0,
          mask1,
          null
      )
      // Whichever branch runs, the caller gets a fully built instance. Properties left absent
      // carry their declared defaults, not null.
      return localResult
    }
  }

  /**
   * Writes all 45 names in the same order as options. A null property is passed to its adapter as
   * null, and whether it appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: BetSettledOutputData?) {
    // This adapter does not handle a null root value itself. Callers that need to write null must
    // wrap it with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each name is written before its value, because Moshi's JsonWriter needs a pending name
    // before it accepts a value inside an object.
    writer.beginObject()
    writer.name("uniqNo")
    this.nullableStringAdapter.toJson(writer, value.uniqNo)
    writer.name("orderNo")
    this.nullableStringAdapter.toJson(writer, value.orderNo)
    writer.name("userId")
    this.nullableLongAdapter.toJson(writer, value.userId)
    writer.name("play")
    this.nullableStringAdapter.toJson(writer, value.play)
    writer.name("playName")
    this.nullableStringAdapter.toJson(writer, value.playName)
    writer.name("playCate")
    this.nullableStringAdapter.toJson(writer, value.playCate)
    writer.name("playCateName")
    this.nullableStringAdapter.toJson(writer, value.playCateName)
    writer.name("betInfo")
    this.nullableStringAdapter.toJson(writer, value.betInfo)
    writer.name("winInfo")
    this.nullableStringAdapter.toJson(writer, value.winInfo)
    writer.name("winnable")
    this.nullableDoubleAdapter.toJson(writer, value.winnable)
    writer.name("winCount")
    this.nullableIntAdapter.toJson(writer, value.winCount)
    writer.name("betNum")
    this.nullableIntAdapter.toJson(writer, value.betNum)
    writer.name("multiple")
    this.nullableIntAdapter.toJson(writer, value.multiple)
    writer.name("comb")
    this.nullableIntAdapter.toJson(writer, value.comb)
    writer.name("money")
    this.nullableDoubleAdapter.toJson(writer, value.money)
    writer.name("frozenMoney")
    this.nullableDoubleAdapter.toJson(writer, value.frozenMoney)
    writer.name("totalMoney")
    this.nullableDoubleAdapter.toJson(writer, value.totalMoney)
    writer.name("odds")
    this.nullableDoubleAdapter.toJson(writer, value.odds)
    writer.name("odds1")
    this.nullableDoubleAdapter.toJson(writer, value.odds1)
    writer.name("rebate")
    this.nullableDoubleAdapter.toJson(writer, value.rebate)
    writer.name("addTime")
    this.nullableLongAdapter.toJson(writer, value.addTime)
    writer.name("turnNum")
    this.nullableStringAdapter.toJson(writer, value.turnNum)
    writer.name("turnDate")
    this.nullableLongAdapter.toJson(writer, value.turnDate)
    writer.name("gameId")
    this.nullableIntAdapter.toJson(writer, value.gameId)
    writer.name("gameName")
    this.nullableStringAdapter.toJson(writer, value.gameName)
    writer.name("gameCode")
    this.nullableStringAdapter.toJson(writer, value.gameCode)
    writer.name("gameCateCode")
    this.nullableStringAdapter.toJson(writer, value.gameCateCode)
    writer.name("status")
    this.nullableIntAdapter.toJson(writer, value.status)
    writer.name("reward")
    this.nullableDoubleAdapter.toJson(writer, value.reward)
    writer.name("rewardRebate")
    this.nullableDoubleAdapter.toJson(writer, value.rewardRebate)
    writer.name("rebateMoney")
    this.nullableDoubleAdapter.toJson(writer, value.rebateMoney)
    writer.name("winMoney")
    this.nullableDoubleAdapter.toJson(writer, value.winMoney)
    writer.name("result")
    this.nullableIntAdapter.toJson(writer, value.result)
    writer.name("openTime")
    this.nullableLongAdapter.toJson(writer, value.openTime)
    writer.name("statTime")
    this.nullableLongAdapter.toJson(writer, value.statTime)
    writer.name("testFlag")
    this.nullableIntAdapter.toJson(writer, value.testFlag)
    writer.name("handicap")
    this.nullableStringAdapter.toJson(writer, value.handicap)
    writer.name("trawMoney")
    this.nullableDoubleAdapter.toJson(writer, value.trawMoney)
    writer.name("remark")
    this.nullableStringAdapter.toJson(writer, value.remark)
    writer.name("source")
    this.nullableIntAdapter.toJson(writer, value.source)
    writer.name("maxReward")
    this.nullableDoubleAdapter.toJson(writer, value.maxReward)
    writer.name("rewardStatus")
    this.nullableIntAdapter.toJson(writer, value.rewardStatus)
    writer.name("betInfoCode")
    this.nullableStringAdapter.toJson(writer, value.betInfoCode)
    writer.name("winPrizes")
    // The list adapter writes a JSON array and hands each element to the WinPrize adapter that
    // Moshi resolved for this field.
    this.nullableListOfWinPrizeAdapter.toJson(writer, value.winPrizes)
    writer.name("validBetAmount")
    this.nullableDoubleAdapter.toJson(writer, value.validBetAmount)
    // Closes the object. If any property adapter threw earlier, this line is not reached and the
    // writer is left mid-object.
    writer.endObject()
  }
}
