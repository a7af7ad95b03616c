/*
 * Converts between JSON objects and TimelineOutput.Data using Moshi's streaming JsonReader and
 * JsonWriter. The constructor asks the given Moshi for one delegate adapter per value type, and
 * fromJson and toJson pass each property to its delegate. fromJson matches each name against the
 * options table and keeps the value in a local, together with a flag that records whether the key
 * appeared. Only after the object closes does it copy the flagged values onto a fresh Data(), so
 * absent keys keep that object's defaults. toJson writes the 18 keys in the same order as the
 * options table.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.JackpotWinnerVOs

class TimelineOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineOutput.Data>() {
  /**
   * A name's position in this list is the index selectName returns, so the order must match the
   * when branches 0 to 17 in fromJson. Inserting a name in the middle would shift every later
   * branch onto the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userMoney", "unsettleMoney",
      "userNotices", "betWinNotices", "gameWinMoney", "lastTurnNum", "serverTime",
      "redEnpRainVO", "maxRewardNotices", "jackpotNotifyVO", "jackpotWinnerVOsMap",
      "thirdJackpot", "gameOnlineUserCountList", "winBetStatisticNotices",
      "gameFirmMainTainMap", "rechCfgRefreshTime", "firstPixelVO", "pixelVOList")

  /**
   * This one delegate serves userMoney, unsettleMoney and gameWinMoney. The boxed Double type lets
   * a JSON null come back as null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "userMoney")

  private val nullableListOfUserNoticeAdapter: JsonAdapter<List<TimelineOutput.UserNotice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineOutput.UserNotice::class.java), emptySet(),
          "userNotices")

  private val nullableListOfBetWinNoticeAdapter: JsonAdapter<List<TimelineOutput.BetWinNotice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineOutput.BetWinNotice::class.java), emptySet(),
          "betWinNotices")

  /**
   * Shared by lastTurnNum and rechCfgRefreshTime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastTurnNum")

  /**
   * The boxed Long type reads a JSON null under serverTime as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "serverTime")

  private val nullableRedEnpRainDataAdapter: JsonAdapter<TimelineOutput.RedEnpRainData?> =
      moshi.adapter(TimelineOutput.RedEnpRainData::class.java, emptySet(), "redEnpRainVO")

  private val nullableListOfMaxRewardNoticeAdapter: JsonAdapter<List<TimelineOutput.MaxRewardNotice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineOutput.MaxRewardNotice::class.java), emptySet(),
          "maxRewardNotices")

  private val nullableJackpotNotifyDataAdapter: JsonAdapter<TimelineOutput.JackpotNotifyData?> =
      moshi.adapter(TimelineOutput.JackpotNotifyData::class.java, emptySet(), "jackpotNotifyVO")

  /**
   * MutableMap and MutableList resolve to the same java.util.Map and java.util.List classes as Map
   * and List, so this requests the plain Map<String, List<JackpotWinnerVOs>> type.
   */
  private val nullableMapOfStringListOfJackpotWinnerVOsAdapter:
      JsonAdapter<Map<String, List<JackpotWinnerVOs>>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
          Types.newParameterizedType(MutableList::class.java, JackpotWinnerVOs::class.java)), emptySet(),
          "jackpotWinnerVOsMap")

  private val nullableThirdJackpotAdapter: JsonAdapter<TimelineOutput.ThirdJackpot?> =
      moshi.adapter(TimelineOutput.ThirdJackpot::class.java, emptySet(), "thirdJackpot")

  /**
   * Unlike its neighbours, this delegate is typed non-null, so fromJson treats a JSON null under
   * gameOnlineUserCountList as an error instead of storing it.
   */
  private val listOfGameAdapter: JsonAdapter<List<NavGameInfoOutput.Game>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NavGameInfoOutput.Game::class.java), emptySet(),
          "gameOnlineUserCountList")

  private val nullableListOfWinBetStatisticNoticeDataAdapter: JsonAdapter<List<TimelineOutput.WinBetStatisticNoticeData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          TimelineOutput.WinBetStatisticNoticeData::class.java), emptySet(), "winBetStatisticNotices")

  private val nullableMapOfStringGameFirmAdapter: JsonAdapter<Map<String, ZenvoDexOutput.GameFirm>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          ZenvoDexOutput.GameFirm::class.java), emptySet(), "gameFirmMainTainMap")

  private val nullablePixelVOAdapter: JsonAdapter<TimelineOutput.PixelVO?> =
      moshi.adapter(TimelineOutput.PixelVO::class.java, emptySet(), "firstPixelVO")

  private val nullableListOfPixelVOAdapter:
      JsonAdapter<List<TimelineOutput.PixelVO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineOutput.PixelVO::class.java), emptySet(),
          "pixelVOList")

  /**
   * The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("TimelineOutput.Data").append(')')
  }

  /**
   * Reads one JSON object, and beginObject fails if the next token is anything else. When a key
   * appears twice, the later value overwrites the earlier one in its local.
   */
  override fun fromJson(reader: JsonReader): TimelineOutput.Data {
    var userMoney: Double? = null
    var unsettleMoney: Double? = null
    var userNotices: List<TimelineOutput.UserNotice>? = null
    var betWinNotices: List<TimelineOutput.BetWinNotice>? = null
    var gameWinMoney: Double? = null
    var lastTurnNum: String? = null
    var serverTime: Long? = null
    var redEnpRainVO: TimelineOutput.RedEnpRainData? = null
    var maxRewardNotices: List<TimelineOutput.MaxRewardNotice>? = null
    var jackpotNotifyVO: TimelineOutput.JackpotNotifyData? = null
    var jackpotWinnerVOsMap: Map<String, List<JackpotWinnerVOs>>? = null
    var thirdJackpot: TimelineOutput.ThirdJackpot? = null
    var gameOnlineUserCountList: List<NavGameInfoOutput.Game>? = null
    var winBetStatisticNotices: List<TimelineOutput.WinBetStatisticNoticeData>? = null
    var gameFirmMainTainMap: Map<String, ZenvoDexOutput.GameFirm>? = null
    var rechCfgRefreshTime: String? = null
    var firstPixelVO: TimelineOutput.PixelVO? = null
    var pixelVOList: List<TimelineOutput.PixelVO>? = null
    // Each flag becomes 0x1 once its key is read, which separates a key sent as null from a key
    // left out. For example, {"userMoney":null} assigns null to the property, while {} leaves
    // whatever Data() set. gameOnlineUserCountList has no flag because its local can never hold a
    // null that was read.
    var userMoneySet = 0
    var unsettleMoneySet = 0
    var userNoticesSet = 0
    var betWinNoticesSet = 0
    var gameWinMoneySet = 0
    var lastTurnNumSet = 0
    var serverTimeSet = 0
    var redEnpRainVOSet = 0
    var maxRewardNoticesSet = 0
    var jackpotNotifyVOSet = 0
    var jackpotWinnerVOsMapSet = 0
    var thirdJackpotSet = 0
    var winBetStatisticNoticesSet = 0
    var gameFirmMainTainMapSet = 0
    var rechCfgRefreshTimeSet = 0
    var firstPixelVOSet = 0
    var pixelVOListSet = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name, which it has already consumed, or -1 for any
      // other name, which it leaves unread.
      when (reader.selectName(this.options)) {
        0 -> {
          userMoney = this.nullableDoubleAdapter.fromJson(reader)
          userMoneySet = 0x1
        }
        1 -> {
          unsettleMoney = this.nullableDoubleAdapter.fromJson(reader)
          unsettleMoneySet = 0x1
        }
        2 -> {
          userNotices = this.nullableListOfUserNoticeAdapter.fromJson(reader)
          userNoticesSet = 0x1
        }
        3 -> {
          betWinNotices = this.nullableListOfBetWinNoticeAdapter.fromJson(reader)
          betWinNoticesSet = 0x1
        }
        4 -> {
          gameWinMoney = this.nullableDoubleAdapter.fromJson(reader)
          gameWinMoneySet = 0x1
        }
        5 -> {
          lastTurnNum = this.nullableStringAdapter.fromJson(reader)
          lastTurnNumSet = 0x1
        }
        6 -> {
          serverTime = this.nullableLongAdapter.fromJson(reader)
          serverTimeSet = 0x1
        }
        7 -> {
          redEnpRainVO = this.nullableRedEnpRainDataAdapter.fromJson(reader)
          redEnpRainVOSet = 0x1
        }
        8 -> {
          maxRewardNotices = this.nullableListOfMaxRewardNoticeAdapter.fromJson(reader)
          maxRewardNoticesSet = 0x1
        }
        9 -> {
          jackpotNotifyVO = this.nullableJackpotNotifyDataAdapter.fromJson(reader)
          jackpotNotifyVOSet = 0x1
        }
        10 -> {
          jackpotWinnerVOsMap = this.nullableMapOfStringListOfJackpotWinnerVOsAdapter.fromJson(reader)
          jackpotWinnerVOsMapSet = 0x1
        }
        11 -> {
          thirdJackpot = this.nullableThirdJackpotAdapter.fromJson(reader)
          thirdJackpotSet = 0x1
        }
        // An explicit null here throws through Util.unexpectedNull, which names the property and
        // the JSON key and carries the reader's position.
        12 -> gameOnlineUserCountList = this.listOfGameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "gameOnlineUserCountList", "gameOnlineUserCountList", reader)
        13 -> {
          winBetStatisticNotices = this.nullableListOfWinBetStatisticNoticeDataAdapter.fromJson(reader)
          winBetStatisticNoticesSet = 0x1
        }
        14 -> {
          gameFirmMainTainMap = this.nullableMapOfStringGameFirmAdapter.fromJson(reader)
          gameFirmMainTainMapSet = 0x1
        }
        15 -> {
          rechCfgRefreshTime = this.nullableStringAdapter.fromJson(reader)
          rechCfgRefreshTimeSet = 0x1
        }
        16 -> {
          firstPixelVO = this.nullablePixelVOAdapter.fromJson(reader)
          firstPixelVOSet = 0x1
        }
        17 -> {
          pixelVOList = this.nullableListOfPixelVOAdapter.fromJson(reader)
          pixelVOListSet = 0x1
        }
        -1 -> {
          // The name must be skipped before the value because selectName did not consume it.
          // Unknown keys and their values, however deeply nested, are dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Any read error throws before this point, so a failed parse never returns a partly filled
    // Data.
    reader.endObject()
    // Data is built with its no-argument constructor first and the read values are copied onto it
    // afterwards, so the properties assigned below must be settable.
    return TimelineOutput.Data().apply {
      if (userMoneySet == 0x1) {
        this.userMoney = userMoney
      }
      if (unsettleMoneySet == 0x1) {
        this.unsettleMoney = unsettleMoney
      }
      if (userNoticesSet == 0x1) {
        this.userNotices = userNotices
      }
      if (betWinNoticesSet == 0x1) {
        this.betWinNotices = betWinNotices
      }
      if (gameWinMoneySet == 0x1) {
        this.gameWinMoney = gameWinMoney
      }
      if (lastTurnNumSet == 0x1) {
        this.lastTurnNum = lastTurnNum
      }
      if (serverTimeSet == 0x1) {
        this.serverTime = serverTime
      }
      if (redEnpRainVOSet == 0x1) {
        this.redEnpRainVO = redEnpRainVO
      }
      if (maxRewardNoticesSet == 0x1) {
        this.maxRewardNotices = maxRewardNotices
      }
      if (jackpotNotifyVOSet == 0x1) {
        this.jackpotNotifyVO = jackpotNotifyVO
      }
      if (jackpotWinnerVOsMapSet == 0x1) {
        this.jackpotWinnerVOsMap = jackpotWinnerVOsMap
      }
      if (thirdJackpotSet == 0x1) {
        this.thirdJackpot = thirdJackpot
      }
      // With no flag, an absent key leaves the local null and the elvis operator keeps the default
      // from Data(). A present key always arrives here as a non-null list, because branch 12
      // throws on null.
      this.gameOnlineUserCountList = gameOnlineUserCountList ?: this.gameOnlineUserCountList
      if (winBetStatisticNoticesSet == 0x1) {
        this.winBetStatisticNotices = winBetStatisticNotices
      }
      if (gameFirmMainTainMapSet == 0x1) {
        this.gameFirmMainTainMap = gameFirmMainTainMap
      }
      if (rechCfgRefreshTimeSet == 0x1) {
        this.rechCfgRefreshTime = rechCfgRefreshTime
      }
      if (firstPixelVOSet == 0x1) {
        this.firstPixelVO = firstPixelVO
      }
      if (pixelVOListSet == 0x1) {
        this.pixelVOList = pixelVOList
      }
    }
  }

  /**
   * Writes every property, including null ones, under the same names fromJson reads. Whether a
   * null is actually emitted is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TimelineOutput.Data?) {
    // Rejecting null here keeps value non-null for the property reads below. Nullable output has
    // to come from the nullSafe() wrapper instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userMoney")
    this.nullableDoubleAdapter.toJson(writer, value.userMoney)
    writer.name("unsettleMoney")
    this.nullableDoubleAdapter.toJson(writer, value.unsettleMoney)
    writer.name("userNotices")
    this.nullableListOfUserNoticeAdapter.toJson(writer, value.userNotices)
    writer.name("betWinNotices")
    this.nullableListOfBetWinNoticeAdapter.toJson(writer, value.betWinNotices)
    writer.name("gameWinMoney")
    this.nullableDoubleAdapter.toJson(writer, value.gameWinMoney)
    writer.name("lastTurnNum")
    this.nullableStringAdapter.toJson(writer, value.lastTurnNum)
    writer.name("serverTime")
    this.nullableLongAdapter.toJson(writer, value.serverTime)
    writer.name("redEnpRainVO")
    this.nullableRedEnpRainDataAdapter.toJson(writer, value.redEnpRainVO)
    writer.name("maxRewardNotices")
    this.nullableListOfMaxRewardNoticeAdapter.toJson(writer, value.maxRewardNotices)
    writer.name("jackpotNotifyVO")
    this.nullableJackpotNotifyDataAdapter.toJson(writer, value.jackpotNotifyVO)
    writer.name("jackpotWinnerVOsMap")
    this.nullableMapOfStringListOfJackpotWinnerVOsAdapter.toJson(writer, value.jackpotWinnerVOsMap)
    writer.name("thirdJackpot")
    this.nullableThirdJackpotAdapter.toJson(writer, value.thirdJackpot)
    writer.name("gameOnlineUserCountList")
    this.listOfGameAdapter.toJson(writer, value.gameOnlineUserCountList)
    writer.name("winBetStatisticNotices")
    this.nullableListOfWinBetStatisticNoticeDataAdapter.toJson(writer, value.winBetStatisticNotices)
    writer.name("gameFirmMainTainMap")
    this.nullableMapOfStringGameFirmAdapter.toJson(writer, value.gameFirmMainTainMap)
    writer.name("rechCfgRefreshTime")
    this.nullableStringAdapter.toJson(writer, value.rechCfgRefreshTime)
    writer.name("firstPixelVO")
    this.nullablePixelVOAdapter.toJson(writer, value.firstPixelVO)
    writer.name("pixelVOList")
    this.nullableListOfPixelVOAdapter.toJson(writer, value.pixelVOList)
    writer.endObject()
  }
}
